package app.ui.main;

import java.util.Locale;

public final class ContainsIgnoreCaseHelper {

    /** Module-scope helper: lower-cases {@code haystack} and checks whether it contains {@code needle}. */
    public static boolean containsIgnoreCase(String haystack, Locale locale, String nullCheckName, String needle, boolean ignoreCase, int flags) {
        // Only haystack is lower-cased, with the given locale. needle is passed on unchanged,
        // along with ignoreCase and flags.
        String lower = haystack.toLowerCase(locale);
        u8.e_2.f(lower, nullCheckName);
        return dj.n_2.b0(lower, needle, ignoreCase, flags);
    }
}

package app.ui.main;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class ContainsIgnoreCaseHelper {

    /** Module-scope helper: lower-cases {@code haystack} and checks whether it contains {@code needle}. */
    public static boolean containsIgnoreCase(String haystack, Locale locale, String nullCheckName, String needle, boolean ignoreCase, int flags) {
        // Only haystack is lower-cased, with the given locale. needle is passed on unchanged,
        // along with ignoreCase and flags.
        String lower = haystack.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, nullCheckName);
        return StringsKt.contains(lower, needle, (flags & 4) == 0 && ignoreCase);
    }
}

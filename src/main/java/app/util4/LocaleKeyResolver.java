package app.util4;

import app.util.ThemePrefs;

/**
 * Reads a per-event value from the theme store: the key is prefix + event id (for example
 * "LOCALE_BY_EVENT_" + 12370), and defValue comes back when nothing is stored.
 */
public final class LocaleKeyResolver {

    private LocaleKeyResolver() {
    }

    public static String getString(int eventId, String prefix, ThemePrefs prefs, String defValue) {
        return prefs.getString(prefix + eventId, defValue);
    }

    public static String resolve(int eventId, String prefix, ThemePrefs prefs, String defValue) {
        return getString(eventId, prefix, prefs, defValue);
    }

    public static String resolveKey(int eventId, String prefix, ThemePrefs prefs, String defValue) {
        return getString(eventId, prefix, prefs, defValue);
    }
}

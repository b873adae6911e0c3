package app.session2;

import java.util.Locale;

/**
 * Lowercasing uses the device's default locale, so results can differ between devices, as with
 * Turkish I. A null text throws.
 */
public final class LocaleLowerUtil {
    // The two message arguments are not used.
    public static String toLowerCaseWithLocale(String localeMessage, String text, String resultMessage) {
        // Get the default locale
        Locale locale = Locale.getDefault();

        // Convert the text to lowercase using the default locale
        String lowerCaseText = text.toLowerCase(locale);

        // Return the lowercase text
        return lowerCaseText;
    }
}

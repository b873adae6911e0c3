/*
 * Appends a resolved string resource and then one separator character to the caller's builder.
 * appendString does the work, and the four other methods only forward to it; each returns the same
 * builder so calls can chain.
 */
package app.prefs;

import android.content.Context;

/**
 * Appends a string resource and a separator to a builder, as in building the preferences file
 * name "TORRITRA_APP_" + app name + '_' + suffix.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static StringBuilder appendString(Context context, int resId, StringBuilder builder, char separator) {
        // The text is resolved against the context's current configuration, so it follows the
        // device locale. An unknown resId throws Resources.NotFoundException.
        builder.append(context.getString(resId));
        // The separator goes after the text, so whatever is appended next follows it directly.
        builder.append(separator);
        return builder;
    }

    public static StringBuilder appendResString(Context context, int resId, StringBuilder builder, char separator) {
        return appendString(context, resId, builder, separator);
    }

    public static StringBuilder appendResource(Context context, int resId, StringBuilder builder, char separator) {
        return appendString(context, resId, builder, separator);
    }

    public static StringBuilder appendStringResource(Context context, int resId, StringBuilder builder, char separator) {
        return appendString(context, resId, builder, separator);
    }

    public static StringBuilder appendLabel(Context context, int resId, StringBuilder builder, char separator) {
        return appendString(context, resId, builder, separator);
    }
}

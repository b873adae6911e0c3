/*
 * Completes a preferences file name and returns the SharedPreferences for it. openPreferences does
 * the work, and every other public method forwards its four arguments to it unchanged, so all of
 * them behave the same.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Finishes a preferences file name with its suffix and opens that file: the builder keeps the
 * suffix, so "TORRITRA_APP_App_" plus "MULTI" opens "TORRITRA_APP_App_MULTI".
 */
public final class PrefKeyBuilder {

    private PrefKeyBuilder() {
    }

    public static SharedPreferences openPreferences(StringBuilder builder, String suffix, Context context, int mode) {
        // The caller's builder is changed in place. Passing the same builder twice appends the
        // suffix twice and opens a different file.
        builder.append(suffix);
        // The mode is passed straight through to getSharedPreferences. Within one process, the
        // same finished name gives back the same preferences file.
        return context.getSharedPreferences(builder.toString(), mode);
    }

    public static SharedPreferences build(StringBuilder builder, String suffix, Context context, int mode) {
        return openPreferences(builder, suffix, context, mode);
    }

    public static SharedPreferences getPreferences(StringBuilder builder, String suffix, Context context, int mode) {
        return openPreferences(builder, suffix, context, mode);
    }

    public static SharedPreferences buildPreferences(StringBuilder builder, String suffix, Context context, int mode) {
        return openPreferences(builder, suffix, context, mode);
    }

    public static SharedPreferences createPreferences(StringBuilder builder, String suffix, Context context, int mode) {
        return openPreferences(builder, suffix, context, mode);
    }

    public static SharedPreferences open(StringBuilder builder, String suffix, Context context, int mode) {
        return openPreferences(builder, suffix, context, mode);
    }

    public static SharedPreferences preferences(StringBuilder builder, String suffix, Context context, int mode) {
        return openPreferences(builder, suffix, context, mode);
    }
}

/*
 * Appends key to the caller's builder, so the builder is changed, then opens the preferences named
 * by its whole content.
 */
package app.ui.main;

import android.content.SharedPreferences;

import com.torritra.ui.activity.main.MainActivity;

/** Module-scope open-shared-preferences helper. */
public final class PrefsHelper {

    public static SharedPreferences openPrefs(StringBuilder sb, String key, MainActivity act, int mode) {
        sb.append(key);
        return act.getSharedPreferences(sb.toString(), mode);
    }
}

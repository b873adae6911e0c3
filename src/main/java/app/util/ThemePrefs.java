package app.util;

import android.content.SharedPreferences;

/**
 * The theme's key/value store: one shared instance over the private preferences file that holds
 * the event's theme (colours, fonts, locale by event). Callers create the instance and bind
 * {@link #preferences}; the getters return the default while no file is bound.
 */
public class ThemePrefs {

    public static ThemePrefs instance;

    public SharedPreferences preferences;

    // The preferences file under the other names callers give it.

    public SharedPreferences getPrefs() {
        return preferences;
    }

    public void setPrefs(SharedPreferences prefs) {
        preferences = prefs;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public void setSharedPreferences(SharedPreferences prefs) {
        preferences = prefs;
    }

    public SharedPreferences getPrefKey() {
        return preferences;
    }

    public void setPrefKey(SharedPreferences prefs) {
        preferences = prefs;
    }

    public String getString(String key, String defValue) {
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }

    public String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}

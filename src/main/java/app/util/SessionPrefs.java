/*
 * Keeps the session's string, boolean, int and long settings in one SharedPreferences file that
 * the whole app reaches through a static instance. The static factories all lead to
 * getInstance(context), and the many accessor pairs read or replace the same preferences field, so
 * binding it by any route changes it for every caller. Each getter and putter checks that field
 * first, so before binding a read falls back to its default and a write is dropped without error.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;

/**
 * The session's key/value store: one shared instance over the private preferences file
 * "TORRITRA_APP_" + app name + "_" + Store.eventType. Callers either create the instance and set
 * {@link #preferences} themselves, or ask getInstance(context), which does it on first use.
 * The getters return the default while no preferences file is bound.
 */
public class SessionPrefs {

    public static SessionPrefs instance;

    public SharedPreferences preferences;

    public static SessionPrefs getInstance(Context context) {
        // The file is chosen on the first call only: the app name and Store.eventType read then
        // fix its name, and later calls ignore their context and any later change of eventType.
        if (instance == null) {
            instance = new SessionPrefs();
            // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
            instance.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, 0);
        }
        return instance;
    }

    public static SessionPrefs from(Context context) {
        return getInstance(context);
    }

    public static SessionPrefs get(Context context) {
        return getInstance(context);
    }

    public static SessionPrefs getPrefs(Context context) {
        return getInstance(context);
    }

    public static SessionPrefs fromContext(Context context) {
        return getInstance(context);
    }

    /**
     * Unlike the factories above, this creates nothing: it stays null until some caller has built
     * or set the instance.
     */
    public static SessionPrefs getInstance() {
        return instance;
    }

    /**
     * Replaces the shared instance for every later caller; passing null makes the next
     * getInstance(context) build a fresh one.
     */
    public static void setInstance(SessionPrefs sessionPrefs) {
        instance = sessionPrefs;
    }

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

    public SharedPreferences getKey() {
        return preferences;
    }

    public void setKey(SharedPreferences prefs) {
        preferences = prefs;
    }

    public SharedPreferences getMPrefsKey() {
        return preferences;
    }

    public void setMPrefsKey(SharedPreferences prefs) {
        preferences = prefs;
    }

    public SharedPreferences getPrefKey() {
        return preferences;
    }

    public void setPrefKey(SharedPreferences prefs) {
        preferences = prefs;
    }

    /**
     * For example, getString("x", "d") gives "d" both while no file is bound and when the key was
     * never stored.
     */
    public String getString(String key, String defValue) {
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }

    public String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public String getPref(String key, String defValue) {
        return getString(key, defValue);
    }

    public String getValue(String key, String defValue) {
        return getString(key, defValue);
    }

    public String getCustomProfileForm(String key, String defValue) {
        return getString(key, defValue);
    }

    public void putString(String key, String value) {
        if (preferences != null) {
            // apply() updates the in-memory values at once and writes the file in the background,
            // so a read straight after sees the new value.
            preferences.edit().putString(key, value).apply();
        }
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences == null ? defValue : preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public int getInt(String key, int defValue) {
        return preferences == null ? defValue : preferences.getInt(key, defValue);
    }

    /**
     * Shares its name with the String getValue; the type of defValue picks between them, so
     * getValue(key, 0) reads an int and getValue(key, "") reads a string.
     */
    public int getValue(String key, int defValue) {
        return getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }

    public long getLong(String key, long defValue) {
        return preferences == null ? defValue : preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        }
    }
}

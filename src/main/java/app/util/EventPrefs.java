/*
 * Reads a string preference whose key is key with the config's event id appended, falling back to
 * defaultValue.
 */
package app.util;

import app.cover.AppEnvironmentConfig;
import kotlin.jvm.internal.Intrinsics;

public final class EventPrefs {
    public static String getString(AppEnvironmentConfig config, String key, SessionPrefs prefs, String defaultValue) {
        return prefs.getString(Intrinsics.stringPlus(key, config.getEventId()), defaultValue);
    }
}

package com.google.android.exoplayer2.ui;

import app.cover.AppEnvironmentConfig;
import app.util.SessionPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    public static String a(AppEnvironmentConfig config, String key, SessionPrefs prefs, String defaultValue) {
        // The stored key joins key with the config's event id, so each event id reads its own
        // value.
        return prefs.getString(Intrinsics.stringPlus(key, config.getEventId()), defaultValue);
    }
}

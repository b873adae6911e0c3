// Plain stand-in for Firebase Performance's AndroidLogger (firebase-perf is not served by Maven Central):
// only the shared instance that app.prefs.PrefsStore, the copy of its preference cache, holds.
package com.google.firebase.perf.logging;

public class AndroidLogger {
    private static volatile AndroidLogger instance;

    public static AndroidLogger getInstance() {
        if (instance == null) {
            synchronized (AndroidLogger.class) {
                if (instance == null) {
                    instance = new AndroidLogger();
                }
            }
        }
        return instance;
    }
}

/*
 * Wraps a SharedPreferences handle that is loaded asynchronously. initPrefs hands a
 * DeferredTaskRunnable to the executor, and each put method first triggers that load if the handle
 * is still null. Writes attempted before the handle exists are dropped and reported by a false
 * return.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import app.fragments.DeferredTaskRunnable;

import java.util.concurrent.ExecutorService;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.logging.AndroidLogger;

public class PrefsStore {

    /**
     * Nothing in this class assigns it; volatile makes an assignment made on another thread
     * visible to the unsynchronized reads in the put methods.
     */
    public volatile SharedPreferences prefs;
    public static PrefsStore instance;
    public static final AndroidLogger logger = AndroidLogger.getInstance();

    public final ExecutorService executor;

    public PrefsStore(ExecutorService executor) {
        this.executor = executor;
    }


    /**
     * The lock guards only the scheduling: calls made before loading finishes each queue another
     * task.
     */
    public synchronized void initPrefs(@Nullable Context context) {
        if (this.prefs != null || context == null) {
            return;
        }

        // Preferences are loaded asynchronously on the executor
        executor.execute(
            new DeferredTaskRunnable(
                this,
                context
            )
        );
    }

    /**
     * If the load task has not finished yet, prefs is still null here, so e.g. putFloat2("k", 1f)
     * returns false and the value is lost, not queued.
     */
    public boolean putFloat2(String key, float val) {
        if (prefs == null) {
            initPrefs(getContext());

            if (prefs == null) {
                // We're still trying to initialize
                return false;
            }
        }

        prefs.edit().putFloat(key, val).apply();
        return true;
    }

    public boolean putLong2(String key, long val) {
        if (prefs == null) {
            initPrefs(getContext());

            if (prefs == null) {
                // We're still trying to initialize
                return false;
            }
        }

        prefs.edit().putLong(key, val).apply();
        return true;
    }

    public boolean putString2(String key, String val) {
        if (prefs == null) {
            initPrefs(getContext());

            if (prefs == null) {
                // We're still trying to initialize
                return false;
            }
        }

        // A null value deletes the key instead of storing it.
        if (val == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, val).apply();
        }

        return true;
    }



    /**
     * The first getInstance only probes for the default FirebaseApp; the second call fetches it
     * once it is known to exist.
     */
    @Nullable
    public final Context getContext() {
        // Returns null when no app instance is available
        try {
            FirebaseApp.getInstance(); // throws IllegalStateException
        } catch (IllegalStateException e) {
            return null;
        }

        FirebaseApp defaultApp = FirebaseApp.getInstance();
        return defaultApp.getApplicationContext();
    }
}

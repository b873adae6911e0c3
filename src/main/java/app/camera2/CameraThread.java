/*
 * Lazily starts one background HandlerThread and posts runnables to its Handler, with both steps
 * guarded by one shared lock. The thread starts only when openCount is above zero, so callers must
 * raise openCount before the first post or post throws IllegalStateException.
 */
package app.camera2;

import android.os.Handler;
import android.os.HandlerThread;

public class CameraThread {
    public static CameraThread instance;

    public Handler handler;

    public HandlerThread handlerThread;

    public int openCount = 0;

    public final Object lock = new Object();

    public final void startThreadIfNeeded() {
        synchronized (this.lock) {
            if (this.handler == null) {
                // When openCount is zero, no thread is wanted, so posting fails instead of
                // starting one.
                if (this.openCount > 0) {
                    HandlerThread thread = new HandlerThread("CameraThread");
                    this.handlerThread = thread;
                    thread.start();
                    this.handler = new Handler(this.handlerThread.getLooper());
                } else {
                    throw new IllegalStateException("CameraThread is not open");
                }
            }
        }
    }

    public void post(Runnable runnable) {
        synchronized (this.lock) {
            startThreadIfNeeded();
            this.handler.post(runnable);
        }
    }
}

package app.camera2;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;
import android.util.Log;

/**
 * Action 0 checks that the camera is open and reposts itself as action 1 onto the camera thread.
 * Any other action installs the preview callback.
 */
public final class CameraRunnable implements Runnable {

    public final int action;
    public final CameraInstance cameraInstance;
    public final PreviewCallback callback;

    public CameraRunnable(CameraInstance cameraInstance, PreviewCallback callback, int action) {
        this.action = action;
        this.cameraInstance = cameraInstance;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    // Hand the preview request over to the camera thread
                    if (!cameraInstance.open) {
                        Log.d("c", "Camera is closed, not requesting preview");
                    } else {
                        // Posting with a different action stops the reposted task from reposting
                        // again.
                        cameraInstance.cameraThread.enqueue(new CameraRunnable(cameraInstance, callback, 1));
                    }
                    return;
                }
            default:
                {
                    com.journeyapps.barcodescanner.camera.CameraManager cameraManager = cameraInstance.cameraManager;
                    // If the camera is missing or not previewing, no callback is installed and
                    // this request yields no frame. The callback is one-shot, so each frame needs a
                    // new request.
                    cameraManager.requestPreviewFrame(callback);
                    return;
                }
        }
    }
}

/*
 * Picks a camera index for the legacy android.hardware.Camera API. A non-negative hint is kept if
 * it is in range, and otherwise -1 is returned. With no hint, the first back-facing camera is
 * chosen, falling back to 0. -1 also means there are no cameras.
 */
package app.camera;

import android.hardware.Camera;
import android.util.Log;

public final class CameraUtils {

    public static int findCameraId(int hintCameraId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("kb.a", "No cameras!");
            return -1;
        }
        boolean explicitRequest = hintCameraId >= 0;

        if (!explicitRequest) {
            // Select the first back-facing camera if no explicit camera requested
            for (hintCameraId = 0; hintCameraId < numberOfCameras; hintCameraId++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(hintCameraId, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
        }

        int cameraId = -1;
        // Without a back camera the search loop leaves the hint equal to the count (e.g. 2 of 2),
        // so this test fails and the last branch picks 0.
        if (hintCameraId < numberOfCameras) {
            cameraId = hintCameraId;

        } else if (explicitRequest) {
            cameraId = -1;

        } else {
            cameraId = 0;
        }

        return cameraId;
    }
}

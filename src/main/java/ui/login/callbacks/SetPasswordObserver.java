/*
 * Observer for set-password results, with the mode fixed at construction choosing the handling.
 * Mode 0 clears stored state, asks picture-in-picture playback to finish through a broadcast,
 * closes the socket and restarts at the login screen. Other modes show a snackbar with the error
 * code and end the loading state.
 */
package ui.login.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.socket.SocketViewModel;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.login.SetPasswordActivity;

import androidx.lifecycle.Observer;

import app.socket.SocketManager;
import app.util.AppUtils;

// SetPasswordObserver - Logs the user out on success, shows the error code on failure
public final class SetPasswordObserver implements Observer {
    private final int mode;
    private final SetPasswordActivity activity;

    public SetPasswordObserver(SetPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                SetPasswordActivity binderHub = this.activity;
                // The response content is never read; reaching this branch is enough to run the
                // logout.
                CommonResponse response = (CommonResponse) value;
                int INITIAL_STATE = SetPasswordActivity.INITIAL_STATE;
                binderHub.clearSession();
                binderHub.clearPreferences();
                binderHub.clearLocalData();
                // The pip_video_control broadcast with FINISH_PIP is sent only on API 26 and
                // above, the level where picture-in-picture mode was introduced.
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent intent = new Intent();
                    intent.setAction("pip_video_control");
                    intent.putExtra("control_type", "FINISH_PIP");
                    binderHub.sendBroadcast(intent);
                }

                SocketViewModel socketViewModel = binderHub.getSocketViewModel();
                socketViewModel.getSocket().disconnect();
                // Setting the static SocketManager.socket to null after disconnecting leaves no
                // reference to the closed connection for later screens.
                SocketManager.socket = null;

                // finishAffinity closes this activity and those below it in the task before
                // LoginActivity starts, so Back cannot return to the signed-in screens.
                binderHub.finishAffinity();

                Intent intent = new Intent(binderHub, LoginActivity.class);
                intent.putExtra("IS_FROM_LOGOUT", true);
                binderHub.startActivity(intent);
                return;
            }
            default: {
                SetPasswordActivity binderHub = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int INITIAL_STATE = SetPasswordActivity.INITIAL_STATE;
                if (error != null) {
                    // Example: an error code of 401 gives the ERROR_CODE text, then '401 : ', then
                    // the SOMETHING_WENT_WRONG text.
                    String text = binderHub.getString(R.string.ERROR_CODE)
                            + error.getCode()
                            + " : "
                            + binderHub.getString(R.string.SOMETHING_WENT_WRONG);

                    AppUtils.showSnackbar(binderHub, text, (ViewGroup) binderHub.getWindow().getDecorView(), 3000);
                }
                // The verify loading state is turned off even when the error value is null.
                binderHub.setVerifyLoading(false);
                return;
            }
        }
    }
}

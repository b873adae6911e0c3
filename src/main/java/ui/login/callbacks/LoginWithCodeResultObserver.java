/*
 * Observes code-verification results for LoginWithCodeActivity, with type picking the handler. In
 * type 0, a resend success gives a toast and any other success hands a SetPasswordLaunchCallback
 * to setRoomCallback. A type 0 failure restarts the countdown and reports the error. Any other
 * type reports a posted Error and re-enables resend.
 */
package ui.login.callbacks;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.AppUtils;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.ui.activity.login.LoginWithCodeActivity;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class LoginWithCodeResultObserver implements Observer<Object> {

    public final LoginWithCodeActivity activity;
    public final int type;


    @Override
    public final void onChanged(Object t) {

        switch(type){
            case 0:
                LoginWithCodeActivity this_ = (LoginWithCodeActivity) activity;
                // Raw CommonResponse; t must be non-null, since getError is called on it at once.
                CommonResponse commonResponse = (CommonResponse) t;
                int DEFAULT_INDEX = LoginWithCodeActivity.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                Error error = commonResponse.getError();
                if (error == null) {
                    // A resend request is answered with a toast and nothing else. The flag is
                    // cleared first, so the next success opens SetPasswordActivity.
                    if (this_.otpResendRequested) {
                        this_.otpResendRequested = false;
                        Success success = commonResponse.getSuccess();
                        String str = "";
                        String message = success == null ? null : success.getMessage();
                        if (message != null) {
                            str = message;
                        }
                        // A null or empty message shows no toast; for example "Code sent" is
                        // toasted and "" is not.
                        if ((str.length() > 0 ? 1 : 0) != 0) {
                            Toast.makeText(this_, str, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The activity is handed to SetPasswordLaunchCallback, which is passed
                        // with false to setRoomCallback.
                        this_.setRoomCallback(false, new SetPasswordLaunchCallback(this_));
                    }
                } else {
                    // Restarted before the error is reported, for every error code.
                    this_.startResendCountdown();
                    // A plain snackbar appears only when the code doesn't contain "401" and the
                    // message is non-empty; otherwise handleApiError takes the error. Example:
                    // code 500 with a message gives a snackbar, while code 401 or an empty message
                    // goes to handleApiError.
                    if (!StringUtils.contains(commonResponse.getError().getCode(), "401", false) && (commonResponse.getError().getMessage() == null || commonResponse.getError().getMessage().length() == 0 ? 1 : 0) == 0) {
                        AppUtils instance = AppUtils.INSTANCE;
                        String message2 = commonResponse.getError().getMessage();
                        if (message2 == null) {
                            message2 = "";
                        }
                        AppUtils.showSnackbar(this_, message2, (ViewGroup) this_.getWindow().getDecorView(), 3000);
                    } else {
                        AppUtils.INSTANCE.handleApiError(this_, commonResponse.getError(), "");
                    }
                }

                break;
            default:
                LoginWithCodeActivity this_2 = (LoginWithCodeActivity) activity;
                int DEFAULT_INDEX2 = LoginWithCodeActivity.DEFAULT_INDEX;

                Error error2 = (Error) t;

                Intrinsics.checkNotNullParameter(this_2, "this$0");
                // A null value leaves resend as it is; only a posted Error re-enables it.
                if (error2 != null) {
                    String str2 = this_2.getString(R.string.ERROR_CODE) + error2.getCode() + " : " + this_2.getString(R.string.SOMETHING_WENT_WRONG);

                    AppUtils.showSnackbar(this_2, str2, (ViewGroup) this_2.getWindow().getDecorView(), 3000);
                    this_2.setResendEnabled(true);
                }

                break;
        }

    }

    public LoginWithCodeResultObserver(LoginWithCodeActivity loginWithCodeActivity, int index) {
        this.type = index;
        this.activity = loginWithCodeActivity;
    }
}

/*
 * Observes error and resend results for LoginWithCodeActivity, with type picking the handler. Type
 * 0 reports an Error and re-enables resend. Type 1 reports an Error and always stops verify
 * loading. Any other type shows a CommonResponse message and restarts the resend countdown.
 */
package ui.login.callbacks;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.util.AppUtils;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.ui.activity.login.LoginWithCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginWithCodeErrorObserver implements Observer<Object> {

    public final LoginWithCodeActivity activity;
    public final int type;


    @Override
    public final void onChanged(Object t) {

        switch(type){
            case 0:
                LoginWithCodeActivity this_ = (LoginWithCodeActivity) activity;
                int DEFAULT_INDEX = LoginWithCodeActivity.DEFAULT_INDEX;

                Error error = (Error) t;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (error != null) {
                    // Reads as the ERROR_CODE text, the code, " : ", and then the
                    // SOMETHING_WENT_WRONG text.
                    String str = this_.getString(R.string.ERROR_CODE) + error.getCode() + " : " + this_.getString(R.string.SOMETHING_WENT_WRONG);

                    AppUtils.showSnackbar(this_, str, (ViewGroup) this_.getWindow().getDecorView(), 3000);
                    // Resend is re-enabled only when an Error was actually posted; a null value
                    // leaves the screen as it is.
                    this_.setResendEnabled(true);
                }

                break;
            case 1:
                LoginWithCodeActivity this_2 = (LoginWithCodeActivity) activity;
                int DEFAULT_INDEX2 = LoginWithCodeActivity.DEFAULT_INDEX;

                Error error2 = (Error) t;

                Intrinsics.checkNotNullParameter(this_2, "this$0");
                if (error2 != null) {
                    String str2 = this_2.getString(R.string.ERROR_CODE) + error2.getCode() + " : " + this_2.getString(R.string.SOMETHING_WENT_WRONG);

                    AppUtils.showSnackbar(this_2, str2, (ViewGroup) this_2.getWindow().getDecorView(), 3000);
                }
                // Outside the null check, so verify loading stops even when nothing was posted.
                this_2.setVerifyLoading(false);

                break;
            default:
                LoginWithCodeActivity this_3 = (LoginWithCodeActivity) activity;
                // Needs t to be a non-null CommonResponse; the raw type means its success and
                // error are read without their payload types.
                CommonResponse commonResponse = (CommonResponse) t;
                int DEFAULT_INDEX3 = LoginWithCodeActivity.DEFAULT_INDEX;


                Intrinsics.checkNotNullParameter(this_3, "this$0");
                if (commonResponse.getError() == null) {
                    AppUtils instance = AppUtils.INSTANCE;
                    Success success = commonResponse.getSuccess();
                    // On success the server's success message is shown; on failure the error
                    // message is shown.
                    AppUtils.showSnackbar(this_3, String.valueOf(success == null ? null : success.getMessage()), (ViewGroup) this_3.getWindow().getDecorView(), 3000);
                    // Both outcomes call startResendCountdown, so the countdown restarts whatever
                    // the server answered.
                    this_3.startResendCountdown();
                } else {
                    AppUtils.showSnackbar(this_3, String.valueOf(commonResponse.getError().getMessage()), (ViewGroup) this_3.getWindow().getDecorView(), 3000);
                    this_3.startResendCountdown();
                }

                break;
        }

    }

    public LoginWithCodeErrorObserver(LoginWithCodeActivity loginWithCodeActivity, int index) {
        this.type = index;
        this.activity = loginWithCodeActivity;
    }
}

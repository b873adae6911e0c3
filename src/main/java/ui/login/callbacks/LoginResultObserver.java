/*
 * Observes login results and errors for LoginActivity, with type picking the handler. Type 0
 * passes a successful payload, even a null one, to handleLoginResponse with false, or shows the
 * error message. Type 1 and every other type show an error-code snackbar for a posted Error. Types
 * 0 and 1 reset the continue-loading state afterwards; the default handler does not.
 */
package ui.login.callbacks;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.util.AppUtils;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.login.LoginResponse;
import com.torritra.ui.activity.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultObserver implements Observer<Object> {

    public final LoginActivity activity;
    public final int type;


    @Override
    public final void onChanged(Object t) {


        switch(type){
            case 0:
                LoginActivity this_ = (LoginActivity) activity;
                int DEFAULT_REQUEST_COD = LoginActivity.DEFAULT_REQUEST_CODE;

                CommonResponse<LoginResponse> commonResponse = (CommonResponse<LoginResponse>) t;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (commonResponse.getError() == null) {
                    Success<LoginResponse> success = commonResponse.getSuccess();
                    // A missing success or missing data reaches handleLoginResponse as null
                    // instead of being skipped.
                    this_.handleLoginResponse(success == null ? null : success.getData(), false);
                } else {
                    String message = commonResponse.getError().getMessage();
                    // A null server message falls back to the SOMETHING_WENT_WRONG string.
                    if (message == null) {
                        message = this_.getString(R.string.SOMETHING_WENT_WRONG);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                    }
                    AppUtils.showSnackbar(this_, message, (ViewGroup) this_.getWindow().getDecorView(), 3000);
                }
                this_.setContinueLoading(false);

                break;
            case 1:
                LoginActivity this_2 = (LoginActivity) activity;
                int DEFAULT_REQUEST_COD2 = LoginActivity.DEFAULT_REQUEST_CODE;

                Error error = (Error) t;

                Intrinsics.checkNotNullParameter(this_2, "this$0");
                if (error != null) {
                    String str = this_2.getString(R.string.ERROR_CODE) + error.getCode() + " : " + this_2.getString(R.string.SOMETHING_WENT_WRONG);

                    // Uses the AppUtils.INSTANCE overload with two extra flags (true, false),
                    // unlike the other branches.
                    AppUtils.INSTANCE.showSnackbar(this_2, str, (ViewGroup) this_2.getWindow().getDecorView(), 3000, true, false);
                }
                // Runs even when no Error was posted.
                this_2.setContinueLoading(false);

                break;
            default:
                Error error2;
                // Only Activity members are used here, so the activity is read through that type.
                Activity this_3 = (Activity) activity;
                int DEFAULT_REQUEST_COD3 = LoginActivity.DEFAULT_REQUEST_CODE;
                error2 = (Error) t;

                Intrinsics.checkNotNullParameter(this_3, "this$0");
                if (error2 != null) {
                    String str2 = this_3.getString(R.string.ERROR_CODE) + error2.getCode() + " : " + this_3.getString(R.string.SOMETHING_WENT_WRONG);


                    // Same message as type 1, but passed with a single extra true flag and with no
                    // loading reset.
                    AppUtils.showSnackbar(this_3, str2, (ViewGroup) this_3.getWindow().getDecorView(), 3000, true);
                }

                break;
        }

    }

    public LoginResultObserver(LoginActivity loginActivity, int index) {
        this.type = index;
        this.activity = loginActivity;
    }
}

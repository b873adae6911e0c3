/*
 * Reacts to LiveData values for LoginActivity, with type picking the handler. Type 0 takes an
 * Error, shows its code in a snackbar when one is present, and always turns off the
 * continue-loading state. Every other type takes an app-update response and, when an update is
 * flagged, shows an update bottom sheet that can't be cancelled.
 */
package ui.login.callbacks;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.fragments.AppUpdateBottomSheet;
import app.util.AppUtils;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.appupdate.AppUpdateResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.ui.activity.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorObserver implements Observer<Object> {

    public final LoginActivity activity;
    /**
     * Set in the constructor; 0 selects the error handler and any other value selects the update
     * handler.
     */
    public final int type;


    @Override
    public final void onChanged(Object t) {

        switch(type){
            case 0:
                LoginActivity this_ = (LoginActivity)  activity;
                int DEFAULT_REQUEST_CODE = LoginActivity.DEFAULT_REQUEST_CODE;

                Error error = (Error) t;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (error != null) {
                    // The message is the ERROR_CODE text, the code, " : ", then the
                    // SOMETHING_WENT_WRONG text; for example code 500 gives the ERROR_CODE text,
                    // then 500 : and the generic text.
                    String str = this_.getString(R.string.ERROR_CODE) + error.getCode() + " : " + this_.getString(R.string.SOMETHING_WENT_WRONG);

                    AppUtils.showSnackbar(this_, str, (ViewGroup) this_.getWindow().getDecorView(), 3000);
                }
                // Runs even for a null error, so the loading state is reset whatever was posted.
                this_.setContinueLoading(false);

                break;
            default:
                FragmentActivity this_1 = (FragmentActivity) activity;
                 int DEFAULT_REQUEST_COD = LoginActivity.DEFAULT_REQUEST_CODE;

                // This branch needs t to be a non-null CommonResponse, since getError is called on
                // it right away.
                CommonResponse<AppUpdateResponse> commonResponse = (CommonResponse<AppUpdateResponse>) t;

                Intrinsics.checkNotNullParameter(this_1, "this$0");
                if (commonResponse.getError() == null) {
                    Success<AppUpdateResponse> success = commonResponse.getSuccess();
                    AppUpdateResponse appUpdateResponse = success == null ? null : success.getData();
                    // Comparing with true makes a null flag count as no update.
                    boolean isUpdateAvailable = (appUpdateResponse == null ? false : Intrinsics.areEqual(appUpdateResponse.isUpateAvailable(), true));
                    if (isUpdateAvailable) {
                        AppUpdateBottomSheet.Companion companion = AppUpdateBottomSheet.Companion;
                        // A null button title, message or link becomes an empty string, and a null
                        // compulsory flag becomes false, before they reach the sheet.
                        DialogFragment dialogFragment = AppUpdateBottomSheet.newInstance(false, appUpdateResponse.getButtonTitle() == null ? "" : appUpdateResponse.getButtonTitle(),
                                appUpdateResponse.getMessage() == null ? "" : appUpdateResponse.getMessage(),
                                appUpdateResponse.getCompulsory() == null ? false : appUpdateResponse.getCompulsory(),
                                appUpdateResponse.getLink() == null ? "" : appUpdateResponse.getLink());
                        // Not cancelable, so a back press or an outside tap can't dismiss the
                        // sheet.
                        dialogFragment.setCancelable(false);
                        FragmentManager fragmentManager = this_1.getSupportFragmentManager();
                        AppUpdateBottomSheet.Companion companion2 = AppUpdateBottomSheet.Companion;
                        dialogFragment.show(fragmentManager, AppUpdateBottomSheet.TAG);
                    }
                }
                break;
        }

    }

    public LoginErrorObserver(LoginActivity loginActivity, int index) {
        this.type = index;
        this.activity = loginActivity;
    }
}

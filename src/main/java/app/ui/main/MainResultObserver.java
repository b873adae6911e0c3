/*
 * Observer bound to a MainActivity for two LiveData streams, with index picking the handler. Index
 * 0 takes an Error and shows it through AppUtils, but only when it is non-null and CommonUtils
 * reports the activity as running. Any other index takes an app-update CommonResponse and, when
 * the update flag is TRUE, opens a bottom sheet that cannot be cancelled. Error responses on the
 * update stream are ignored.
 */
package app.ui.main;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.util2.CommonUtils;
import app.fragments.AppUpdateBottomSheet;
import app.util.AppUtils;

import com.torritra.models.appupdate.AppUpdateResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.ui.activity.main.MainActivity;

public final class MainResultObserver implements Observer {
    /**
     * 0 means the emitted value is an Error; any other value means a CommonResponse.
     */
    public final int index;
    public final MainActivity activity;
    public MainResultObserver(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object o) {
        switch (index) {
            case 0:
                MainResultObserver.onErrorChanged(activity, (com.torritra.models.error.Error) o);
                return;
            default:
                MainResultObserver.onAppUpdateChanged(activity, (CommonResponse) o);
        }
    }

    private static void onErrorChanged(MainActivity this$0, com.torritra.models.error.Error it) {
        int i = MainActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null error, or an activity that is not running, shows nothing.
        if (it != null && CommonUtils.isActivityRunning(this$0)) {
            AppUtils.instance.showErrorMessage(this$0, it, "", false);
        }
    }

    private static void onAppUpdateChanged(FragmentActivity this$0, CommonResponse it) {
        AppUpdateResponse appUpdateResponse = null;
        int i = MainActivity.REQUEST_NONE;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.getError() == null) {
            Success success = it.getSuccess();
            if (success == null) {
                appUpdateResponse = null;
            } else {
                appUpdateResponse = (AppUpdateResponse) success.getData();
            }
            // Only an explicit Boolean.TRUE opens the sheet; false, null or missing data does
            // nothing. areEqual compares null values without throwing.
            if ((appUpdateResponse == null ? false : Intrinsics.areEqual(appUpdateResponse.isUpateAvailable(), Boolean.TRUE))) {
                AppUpdateBottomSheet.Companion companion = AppUpdateBottomSheet.Companion;
                String btnTxt = appUpdateResponse.getButtonTitle();
                String str = "";
                if (btnTxt == null) {
                    btnTxt = str;
                }
                String text = appUpdateResponse.getMessage();
                if (!(text == null)) {
                    str = text;
                }
                Boolean isCompulsory = appUpdateResponse.getCompulsory();
                String link = appUpdateResponse.getLink();
                // Missing fields get defaults: the button title, message and link become an empty
                // string, and compulsory becomes false.
                DialogFragment appUpdateBottomSheet = AppUpdateBottomSheet.newInstance(false, btnTxt, str, isCompulsory == null ? false : isCompulsory.booleanValue(), link == null ? "" : link);
                // The sheet cannot be cancelled, so back presses and taps outside it do not
                // dismiss it.
                appUpdateBottomSheet.setCancelable(false);
                FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                AppUpdateBottomSheet.Companion companion3 = AppUpdateBottomSheet.Companion;
                appUpdateBottomSheet.show(supportFragmentManager, AppUpdateBottomSheet.TAG);
            }
        }
    }
}

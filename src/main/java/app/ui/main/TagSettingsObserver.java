/*
 * Observer bound to a MainActivity for three streams, with index picking the handler. Index 0
 * takes a tag-settings CommonResponse and stores its chat-tagging setting as TAGGING_ENABLED in
 * SessionPrefs, creating the prefs on first use. Index 1 takes a request Throwable. An
 * HttpException becomes an Error carrying the HTTP status and goes to handleApiError; any other
 * throwable shows a generic snackbar. Any other index takes an Error and shows it only while the
 * activity is running.
 */
package app.ui.main;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import app.util.SessionPrefs;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.util2.CommonUtils;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.tagging.TagSettingsResponse;
import com.torritra.ui.activity.main.MainActivity;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import com.torritra.ecnoviembre2022.R;

public final class TagSettingsObserver implements Observer {
    /**
     * 0 means the value is a CommonResponse, 1 a Throwable, and anything else an Error.
     */
    public final int index;
    public final MainActivity activity;

    public TagSettingsObserver(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (index) {
            case 0:
                TagSettingsObserver.onTagSettingsChanged(activity, (CommonResponse) o);
                return;
            case 1:
                TagSettingsObserver.onTagSettingsError(activity, (Throwable) o);
                return;
            default:
                TagSettingsObserver.onErrorChanged(activity, (com.torritra.models.error.Error) o);
        }
    }
    private static void onTagSettingsChanged(Context this$0, CommonResponse it) {
        int i = MainActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Lazy creation as in LiveStatusObserver: the prefs file is "TORRITRA_APP_" + app name +
        // "_" + eventType, opened in private mode (0).
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = new SessionPrefs();
            SessionPrefs sessionPrefs = SessionPrefs.instance;
            if (sessionPrefs != null) {
                String string = this$0.getString(R.string.app_name);
                Store store = Store.INSTANCE;
                sessionPrefs.preferences = this$0.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.eventType, 0);
            }
        }
        SessionPrefs sessionPrefs2 = SessionPrefs.instance;
        if (sessionPrefs2 != null) {
            Success success = it.getSuccess();
            // Missing success or missing data stores false. The error field is not checked, so an
            // error response without success data also disables tagging.
            sessionPrefs2.setBoolean("TAGGING_ENABLED", (success == null ? null : success.getData()) == null ? false : ((TagSettingsResponse) success.getData()).isChatTagging());
        }
    }

    private static void onTagSettingsError(Activity this$0, Throwable it) {
        int i = MainActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof HttpException) {
            HttpException httpException = (HttpException) it;
            // The status code becomes the error code string, for example 404 becomes "404", and
            // the exception's localized message becomes the message.
            com.torritra.models.error.Error error = new com.torritra.models.error.Error(String.valueOf(httpException.code()), httpException.getLocalizedMessage());
            AppUtils appUtils = AppUtils.instance;
            String string = this$0.getString(com.torritra.ecnoviembre2022.R.string.SOMETHING_WENT_WRONG);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
            appUtils.handleApiError(this$0, error, string);
            return;
        }
        // Any other Throwable gets only the generic SOMETHING_WENT_WRONG snackbar on the decor
        // view, with 3000 passed as its duration argument.
        AppUtils appUtils2 = AppUtils.instance;
        String string2 = this$0.getString(com.torritra.ecnoviembre2022.R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.SOMETHING_WENT_WRONG)");
        AppUtils.showSnackbar(this$0, string2, (ViewGroup) this$0.getWindow().getDecorView(), 3000);
    }

    private static void onErrorChanged(MainActivity this$0, com.torritra.models.error.Error it) {
        int i = MainActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null error, or an activity that is not running, shows nothing.
        if (it != null && CommonUtils.isActivityRunning(this$0)) {
            AppUtils.instance.showErrorMessage(this$0, it, "", false);
        }
    }
}

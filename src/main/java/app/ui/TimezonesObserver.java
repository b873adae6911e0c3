/*
 * Receives a timezone request result. On success it stores the Timezones in a shared ObjectRef and
 * hands its list to an optional listener; on error it shows the error message as a snackbar over
 * the activity's window.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.Timezone;
import com.torritra.models.onboarding.Timezones;

import onboarding.TimezoneListener;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class TimezonesObserver implements Observer {

    /**
     * A holder shared with whoever created this observer; onChanged writes the loaded Timezones
     * into its element, so anyone holding the same reference sees them.
     */
    public final Ref.ObjectRef timezones;

    public final TimezoneListener listener;

    public final BaseBindingActivity activity;

    public TimezonesObserver(Ref.ObjectRef objectRef, TimezoneListener timezoneListCallback, BaseBindingActivity baseBindingActivity) {
        this.timezones = objectRef;
        this.listener = timezoneListCallback;
        this.activity = baseBindingActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Ref.ObjectRef objectRef = this.timezones;
        TimezoneListener timezoneListCallback = this.listener;
        BaseBindingActivity baseBindingActivity = this.activity;
        CommonResponse commonResponse = (CommonResponse) value;
        Intrinsics.checkNotNullParameter(objectRef, "$timezones");
        Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
        if (commonResponse.getError() == null) {
            Success success = commonResponse.getSuccess();
            Timezones loadedTimezones = success == null ? null : (Timezones) success.getData();
            // Throws when the success payload is absent, so a response with neither an error nor
            // data fails here.
            Intrinsics.checkNotNull(loadedTimezones);
            objectRef.element = loadedTimezones;
            // Without a listener, the result is only stored.
            if (timezoneListCallback == null) {
                return;
            }
            ArrayList<Timezone> timeZoneList = loadedTimezones.getTimeZoneList();
            // A null list becomes an empty one, so the listener always gets a non-null list.
            if (timeZoneList == null) {
                timeZoneList = new ArrayList<>();
            }
            timezoneListCallback.onTimezonesLoaded(timeZoneList);
            return;
        }
        // The listener is not told about errors; only the snackbar reports them.
        String errorMessage = ErrorMessages.getErrorMessage(commonResponse);
        AppUtils appUtils = AppUtils.instance;
        AppUtils.showSnackbar(baseBindingActivity, errorMessage, (ViewGroup) baseBindingActivity.getWindow().getDecorView(), 3000);
    }

}

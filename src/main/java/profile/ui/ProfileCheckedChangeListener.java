/*
 * A single switch listener used in two places, picked by which constructor built it. kind and
 * target are fixed at construction, and onCheckedChanged casts target according to kind. Kind 0
 * saves the hour format per event, posts a change event, and sends a settings request with the
 * time format, timezone offset, timezone name and locale through the activity's profile ViewModel.
 * Kind 1 only copies the checked state into the consent item.
 */
package profile.ui;

import app.lounge2.QnaLayoutCallback;
import app.cover.AppEnvironmentConfig;
import org.greenrobot.eventbus.EventBus;
import app.model.Session;
import app.util.AppUtils;
import app.util.SessionPrefs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.torritra.di.Store;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.profile.WebSettings;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;

import com.torritra.ecnoviembre2022.R;

/**
 * Kind 0 toggles the 12/24 hour format of the profile, kind 1 marks a consent item as selected.
 */
public final class ProfileCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Its runtime type must match kind, ProfileSectionsActivity for 0 and UserConsentItem for 1,
     * or the casts below fail.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ProfileSectionsActivity activity= (ProfileSectionsActivity) this.target;
                int defaultIndex= ProfileSectionsActivity.DEFAULT_INDEX;
                Context applicationContext= activity.getApplicationContext();
                SessionPrefs sessionPrefs= SessionPrefs.instance;
                // Creates the shared SessionPrefs on first use and binds it to a private
                // preferences file whose name is built from the app name and Store.eventType.
                if (sessionPrefs == null)
                {
                    SessionPrefs.instance= new SessionPrefs();
                    sessionPrefs= SessionPrefs.instance;
                    if (sessionPrefs != null)
                    {
                        String string= applicationContext.getString(R.string.app_name);
                        sessionPrefs.preferences= applicationContext.getSharedPreferences("TORRITRA_APP_" + string +"_"
                                + Store.eventType, 0);
                    }
                }
                // The static field is read again after possible creation, and the save is skipped
                // if it is still null.
                sessionPrefs= SessionPrefs.instance;
                if (sessionPrefs != null)
                    sessionPrefs.setBoolean("IS_24_HOUR_FORMAT_" + AppEnvironmentConfig.instance.getEventId(), isChecked);

                // Subscribers on the default EventBus are told about the new format with the
                // checked state.
                EventBus.getDefault().post(new Session("CHANGE_IN_HR_FORMAT", isChecked));
                AppUtils appUtils= AppUtils.instance;
                String languageLocale= AppUtils.getLanguageLocale(activity);
                String timezoneOffset= AppUtils.getTimezoneOffset(activity);
                String timezoneName= appUtils.getTimeZoneName(activity);
                int timezoneOffsetValue= 0;
                // isDigitsOnly returns true for an empty string, hence the length check; a leading
                // minus is allowed, so "-330" gives -330.
                String offsetDigits= timezoneOffset.startsWith("-") ? timezoneOffset.substring(1) : timezoneOffset;
                if (true ^ (offsetDigits.length() == 0) && TextUtils.isDigitsOnly(offsetDigits))
                    timezoneOffsetValue= Integer.parseInt(timezoneOffset);

                // "12" when unchecked, "24" when checked.
                String timeFormat= "12";
                if (isChecked)
                    timeFormat= "24";

                // Only the time format, offset, timezone name and locale are filled in; every
                // other setting is passed as null.
                WebSettings webSettings= new WebSettings(null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        null, timeFormat, timezoneOffsetValue, timezoneName, languageLocale, null);
                activity.getProfileViewModel().fetchSettings(new Request<>(new Payload(webSettings)));
                break;

            case 1:
                UserConsentItem item= (UserConsentItem) this.target;
                int unused= QnaLayoutCallback.ViewHolder.DEFAULT_POSITION;
                // The item's selected flag follows the switch.
                item.setSelected(isChecked);
                break;
        }
    }

    /**
     * This constructor fixes kind 0.
     */
    public ProfileCheckedChangeListener(ProfileSectionsActivity activity1) {
        this.kind= 0;
        this.target= activity1;
    }

    /**
     * This constructor fixes kind 1.
     */
    public ProfileCheckedChangeListener(UserConsentItem userConsentItem) {
        this.kind= 1;
        this.target= userConsentItem;
    }
}

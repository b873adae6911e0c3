/*
 * Reacts to observed values for the onboarding activity, with kind selecting one of three
 * reactions. Kind 0 ignores the value, applies the selected language, stores the selected
 * timezone's name and description, and asks the activity to update the profile. Kind 1 treats the
 * value as an industry-list response, dismisses progress and appends the industries to the
 * activity's list. Any other kind treats the value as the profile-save response. Success stores
 * the profile thumbnail, then either finishes onboarding with an analytics event or shows the next
 * screen. An error steps the screen index back and shows the message.
 */
package app.onboarding;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.analytics.AnalyticsTracker;
import app.text.StringUtils;
import app.util.AppUtils;
import app.util.SessionPrefs;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.IndustryListResponse;
import com.torritra.models.tagging.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.Timezone;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.List;

import kotlin.collections.EmptyList;

import org.json.JSONObject;

public final class OnboardingObserver implements Observer {
    /**
     * Not validated: 0 and 1 have their own branches, and every other value goes to the
     * save-response branch.
     */
    public final int kind;
    public final OnBoardingActivity activity;

    public OnboardingObserver(OnBoardingActivity onBoardingActivity, int kind) {
        this.kind = kind;
        this.activity = onBoardingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            Success success2;
            switch (this.kind) {
                case 0:
                    OnBoardingActivity onBoardingActivity2 = this.activity;
                    AppUtils appUtils2 = AppUtils.instance;
                    AppUtils.applyLanguage(onBoardingActivity2, onBoardingActivity2.selectedLanguage);
                    Timezone timezone = onBoardingActivity2.selectedTimezone;
                    // With no timezone selected, null is saved for both the name and the
                    // description.
                    String timezoneName = timezone == null ? null : timezone.getName();
                    Timezone timezone2 = onBoardingActivity2.selectedTimezone;
                    appUtils2.saveTimezone(onBoardingActivity2, timezoneName, timezone2 == null ? null : timezone2.getDescription());
                    onBoardingActivity2.updateProfile();
                    return;
                case 1:
                    CommonResponse commonResponse = (CommonResponse) obj;
                    this.activity.dismissProgress();
                    // A null anywhere along response, success, data and industry leaves list null.
                    // It is then replaced by an empty list, so addAll always gets a non-null
                    // collection.
                    List list = null;
                    if (commonResponse != null && (success2 = commonResponse.getSuccess()) != null) {
                        IndustryListResponse data = (IndustryListResponse) success2.getData();
                        if (data != null) {
                            list = data.getIndustry();
                        }
                    }
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    // Appends rather than replaces, so each delivery adds its items to whatever
                    // the list already holds.
                    this.activity.industryItems2.addAll(list);
                    return;
                default:
                    CommonResponse commonResponse2 = (CommonResponse) obj;
                    OnBoardingActivity onBoardingActivity = this.activity;
                    // Success means a non-null response whose error is null. A null response
                    // matches neither branch and reaches the final return without any UI change.
                    if (commonResponse2 != null && commonResponse2.getError() == null) {
                        SessionPrefs sessionPrefsInstance = SessionPrefs.getInstance(onBoardingActivity);
                        if (sessionPrefsInstance != null) {
                            ProfileSettingResponse profileSettingResponse = onBoardingActivity.profileSettingResponse;
                            ProfilePictures profilePictures;
                            // Stores null when there is no settings response or no pictures
                            // object.
                            sessionPrefsInstance.putString("LoggedInUserProfileThumb", (profileSettingResponse == null || (profilePictures = profileSettingResponse.getProfilePictures()) == null) ? null : profilePictures.getThumb());
                        }
                        // The activity's button label decides whether this save was the last step
                        // of onboarding.
                        if (StringUtils.equalsIgnoreCase(onBoardingActivity.buttonLabel, "Finish", true)) {
                            Bundle bundle = new Bundle();
                            JSONObject jSONObject = new JSONObject();
                            ProfileSettingResponse profileSettingResponse2 = onBoardingActivity.profileSettingResponse;
                            List<UserProfileFieldsItem> userProfileFields;
                            // String.valueOf receives an Integer or null, so missing field data is
                            // recorded as the string "null".
                            jSONObject.put("total field count", String.valueOf((profileSettingResponse2 == null || (userProfileFields = profileSettingResponse2.getUserProfileFields()) == null) ? null : Integer.valueOf(userProfileFields.size())));
                            // currentScreenIndex is what gets reported as the number of fields
                            // entered.
                            jSONObject.put("total fields entered", String.valueOf(onBoardingActivity.currentScreenIndex));
                            // The bundle is empty; the event data travels in the JSON object.
                            new AnalyticsTracker(11).track(onBoardingActivity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "onboarding completed", "OnBoardingActivity", bundle, jSONObject);
                            // Returned with the launching intent before
                            // finish.
                            onBoardingActivity.setResult(Activity.RESULT_OK, onBoardingActivity.getIntent());
                            SessionPrefs sessionPrefsInstance2 = SessionPrefs.getInstance(onBoardingActivity);
                            if (sessionPrefsInstance2 != null) {
                                sessionPrefsInstance2.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true);
                            }
                            onBoardingActivity.finish();
                        } else {
                            // Shows the screen for currentScreenIndex3 without changing the index.
                            // The error branch below decrements it by one instead.
                            onBoardingActivity.updateScreenVisibility(onBoardingActivity.getScreenName(onBoardingActivity.currentScreenIndex3), onBoardingActivity.currentScreenIndex3);
                        }
                        onBoardingActivity.dismissProgress();
                        return;
                    } else if (commonResponse2 != null && commonResponse2.getError() != null) {
                        onBoardingActivity.dismissProgress();
                        // Steps currentScreenIndex3 back by one, so the screen index does not
                        // advance past a failed save.
                        onBoardingActivity.currentScreenIndex3--;
                        AppUtils appUtils = AppUtils.instance;
                        String message = commonResponse2.getError().getMessage();
                        // A null error message becomes an empty snackbar text, shown for 3000 ms
                        // on the window's decor view.
                        if (message == null) {
                            message = "";
                        }
                        AppUtils.showSnackbar(onBoardingActivity, message, (ViewGroup) onBoardingActivity.getWindow().getDecorView(), 3000);
                        return;
                    } else {
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // Every throwable, including the JSONException that JSONObject.put declares, is
            // rethrown as the same object. Checked exceptions therefore propagate without being
            // declared or wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is. The RuntimeException return is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * A lifecycle Observer for a PersonalInfoFragment whose kind field picks one of two handlers. Kind
 * 0 digs an industry list out of a CommonResponse and appends it to the fragment's industry list.
 * Every other kind treats the value as a profile save result: it ends the save button's loading
 * state, then either shows a success snackbar, refreshes the header and stores designation and
 * organisation in SessionPrefs, or shows the error message.
 */
package app.profile;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.IndustryItem;
import com.torritra.models.onboarding.IndustryListResponse;
import com.torritra.models.onboarding.ProfileSettingResponse;

import app.util.AppUtils;
import app.util.SessionPrefs;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class ResponseObserver
  implements Observer {
  /**
   * 0 selects the industry handler; any other value, not only 1, selects the save-result handler.
   */
  public final int kind;
  public final PersonalInfoFragment owner;



  public ResponseObserver(PersonalInfoFragment personalInfoFragment, int kind) {
    this.kind = kind;

    this.owner = personalInfoFragment;
  }

  
  @Override
  public final void onChanged(Object value) {
    switch (kind)
      {
        case 0:
          {
            // Appends the loaded industries; a missing list adds nothing
            CommonResponse response = (CommonResponse)value;
            // Stays null when the response, its success part or its data is null, so each missing
            // level ends in an empty append.
            List<IndustryItem> industries = null;
            // The fragment's list is appended in place and never cleared here, so repeated
            // deliveries accumulate entries.
            ArrayList industryList = owner.getIndustryList();
            if (response != null)
              {
                Success success = response.getSuccess();
                if (success != null)
                  {
                    // Assumes the success data for kind 0 is an IndustryListResponse; any other
                    // type throws ClassCastException.
                    IndustryListResponse data = (IndustryListResponse)success.getData();
                    if (data != null)
                      {
                        industries = data.getIndustry();
                      }
                  }
              }
            industryList.addAll(industries == null ? EmptyList.INSTANCE : industries);
            break;
          }
        default:
          {
            CommonResponse response = (CommonResponse)value;
            // Loading stops for every save result, including a null response, before any message
            // is shown.
            owner.setButtonLoading(owner.getBinding().btnSaveProfile, false);
            // Success means a non-null response with no error; a null response only stops loading
            // and shows nothing.
            if (response != null && response.getError() == null)
              {
                FragmentActivity activity = owner.requireActivity();
                String message = owner.getString(R.string.UPDATED_SUCCESSFULY_MSG);
                // 48 is the default-argument mask: both flags take their defaults
                AppUtils.showSnackbar(activity, message, (ViewGroup)owner.requireActivity().getWindow().getDecorView(), 3000);
                // Runs before the prefs writes below. Both values come from owner.getProfileResponse(),
                // and a null one writes null for each.
                owner.updateHeader();
                // If getInstance returns null, the designation write is skipped; the organisation
                // write below checks its own instance separately.
                SessionPrefs designationPrefs = SessionPrefs.getInstance(owner.requireContext());
                if (designationPrefs != null)
                  {
                    ProfileSettingResponse profileSetting = owner.getProfileResponse();
                    designationPrefs.putString("LoggedInUserDesignation", profileSetting == null ? null : profileSetting.getDesignation());
                  }
                SessionPrefs organizationPrefs = SessionPrefs.getInstance(owner.requireContext());
                if (organizationPrefs != null)
                  {
                    ProfileSettingResponse profileSetting = owner.getProfileResponse();
                    organizationPrefs.putString("LoggedInUserOrganization", profileSetting != null ? profileSetting.getOrganisationName() : null);
                  }
              }
            else if (response != null && response.getError() != null)
              {
                FragmentActivity activity = owner.requireActivity();
                String message = response.getError().getMessage();
                // A null error message still produces a snackbar, with empty text.
                AppUtils.showSnackbar(activity, message == null ? "" : message, (ViewGroup)owner.requireActivity().getWindow().getDecorView(), 3000);
              }
            break;
          }
      }
  }
}

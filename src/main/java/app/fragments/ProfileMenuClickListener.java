/*
 * Click handler for two entries of a profile sheet's popup menu, chosen by kind. Kind 0 opens a
 * BlockDialogFragment for the sheet's attendee; any other value builds a confirmation sheet titled
 * with the profile's name. Both paths first dismiss the popup, then log an analytics event
 * carrying the sheet's people type and class name. A JSONException from building the event
 * properties is rethrown unchecked through sneakyThrow.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTracker;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.people.PeopleDetailResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final DelegateProfileBottomSheet fragment;
    /**
     * 0 selects the report path, which logs "click report user"; every other value selects the
     * block path.
     */
    public final int kind;

    public ProfileMenuClickListener(PopupWindow popupWindow, DelegateProfileBottomSheet fragment, int kind) {
        this.kind = kind;
        this.popupWindow = popupWindow;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            switch (kind) {
                case 0: {
                    PopupWindow popupWindow = this.popupWindow;
                    DelegateProfileBottomSheet sheet = this.fragment;
                    popupWindow.dismiss();
                    Bundle bundle = new Bundle();
                    JSONObject properties = new JSONObject();
                    properties.put("people type", sheet.peopleType);
                    AnalyticsTracker tracker = new AnalyticsTracker(11);
                    FragmentActivity activity = sheet.requireActivity();
                    tracker.logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "click report user",
                            DelegateProfileBottomSheet.class.getSimpleName(), bundle, properties);
                    String attendeeTargetId = sheet.attendeeId;
                    BlockDialogFragment blockDialog = new BlockDialogFragment();
                    blockDialog.attendeeId = attendeeTargetId;
                    FragmentManager fragmentManager = sheet.getFragmentManager();
                    // Without a fragment manager the dialog is never shown, although the analytics
                    // event has already been logged.
                    if (fragmentManager != null) {
                        blockDialog.show(fragmentManager, BlockDialogFragment.TAG);
                    }
                    return;
                }
                default: {
                    PopupWindow popupWindow2 = this.popupWindow;
                    DelegateProfileBottomSheet sheet = this.fragment;
                    popupWindow2.dismiss();
                    Bundle bundle = new Bundle();
                    JSONObject properties = new JSONObject();
                    properties.put("people type", sheet.peopleType);
                    AnalyticsTracker tracker = new AnalyticsTracker(11);
                    FragmentActivity activity = sheet.requireActivity();
                    tracker.logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "click block user",
                            DelegateProfileBottomSheet.class.getSimpleName(), bundle, properties);
                    // Title example: with first name F and last name L, the title is the
                    // BLOCK_UPPERCASE string, a space, F, a space, L, and then " ?".
                    StringBuilder sb = new StringBuilder();
                    sb.append(sheet.getString(R.string.BLOCK_UPPERCASE));
                    sb.append(' ');
                    PeopleDetailResponse peopleDetailResponse = sheet.peopleDetail;
                    String str = null;
                    sb.append(peopleDetailResponse == null || peopleDetailResponse.getUserInfo() == null ? null : peopleDetailResponse.getUserInfo().getFirstName());
                    sb.append(' ');
                    PeopleDetailResponse peopleDetailResponse2 = sheet.peopleDetail;
                    if (peopleDetailResponse2 != null && peopleDetailResponse2.getUserInfo() != null) {
                        str = peopleDetailResponse2.getUserInfo().getLastName();
                    }
                    sb.append((Object) str);
                    sb.append(" ?");
                    String title = sb.toString();
                    String string = sheet.getString(R.string.BLOCK_USER_BOTTOMSHEET_DESCRIPTION);
                    String string2 = sheet.getString(R.string.BLOCK_UPPERCASE);
                    String string3 = sheet.getString(R.string.CANCEL);
                    ConfirmationSheet blockDialog2 = new ConfirmationSheet();
                    blockDialog2.title = title;
                    blockDialog2.setMessage(string);
                    blockDialog2.setPositiveText(string2);
                    blockDialog2.setNegativeText(string3);
                    // The dialog is stored on the sheet before showing, and the show below reads
                    // it back from that field. The sheet is also set as its listener.
                    sheet.blockDialog = blockDialog2;
                    blockDialog2.listener = sheet;
                    FragmentManager fragmentManager2 = sheet.getFragmentManager();
                    if (fragmentManager2 != null) {
                        DialogFragment dialogFragment = sheet.blockDialog;
                        if (dialogFragment != null) {
                            dialogFragment.show(fragmentManager2, BlockDialogFragment.TAG);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // The return type lets this compile as a throw statement; the call itself always
            // throws.
            throw sneakyThrow(e);
        }
    }

    // Lets the checked JSON exception propagate unchanged from onClick.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original checked exception
        // object is thrown unchanged.
        throw (T) thrown;
    }
}

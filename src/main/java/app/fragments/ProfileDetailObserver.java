/*
 * Observer pair for a profile bottom sheet. Kind 0 handles the people-detail response, and any
 * other kind stores the navigate-call response that the detail handler later reads. The detail
 * handler stores the detail on the sheet and checks countAvailableMeetings with mode 2. If that
 * gate passes, it binds the profile using the counts for modes 1 and 3; if not, it shows a
 * restriction error and may dismiss. The detail handler uses whichever navigate response has been
 * stored by the time it runs.
 */
package app.fragments;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.BaseBindingActivity;
import app.util.AppUtils;
import app.util.SessionPrefs;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;

import java.util.Objects;

public final class ProfileDetailObserver implements Observer {
    /**
     * 0 selects the detail handler; every other value selects the navigate handler.
     */
    public final int kind;
    public final DelegateProfileBottomSheet fragment;

    public ProfileDetailObserver(DelegateProfileBottomSheet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object data) {
        switch (kind) {
            case 0: {
                DelegateProfileBottomSheet sheet = fragment;
                CommonResponse response = (CommonResponse) data;
                // Error responses, and responses arriving after the sheet is detached, are dropped
                // because later steps call requireContext and requireActivity.
                if (response.getError() != null || !sheet.isAdded()) {
                    return;
                }
                Success success = response.getSuccess();
                // A success without payload clears any earlier detail, and the null test below
                // then skips everything else.
                sheet.peopleDetail = success == null ? null : (PeopleDetailResponse) success.getData();
                PeopleDetailResponse peopleDetailResponse = sheet.peopleDetail;
                if (peopleDetailResponse != null) {
                    AppUtils appUtils = AppUtils.instance;
                    NavigateCallResponse navigateCallResponse = sheet.navigateCallResponse;
                    UserInfo userInfo = peopleDetailResponse.getUserInfo();
                    // A mode-2 result of exactly 1 gates the whole profile view; any other result
                    // takes the restriction branch. Groups are passed as null when the detail has
                    // no user info.
                    if (appUtils.countAvailableMeetings(navigateCallResponse, userInfo == null ? null : userInfo.getGroups(), 2) == 1) {
                        // The mode-1 and mode-3 counts go to bindProfile. The mode-1 count also
                        // decides below whether meeting slots are offered.
                        int countAvailableMeetings = appUtils.countAvailableMeetings(sheet.navigateCallResponse,
                                sheet.peopleDetail == null || sheet.peopleDetail.getUserInfo() == null ? null : sheet.peopleDetail.getUserInfo().getGroups(), 1);
                        int countAvailableMeetings2 = appUtils.countAvailableMeetings(sheet.navigateCallResponse,
                                sheet.peopleDetail == null || sheet.peopleDetail.getUserInfo() == null ? null : sheet.peopleDetail.getUserInfo().getGroups(), 3);
                        Context requireContext = sheet.requireContext();
                        SessionPrefs sessionPrefs = SessionPrefs.getInstance(requireContext);
                        boolean onSiteMeeting = false;
                        // On-site is true only when the session is hybrid and the on-site flag,
                        // the physical-meet flag and the group check all hold. A null session
                        // store reads every flag as false.
                        if (sessionPrefs == null ? false : sessionPrefs.getBoolean("IS_HYBRID", false)) {
                            Context requireContext2 = sheet.requireContext();
                            SessionPrefs sessionPrefs2 = SessionPrefs.getInstance(requireContext2);
                            boolean onSite = sessionPrefs2 == null ? false : sessionPrefs2.getBoolean("IS_ON_SITE", false);
                            Context requireContext3 = sheet.requireContext();
                            SessionPrefs sessionPrefs3 = SessionPrefs.getInstance(requireContext3);
                            boolean physicalMeet = sessionPrefs3 == null ? false : sessionPrefs3.getBoolean("IS_PHYSICAL_MEET", false);
                            Context requireContext4 = sheet.requireContext();
                            boolean isOnSiteAttendee = appUtils.isUserInGroups(requireContext4,
                                    sheet.peopleDetail == null || sheet.peopleDetail.getUserInfo() == null ? null : sheet.peopleDetail.getUserInfo().getGroups());
                            if (onSite && isOnSiteAttendee && physicalMeet) {
                                onSiteMeeting = true;
                            }
                        }
                        // Recomputed on every detail update, so a response that fails any
                        // condition resets it to false.
                        sheet.isOnSite = onSiteMeeting;
                        PeopleDetailResponse detail = sheet.peopleDetail;
                        Objects.requireNonNull(detail);
                        sheet.bindProfile(detail, countAvailableMeetings, countAvailableMeetings2);
                        // Meeting slots are offered only when three things hold: the host is a
                        // BaseBindingActivity, the attendee id differs from the stored logged-in
                        // id (empty when the store is null), and the mode-1 count is 1.
                        if (sheet.getActivity() instanceof BaseBindingActivity) {
                            String str = sheet.attendeeId;
                            Context requireContext5 = sheet.requireContext();
                            SessionPrefs sessionPrefs4 = SessionPrefs.getInstance(requireContext5);
                            if (!Objects.equals(str, sessionPrefs4 != null ? sessionPrefs4.getString("LoggedInUSerMongoId", "") : "") && countAvailableMeetings == 1) {
                                sheet.showMeetingSlots(sheet.attendeeId);
                            }
                        }
                    } else {
                        // Shows the restriction text through handleApiError with no error object.
                        // Dismissal happens only while the sheet is resumed.
                        FragmentActivity requireActivity = sheet.requireActivity();
                        String string = sheet.getString(R.string.PROFILE_VIEW_RESTRICTION);
                        appUtils.handleApiError(requireActivity, null, string);
                        if (sheet.isResumed()) {
                            sheet.dismiss();
                        }
                    }
                }
                return;
            }
            default: {
                DelegateProfileBottomSheet sheet = fragment;
                CommonResponse response = (CommonResponse) data;
                // Error responses leave the previously stored navigate response in place.
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    NavigateCallResponse navigateCallResponse;
                    if (success != null) {
                        navigateCallResponse = (NavigateCallResponse) success.getData();
                    } else {
                        navigateCallResponse = null;
                    }
                    // A success response with no payload throws NullPointerException here instead
                    // of storing null.
                    Objects.requireNonNull(navigateCallResponse);
                    sheet.navigateCallResponse = navigateCallResponse;
                }
            }
        }
    }
}

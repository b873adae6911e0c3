/*
 * Handles two LiveData results for a PeopleProfileBottomSheetFragment, picked by type. A nonzero
 * type treats the response as an action result: it toasts any success message and refreshes the
 * attachment row at lastPosition. Type 0 treats it as profile details: it swaps the loading view
 * for the content and stores the PeopleDetailResponse on the fragment. It then asks
 * AppUtils.countAvailableMeetings, with the fragment's navigateResponse and the user's groups,
 * whether the profile may be shown. If so it binds the profile with two more counts; otherwise it
 * reports a restriction error and dismisses.
 */
package app.fragments;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseProfileBinding;
import app.util.AppUtils;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PeopleDetailObserver implements Observer {

    /**
     * Selects the branch in onChanged; every nonzero value is handled alike.
     */
    public final int type;

    public final PeopleProfileBottomSheetFragment fragment;

    public PeopleDetailObserver(PeopleProfileBottomSheetFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        PeopleProfileBottomSheetFragment peopleProfileBottomSheetFragment = this.fragment;
        CommonResponse commonResponse = (CommonResponse) obj;
        PeopleProfileBottomSheetFragment.Companion companion = PeopleProfileBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(peopleProfileBottomSheetFragment, "this$0");
        // Only this branch null-checks commonResponse; a null here yields an empty message and no
        // toast.
        if (type != 0) {
            FragmentActivity requireActivity = peopleProfileBottomSheetFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
            Success success = commonResponse == null ? null : commonResponse.getSuccess();
            String message = success == null ? null : success.getMessage();
            if (message == null) {
                message = "";
            }
            if (message.length() > 0) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(requireActivity, message, 0).show();
            }
            // -1 means no row is marked, so nothing is refreshed.
            if (peopleProfileBottomSheetFragment.lastPosition != -1) {
                RecyclerView.Adapter adapter = peopleProfileBottomSheetFragment.attachmentAdapter;
                // attachmentAdapter must be set by now; a null adapter throws here.
                Intrinsics.checkNotNull(adapter);
                adapter.notifyItemChanged(peopleProfileBottomSheetFragment.lastPosition);
                return;
            }
            return;
        }
        // Loading is hidden and content shown before the
        // error check. An error response therefore still ends the loading state.
        BaseProfileBinding baseProfileBinding = peopleProfileBottomSheetFragment.layoutBottomSheetBinding;
        if (baseProfileBinding != null) {
            baseProfileBinding.loadingView.setVisibility(View.GONE);
            BaseProfileBinding baseProfileBinding2 = peopleProfileBottomSheetFragment.layoutBottomSheetBinding;
            if (baseProfileBinding2 != null) {
                baseProfileBinding2.contentView.setVisibility(View.VISIBLE);
                // A null commonResponse would throw here, since this branch reads it directly.
                if (commonResponse.getError() == null) {
                    Success<PeopleDetailResponse> success = commonResponse.getSuccess();
                    PeopleDetailResponse peopleDetailResponse = success == null ? null : success.getData();
                    // A success without data throws, so a response with neither an error nor data
                    // is not accepted.
                    Intrinsics.checkNotNull(peopleDetailResponse);
                    peopleProfileBottomSheetFragment.peopleDetail = peopleDetailResponse;
                    AppUtils appUtils = AppUtils.instance;
                    NavigateCallResponse navigateCallResponse2 = peopleProfileBottomSheetFragment.navigateResponse;
                    UserInfo userInfo = peopleDetailResponse.getUserInfo();
                    // Only a result of exactly 1 for argument 2 lets the profile show; for
                    // example, a result of 0 takes the restriction path below.
                    if (appUtils.countAvailableMeetings(navigateCallResponse2, userInfo == null ? null : userInfo.getGroups(), 2) == 1) {
                        NavigateCallResponse navigateCallResponse3 = peopleProfileBottomSheetFragment.navigateResponse;
                        PeopleDetailResponse peopleDetailResponse2 = peopleProfileBottomSheetFragment.peopleDetail;
                        UserInfo userInfo2;
                        // Groups are read again from the peopleDetail just stored, so they match
                        // the ones used in the check above.
                        List<String> groups = (peopleDetailResponse2 == null || (userInfo2 = peopleDetailResponse2.getUserInfo()) == null) ? null : userInfo2.getGroups();
                        int countAvailableMeetings = appUtils.countAvailableMeetings(navigateCallResponse3, groups, 1);
                        NavigateCallResponse navigateCallResponse4 = peopleProfileBottomSheetFragment.navigateResponse;
                        PeopleDetailResponse peopleDetailResponse3 = peopleProfileBottomSheetFragment.peopleDetail;
                        UserInfo userInfo3;
                        List<String> groups2 = (peopleDetailResponse3 == null || (userInfo3 = peopleDetailResponse3.getUserInfo()) == null) ? null : userInfo3.getGroups();
                        int countAvailableMeetings2 = appUtils.countAvailableMeetings(navigateCallResponse4, groups2, 3);
                        PeopleDetailResponse peopleDetailResponse4 = peopleProfileBottomSheetFragment.peopleDetail;
                        Intrinsics.checkNotNull(peopleDetailResponse4);
                        // bindProfile receives the counts for arguments 1 and 3 together with the
                        // stored details.
                        peopleProfileBottomSheetFragment.bindProfile(peopleDetailResponse4, countAvailableMeetings, countAvailableMeetings2);
                        return;
                    }
                    FragmentActivity requireActivity2 = peopleProfileBottomSheetFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                    String string = peopleProfileBottomSheetFragment.getString(R.string.PROFILE_VIEW_RESTRICTION);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.PROFILE_VIEW_RESTRICTION)");
                    // The restriction text goes to handleApiError as its message, with null in the
                    // middle argument.
                    appUtils.handleApiError(requireActivity2, null, string);
                    // The sheet closes after reporting, so a restricted profile is never bound.
                    peopleProfileBottomSheetFragment.dismiss();
                    return;
                }
                return;
            }
            // A binding that is null at either read ends in this exception instead of silently
            // doing nothing.
            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
        throw null;
    }
}

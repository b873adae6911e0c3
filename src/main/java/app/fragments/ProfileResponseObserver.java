/*
 * Handles two results for a PeopleProfileBottomSheetFragment, picked by type. Type 0 saves the
 * NavigateCallResponse into the fragment's navigateResponse, which PeopleDetailObserver later
 * passes to the meeting-count checks. Other types treat a success as a bookmark being added: they
 * notify userMeetingCallback, flag the stored details as bookmarked, switch the bookmark icon and
 * tell the listener which position changed. For those types, an error message is shown as a toast.
 */
package app.fragments;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.binding.BaseProfileBinding;
import app.listeners.LanguageSelectionListener;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleDetailResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileResponseObserver implements Observer {
    public final int type;

    public final PeopleProfileBottomSheetFragment fragment;

    public ProfileResponseObserver(PeopleProfileBottomSheetFragment fragment, int type) {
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
        // Type 0 stores the navigate settings; any other type handles a bookmark result.
        if (type == 0) {
            // An error leaves navigateResponse unchanged.
            if (commonResponse.getError() == null) {
                Success<NavigateCallResponse> success = commonResponse.getSuccess();
                NavigateCallResponse navigateCallResponse = null;
                if (success != null) {
                    navigateCallResponse = success.getData();
                }
                // A success without data throws instead of storing null.
                Intrinsics.checkNotNull(navigateCallResponse);
                peopleProfileBottomSheetFragment.navigateResponse = navigateCallResponse;
                return;
            }
            return;
        }
        if (commonResponse.getError() == null) {
            LanguageSelectionListener languageSelectionListener = peopleProfileBottomSheetFragment.userMeetingCallback;
            if (languageSelectionListener != null) {
                // This callback fires before the stored details or the icon change, so it runs
                // even if the binding check below throws.
                languageSelectionListener.onSelected("BOOKMARK_ADDED");
            }
            PeopleDetailResponse peopleDetailResponse = peopleProfileBottomSheetFragment.peopleDetail;
            // Without loaded details only the flag update is skipped; the icon and listener steps
            // still run.
            if (peopleDetailResponse != null) {
                peopleDetailResponse.setBookmark(Boolean.TRUE);
            }
            BaseProfileBinding baseProfileBinding = peopleProfileBottomSheetFragment.layoutBottomSheetBinding;
            if (baseProfileBinding != null) {
                baseProfileBinding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_selected);
                // A null position skips the listener call; the icon has already changed.
                Number number = peopleProfileBottomSheetFragment.position;
                if (number != null) {
                    int intValue = number.intValue();
                    PeopleProfileBottomSheetFragment.ProfileListener profileListener = peopleProfileBottomSheetFragment.listener;
                    if (profileListener != null) {
                        // Example: position 3 calls onChange(3, true).
                        profileListener.onChange(intValue, true);
                        return;
                    }
                    return;
                }
                return;
            }
            // A null binding throws here after the callback and the bookmark flag were already
            // updated.
            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
            throw null;
        }
        // A null error message ends the handler with no toast.
        String message = commonResponse.getError().getMessage();
        if (message == null) {
            return;
        }
        FragmentActivity requireActivity = peopleProfileBottomSheetFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
        // An empty message shows no toast.
        boolean hasMessage = false;
        if (message.length() > 0) {
            hasMessage = true;
        }
        if (hasMessage) {
            // The toast uses the activity from requireActivity, which throws if the fragment is
            // not attached.
            Toast.makeText(requireActivity, message, Toast.LENGTH_SHORT).show();
        }
    }
}

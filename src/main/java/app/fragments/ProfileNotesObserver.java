/*
 * Observer for a notes bottom sheet, with kind choosing the handler. Kind 0 loads saved notes from
 * a user-interaction response into the sheet's text field; any other value reports an Error
 * object. Both handlers act only while the fragment is added, because they call requireActivity.
 */
package app.fragments;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.binding.ToolbarScreenBinding2;
import app.util.AppUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.userinteraction.UserInteractionResponse;
import kotlin.text.StringsKt;

public final class ProfileNotesObserver<T> implements Observer<T> {
    public final NotesBottomSheetDialog fragment;
    public final int kind;

    public ProfileNotesObserver(NotesBottomSheetDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T data) {
        switch (kind) {
            case 0: {
                NotesBottomSheetDialog f = fragment;
                CommonResponse resp = (CommonResponse) data;
                // This branch also receives successes that arrive after the fragment is detached.
                // Re-checking isAdded means those show nothing.
                if (resp.getError() != null || !f.isAdded()) {
                    if (f.isAdded()) {
                        com.torritra.models.error.Error error = resp.getError();
                        // A snackbar is shown only when the error carries a non-null message; it
                        // attaches to the activity's decor view.
                        if (error != null) {
                            String errorMessage = error.getMessage();
                            if (errorMessage != null) {
                                AppUtils appUtils = AppUtils.instance;
                                FragmentActivity requireActivity = f.requireActivity();
                                AppUtils.showSnackbar(requireActivity, errorMessage, (ViewGroup) f.requireActivity().getWindow().getDecorView(), 3000);
                            }
                        }
                    }
                } else {
                    Success success = resp.getSuccess();
                    if (success != null) {
                        UserInteractionResponse data2 = (UserInteractionResponse) success.getData();
                        // Only a non-empty note fills the field, trimmed at both ends; for example
                        // "  hi " becomes "hi".
                        if (data2 != null && data2.getNotes() != null && data2.getNotes().length() > 0) {
                            ToolbarScreenBinding2 toolbarScreenBinding2 = f.layoutBottomSheetBinding;
                            toolbarScreenBinding2.searchEditText.setText(StringsKt.trim((CharSequence) data2.getNotes().toString()).toString());
                            // Marks the note as already saved and passes false to
                            // setSaveButtonState.
                            f.isNoteSaved = true;
                            f.setSaveButtonState(false);
                        }
                    }
                }
                return;
            }
            default: {
                Fragment host = fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) data;
                if (host.isAdded()) {
                    AppUtils appUtils = AppUtils.instance;
                    FragmentActivity requireActivity = host.requireActivity();
                    String string;
                    // A null error or null message becomes an empty string, while the possibly
                    // null error is still passed to handleApiError.
                    if (error == null || (string = error.getMessage()) == null) {
                        string = "";
                    }
                    appUtils.handleApiError(requireActivity, error, string);
                }
            }
        }
    }
}

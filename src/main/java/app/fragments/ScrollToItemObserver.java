/*
 * Updates one row of a LikesBottomSheet's LikesAdapter2 after a request returns a CommonResponse.
 * The constructor fixes the sheet, a fallback position and a mode. onChanged casts each value to
 * CommonResponse and switches on mode. Both branches read the row from the shared itemPosition
 * entry in SessionPrefs and call updateItem on it; they differ only in the boolean passed and in
 * how errors are shown.
 */
package app.fragments;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;

import com.torritra.ecnoviembre2022.R;

import app.adapters.LikesAdapter2;
import app.util.AppUtils;
import app.util.SessionPrefs;

public final class ScrollToItemObserver implements Observer {
    /**
     * Only 0 is special. Every other value takes the default branch.
     */
    public final int mode;
    public final LikesBottomSheet likesBottomSheet;
    /**
     * Passed as the second argument when looking up itemPosition. It is never used to index the
     * adapter directly.
     */
    public final int position;

    public ScrollToItemObserver(LikesBottomSheet likesBottomSheet, int position, int mode) {
        this.mode = mode;
        this.likesBottomSheet = likesBottomSheet;
        this.position = position;
    }

    // Mode 0 updates the item with false and shows errors as a dialog; other modes update with true and show a message.
    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        // Used in mode 0 in place of a null error message.
        String empty = "";
        switch (mode) {
            case 0:
                {
                    LikesBottomSheet sheet = this.likesBottomSheet;
                    int position = this.position;
                    CommonResponse response = (CommonResponse) obj;
                    // A null error counts as success. The response body is not otherwise read.
                    if (response.getError() == null) {
                        Context context = sheet.requireContext();
                        // Creates the shared SessionPrefs on first use and binds it to a private
                        // (mode 0) preferences file named from a fixed prefix, app_name and
                        // Store.prefsSuffix. An existing instance is reused as it is.
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = new SessionPrefs();
                            SessionPrefs prefs = SessionPrefs.instance;
                            if (prefs != null) {
                                String appName = context.getString(R.string.app_name);
                                prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                            }
                        }
                        SessionPrefs prefs = SessionPrefs.instance;
                        int savedPosition;
                        // -1 stands for no row. It is chosen when prefs is missing and also when
                        // the stored value is itself -1. Example: a stored -1 skips the update
                        // even if position is 3.
                        if (prefs == null) {
                            savedPosition = -1;
                        } else {
                            savedPosition = prefs.getInt("itemPosition", position);
                        }
                        if (savedPosition != -1) {
                            LikesAdapter2 adapter = sheet.getAdapter();
                            // Without an adapter the update is silently skipped.
                            if (adapter != null) {
                                adapter.updateItem(savedPosition, false);
                            }
                        }
                    } else {
                        String message = response.getError().getMessage();
                        String text = message != null ? message : empty;
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity activity = sheet.requireActivity();
                        // Passes null as the error object, with the message or an empty string as
                        // the text.
                        appUtils.showError(activity, null, text);
                    }
                    return;
                }
            default:
                {
                    // Reached by any mode other than 0, and updates the row with true.
                    LikesBottomSheet sheet = this.likesBottomSheet;
                    int position = this.position;
                    CommonResponse response = (CommonResponse) obj;
                    if (response.getError() == null) {
                        Context context = sheet.requireContext();
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = new SessionPrefs();
                            SessionPrefs prefs = SessionPrefs.instance;
                            if (prefs != null) {
                                String appName = context.getString(R.string.app_name);
                                prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                            }
                        }
                        SessionPrefs prefs = SessionPrefs.instance;
                        int savedPosition;
                        if (prefs == null) {
                            savedPosition = -1;
                        } else {
                            savedPosition = prefs.getInt("itemPosition", position);
                        }
                        // Same -1 guard as mode 0: only a real row index reaches the adapter.
                        if (savedPosition != -1) {
                            LikesAdapter2 adapter = sheet.getAdapter();
                            if (adapter != null) {
                                adapter.updateItem(savedPosition, true);
                            }
                        }
                    } else {
                        String message = response.getError().getMessage();
                        // An empty string replaces a null message so showSnackbar never gets null.
                        String text = message == null ? "" : message;
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity activity = sheet.requireActivity();
                        // Shows the error in a snackbar on the activity's decor view.
                        AppUtils.showSnackbar(activity, text, (ViewGroup) sheet.requireActivity().getWindow().getDecorView(), 3000);
                    }
                    return;
                }
        }
    }
}

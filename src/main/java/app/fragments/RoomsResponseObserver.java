/*
 * Observes a CommonResponse for a LikesBottomSheetFragment. Both kinds share one flow: on success
 * they make sure the shared SessionPrefs singleton exists, read the stored item position and
 * toggle that adapter item's bookmark; on failure they report the error message. Kind 0 passes
 * true to toggleBookmark and shows a snackbar, while any other kind passes false and hands the
 * message to handleApiError.
 */
package app.fragments;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapters.LikesAdapter;
import app.util.AppUtils;
import app.util.SessionPrefs;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.ecnoviembre2022.R;

public final class RoomsResponseObserver implements Observer {
    /**
     * 0 picks the true-toggle and snackbar path; any other value picks the false-toggle and
     * handleApiError path.
     */
    public final int kind;
    public final LikesBottomSheetFragment fragment;
    /**
     * Fallback used when no itemPosition has been stored.
     */
    public final int position;

    public RoomsResponseObserver(LikesBottomSheetFragment likesBottomSheetFragment, int position, int kind) {
        this.kind = kind;
        this.fragment = likesBottomSheetFragment;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LikesBottomSheetFragment likesBottomSheetFragment = this.fragment;
                int position = this.position;
                CommonResponse commonResponse = (CommonResponse) obj;
                if (commonResponse.getError() == null) {
                    Context requireContext = likesBottomSheetFragment.requireContext();
                    // Create the shared preferences holder on first use.
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs createdPrefs = SessionPrefs.instance;
                        if (createdPrefs != null) {
                            String appName = requireContext.getString(R.string.app_name);
                            // The file name joins the app name and the suffix; "Demo" and "x" give
                            // "TORRITRA_APP_Demo_x".
                            createdPrefs.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.preferencesSuffix, Context.MODE_PRIVATE);
                        }
                    }
                    // The static field is read again after the lazy setup; a null here ends the
                    // callback without touching the adapter.
                    SessionPrefs sessionPrefs = SessionPrefs.instance;
                    if (sessionPrefs == null) {
                        return;
                    }
                    // A stored value wins over the fallback: with nothing stored and position 4
                    // the result is 4, while a stored 7 gives 7 whatever position is.
                    int itemPosition = sessionPrefs.getInt("itemPosition", position);
                    // -1 means there is no item to toggle, so the adapter is left alone.
                    if (itemPosition == -1) {
                        return;
                    }
                    LikesAdapter likesAdapter = likesBottomSheetFragment.adapter;
                    if (likesAdapter != null) {
                        // Kind 0 toggles the item with true.
                        likesAdapter.toggleBookmark(itemPosition, true);
                        return;
                    }
                    return;
                }
                String message = commonResponse.getError().getMessage();
                if (message == null) {
                    // A missing message becomes an empty string so the snackbar receives non-null
                    // text.
                    message = "";
                }
                AppUtils instance = AppUtils.INSTANCE;
                FragmentActivity requireActivity = likesBottomSheetFragment.requireActivity();
                // The snackbar is anchored to the activity window's decor view with a duration
                // argument of 3000.
                AppUtils.showSnackbar(requireActivity, message, (ViewGroup) likesBottomSheetFragment.requireActivity().getWindow().getDecorView(), 3000);
                return;
            default:
                LikesBottomSheetFragment likesBottomSheetFragment2 = this.fragment;
                int position2 = this.position;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                if (commonResponse2.getError() == null) {
                    Context requireContext2 = likesBottomSheetFragment2.requireContext();
                    // Create the shared preferences holder on first use.
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs createdPrefs2 = SessionPrefs.instance;
                        if (createdPrefs2 != null) {
                            String appName2 = requireContext2.getString(R.string.app_name);
                            // Mode 0 is Context.MODE_PRIVATE, and the name is built as in the
                            // first kind, so both paths open the same preferences file.
                            createdPrefs2.preferences = requireContext2.getSharedPreferences("TORRITRA_APP_" + appName2 + "_" + Store.preferencesSuffix, 0);
                        }
                    }
                    SessionPrefs sessionPrefs2 = SessionPrefs.instance;
                    if (sessionPrefs2 == null) {
                        return;
                    }
                    // Same lookup as the first kind: the stored itemPosition first, the
                    // constructor position otherwise.
                    int itemPosition2 = sessionPrefs2.getInt("itemPosition", position2);
                    if (itemPosition2 == -1) {
                        return;
                    }
                    LikesAdapter likesAdapter2 = likesBottomSheetFragment2.adapter;
                    if (likesAdapter2 != null) {
                        // Other kinds toggle the item with false.
                        likesAdapter2.toggleBookmark(itemPosition2, false);
                        return;
                    }
                    return;
                }
                String message2 = commonResponse2.getError().getMessage();
                // A null message is replaced by an empty string before it reaches handleApiError.
                if (message2 == null) {
                    message2 = "";
                }
                AppUtils instance2 = AppUtils.INSTANCE;
                FragmentActivity requireActivity2 = likesBottomSheetFragment2.requireActivity();
                // Errors on this path go through handleApiError instead of a snackbar.
                instance2.handleApiError(requireActivity2, null, message2);
                return;
        }
    }
}

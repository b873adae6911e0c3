/*
 * Handles a tap on an attendee's profile image in a Q&A list row. It looks up the CommentsItem at
 * the captured position and opens DelegateProfileBottomSheet on the adapter's activity for that
 * item's user, unless the user is null or named Anonymous. Both modes run the same steps. They
 * differ only in the listener set on the sheet and in the int given to the ViewEnableRunnable,
 * which is posted to the main looper 500 ms after the image is disabled.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.fragments.DelegateProfileBottomSheet;
import app.onboarding.ViewEnableRunnable;

import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.feeds.UserResponseVo;
import com.torritra.utils.CircularImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * View.OnClickListener for QnaListAdapter: opens DelegateProfileBottomSheet
 * for the tapped item's attendee unless the author is anonymous.
 *
 * <p>Modes:
 * <ul>
 *   <li><b>0</b> – shows the bottom sheet with a {@link SilentToggleListener} and
 *       disables the profile image for 500 ms to prevent double taps
 *   <li><b>other</b> – shows the bottom sheet with a {@link NoOpToggleListener} and
 *       disables the profile image for 500 ms
 * </ul>
 */
public final class AttendeeClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. onClick only tests it against 0, so every other value takes the
     * default branch.
     */
    public final int mode;
    /**
     * Shared list of CommentsItem entries, stored as a reference and read at tap time, so edits
     * made to it after construction are seen by onClick.
     */
    public final ArrayList items;
    /**
     * Captured when the listener is built and never refreshed from the row, so it must still index
     * the same item when the tap arrives.
     */
    public final int position;
    /**
     * Supplies the activity whose support fragment manager shows the sheet. That activity must be
     * a FragmentActivity or the cast in onClick throws ClassCastException.
     */
    public final QnaListAdapter adapter;
    /**
     * Disabled each time a sheet opens and handed to the posted ViewEnableRunnable.
     */
    public final CircularImageView profileImage;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        String missingId = null;
        switch (mode) {
            case 0: {
                ArrayList items = this.items;
                int position = this.position;
                QnaListAdapter adapter = this.adapter;
                CircularImageView profileImage = this.profileImage;
                // These checks throw before any lookup if the list or adapter is null. This branch
                // also checks the image, which the default branch does not.
                Intrinsics.checkNotNullParameter(items, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(profileImage, "$imgProfile");
                // Ignores a stale position instead of throwing: with 3 items, position 3 or -1
                // does nothing.
                if (items.size() > position && position >= 0) {
                    UserResponseVo user = ((CommentsItem) items.get(position)).getUser();
                    // The match ignores case, so "anonymous" also skips the sheet, as does a null
                    // user. A null first name never matches, so the sheet still opens.
                    if (user != null && !StringsKt.equals(user.getFirstName(), "Anonymous", true)) {
                        Bundle bundle = new Bundle();
                        UserResponseVo bundleUser = ((CommentsItem) items.get(position)).getUser();
                        bundle.putString("AttendeeId", bundleUser == null ? null : bundleUser.getId());
                        String simpleName = QnaListAdapter.class.getSimpleName();
                        UserResponseVo sheetUser = ((CommentsItem) items.get(position)).getUser();
                        // The sheet gets the position, the adapter's simple class name, an empty
                        // string and the user id. A user whose id is null reaches newInstance as
                        // the text "null", because String.valueOf turns a null reference into that
                        // text.
                        DelegateProfileBottomSheet profileSheet = DelegateProfileBottomSheet.newInstance(position, simpleName, "",
                                String.valueOf(sheetUser != null ? sheetUser.getId() : missingId));
                        profileSheet.listener = new SilentToggleListener();
                        // The adapter's activity is cast to FragmentActivity to reach its support
                        // fragment manager. The sheet is registered under
                        // DelegateProfileBottomSheet.TAG.
                        FragmentManager supportFragmentManager = ((FragmentActivity) adapter.activity)
                                .getSupportFragmentManager();
                        profileSheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG);
                        profileImage.setEnabled(false);
                        // The delay counts from this call on the main looper. The second argument
                        // to ViewEnableRunnable is 0 here and 1 in the default branch.
                        new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(profileImage, 0), 500L);
                    }
                }
                return;
            }
            default: {
                ArrayList items = this.items;
                int position = this.position;
                QnaListAdapter adapter = this.adapter;
                // The image is not null-checked in this branch, so a null image fails only when
                // setEnabled is reached.
                CircularImageView profileImage = this.profileImage;
                Intrinsics.checkNotNullParameter(items, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                if (items.size() > position && position >= 0) {
                    UserResponseVo user = ((CommentsItem) items.get(position)).getUser();
                    if (user != null && !StringsKt.equals(user.getFirstName(), "Anonymous", true)) {
                        Bundle bundle = new Bundle();
                        UserResponseVo bundleUser = ((CommentsItem) items.get(position)).getUser();
                        bundle.putString("AttendeeId", bundleUser == null ? null : bundleUser.getId());
                        String simpleName = QnaListAdapter.class.getSimpleName();
                        UserResponseVo sheetUser = ((CommentsItem) items.get(position)).getUser();
                        DelegateProfileBottomSheet profileSheet = DelegateProfileBottomSheet.newInstance(position, simpleName, "",
                                String.valueOf(sheetUser != null ? sheetUser.getId() : missingId));
                        profileSheet.listener = new NoOpToggleListener();
                        FragmentManager supportFragmentManager = ((FragmentActivity) adapter.activity)
                                .getSupportFragmentManager();
                        profileSheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG);
                        profileImage.setEnabled(false);
                        new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(profileImage, 1), 500L);
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the references as given. The list is not copied, so later changes to it are visible
     * when onClick runs.
     */
    public AttendeeClickListener(ArrayList items, int position, QnaListAdapter adapter, CircularImageView profileImage, int mode) {
        this.mode = mode;
        this.items = items;
        this.position = position;
        this.adapter = adapter;
        this.profileImage = profileImage;
    }
}

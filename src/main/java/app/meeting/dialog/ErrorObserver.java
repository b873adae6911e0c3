/*
 * Shows errors delivered to a notification bottom sheet on its host activity, and the int given at
 * construction picks the behaviour. Kind 0 only shows a non-null error. Any other kind first ends
 * the sheet's loading state and hides its progress view, then shows the error if there is one.
 * Both do nothing once the sheet is no longer added, since requireActivity would then throw.
 */
package app.meeting.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.binding.LayoutBottomSheetBinding3;
import app.util.AppUtils;

public final class ErrorObserver implements Observer {
    public final int kind;
    public final NotificationListBottomSheet owner;

    public ErrorObserver(NotificationListBottomSheet owner, int i) {
        this.kind = i;
        this.owner = owner;
    }


    @Override
    public final void onChanged(Object obj) {
        // Every value other than 0 takes the default branch, so kinds 1 and 7 behave alike.
        switch (kind) {
            case 0:
                Fragment fragment = owner;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                NotificationListBottomSheet.Companion companion = NotificationListBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAdded() && error != null) {
                    AppUtils.instance.showErrorMessage(fragment.requireActivity(), error, "", false);
                    return;
                }
                return;
            default:
                NotificationListBottomSheet notificationListBottomSheet = owner;
                com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) obj;
                NotificationListBottomSheet.Companion companion2 = NotificationListBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(notificationListBottomSheet, "this$0");
                if (notificationListBottomSheet.isAdded()) {
                    // Loading ends and progress is hidden even for a null error, so a null update
                    // still clears the progress view.
                    notificationListBottomSheet.isLoading = false;
                    LayoutBottomSheetBinding3 layoutBottomSheetBinding3 = notificationListBottomSheet.layoutBottomSheetBinding;
                    // The binding is unassigned here; the Kotlin helper throws rather than
                    // continuing with no view.
                    if (layoutBottomSheetBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    } else {
                        layoutBottomSheetBinding3.progressView.setVisibility(View.GONE);
                    }
                    if (error2 != null) {
                        AppUtils.instance.showErrorMessage(notificationListBottomSheet.requireActivity(), error2, "", false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

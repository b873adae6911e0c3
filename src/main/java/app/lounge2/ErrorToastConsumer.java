/*
 * Shows the generic something-went-wrong snackbar over the owning QnaFragment's window whenever an
 * RxJava stream emits a Boolean. All three branches of the kind switch run identical steps, so the
 * kind passed at construction does not change behaviour. The emitted value is cast but never read.
 */
package app.lounge2;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.torritra.ecnoviembre2022.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastConsumer implements Consumer {
    public final int kind;
    public final QnaFragment owner;

    public ErrorToastConsumer(QnaFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
switch (kind) {
case 0: {
        QnaFragment fragment = this.owner;
        // None of the branches checks isAdded(), so an emission that arrives after the fragment
        // detaches makes requireActivity() throw IllegalStateException.
        Boolean value = (Boolean) obj;
        int page = QnaFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        AppUtils appUtils = AppUtils.instance;
        Intrinsics.checkNotNullExpressionValue(activity, "it1");
        // The message text is resolved from the app's string resources, so it follows the device
        // locale.
        String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        // Passing the decor view places the snackbar over the whole window, and 3000 is the
        // duration argument given to AppUtils.
        AppUtils.showSnackbar(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
        return;
        }
case 1: {
        QnaFragment fragment = this.owner;
        Boolean value = (Boolean) obj;
        int page = QnaFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        AppUtils appUtils = AppUtils.instance;
        Intrinsics.checkNotNullExpressionValue(activity, "it1");
        String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        AppUtils.showSnackbar(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
        return;
        }
default: {
        QnaFragment fragment = this.owner;
        Boolean value = (Boolean) obj;
        int page = QnaFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        AppUtils appUtils = AppUtils.instance;
        Intrinsics.checkNotNullExpressionValue(activity, "it1");
        String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        AppUtils.showSnackbar(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
        return;
        }
}
    }
}

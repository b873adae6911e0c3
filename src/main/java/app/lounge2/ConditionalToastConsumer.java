/*
 * Reacts to a Boolean emission from an RxJava stream by showing the generic something-went-wrong
 * snackbar over the owning QnaFragment2's window. The emitted value is cast but never read, so
 * every emission shows the same message. The kind chosen at construction only decides whether the
 * fragment's attachment is checked first.
 */
package app.lounge2;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.torritra.ecnoviembre2022.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionalToastConsumer implements Consumer {
    public final int kind;
    public final QnaFragment2 owner;

    public ConditionalToastConsumer(QnaFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
switch (kind) {
case 0: {
        QnaFragment2 fragment = this.owner;
        // The cast throws ClassCastException if the stream emits a non-null value that is not a
        // Boolean.
        Boolean value = (Boolean) obj;
        int index = QnaFragment2.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Kind 0 has no isAdded() guard, so requireActivity() throws IllegalStateException if the
        // emission arrives after the fragment has detached.
        FragmentActivity activity = fragment.requireActivity();
        AppUtils appUtils = AppUtils.instance;
        Intrinsics.checkNotNullExpressionValue(activity, "it1");
        String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        // Passing the activity's decor view places the snackbar over the whole window rather than
        // over the fragment's own layout. The value 3000 is the duration argument handed to
        // AppUtils.
        AppUtils.showSnackbar(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
        return;
        }
case 1: {
        QnaFragment2 fragment = this.owner;
        Boolean value = (Boolean) obj;
        int index = QnaFragment2.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The activity is looked up only inside the isAdded() check, so a fragment without an
        // activity skips the message instead of throwing.
        if (fragment.isAdded()) {
            FragmentActivity activity = fragment.requireActivity();
            AppUtils appUtils = AppUtils.instance;
            Intrinsics.checkNotNullExpressionValue(activity, "it1");
            String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
            AppUtils.showSnackbar(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
        }
        return;
        }
// Every kind other than 0 and 1 runs the same guarded steps as kind 1.
default: {
        QnaFragment2 fragment = this.owner;
        Boolean value = (Boolean) obj;
        int index = QnaFragment2.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.isAdded()) {
            FragmentActivity activity = fragment.requireActivity();
            AppUtils appUtils = AppUtils.instance;
            Intrinsics.checkNotNullExpressionValue(activity, "it1");
            String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
            AppUtils.showSnackbar(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
        }
        return;
        }
}
    }
}

/*
 * RxJava consumer that shows a generic "something went wrong" snackbar over the poll fragment's
 * window. The accepted value is ignored. Both switch branches build the same message, so the
 * outcome is the same for any type passed in.
 */
package app.lounge2;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.torritra.ecnoviembre2022.R;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer2 implements Consumer {

    public final int type;

    /**
     * Supplies the activity, the string resource and the decor view that the snackbar needs.
     */
    public final SessionPollFragment fragment;


    public ErrorToastConsumer2(SessionPollFragment pollFragment, int type) {
        this.type = type;
        this.fragment = pollFragment;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        SessionPollFragment this$0 = this.fragment;
        switch (type) {
            case 0:
                SessionPollFragment.Companion companion = SessionPollFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireActivity throws if the fragment is detached, so accept must only run
                // while the fragment is attached.
                FragmentActivity it = this$0.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(it, "it1");
                String string = this$0.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
                // The activity's decor view is the snackbar's parent, and 3000 is passed as the
                // duration argument.
                AppUtils.showSnackbar(it, string, (ViewGroup) this$0.requireActivity().getWindow().getDecorView(), 3000);
                return;
            default:
                SessionPollFragment.Companion pollCompanion = SessionPollFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity activity = this$0.requireActivity();
                AppUtils utils = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(activity, "it1");
                String message = this$0.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.showSnackbar(activity, message, (ViewGroup) this$0.requireActivity().getWindow().getDecorView(), 3000);
                return;
        }
    }
}

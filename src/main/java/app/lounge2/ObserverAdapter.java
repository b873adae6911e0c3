/*
 * Reacts to error values posted to a BaseFragment3, using one of two behaviours picked by kind.
 * Kind 0 passes the error and its message to AppUtils.handleApiError. Any other kind marks
 * speakers as loaded and shows the error through AppUtils.showErrorMessage. Both behaviours do
 * nothing while the fragment is not added, because requireActivity needs an attached fragment.
 */
package app.lounge2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.AppUtils;

import com.torritra.models.error.Error;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final BaseFragment3 owner;

    public ObserverAdapter(BaseFragment3 sessionAgendaFragment, int i) {
        this.kind = i;
        this.owner = sessionAgendaFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = "";
        switch (this.kind) {
            case 0:
                Error error = (Error) obj;
                int i = BaseFragment3.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // A null error or a detached fragment makes this a no-op.
                if (this.owner.isAdded() && error != null) {
                    AppUtils appUtils = AppUtils.instance;
                    FragmentActivity requireActivity = this.owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    String message = error.getMessage();
                    // A null message is replaced with "", so handleApiError always receives a
                    // non-null string.
                    if (message != null) {
                        str = message;
                    }
                    appUtils.handleApiError(requireActivity, error, str);
                }
                return;
            default:
                Error error2 = (Error) obj;
                int i2 = BaseFragment3.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (this.owner.isAdded()) {
                    // Set whenever the fragment is added, even when error2 is null, so a null
                    // value still marks speaker loading as finished.
                    this.owner.speakersLoaded = true;
                    if (error2 != null) {
                        BaseFragment3 sessionAgendaFragment = this.owner;
                        AppUtils appUtils2 = AppUtils.instance;
                        FragmentActivity requireActivity2 = sessionAgendaFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                        appUtils2.showErrorMessage(requireActivity2, error2, "", false);
                    }
                }
                return;
        }
    }
}

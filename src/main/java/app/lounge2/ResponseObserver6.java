/*
 * Observer that turns a CommonResponse into user feedback on a QnaFragment2. A non-null error
 * always wins, and its message is shown in a snackbar over the activity's decor view. Otherwise a
 * non-empty success message is shown as a short toast, and a null or empty one shows nothing. Type
 * 0 always shows that toast, while any other type also stays silent when the fragment's actionType
 * is 4.
 */
package app.lounge2;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.AppUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseObserver6 implements Observer {
    public final int type;
    public final QnaFragment2 fragment;

    public ResponseObserver6(QnaFragment2 qnaFragment2, int i) {
        this.type = i;
        this.fragment = qnaFragment2;
    }

    @Override 
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // obj must be a CommonResponse, otherwise the cast throws ClassCastException.
                CommonResponse commonResponse = (CommonResponse) obj;
                QnaFragment2 qnaFragment2 = this.fragment;
                int i = QnaFragment2.defaultIndex;
                Intrinsics.checkNotNullParameter(qnaFragment2, "this$0");
                // The error is checked first, so a response with error "Failed" and success
                // "Saved" shows only the "Failed" snackbar.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    if ((success == null ? null : success.getMessage()) != null) {
                        Success success2 = commonResponse.getSuccess();
                        String message = success2 == null ? null : success2.getMessage();
                        Intrinsics.checkNotNull(message);
                        // An empty message, such as "", shows no toast.
                        if (message.length() > 0) {
                            FragmentActivity requireActivity = qnaFragment2.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                            Success success3 = commonResponse.getSuccess();
                            String message2 = success3 != null ? success3.getMessage() : null;
                            Intrinsics.checkNotNull(message2);
                            if (message2.length() > 0) {
                                Toast.makeText(requireActivity, message2, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A null error message makes checkNotNull throw a NullPointerException.
                String message3 = commonResponse.getError().getMessage();
                Intrinsics.checkNotNull(message3);
                AppUtils appUtils = AppUtils.instance;
                FragmentActivity errorActivity = qnaFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(errorActivity, "this.requireActivity()");
                // Anchors on the activity window's decor view and passes 3000 to showSnackbar.
                AppUtils.showSnackbar(errorActivity, message3, (ViewGroup) qnaFragment2.requireActivity().getWindow().getDecorView(), 3000);
                return;
            default:
                CommonResponse commonResponse2 = (CommonResponse) obj;
                QnaFragment2 qnaFragment22 = this.fragment;
                int i2 = QnaFragment2.defaultIndex;
                Intrinsics.checkNotNullParameter(qnaFragment22, "this$0");
                if (commonResponse2.getError() == null) {
                    Success success4 = commonResponse2.getSuccess();
                    if ((success4 == null ? null : success4.getMessage()) != null) {
                        Success success5 = commonResponse2.getSuccess();
                        String message4 = success5 == null ? null : success5.getMessage();
                        Intrinsics.checkNotNull(message4);
                        // actionType 4 suppresses the toast: success "Saved" with actionType 4
                        // shows nothing, and with actionType 2 shows "Saved".
                        if (message4.length() > 0 && qnaFragment22.actionType != 4) {
                            FragmentActivity requireActivity2 = qnaFragment22.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                            Success success6 = commonResponse2.getSuccess();
                            String message5 = success6 != null ? success6.getMessage() : null;
                            Intrinsics.checkNotNull(message5);
                            if (message5.length() > 0) {
                                // 0 is Toast.LENGTH_SHORT, the same length the type 0 branch uses.
                                Toast.makeText(requireActivity2, message5, 0).show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                String message6 = commonResponse2.getError().getMessage();
                Intrinsics.checkNotNull(message6);
                AppUtils appUtils2 = AppUtils.instance;
                FragmentActivity errorActivity2 = qnaFragment22.requireActivity();
                Intrinsics.checkNotNullExpressionValue(errorActivity2, "this.requireActivity()");
                // Errors are shown the same way in both branches; actionType has no effect on
                // them.
                AppUtils.showSnackbar(errorActivity2, message6, (ViewGroup) qnaFragment22.requireActivity().getWindow().getDecorView(), 3000);
                return;
        }
    }
}

/*
 * Holds a QnaFragment2 and a type code and, when run, calls setEnabled(true) on one view of that
 * fragment's binding.
 */
package app.lounge2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Re-enables one QnaFragment2 button when run: type 0 the user avatar, any other value the
 * sort button.
 */
public final class DelayedEnableTask implements Runnable {
    public final int type;
    public final QnaFragment2 fragment;

    /**
     * Arguments are fragment then type; for example new DelayedEnableTask(f, 1) re-enables
     * txtSort, as would any value other than 0.
     */
    public DelayedEnableTask(QnaFragment2 qnaFragment2, int i) {
        this.type = i;
        this.fragment = qnaFragment2;
    }

    @Override 
    public final void run() {
        switch (this.type) {
            case 0:
                QnaFragment2 qnaFragment2 = this.fragment;
                int i = QnaFragment2.defaultIndex;
                Intrinsics.checkNotNullParameter(qnaFragment2, "this$0");
                qnaFragment2.getBinding().userAvatar.setEnabled(true);
                return;
            default:
                QnaFragment2 qnaFragment22 = this.fragment;
                int i2 = QnaFragment2.defaultIndex;
                Intrinsics.checkNotNullParameter(qnaFragment22, "this$0");
                qnaFragment22.getBinding().txtSort.setEnabled(true);
                return;
        }
    }
}

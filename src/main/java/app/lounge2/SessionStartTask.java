/*
 * Performs one of two deferred actions on the fragment given at construction. The reload follows
 * the same cameFrom and questionStatus choice as SessionInitTask type 0, except that status 2
 * always loads comments without resetting paging. No socket channel is joined here.
 */
package app.lounge2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred QnaFragment action. type 0 re-enables the sort button, and any other type reloads the
 * list.
 */
public final class SessionStartTask implements Runnable {
    public final int type;
    public final QnaFragment fragment;

    public SessionStartTask(QnaFragment qnaFragment, int type) {
        super();
        this.type = type;
        this.fragment = qnaFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                QnaFragment enabledFragment = this.fragment;
                enabledFragment.getBinding().txtSort.setEnabled(true);
                break;
            default:
                QnaFragment qnaFragment = this.fragment;
                // Any cameFrom other than SessionDetailActivity, null included, uses
                // fetchQuestions.
                if (Intrinsics.areEqual(qnaFragment.cameFrom, "SessionDetailActivity")) {
                    if (qnaFragment.questionStatus != 2) {
                        qnaFragment.loadQuestions();
                    } else {
                        qnaFragment.loadComments();
                    }
                } else {
                    qnaFragment.fetchQuestions();
                }
                break;
        }
    }
}

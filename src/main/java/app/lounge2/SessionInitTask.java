/*
 * Runnable for a QnaFragment. Any type other than 0 reloads comments. Type 0 starts the Q&A load
 * and joins a socket channel. The load depends on cameFrom and questionStatus. The channel kind
 * also comes from cameFrom, and the channel is stored in pendingRequest before joinChannel is
 * called.
 */
package app.lounge2;

import com.torritra.socket.SocketViewModel;

import app.socket.SocketChannel;
import io.socket.client.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class SessionInitTask implements Runnable {
    public final int type;
    public final QnaFragment fragment;

    public SessionInitTask(QnaFragment qnaFragment, int type) {
        super();
        this.type = type;
        this.fragment = qnaFragment;
    }

    @Override
    public final void run() {
        SocketViewModel socketViewModel;
        String cameFrom;
        Socket socket;
        SocketChannel socketChannel;
        switch (this.type) {
            default: {
                QnaFragment qnaFragment = this.fragment;
                qnaFragment.loadComments();
                break;
            }
            case 0: {
                QnaFragment qnaFragment = this.fragment;
                if (Intrinsics.areEqual(qnaFragment.cameFrom, "SessionDetailActivity")) {

                    // From SessionDetailActivity, status 2 switches to comments and resets paging
                    // only on the first such run. After that, isPagingReset stays true, so later
                    // runs with status 2 load nothing here.
                    if (qnaFragment.questionStatus != 2) {

                        qnaFragment.loadQuestions();
                    } else if (!qnaFragment.isPagingReset) {
                        qnaFragment.isPagingReset = true;
                        qnaFragment.resetPaging();
                        qnaFragment.loadComments();
                    }
                } else {
                    qnaFragment.fetchQuestions();
                }
                socketViewModel = qnaFragment.getSocketViewModel();
                socket = socketViewModel.getSocket();
                cameFrom = qnaFragment.cameFrom;
                // ROOMS maps to room and SessionDetailActivity to session. Any other value, null
                // included, maps to booth. All three use exhibitorId.
                if (Intrinsics.areEqual(cameFrom, "ROOMS")) {
                    socketChannel = new SocketChannel(socket, "room", qnaFragment.exhibitorId);
                } else if (Intrinsics.areEqual(cameFrom, "SessionDetailActivity")) {
                    socketChannel = new SocketChannel(socket, "session", qnaFragment.exhibitorId);
                } else {
                    socketChannel = new SocketChannel(socket, "booth", qnaFragment.exhibitorId);
                }
                // The channel is kept on the fragment as pendingRequest and then joined.
                qnaFragment.pendingRequest = socketChannel;
                socketChannel.joinChannel();
                break;
            }
        }
    }
}

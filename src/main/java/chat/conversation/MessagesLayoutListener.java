package chat.conversation;

import android.view.View;

import app.lounge2.ActionRunnable2;

/**
 * Layout listener of the chat fragment; kind is fixed by the constructor.
 */
public final class MessagesLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        switch (kind) {
            default: {
                // Runs the fragment's action shortly after the bottom edge moved up.
                ChatConversationFragment fragment = (ChatConversationFragment) this.target;
                // Only when the bottom edge moved up, e.g. from 800 to 500.
                if (bottom < oldBottom) {
                    fragment.getBinding().rvMessages.postDelayed(new ActionRunnable2(fragment), 100L);
                }
                return;
            }
        }
    }

    public MessagesLayoutListener(ChatConversationFragment fragment) {
        kind = 1;
        this.target = fragment;
    }
}

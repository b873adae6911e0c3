package com.google.android.exoplayer2.ui;

import android.view.View;

import app.lounge2.ActionRunnable2;
import chat.conversation.ChatConversationFragment;

/**
 * One listener for two targets; h picks the branch and is fixed by the constructor used.
 */
public final class e_2 implements View.OnLayoutChangeListener {
    public final int h;
    public final Object i;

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
        switch (h) {
            case 0: {
                // Repositions the open settings window when the view's size changes.
                StyledPlayerControlView controlView = (StyledPlayerControlView) this.i;
                int width = right - left;
                int height = bottom - top;
                int oldWidth = oldRight - oldLeft;
                int oldHeight = oldBottom - oldTop;
                // Runs only on a size change with the window open. The offsets place the window
                // above the anchor, its right edge settingsWindowMargin in from the control's
                // right edge; -1 keeps its current size.
                if ((width != oldWidth || height != oldHeight) && controlView.settingsWindow.isShowing()) {
                    controlView.updateSettingsWindowSize();
                    int xOffset = controlView.getWidth() - controlView.settingsWindow.getWidth() - controlView.settingsWindowMargin;
                    int yOffset = -controlView.settingsWindow.getHeight() - controlView.settingsWindowMargin;
                    controlView.settingsWindow.update(view, xOffset, yOffset, -1, -1);
                }
                return;
            }
            default: {
                // Runs the fragment's action shortly after the bottom edge moved up.
                ChatConversationFragment fragment = (ChatConversationFragment) this.i;
                // Only when the bottom edge moved up, e.g. from 800 to 500.
                if (bottom < oldBottom) {
                    fragment.getBinding().contentView.postDelayed(new ActionRunnable2(fragment), 100L);
                }
                return;
            }
        }
    }

    public e_2(StyledPlayerControlView controlView) {
        h = 0;
        this.i = controlView;
    }

    public e_2(ChatConversationFragment fragment) {
        h = 1;
        this.i = fragment;
    }
}

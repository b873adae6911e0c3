package app.lounge2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posted to run later against the fragment's views. Kind 0 scrolls to the bottom, and any other
 * kind re-enables the avatar (profile) view.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final GroupChatFragment owner;

    public ActionRunnable(GroupChatFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
switch (kind) {
case 0: {
        GroupChatFragment fragment = this.owner;
        int flag = GroupChatFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().scrollView.fullScroll(View.FOCUS_DOWN);
        return;
        }
default: {
        GroupChatFragment fragment = this.owner;
        int flag = GroupChatFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().avatarImage.setEnabled(true);
        return;
        }
}
    }
}

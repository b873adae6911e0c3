/*
 * Handles two kinds of tap on a group chat message row. Which one runs depends only on the
 * constructor that built the listener. Type 0 opens the reaction picker through the adapter and
 * blocks the reaction view for half a second. Type 1 reads the tapped message from the adapter's
 * messages list and passes its id, position and text to the adapter's action listener.
 */
package app.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.dorteRex.MessagesItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessageClickListener implements View.OnClickListener {
    public final int type;
    public final GroupChatAdapter.InteractiveChatViewHolder holder;
    public final GroupChatAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * This argument order (holder, adapter, viewHolder) sets type 1. The other constructor takes
     * the same three objects in a different order and sets type 0.
     */
    public MessageClickListener(GroupChatAdapter.InteractiveChatViewHolder chatViewHolder, GroupChatAdapter groupChatAdapter, RecyclerView.ViewHolder viewHolder) {
        this.type = 1;
        this.holder = chatViewHolder;
        this.adapter = groupChatAdapter;
        this.viewHolder = viewHolder;
    }

    public MessageClickListener(GroupChatAdapter groupChatAdapter, RecyclerView.ViewHolder viewHolder, GroupChatAdapter.InteractiveChatViewHolder chatViewHolder) {
        this.type = 0;
        this.adapter = groupChatAdapter;
        this.viewHolder = viewHolder;
        this.holder = chatViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 can occur, because each constructor sets type to a constant.
        switch (type) {
            case 0: {
                GroupChatAdapter adapter = this.adapter;
                RecyclerView.ViewHolder chatHolder = this.viewHolder;
                GroupChatAdapter.InteractiveChatViewHolder holder = this.holder;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(chatHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                adapter.showReactions(chatHolder);
                // Disable the button briefly to avoid repeated taps
                holder.getBinding().reactionEmojiScrollview.getRoot().setEnabled(false);
                // The Handler is bound to the main looper, so the view is re-enabled on the UI
                // thread 500 ms after the click.
                new Handler(Looper.getMainLooper()).postDelayed(() -> holder.getBinding().reactionEmojiScrollview.getRoot().setEnabled(true), 500L);
                return;
            }
            default: {
                // In this branch the holder is used as a plain RecyclerView.ViewHolder, only for
                // its position checks.
                RecyclerView.ViewHolder holder = this.holder;
                GroupChatAdapter adapter = this.adapter;
                RecyclerView.ViewHolder chatHolder = this.viewHolder;

                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(chatHolder, "$viewHolder");
                // The index from holder.getAbsoluteAdapterPosition() must be below messages.size(), and that message must
                // have an id. Otherwise the click does nothing.
                if (holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION && holder.getAbsoluteAdapterPosition() < adapter.messages.size() && adapter.messages.get(holder.getAbsoluteAdapterPosition()).getId() != null) {
                    GroupChatAdapter.ChatActionListener listener = adapter.getActionListener();
                    ArrayList<MessagesItem> messages = adapter.messages;
                    // This cast throws ClassCastException if the viewHolder passed in is not an
                    // InteractiveChatViewHolder.
                    RecyclerView.ViewHolder itemHolder = (GroupChatAdapter.InteractiveChatViewHolder) chatHolder;
                    String id = messages.get(itemHolder.getAbsoluteAdapterPosition()).getId();
                    // A null id falls back to an empty string.
                    String messageId = id == null ? "" : id;
                    int position = itemHolder.getAbsoluteAdapterPosition();
                    String message = adapter.messages.get(itemHolder.getAbsoluteAdapterPosition()).getMessage();
                    // The values 1 and 0 are passed as given, and a null message text becomes
                    // empty. For example, tapping row 3 whose message has id "m7" and text "hi"
                    // sends ("m7", 1, 3, "hi", 0).
                    listener.onChatAction(messageId, 1, position, message == null ? "" : message, 0);
                }
                return;
            }
        }
    }
}

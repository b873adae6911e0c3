/*
 * Handles taps on a group chat message row, either reporting a chat action for the message at the
 * row's current position or opening the attendee sheet for the holder.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click handler tied to a chat row holder. The two-argument constructor fixes action 0, while the
 * three-argument one takes the action explicitly. Any action other than 0 calls showAttendeeSheet.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int action;
    public final RecyclerView.ViewHolder holder;
    public final GroupChatAdapter adapter;

    public ViewHolderClickListener(RecyclerView.ViewHolder viewHolder, GroupChatAdapter groupChatAdapter) {
        this.action = 0;
        this.holder = viewHolder;
        this.adapter = groupChatAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RecyclerView.ViewHolder viewHolder = this.holder;
                GroupChatAdapter adapter = this.adapter;
                // Action 0 needs the holder to be a ChatMessageViewHolder, since the cast fails
                // for any other holder type.
                GroupChatAdapter.ChatMessageViewHolder chatMessageViewHolder = (GroupChatAdapter.ChatMessageViewHolder) viewHolder;
                // A row whose position lies past the end of the message list, or whose message has
                // no id, is ignored.
                if (chatMessageViewHolder.getAbsoluteAdapterPosition() >= adapter.messages.size() || adapter.messages.get(chatMessageViewHolder.getAbsoluteAdapterPosition()).getId() == null) {
                    return;
                }
                // The listener receives the message id, the fixed value 1, the row's current
                // position, the message text with null replaced by empty text, and the fixed value
                // 0.
                GroupChatAdapter.ChatActionListener chatActionListener = adapter.getActionListener();
                String id = adapter.messages.get(chatMessageViewHolder.getAbsoluteAdapterPosition()).getId();
                if (id == null) {
                    id = "";
                }
                // The position is read at click time rather than captured, so it follows the row
                // if items above it were added or removed.
                int adapterPosition = chatMessageViewHolder.getAbsoluteAdapterPosition();
                String message = adapter.messages.get(chatMessageViewHolder.getAbsoluteAdapterPosition()).getMessage();
                chatActionListener.onChatAction(id, 1, adapterPosition, message != null ? message : "", 0);
                return;
            case 1:
                GroupChatAdapter adapter2 = this.adapter;
                RecyclerView.ViewHolder holder = this.holder;
                adapter2.showAttendeeSheet(holder);
                return;
            default:
                GroupChatAdapter adapter3 = this.adapter;
                RecyclerView.ViewHolder holder2 = this.holder;
                adapter3.showAttendeeSheet(holder2);
                return;
        }
    }

    /**
     * Takes the adapter first and the holder second, the reverse of the two-argument constructor.
     */
    public ViewHolderClickListener(GroupChatAdapter groupChatAdapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.action = i;
        this.adapter = groupChatAdapter;
        this.holder = viewHolder;
    }
}

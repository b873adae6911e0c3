/*
 * Handles taps on a participant row. It reads the tapped entry from one of the adapter's two
 * lists, then either launches a chat screen or asks the adapter to show a profile. The entry index
 * is the holder's absolute adapter position at tap time, and it is read again for every lookup
 * rather than stored. The profile paths disable the row's view and post a task to the main looper
 * 200 ms later. In the lambda variants that task re-enables the view.
 */
package app.adapters;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.joinroom.LiveUserDataItem;
import com.torritra.models.lounge.ChannelUsersItem;
import com.torritra.ui.activity.chat.NewChatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tap handler for a participant row. A cameFrom of "LOUNGE" reads channelUsersItem, and any other
 * value reads arrayList. Mode 0 opens a chat and the other modes open the profile.
 */
public final class ChatUserClickListener implements View.OnClickListener {
    /**
     * Besides choosing chat or profile, this picks between the two profile variants. Mode 1 checks
     * both ends of the position range before indexing. The default path compares the position only
     * against the list size, and it posts its re-enable tasks the other way round from mode 1.
     */
    public final int mode;
    /**
     * Supplies the cameFrom flag, both entry lists, the Context used to build and start the chat
     * Intent, and showProfile.
     */
    public final ParticipantAdapter adapter;
    /**
     * Read on each tap for its current absolute position, so the lookup uses the entry the row
     * shows at that moment.
     */
    public final ParticipantAdapter.ParticipantViewHolder holder;

    public ChatUserClickListener(ParticipantAdapter adapter, ParticipantAdapter.ParticipantViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Open a one-to-one chat with the tapped participant
                ParticipantAdapter adapter = this.adapter;
                RecyclerView.ViewHolder holder = this.holder;
                // These checks throw if either captured reference is null, before any list is
                // touched.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // areEqual compares null-safely, so a null cameFrom takes the arrayList branch
                // instead of throwing.
                if (Intrinsics.areEqual(adapter.getCameFrom(), "LOUNGE")) {
                    // The tap is skipped when the position is unset or past the end of the list.
                    int position = holder.getAbsoluteAdapterPosition();
                    // For example, with three entries a position of 3, or -1 for an unset
                    // position, leaves without launching anything.
                    if (position < 0 || position >= adapter.getChannelUsersItem().size()) {
                        break;
                    }
                    ChannelUsersItem item = adapter.getChannelUsersItem().get(holder.getAbsoluteAdapterPosition());
                    // A null entry yields a null first name rather than an exception.
                    String firstName = item == null ? null : item.getFirstName();
                    ChannelUsersItem item1 = adapter.getChannelUsersItem().get(holder.getAbsoluteAdapterPosition());
                    // The names are joined with no separator, so "Ana" and "Ruiz" give the chat
                    // name "AnaRuiz".
                    String chatName = Intrinsics.stringPlus(firstName, item1 == null ? null : item1.getLastName());
                    Intent intent = new Intent(adapter.getContext(), NewChatActivity.class);
                    intent.putExtra("IsFromChatMessages", true);
                    // An empty CHAT_ID is sent together with the tapped user's id in TARGET_ID.
                    // The screen therefore gets a target user but no existing chat id.
                    intent.putExtra("CHAT_ID", "");
                    ChannelUsersItem item2 = adapter.getChannelUsersItem().get(holder.getAbsoluteAdapterPosition());
                    intent.putExtra("TARGET_ID", item2 == null ? null : item2.getUserId());
                    intent.putExtra("CHAT_NAME", chatName);
                    // Started from the same adapter Context that was used to build the Intent.
                    adapter.getContext().startActivity(intent);
                } else {
                    // The same two-sided bounds rule as the lounge branch, checked against
                    // arrayList instead.
                    if (holder.getAbsoluteAdapterPosition() < 0 || holder.getAbsoluteAdapterPosition() >= adapter.getArrayList().size()) {
                        break;
                    }
                    LiveUserDataItem liveUserDataItem = adapter.getArrayList().get(holder.getAbsoluteAdapterPosition());
                    String firstName = liveUserDataItem == null ? null : liveUserDataItem.getFirstName();
                    LiveUserDataItem liveUserDataItem1 = adapter.getArrayList().get(holder.getAbsoluteAdapterPosition());
                    // Built the same way as the lounge chat name, from LiveUserDataItem fields.
                    String chatName2 = Intrinsics.stringPlus(firstName, liveUserDataItem1 == null ? null : liveUserDataItem1.getLastName());
                    Intent intent2 = new Intent(adapter.getContext(), NewChatActivity.class);
                    intent2.putExtra("IsFromChatMessages", true);
                    intent2.putExtra("CHAT_ID", "");
                    LiveUserDataItem liveUserDataItem2 = adapter.getArrayList().get(holder.getAbsoluteAdapterPosition());
                    intent2.putExtra("TARGET_ID", liveUserDataItem2 == null ? null : liveUserDataItem2.getUserId());
                    intent2.putExtra("CHAT_NAME", chatName2);
                    adapter.getContext().startActivity(intent2);
                }
                break;

            case 1:
                // Show the participant's profile and briefly disable the view against repeated taps
                ParticipantAdapter adapter1 = this.adapter;
                ParticipantAdapter.ParticipantViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                if (Intrinsics.areEqual(adapter1.getCameFrom(), "LOUNGE")) {
                    // The check skips the tap when the index is unset or past the end of the list.
                    if (holder2.getAbsoluteAdapterPosition() >= 0 && adapter1.getChannelUsersItem().size() > holder2.getAbsoluteAdapterPosition()) {
                        ChannelUsersItem item = adapter1.getChannelUsersItem().get(holder2.getAbsoluteAdapterPosition());
                        String itemUserId = item == null ? null : item.getUserId();
                        // An entry with a null or empty user id gets no profile and no disabling,
                        // so taps on it do nothing.
                        if (itemUserId != null && itemUserId.length() != 0) {
                            ChannelUsersItem item2 = adapter1.getChannelUsersItem().get(holder2.getAbsoluteAdapterPosition());
                            String userId;
                            // The "" fallback only guards the re-read, because the check above has
                            // already required a non-empty id.
                            if (item2 == null || (userId = item2.getUserId()) == null) {
                                userId = "";
                            }
                            ChannelUsersItem item3 = adapter1.getChannelUsersItem().get(holder2.getAbsoluteAdapterPosition());
                            String firstName = item3 == null ? null : item3.getFirstName();
                            // A null first name is passed as "", so showProfile receives two
                            // non-null strings.
                            adapter1.showProfile(userId, firstName != null ? firstName : "");
                            // A disabled view does not deliver clicks, so further taps on this row
                            // are dropped until the posted task runs about 200 ms later.
                            holder2.itemView.setEnabled(false);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> holder2.itemView.setEnabled(true), 200);
                        }
                    }
                } else if (holder2.getAbsoluteAdapterPosition() >= 0 && adapter1.getArrayList().size() > holder2.getAbsoluteAdapterPosition()) {
                    LiveUserDataItem liveItem = adapter1.getArrayList().get(holder2.getAbsoluteAdapterPosition());
                    String liveItemUserId = liveItem == null ? null : liveItem.getUserId();
                    if (liveItemUserId != null && liveItemUserId.length() != 0) {
                        LiveUserDataItem liveItem2 = adapter1.getArrayList().get(holder2.getAbsoluteAdapterPosition());
                        String liveUserId;
                        if (liveItem2 == null || (liveUserId = liveItem2.getUserId()) == null) {
                            liveUserId = "";
                        }
                        LiveUserDataItem liveItem3 = adapter1.getArrayList().get(holder2.getAbsoluteAdapterPosition());
                        String firstName2 = liveItem3 == null ? null : liveItem3.getFirstName();
                        adapter1.showProfile(liveUserId, firstName2 != null ? firstName2 : "");
                        holder2.itemView.setEnabled(false);
                        // This branch posts an EnableViewRunnable built with the same holder and
                        // mode 1, instead of a lambda.
                        new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(holder2, 1), 200);
                    }
                }
                break;

            default:
                // Show the participant's profile and briefly disable the view against repeated taps
                ParticipantAdapter adapter2 = this.adapter;
                ParticipantAdapter.ParticipantViewHolder holder3 = this.holder;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(holder3, "$holder");
                if (Intrinsics.areEqual(adapter2.getCameFrom(), "LOUNGE")) {
                    // Here the position is compared only against the list size before indexing.
                    if (adapter2.getChannelUsersItem().size() > holder3.getAbsoluteAdapterPosition()) {
                        ChannelUsersItem item = adapter2.getChannelUsersItem().get(holder3.getAbsoluteAdapterPosition());
                        String itemUserId = item == null ? null : item.getUserId();
                        if (itemUserId != null && itemUserId.length() != 0) {
                            ChannelUsersItem item2 = adapter2.getChannelUsersItem().get(holder3.getAbsoluteAdapterPosition());
                            String userId;
                            if (item2 == null || (userId = item2.getUserId()) == null) {
                                userId = "";
                            }
                            ChannelUsersItem item3 = adapter2.getChannelUsersItem().get(holder3.getAbsoluteAdapterPosition());
                            String firstName3 = item3 == null ? null : item3.getFirstName();
                            adapter2.showProfile(userId, firstName3 != null ? firstName3 : "");
                            holder3.itemView.setEnabled(false);
                            // The lounge branch of the default path posts EnableViewRunnable with
                            // mode 0, while its arrayList branch below re-enables through a
                            // lambda.
                            new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(holder3, 0), 200);
                        }
                    }
                } else if (adapter2.getArrayList().size() > holder3.getAbsoluteAdapterPosition()) {
                    LiveUserDataItem liveItem = adapter2.getArrayList().get(holder3.getAbsoluteAdapterPosition());
                    String liveItemUserId = liveItem == null ? null : liveItem.getUserId();
                    if (liveItemUserId != null && liveItemUserId.length() != 0) {
                        LiveUserDataItem liveItem2 = adapter2.getArrayList().get(holder3.getAbsoluteAdapterPosition());
                        String liveUserId;
                        if (liveItem2 == null || (liveUserId = liveItem2.getUserId()) == null) {
                            liveUserId = "";
                        }
                        LiveUserDataItem liveItem3 = adapter2.getArrayList().get(holder3.getAbsoluteAdapterPosition());
                        String firstName4 = liveItem3 == null ? null : liveItem3.getFirstName();
                        adapter2.showProfile(liveUserId, firstName4 != null ? firstName4 : "");
                        holder3.itemView.setEnabled(false);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> holder3.itemView.setEnabled(true), 200);
                    }
                }
                break;
        }
    }
}

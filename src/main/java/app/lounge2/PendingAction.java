/*
 * Runs one of thirteen deferred UI actions, selected by actionId and applied to the object held in
 * target. Each constructor fixes the id according to its parameter type, and both fields are
 * final, so the cast in each branch matches what was stored. As a Runnable, the action runs
 * whenever its holder invokes run. Most branches re-enable a control or flag, reload a list, or
 * finish the host activity.
 */
package app.lounge2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;

import app.binding.ListContentBinding;
import chat.conversation.ChatConversationFragment;
import app.contest.ui.PostContestFragment;
import app.feed.ui.FeedsFragment;
import app.callbacks.NestedScrollCallback;
import app.hilt.MyScheduleSessionFragment;
import app.meeting.dialog.NotificationListBottomSheet;
import app.profile.BookmarksBoothTabFragment;
import app.profile.BookmarksTabFragment;
import app.profile.PersonalInfoFragment;
import dorterex.ExhibitorOverviewFragment;
import app.socket.SocketChannel;
import kotlin.jvm.internal.Intrinsics;

public final class PendingAction implements Runnable {
    /**
     * Selects the branch in run; only the constructors set it, with values from 0 to 12.
     */
    public final int actionId;
    /**
     * The object that the chosen branch casts and acts on.
     */
    public final Object target;

    @Override
    public final void run() {
        int i = this.actionId;
        // Only case 3 sets this, to the chat adapter's item count.
        Integer num = null;
        switch (i) {
            case 0:
                ListContentBinding listContentBinding = (ListContentBinding) this.target;
                int roomInfoPosition = RoomInfoFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(listContentBinding, "$this_apply");
                // Turns the image view in the bound list content back on.
                listContentBinding.imageView.setEnabled(true);
                return;
            case 1:
                SessionPollFragment pollFragment = (SessionPollFragment) this.target;
                SessionPollFragment.Companion companion = SessionPollFragment.Companion;
                Intrinsics.checkNotNullParameter(pollFragment, "this$0");
                // Resets paging and clears cached polls before loadPolls, so the reload starts at
                // page 0 with an empty list.
                pollFragment.page = 0;
                pollFragment.pollItems.clear();
                pollFragment.loadPolls();
                io.socket.client.Socket socket = pollFragment.getSocketViewModel().getSocket();
                String str = pollFragment.cameFrom;
                // SESSION gives channel "session", ROOMS gives "room", and any other value, null
                // included, gives "booth"; areEqual compares without throwing on null.
                if (Intrinsics.areEqual(str, "SESSION")) {
                    pollFragment.socketManager = new SocketChannel(socket, "session", pollFragment.moduleId);
                } else if (Intrinsics.areEqual(str, "ROOMS")) {
                    pollFragment.socketManager = new SocketChannel(socket, "room", pollFragment.moduleId);
                } else {
                    pollFragment.socketManager = new SocketChannel(socket, "booth", pollFragment.moduleId);
                }
                SocketChannel socketChannel = pollFragment.socketManager;
                if (socketChannel != null) {
                    // Joins the channel that was just built; a new channel replaces the old one on
                    // every run.
                    socketChannel.joinChannel();
                    return;
                }
                return;
            case 2:
                BaseFragment3 sessionAgendaFragment = (BaseFragment3) this.target;
                int agendaDefault = BaseFragment3.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(sessionAgendaFragment, "this$0");
                // Makes the filter image both enabled and clickable again.
                sessionAgendaFragment.getFragmentLayoutBinding().imgFilter.setEnabled(true);
                sessionAgendaFragment.getFragmentLayoutBinding().imgFilter.setClickable(true);
                return;
            case 3:
                ChatConversationFragment chatConversationFragment = (ChatConversationFragment) this.target;
                int chatIndex = ChatConversationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatConversationFragment, "this$0");
                RecyclerView.Adapter adapter = chatConversationFragment.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    num = Integer.valueOf(adapter.getItemCount());
                }
                // Scrolls to the top only if a scroll is pending and the list has items. A missing
                // adapter counts as 0 items, so with count 0 the flag stays set for a later run.
                if (chatConversationFragment.scrollPending && (num == null ? 0 : num.intValue()) > 0) {
                    chatConversationFragment.scrollPending = false;
                    chatConversationFragment.getBinding().recyclerView.smoothScrollToPosition(0);
                    return;
                }
                return;
            case 4:
                Fragment postContestFragment = (PostContestFragment) this.target;
                int contestValue = PostContestFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(postContestFragment, "this$0");
                // Ends the activity that hosts the contest fragment.
                postContestFragment.requireActivity().finish();
                return;
            case 5:
                FeedsFragment feedsFragment = (FeedsFragment) this.target;
                int feedsValue = FeedsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(feedsFragment, "this$0");
                // Searches only once the current time passes lastActionTime + refreshDelay − 500
                // ms. Example: lastActionTime 10000 and refreshDelay 1000 run only when now is
                // greater than 10500; earlier runs do nothing.
                if (System.currentTimeMillis() > feedsFragment.lastActionTime + feedsFragment.refreshDelay - 500) {
                    String query = String.valueOf(feedsFragment.getFragmentLayoutBinding().searchLayout.etSearch.getText());
                    // Saves the query, drops the adapter and goes back to page 1 before loadFeeds,
                    // so the results are rebuilt from the first page.
                    feedsFragment.searchText = query;
                    feedsFragment.feedAdapter = null;
                    feedsFragment.currentPage = 1;
                    feedsFragment.loadFeeds(query, feedsFragment.selectedTags, true);
                    return;
                }
                return;
            case 6:
                MyScheduleSessionFragment myScheduleSessionFragment = (MyScheduleSessionFragment) this.target;
                int schedulePosition = MyScheduleSessionFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(myScheduleSessionFragment, "this$0");
                // Reloads the session list of the schedule fragment.
                myScheduleSessionFragment.loadSessions();
                return;
            case 7:
                NotificationListBottomSheet notificationListBottomSheet = (NotificationListBottomSheet) this.target;
                NotificationListBottomSheet.Companion notificationCompanion = NotificationListBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(notificationListBottomSheet, "this$0");
                // Reloads the notifications in the bottom sheet.
                notificationListBottomSheet.loadNotifications();
                return;
            case 8:
                BookmarksBoothTabFragment bookmarksBoothTabFragment = (BookmarksBoothTabFragment) this.target;
                Intrinsics.checkNotNullParameter(bookmarksBoothTabFragment, "this$0");
                // Sets boothClickEnabled back to true.
                bookmarksBoothTabFragment.boothClickEnabled = true;
                return;
            case 9:
                BookmarksTabFragment bookmarksTabFragment = (BookmarksTabFragment) this.target;
                Intrinsics.checkNotNullParameter(bookmarksTabFragment, "this$0");
                // Sets isFirstClick back to true.
                bookmarksTabFragment.isFirstClick = true;
                return;
            case 10:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // Hides the loader first, then shows the image and sets the success text; each
                // view is touched only if it is non-null.
                personalInfoFragment.hideBaseLoader();
                ImageView imageView = personalInfoFragment.imageView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                TextView cityLabel = personalInfoFragment.cityLabel;
                if (cityLabel != null) {
                    cityLabel.setText(personalInfoFragment.getString(R.string.UPLOADED_SUCCESSFULLY));
                    return;
                }
                return;
            case 11:
                ExhibitorOverviewFragment exhibitorOverviewFragment = (ExhibitorOverviewFragment) this.target;
                int exhibitorValue = ExhibitorOverviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exhibitorOverviewFragment, "this$0");
                // Refreshes the exhibitor overview data.
                exhibitorOverviewFragment.refreshData();
                return;
            default:
                // Reached for actionId 12, the only id without its own case; calls
                // onScrollStateChanged with true.
                NestedScrollCallback nestedScrollCallback = (NestedScrollCallback) this.target;
                Intrinsics.checkNotNullParameter(nestedScrollCallback, "$listener");
                nestedScrollCallback.onScrollStateChanged(true);
                return;
        }
    }

    public PendingAction(BaseFragment3 sessionAgendaFragment) {
        this.actionId = 2;
        this.target = sessionAgendaFragment;
    }

    public PendingAction(SessionPollFragment pollFragment) {
        this.actionId = 1;
        this.target = pollFragment;
    }

    public PendingAction(ListContentBinding listContentBinding) {
        this.actionId = 0;
        this.target = listContentBinding;
    }

    public PendingAction(ChatConversationFragment chatConversationFragment) {
        this.actionId = 3;
        this.target = chatConversationFragment;
    }

    public PendingAction(PostContestFragment postContestFragment) {
        this.actionId = 4;
        this.target = postContestFragment;
    }

    public PendingAction(FeedsFragment feedsFragment) {
        this.actionId = 5;
        this.target = feedsFragment;
    }

    public PendingAction(NestedScrollCallback nestedScrollCallback) {
        // Id 12 has no case of its own, so run sends it to the default branch.
        this.actionId = 12;
        this.target = nestedScrollCallback;
    }

    public PendingAction(MyScheduleSessionFragment myScheduleSessionFragment) {
        this.actionId = 6;
        this.target = myScheduleSessionFragment;
    }

    public PendingAction(NotificationListBottomSheet notificationListBottomSheet) {
        this.actionId = 7;
        this.target = notificationListBottomSheet;
    }

    public PendingAction(BookmarksBoothTabFragment bookmarksBoothTabFragment) {
        this.actionId = 8;
        this.target = bookmarksBoothTabFragment;
    }

    public PendingAction(PersonalInfoFragment personalInfoFragment) {
        this.actionId = 10;
        this.target = personalInfoFragment;
    }

    public PendingAction(BookmarksTabFragment bookmarksTabFragment) {
        this.actionId = 9;
        this.target = bookmarksTabFragment;
    }

    public PendingAction(ExhibitorOverviewFragment exhibitorOverviewFragment) {
        this.actionId = 11;
        this.target = exhibitorOverviewFragment;
    }
}

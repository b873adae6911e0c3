/*
 * Single swipe-to-refresh handler shared by seven owner classes; the constructor chosen fixes kind
 * and the owner that onRefresh casts back. Each branch starts a fresh load, and most first reset
 * the owner's paging fields and list so the load begins from the reset page. All branches except
 * the bookmarks one stop the refresh spinner straight away rather than when the data arrives.
 */
package app.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.ui.activity.chat.MessageListActivity;

import java.util.Objects;

import app.lounge2.HappeningNowFragment;
import app.lounge2.LiveRoomFragment;
import app.lounge2.RoomsFragment;

import app.binding.AbstractDorteRexBinding;
import app.binding.FeedBinding;
import app.binding.ToolbarSwipeListBinding;

import app.contest.ui.ContestPagerFragment;
import app.hilt.MyScheduleMeetingsFragment;
import app.profile.BookmarksTabFragment;
import dorterex.DorteRexFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  /**
   * Kind numbers don't follow constructor order: LiveRoomFragment is 1 and RoomsFragment is 2; any
   * value above 5 falls to the DorteRexFragment branch.
   */
  public final int kind;
  public final Object owner;

  public RefreshListener(MessageListActivity o) {
    this.kind = 0;
    this.owner = o;
  }

  public RefreshListener(RoomsFragment o) {
    this.kind = 2;
    this.owner = o;
  }

  public RefreshListener(LiveRoomFragment o) {
    this.kind = 1;
    this.owner = o;
  }

  public RefreshListener(ContestPagerFragment o) {
    this.kind = 3;
    this.owner = o;
  }

  public RefreshListener(MyScheduleMeetingsFragment o) {
    this.kind = 4;
    this.owner = o;
  }

  public RefreshListener(BookmarksTabFragment o) {
    this.kind = 5;
    this.owner = o;
  }

  public RefreshListener(DorteRexFragment o) {
    this.kind = 6;
    this.owner = o;
  }

  @Override
  public final void onRefresh() {
    switch (this.kind) {
      case 0: {
        MessageListActivity activity = (MessageListActivity) this.owner;
        // The spinner is stopped before resetPaging and fetchChats, so it does not stay on while
        // the request runs.
        activity.getBinding().swipeRefresh.setRefreshing(false);
        activity.resetPaging();
        activity.fetchChats();
        break;
      }

      case 1: {
        LiveRoomFragment fragment = (LiveRoomFragment) this.owner;
        fragment.currentPage = 1;
        fragment.totalPages = 0;
        fragment.isLoading = false;
        fragment.isLastPage = false;
        // Counters, flags and the list are all reset before loadRooms, so the load starts at page
        // 1 with no rooms held.
        fragment.rooms.clear();
        fragment.loadRooms();
        FeedBinding binding = fragment.binding;
        // binding is checked for null before the spinner is reached.
        SwipeRefreshLayout layout = binding != null ? binding.swipeRefresh : null;
        if (layout != null) {
          layout.setRefreshing(false);
        }
        break;
      }

      case 2: {
        RoomsFragment fragment = (RoomsFragment) this.owner;
        fragment.page = 1;
        fragment.loadedCount = 0;
        fragment.rooms.clear();
        fragment.hasMorePages = false;
        fragment.resetPending = true;
        // Owners opened from HappeningNowFragment use loadRooms; any other cameFrom, including
        // null, uses reloadRooms followed by loadRoomsPage.
        if (Objects.equals(fragment.cameFrom, HappeningNowFragment.class.getSimpleName())) {
          fragment.loadRooms();
        } else {
          fragment.reloadRooms();
          fragment.loadRoomsPage();
        }

        fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
        break;
      }

      case 3: {
        ContestPagerFragment fragment = (ContestPagerFragment) this.owner;
        fragment.loadContests();
        // Unlike the other branches, this one resets no paging state before loading.
        SwipeRefreshLayout layout = fragment.getFragmentLayoutBinding().swipeRefreshLayout;
        if (layout != null) {
          layout.setRefreshing(false);
        }
        break;
      }

      case 4: {
        MyScheduleMeetingsFragment fragment = (MyScheduleMeetingsFragment) this.owner;
        fragment.offset = 1;
        fragment.pageIndex = 0;
        fragment.schedules.clear();
        fragment.isLoading = false;
        fragment.hasMore = false;
        fragment.loadMeetings();
        fragment.fragmentMyScheduleMeetingsBinding.swipeRefresh.setRefreshing(false);
        break;
      }

      case 5: {
        BookmarksTabFragment fragment = (BookmarksTabFragment) this.owner;
        fragment.currentPage = 1;
        fragment.lastPage = 0;
        fragment.totalItemCount = 0;
        // Unlike the LiveRoomFragment and schedule branches, hasMore is set to true here, and this
        // branch never touches a refresh spinner.
        fragment.hasMore = true;
        fragment.isLoading = false;
        fragment.firstVisibleItem = 0;
        String bookmarkType = fragment.bookmarkType;
        // Only the list matching bookmarkType is cleared; any other type, or null, clears neither
        // list.
        if (Objects.equals(bookmarkType, "ATTENDEE")) {
          fragment.attendees.clear();
        } else if (Objects.equals(bookmarkType, "SPEAKER")) {
          fragment.speakers.clear();
        }

        fragment.callBookmarksApi(true);
        break;
      }

      default: {
        DorteRexFragment fragment = (DorteRexFragment) this.owner;
        fragment.currentPage = 0;
        fragment.scrollPosition = 0;
        // exhibitors is set to null rather than cleared, and currentPage restarts at 0, not 1 as
        // in the other branches.
        fragment.exhibitors = null;
        fragment.hasMore = true;
        // The reload uses the default categories and tags. After it starts, the listener is told
        // filters were cleared and the selected sets are emptied, so the user's filter choices are
        // dropped.
        fragment.loadExhibitors(fragment.defaultCategories, fragment.defaultTags);
        DorteRexFragment.FilterUpdateListener listener = fragment.listener;
        if (listener != null) {
          listener.onFiltersCleared();
        }

        fragment.selectedCategories.clear();
        fragment.selectedTags.clear();
        AbstractDorteRexBinding binding = fragment.binding;
        binding.swipeRefresh.setRefreshing(false);
      }
    }

  }
}

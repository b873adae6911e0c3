/*
 * Pull-to-refresh handler shared by nine screens. Each constructor stores one fragment with a
 * fixed type code, and onRefresh casts the target back to that fragment type and restarts its
 * loading. Most branches reset paging fields and cached lists or adapters, call the fragment's own
 * load method, then stop the spinner at once without waiting for results. The bookmarks, files and
 * notes branches leave the spinner alone here. The code and the cast always match because only the
 * constructor sets the type.
 */
package app.lounge2;

import android.view.View;
import android.widget.RadioButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ContestBinding;
import app.contest.ui.ContestListFragment;
import app.feed.ui.FeedsFragment;
import app.hilt.MyScheduleSessionFragment;
import app.profile.BookmarksBoothTabFragment;
import app.profile.FileAndDocumentsFragment;
import app.profile.NotesFragment;
import app.ui.BaseBindingActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    /**
     * Held as Object because the nine targets share no common type; each switch branch casts it
     * back.
     */
    public final Object target;

    public RefreshListener(LeaderboardListFragment leaderboardListFragment) {
        super();
        this.type = 1;
        this.target = leaderboardListFragment;
    }

    public RefreshListener(DelegatePeopleFragment delegatePeopleFragment) {
        super();
        this.type = 0;
        this.target = delegatePeopleFragment;
    }

    public RefreshListener(HappeningNowFragment2 happeningNowFragment) {
        super();
        this.type = 2;
        this.target = happeningNowFragment;
    }

    public RefreshListener(ContestListFragment contestListFragment) {
        super();
        this.type = 3;
        this.target = contestListFragment;
    }

    public RefreshListener(FeedsFragment feedsFragment) {
        super();
        this.type = 4;
        this.target = feedsFragment;
    }

    public RefreshListener(MyScheduleSessionFragment myScheduleSessionFragment) {
        super();
        this.type = 5;
        this.target = myScheduleSessionFragment;
    }

    public RefreshListener(BookmarksBoothTabFragment bookmarksBoothTabFragment) {
        super();
        this.type = 6;
        this.target = bookmarksBoothTabFragment;
    }

    public RefreshListener(FileAndDocumentsFragment fileAndDocumentsFragment) {
        super();
        this.type = 7;
        this.target = fileAndDocumentsFragment;
    }

    /**
     * Type 8 has no case label of its own and is served by the default branch.
     */
    public RefreshListener(NotesFragment notesFragment) {
        super();
        this.type = 8;
        this.target = notesFragment;
    }

    @Override
    public final void onRefresh() {
        ContestBinding binding;
        SwipeRefreshLayout swipeRefreshLayout = null;
        switch (this.type) {
            default: {
                // Reached only for type 8, because the constructors produce codes 0 to 8 and codes
                // 0 to 7 have their own cases.
                NotesFragment notesFragment = (NotesFragment) this.target;
                // Re-selects whichever radio button is checked, passing its label and true. A
                // checked button is expected: with none checked the id is -1, and findViewById
                // returns null for it.
                int checkedRadioButtonId = notesFragment.getBinding().radioGrpSelection.getCheckedRadioButtonId();
                View checkedView = notesFragment.getBinding().radioGrpSelection.findViewById(checkedRadioButtonId);
                notesFragment.selectRadioOption(((RadioButton) checkedView).getText().toString(), true);
                break;
            }
            case 0: {
                DelegatePeopleFragment peopleFragment = (DelegatePeopleFragment) this.target;
                // The recommendation members are emptied first, so a reload below does not append
                // to the old entries.
                if (!peopleFragment.members.isEmpty()) {
                    peopleFragment.members.clear();
                }
                // isAdded is tested first because requireActivity throws on a detached fragment.
                // Recommendations reload only for a BaseBindingActivity host that reports an
                // active feature.
                if (peopleFragment.isAdded()
                        && peopleFragment.requireActivity() instanceof BaseBindingActivity
                        && ((BaseBindingActivity) peopleFragment.requireActivity()).hasActiveFeature()) {
                    peopleFragment.loadRecommendations();
                }
                // Attendees reload only while a search query is set. Paging goes back to page 0
                // and both loading flags are cleared so that loadAttendees(false) starts from the
                // first page.
                if (peopleFragment.searchQuery.length() > 0) {
                    peopleFragment.currentPage = 0;
                    peopleFragment.totalPages = 0;
                    peopleFragment.attendees.clear();
                    peopleFragment.loadingMore = false;
                    peopleFragment.hasMore = false;
                    peopleFragment.loadAttendees(false);
                }
                // The spinner stops right after the loads are started, not when their results
                // arrive.
                peopleFragment.getFragmentLayoutBinding().swipeRefreshLayout.setRefreshing(false);
                break;
            }
            case 1: {
                LeaderboardListFragment leaderboardFragment = (LeaderboardListFragment) this.target;
                // Paging and the loading flag are reset before fetchLeaderboard, so the fetch
                // starts again from page 0.
                leaderboardFragment.currentPage = 0;
                leaderboardFragment.hasMorePages = false;
                leaderboardFragment.totalPages = 0;
                leaderboardFragment.loading = false;
                leaderboardFragment.fetchLeaderboard();
                leaderboardFragment.getFragmentLayoutBinding().swipeLayout.setRefreshing(false);
                break;
            }
            case 2: {
                HappeningNowFragment2 happeningNowFragment = (HappeningNowFragment2) this.target;
                // The session list is emptied and firstLoad raised before loadSessions runs, so
                // that load starts from an empty list.
                happeningNowFragment.sessionList.clear();
                happeningNowFragment.firstLoad = true;
                happeningNowFragment.loadSessions("", "YES");
                happeningNowFragment.getFragmentLayoutBinding().swipeRefreshLayout.setRefreshing(false);
                break;
            }
            case 3: {
                ContestListFragment contestFragment = (ContestListFragment) this.target;
                // Every adapter and cached response list is dropped, so nothing from the previous
                // load is still held when loadContestDetail runs.
                contestFragment.totalPages = 0;
                contestFragment.page = 0;
                contestFragment.optionsAdapter = null;
                contestFragment.quizAdapter = null;
                contestFragment.contestAdapter = null;
                contestFragment.feedAdapter = null;
                contestFragment.responseContests = null;
                contestFragment.responseContestItems = null;
                contestFragment.quizItems = null;
                contestFragment.savedQuizItems = null;
                contestFragment.loadContestDetail();
                // Unlike the other reset fields, visibleCount is zeroed only after
                // loadContestDetail has been called.
                contestFragment.visibleCount = 0;
                binding = contestFragment.binding;
                // Both the binding and its swipeRefresh are null-checked; if either is missing,
                // the spinner call is skipped.
                if (binding != null) {
                    swipeRefreshLayout = binding.swipeRefresh;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            }
            case 4: {
                FeedsFragment feedsFragment = (FeedsFragment) this.target;
                // Feeds paging restarts at 1. The leaderboard, contest, schedule and files screens
                // restart at 0.
                feedsFragment.currentPage = 1;
                feedsFragment.feedAdapter = null;
                feedsFragment.feedsItems = null;
                feedsFragment.isLoading = false;
                feedsFragment.isFirstLoad = true;
                // The current sort text and selected tags are passed again, so the refresh keeps
                // the active filters.
                feedsFragment.loadFeeds(feedsFragment.sortText, feedsFragment.selectedTags, false);
                feedsFragment.getFragmentLayoutBinding().swipeRefreshLayout.setRefreshing(false);
                break;
            }
            case 5: {
                MyScheduleSessionFragment scheduleFragment = (MyScheduleSessionFragment) this.target;
                // The page, pageSize, loading flag and hasMore are all cleared before
                // loadSessions.
                scheduleFragment.page = 0;
                scheduleFragment.pageSize = 0;
                scheduleFragment.isLoading = false;
                scheduleFragment.hasMore = false;
                scheduleFragment.loadSessions();
                scheduleFragment.fragmentMyScheduleSessionBinding.swipeRefresh.setRefreshing(false);
                break;
            }
            case 6: {
                BookmarksBoothTabFragment bookmarksFragment = (BookmarksBoothTabFragment) this.target;
                bookmarksFragment.viewCreated = true;
                // Bookmarks restart at the fragment's own firstPage and set hasMorePages to true.
                // The items are cleared before callBookmarksApi(true).
                bookmarksFragment.currentPage = bookmarksFragment.firstPage;
                bookmarksFragment.maxPage = 0;
                bookmarksFragment.totalItemCount = 0;
                bookmarksFragment.hasMorePages = true;
                bookmarksFragment.isLoading = false;
                bookmarksFragment.firstVisibleItem = 0;
                bookmarksFragment.items.clear();
                bookmarksFragment.callBookmarksApi(true);
                break;
            }
            case 7: {
                FileAndDocumentsFragment filesFragment = (FileAndDocumentsFragment) this.target;
                // The hidden-files filter decides the flag: checked sends YES and unchecked sends
                // NO. Both paths reset page to 0 first.
                if (filesFragment.getBinding().filterHiddenFile.isChecked()) {
                    filesFragment.page = 0;
                    filesFragment.fetchFiles("YES");
                } else {
                    filesFragment.page = 0;
                    filesFragment.fetchFiles("NO");
                }
                break;
            }
        }
    }
}

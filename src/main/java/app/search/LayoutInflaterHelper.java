package app.search;

import com.torritra.ui.activity.search.SearchActivity;

/**
 * The delayed "next page" step that SearchScrollListener posts once the list is scrolled to its
 * end. Mode 0 serves searches opened from PeopleFragment: it moves the speaker page (speakers tab),
 * the attendee page (delegates tab) or both (all tab) on by one and requests them. Mode 1 serves
 * rooms: the results observer has already moved listCurrentPage on, so the rooms are requested
 * again for the current text.
 */
public final class LayoutInflaterHelper implements Runnable {
    public final SearchActivity activity;
    public final int mode;

    public LayoutInflaterHelper(SearchActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        SearchActivity searchActivity = this.activity;
        String text = searchActivity.searchText;
        switch (this.mode) {
            case 0:
                int tab = searchActivity.selectedTab;
                if (tab != 1) {
                    searchActivity.speakerCurrentPage = searchActivity.speakerCurrentPage + 1;
                    searchActivity.loadSpeakers(text);
                }
                if (tab != 0) {
                    searchActivity.setAttendeePageIndex(searchActivity.getAttendeePageIndex() + 1);
                    searchActivity.fetchAttendees(text);
                }
                return;
            default:
                searchActivity.loadRooms(text);
                return;
        }
    }
}

/*
 * Applies one emitted search result for lounge tables, rooms or sessions to SearchActivity's
 * lists, adapters and layouts, with the mode chosen at construction. Each mode reads a
 * CommonResponse, casts its success data to that mode's response type, and shows any error from
 * its error field. The lounge and room modes page through results. Page 1 clears the activity
 * list, each page appends to it, and the first page records the total in exhibitorPageCount. Then
 * listCurrentPage and isLastPage are advanced for SearchScrollListener to read. The session mode
 * replaces its list on each emission and has no paging.
 */
package app.search;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.error.Error;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.session.SessionResponse;
import com.torritra.ui.activity.search.SearchActivity;

import java.util.ArrayList;

import app.adapters.AgendaAdapter2;
import app.adapters.LoungeTableAdapter;
import app.adapters.RoomListAdapter;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a fixed mode and the query captured when it was built; labels show this captured text, not
 * the activity's current search text.
 */
public final class SearchResultsObserver implements Observer {
    public final int mode;
    public final SearchActivity activity;
    /**
     * Checked with checkNotNullParameter in every mode, so a null query throws
     * NullPointerException on the first emission.
     */
    public final String search;

    public SearchResultsObserver(SearchActivity searchActivity, String str, int mode) {
        this.mode = mode;
        this.activity = searchActivity;
        this.search = str;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // This stays true unless another page is pending. It ends up in isLastPage,
        // where true stops SearchScrollListener from loading more.
        boolean lastPage = true;
        switch (this.mode) {
            case 0:
                SearchActivity searchActivity = this.activity;
                String str = this.search;
                // A null emission fails at getError below with NullPointerException; a value of
                // another type fails this cast.
                CommonResponse commonResponse = (CommonResponse) obj;
                int DEFAULT_INT = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$search");
                // The spinner is hidden before the error check, so it goes away on failures too.
                searchActivity.getBinding().loadMoreProgress.setVisibility(View.GONE);
                // An error shows its message; it or a missing success or data payload leaves
                // loungeTables and the paging state unchanged.
                if (commonResponse.getError() != null || commonResponse.getSuccess() == null || commonResponse.getSuccess().getData() == null) {
                    if (commonResponse.getError() != null) {
                        AppUtils.instance.showErrorMessage(searchActivity, null, commonResponse.getError().getMessage(), true);
                    }
                } else {
                    // The payload is cast to LoungeResponse; a different data type throws
                    // ClassCastException.
                    LoungeResponse loungeResponse = (LoungeResponse) commonResponse.getSuccess().getData();
                    if (searchActivity.listCurrentPage == 1) {
                        // Page 1 starts the list over; higher pages add to what earlier pages
                        // stored.
                        searchActivity.loungeTables.clear();
                    }
                    if (!(loungeResponse.getLoungeTables() == null || loungeResponse.getLoungeTables().isEmpty())) {
                        searchActivity.loungeTables.addAll(loungeResponse.getLoungeTables());
                        searchActivity.getBinding().loungeLayout.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().noResultsLayout.setVisibility(View.GONE);
                        searchActivity.getBinding().loungeCountText.setVisibility(View.VISIBLE);
                        String quoted = "\"" + str + "\"";
                        // The count is the accumulated list size, not a server total. After pages
                        // of 10 and 4 tables the label shows 14.
                        searchActivity.getBinding().loungeCountText.setText(SearchActivity.buildResultCountTextDefault(searchActivity, searchActivity.loungeTables.size(), quoted, null, 4));
                        if (searchActivity.listCurrentPage == 1) {
                            // Page 1 sets a new adapter over loungeTables. Later pages only call
                            // notifyDataSetChanged on the existing adapter, and checkNotNull
                            // throws if none was ever set.
                            searchActivity.getBinding().loungeRecyclerView.setAdapter(new LoungeTableAdapter(searchActivity.loungeTables, searchActivity, searchActivity, searchActivity.cameFrom));
                        } else {
                            RecyclerView.Adapter adapter = searchActivity.getBinding().loungeRecyclerView.getAdapter();
                            Intrinsics.checkNotNull(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    } else if (searchActivity.listCurrentPage == 1) {
                        searchActivity.getBinding().loungeRecyclerView.setAdapter(new LoungeTableAdapter(searchActivity.loungeTables, searchActivity, searchActivity, searchActivity.cameFrom));
                    } else {
                        RecyclerView.Adapter adapter2 = searchActivity.getBinding().loungeRecyclerView.getAdapter();
                        Intrinsics.checkNotNull(adapter2);
                        adapter2.notifyDataSetChanged();
                    }
                    if (searchActivity.listCurrentPage == 1) {
                        // Reset to 0 and then set from getTotalPages when present. A null value or
                        // an exception leaves 0, which marks this as the last page.
                        searchActivity.exhibitorPageCount = 0;
                        try {
                            if (loungeResponse.getTotalPages() != null) {
                                searchActivity.exhibitorPageCount = loungeResponse.getTotalPages();
                            }
                        } catch (Exception unused) {
                        }
                    }
                    // Advance to the next page unless this was the last one
                    int pageCount = searchActivity.exhibitorPageCount;
                    // A count of 0 or 1 means there is no further page. With 3 pages, page 1 moves
                    // listCurrentPage to 2 and page 2 moves it to 3. On page 3 it equals the
                    // count, so lastPage stays true.
                    if (!(pageCount == 0 || pageCount == 1)) {
                        int currentPage = searchActivity.listCurrentPage;
                        if (pageCount != currentPage) {
                            searchActivity.listCurrentPage = currentPage + 1;
                            lastPage = false;
                        }
                    }
                    // isLastPage changes only on success; an error leaves it and listCurrentPage
                    // as they were.
                    searchActivity.isLastPage = lastPage;
                }
                // Runs on success and failure alike: no adapter, or one with zero items, shows the
                // no-results view and hides the count. This mode does not reset isLoading.
                if (searchActivity.getBinding().loungeRecyclerView.getAdapter() == null || searchActivity.getBinding().loungeRecyclerView.getAdapter().getItemCount() <= 0) {
                    searchActivity.getBinding().noResultsLayout.setVisibility(View.VISIBLE);
                    searchActivity.getBinding().loungeCountText.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 1:
                SearchActivity searchActivity2 = this.activity;
                String str2 = this.search;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                int DEFAULT_INT2 = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity2, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$search");
                searchActivity2.getBinding().loadMoreProgress.setVisibility(View.GONE);
                // Failures show a snackbar for 3000 ms over the window's decor view instead of
                // going through showErrorMessage. A missing payload without an error shows
                // nothing.
                if (commonResponse2.getError() != null || commonResponse2.getSuccess() == null || commonResponse2.getSuccess().getData() == null) {
                    AppUtils instance = AppUtils.instance;
                    Error error = commonResponse2.getError();
                    if (error != null) {
                        AppUtils.showSnackbar(searchActivity2, error.getMessage(), (ViewGroup) searchActivity2.getWindow().getDecorView(), 3000);
                    }
                } else {
                    // The payload is cast to RoomResponse; a different data type throws
                    // ClassCastException.
                    RoomResponse roomResponse = (RoomResponse) commonResponse2.getSuccess().getData();
                    if (searchActivity2.listCurrentPage == 1) {
                        searchActivity2.rooms.clear();
                    }
                    if (!(roomResponse.getRooms() == null || roomResponse.getRooms().isEmpty())) {
                        searchActivity2.rooms.addAll(roomResponse.getRooms());
                        searchActivity2.getBinding().roomLayout.setVisibility(View.VISIBLE);
                        searchActivity2.getBinding().noResultsLayout.setVisibility(View.GONE);
                        searchActivity2.getBinding().roomCountText.setVisibility(View.VISIBLE);
                        String quotedSearch = "\"" + str2 + "\"";
                        // As with lounge tables, the label counts every room gathered so far
                        // across pages, with the query in quotes.
                        searchActivity2.getBinding().roomCountText.setText(SearchActivity.buildResultCountTextDefault(searchActivity2, searchActivity2.rooms.size(), quotedSearch, null, 4));
                        if (searchActivity2.listCurrentPage == 1) {
                            searchActivity2.getBinding().roomRecyclerView.setAdapter(new RoomListAdapter(searchActivity2, searchActivity2, searchActivity2.rooms, "SearchActivity"));
                        } else {
                            RecyclerView.Adapter adapter3 = searchActivity2.getBinding().roomRecyclerView.getAdapter();
                            Intrinsics.checkNotNull(adapter3);
                            adapter3.notifyDataSetChanged();
                        }
                    } else if (searchActivity2.listCurrentPage == 1) {
                        searchActivity2.getBinding().roomRecyclerView.setAdapter(new RoomListAdapter(searchActivity2, searchActivity2, searchActivity2.rooms, "SearchActivity"));
                    } else {
                        RecyclerView.Adapter adapter4 = searchActivity2.getBinding().roomRecyclerView.getAdapter();
                        Intrinsics.checkNotNull(adapter4);
                        adapter4.notifyDataSetChanged();
                    }
                    if (searchActivity2.listCurrentPage == 1) {
                        searchActivity2.exhibitorPageCount = 0;
                        try {
                            if (roomResponse.getTotalPages() != null) {
                                // Total pages arrive as text and are parsed. Text that is not a
                                // whole number throws NumberFormatException, which is swallowed
                                // and leaves 0, so paging ends after this page.
                                searchActivity2.exhibitorPageCount = Integer.parseInt(roomResponse.getTotalPages());
                            }
                        } catch (Exception unused2) {
                        }
                    }
                    // Advance to the next page unless this was the last one
                    int roomPageCount = searchActivity2.exhibitorPageCount;
                    if (!(roomPageCount == 0 || roomPageCount == 1)) {
                        int roomCurrentPage = searchActivity2.listCurrentPage;
                        if (roomPageCount != roomCurrentPage) {
                            searchActivity2.listCurrentPage = roomCurrentPage + 1;
                            lastPage = false;
                        }
                    }
                    searchActivity2.isLastPage = lastPage;
                }
                // Unlike the lounge mode, isLoading is cleared and the shimmer hidden on every
                // emission, success or failure.
                searchActivity2.isLoading = false;
                searchActivity2.getBinding().roomRecyclerView.hideShimmerAdapter();
                if (searchActivity2.getBinding().roomRecyclerView.getAdapter() == null || searchActivity2.getBinding().roomRecyclerView.getAdapter().getItemCount() <= 0) {
                    searchActivity2.getBinding().noResultsLayout.setVisibility(View.VISIBLE);
                    searchActivity2.getBinding().roomCountText.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            default:
                SearchActivity searchActivity3 = this.activity;
                String str3 = this.search;
                CommonResponse commonResponse3 = (CommonResponse) obj;
                int DEFAULT_INT3 = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity3, "this$0");
                Intrinsics.checkNotNullParameter(str3, "$search");
                // The message must not be null; checkNotNull throws if it is.
                if (commonResponse3.getError() != null) {
                    AppUtils instance2 = AppUtils.instance;
                    String message = commonResponse3.getError().getMessage();
                    Intrinsics.checkNotNull(message);
                    AppUtils.showSnackbar(searchActivity3, message, (ViewGroup) searchActivity3.getWindow().getDecorView(), 3000);
                } else {
                    // A missing success part is handled like an empty agenda.
                    SessionResponse sessionResponse = commonResponse3.getSuccess() == null ? null : (SessionResponse) commonResponse3.getSuccess().getData();
                    if (sessionResponse != null && sessionResponse.getAgenda() != null && !sessionResponse.getAgenda().isEmpty()) {
                        // The width comes from the system Resources' display metrics and is passed
                        // to the adapter.
                        Resources system = Resources.getSystem();
                        int widthPixels = system.getDisplayMetrics().widthPixels;
                        // A new list replaces earlier session results on every emission, so
                        // sessions do not accumulate. The clear below acts on this new, empty
                        // list.
                        searchActivity3.agendaItems = new ArrayList<>();
                        ArrayList<AgendaItemItem> arrayList = searchActivity3.agendaItems;
                        if (arrayList != null) {
                            arrayList.clear();
                            ArrayList<AgendaItemItem> arrayList2 = searchActivity3.agendaItems;
                            if (arrayList2 != null) {
                                arrayList2.addAll(sessionResponse.getAgenda());
                                // Session results take over the screen: the people, attendee and
                                // All sections are hidden.
                                searchActivity3.getBinding().peopleResultsLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().attendeeLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().allResultsLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().sessionLayout.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().noResultsLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().sessionCountText.setVisibility(View.VISIBLE);
                                TextView textView = searchActivity3.getBinding().sessionCountText;
                                ArrayList<AgendaItemItem> arrayList3 = searchActivity3.agendaItems;
                                if (arrayList3 != null) {
                                    // Unlike the lounge and room labels, the query is passed here
                                    // without quotes.
                                    textView.setText(SearchActivity.buildResultCountTextDefault(searchActivity3, arrayList3.size(), str3, null, 4));
                                    ShimmerRecyclerView shimmerRecyclerView = searchActivity3.getBinding().sessionRecyclerView;
                                    ArrayList<AgendaItemItem> arrayList4 = searchActivity3.agendaItems;
                                    if (arrayList4 != null) {
                                        // A new adapter is set on every success, and the shimmer
                                        // is hidden before returning.
                                        shimmerRecyclerView.setAdapter(new AgendaAdapter2(searchActivity3, searchActivity3, false, widthPixels, arrayList4, "SearchActivity"));
                                        searchActivity3.getBinding().sessionRecyclerView.hideShimmerAdapter();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("agendaItemItemList");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("agendaItemItemList");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("agendaItemItemList");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("agendaItemItemList");
                        throw null;
                    }
                    // Empty or missing agenda: the session section stays visible with the
                    // no-results view, and the count is hidden.
                    searchActivity3.getBinding().peopleResultsLayout.setVisibility(View.GONE);
                    searchActivity3.getBinding().attendeeLayout.setVisibility(View.GONE);
                    searchActivity3.getBinding().allResultsLayout.setVisibility(View.GONE);
                    searchActivity3.getBinding().sessionLayout.setVisibility(View.VISIBLE);
                    searchActivity3.getBinding().noResultsLayout.setVisibility(View.VISIBLE);
                    searchActivity3.getBinding().sessionCountText.setVisibility(View.INVISIBLE);
                }
                // Reached after an error or an empty agenda. This mode never touches
                // loadMoreProgress, isLoading or isLastPage.
                searchActivity3.getBinding().sessionRecyclerView.hideShimmerAdapter();
                return;
        }
    }
}

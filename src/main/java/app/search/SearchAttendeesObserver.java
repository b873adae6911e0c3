/*
 * Routes LiveData emissions from the search screen to SearchActivity. Depending on the mode fixed
 * at construction, an instance either reports an Error through AppUtils or applies a page of
 * attendee results. The attendee path reads and writes fields on the activity: attendees,
 * speakers, speakerPageOffset, isAttendeeFirstPage, attendeeCurrentPage, isLoading, the page
 * counts and the dataSource adapter. It also switches the binding's layouts to match the data. A
 * first-page response stores the list, updates the count labels, picks which sections show,
 * creates or extends the adapter and records the page count. Every attendee emission ends by
 * clearing isLoading and hiding the shimmer.
 */
package app.search;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.chat.AttendeeResponse;
import com.torritra.models.chat.Attendees;
import com.torritra.models.error.Error;
import com.torritra.ui.activity.search.SearchActivity;

import java.util.ArrayList;

import app.lounge2.PeopleFragment;

import app.adapters.AttendeeAdapter;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a fixed mode and the activity it writes to. The mode decides what type each emitted value
 * is cast to, so an instance must observe LiveData of that type, or the cast throws
 * ClassCastException.
 */
public final class SearchAttendeesObserver implements Observer {
    /**
     * Modes 0 and 1 expect an Error or null; any other value expects an AttendeeResponse or null.
     */
    public final int mode;
    public final SearchActivity activity;

    public SearchAttendeesObserver(SearchActivity searchActivity, int mode) {
        this.mode = mode;
        this.activity = searchActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each case copies the activity into a local and passes it to checkNotNullParameter, which
        // throws NullPointerException if the observer was built with a null activity.
        switch (this.mode) {
            case 0:
                SearchActivity searchActivity = this.activity;
                Error error = (Error) obj;
                int DEFAULT_INT = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // A null Error shows nothing.
                if (error != null) {
                    AppUtils.instance.showErrorMessage(searchActivity, error, "", false);
                    return;
                }
                return;
            case 1:
                SearchActivity searchActivity2 = this.activity;
                Error error2 = (Error) obj;
                int DEFAULT_INT2 = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity2, "this$0");
                if (error2 != null) {
                    // Mode 1 differs from mode 0 only in passing the error to handleApiError
                    // instead of showErrorMessage.
                    AppUtils.instance.handleApiError(searchActivity2, error2, "");
                    return;
                }
                return;
            default:
                SearchActivity searchActivity3 = this.activity;
                AttendeeResponse attendeeResponse = (AttendeeResponse) obj;
                int DEFAULT_INT3 = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity3, "this$0");
                // The spinner is hidden and the list shown on every attendee emission, including
                // null responses and responses that arrive after the first page.
                searchActivity3.getBinding().loadMoreProgress.setVisibility(View.GONE);
                searchActivity3.getBinding().attendeeRecyclerView.setVisibility(View.VISIBLE);
                // This runs only while isAttendeeFirstPage is true. That flag turns false once a
                // non-empty page has been taken, and after that responses go straight to clearing
                // isLoading. A null response also skips to that step.
                if (searchActivity3.isAttendeeFirstPage && attendeeResponse != null) {
                    // The server's count is stored even when this page holds no attendees.
                    searchActivity3.attendeeSearchCount = attendeeResponse.getCount();
                    // Empty page: the activity's attendees list is left as it was, so the
                    // visibility checks below look at results kept from earlier, not at this
                    // response.
                    if (attendeeResponse.getAttendees().isEmpty() || attendeeResponse.getAttendees().size() <= 0) {
                        if (searchActivity3.searchText.length() <= 0) {
                            if (searchActivity3.isAllTabActive) {
                                // With no search text the label gets an empty query. For example,
                                // 4 speakers and a speakerPageOffset of 6 give a count of 10.
                                int size = searchActivity3.speakers.size() + searchActivity3.speakerPageOffset;
                                TextView textView = searchActivity3.getBinding().allCountText;
                                String string = searchActivity3.getResources().getString(R.string.ALL);
                                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.ALL)");
                                textView.setText(searchActivity3.buildResultCountText(size, "", string));
                            }
                        } else if (searchActivity3.isAllTabActive) {
                            // The query is wrapped in double quotes for display, so a search for
                            // abc appears as "abc" in the label.
                            String quoted = "\"" + searchActivity3.searchText + "\"";
                            int size2 = searchActivity3.speakers.size() + searchActivity3.speakerPageOffset;
                            TextView textView2 = searchActivity3.getBinding().allCountText;
                            String string2 = searchActivity3.getResources().getString(R.string.ALL);
                            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.ALL)");
                            textView2.setText(searchActivity3.buildResultCountText(size2, quoted, string2));
                        }
                        if (searchActivity3.isAllTabActive) {
                            // All-tab layout choice. Both lists empty shows only the no-results
                            // view. One list empty shows the other list's section. Both present
                            // shows both sections.
                            if (searchActivity3.attendees.size() <= 0 && searchActivity3.speakers.size() <= 0) {
                                searchActivity3.getBinding().noResultsLayout.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().attendeeCountText.setVisibility(View.INVISIBLE);
                                searchActivity3.getBinding().attendeeLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().allCountText.setVisibility(View.GONE);
                                searchActivity3.getBinding().speakerLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().allResultsLayout.setVisibility(View.GONE);
                                // attendeeCountText was set INVISIBLE a few lines above and is set
                                // GONE here, so it ends up GONE.
                                searchActivity3.getBinding().attendeeCountText.setVisibility(View.GONE);
                                searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.GONE);
                            } else if (searchActivity3.speakers.size() <= 0 || searchActivity3.attendees.size() <= 0) {
                                // Reached only when exactly one list is empty. The attendee-only
                                // case enters this branch, and the speaker-only case goes to the
                                // else below.
                                if (searchActivity3.attendees.size() > 0 || searchActivity3.speakers.size() <= 0) {
                                    if (searchActivity3.speakers.size() <= 0 && searchActivity3.attendees.size() > 0) {
                                        searchActivity3.getBinding().noResultsLayout.setVisibility(View.GONE);
                                        searchActivity3.getBinding().attendeeCountText.setVisibility(View.GONE);
                                        searchActivity3.getBinding().attendeeLayout.setVisibility(View.VISIBLE);
                                        searchActivity3.getBinding().allResultsLayout.setVisibility(View.VISIBLE);
                                        searchActivity3.getBinding().allCountText.setVisibility(View.VISIBLE);
                                        searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.VISIBLE);
                                        searchActivity3.getBinding().speakerLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Speaker-only case: the attendee section and its header are
                                    // hidden, and the All count and speaker section are shown.
                                    searchActivity3.getBinding().noResultsLayout.setVisibility(View.GONE);
                                    searchActivity3.getBinding().attendeeCountText.setVisibility(View.GONE);
                                    searchActivity3.getBinding().attendeeLayout.setVisibility(View.GONE);
                                    searchActivity3.getBinding().allCountText.setVisibility(View.VISIBLE);
                                    searchActivity3.getBinding().allResultsLayout.setVisibility(View.VISIBLE);
                                    searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.GONE);
                                    searchActivity3.getBinding().speakerLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Both lists have items, so both sections and the All count are
                                // shown.
                                searchActivity3.getBinding().noResultsLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().attendeeCountText.setVisibility(View.GONE);
                                searchActivity3.getBinding().attendeeLayout.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().allResultsLayout.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().allCountText.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().speakerLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (searchActivity3.attendees.size() <= 0) {
                            searchActivity3.getBinding().noResultsLayout.setVisibility(View.VISIBLE);
                            searchActivity3.getBinding().attendeeCountText.setVisibility(View.INVISIBLE);
                            searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.GONE);
                            // This overrides the VISIBLE set on the recycler view at the top of
                            // this case.
                            searchActivity3.getBinding().attendeeRecyclerView.setVisibility(View.GONE);
                        } else {
                            // Attendees kept from earlier are shown with their count and header,
                            // and the All count is hidden.
                            searchActivity3.getBinding().noResultsLayout.setVisibility(View.GONE);
                            searchActivity3.getBinding().attendeeCountText.setVisibility(View.VISIBLE);
                            searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.VISIBLE);
                            searchActivity3.getBinding().allCountText.setVisibility(View.GONE);
                        }
                    } else {
                        searchActivity3.isAttendeeFirstPage = false;
                        if (searchActivity3.attendeeCurrentPage == 0) {
                            // On page 0 the old list is emptied before the field is pointed at the
                            // response list below.
                            searchActivity3.attendees.clear();
                            searchActivity3.getBinding().attendeeListLayout.setVisibility(View.VISIBLE);
                        }
                        // The field now holds only this page's list, not a running total. The cast
                        // requires getAttendees to return an ArrayList, or ClassCastException is
                        // thrown.
                        searchActivity3.attendees = (ArrayList<Attendees>) attendeeResponse.getAttendees();
                        // A new vertical layout manager (orientation 1 is
                        // LinearLayoutManager.VERTICAL) is set on every non-empty page.
                        searchActivity3.getBinding().attendeeRecyclerView.setLayoutManager(new LinearLayoutManager(searchActivity3, 1, false));
                        searchActivity3.getBinding().attendeeLayout.setVisibility(View.VISIBLE);
                        searchActivity3.getBinding().noResultsLayout.setVisibility(View.GONE);
                        if (searchActivity3.searchText.length() > 0) {
                            String quotedSearch = "\"" + searchActivity3.searchText + "\"";
                            if (searchActivity3.isAllTabActive) {
                                // speakerPageOffset grows by this page's size, so it accumulates
                                // attendees across pages. For example, an offset of 20 plus a
                                // 10-item page gives 30, and with 5 speakers the All label shows
                                // 35.
                                searchActivity3.speakerPageOffset = searchActivity3.attendees.size() + searchActivity3.speakerPageOffset;
                                int size3 = searchActivity3.speakers.size() + searchActivity3.speakerPageOffset;
                                TextView textView3 = searchActivity3.getBinding().allCountText;
                                String string3 = searchActivity3.getResources().getString(R.string.ALL);
                                Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.ALL)");
                                textView3.setText(searchActivity3.buildResultCountText(size3, quotedSearch, string3));
                            } else {
                                searchActivity3.speakerPageOffset = searchActivity3.attendees.size() + searchActivity3.speakerPageOffset;
                                // Outside the All tab the label shows the accumulated attendee
                                // count with delegateLabel as its text.
                                searchActivity3.getBinding().attendeeCountText.setText(searchActivity3.buildResultCountText(searchActivity3.speakerPageOffset, quotedSearch, searchActivity3.delegateLabel));
                            }
                        } else if (searchActivity3.isAllTabActive) {
                            // With no search text on the All tab the offset is not advanced. The
                            // label uses the speaker count plus the offset as it already stood.
                            int size4 = searchActivity3.speakers.size() + searchActivity3.speakerPageOffset;
                            TextView textView4 = searchActivity3.getBinding().allCountText;
                            String string4 = searchActivity3.getResources().getString(R.string.ALL);
                            Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.ALL)");
                            textView4.setText(searchActivity3.buildResultCountText(size4, "", string4));
                        } else {
                            searchActivity3.speakerPageOffset = searchActivity3.attendees.size() + searchActivity3.speakerPageOffset;
                            // With no query outside the All tab, the count text is written and
                            // then hidden together with the whole attendee section.
                            searchActivity3.getBinding().attendeeCountText.setText(searchActivity3.buildResultCountText(searchActivity3.speakerPageOffset, searchActivity3.delegateLabel, searchActivity3.delegateLabel));
                            searchActivity3.getBinding().attendeeCountText.setVisibility(View.GONE);
                            searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.GONE);
                            searchActivity3.getBinding().attendeeLayout.setVisibility(View.GONE);
                        }
                        if (searchActivity3.isAllTabActive) {
                            // The same tree as for an empty page, now applied to the newly stored
                            // list. Only the both-present case here also shows both dividers.
                            if (searchActivity3.attendees.size() <= 0 && searchActivity3.speakers.size() <= 0) {
                                searchActivity3.getBinding().noResultsLayout.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().attendeeCountText.setVisibility(View.INVISIBLE);
                                searchActivity3.getBinding().attendeeLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().allCountText.setVisibility(View.GONE);
                                searchActivity3.getBinding().speakerLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().allResultsLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().attendeeCountText.setVisibility(View.GONE);
                                searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.GONE);
                            } else if (searchActivity3.speakers.size() <= 0 || searchActivity3.attendees.size() <= 0) {
                                if (searchActivity3.attendees.size() > 0 || searchActivity3.speakers.size() <= 0) {
                                    if (searchActivity3.speakers.size() <= 0 && searchActivity3.attendees.size() > 0) {
                                        searchActivity3.getBinding().noResultsLayout.setVisibility(View.GONE);
                                        searchActivity3.getBinding().attendeeCountText.setVisibility(View.GONE);
                                        searchActivity3.getBinding().attendeeLayout.setVisibility(View.VISIBLE);
                                        searchActivity3.getBinding().allResultsLayout.setVisibility(View.VISIBLE);
                                        searchActivity3.getBinding().allCountText.setVisibility(View.VISIBLE);
                                        searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.VISIBLE);
                                        searchActivity3.getBinding().speakerLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    searchActivity3.getBinding().noResultsLayout.setVisibility(View.GONE);
                                    searchActivity3.getBinding().attendeeCountText.setVisibility(View.GONE);
                                    searchActivity3.getBinding().attendeeLayout.setVisibility(View.GONE);
                                    searchActivity3.getBinding().allCountText.setVisibility(View.VISIBLE);
                                    searchActivity3.getBinding().allResultsLayout.setVisibility(View.VISIBLE);
                                    searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.GONE);
                                    searchActivity3.getBinding().speakerLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                searchActivity3.getBinding().noResultsLayout.setVisibility(View.GONE);
                                searchActivity3.getBinding().attendeeCountText.setVisibility(View.GONE);
                                searchActivity3.getBinding().attendeeLayout.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().allResultsLayout.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().allCountText.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().speakerLayout.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().speakerDivider.setVisibility(View.VISIBLE);
                                searchActivity3.getBinding().attendeeDivider.setVisibility(View.VISIBLE);
                            }
                        } else if (searchActivity3.attendees.size() <= 0) {
                            // Outside the All tab, an empty stored list shows the no-results view
                            // and hides the recycler view.
                            searchActivity3.getBinding().noResultsLayout.setVisibility(View.VISIBLE);
                            searchActivity3.getBinding().attendeeCountText.setVisibility(View.INVISIBLE);
                            searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.GONE);
                            searchActivity3.getBinding().attendeeRecyclerView.setVisibility(View.GONE);
                        } else {
                            searchActivity3.getBinding().noResultsLayout.setVisibility(View.GONE);
                            searchActivity3.getBinding().attendeeCountText.setVisibility(View.VISIBLE);
                            searchActivity3.getBinding().attendeeHeaderLayout.setVisibility(View.VISIBLE);
                            searchActivity3.getBinding().allCountText.setVisibility(View.GONE);
                        }
                        // First page creates the adapter, later pages append to it
                        if (searchActivity3.attendeeCurrentPage == 0) {
                            // Page 0 builds a fresh adapter over the current list, with a
                            // selection listener that does nothing. It replaces any adapter set
                            // before.
                            searchActivity3.dataSource = new AttendeeAdapter(searchActivity3.attendees, searchActivity3, searchActivity3, "SearchActivity", new NoOpSelectionListener(), false);
                            searchActivity3.getBinding().attendeeRecyclerView.setAdapter(searchActivity3.dataSource);
                        } else {
                            AttendeeAdapter attendeeAdapter = searchActivity3.dataSource;
                            // If no adapter has been created yet, nothing is appended.
                            if (attendeeAdapter != null) {
                                ArrayList<Attendees> arrayList = searchActivity3.attendees;
                                Intrinsics.checkNotNullParameter(arrayList, "attendeeList");
                                // This page's items are added to the adapter's own list, and the
                                // whole list is redrawn.
                                attendeeAdapter.attendees.addAll(arrayList);
                                attendeeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Remember the total page count for paging
                    if (Intrinsics.areEqual(searchActivity3.cameFrom, PeopleFragment.class.getSimpleName())) {
                        // Reset to 0 first, so if getTotalPages throws, the count stays 0.
                        searchActivity3.attendeeTotalPages = 0;
                        try {
                            attendeeResponse.getTotalPages();
                            searchActivity3.attendeeTotalPages = attendeeResponse.getTotalPages();
                        } catch (Exception unused) {
                        }
                    } else if (searchActivity3.attendeeCurrentPage == 0) {
                        // For any other origin the count goes to exhibitorPageCount, and only when
                        // attendeeCurrentPage is 0.
                        searchActivity3.exhibitorPageCount = 0;
                        try {
                            attendeeResponse.getTotalPages();
                            searchActivity3.exhibitorPageCount = attendeeResponse.getTotalPages();
                        } catch (Exception unused2) {
                        }
                    }
                }
                // Runs for every attendee emission, null or not, so the scroll listener's
                // !isLoading check passes again.
                searchActivity3.isLoading = false;
                searchActivity3.getBinding().attendeeRecyclerView.hideShimmerAdapter();
                return;
        }
    }
}

/*
 * Handles LiveData results for a DelegatePeopleFragment, with a type code choosing the expected
 * response. Type 1 takes attendee pages: it fills the fragment's attendees list, builds or
 * notifies the attendee adapter, advances currentPage, sets hasMore, ends the host's loading and
 * toggles the list's visibility. Type 0 takes recommendations, turns each one into a MembersItem
 * in the fragment's members list and binds a horizontal MembersAdapter. Any other type casts to
 * CommonResponse and only reads its error. Every branch returns early when the fragment is
 * detached.
 */
package app.lounge2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.chat.AttendeeResponse;
import com.torritra.models.chat.Attendees;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.tagging.ProfilePictures;
import com.torritra.models.people.RecommendationItem;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.leaderboard.User;
import com.torritra.models.dorteRex.MembersItem;
import com.torritra.models.dorteRex.ProfilePicturesTeamMember;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.AttendeeAdapter;
import app.adapters.MembersAdapter;

public final class ResponseObserver2 implements Observer {
    public final int type;
    public final DelegatePeopleFragment fragment;

    public ResponseObserver2(DelegatePeopleFragment delegatePeopleFragment, int type) {
        super();
        this.type = type;
        this.fragment = delegatePeopleFragment;
    }

    @Override
    public final void onChanged(Object object) {
        DelegatePeopleFragment delegatePeopleFragment;
        // lastPage starts true and turns false only when currentPage advances. Its final value is
        // stored in hasMore.
        boolean lastPage = true;
        switch (this.type) {
            default:
                delegatePeopleFragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) object;
                // A detached fragment is ignored; otherwise the error is read and nothing else
                // happens.
                if (!delegatePeopleFragment.isAdded()) return;
                commonResponse.getError();
                return;
            case 1:
                delegatePeopleFragment = this.fragment;
                // A null response passes the cast and skips to the shared host and visibility
                // steps below.
                AttendeeResponse attendeeResponse = (AttendeeResponse) object;
                if (!delegatePeopleFragment.isAdded()) return;
                // The progress bar is hidden before the null check, so a null
                // response still clears it.
                delegatePeopleFragment.getFragmentLayoutBinding().progressBar.setVisibility(View.GONE);
                if (attendeeResponse != null) {
                    // An empty page leaves the stored attendees and adapter as they are, but still
                    // runs the paging and visibility steps.
                    if (!attendeeResponse.getAttendees().isEmpty() && attendeeResponse.getAttendees().size() > 0) {
                        // Page 0 is a fresh load. Earlier results are dropped and the title is
                        // shown.
                        if (delegatePeopleFragment.currentPage == 0) {
                            delegatePeopleFragment.attendees.clear();
                            delegatePeopleFragment.getFragmentLayoutBinding().attendeesTitle.setVisibility(View.VISIBLE);
                        }
                        // Later pages append to the list the adapter already shows, so on those
                        // pages the adapter only needs a notify.
                        delegatePeopleFragment.attendees.addAll(attendeeResponse.getAttendees());
                        // On page 0 a new AttendeeAdapter wraps the same attendees list, with the
                        // class's simple name, a ResultCallback for the fragment and the
                        // fragment's showStatus flag.
                        if (delegatePeopleFragment.currentPage == 0) {
                            ArrayList<Attendees> attendees = delegatePeopleFragment.attendees;
                            FragmentActivity fragmentActivity = delegatePeopleFragment.requireActivity();
                            Context context = delegatePeopleFragment.requireContext();
                            String simpleName = DelegatePeopleFragment.class.getSimpleName();
                            ResultCallback attendeeCallback = new ResultCallback(delegatePeopleFragment);
                            boolean showStatus = delegatePeopleFragment.showStatus;
                            AttendeeAdapter attendeeAdapter = new AttendeeAdapter(attendees, fragmentActivity, context, simpleName, attendeeCallback, showStatus);
                            delegatePeopleFragment.attendeeAdapter = attendeeAdapter;
                            delegatePeopleFragment.getFragmentLayoutBinding().rvAttendees.setAdapter(attendeeAdapter);
                        } else {
                            RecyclerView.Adapter adapter = delegatePeopleFragment.attendeeAdapter;
                            if (adapter != null) {
                                // notifyDataSetChanged rebinds every row, because the appended
                                // range is not tracked.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // totalPages is read only from page 0's response and kept for later pages. If
                    // reading it throws, totalPages stays 0, so the counter never advances.
                    if (delegatePeopleFragment.currentPage == 0) {
                        delegatePeopleFragment.totalPages = 0;
                        try {
                            attendeeResponse.getTotalPages();
                            delegatePeopleFragment.totalPages = attendeeResponse.getTotalPages();
                        } catch (Exception exception) {
                        }
                    }
                    int totalPages = delegatePeopleFragment.totalPages;
                    // With 0 or 1 total pages the counter never moves. Otherwise it advances
                    // unless currentPage equals totalPages - 1. With totalPages 3, currentPage
                    // goes 0, 1, 2 and stops advancing at 2.
                    if (totalPages != 0 && totalPages != 1) {
                        int currentPage = delegatePeopleFragment.currentPage;
                        if (currentPage != totalPages - 1) {
                            delegatePeopleFragment.currentPage = currentPage + 1;
                            lastPage = false;
                        }
                    }
                    // hasMore receives lastPage: true when the counter did not advance and false
                    // when it did.
                    delegatePeopleFragment.hasMore = lastPage;
                }
                // This also runs for a null response. A MainActivity host gets onDataLoaded, a
                // ViewAllNavigationActivity host gets dismissProgress, and any other host gets
                // nothing.
                if (delegatePeopleFragment.requireActivity() instanceof MainActivity) {
                    ((MainActivity) delegatePeopleFragment.requireActivity()).onDataLoaded();
                } else if (delegatePeopleFragment.requireActivity() instanceof ViewAllNavigationActivity) {
                    ((ViewAllNavigationActivity) delegatePeopleFragment.requireActivity()).dismissProgress();
                }
                // Cleared after every attendee response, whether it was null or not.
                delegatePeopleFragment.loadingMore = false;
                // loadingView is hidden on both paths. The attendee list shows only when it holds
                // at least one entry, counting earlier pages.
                if (delegatePeopleFragment.attendees.size() > 0) {
                    delegatePeopleFragment.getFragmentLayoutBinding().loadingView.setVisibility(View.GONE);
                    delegatePeopleFragment.getFragmentLayoutBinding().rvAttendees.setVisibility(View.VISIBLE);
                } else {
                    delegatePeopleFragment.getFragmentLayoutBinding().loadingView.setVisibility(View.GONE);
                    delegatePeopleFragment.getFragmentLayoutBinding().rvAttendees.setVisibility(View.GONE);
                }
                return;
            case 0:
                delegatePeopleFragment = this.fragment;
                CommonResponse responseData = (CommonResponse) object;
                if (!delegatePeopleFragment.isAdded()) return;
                // An error, or a response without a success part, falls through to the final
                // return with no UI change.
                if (responseData.getError() != null) {
                } else if (responseData.getSuccess() == null) {
                } else {
                    Success success = responseData.getSuccess();
                    // A success whose data is null returns before any view or host update. Data of
                    // another class would throw at the cast.
                    if ((success == null ? null : (RecommendationResponse) success.getData()) == null) {
                        return;
                    }
                    if (!delegatePeopleFragment.isAdded()) return;
                    Success recommendationSuccess = responseData.getSuccess();
                    RecommendationResponse recommendationResponse = recommendationSuccess == null ? null : (RecommendationResponse) recommendationSuccess.getData();
                    // A null or empty recommendation list skips the list setup but still reaches
                    // the host notification below.
                    if ((recommendationResponse == null ? null : recommendationResponse.getRecommendation()) != null && !recommendationResponse.getRecommendation().isEmpty()) {
                        delegatePeopleFragment.getFragmentLayoutBinding().rvRecommendations.setVisibility(View.VISIBLE);
                        delegatePeopleFragment.getFragmentLayoutBinding().recommendationsTitle.setVisibility(View.VISIBLE);
                        // Horizontal list, not reversed.
                        delegatePeopleFragment.getFragmentLayoutBinding().rvRecommendations.setLayoutManager(new LinearLayoutManager(delegatePeopleFragment.requireActivity(), RecyclerView.HORIZONTAL, false));
                        // The loop walks indices 0 through lastIndex inclusive. For a list of 3,
                        // lastIndex is 2, so index takes 0, 1, 2 and the loop breaks when
                        // nextIndex reaches 3.
                        int index = 0;
                        int lastIndex = recommendationResponse.getRecommendation().size() - 1;
                        if (lastIndex >= 0) {
                            while (true) {
                                int nextIndex = index + 1;
                                // Each field re-reads the item at index behind null guards, so a
                                // null item or user gives null fields instead of an exception.
                                RecommendationItem recommendationItem = recommendationResponse.getRecommendation().get(index);
                                User user = recommendationItem == null ? null : recommendationItem.getUser();
                                String lastName = user == null ? null : user.getLastName();
                                RecommendationItem thumbItem = recommendationResponse.getRecommendation().get(index);
                                User thumbUser = thumbItem == null ? null : thumbItem.getUser();
                                ProfilePictures thumbPictures = thumbUser == null ? null : thumbUser.getProfilePictures();
                                String thumb = thumbPictures == null ? null : thumbPictures.getThumb();
                                RecommendationItem originalItem = recommendationResponse.getRecommendation().get(index);
                                User originalUser = originalItem == null ? null : originalItem.getUser();
                                ProfilePictures originalPictures = originalUser == null ? null : originalUser.getProfilePictures();
                                String original = originalPictures == null ? null : originalPictures.getOrignal();
                                // The new picture keeps the thumb and original values, with null
                                // as its third argument.
                                ProfilePictures profilePicturesTeamMember = new ProfilePictures(thumb, original, null);
                                RecommendationItem groupsItem = recommendationResponse.getRecommendation().get(index);
                                List groups = groupsItem == null ? null : groupsItem.getGroups();
                                // Every member built here gets Boolean.FALSE as the last
                                // MembersItem argument.
                                Boolean notSelected = Boolean.FALSE;
                                RecommendationItem organisationItem = recommendationResponse.getRecommendation().get(index);
                                User organisationUser = organisationItem == null ? null : organisationItem.getUser();
                                String organisationName = organisationUser == null ? null : organisationUser.getOrganisationName();
                                RecommendationItem userIdItem = recommendationResponse.getRecommendation().get(index);
                                String userId = userIdItem == null ? null : userIdItem.getUserId();
                                RecommendationItem accessTypeItem = recommendationResponse.getRecommendation().get(index);
                                Integer accessType = accessTypeItem == null ? null : accessTypeItem.getAccessType();
                                RecommendationItem firstNameItem = recommendationResponse.getRecommendation().get(index);
                                User firstNameUser = firstNameItem == null ? null : firstNameItem.getUser();
                                String firstName = firstNameUser == null ? null : firstNameUser.getFirstName();
                                RecommendationItem idItem = recommendationResponse.getRecommendation().get(index);
                                String id = idItem == null ? null : idItem.getId();
                                RecommendationItem designationItem = recommendationResponse.getRecommendation().get(index);
                                User designationUser = designationItem == null ? null : designationItem.getUser();
                                String designation = designationUser == null ? null : designationUser.getDesignation();
                                RecommendationItem bookmarkItem = recommendationResponse.getRecommendation().get(index);
                                Boolean isBookmark = bookmarkItem == null ? null : bookmarkItem.isBookmark();
                                MembersItem membersItem = new MembersItem(isBookmark, groups, id, userId, firstName, lastName, designation, organisationName, null, profilePicturesTeamMember, null, accessType, notSelected);
                                // Members are appended, not replaced. RefreshListener's type 0
                                // branch clears this list before reloading.
                                delegatePeopleFragment.members.add(membersItem);
                                if (nextIndex > lastIndex) break;
                                index = nextIndex;
                            }
                        }
                        ArrayList members = delegatePeopleFragment.members;
                        String simpleName = DelegatePeopleFragment.class.getSimpleName();
                        FragmentActivity fragmentActivity = delegatePeopleFragment.requireActivity();
                        Context context = delegatePeopleFragment.requireContext();
                        // Each non-empty response builds a new MembersAdapter wired to a
                        // DialogResultListener for the fragment, and it replaces the previous
                        // adapter.
                        MembersAdapter membersAdapter = new MembersAdapter(members, simpleName, fragmentActivity, context, new DialogResultListener(delegatePeopleFragment));
                        delegatePeopleFragment.memberAdapter = membersAdapter;
                        delegatePeopleFragment.getFragmentLayoutBinding().rvRecommendations.setAdapter(delegatePeopleFragment.memberAdapter);
                    }
                    // Same host notification as the attendee branch. It also runs when the
                    // recommendation list was empty.
                    if (delegatePeopleFragment.requireActivity() instanceof MainActivity) {
                        ((MainActivity) delegatePeopleFragment.requireActivity()).onDataLoaded();
                        return;
                    }
                    if (delegatePeopleFragment.requireActivity() instanceof ViewAllNavigationActivity) {
                        ((ViewAllNavigationActivity) delegatePeopleFragment.requireActivity()).dismissProgress();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

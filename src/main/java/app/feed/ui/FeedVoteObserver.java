/*
 * Handles CommonResponse results for a poll vote and for removing a feed on behalf of
 * FeedsFragment, split by kind. Both branches report an error response through
 * AppUtils.handleApiError and stop. Otherwise they create the SessionPrefs singleton if it is
 * missing and take the target row from its "itemPosition" int, with the constructor's position as
 * the default. Kind 0 copies the result, total votes and options from a VoteResponse into that row
 * and rebinds it. Any other kind removes the row when the payload holds FeedLikeResponse data,
 * then passes the success message to handleApiError.
 */
package app.feed.ui;

import app.util.AppUtils;
import app.util.SessionPrefs;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.VoteResponse;

import com.torritra.ecnoviembre2022.R;

import java.util.ArrayList;
import java.util.Collection;

import app.adapters.FeedAdapter;

// update the poll votes of a feed, or remove a feed from the list
public final class FeedVoteObserver implements Observer {
    /**
     * 0 is the vote branch; any other value is the removal branch and changes the type the success
     * payload is cast to.
     */
    public final int kind;
    public final FeedsFragment fragment;
    /**
     * Row index used as the default for the itemPosition lookup.
     */
    public final int position;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList<FeedsItem> items;
        FeedsItem feedsItem;
        ArrayList<FeedsItem> items2;
        FeedsItem feedsItem2;
        ArrayList<FeedsItem> items3;
        FeedsItem feedsItem3;
        ArrayList<FeedsItem> items4;
        ArrayList<FeedsItem> items5;
        switch (this.kind) {
            case 0:
                FeedsFragment feedsFragment = this.fragment;
                int i = this.position;
                CommonResponse commonResponse = (CommonResponse) obj;
                if (feedsFragment.isAdded()) {
                    if (commonResponse.getError() != null) {
                        AppUtils appUtils = AppUtils.instance;
                        FragmentActivity requireActivity = feedsFragment.requireActivity();
                        com.torritra.models.error.Error error = commonResponse.getError();
                        String message = commonResponse.getError().getMessage();
                        // The error's message, or an empty string, is shown, and the row is left
                        // as it was.
                        appUtils.handleApiError(requireActivity, error, message == null ? "" : message);
                        return;
                    }
                    Context requireContext = feedsFragment.requireContext();
                    // create the shared preferences holder on first use
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs createdPrefs = SessionPrefs.instance;
                        if (createdPrefs != null) {
                            String string = requireContext.getString(R.string.app_name);
                            // The file name joins the app_name string and Store.prefsSuffix, so
                            // every reader must build the same name.
                            createdPrefs.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.prefsSuffix, Context.MODE_PRIVATE);
                        }
                    }
                    SessionPrefs sessionPrefs = SessionPrefs.instance;
                    // A missing SessionPrefs gives -1, which the next check rejects.
                    int integer = sessionPrefs == null ? -1 : sessionPrefs.getInt("itemPosition", i);
                    Success success = commonResponse.getSuccess();
                    // Both a VoteResponse and a known row are needed; a success without data
                    // changes nothing.
                    if ((success == null ? null : (VoteResponse) success.getData()) != null && integer != -1) {
                        FeedAdapter feedAdapter = feedsFragment.feedAdapter;
                        int size = (feedAdapter == null || (items = feedAdapter.items) == null) ? 0 : items.size();
                        // Rows beyond the adapter's size are ignored, such as index 5 in a list of
                        // 5; a missing adapter counts as size 0.
                        if (integer < size) {
                            Success success2 = commonResponse.getSuccess();
                            VoteResponse voteResponse = success2 == null ? null : (VoteResponse) success2.getData();
                            Collection option = voteResponse == null ? null : voteResponse.getOption();
                            // An empty or missing option list ends the handler before any field is
                            // written, so result, votes and options are updated together or not at
                            // all.
                            if (option == null || option.isEmpty()) {
                                return;
                            }
                            FeedAdapter feedAdapter2 = feedsFragment.feedAdapter;
                            if (feedAdapter2 != null && (items3 = feedAdapter2.items) != null && (feedsItem3 = items3.get(integer)) != null) {
                                // Each of the three setters reads the row again from the adapter's
                                // items, and all three write the same row.
                                feedsItem3.setResult(voteResponse == null ? null : voteResponse.getResult());
                            }
                            FeedAdapter feedAdapter3 = feedsFragment.feedAdapter;
                            if (feedAdapter3 != null && (items2 = feedAdapter3.items) != null && (feedsItem2 = items2.get(integer)) != null) {
                                feedsItem2.setTotalVotes(voteResponse == null ? null : voteResponse.getTotalVotes());
                            }
                            FeedAdapter feedAdapter4 = feedsFragment.feedAdapter;
                            if (feedAdapter4 != null && (items = feedAdapter4.items) != null && (feedsItem = items.get(integer)) != null) {
                                feedsItem.setOption(voteResponse != null ? voteResponse.getOption() : null);
                            }
                            FeedAdapter feedAdapter5 = feedsFragment.feedAdapter;
                            if (feedAdapter5 == null) {
                                return;
                            }
                            // One rebind after all three fields are set redraws the poll.
                            feedAdapter5.notifyItemChanged(integer);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                FeedsFragment feedsFragment2 = this.fragment;
                int i3 = this.position;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                if (feedsFragment2.isAdded()) {
                    if (commonResponse2.getError() != null) {
                        AppUtils appUtils2 = AppUtils.instance;
                        FragmentActivity requireActivity2 = feedsFragment2.requireActivity();
                        com.torritra.models.error.Error error2 = commonResponse2.getError();
                        String message2 = commonResponse2.getError().getMessage();
                        appUtils2.handleApiError(requireActivity2, error2, message2 == null ? "" : message2);
                        return;
                    }
                    Context requireContext2 = feedsFragment2.requireContext();
                    // create the shared preferences holder on first use
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs createdPrefs2 = SessionPrefs.instance;
                        if (createdPrefs2 != null) {
                            String string2 = requireContext2.getString(R.string.app_name);
                            createdPrefs2.preferences = requireContext2.getSharedPreferences("TORRITRA_APP_" + string2 + "_" + Store.prefsSuffix, 0);
                        }
                    }
                    SessionPrefs sessionPrefs2 = SessionPrefs.instance;
                    // Same lookup as in the vote branch, with -1 when SessionPrefs is missing.
                    int i4 = sessionPrefs2 == null ? -1 : sessionPrefs2.getInt("itemPosition", i3);
                    Success success7 = commonResponse2.getSuccess();
                    // Removal needs FeedLikeResponse data in the success payload and a known row.
                    if ((success7 == null ? null : (FeedLikeResponse) success7.getData()) != null && i4 != -1) {
                        int size2 = 0;
                        FeedAdapter feedAdapter6 = feedsFragment2.feedAdapter;
                        if (feedAdapter6 != null) {
                            items4 = feedAdapter6.items;
                            if (items4 != null) {
                                size2 = items4.size();
                            }
                        }
                        if (i4 < size2) {
                            FeedAdapter feedAdapter7 = feedsFragment2.feedAdapter;
                            if (!(feedAdapter7 == null || (items5 = feedAdapter7.items) == null)) {
                                // Removing shifts later rows up by one; removing row 2 of 6 leaves
                                // 5 rows, and the old row 3 becomes row 2.
                                items5.remove(i4);
                            }
                            FeedAdapter feedAdapter8 = feedsFragment2.feedAdapter;
                            if (feedAdapter8 != null) {
                                // notifyItemRemoved takes the row out of the view, and the range
                                // change that follows rebinds the rows from i4 onward so their
                                // positions match the shifted list.
                                feedAdapter8.notifyItemRemoved(i4);
                            }
                            FeedAdapter feedAdapter9 = feedsFragment2.feedAdapter;
                            if (feedAdapter9 != null) {
                                feedAdapter9.notifyItemRangeChanged(i4, feedAdapter9.getItemCount());
                            }
                        }
                    }
                    FragmentActivity requireActivity3 = feedsFragment2.requireActivity();
                    Success success6 = commonResponse2.getSuccess();
                    // Runs for any non-error response, even when no row was removed, with a null
                    // error and the success message as the text.
                    AppUtils.instance.handleApiError(requireActivity3, null, String.valueOf(success6 == null ? null : success6.getMessage()));
                    return;
                }
                return;
        }
    }

    public FeedVoteObserver(FeedsFragment feedsFragment, int position, int i2) {
        this.kind = i2;
        this.fragment = feedsFragment;
        this.position = position;
    }
}

/*
 * Observes two LiveData values for FeedsFragment, split by kind. Kind 0 receives the feed list and
 * either shows the empty state or builds a new FeedAdapter and fills it. Any other kind receives
 * an Error and passes it, with its message, to AppUtils.handleApiError. Both branches do nothing
 * once the fragment is no longer added.
 */
package app.feed.ui;

import android.view.View;
import app.util.AppUtils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.navigate.NavigateCallResponse;

import java.util.ArrayList;
import java.util.List;

import app.adapters.FeedAdapter;

// show the fetched feed list, or the error of fetching it
public final class FeedListObserver implements Observer {
    public final int kind;
    public final FeedsFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FeedAdapter feedAdapter;
        switch (this.kind) {
            case 0:
                FeedsFragment feedsFragment = this.fragment;
                List<FeedsItem> list = (List) obj;
                if (feedsFragment.isAdded()) {
                    // The new ArrayList is overwritten at once by the observed list, which is cast
                    // to ArrayList and so must be one.
                    feedsFragment.feedsItems = new ArrayList<>();
                    feedsFragment.feedsItems = (ArrayList) list;
                    ArrayList<FeedsItem> arrayList = feedsFragment.feedsItems;
                    int i = 0;
                    // i is 1 for a null or empty list and 0 otherwise; an empty list shows the
                    // feed image with no title or description.
                    if (arrayList == null || arrayList.isEmpty()) {
                        i = 1;
                    }
                    if (i != 0) {
                        // Empty state. The no-data
                        // button and subtitle are hidden so only the image shows.
                        feedsFragment.getFragmentLayoutBinding().llNoData.setVisibility(View.VISIBLE);
                        feedsFragment.getFragmentLayoutBinding().tvNoData.setVisibility(View.VISIBLE);
                        feedsFragment.getFragmentLayoutBinding().feedsList.setVisibility(View.GONE);
                        feedsFragment.getFragmentLayoutBinding().emptyScreen.ivEmpty.setImageDrawable(ContextCompat.getDrawable(feedsFragment.requireContext(), R.drawable.ic_feed));
                        feedsFragment.getFragmentLayoutBinding().emptyScreen.tvEmptyTitle.setVisibility(View.GONE);
                        feedsFragment.getFragmentLayoutBinding().emptyScreen.tvEmptyDescription.setVisibility(View.GONE);
                        return;
                    }
                    feedsFragment.getFragmentLayoutBinding().llNoData.setVisibility(View.GONE);
                    feedsFragment.getFragmentLayoutBinding().tvNoData.setVisibility(View.GONE);
                    feedsFragment.getFragmentLayoutBinding().feedsList.setVisibility(View.VISIBLE);
                    // A new adapter is created on every emission and replaces the previous one;
                    // with no activity the adapter is null and the list gets no adapter.
                    FragmentActivity activity = feedsFragment.getActivity();
                    if (activity == null) {
                        feedAdapter = null;
                    } else {
                        Context requireContext = feedsFragment.requireContext();
                        NavigateCallResponse navigateCallResponse = feedsFragment.navigateCallResponse;
                        // The fragment is passed twice, and navigateCallResponse is whatever the
                        // fragment holds at this moment, possibly null.
                        feedAdapter = new FeedAdapter(feedsFragment, activity, requireContext, navigateCallResponse, feedsFragment);
                    }
                    feedsFragment.feedAdapter = feedAdapter;
                    feedsFragment.getFragmentLayoutBinding().feedsList.setAdapter(feedsFragment.feedAdapter);
                    FeedAdapter feedAdapter2 = feedsFragment.feedAdapter;
                    if (feedAdapter2 == null) {
                        return;
                    }
                    // Rows are added only after the adapter is attached to the list view.
                    feedAdapter2.addItems(feedsFragment.feedsItems);
                    return;
                }
                return;
            default:
                Fragment fragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                // A null error is ignored; the second isAdded check repeats the first.
                if (!fragment.isAdded() || error == null || !fragment.isAdded()) {
                    return;
                }
                AppUtils appUtils = AppUtils.instance;
                FragmentActivity requireActivity = fragment.requireActivity();
                String message = error.getMessage();
                // A null message becomes an empty string before the call.
                if (message == null) {
                    message = "";
                }
                appUtils.handleApiError(requireActivity, error, message);
                return;
        }
    }

    public FeedListObserver(FeedsFragment feedsFragment, int i) {
        this.kind = i;
        this.fragment = feedsFragment;
    }
}

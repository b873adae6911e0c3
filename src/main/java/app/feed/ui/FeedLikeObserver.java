/*
 * Applies server responses for a single feed item to the FeedsFragment's adapter, with kind
 * choosing the response type. Kind 0 takes a like or unlike CommonResponse and updates the row's
 * liked flag and like count. Any other kind takes a CommonArrayResponse and marks the row as
 * interested. Both branches first create the SessionPrefs singleton if it is missing, then find
 * the row through the "itemPosition" int from SessionPrefs, passing the item's own position as the
 * default. Nothing runs once the fragment is detached, and each change ends with notifyItemChanged
 * on that row.
 */
package app.feed.ui;

import app.util.SessionPrefs;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.torritra.di.Store;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedsItem;

import com.torritra.ecnoviembre2022.R;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.adapters.FeedAdapter;

// capture the like/unlike or the interested response of a feed
public final class FeedLikeObserver implements Observer {
    /**
     * 0 selects the like handler; any other value selects the interested handler and changes the
     * type the observed value is cast to.
     */
    public final int kind;
    public final FeedsFragment fragment;
    /**
     * Item whose position is passed as the default to the itemPosition lookup.
     */
    public final FeedsItem feedsItem;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList<FeedsItem> items;
        ArrayList<FeedsItem> items2;
        ArrayList<FeedsItem> items3;
        ArrayList<FeedsItem> items4;
        ArrayList<FeedsItem> items5;
        ArrayList<FeedsItem> items6;
        ArrayList<FeedsItem> items7;
        FeedsItem currentItem;
        Integer likeCount;
        String like;
        String count;
        switch (this.kind) {
            case 0:
                FeedsFragment feedsFragment = this.fragment;
                FeedsItem feedsItem = this.feedsItem;
                CommonResponse commonResponse = (CommonResponse) obj;
                // A response that arrives after the fragment is detached is ignored entirely, and
                // isLikeInProgress is then left as it was.
                if (feedsFragment.isAdded()) {
                    if (commonResponse.getError() == null) {
                        Success success = commonResponse.getSuccess();
                        // A missing success or missing data leaves feedLikeResponse null; that
                        // later yields a null liked flag and adds zero to the count.
                        FeedLikeResponse feedLikeResponse = success == null ? null : (FeedLikeResponse) success.getData();
                        if (feedsFragment.feedAdapter != null) {
                            Context requireContext = feedsFragment.requireContext();
                            // create the shared preferences holder on first use
                            if (SessionPrefs.instance == null) {
                                SessionPrefs.instance = new SessionPrefs();
                                SessionPrefs createdPrefs = SessionPrefs.instance;
                                if (createdPrefs != null) {
                                    String string = requireContext.getString(R.string.app_name);
                                    // Mode 0 is Context.MODE_PRIVATE.
                                    createdPrefs.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.prefsSuffix, 0);
                                }
                            }
                            SessionPrefs sessionPrefs = SessionPrefs.instance;
                            // -1 stays when SessionPrefs is missing, and the check below then
                            // skips the update.
                            int intValue2 = -1;
                            if (sessionPrefs != null) {
                                Integer position = feedsItem.getPosition();
                                int intValue = position == null ? -1 : position.intValue();
                                // The item's position, or -1 when it is null, is the default
                                // passed to SessionPrefs.getInt for the itemPosition key.
                                intValue2 = sessionPrefs.getInt("itemPosition", intValue);
                            }
                            // Negative rows are skipped; together with the size check below, this
                            // keeps every get() within the list's bounds.
                            if (intValue2 >= 0) {
                                FeedAdapter feedAdapter = feedsFragment.feedAdapter;
                                if (!(feedAdapter == null || (items = feedAdapter.items) == null || items.isEmpty())) {
                                    FeedAdapter feedAdapter2 = feedsFragment.feedAdapter;
                                    int size = (feedAdapter2 == null || (items = feedAdapter2.items) == null) ? 0 : items.size();
                                    if (intValue2 < size) {
                                        FeedAdapter feedAdapter3 = feedsFragment.feedAdapter;
                                        FeedsItem feedsItem2 = (feedAdapter3 == null || (items2 = feedAdapter3.items) == null) ? null : items2.get(intValue2);
                                        if (feedsItem2 != null) {
                                            FeedAdapter feedAdapter4 = feedsFragment.feedAdapter;
                                            FeedsItem feedsItem3 = (feedAdapter4 == null || (items3 = feedAdapter4.items) == null) ? null : items3.get(intValue2);
                                            if (feedsItem3 != null) {
                                                // isLike is compared to "YES" ignoring case, so
                                                // "yes" gives true, "NO" gives false, and a missing
                                                // value sets null.
                                                feedsItem3.setLiked((feedLikeResponse == null || (like = feedLikeResponse.isLike()) == null) ? null : StringsKt.equals(like, "YES", true));
                                            }
                                            FeedAdapter feedAdapter5 = feedsFragment.feedAdapter;
                                            FeedsItem feedsItem4 = (feedAdapter5 == null || (items4 = feedAdapter5.items) == null) ? null : items4.get(intValue2);
                                            if (feedsItem4 != null) {
                                                FeedAdapter feedAdapter6 = feedsFragment.feedAdapter;
                                                // The server count is added to the current count
                                                // instead of replacing it; with a current count of
                                                // 10, "1" gives 11, "-1" gives 9, and an unparsable
                                                // count adds 0.
                                                int intValue3 = (feedAdapter6 == null || (items5 = feedAdapter6.items) == null || (currentItem = items5.get(intValue2)) == null || (likeCount = currentItem.getLikeCount()) == null) ? 0 : likeCount.intValue();
                                                Integer parseInt = (feedLikeResponse == null || (count = feedLikeResponse.getCount()) == null) ? null : StringsKt.toIntOrNull(count);
                                                feedsItem4.setLikeCount(intValue3 + (parseInt == null ? 0 : parseInt.intValue()));
                                            }
                                            FeedAdapter feedAdapter7 = feedsFragment.feedAdapter;
                                            if (feedAdapter7 != null) {
                                                // Only this row is rebound, so its like state
                                                // redraws.
                                                feedAdapter7.notifyItemChanged(intValue2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Cleared whenever the fragment is still added, even after an error response
                    // or a skipped row, so the flag is never left set once an added fragment gets
                    // a response.
                    feedsFragment.isLikeInProgress = false;
                    return;
                }
                return;
            default:
                FeedsFragment feedsFragment2 = this.fragment;
                FeedsItem feedsItem5 = this.feedsItem;
                // This branch expects a CommonArrayResponse; only its error field is checked, and
                // its contents are not read.
                CommonArrayResponse commonArrayResponse = (CommonArrayResponse) obj;
                if (feedsFragment2.isAdded()) {
                    if (commonArrayResponse.getError() == null && feedsFragment2.feedAdapter != null) {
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
                        int intValue5;
                        if (sessionPrefs2 == null) {
                            intValue5 = -1;
                        } else {
                            Integer position2 = feedsItem5.getPosition();
                            int intValue4 = position2 == null ? -1 : position2.intValue();
                            intValue5 = sessionPrefs2.getInt("itemPosition", intValue4);
                        }
                        // A position of -1 means no row is known and ends the handler.
                        if (intValue5 != -1) {
                            int size2 = 0;
                            FeedAdapter feedAdapter8 = feedsFragment2.feedAdapter;
                            if (feedAdapter8 != null && (items6 = feedAdapter8.items) != null) {
                                size2 = items6.size();
                            }
                            if (intValue5 < size2) {
                                FeedsItem interestedItem = null;
                                FeedAdapter feedAdapter9 = feedsFragment2.feedAdapter;
                                if (!(feedAdapter9 == null || (items7 = feedAdapter9.items) == null)) {
                                    interestedItem = items7.get(intValue5);
                                }
                                if (interestedItem != null) {
                                    // The interested flag is stored as the string "true", not as a
                                    // boolean.
                                    interestedItem.setIntrested("true");
                                }
                                FeedAdapter feedAdapter10 = feedsFragment2.feedAdapter;
                                if (feedAdapter10 == null) {
                                    return;
                                }
                                feedAdapter10.notifyItemChanged(intValue5);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The item is captured per request, so the default position belongs to the item that was liked
     * or marked.
     */
    public FeedLikeObserver(FeedsFragment feedsFragment, FeedsItem feedsItem, int i) {
        this.kind = i;
        this.fragment = feedsFragment;
        this.feedsItem = feedsItem;
    }
}

/*
 * Handles clicks on one contest entry shown by a ContestTextAdapter, doing one of three things
 * fixed by action at construction; the two-argument constructor sets 2, which matches no case, so
 * it lists who liked. Every branch works through the adapter's ContestListFragment. The like
 * branch is optimistic: it works out the new like state and count locally and posts a
 * ResponseLikeEvent on the default EventBus at once. It then sends the request through the
 * fragment's ContestOptionsViewModel and attaches one response observer per fragment, guarded by
 * the fragment's observingLikes flag.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.contest.ui.ContestListFragment;
import listener.LikeObservers;
import app.fragments.DelegateProfileBottomSheet;
import event.ResponseLikeEvent;
import app.util.SessionPrefs;
import app.util2.CommonUtils;

import com.torritra.di.Store;
import com.torritra.enumeration.ContestStatus;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.contest.ContestListItem;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.contest.UserData;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.ContestNavigationActivity;
import com.torritra.viewmodels.contest.ContestOptionsViewModel;

import com.torritra.ecnoviembre2022.R;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.FragmentActivity;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;

// action 0 opens the author's profile, 1 toggles the like, any other value lists who liked.
public final class ContestClickListener implements View.OnClickListener {
    public final int action;
    public final ResponseContestItem data;
    public final ContestTextAdapter adapter;

    public ContestClickListener(ResponseContestItem data, ContestTextAdapter adapter) {
        this.action = 2;
        this.data = data;
        this.adapter = adapter;
    }

    public ContestClickListener(ContestTextAdapter adapter, ResponseContestItem data, int action) {
        this.action = action;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    // With no user the id becomes the four-letter string "null" through
                    // String.valueOf, so the sheet still opens rather than failing.
                    UserData user = data.getUser();
                    String attendeeId = String.valueOf(user != null ? user.getId() : null);
                    new Bundle().putString("AttendeeId", attendeeId);
                    DelegateProfileBottomSheet.Companion companion = DelegateProfileBottomSheet.Companion;
                    DelegateProfileBottomSheet profileSheet = DelegateProfileBottomSheet.newInstance(0,
                            ContestListFragment.class.getSimpleName(), "", attendeeId);
                    profileSheet.listener = new AttendeeSheetListener();
                    // requireActivity() throws IllegalStateException if the fragment is not
                    // attached to an activity when the click arrives.
                    FragmentActivity activity = adapter.fragment.requireActivity();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    DelegateProfileBottomSheet.Companion companionForTag = DelegateProfileBottomSheet.Companion;
                    profileSheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG);
                    return;
                }
            case 1:
                {
                    ContestListFragment contestListFragment = adapter.fragment;
                    // Liking is blocked only for UPCOMING and ENDED, compared ignoring case, so
                    // "ended" also blocks; a null contestStatus matches neither and lets the like
                    // go through.
                    if (!StringsKt.equals(contestListFragment.contestStatus, ContestStatus.UPCOMING.toString(), true)
                            && !StringsKt.equals(contestListFragment.contestStatus, ContestStatus.ENDED.toString(), true)) {
                        // Without a connection nothing is sent or posted; only the no-internet
                        // toast below may show.
                        if (CommonUtils.isNetworkConnected(contestListFragment.requireContext())) {
                            new FeedsItem().setPosition(data.getPosition());
                            Context requireContext = contestListFragment.requireContext();
                            // SessionPrefs is created lazily and bound to private preferences
                            // named from the app name and Store.eventType, the same setup the
                            // handshake listener uses.
                            if (SessionPrefs.instance == null) {
                                SessionPrefs.instance = new SessionPrefs();
                                SessionPrefs sessionPrefs = SessionPrefs.instance;
                                if (sessionPrefs != null) {
                                    String string = requireContext.getString(R.string.app_name);
                                    Store store = Store.INSTANCE;
                                    sessionPrefs.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.eventType, 0);
                                }
                            }
                            SessionPrefs prefs = SessionPrefs.instance;
                            if (prefs != null) {
                                Integer position = data.getPosition();
                                // A null position throws NullPointerException here, before any
                                // event is posted or request sent.
                                Objects.requireNonNull(position);
                                prefs.putInt("itemPosition", position);
                            }
                            FeedRequest feedRequest = new FeedRequest();
                            feedRequest.setFeedId(data.getFeedId());
                            feedRequest.setCommentId(data.getId());
                            int likeCount;
                            // Toggles against the current state, ignoring case: "YES" with 5 likes
                            // sends "NO" and counts 4, anything else with 5 likes sends "YES" and
                            // counts 6; a null like count gives 0 either way.
                            if (StringsKt.equals(data.isLiked(), "YES", true)) {
                                feedRequest.setLike("NO");
                                Integer likes = data.getLikes();
                                if (likes != null) {
                                    likeCount = likes.intValue() - 1;
                                } else {
                                    likeCount = 0;
                                }
                            } else {
                                feedRequest.setLike("YES");
                                Integer likes = data.getLikes();
                                if (likes != null) {
                                    likeCount = likes.intValue() + 1;
                                } else {
                                    likeCount = 0;
                                }
                            }
                            String id = data.getId();
                            String like = feedRequest.isLike();
                            // A null id is sent as "" and the count is floored at 0, so an entry
                            // marked liked with 0 likes posts 0 rather than -1.
                            ResponseLikeEvent pressedLikeItem = new ResponseLikeEvent(id != null ? id : "",
                                    like != null ? like : "NO", likeCount >= 0 ? likeCount : 0);
                            // The event is posted before the server call, so listeners get the new
                            // state before any response arrives.
                            EventBus.getDefault().post(pressedLikeItem);
                            Payload payload = new Payload<>(feedRequest);
                            Request feedRequestParams = new Request<>(payload);
                            String contestId = data.getContestId();
                            ContestListItem contestListItem = contestListFragment.contestListItem;
                            String contestName = null;
                            if (contestListItem != null) {
                                contestName = contestListItem.getContestName();
                            }
                            // Requires the fragment's contestListItem to hold a name; otherwise
                            // NullPointerException is thrown here, after the event was already
                            // posted but before likeComment sends the request.
                            Objects.requireNonNull(contestName);
                            contestListFragment.sendAnalyticsEvent("topic", contestId, contestName);
                            ContestOptionsViewModel optionsViewModel = contestListFragment.getContestOptionsViewModel();
                            optionsViewModel.likeComment(feedRequestParams);
                            // The flag keeps a single observer on feedUnlikeResponse, bound to the
                            // fragment's view lifecycle; without it each like click would add
                            // another observer and each response would be handled once per earlier
                            // click.
                            if (!contestListFragment.observingLikes) {
                                contestListFragment.observingLikes = true;
                                contestListFragment.getContestOptionsViewModel().feedUnlikeResponse.observe(contestListFragment.getViewLifecycleOwner(), LikeObservers.contestLikeObserver);
                            }
                        } else {
                            FragmentActivity activity = contestListFragment.requireActivity();
                            String message = contestListFragment.getResources()
                                    .getString(com.torritra.ecnoviembre2022.R.string.NO_INTERNET_CONNECTION);
                            boolean showMessage = true;
                            // An empty message string shows no toast; duration 0 is
                            // Toast.LENGTH_SHORT.
                            if (message.length() <= 0) {
                                showMessage = false;
                            }
                            if (showMessage) {
                                Toast.makeText(activity, message, 0).show();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    Integer likes = data.getLikes();
                    // Nothing opens when the like count is null or there are zero likes.
                    if (likes != null && likes.intValue() > 0) {
                        ContestListFragment contestListFragment = adapter.fragment;
                        // The hosting activity must be a ContestNavigationActivity, or this cast
                        // throws ClassCastException.
                        ContestNavigationActivity activity = (ContestNavigationActivity) adapter.getActivity();
                        String id = data.getId();
                        // A null entry id throws NullPointerException before the sheet is
                        // requested.
                        Objects.requireNonNull(id);
                        contestListFragment.showFilterSheet(activity, id, true);
                    }
                    return;
                }
        }
    }
}

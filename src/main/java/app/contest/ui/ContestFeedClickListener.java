/*
 * Routes a click on a contest feed row to one action on the owning fragment, chosen by an integer
 * fixed when the listener is built. Most kinds call openUserProfile or openContestItem. Kind 3
 * builds a new player, connects it to the fragment's binding and to a shared on-disk cache, and
 * hooks the player's full-screen icon to a new listener of kind 7. Kind 7 falls to the default
 * branch, which reads the fragment's current player to launch FullVideoActivity, so inline
 * playback must have run first. The fragment's binding, videoPlayer and componentContext are state
 * that this class both reads and writes.
 */
package app.contest.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.torritra.di.Store;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.contest.UserData;
import com.torritra.ui.activity.FullVideoActivity;

import app.binding.ContestFragmentBinding;
import app.cover.AppEnvironmentConfig;
import app.util.AppUtils;
import com.torritra.ecnoviembre2022.R;

import java.io.File;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.util.Util;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listeners for the contest feed items of {@link ContestAdminFragment};
 * {@code kind} selects the action: open the user profile, open the contest
 * item, play the item's video inline, or open it full screen.
 */
public final class ContestFeedClickListener implements View.OnClickListener {

    /**
     * Fragment whose views, player field and navigation methods every branch uses.
     */
    public final ContestAdminFragment owner;
    /**
     * Feed entry the click refers to; branches read its user or its video file name.
     */
    public final ResponseContestItem contestItem;
    /**
     * Picks the branch in onClick: 0, 2 and 5 open the profile, 1, 4 and 6 open the item, 3 plays
     * inline, and any other value goes full screen.
     */
    public final int kind;

    public ContestFeedClickListener(ContestAdminFragment owner,
                                    ResponseContestItem contestItem,
                                    int kind) {
        this.owner = owner;
        this.contestItem = contestItem;
        this.kind = kind;
    }

    /**
     * The clicked view is ignored, so only kind and the two fields decide what happens.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ContestAdminFragment fragment = owner;
                ResponseContestItem contestFeedItem = contestItem;
                int requestNone = ContestAdminFragment.REQUEST_NONE;
                // Every branch null-checks the fragment and the item first, so a listener built
                // with a null argument fails only when it is clicked, not when it is constructed.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem, "$contestFeedItem");
                UserData user = contestFeedItem.getUser();
                // An item without a user throws NullPointerException here instead of opening a
                // profile; otherwise the numeric id is turned into text, for example 17 becomes
                // "17".
                Intrinsics.checkNotNull(user);
                fragment.openUserProfile(String.valueOf(user.getId()));
                break;
            case 1:
                ContestAdminFragment fragment2 = owner;
                ResponseContestItem contestFeedItem2 = contestItem;
                int requestNone2 = ContestAdminFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem2, "$contestFeedItem");
                fragment2.openContestItem(contestFeedItem2);
                break;
            case 2:
                ContestAdminFragment fragment3 = owner;
                ResponseContestItem contestFeedItem3 = contestItem;
                int requestNone3 = ContestAdminFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem3, "$contestFeedItem");
                UserData user2 = contestFeedItem3.getUser();
                Intrinsics.checkNotNull(user2);
                fragment3.openUserProfile(String.valueOf(user2.getId()));
                break;
            case 3:
                // Plays the item's video inline through a disk-cached data source.
                ContestAdminFragment fragment8 = owner;
                ResponseContestItem contestFeedItem6 = contestItem;
                int requestNone6 = ContestAdminFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem6, "$contestFeedItem");
                // Each view is fetched from the fragment's binding again and skipped when the
                // binding is null, so a click after the views are gone leaves the screen
                // unchanged.
                ContestFragmentBinding binding = fragment8.binding;
                PlayerView playerView = null;
                PlayerView playerView2 = binding == null ? null : binding.playerView;
                if (playerView2 != null) {
                    // The player is shown, and the thumbnail
                    // and play button are hidden.
                    playerView2.setVisibility(View.VISIBLE);
                }
                ContestFragmentBinding binding2 = fragment8.binding;
                ImageView thumbnail = binding2 == null ? null : binding2.thumbnail;
                if (thumbnail != null) {
                    thumbnail.setVisibility(View.GONE);
                }
                ContestFragmentBinding binding3 = fragment8.binding;
                ImageView playButton = binding3 == null ? null : binding3.playButton;
                if (playButton != null) {
                    playButton.setVisibility(View.GONE);
                }
                // The earlier player is released before the field is overwritten, so the player
                // being replaced frees its resources.
                if (fragment8.videoPlayer != null) {
                    fragment8.videoPlayer.release();
                }
                ContextWrapper componentContext = fragment8.componentContext;
                // Without a wrapped component context no player is built; the field becomes null
                // and every later player call in this branch is skipped.
                SimpleExoPlayer videoPlayer = componentContext == null ? null : new SimpleExoPlayer.Builder(componentContext).build();
                fragment8.videoPlayer = videoPlayer;
                if (videoPlayer != null) {
                    // Order matters: setPlayWhenReady(false) is called before the source is set, and setPlayWhenReady(true) only
                    // after the view holds the player.
                    videoPlayer.setPlayWhenReady(false);
                }
                // Network data source for cache misses, with a user agent built from the app name
                // string.
                DefaultDataSourceFactory userAgentFactory = new DefaultDataSourceFactory(fragment8.requireContext().getApplicationContext(),
                        Util.getUserAgent(fragment8.requireContext().getApplicationContext(), fragment8.getString(R.string.app_name)));
                Context context = fragment8.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The cache is built once and kept in the static AppUtils.videoCache under the
                // cache directory's "exoCache" folder, so all later clicks share it;
                // NoOpCacheEvictor never removes entries.
                if (AppUtils.videoCache == null) {
                    AppUtils.videoCache = new SimpleCache(new File(context.getCacheDir(), "exoCache"), new NoOpCacheEvictor(), new ExoDatabaseProvider(context));
                }
                SimpleCache videoCache = AppUtils.videoCache;
                CacheDataSourceFactory cachedDataSourceFactory = videoCache == null ? null : new CacheDataSourceFactory(videoCache, userAgentFactory);
                // Throws if the cache is still null; otherwise reads go to the cache first and
                // fall back to the network factory.
                Intrinsics.checkNotNull(cachedDataSourceFactory);
                // Example: with event id 42 and video clip.mp4 the address is the CDN base
                // followed by contest/42/videos/clip.mp4, because File.separator is a slash on
                // Android. The default branch builds the same string, so both must change
                // together.
                String str = Store.cdnBaseUrl + "contest/" + AppEnvironmentConfig.instance.getEventId() + File.separator + "videos/" + contestFeedItem6.getVideo();
                ProgressiveMediaSource createMediaSource = new ProgressiveMediaSource.Factory(cachedDataSourceFactory).createMediaSource(Uri.parse(str));
                SimpleExoPlayer videoPlayer2 = fragment8.videoPlayer;
                if (videoPlayer2 != null) {
                    // Passing true resets position and state to this source before prepare starts
                    // loading it.
                    videoPlayer2.setMediaSource(createMediaSource, true);
                    videoPlayer2.prepare();
                }
                ContestFragmentBinding binding4 = fragment8.binding;
                PlayerView playerView3 = binding4 == null ? null : binding4.playerView;
                if (playerView3 != null) {
                    playerView3.setResizeMode(2);
                }
                ContestFragmentBinding binding5 = fragment8.binding;
                PlayerView playerView4 = binding5 == null ? null : binding5.playerView;
                if (playerView4 != null) {
                    playerView4.setPlayer(fragment8.videoPlayer);
                }
                SimpleExoPlayer videoPlayer3 = fragment8.videoPlayer;
                if (videoPlayer3 != null) {
                    videoPlayer3.setPlayWhenReady(true);
                }
                ContestFragmentBinding binding6 = fragment8.binding;
                // The full-screen icon is looked up inside the player view's own layout; if the
                // layout lacks that id the result is null and no full-screen listener is set.
                View findViewById = (binding6 == null || (playerView = binding6.playerView) == null) ? null : playerView.findViewById(com.torritra.ecnoviembre2022.R.id.exo_fullscreen_icon);
                ImageView fullscreenIcon = (ImageView) findViewById;
                if (fullscreenIcon != null) {
                    // Kind 7 has no case label, so this new listener runs the default branch on
                    // the next tap.
                    fullscreenIcon.setOnClickListener(new ContestFeedClickListener(fragment8, contestFeedItem6, 7));
                    break;
                }
                break;
            case 4:
                ContestAdminFragment fragment4 = owner;
                ResponseContestItem contestFeedItem4 = contestItem;
                int requestNone4 = ContestAdminFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem4, "$contestFeedItem");
                fragment4.openContestItem(contestFeedItem4);
                break;
            case 5:
                ContestAdminFragment fragment5 = owner;
                ResponseContestItem data = contestItem;
                int requestNone5 = ContestAdminFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                UserData user3 = data.getUser();
                Intrinsics.checkNotNull(user3);
                fragment5.openUserProfile(String.valueOf(user3.getId()));
                break;
            case 6:
                ContestAdminFragment fragment6 = owner;
                ResponseContestItem data3 = contestItem;
                int requestNone8 = ContestAdminFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                Intrinsics.checkNotNullParameter(data3, "$data");
                fragment6.openContestItem(data3);
                break;
            // Reached by kind 7 from the full-screen icon and by any other kind without a case.
            default:
                ContestAdminFragment fragment7 = owner;
                ResponseContestItem contestFeedItem5 = contestItem;
                int requestNone7 = ContestAdminFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                Intrinsics.checkNotNullParameter(contestFeedItem5, "$contestFeedItem");
                ComponentActivity act2 = fragment7.getActivity();
                if (act2 != null) {
                    // If the fragment is no longer in an activity, no screen opens, but setPlayWhenReady(true)
                    // below still runs.
                    Intent fullScreenIntent = new Intent(act2, FullVideoActivity.class);
                    fullScreenIntent.putExtra("videoPath", Store.cdnBaseUrl + "contest/" + AppEnvironmentConfig.instance.getEventId() + File.separator + "videos/" + contestFeedItem5.getVideo());
                    SimpleExoPlayer videoPlayer4 = fragment7.videoPlayer;
                    // Throws when no player exists, for example when the inline branch never ran
                    // or built none because componentContext was null.
                    Intrinsics.checkNotNull(videoPlayer4);
                    // getDuration gives milliseconds as a long, and the int cast keeps values
                    // exact only up to about 24.8 days.
                    fullScreenIntent.putExtra("videoDuration", (int) videoPlayer4.getDuration());
                    // The fragment's videoRequestCode goes with the request, so the result
                    // delivered to the host activity can be told apart by that code.
                    act2.startActivityForResult(fullScreenIntent, fragment7.videoRequestCode);
                }
                SimpleExoPlayer videoPlayer5 = fragment7.videoPlayer;
                if (videoPlayer5 != null) {
                    videoPlayer5.setPlayWhenReady(true);
                    return;
                }
                break;
        }
    }
}

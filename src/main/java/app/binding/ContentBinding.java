/*
 * Holds the views of a content screen with web, video and stream-state areas as public final
 * fields that a subclass constructor sets once. Two of them, pinnedComment and speakerCard, are
 * nested bindings of included layouts rather than views, so their own views are reached through
 * them. Most fields are typed as plain View; the few typed ones (WebView, VideoView, ImageView,
 * TextView) are where code needing a widget API can go without a cast.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by ContentBindingImpl over that group's view.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final View noticeLayout;

    /**
     * Nested binding; its root and children come from the included layout, not from this class.
     */
    public final PinnedCommentBinding pinnedComment;

    public final TextView tvDescription;

    public final View descriptionLayout;

    public final View tvNoDescription;

    public final ImageView ivExpandArrow;

    /**
     * Typed as WebView so callers can load content into it without a cast.
     */
    public final WebView webViewPlayer;

    public final View playerControls;

    public final View detailWebView;

    public final View loadingBar;

    public final View downloadBar;

    public final View rowPolls;

    public final View reviewLayout;

    /**
     * Another nested binding, of an included card layout.
     */
    public final IncludedCardBinding speakerCard;

    public final TextView tvStreamStatus;

    public final View streamEndedLayout;

    public final View ivPlay;

    public final View streamEndedView;

    public final View videoLoader;

    /**
     * Typed as VideoView, so playback calls need no cast.
     */
    public final VideoView videoView;

    public final View videoOverlay;

    public final TextView tvLiveBadge;

    public final View countdownLayout;

    public final View playerLayout;

    public final View youtubeLayout;

    public final View embedLayout;

    public final View liveLayout;

    public final View waitingLayout;

    public final View streamStatusLayout;

    public final View endedLayout;

    public final View replayLayout;

    public final View loadingLayout;

    /**
     * Thirty-two values follow localFieldCount, stored in declared field order. With 24 of them
     * typed as plain View, the compiler cannot catch two swapped layout arguments, so the
     * subclass's argument order must match this list exactly.
     */
    public ContentBinding(Object bindingComponent, View root, int localFieldCount, View noticeLayout, PinnedCommentBinding pinnedComment, TextView tvDescription, View descriptionLayout, View tvNoDescription, ImageView ivExpandArrow, WebView webViewPlayer, View playerControls, View detailWebView, View loadingBar, View downloadBar, View rowPolls, View reviewLayout, IncludedCardBinding speakerCard, TextView tvStreamStatus, View streamEndedLayout, View ivPlay, View streamEndedView, View videoLoader, VideoView videoView, View videoOverlay, TextView tvLiveBadge, View countdownLayout, View playerLayout, View youtubeLayout, View embedLayout, View liveLayout, View waitingLayout, View streamStatusLayout, View endedLayout, View replayLayout, View loadingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.noticeLayout = noticeLayout;
        this.pinnedComment = pinnedComment;
        this.tvDescription = tvDescription;
        this.descriptionLayout = descriptionLayout;
        this.tvNoDescription = tvNoDescription;
        this.ivExpandArrow = ivExpandArrow;
        this.webViewPlayer = webViewPlayer;
        this.playerControls = playerControls;
        this.detailWebView = detailWebView;
        this.loadingBar = loadingBar;
        this.downloadBar = downloadBar;
        this.rowPolls = rowPolls;
        this.reviewLayout = reviewLayout;
        this.speakerCard = speakerCard;
        this.tvStreamStatus = tvStreamStatus;
        this.streamEndedLayout = streamEndedLayout;
        this.ivPlay = ivPlay;
        this.streamEndedView = streamEndedView;
        this.videoLoader = videoLoader;
        this.videoView = videoView;
        this.videoOverlay = videoOverlay;
        this.tvLiveBadge = tvLiveBadge;
        this.countdownLayout = countdownLayout;
        this.playerLayout = playerLayout;
        this.youtubeLayout = youtubeLayout;
        this.embedLayout = embedLayout;
        this.liveLayout = liveLayout;
        this.waitingLayout = waitingLayout;
        this.streamStatusLayout = streamStatusLayout;
        this.endedLayout = endedLayout;
        this.replayLayout = replayLayout;
        this.loadingLayout = loadingLayout;
    }
}

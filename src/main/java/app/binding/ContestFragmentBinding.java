/*
 * Stores seventeen view references, handed in by a concrete subclass, as public final fields that
 * callers read directly. The constructor only assigns them in parameter order. No state is kept
 * beyond these references, and no view is changed here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the contest entry detail screen: the entry with its author, photo or video, likes
 * and comments, and the comment bar under it.
 */
public abstract class ContestFragmentBinding extends ViewDataBinding {
    /**
     * Typed as the ExoPlayer PlayerView, so callers can attach a player to it without a cast.
     */
    public final PlayerView playerView;

    public final ImageView thumbnail;

    public final ImageView playButton;

    public final NestedScrollView scrollContainer;

    public final ImageView profileImage;

    public final TextView nameText;

    public final TextView captionText;

    public final View likeLayout;

    public final ImageView likeIcon;

    public final TextView likeCountText;

    public final TextView commentCountText;

    public final View commentLayout;

    /**
     * This field and rvContests are separate lists; each one shows nothing until the caller gives
     * it a layout manager and an adapter.
     */
    public final RecyclerView commentsRecycler;

    public final RecyclerView rvContests;

    public final View commentRoot;

    public final EditText commentInput;

    public final View sendButton;

    /**
     * Parameters follow field order. Many share the types View, ImageView or TextView, so a
     * swapped argument compiles and stores the wrong view.
     */
    public ContestFragmentBinding(Object bindingComponent, View root, int localFieldCount, PlayerView playerView,
            ImageView thumbnail, ImageView playButton, NestedScrollView scrollContainer, ImageView profileImage,
            TextView nameText, TextView captionText, View likeLayout, ImageView likeIcon, TextView likeCountText,
            TextView commentCountText, View commentLayout, RecyclerView commentsRecycler, RecyclerView rvContests,
            View commentRoot, EditText commentInput, View sendButton) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.playButton = playButton;
        this.scrollContainer = scrollContainer;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.captionText = captionText;
        this.likeLayout = likeLayout;
        this.likeIcon = likeIcon;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.commentLayout = commentLayout;
        this.commentsRecycler = commentsRecycler;
        this.rvContests = rvContests;
        this.commentRoot = commentRoot;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
    }
}

/*
 * Holds a feed item's views and its nested row bindings, storing three of them under two names
 * each. likeCountLayout, nameTitle and rootLayout are the same objects as feedLikeCountLayout,
 * feedNameTitle and rootView. Code reading either name therefore sees one instance.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.MentionTextView;

/**
 * Base binding of FeedItemBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class FeedBaseBinding extends ViewDataBinding {
    /**
     * A nested binding for an included row, so that row's own views are reached through it.
     */
    public final ImageTextRowBinding feedLikeCountLayout;

    public final ImageTextRowBinding likeCountLayout;

    public final UserRowBinding2 feedNameTitle;

    public final UserRowBinding2 nameTitle;

    public final MentionTextView feedTime;

    public final AppCompatImageView ivFeedImage;

    public final AppCompatImageView ivPlay;

    public final AppCompatImageView ivVideoImage;

    /**
     * Another nested binding, for the comment part of the item.
     */
    public final FeedCommentBinding feedComment;

    public final RelativeLayout rootView;

    public final RelativeLayout rootLayout;

    public final ConstraintLayout rlVideoContainer;

    /**
     * Nine views arrive but twelve fields are set, because of the three aliases. Adding a
     * parameter means updating this list and every super call into it.
     */
    public FeedBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageTextRowBinding feedLikeCountLayout, UserRowBinding2 feedNameTitle, MentionTextView feedTime, AppCompatImageView ivFeedImage, AppCompatImageView ivPlay, AppCompatImageView ivVideoImage, FeedCommentBinding feedComment, RelativeLayout rootView, ConstraintLayout rlVideoContainer) {
        super(bindingComponent, root, localFieldCount);
        this.feedLikeCountLayout = feedLikeCountLayout;
        this.likeCountLayout = feedLikeCountLayout;
        this.feedNameTitle = feedNameTitle;
        this.nameTitle = feedNameTitle;
        this.feedTime = feedTime;
        this.ivFeedImage = ivFeedImage;
        this.ivPlay = ivPlay;
        this.ivVideoImage = ivVideoImage;
        this.feedComment = feedComment;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.rlVideoContainer = rlVideoContainer;
    }
}

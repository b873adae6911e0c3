/*
 * Holds the views of a feed item as public final fields copied from the constructor, with two
 * fields that alias others. The constructor takes nine views after the three ViewDataBinding
 * arguments. feedLikeCount repeats feedLikeCountLayout and rootLayout repeats rootView, so each
 * pair always names one object.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;

/**
 * Base binding of FeedItemBinding2: the views it passes in constructor order, kept as final fields.
 */
public abstract class FeedItemBaseBinding extends ViewDataBinding {
    public final FeedCommentBinding feedComment;

    public final FeedLikeCountLayoutBinding feedLikeCountLayout;

    /**
     * Always the same object as feedLikeCountLayout; it has no constructor argument of its own.
     */
    public final FeedLikeCountLayoutBinding feedLikeCount;

    public final UserRowBinding2 feedNameTitle;

    public final MentionTextView feedTime;

    public final RoundishImageView ivLinkThumb;

    public final CustomThemeLinearLayout llLinkDetailContainer;

    public final RelativeLayout rootView;

    /**
     * Always the same object as rootView; it has no constructor argument of its own.
     */
    public final RelativeLayout rootLayout;

    public final CustomThemeTextView tvLinkDescription;

    public final CustomThemeTextView tvLinkTitle;

    /**
     * The argument order is the contract for subclasses such as FeedItemBinding2. There is no
     * separate argument for feedLikeCount or rootLayout, since both are set from other arguments.
     */
    public FeedItemBaseBinding(Object bindingComponent, View root, int localFieldCount, FeedCommentBinding feedComment, FeedLikeCountLayoutBinding feedLikeCountLayout, UserRowBinding2 feedNameTitle, MentionTextView feedTime, RoundishImageView ivLinkThumb, CustomThemeLinearLayout llLinkDetailContainer, RelativeLayout rootView, CustomThemeTextView tvLinkDescription, CustomThemeTextView tvLinkTitle) {
        super(bindingComponent, root, localFieldCount);
        this.feedComment = feedComment;
        this.feedLikeCountLayout = feedLikeCountLayout;
        this.feedLikeCount = feedLikeCountLayout;
        this.feedNameTitle = feedNameTitle;
        this.feedTime = feedTime;
        this.ivLinkThumb = ivLinkThumb;
        this.llLinkDetailContainer = llLinkDetailContainer;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.tvLinkDescription = tvLinkDescription;
        this.tvLinkTitle = tvLinkTitle;
    }
}

/*
 * Holds the six views of a like and comment counter row as public final fields, so callers can set
 * icons and counts directly. The concrete binding built from the layout,
 * ContestLikeCountLayoutBinding, hands the views in through the constructor. Each like view has a
 * comment view of the same type in the matching position.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding type of {@code contest_like_count_layout}: the like and comment counters under a contest
 * post.
 */
public abstract class ContestLikeCountBinding extends ViewDataBinding {
    public final LinearLayout likeLayout;
    public final CustomThemeImageView likeIcon;
    public final CustomThemeTextView likeCount;
    public final LinearLayout commentLayout;
    public final CustomThemeImageView commentIcon;
    public final CustomThemeTextView commentCount;

    public ContestLikeCountBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout likeLayout, CustomThemeImageView likeIcon, CustomThemeTextView likeCount, LinearLayout commentLayout, CustomThemeImageView commentIcon, CustomThemeTextView commentCount) {
        // localFieldCount goes unchanged to ViewDataBinding; the layout binding passes 0 because
        // it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.likeLayout = likeLayout;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
        this.commentLayout = commentLayout;
        this.commentIcon = commentIcon;
        this.commentCount = commentCount;
    }
}

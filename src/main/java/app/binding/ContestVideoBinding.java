/*
 * Holds the views and sub-bindings of a video contest post as public final fields. The subclass
 * built from the layout fills them once, and they are never reassigned. nameContainer and
 * likeBinding are bindings of included layouts rather than views, so callers reach their inner
 * views through them. The other fields are plain views of the post.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding type of {@code contest_post_video}: a video entry of a contest, shown as its thumbnail
 * with a play icon, under the author row (nameContainer) and above the like counter.
 */
public abstract class ContestVideoBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final CustomThemeLinearLayout headerLayout;
    public final LinearLayout footerLayout;
    /**
     * Built by mapBindings from the contest_post_name_title include. ContestPostVideoBinding
     * registers it as a contained binding, so it rebinds together with this one.
     */
    public final AvatarRowBinding nameContainer;
    public final ContestLikeCountBinding likeBinding;
    public final CustomThemeTextView captionText;
    public final ConstraintLayout videoLayout;
    public final AppCompatImageView thumbnail;
    public final CustomThemeImageView playIcon;

    public ContestVideoBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, CustomThemeLinearLayout headerLayout, LinearLayout footerLayout, AvatarRowBinding nameContainer, ContestLikeCountBinding likeBinding, CustomThemeTextView captionText, ConstraintLayout videoLayout, AppCompatImageView thumbnail, CustomThemeImageView playIcon) {
        // localFieldCount goes unchanged to ViewDataBinding; ContestPostVideoBinding passes 2.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.nameContainer = nameContainer;
        this.likeBinding = likeBinding;
        this.captionText = captionText;
        this.videoLayout = videoLayout;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
    }
}

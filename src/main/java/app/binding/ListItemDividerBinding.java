/*
 * Abstract data-binding base whose constructor hands the binding component, root and local field
 * count to ViewDataBinding, then keeps six of the passed views as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ListItemDividerBinding extends ViewDataBinding {
    /**
     * It gets its value of 0 in the static block below rather than here. That makes it static
     * final but not a compile-time constant, so other classes read it at run time instead of
     * inlining the value.
     */
    public static final int NONE;

    public final CircularImageView imageAvatar;

    public final AppCompatImageView groupInviteImage;

    public final CustomThemeLinearLayout layoutCover;

    public final CustomThemeConstraintLayout imgLayout;

    public final CustomThemeTextView tvTitle;

    public final CustomThemeTextView tvValue;

    static {
        NONE = 0;
    }

    /**
     * Parameters are matched by position only. tvTitle and tvValue share a type, so swapping them
     * still compiles but exchanges the two fields.
     */
    public ListItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomThemeDividerLine itemDivider, CustomThemeFrameLayout imgStartLayout, CustomThemeImageView imgStart,
            CustomThemeImageView imgEnd, CircularImageView imageAvatar, AppCompatImageView groupInviteImage,
            LinearLayout content, CustomThemeLinearLayout layoutCover, CustomThemeConstraintLayout imgLayout,
            CustomThemeTextView tvTitle, CustomThemeTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.groupInviteImage = groupInviteImage;
        this.layoutCover = layoutCover;
        this.imgLayout = imgLayout;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
}

/*
 * Base for a toolbar-style binding. It holds three nested bindings, two layouts, a close area and
 * a title, each assigned once from a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ToolbarBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;

    public final RelativeLayout closeLayout;
    public final LinearLayoutCompat footerLayout;
    public final CustomThemeLinearLayout bodyLayout;

    public final CustomThemeTextView titleText;

    /**
     * Nested bindings are kept as binding objects, so their views are reached through them rather
     * than as fields here.
     */
    public final AvatarBinding headerBinding;
    public final ContestLikeCountBinding bodyBinding;
    public final AvatarRowBinding actionBinding;

    static
    {
        // Set in a static block, so DEFAULT_VALUE is not a compile-time constant and other classes
        // read it at run time.
        DEFAULT_VALUE = 0;
    }

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarBinding _headerBinding, ContestLikeCountBinding _bodyBinding, CustomThemeLinearLayout _bodyLayout, LinearLayoutCompat _footerLayout, AvatarRowBinding _actionBinding, RelativeLayout _closeLayout, CustomThemeTextView _titleText)
    {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerBinding = _headerBinding;
        this.bodyBinding = _bodyBinding;

        this.bodyLayout = _bodyLayout;
        this.footerLayout = _footerLayout;
        this.actionBinding = _actionBinding;

        this.closeLayout = _closeLayout;
        this.titleText = _titleText;
    }
}

/*
 * Abstract binding base for a profile card layout. Its constructor forwards the binding component,
 * root view and local field count to ViewDataBinding. It then stores eleven of the views it
 * receives as public final fields, covering the image and icon, the container, footer and toolbar
 * layouts, and six text views. Subclasses pass the mapped views in this constructor's argument
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileCardBinding2 extends ViewDataBinding
{
    /**
     * Set to 0 in the static block at the end of the class, not at its declaration.
     */
    public static final int DEFAULT_INDEX;
    public final AppCompatImageView icon;
    public final RoundishImageView image;
    public final CustomThemeLinearLayout container;
    public final CustomThemeLinearLayout footer;
    public final CustomThemeRelativeLayout toolbar;
    public final CustomThemeTextView actionText;
    public final CustomThemeTextView primaryText;
    public final CustomThemeTextView secondaryText;
    public final CustomThemeTextView tertiaryText;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    /**
     * Parameter order differs from field order: image comes first and actionText last, with the
     * layouts in between. A subclass must pass its views in exactly this sequence, or the wrong
     * view lands in a field.
     */
    public ProfileCardBinding2(final Object bindingComponent, final View view, final int localFieldCount, final RoundishImageView image, final AppCompatImageView icon, final LinearLayout layout, final CustomThemeLinearLayout layout1, final LinearLayout layout2, final CustomThemeLinearLayout container, final LinearLayout layout3, final CustomThemeLinearLayout footer, final CustomThemeRelativeLayout toolbar, final CustomThemeTextView titleText, final CustomThemeTextView subtitleText, final CustomThemeTextView primaryText, final CustomThemeTextView secondaryText, final CustomThemeTextView tertiaryText, final CustomThemeTextView actionText) {
        // Runs before any field assignment, as Java requires for a super call.
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.icon = icon;
        this.container = container;
        this.footer = footer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.actionText = actionText;
    }

    static {
        // The only assignment to DEFAULT_INDEX, run once when the class loads.
        DEFAULT_INDEX = 0;
    }
}

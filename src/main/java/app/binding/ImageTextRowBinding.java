/*
 * Holds five final references to a row's two icons, its container and its two texts, set once by
 * the constructor from arguments that a concrete binding supplies.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    public final CustomThemeImageView leftIcon;

    public final CustomThemeImageView rightIcon;

    public final LinearLayout container;

    public final CustomThemeTextView titleText;

    public final CustomThemeTextView subtitleText;

    public ImageTextRowBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, CustomThemeImageView leftIcon,
                               CustomThemeImageView rightIcon, LinearLayout container,
                               CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
        // The first three arguments go to ViewDataBinding; the field count is the number of
        // observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes its argument as given, with no null check.
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }
}

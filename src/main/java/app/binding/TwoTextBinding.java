/*
 * Base for a binding with two themed text views. A subclass passes an icon image and two text
 * views by position, and primaryText and secondaryText take the second and third of those.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class TwoTextBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;

    public final CustomThemeTextView primaryText;
    public final CustomThemeTextView secondaryText;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeImageView _iconImage, CustomThemeTextView _labelText, CustomThemeTextView _actionText)
    {
        super(_bindingComponent, _root, _localFieldCount);

        this.primaryText = _labelText;
        this.secondaryText = _actionText;
    }
}

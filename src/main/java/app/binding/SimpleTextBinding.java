/*
 * Abstract holder that keeps two of its four views: the CustomThemeLinearLayout linApply as
 * container and the CustomThemeTextView txtDropdown as label.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public final CustomThemeLinearLayout container;

    public final CustomThemeTextView label;

    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomThemeImageView imgApply, CustomThemeLinearLayout linApply, CustomThemeTextView txtConnect,
            CustomThemeTextView txtDropdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = linApply;
        // imgApply and txtConnect are received but not kept in any field.
        this.label = txtDropdown;
    }

}

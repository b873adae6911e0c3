/*
 * Abstract data-binding base with two constructors, one taking a CheckBox and one a themed text
 * view; both only pass component, root and index to ViewDataBinding, so neither view is kept and
 * subclasses must hold their own references.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public CheckableItemBinding(Object component, View root, int index, CheckBox titleText) {
        super(component, root, index);
    }

    public CheckableItemBinding(Object component, View root, int index,
                                  CustomThemeTextView titleText) {
        super(component, root, index);
    }
}

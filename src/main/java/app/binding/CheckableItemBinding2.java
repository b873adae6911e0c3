/*
 * Abstract binding base that keeps a checkbox and a themed text view as final fields, set once by
 * the constructor after ViewDataBinding receives the binding component, root and observed-field
 * count; a subclass finds the two views and passes them in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class CheckableItemBinding2 extends ViewDataBinding {

    public static final int defaultVariableId = 0;

    public final AppCompatCheckBox checkBox;

    public final CustomThemeTextView textView;

    public CheckableItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatCheckBox checkBox, CustomThemeTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.textView = textView;
    }
}

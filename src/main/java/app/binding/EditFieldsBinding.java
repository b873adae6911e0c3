/*
 * Abstract data-binding base holding two themed edit texts and their themed linear container, all
 * set once by a subclass constructor and final from then on.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;

abstract public class EditFieldsBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final CustomThemeEditText firstEditText;
    public final CustomThemeEditText secondEditText;
    public final CustomThemeLinearLayout container;


    /**
     * Both edit texts share a type, so a subclass that swaps them still compiles but binds the
     * wrong fields.
     */
    public EditFieldsBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeEditText firstEditText, CustomThemeEditText secondEditText, CustomThemeLinearLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.container = container;
    }


}

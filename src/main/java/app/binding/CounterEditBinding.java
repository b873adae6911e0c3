/*
 * Keeps typed references to a counter text input and the two themed linear layouts around it,
 * filled once by the constructor after the base binding is set up.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class CounterEditBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CustomThemeLinearLayout container;
    public final CustomEditTextWithCounter counterInput;
    public final CustomThemeLinearLayout footer;
    /**
     * Stores each view as given, with no null check; the int is passed straight to the base class.
     */
    public CounterEditBinding(Object obj, View view, int i, CustomThemeLinearLayout container, CustomEditTextWithCounter counterInput, CustomThemeLinearLayout footer) {
        super(obj, view, i);
        this.container = container;
        this.counterInput = counterInput;
        this.footer = footer;
    }
}

/*
 * Declares one themed text view field for a subclass to fill; the constructor passes its first
 * three arguments to the base class unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int initialValue;
    public final CustomThemeTextView textView;

    static {
        initialValue = 0;
    }

    public SingleTextBinding(Object binding, View view, int initValue, CustomThemeTextView textView) {
        super(binding, view, initValue);
        this.textView = textView;
    }
}

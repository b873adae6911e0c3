package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single text view. The field is final, so it is fixed at construction.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final com.torritra.theme.views.CustomThemeTextView text1;

    /** The same view as text1 (the row's root), as the interest list calls it. */
    public final com.torritra.theme.views.CustomThemeTextView label;

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.torritra.theme.views.CustomThemeTextView text1
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.label = text1;
    }

    public static final int NO_VIEW_ID = 0;
}

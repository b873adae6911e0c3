/*
 * Holds the views of one selectable row: a selection icon, a value text and the row's root. The
 * root is also kept as rootLayout.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of SelectableValueBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class AbstractSelectableValueBinding extends ViewDataBinding {
    public final CustomThemeImageView ivSelect;

    public final CustomThemeLinearLayout rootView;

    /**
     * Same instance as rootView; either name reaches the row root.
     */
    public final CustomThemeLinearLayout rootLayout;

    public final CustomThemeTextView tvValue;

    /**
     * The three views are taken in the order icon, root, text, each a different type, so a
     * misordered call fails to compile.
     */
    public AbstractSelectableValueBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView ivSelect, CustomThemeLinearLayout rootView, CustomThemeTextView tvValue) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelect = ivSelect;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.tvValue = tvValue;
    }
}

/*
 * Abstract binding base for a card with an image, a progress bar, a relative layout and two themed
 * text views. Each view is stored in a final field after ViewDataBinding has taken the binding
 * component, root and observed-field count. A subclass finds the views and passes them by
 * position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProgressCardBinding extends ViewDataBinding {
    public final CustomThemeLinearLayout themeLinear;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public static final int defaultVariableId = 0;

    public final RelativeLayout relativeLayout;

    public final CustomThemeTextView textFirst;

    public final CustomThemeTextView textSecond;

    /**
     * The themed container comes first and the two text views last. Same-typed arguments such as
     * textFirst and textSecond can be swapped without a compile error, so the order must be kept.
     */
    public ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CustomThemeLinearLayout themeLinear, ImageView imageView,
                                  ProgressBar progressBar, CustomThemeRelativeLayout themeRelativeLayout,
                                  RelativeLayout relativeLayout, CustomThemeTextView textFirst,
                                  CustomThemeTextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeLinear = themeLinear;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}

/*
 * Keeps only the themed container of a linear section.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class LinearSectionBinding extends ViewDataBinding {
    public final CustomThemeLinearLayout container;
    /**
     * content and progressBar are received but dropped, leaving container as the one exposed view.
     */
    public LinearSectionBinding(Object obj, View view, int i, CustomThemeLinearLayout container, LinearLayout content, ProgressBar progressBar) {
        super(obj, view, i);
        this.container = container;
    }
}

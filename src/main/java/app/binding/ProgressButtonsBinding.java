/*
 * Keeps references to a constraint layout root and its two progress buttons.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProgressButtonsBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final ProgressButton primaryButton;
    public final ProgressButton secondaryButton;
    /**
     * gateImage and descText are accepted but not stored, so the binding exposes only root and the
     * two buttons.
     */
    public ProgressButtonsBinding(Object obj, View view, int i, ConstraintLayout root, CustomThemeImageView gateImage, CustomThemeTextView descText, ProgressButton primaryButton, ProgressButton secondaryButton) {
        super(obj, view, i);
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}

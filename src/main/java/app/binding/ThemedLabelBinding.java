/*
 * Exposes a leading themed image and two themed labels of one row layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ThemedLabelBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CustomThemeImageView leadImage;
    public final CustomThemeTextView primaryLabel;
    public final CustomThemeTextView secondaryLabel;
    /**
     * The row layout is accepted but not stored; the three kept views go to fields of the same
     * name.
     */
    public ThemedLabelBinding(Object obj, View view, int i, CustomThemeImageView leadImage, CustomThemeLinearLayout row, CustomThemeTextView primaryLabel, CustomThemeTextView secondaryLabel) {
        super(obj, view, i);
        this.leadImage = leadImage;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
}

/*
 * Holds a background image, a rounded image view and three themed relative layouts of one layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class RoundishImageBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CustomThemeImageView background;
    public final CustomThemeRelativeLayout bottomPanel;
    public final RoundishImageView roundImage;
    public final CustomThemeRelativeLayout topPanel;
    public final CustomThemeRelativeLayout middlePanel;
    /**
     * bg1 is not kept; background gets bg2, and row1, row2 and row3 become topPanel, middlePanel
     * and bottomPanel in that order.
     */
    public RoundishImageBinding(Object obj, View view, int i, CustomThemeImageView bg1, CustomThemeImageView bg2, RoundishImageView roundImage, CustomThemeRelativeLayout row1, CustomThemeRelativeLayout row2, CustomThemeRelativeLayout row3) {
        super(obj, view, i);
        this.background = bg2;
        this.roundImage = roundImage;
        this.topPanel = row1;
        this.middlePanel = row2;
        this.bottomPanel = row3;
    }
}

/*
 * Abstract holder for a status icon, an image and two text lines, each set once by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant and is not inlined into
     * other classes.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView icon;
    public final CustomThemeImageView image;

    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgStatus,
            CustomThemeImageView image, CustomThemeRelativeLayout relRightContainer,
            CustomThemeTextView txtConnectionName, CustomThemeTextView txtConnectionType) {
        super(_bindingComponent, _root, _localFieldCount);
        // relRightContainer is received but not kept; the four fields store imgStatus, image,
        // txtConnectionName and txtConnectionType.
        this.icon = imgStatus;
        this.image = image;
        this.titleText = txtConnectionName;
        this.subtitleText = txtConnectionType;
    }

}

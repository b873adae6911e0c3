/*
 * Holds a card item's masked PorterShapeImageView, overlay view, verify icon, header row and two
 * texts as public final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShapeImageItemBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public final CustomThemeFrameLayout cardFrame;

    public final PorterShapeImageView shapeImage;

    public final View overlayView;

    public final CustomThemeImageView iconImage;

    public final RelativeLayout contentRow;

    public final CustomThemeTextView titleText;

    public final CustomThemeTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two RelativeLayout parameters sit side by side, so swapping them still compiles but changes
     * which one contentRow gets.
     */
    public ShapeImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCardItem, CustomThemeFrameLayout frmUserImage, PorterShapeImageView imgUserImage, View imageBackground, CustomThemeImageView imgVerify, RelativeLayout relHeaderLayout, RelativeLayout relVerifySubTitle, CustomThemeTextView txtUserName, CustomThemeTextView txtVerifyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // cardFrame is frmUserImage and shapeImage is imgUserImage.
        this.cardFrame = frmUserImage;
        this.shapeImage = imgUserImage;
        // overlayView holds imageBackground.
        this.overlayView = imageBackground;
        this.iconImage = imgVerify;
        // contentRow holds relHeaderLayout.
        this.contentRow = relHeaderLayout;
        // titleText takes txtUserName and subtitleText takes txtVerifyTitle.
        this.titleText = txtUserName;
        this.subtitleText = txtVerifyTitle;
    }

}

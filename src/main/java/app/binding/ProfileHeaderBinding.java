/*
 * Abstract holder for a profile header layout's views, with no binding logic of its own. A
 * subclass passes the views positionally; the constructor gives root and local field count to
 * ViewDataBinding and keeps the images, the header and body layouts, the root RelativeLayout and
 * eight text views in public final fields. baseIndex is a class-wide constant set to 0 when the
 * class loads.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final RoundishImageView roundImage;
    public final AppCompatImageView avatarImage;
    public final CustomThemeLinearLayout headerLayout;
    public final CustomThemeLinearLayout bodyLayout;
    public final RelativeLayout rootLayout;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView detailOne;
    public final CustomThemeTextView detailTwo;
    public final CustomThemeTextView detailThree;
    public final CustomThemeTextView detailFour;
    public final CustomThemeTextView detailFive;
    public final CustomThemeTextView detailSix;

    /**
     * Most text parameters share the type CustomThemeTextView, so passing them in the wrong order
     * compiles but binds the wrong views.
     */
    public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, RoundishImageView roundImage
            , AppCompatImageView avatarImage, CustomThemeLinearLayout headerLayout, LinearLayout detailsLayout
            , CustomThemeLinearLayout actionLayout, LinearLayout footerLayout, LinearLayout extraLayout
            , CustomThemeLinearLayout bodyLayout, RelativeLayout rootLayout, CustomThemeTextView titleText
            , CustomThemeTextView subtitleText, CustomThemeTextView detailOne, CustomThemeTextView detailTwo
            , CustomThemeTextView detailThree, CustomThemeTextView detailFour, CustomThemeTextView detailFive
            , CustomThemeTextView detailSix) {
        super(bindingComponent, root, localFieldCount);
        this.roundImage = roundImage;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
    }

    /**
     * Declared final without a value, so the static block below must assign it exactly once; it
     * then reads 0 for every caller.
     */
    public static final int baseIndex;

    static {
        baseIndex = 0;
    }
}

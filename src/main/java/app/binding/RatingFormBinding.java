/*
 * Abstract binding base for a rating form. It keeps the rating bar, a radio group with three radio
 * buttons, a progress button, several image views, two text views, and profile and notch views as
 * final fields set by the constructor. A subclass finds the views and passes them by position
 * after the binding component, root and observed-field count, which go to ViewDataBinding first.
 * Nothing here reads ratings or selections; callers work on the stored views directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class RatingFormBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public final ProgressButton progressButton;

    /**
     * Fully qualified, but the same CircularImageView type as imgProfile, which the import also
     * names. The two fields hold separate views.
     */
    public final com.torritra.utils.CircularImageView circularImage;

    public final PorterShapeImageView shapeImage;

    public final CustomThemeImageView themeImage;

    public final RatingBar ratingBar;

    /**
     * The three radio buttons are held apart from radioGroup. Callers read which one is checked
     * through the group or the buttons.
     */
    public final RadioButton radioFirst;

    public final RadioButton radioSecond;

    public final RadioButton radioThird;

    public final RelativeLayout relativeLayout;

    public final RadioGroup radioGroup;

    public final CustomThemeTextView textFirst;

    public final CustomThemeTextView textSecond;

    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    public final View btnViewFullProfile;

    public final View relNotch;

    public final CircularImageView imgProfile;

    public final View imgProfileBg;

    /**
     * Several same-typed parameters sit side by side, such as the three radio buttons and the text
     * views. A misordered argument still compiles, so only the positional order keeps each field
     * right.
     */
    public RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout linearLayout, ProgressButton progressButton,
                                CircularImageView circularImage, PorterShapeImageView shapeImage,
                                CustomThemeImageView themeImage, LinearLayoutCompat linearLayoutCompat,
                                LinearLayout linearGroup, RelativeLayout relativeRating, RatingBar ratingBar,
                                RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird,
                                RelativeLayout relativeLayout, RadioGroup radioGroup, CustomThemeTextView textFourth,
                                CustomThemeTextView textFirst, CustomThemeTextView textSecond, View btnViewFullProfile, View relNotch, CircularImageView imgProfile, View imgProfileBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.progressButton = progressButton;
        this.circularImage = circularImage;
        this.shapeImage = shapeImage;
        this.themeImage = themeImage;
        this.ratingBar = ratingBar;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.relativeLayout = relativeLayout;
        this.radioGroup = radioGroup;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.btnViewFullProfile = btnViewFullProfile;
        this.relNotch = relNotch;
        this.imgProfile = imgProfile;
        this.imgProfileBg = imgProfileBg;
    }
}

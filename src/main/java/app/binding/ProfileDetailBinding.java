/*
 * Abstract holder for a profile detail layout's views, with no binding logic of its own. A
 * subclass passes every view positionally to the constructor, which hands the root and local field
 * count to ViewDataBinding and stores the views in public final fields so callers reach them
 * directly. The fields cover a plain underlay view, header, info, action, content, footer and
 * extra containers, a circular avatar, a cover image and fourteen numbered detail text views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    public final View underlay;
    public final LinearLayout headerLayout;
    public final CustomThemeLinearLayout infoLayout;
    public final CircularImageView circularAvatar;
    public final CustomThemeImageView coverImage;
    public final CustomThemeLinearLayout actionLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout extraLayout;
    public final CustomThemeTextView detailOne;
    public final CustomThemeTextView detailTwo;
    public final CustomThemeTextView detailThree;
    /**
     * The only detail view typed as AppCompatTextView rather than CustomThemeTextView, so it lacks
     * whatever the themed type adds.
     */
    public final AppCompatTextView detailFour;
    public final CustomThemeTextView detailFive;
    public final CustomThemeTextView detailSix;
    public final CustomThemeTextView detailSeven;
    public final CustomThemeTextView detailEight;
    public final CustomThemeTextView detailNine;
    public final CustomThemeTextView detailTen;
    public final CustomThemeTextView detailEleven;
    public final CustomThemeTextView detailTwelve;
    public final CustomThemeTextView detailThirteen;
    public final CustomThemeTextView detailFourteen;

    /**
     * The parameters are positional and most share the type CustomThemeTextView, so swapping two
     * adjacent detail arguments still compiles but wires the wrong view to the wrong field.
     */
    public ProfileDetailBinding(Object bindingComponent, View root, int localFieldCount
            , View underlay, LinearLayout headerLayout, CustomThemeLinearLayout infoLayout
            , CircularImageView circularAvatar, CustomThemeImageView coverImage
            , CustomThemeLinearLayout actionLayout, LinearLayout contentLayout, LinearLayout footerLayout
            , RelativeLayout extraLayout, CustomThemeTextView detailOne, CustomThemeTextView detailTwo
            , CustomThemeTextView detailThree, AppCompatTextView detailFour
            , CustomThemeTextView detailFive, CustomThemeTextView detailSix
            , CustomThemeTextView detailSeven, CustomThemeTextView detailEight, CustomThemeTextView detailNine
            , CustomThemeTextView detailTen, CustomThemeTextView detailEleven, CustomThemeTextView detailTwelve
            , CustomThemeTextView detailThirteen, CustomThemeTextView extraDetail
            , CustomThemeTextView detailFourteen) {
        // Must run first, as the Java language requires of a super call; each final field below is
        // then assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        this.underlay = underlay;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.circularAvatar = circularAvatar;
        this.coverImage = coverImage;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.extraLayout = extraLayout;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.detailSeven = detailSeven;
        this.detailEight = detailEight;
        this.detailNine = detailNine;
        this.detailTen = detailTen;
        this.detailEleven = detailEleven;
        this.detailTwelve = detailTwelve;
        this.detailThirteen = detailThirteen;
        this.detailFourteen = detailFourteen;
    }

}

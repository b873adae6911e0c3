/*
 * Holds a pager screen's ViewPager, seven frames, two images, four labels, a container and an
 * included SimpleTextBinding header as public final fields. The constructor forwards its first
 * three arguments to ViewDataBinding and stores the rest once. Frames and images keep their
 * parameter names, while the labels are taken out of order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class PagerScreenBinding extends ViewDataBinding {

    public final SimpleTextBinding headerBinding;

    public final CustomThemeFrameLayout frameFirst;

    public final CustomThemeFrameLayout frameSecond;

    public final CustomThemeFrameLayout frameThird;

    public final CustomThemeFrameLayout frameFourth;

    public final CustomThemeFrameLayout frameFifth;

    public final CustomThemeFrameLayout frameSixth;

    public final CustomThemeFrameLayout frameSeventh;

    public final CustomThemeImageView imageFirst;

    public final CustomThemeImageView imageSecond;

    public final RelativeLayout relativeContainer;

    public final CustomThemeTextView labelOne;

    public final CustomThemeTextView labelTwo;

    public final CustomThemeTextView labelThree;

    public final CustomThemeTextView labelFour;

    public final ViewPager pager;

    /**
     * Seven frame parameters share one type, so swapping two of them at a call still compiles but
     * stores the wrong frame in each field.
     */
    public PagerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeAppBarLayout appBar, SimpleTextBinding headerTheme, CustomThemeImageView imgBack, CustomThemeDividerLine dividerBottom, ImageView imageView58, CustomThemeFrameLayout frameFirst, CustomThemeFrameLayout frameSecond, CustomThemeFrameLayout frameThird, CustomThemeFrameLayout frameFourth, CustomThemeFrameLayout frameFifth, CustomThemeFrameLayout frameSixth, CustomThemeFrameLayout frameSeventh, CustomThemeImageView imageFirst, CustomThemeImageView imageSecond, CustomThemeTextView labelLeftFooter, LinearLayout linearBar, RelativeLayout relativeContainer, CustomThemeTextView txtFifth, CustomThemeTextView txtFirst, CustomThemeTextView txtFourth, CustomThemeTextView txtSecond, ViewPager vpStories) {
        super(_bindingComponent, _root, _localFieldCount);
        // headerBinding is the include passed as headerTheme.
        this.headerBinding = headerTheme;
        // Frames are stored first to seventh, matching parameter order.
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.frameFourth = frameFourth;
        this.frameFifth = frameFifth;
        this.frameSixth = frameSixth;
        this.frameSeventh = frameSeventh;
        // imageFirst and imageSecond keep their parameter names.
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.relativeContainer = relativeContainer;
        // labelOne to labelFour take txtFifth, txtFirst, txtFourth and txtSecond in that order, so
        // labelOne is the fifth text view and labelTwo the first.
        this.labelOne = txtFifth;
        this.labelTwo = txtFirst;
        this.labelThree = txtFourth;
        this.labelFour = txtSecond;
        // pager holds vpStories.
        this.pager = vpStories;
    }

}

/*
 * Abstract binding base for a scrollable profile layout. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding. It then stores two frames, two
 * shape image views, four themed and five plain linear layouts, and a title and subtitle text view
 * in final fields. A subclass finds these views and passes them in positional order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ScrollableProfileBinding extends ViewDataBinding {
    public final FrameLayout frameTop;

    public final FrameLayout frameBottom;

    /**
     * shapeImageTop and shapeImageEnd are both PorterShapeImageView from the shapeimageview
     * library. They are passed at the fourth and ninth view positions, counting the scroll
     * container as first.
     */
    public final PorterShapeImageView shapeImageTop;

    public final CustomThemeLinearLayout themeLayoutTop;

    public final CustomThemeLinearLayout themeLayoutMiddle;

    public final CustomThemeLinearLayout themeLayoutLower;

    public final CustomThemeLinearLayout themeLayoutEnd;

    public final PorterShapeImageView shapeImageEnd;

    /**
     * Five plain LinearLayouts numbered first to fifth. They follow shapeImageEnd directly and all
     * share one type, so a swap compiles silently.
     */
    public final LinearLayout linearFirst;

    public final LinearLayout linearSecond;

    public final LinearLayout linearThird;

    public final LinearLayout linearFourth;

    public final LinearLayout linearFifth;

    public final CustomThemeTextView titleText;

    public final CustomThemeTextView subtitleText;

    /**
     * Java requires every final field to be assigned once in this constructor, so a new view field
     * needs both a parameter here and an assignment below.
     */
    public ScrollableProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       NestedScrollView baseLayout, FrameLayout frameTop, FrameLayout frameBottom,
                                       PorterShapeImageView shapeImageTop, CustomThemeLinearLayout themeLayoutTop,
                                       CustomThemeLinearLayout themeLayoutMiddle, CustomThemeLinearLayout themeLayoutLower,
                                       CustomThemeLinearLayout themeLayoutEnd, PorterShapeImageView shapeImageEnd,
                                       LinearLayout linearFirst, LinearLayout linearSecond,
                                       LinearLayout linearThird, LinearLayout linearFourth,
                                       LinearLayout linearFifth, CustomThemeTextView titleText,
                                       CustomThemeTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.shapeImageTop = shapeImageTop;
        this.themeLayoutTop = themeLayoutTop;
        this.themeLayoutMiddle = themeLayoutMiddle;
        this.themeLayoutLower = themeLayoutLower;
        this.themeLayoutEnd = themeLayoutEnd;
        this.shapeImageEnd = shapeImageEnd;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.linearFourth = linearFourth;
        this.linearFifth = linearFifth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

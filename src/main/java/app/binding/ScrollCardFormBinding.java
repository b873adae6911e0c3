/*
 * Base for a scrolling form binding with two cards, an input field, an image header, a list, text
 * views, two progress buttons and a divider. A subclass constructor passes every view by position,
 * and this constructor copies the ones callers need into final fields. Because the mapping is
 * purely positional, the parameter order is the contract with every subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ScrollCardFormBinding extends ViewDataBinding
{
    public final NestedScrollView scrollView;

    public final CardView topCard;
    public final CardView bottomCard;

    public final CustomThemeEditText inputEdit;

    public final ImageView headerImage;

    public final View overlayView;
    public final CustomThemeLinearLayout contentLayout;

    public final LinearLayout firstRow;
    public final LinearLayout secondRow;

    public final RelativeLayout firstPanel;
    public final RelativeLayout secondPanel;

    public final PorterShapeImageView shapeImage;

    public final RecyclerView itemList;

    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    public final CustomThemeTextView detailText;
    public final CustomThemeTextView captionText;
    public final CustomThemeTextView footerText;

    public final ProgressButton primaryButton;
    public final ProgressButton secondaryButton;

    public final CustomThemeDividerLine dividerLine;

    /**
     * Thirty-two parameters in all: the component, root and local field count, then twenty-nine
     * views whose order subclasses must follow exactly.
     */
    public ScrollCardFormBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout _topLayout,
            NestedScrollView _scrollView,
            CardView _topCard,
            CardView _bottomCard,
            ConstraintLayout _bottomLayout,
            CustomThemeEditText _inputEdit,
            ImageView _headerImage,
            View _overlayView,
            PorterShapeImageView _shapeImage,
            CustomThemeLinearLayout _contentLayout,
            LinearLayout _firstRow,
            LinearLayout _secondRow,
            RelativeLayout _leftPanel,
            RelativeLayout _rightPanel,
            CustomThemeLinearLayout _footerView,
            RelativeLayout _headerLayout,
            RelativeLayout _footerLayout,
            RelativeLayout _actionsLayout,
            RecyclerView _itemList,
            CustomThemeTextView _titleText,
            CustomThemeTextView _detailText,
            CustomThemeTextView _subtitleText,
            CustomThemeTextView _leftText,
            ProgressButton _primaryButton,
            CustomThemeTextView _rightText,
            ProgressButton _secondaryButton,
            CustomThemeTextView _msgText,
            CustomThemeTextView _titleTrackText,
            CustomThemeDividerLine _dividerView
    )
    {
        super(_bindingComponent, _root, _localFieldCount);

        this.scrollView = _scrollView;

        this.topCard = _topCard;
        this.inputEdit = _inputEdit;
        this.headerImage = _headerImage;
        this.overlayView = _overlayView;

        this.bottomCard = _bottomCard;
        this.contentLayout = _contentLayout;
        this.firstRow = _firstRow;
        this.secondRow = _secondRow;

        // firstPanel and secondPanel take _headerLayout and _footerLayout, the sixteenth and
        // seventeenth view arguments, rather than _leftPanel or _rightPanel.
        this.firstPanel = _headerLayout;
        this.secondPanel = _footerLayout;

        this.shapeImage = _shapeImage;
        this.itemList = _itemList;

        // Seven CustomThemeTextView parameters sit close together, so reordering them at a call
        // site compiles and binds the wrong text. detailText takes _leftText, the twenty-third
        // view argument, rather than _detailText, the twenty-first. footerText takes _rightText,
        // and captionText takes _titleTrackText.
        this.titleText = _titleText;
        this.subtitleText = _subtitleText;

        this.detailText = _leftText;
        // primaryButton and secondaryButton are interleaved with the text views, at view arguments
        // twenty-four and twenty-six.
        this.primaryButton = _primaryButton;
        this.footerText = _rightText;
        this.secondaryButton = _secondaryButton;
        this.captionText = _titleTrackText;
        this.dividerLine = _dividerView;
    }

}

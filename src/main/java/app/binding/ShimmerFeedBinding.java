/*
 * Holds a feed item's views, including a GPHMediaView, a shimmer list and a rounded view, together
 * with three objects of the package's binding classes. Subclasses pass all of these to this
 * constructor. Nothing here binds data: this class is abstract and leaves the rebinding methods of
 * ViewDataBinding to its subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.RoundedView;

abstract public class ShimmerFeedBinding extends ViewDataBinding  {

    /**
     * Holds an object of a binding class, not a view; feedLikeCount and feedComment do the same.
     */
    public final ProgressButtonsBinding feedNameTitle;
    public final SearchBarBinding feedLikeCount;
    public final CustomThemeLinearLayout feedLinkContainer;
    public final EmptyScreenBinding2 feedComment;
    public final FrameLayout feedFrame;
    public final CustomThemeFrameLayout feedCardFrame;
    public final CustomThemeCardView feedCard;
    public final GPHMediaView gifMediaView;
    public final CustomThemeImageView avatarImage;
    public final CustomThemeImageView linkThumbImage;
    public final RelativeLayout rootLayout;
    public final RoundedView roundedView;
    public final ShimmerRecyclerView shimmerList;
    /**
     * Themed text view given as the argument named progressMine.
     */
    public final CustomThemeTextView feedTimeText;
    /**
     * Counting after the three leading parameters, fields take their arguments by position: the
     * second fills feedNameTitle, the fourth feedLikeCount and the sixth feedComment. avatarImage
     * takes the argument named fillSeatGroup, and linkThumbImage takes the one named
     * createSeatGroup.
     */
    public ShimmerFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeAppBarLayout appBarLayout, ProgressButtonsBinding customThemeFrameLayout, CustomThemeImageView firstNameRow, SearchBarBinding searchSessionRow, CustomThemeLinearLayout customThemeTextView, EmptyScreenBinding2 customThemeWebView, FrameLayout nestedScrollView, CustomThemeFrameLayout linearLayoutList, CustomThemeCardView recyclerView, GPHMediaView toolbar, CustomThemeImageView fillSeatGroup, CustomThemeImageView tvRegisterEvent, CustomThemeImageView createSeatGroup, RelativeLayout flCenter, RoundedView tvInfoWebinar, ShimmerRecyclerView flWebURl, CustomThemeTextView progressMine, TextView materialSearchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedNameTitle = customThemeFrameLayout;
        this.feedLikeCount = searchSessionRow;
        this.feedLinkContainer = customThemeTextView;
        this.feedComment = customThemeWebView;
        this.feedFrame = nestedScrollView;
        this.feedCardFrame = linearLayoutList;
        this.feedCard = recyclerView;
        this.gifMediaView = toolbar;
        this.avatarImage = fillSeatGroup;
        this.linkThumbImage = createSeatGroup;
        this.rootLayout = flCenter;
        this.roundedView = tvInfoWebinar;
        this.shimmerList = flWebURl;
        this.feedTimeText = progressMine;
    }
}

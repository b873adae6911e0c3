/*
 * Declares the views of a session list screen as public final fields, which a concrete subclass
 * fills through one long positional constructor. The fields cover a root view, an avatar image,
 * eight linear layouts, a scroll view, a progress bar, a themed relative layout, six recycler
 * views, a swipe-refresh layout, seventeen themed text views, a pager and two nested bindings.
 * Nothing is bound to data here. The class only fixes which object each field names, so callers
 * reach views by name instead of looking them up in the tree.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SessionListBinding extends ViewDataBinding {
    /**
     * rootView is taken from the view2 argument, not from the view passed to the base class.
     */
    public final View rootView;
    /**
     * avatarImage is a PorterShapeImageView from the shapeimageview library, the only field type
     * here that does not come from the platform, AndroidX, the CustomTheme views or another
     * binding.
     */
    public final PorterShapeImageView avatarImage;
    /**
     * titleInclude is a nested binding rather than a view; the included layout's views are reached
     * through its own fields.
     */
    public final ProfileCardBinding5 titleInclude;
    public final LinearLayout headerContainer;
    public final LinearLayout bodyContainer;
    public final LinearLayout footerContainer;
    public final LinearLayout actionContainer;
    public final LinearLayout filterContainer;
    public final LinearLayout sessionContainer;
    public final LinearLayout emptyContainer;
    public final LinearLayout bottomContainer;
    public final NestedScrollView scrollContainer;
    public final ProgressBar loadingIndicator;
    public final CustomThemeRelativeLayout contentLayout;
    public final RecyclerView dateList;
    public final RecyclerView timeSlotList;
    public final RecyclerView speakerList;
    public final RecyclerView roomList;
    public final RecyclerView sessionList;
    public final RecyclerView exhibitorList;
    public final LoadingStateBinding qualaRioInclude;
    public final SwipeRefreshLayout refreshLayout;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView detailText;
    public final CustomThemeTextView timeText;
    public final CustomThemeTextView locationText;
    public final CustomThemeTextView descriptionText;
    public final CustomThemeTextView countText;
    public final CustomThemeTextView statusText;
    public final CustomThemeTextView labelText;
    public final CustomThemeTextView valueText;
    public final CustomThemeTextView hintText;
    public final CustomThemeTextView actionText;
    public final CustomThemeTextView footerText;
    public final CustomThemeTextView buttonText;
    public final CustomThemeTextView errorText;
    public final CustomThemeTextView noteText;
    public final CustomThemeTextView captionText;
    public final ViewPager2 pager;

    /**
     * Arguments bind only by position. The eight LinearLayouts, six RecyclerViews and seventeen
     * CustomThemeTextViews each share a type, so a reordered call still compiles but attaches
     * views to the wrong fields.
     */
    public SessionListBinding(Object obj,
                                 View view,
                                 int i,
                                 View view2,
                                 CustomThemeCardView customThemeCardView,
                                 CustomThemeCardView customThemeCardView2,
                                 ProfileCardBinding5 profileCardBinding5,
                                 PorterShapeImageView porterShapeImageView,
                                 LinearLayout linearLayout,
                                 LinearLayout linearLayout2,
                                 LinearLayout linearLayout3,
                                 LinearLayout linearLayout4,
                                 LinearLayout linearLayout5,
                                 LinearLayout linearLayout6,
                                 LinearLayout linearLayout7,
                                 LinearLayout linearLayout8,
                                 CustomThemeImageView customThemeImageView,
                                 NestedScrollView nestedScrollView,
                                 ProgressBar progressBar,
                                 CustomThemeRelativeLayout customThemeRelativeLayout,
                                 RecyclerView recyclerView,
                                 RecyclerView recyclerView2,
                                 RecyclerView recyclerView3,
                                 RecyclerView recyclerView4,
                                 RecyclerView recyclerView5,
                                 RecyclerView recyclerView6,
                                 LoadingStateBinding loadingStateBinding,
                                 SwipeRefreshLayout swipeRefreshLayout,
                                 CustomThemeTextView customThemeTextView,
                                 CustomThemeTextView customThemeTextView2,
                                 CustomThemeTextView customThemeTextView3,
                                 CustomThemeTextView customThemeTextView4,
                                 CustomThemeTextView customThemeTextView5,
                                 CustomThemeTextView customThemeTextView6,
                                 CustomThemeTextView customThemeTextView7,
                                 CustomThemeTextView customThemeTextView8,
                                 CustomThemeTextView customThemeTextView9,
                                 CustomThemeTextView customThemeTextView10,
                                 CustomThemeTextView customThemeTextView11,
                                 CustomThemeTextView customThemeTextView12,
                                 CustomThemeTextView customThemeTextView13,
                                 CustomThemeTextView customThemeTextView14,
                                 CustomThemeTextView customThemeTextView15,
                                 CustomThemeTextView customThemeTextView16,
                                 CustomThemeTextView customThemeTextView17,
                                 ViewPager2 viewPager2) {
        // The int passed here goes to the base class unchanged; this class keeps no copy of it.
        super(obj, view, i);
        this.rootView = view2;
        // The included binding comes before the avatar image in the argument list, although the
        // fields are declared the other way round.
        this.titleInclude = profileCardBinding5;
        this.avatarImage = porterShapeImageView;
        // The eight LinearLayout arguments fill headerContainer through bottomContainer in
        // declaration order; linearLayout5, for example, becomes filterContainer.
        this.headerContainer = linearLayout;
        this.bodyContainer = linearLayout2;
        this.footerContainer = linearLayout3;
        this.actionContainer = linearLayout4;
        this.filterContainer = linearLayout5;
        this.sessionContainer = linearLayout6;
        this.emptyContainer = linearLayout7;
        this.bottomContainer = linearLayout8;
        this.scrollContainer = nestedScrollView;
        this.loadingIndicator = progressBar;
        this.contentLayout = customThemeRelativeLayout;
        // RecyclerView arguments 1 to 6 become dateList, timeSlotList, speakerList, roomList,
        // sessionList and exhibitorList, in that order.
        this.dateList = recyclerView;
        this.timeSlotList = recyclerView2;
        this.speakerList = recyclerView3;
        this.roomList = recyclerView4;
        this.sessionList = recyclerView5;
        this.exhibitorList = recyclerView6;
        // qualaRioInclude holds a LoadingStateBinding; its type, not its name, says which
        // included layout it is.
        this.qualaRioInclude = loadingStateBinding;
        // refreshLayout comes after the included LoadingStateBinding in argument order, between
        // the recycler views and the text views.
        this.refreshLayout = swipeRefreshLayout;
        // The seventeen text views follow the same rule: customThemeTextView7 becomes countText
        // and customThemeTextView15 becomes errorText.
        this.titleText = customThemeTextView;
        this.subtitleText = customThemeTextView2;
        this.detailText = customThemeTextView3;
        this.timeText = customThemeTextView4;
        this.locationText = customThemeTextView5;
        this.descriptionText = customThemeTextView6;
        this.countText = customThemeTextView7;
        this.statusText = customThemeTextView8;
        this.labelText = customThemeTextView9;
        this.valueText = customThemeTextView10;
        this.hintText = customThemeTextView11;
        this.actionText = customThemeTextView12;
        this.footerText = customThemeTextView13;
        this.buttonText = customThemeTextView14;
        this.errorText = customThemeTextView15;
        this.noteText = customThemeTextView16;
        this.captionText = customThemeTextView17;
        // Every field is final and set once here, so the views cannot be replaced later; a
        // different view tree needs a new binding object.
        this.pager = viewPager2;
    }
}

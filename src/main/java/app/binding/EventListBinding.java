package app.binding;

import android.widget.TextView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Abstract binding for the event list screen. It only keeps view references; subclasses map the
 * layout and drive updates. Every field is final and is set exactly once in the constructor.
 */
public abstract class EventListBinding extends ViewDataBinding {

  /**
   * One of four shimmer lists of the same type. Only their names tell them apart when wiring, so
   * swapping two arguments compiles without error.
   */
  public final ShimmerRecyclerView shimmerFirst;

  /**
   * This is a nested binding for an included layout rather than a plain view, so its views are
   * reached through it.
   */
  public final EventListShimmerBinding eventListShimmer;

  public final EventListIncludeBinding eventListInclude;

  public final LinearLayout llOne;

  public final LinearLayout llTwo;

  public final LinearLayout llThree;

  public final LinearLayout llFour;

  public final LinearLayout llFive;

  public final LinearLayout llSix;

  public final LinearLayout llSeven;

  public final LinearLayout llEight;

  public final LinearLayout llNine;

  public final RecyclerView rvEventList;

  public final NestedScrollView nsvBackground;

  public final ShimmerRecyclerView shimmerSecond;

  public final RadioButton rbFirst;

  public final RadioButton rbSecond;

  public final RadioGroup rgTabs;

  public final RadioGroup rgSecond;

  public final HorizontalScrollView hsvTabs;

  public final RadioButton rbThird;

  public final RelativeLayout rlBackground;

  public final CustomThemeRelativeLayout rlHeader;

  public final ShimmerRecyclerView shimmerThird;

  public final EventListSectionBinding eventListSection;

  public final ShimmerRecyclerView shimmerFourth;

  public final SwipeRefreshLayout swipeToRefresh;

  public final CustomThemeTextView tvOne;

  public final CustomThemeTextView tvTwo;

  public final CustomThemeTextView tvThree;

  public final CustomThemeTextView tvFour;

  public final CustomThemeTextView tvFive;

  public final CustomThemeTextView tvSix;

  public final CustomThemeTextView tvSeven;

  public final CustomThemeTextView tvEight;

  public final CustomThemeTextView tvNine;

  public final CustomThemeTextView tvTen;

  public final RecyclerView rvSecond;

  public final RecyclerView rvThird;

  public final View llFirst;

  public final View llFifth;

  public final View llFourth;

  public final View llSecond;

  public final RelativeLayout rlContainer;

  public final View llThird;

  public final View llSeventh;

  public final View llSixth;

  public final RecyclerView rvSecondList;

  public final RecyclerView rvFirstList;

  public final NestedScrollView nsvContent;

  public final SearchLayoutWithBackBinding searchLayoutWithBack;

  public final SwipeRefreshLayout srlRefresh;

  public final View llSelection;

  public final RadioGroup rgFirst;

  public final ShimmerRecyclerView shimmerSessions;

  public final ShimmerRecyclerView shimmerRooms;

  public final ShimmerRecyclerView shimmerSecondary;

  public final TextView tvSpeakerTitle;

  public final TextView tvDelegateTitle;

  public final View shimmerList;

  /**
   * Arguments must come in the order this signature declares, and a subclass's casts have to
   * follow it. Reordering parameters means changing every caller. Values are stored as given, so a
   * view missing from a layout arrives as null and stays null.
   */
  public EventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView shimmerFirst, EventListShimmerBinding eventListShimmer,
      EventListIncludeBinding eventListInclude, LinearLayout llOne, LinearLayout llTwo,
      LinearLayout llThree, LinearLayout llFour, LinearLayout llFive, LinearLayout llSix,
      LinearLayout llSeven, LinearLayout llEight, LinearLayout llNine, RecyclerView rvEventList,
      NestedScrollView nsvBackground, ShimmerRecyclerView shimmerSecond, RadioButton rbFirst,
      RadioButton rbSecond, RadioGroup rgTabs, RadioGroup rgSecond, HorizontalScrollView hsvTabs,
      RadioButton rbThird, RelativeLayout rlBackground, CustomThemeRelativeLayout rlHeader,
      RelativeLayout rlContainer, ShimmerRecyclerView shimmerThird, AppBarLayout appBarLayout,
      EventListSectionBinding eventListSection, ShimmerRecyclerView shimmerFourth,
      SwipeRefreshLayout swipeToRefresh, Toolbar toolbar, CustomThemeTextView tvOne,
      CustomThemeTextView tvTwo, CustomThemeTextView tvThree, CustomThemeTextView tvFour,
      CustomThemeTextView tvFive, CustomThemeTextView tvSix, CustomThemeTextView tvSeven,
      CustomThemeTextView tvEight, CustomThemeTextView tvNine, CustomThemeTextView tvTen,
      RecyclerView rvSecond, RecyclerView rvThird, View llFirst, View llFifth, View llFourth, View llSecond, View llThird, View llSeventh, View llSixth, RecyclerView rvSecondList, RecyclerView rvFirstList, NestedScrollView nsvContent, SearchLayoutWithBackBinding searchLayoutWithBack, SwipeRefreshLayout srlRefresh, View llSelection, RadioGroup rgFirst, ShimmerRecyclerView shimmerSessions, ShimmerRecyclerView shimmerRooms, ShimmerRecyclerView shimmerSecondary, TextView tvSpeakerTitle, TextView tvDelegateTitle, View shimmerList) {
    // ViewDataBinding needs the component, the root and the count of observed local fields before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerFirst = shimmerFirst;
    this.eventListShimmer = eventListShimmer;
    this.eventListInclude = eventListInclude;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.llFour = llFour;
    this.llFive = llFive;
    this.llSix = llSix;
    this.llSeven = llSeven;
    this.llEight = llEight;
    this.llNine = llNine;
    this.rvEventList = rvEventList;
    this.nsvBackground = nsvBackground;
    this.shimmerSecond = shimmerSecond;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rgTabs = rgTabs;
    this.rgSecond = rgSecond;
    this.hsvTabs = hsvTabs;
    this.rbThird = rbThird;
    this.rlBackground = rlBackground;
    this.rlHeader = rlHeader;
    this.shimmerThird = shimmerThird;
    this.eventListSection = eventListSection;
    this.shimmerFourth = shimmerFourth;
    this.swipeToRefresh = swipeToRefresh;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
    this.tvTen = tvTen;
    this.rvSecond = rvSecond;
    this.rvThird = rvThird;
    this.llFirst = llFirst;
    this.llFifth = llFifth;
    this.llFourth = llFourth;
    this.llSecond = llSecond;
    this.rlContainer = rlContainer;
    this.llThird = llThird;
    this.llSeventh = llSeventh;
    this.llSixth = llSixth;
    this.rvSecondList = rvSecondList;
    this.rvFirstList = rvFirstList;
    this.nsvContent = nsvContent;
    this.searchLayoutWithBack = searchLayoutWithBack;
    this.srlRefresh = srlRefresh;
    this.llSelection = llSelection;
    this.rgFirst = rgFirst;
    this.shimmerSessions = shimmerSessions;
    this.shimmerRooms = shimmerRooms;
    this.shimmerSecondary = shimmerSecondary;
    this.tvSpeakerTitle = tvSpeakerTitle;
    this.tvDelegateTitle = tvDelegateTitle;
    this.shimmerList = shimmerList;
  }
}

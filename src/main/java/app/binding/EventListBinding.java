/*
 * Holds references to the views of an event list and search screen. They are set once in the
 * constructor and never changed, and subclasses and callers read them directly. Besides the fields
 * named after their views, a second set of final fields aliases the same view objects under
 * search-oriented names, so several names can point at one view. The class binds nothing itself:
 * the ViewDataBinding superclass receives only the component, root and local field count, and the
 * rest of the constructor is plain field assignment.
 */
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

public abstract class EventListBinding extends ViewDataBinding {

  /**
   * Also exposed as loungeRecyclerView.
   */
  public final ShimmerRecyclerView shimmerFirst;

  public final EventListShimmerBinding eventListShimmer;

  public final EventListIncludeBinding eventListInclude;

  /**
   * Also exposed as peopleDivider and speakerDivider, so toggling either name affects this one
   * view.
   */
  public final LinearLayout llOne;

  /**
   * Also exposed as attendeeDivider.
   */
  public final LinearLayout llTwo;

  /**
   * Also exposed as allResultsLayout.
   */
  public final LinearLayout llThree;

  /**
   * Also exposed as peopleResultsLayout.
   */
  public final LinearLayout llFour;

  /**
   * Also exposed as exhibitorResultsLayout.
   */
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

  /**
   * Also exposed as radioGrpSelection.
   */
  public final RadioGroup rgSecond;

  public final HorizontalScrollView hsvTabs;

  public final RadioButton rbThird;

  public final RelativeLayout rlBackground;

  public final CustomThemeRelativeLayout rlHeader;

  /**
   * Also exposed as attendeeList and attendeeRecyclerView.
   */
  public final ShimmerRecyclerView shimmerThird;

  public final EventListSectionBinding eventListSection;

  public final ShimmerRecyclerView shimmerFourth;

  /**
   * Distinct from srlRefresh. The swipeRefreshLayout alias points at srlRefresh, not at this view.
   */
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Also exposed as progressContainer and exhibitorCategoryList.
   */
  public final CustomThemeTextView tvOne;

  /**
   * Also exposed as resultsContainer and exhibitorList.
   */
  public final CustomThemeTextView tvTwo;

  /**
   * Shared by sessionCountText, roomCountText and loungeCountText, so whichever sets its text last
   * wins.
   */
  public final CustomThemeTextView tvThree;

  /**
   * Also exposed as resultCountText.
   */
  public final CustomThemeTextView tvFour;

  /**
   * Also exposed as otherCountText, attendeeCountText and tvAttendeeResultCount.
   */
  public final CustomThemeTextView tvFive;

  public final CustomThemeTextView tvSix;

  /**
   * Reached through four more names: noResultsView, emptyContainer, noResultsLayout and
   * noDataLayout. A visibility change through any of them shows or hides this one view.
   */
  public final CustomThemeTextView tvSeven;

  /**
   * Shared by peopleCountText, allCountText and tvResultCount.
   */
  public final CustomThemeTextView tvEight;

  /**
   * Also exposed as attendeeViewAll.
   */
  public final CustomThemeTextView tvNine;

  /**
   * Also exposed as viewAllButton and speakerViewAll.
   */
  public final CustomThemeTextView tvTen;

  public final RecyclerView rvSecond;

  public final RecyclerView rvThird;

  /**
   * Also exposed as attendeeLayout and attendeeListLayout.
   */
  public final View llFirst;

  /**
   * Also exposed as peopleLayout and speakerLayout.
   */
  public final View llFifth;

  /**
   * Also exposed as sessionLayout and sessionResultsLayout.
   */
  public final View llFourth;

  /**
   * Also exposed as loungeLayout.
   */
  public final View llSecond;

  public final RelativeLayout rlContainer;

  /**
   * Also exposed as roomLayout and roomResultsLayout.
   */
  public final View llThird;

  /**
   * Also exposed as peopleTitleLayout and speakerTitle.
   */
  public final View llSeventh;

  /**
   * Also exposed as attendeeHeaderLayout and attendeeTitle.
   */
  public final View llSixth;

  /**
   * Also exposed as exhibitorRecyclerView.
   */
  public final RecyclerView rvSecondList;

  /**
   * Also exposed as boothRecyclerView.
   */
  public final RecyclerView rvFirstList;

  public final NestedScrollView nsvContent;

  /**
   * Also exposed as layoutSearch.
   */
  public final SearchLayoutWithBackBinding searchLayoutWithBack;

  public final SwipeRefreshLayout srlRefresh;

  /**
   * Also exposed as categoryFilterLayout.
   */
  public final View llSelection;

  public final RadioGroup rgFirst;

  /**
   * Also exposed as sessionRecyclerView.
   */
  public final ShimmerRecyclerView shimmerSessions;

  /**
   * Also exposed as roomRecyclerView.
   */
  public final ShimmerRecyclerView shimmerRooms;

  /**
   * Also exposed as peopleRecyclerView and speakerList.
   */
  public final ShimmerRecyclerView shimmerSecondary;

  public final TextView tvSpeakerTitle;

  public final TextView tvDelegateTitle;

  /**
   * Also exposed as progressBar and loadMoreProgress.
   */
  public final View shimmerList;

  /*
   * The views above under the names the search observers and listeners use for them: the
   * no-results view, the exhibitor count and lists, the load-more progress, the speaker and
   * attendee sections with their lists, headers, counts, dividers and see-all buttons, the
   * all-results count, the session, room and lounge sections with their lists and count, the
   * category radio group and filter area, the containers a category change switches and the
   * pull-to-refresh.
   */
  public final View noResultsView;
  public final TextView resultCountText;
  public final RecyclerView exhibitorRecyclerView;
  public final RecyclerView boothRecyclerView;
  public final View progressBar;
  public final ShimmerRecyclerView peopleRecyclerView;
  public final View peopleLayout;
  public final View peopleTitleLayout;
  public final TextView peopleCountText;
  public final TextView otherCountText;
  public final View peopleDivider;
  public final View viewAllButton;
  public final RadioGroup radioGrpSelection;
  public final View resultsContainer;
  public final View emptyContainer;
  public final View progressContainer;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final SearchLayoutWithBackBinding layoutSearch;
  public final TextView allCountText;
  public final TextView tvResultCount;
  public final TextView attendeeCountText;
  public final TextView tvAttendeeResultCount;
  public final TextView sessionCountText;
  public final TextView roomCountText;
  public final TextView loungeCountText;
  public final View noResultsLayout;
  public final View noDataLayout;
  public final View loadMoreProgress;
  public final View speakerLayout;
  public final View speakerTitle;
  public final View speakerList;
  public final View speakerViewAll;
  public final View speakerDivider;
  public final View attendeeLayout;
  public final View attendeeListLayout;
  public final View attendeeHeaderLayout;
  public final View attendeeTitle;
  public final View attendeeList;
  public final ShimmerRecyclerView attendeeRecyclerView;
  public final View attendeeViewAll;
  public final View attendeeDivider;
  public final View allResultsLayout;
  public final View peopleResultsLayout;
  public final View exhibitorResultsLayout;
  public final View categoryFilterLayout;
  public final View exhibitorList;
  public final View exhibitorCategoryList;
  public final View sessionLayout;
  public final View sessionResultsLayout;
  public final ShimmerRecyclerView sessionRecyclerView;
  public final View roomLayout;
  public final View roomResultsLayout;
  public final ShimmerRecyclerView roomRecyclerView;
  public final View loungeLayout;
  public final ShimmerRecyclerView loungeRecyclerView;

  /**
   * Arguments are positional, so subclasses must pass views in exactly this order. Runs of
   * parameters share a type (nine LinearLayouts, ten CustomThemeTextViews), so a swapped pair
   * still compiles but wires the wrong view.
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
    // The local field count sizes the superclass's table of observed fields; no view is touched
    // here.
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
    // Each alias copies a reference from a parameter rather than creating a view, so it is the
    // same object as its source field. Since both are final, the pair can never diverge.
    this.noResultsView = tvSeven;
    this.resultCountText = tvFour;
    this.exhibitorRecyclerView = rvSecondList;
    this.boothRecyclerView = rvFirstList;
    this.progressBar = shimmerList;
    this.peopleRecyclerView = shimmerSecondary;
    this.peopleLayout = llFifth;
    this.peopleTitleLayout = llSeventh;
    this.peopleCountText = tvEight;
    this.otherCountText = tvFive;
    this.peopleDivider = llOne;
    this.viewAllButton = tvTen;
    this.radioGrpSelection = rgSecond;
    this.resultsContainer = tvTwo;
    this.emptyContainer = tvSeven;
    this.progressContainer = tvOne;
    this.swipeRefreshLayout = srlRefresh;
    this.layoutSearch = searchLayoutWithBack;
    // Together with peopleCountText above, these two lines give tvEight three names in all.
    this.allCountText = tvEight;
    this.tvResultCount = tvEight;
    this.attendeeCountText = tvFive;
    this.tvAttendeeResultCount = tvFive;
    this.sessionCountText = tvThree;
    this.roomCountText = tvThree;
    this.loungeCountText = tvThree;
    this.noResultsLayout = tvSeven;
    this.noDataLayout = tvSeven;
    this.loadMoreProgress = shimmerList;
    this.speakerLayout = llFifth;
    this.speakerTitle = llSeventh;
    this.speakerList = shimmerSecondary;
    this.speakerViewAll = tvTen;
    this.speakerDivider = llOne;
    this.attendeeLayout = llFirst;
    this.attendeeListLayout = llFirst;
    this.attendeeHeaderLayout = llSixth;
    this.attendeeTitle = llSixth;
    this.attendeeList = shimmerThird;
    this.attendeeRecyclerView = shimmerThird;
    this.attendeeViewAll = tvNine;
    this.attendeeDivider = llTwo;
    this.allResultsLayout = llThree;
    this.peopleResultsLayout = llFour;
    this.exhibitorResultsLayout = llFive;
    this.categoryFilterLayout = llSelection;
    this.exhibitorList = tvTwo;
    this.exhibitorCategoryList = tvOne;
    this.sessionLayout = llFourth;
    this.sessionResultsLayout = llFourth;
    this.sessionRecyclerView = shimmerSessions;
    this.roomLayout = llThird;
    this.roomResultsLayout = llThird;
    this.roomRecyclerView = shimmerRooms;
    this.loungeLayout = llSecond;
    this.loungeRecyclerView = shimmerFirst;
  }
}

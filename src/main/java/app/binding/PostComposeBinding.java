/*
 * Abstract data-binding holder for a large composer-style layout. A subclass passes every view of
 * the layout to the constructor in one fixed positional order, and the constructor copies them
 * into public final fields. After the plain copies, the constructor gives a set of those same view
 * objects second names used by poll and search code, so one widget can be reached through two or
 * three fields. Nothing here inflates a layout or binds data; the class only keeps references, and
 * the fields never change after construction.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.EditText;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.CircularImageView;

public abstract class PostComposeBinding
  extends ViewDataBinding
{
  public final CustomThemeDividerLine dividerLine;
  
  public final CustomThemeCheckBox checkBox;
  
  public final CustomThemeEditText titleInput;
  
  /**
   * descriptionInput is also the object behind edtCreatePoll and searchEditText, so code that
   * changes its text or listeners affects all three names.
   */
  public final CustomThemeEditText descriptionInput;
  
  public final CustomThemeEditText linkInput;
  
  public final CustomThemeEditText tagInput;
  
  public final CustomThemeEditText hashtagInput;
  
  public final CustomThemeMultiAutoCompleteTextView mentionInput;
  
  public final EmptyScreenBinding2 emptyScreen;
  
  public final CustomThemeEditText captionInput;
  
  public final FrameLayout mediaContainer;
  
  public final CustomThemeCardView mediaCard;
  
  public final GPHMediaView gifView;
  
  public final CircularImageView avatarImage;
  
  public final CustomThemeImageView coverImage;
  
  public final CustomThemeImageView attachImage;
  
  public final CircularImageView userAvatar;
  
  public final ImageView closeImage;
  
  public final CustomThemeImageView videoPreview;
  
  public final CustomThemeImageView addImage;
  
  public final LinearLayout pollContainer;
  
  public final LinearLayout linksContainer;
  
  public final CustomThemeLinearLayout toolbarLayout;
  
  public final LinearSectionBinding linearSection;
  
  public final CustomThemeLinearLayout keyboardRow;
  
  public final CustomThemeLinearLayout optionsLayout;
  
  public final LinearLayout tagsLayout;
  
  public final CustomThemeLinearLayout locationLayout;
  
  public final CustomThemeLinearLayout audienceLayout;
  
  public final LinearLayout mentionsLayout;
  
  public final LinearLayout footerLayout;
  
  public final LinearLayout headerLayout;
  
  public final CustomThemeRelativeLayout sheetLayout;
  
  public final BottomSheetViewPager sheetPager;
  
  public final NestedScrollView scrollView;
  
  public final FrameLayout overlayFrame;
  
  public final CustomThemeRelativeLayout contentRelative;
  
  public final CircularImageView profileImage;
  
  public final RelativeLayout headerRelative;
  
  public final RelativeLayout footerRelative;
  
  public final RelativeLayout loadingRelative;
  
  public final RoundedView badgeView;
  
  /**
   * feedShimmer, commentsShimmer, reactionsShimmer and recyclerView are four ShimmerRecyclerView
   * fields; only reactionsShimmer is also exposed under a poll name, rvPolls.
   */
  public final ShimmerRecyclerView feedShimmer;
  
  public final ShimmerRecyclerView commentsShimmer;
  
  public final ShimmerRecyclerView reactionsShimmer;
  
  public final CustomThemeTabLayout postTabs;
  
  public final CustomThemeTextView titleText;
  
  public final CustomThemeTextView subtitleText;
  
  public final CustomThemeTextView dateText;
  
  public final CustomThemeTextView likesText;
  
  public final CustomThemeTextView commentsText;
  
  public final CustomThemeTextView sharesText;
  
  /**
   * authorText is the same view as tvQuestionCount and searchCounter.
   */
  public final CustomThemeTextView authorText;
  
  public final CustomThemeTextView groupText;
  
  public final CustomThemeTextView hintText;
  
  public final CustomThemeTextView counterText;
  
  public final CustomThemeTextView pollText;
  
  public final CustomThemeTextView errorText;
  
  public final CustomThemeTextView actionText;
  
  public final CustomThemeTextView timeText;
  
  public final MentionTextView mentionText;
  
  public final CustomThemeTextView linkText;
  
  public final CustomThemeTextView tagText;
  
  public final CustomThemeTextView moreText;

  public final ShimmerRecyclerView recyclerView;

  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  public final EditText edtAskQuestion;

  public final NestedScrollView nestedScrollView;

  public final TextView txtSort;

  public final BottomSheetViewPager moderateSpeakerViewPager;

  public final View newMessageBadge;

  public final TextView newMessageText;

  public final View placeholderView;

  // Names the session poll screen (app.lounge2.SessionPollFragment) reads, for the same views of
  // this layout: the poll composer, its option counters, the list and its empty state.
  public final CustomThemeEditText edtCreatePoll;

  public final CustomThemeEditText edtOption1;

  public final CustomThemeEditText edtOption2;

  public final CustomThemeEditText edtOption3;

  public final CustomThemeImageView imgAddOption;

  public final LinearLayout linAddPoll;

  public final CustomThemeLinearLayout linCreatePoll;

  public final LinearLayout linCreatePollClick;

  public final CustomThemeLinearLayout linHost;

  public final CustomThemeLinearLayout linPollHeader;

  public final CustomThemeLinearLayout viewBottom;

  public final LinearLayout llEmptyState;

  public final ImageView imgPollEmpty;

  public final CustomThemeTextView tvEmptyMessage;

  public final ShimmerRecyclerView rvPolls;

  public final CustomThemeTextView tvQuestionCount;

  public final CustomThemeTextView tvOption1Count;

  public final CustomThemeTextView tvOption2Count;

  public final CustomThemeTextView tvOption3Count;

  public final CustomThemeTextView txtCreate;

  public final CustomThemeTextView txtCreatePoll;

  public final CustomThemeTextView txtCancelPoll;

  // The poll question and its counter, under the names the question's counter (SearchCharCounter)
  // reads.
  public final CustomThemeEditText searchEditText;

  public final CustomThemeTextView searchCounter;
  
  /**
   * Callers pass arguments strictly by position, so inserting, removing or swapping a parameter
   * shifts every later view into the wrong slot. Many neighbours share a type, such as the
   * CustomThemeEditText inputs and the CustomThemeTextView texts, so such a shift can still
   * compile and only shows up as views in the wrong fields.
   */
  public PostComposeBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeDividerLine dividerLine, CustomThemeCheckBox checkBox, CustomThemeEditText titleInput, CustomThemeEditText descriptionInput, CustomThemeEditText linkInput, CustomThemeEditText tagInput, CustomThemeEditText hashtagInput, CustomThemeMultiAutoCompleteTextView mentionInput, EmptyScreenBinding2 emptyScreen, CustomThemeEditText captionInput, FrameLayout mediaContainer, CustomThemeCardView mediaCard, GPHMediaView gifView, CircularImageView avatarImage, CustomThemeImageView coverImage, CustomThemeImageView secondImage, CustomThemeImageView attachImage, CircularImageView userAvatar, ImageView closeImage, CustomThemeImageView videoPreview, CustomThemeImageView addImage, LinearLayout pollContainer, LinearLayout linksContainer, CustomThemeLinearLayout toolbarLayout, LinearLayout sectionLayout, LinearSectionBinding linearSection, CustomThemeLinearLayout keyboardRow, CustomThemeLinearLayout optionsLayout, LinearLayout tagsLayout, CustomThemeLinearLayout locationLayout, CustomThemeLinearLayout audienceLayout, LinearLayout mentionsLayout, LinearLayout rowLayout, LinearLayout footerLayout, CustomThemeLinearLayout themedRow, LinearLayout headerLayout, CustomThemeRelativeLayout sheetLayout, BottomSheetViewPager sheetPager, NestedScrollView scrollView, FrameLayout overlayFrame, CustomThemeRelativeLayout contentRelative, CircularImageView profileImage, RelativeLayout headerRelative, RelativeLayout footerRelative, RelativeLayout loadingRelative, RoundedView badgeView, ShimmerRecyclerView feedShimmer, ShimmerRecyclerView commentsShimmer, ShimmerRecyclerView reactionsShimmer, CustomThemeSwitchCompatView toggleSwitch, CustomThemeTabLayout postTabs, CustomThemeTextView titleText, CustomThemeTextView subtitleText, CustomThemeTextView dateText, CustomThemeTextView likesText, CustomThemeTextView commentsText, CustomThemeTextView sharesText, CustomThemeTextView authorText, CustomThemeTextView groupText, CustomThemeTextView extraText, CustomThemeTextView hintText, CustomThemeTextView counterText, CustomThemeTextView pollText, CustomThemeTextView errorText, CustomThemeTextView actionText, CustomThemeTextView timeText, MentionTextView mentionText, CustomThemeTextView linkText, CustomThemeTextView tagText, CustomThemeTextView labelText, CustomThemeTextView moreText, ShimmerRecyclerView recyclerView, ViewPager viewPager, TabLayout tabLayout, EditText edtAskQuestion, NestedScrollView nestedScrollView, TextView txtSort, BottomSheetViewPager moderateSpeakerViewPager, View newMessageBadge, TextView newMessageText, View placeholderView)
  {
    super(bindingComponent, root, localFieldCount);
    this.dividerLine = dividerLine;
    this.checkBox = checkBox;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.linkInput = linkInput;
    this.tagInput = tagInput;
    this.hashtagInput = hashtagInput;
    this.mentionInput = mentionInput;
    this.emptyScreen = emptyScreen;
    this.captionInput = captionInput;
    this.mediaContainer = mediaContainer;
    this.mediaCard = mediaCard;
    this.gifView = gifView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.attachImage = attachImage;
    this.userAvatar = userAvatar;
    this.closeImage = closeImage;
    this.videoPreview = videoPreview;
    this.addImage = addImage;
    this.pollContainer = pollContainer;
    this.linksContainer = linksContainer;
    this.toolbarLayout = toolbarLayout;
    this.linearSection = linearSection;
    this.keyboardRow = keyboardRow;
    this.optionsLayout = optionsLayout;
    this.tagsLayout = tagsLayout;
    this.locationLayout = locationLayout;
    this.audienceLayout = audienceLayout;
    this.mentionsLayout = mentionsLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.sheetLayout = sheetLayout;
    this.sheetPager = sheetPager;
    this.scrollView = scrollView;
    this.overlayFrame = overlayFrame;
    this.contentRelative = contentRelative;
    this.profileImage = profileImage;
    this.headerRelative = headerRelative;
    this.footerRelative = footerRelative;
    this.loadingRelative = loadingRelative;
    this.badgeView = badgeView;
    this.feedShimmer = feedShimmer;
    this.commentsShimmer = commentsShimmer;
    this.reactionsShimmer = reactionsShimmer;
    this.postTabs = postTabs;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.likesText = likesText;
    this.commentsText = commentsText;
    this.sharesText = sharesText;
    this.authorText = authorText;
    this.groupText = groupText;
    this.hintText = hintText;
    this.counterText = counterText;
    this.pollText = pollText;
    this.errorText = errorText;
    this.actionText = actionText;
    this.timeText = timeText;
    this.mentionText = mentionText;
    this.linkText = linkText;
    this.tagText = tagText;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.edtAskQuestion = edtAskQuestion;
    this.nestedScrollView = nestedScrollView;
    this.txtSort = txtSort;
    this.moderateSpeakerViewPager = moderateSpeakerViewPager;
    this.newMessageBadge = newMessageBadge;
    this.newMessageText = newMessageText;
    this.placeholderView = placeholderView;
    // From here on no new views are stored: each poll or search name is pointed at a view already
    // held above, so edtCreatePoll is descriptionInput itself, not a copy or a different widget.
    this.edtCreatePoll = descriptionInput;
    // The three option inputs map onto linkInput, tagInput and hashtagInput in that order. Their
    // counters below use likesText, sharesText and commentsText, so option 2 pairs tagInput with
    // sharesText and option 3 pairs hashtagInput with commentsText.
    this.edtOption1 = linkInput;
    this.edtOption2 = tagInput;
    this.edtOption3 = hashtagInput;
    // A click listener set through imgAddOption lands on coverImage and replaces one set through
    // coverImage, because a view keeps only one click listener.
    this.imgAddOption = coverImage;
    this.linAddPoll = pollContainer;
    // linCreatePoll, linCreatePollClick, linHost and viewBottom reuse optionsLayout, tagsLayout,
    // locationLayout and keyboardRow; hiding a view under one name hides it under the other name
    // too.
    this.linCreatePoll = optionsLayout;
    this.linCreatePollClick = tagsLayout;
    this.linHost = locationLayout;
    // themedRow has no field of its own, so linPollHeader is the only way to reach that view from
    // this binding.
    this.linPollHeader = themedRow;
    this.viewBottom = keyboardRow;
    // The empty-state views are headerLayout, closeImage and subtitleText, so showing llEmptyState
    // also shows headerLayout.
    this.llEmptyState = headerLayout;
    this.imgPollEmpty = closeImage;
    this.tvEmptyMessage = subtitleText;
    // rvPolls is reactionsShimmer, so an adapter set for the poll list replaces any adapter set
    // through reactionsShimmer.
    this.rvPolls = reactionsShimmer;
    // tvQuestionCount and, below, searchCounter are both authorText; with searchEditText also
    // being descriptionInput, the question input and its counter stay one pair under either
    // naming.
    this.tvQuestionCount = authorText;
    this.tvOption1Count = likesText;
    this.tvOption2Count = sharesText;
    this.tvOption3Count = commentsText;
    // The three action labels come from pollText, errorText and counterText in that order, so
    // txtCancelPoll, not txtCreatePoll, shares its view with counterText.
    this.txtCreate = pollText;
    this.txtCreatePoll = errorText;
    this.txtCancelPoll = counterText;
    // searchEditText repeats edtCreatePoll: both fields hold descriptionInput, so a text watcher
    // added through either name runs for the same typing.
    this.searchEditText = descriptionInput;
    // If the question holds 12 characters, a count written through searchCounter is the same text
    // later read through tvQuestionCount, since both refer to authorText.
    this.searchCounter = authorText;
  }
}

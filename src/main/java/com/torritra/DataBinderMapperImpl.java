/*
 * Maps layout resources to their data binding classes for the androidx data binding runtime. The
 * static table layoutIds turns each R.layout id into an internal number from 1 to 366.
 * getDataBinder looks up that number, rejects a root view with no tag, and picks a group of fifty
 * by (id - 1) / 50. Groups 0 and 1 are handled inline and groups 2 to 7 go to six create...Binding
 * helpers. Every branch accepts only the exact "layout/NAME_0" tag before constructing a binding.
 * getLayoutId runs the reverse path, from such a tag back to the R.layout id, through a lazily
 * built HashMap; convertBrIdToString serves the single variable name, and collectDependencies adds
 * the base adapters mapper.
 */
package com.torritra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActiveUserBinding;
import app.binding.ActivityBlockedUsersBinding;
import app.binding.ActivityCreateContestBinding;
import app.binding.ActivityCreateFeedBinding;
import app.binding.ActivityWeldeTecBinding;
import app.binding.ActivityFeedDetailBinding;
import app.binding.ActivityMainBinding;
import app.binding.ActivityMessageListBinding;
import app.binding.ActivityProfileBinding;
import app.binding.ActivityProfileSectionsBinding;
import app.binding.ActivitySearchBinding;
import app.binding.ActivitySessionListDetailBinding;
import app.binding.ActivitySurveyQuestionBinding;
import app.binding.ActivityBranoTecBinding;
import app.binding.AddImageRowItemBinding;
import app.binding.AddNotesBottomSheetLayoutBinding;
import app.binding.AnalyticsBinding;
import app.binding.BannerUploadSheetBindingImpl;
import app.binding.BaseActivityBinding;
import app.binding.BottomSheetAttendeeReportOptionsBinding;
import app.binding.BottomSheetSingleDeviceAlertBinding;
import app.binding.BottomSheetUpVoteBinding;
import app.binding.CategoryContestsListBinding;
import app.binding.ChatActivityFrameBinding;
import app.binding.ChatConversationBinding;
import app.binding.FragmentChatCoversationBindingImpl;
import app.binding.ChatInputBinding;
import app.binding.ChatMessageBinding;
import app.binding.ChatMessageBinding2;
import app.binding.ChatMessageItemBinding2;
import app.binding.ChatRoomBinding;
import app.binding.ChatScreenBinding;
import app.binding.CheckboxItemBinding;
import app.binding.CommentActionsBinding;
import app.binding.CommentItemBinding3;
import app.binding.CommentsBindingImpl;
import app.binding.CommonNoEntityFoundDialogBinding;
import app.binding.CommonYesNoDialogBinding;
import app.binding.CompletionDialogBinding;
import app.binding.ContestCommentBinding;
import app.binding.ContestDetailFragmentBinding;
import app.binding.ContestFilterRowLayoutBinding;
import app.binding.ContestFragmentLayoutBinding;
import app.binding.ContestFragmentRowItemShimmerBinding;
import app.binding.ContestInfoBottomSheetLayoutBinding;
import app.binding.ContestItemBinding;
import app.binding.ContestJoinRowItemBinding;
import app.binding.ContestLikeCountLayoutBinding;
import app.binding.ContestListBinding;
import app.binding.ContestMessageBinding;
import app.binding.ContestPostBinding;
import app.binding.ContestPostImageBinding;
import app.binding.ContestPostVideoBinding;
import app.binding.ContestTextLikeCountLayoutBinding;
import app.binding.ContestViewpagerFragmentLayoutBinding;
import app.binding.CountryBottomSheetLayoutBinding;
import app.binding.CustomBottomMenuBinding;
import app.binding.CustomFileInputBinding;
import app.binding.DateItemBindingImpl;
import app.binding.DatePickerBinding;
import app.binding.DelegatesListItemBinding;
import app.binding.DelegatesListItemShimPlaceholderBinding;
import app.binding.DialogConfirmationBinding;
import app.binding.DropdownBinding;
import app.binding.EditCoverBinding;
import app.binding.EditExhibitorProfileBinding;
import app.binding.EmojiItemBinding;
import app.binding.EngagementSettingsBinding;
import app.binding.ErrorInfoBottomSheetLayoutBinding;
import app.binding.ErrorToastLayoutBinding;
import app.binding.EventBannerBinding;
import app.binding.EventDetailsHeaderBinding;
import app.binding.EventFeedsFragLayoutBinding;
import app.binding.EventHeaderBinding;
import app.binding.EventItemBinding;
import app.binding.EventLogoBinding;
import app.binding.EventLogoBinding2;
import app.binding.EventsListBinding;
import app.binding.WeldeTecBinding2;
import app.binding.ExhibitorTabBinding;
import app.binding.FeedCommentBinding2;
import app.binding.FeedFilterRowLayoutBinding;
import app.binding.FeedHeaderBinding;
import app.binding.FeedIntroductionBinding2;
import app.binding.FeedItemBinding;
import app.binding.FeedImageBindingImpl;
import app.binding.FeedItemBinding2;
import app.binding.FeedLinkBindingImpl;
import app.binding.FeedItemBinding3;
import app.binding.FeedItemBinding4;
import app.binding.FeedLikeCountLayoutBinding;
import app.binding.FeedPollBinding;
import app.binding.FeedTextBinding2;
import app.binding.FileActionsBindingImpl;
import app.binding.FileItemBinding;
import app.binding.FileItemBinding2;
import app.binding.FilterActionsBinding;
import app.binding.FilterFragmentLayoutBinding;
import app.binding.ForgotPasswordBinding;
import app.binding.FragmentAppUpdateBinding;
import app.binding.FragmentAppUpdateMultiEventBinding;
import app.binding.FragmentBookmarksBinding2;
import app.binding.FragmentBookmarksBoothTabBinding;
import app.binding.FragmentBookmarksSpeakerDelegateBinding;
import app.binding.FragmentCategoryContestsListBinding;
import app.binding.FragmentContestDetailBinding;
import app.binding.ContestFragmentBindingImpl;
import app.binding.FragmentEditProfileBinding;
import app.binding.FragmentWeldeTecAddProductBinding;
import app.binding.FragmentWeldeTecAddVideoBinding;
import app.binding.FragmentWeldeTecBinding2;
import app.binding.FragmentWeldeTecBroucherBinding;
import app.binding.FragmentWeldeTecCustomCtaBinding;
import app.binding.FragmentWeldeTecEditProfileBinding2;
import app.binding.FragmentWeldeTecProductAndServiceBinding2;
import app.binding.FragmentWeldeTecSocialLinksBinding;
import app.binding.FragmentWeldeTecTeamMemberBinding;
import app.binding.FragmentWeldeTecVideoSelectionBottomSheetBinding;
import app.binding.FragmentFilePickerOptionsBottomSheetBinding;
import app.binding.FragmentFilesAndDocumentsBinding;
import app.binding.FragmentFilterBinding;
import app.binding.FragmentInterestsBinding;
import app.binding.FragmentLayoutLoungeViewpagerBinding;
import app.binding.FragmentLookingForBinding2;
import app.binding.FragmentMessagesListBottomSheetBinding;
import app.binding.FragmentMessagesListOptionsBottomSheetBinding;
import app.binding.FragmentMyScheduleMeetingsBinding;
import app.binding.FragmentMyScheduleSessionBinding;
import app.binding.FragmentNewChatBinding;
import app.binding.FragmentNotificationListBottomSheetBinding;
import app.binding.FragmentPersonalInfoBinding;
import app.binding.FragmentProfileHomeBinding;
import app.binding.FragmentProfileSectionSearchBinding;
import app.binding.FragmentScanLeadDelegateProfileBottomsheetBinding;
import app.binding.FragmentSessionHistoryBinding;
import app.binding.FragmentSettingsBinding;
import app.binding.FragmentSettingsGeneralTabBinding;
import app.binding.FragmentSocialLinksBinding2;
import app.binding.FragmentSwitchEventAlertBottomSheetBinding;
import app.binding.FragmentTicketAndInvoicesBinding;
import app.binding.FragmentDorteRexProductDetailBinding;
import app.binding.FragmentDorteRexViewMoreBinding;
import app.binding.FragmentDorteRexViewProfileBinding;
import app.binding.FragmentDorteRexViewProfileTeamMemberBinding;
import app.binding.FragmentYesNoBottomSheetBinding;
import app.binding.FullVideoFragmentBinding;
import app.binding.HappeningNowFragLayoutBinding;
import app.binding.HeaderProfileBindingImpl;
import app.binding.HostImageBinding;
import app.binding.HostItemBindingImpl;
import app.binding.InfoTooltipOnboardingBinding;
import app.binding.InteractiveChatMessageItemBinding;
import app.binding.IntroSelectBinding;
import app.binding.ItemAttendeeListBinding;
import app.binding.ItemBlockedUserBinding;
import app.binding.ItemBookmarkBoothBinding;
import app.binding.ItemBookmarkBoothShimmerBinding;
import app.binding.ItemChatConversationDocumentBinding;
import app.binding.ItemChatConversationShimmerBinding;
import app.binding.ItemChatConversationTextBinding;
import app.binding.ItemChatConversationVideoBinding;
import app.binding.ItemChatMessagesListBinding;
import app.binding.ItemChatMessagesListShimmerBinding;
import app.binding.ItemChatReplyTagBinding;
import app.binding.ItemWeldeTecAnalyticsBinding;
import app.binding.ItemWeldeTecBroucherBinding;
import app.binding.ItemWeldeTecBroucherProgressBinding;
import app.binding.ItemWeldeTecEngageUserBinding2;
import app.binding.ItemWeldeTecProductAndServicesBinding;
import app.binding.ItemWeldeTecProductVideoBinding;
import app.binding.ItemGenderListBinding;
import app.binding.ItemLanguageLayoutBinding;
import app.binding.ItemLanguageLayoutShimmerBinding;
import app.binding.ItemLargeDorteRexBinding;
import app.binding.ItemMyScheduleMeetingDateBinding;
import app.binding.ItemNewChatContactListBinding;
import app.binding.ItemNewChatContactListShimmerBinding;
import app.binding.ItemNotesShimmerBinding;
import app.binding.ItemOngoingEventBinding;
import app.binding.ItemOngoingEventDemoBinding;
import app.binding.ItemReactionEmojiWithCountBinding;
import app.binding.ItemSelectableBinding;
import app.binding.ItemSmallDorteRexBinding;
import app.binding.ItemSurveyShimmerBinding;
import app.binding.ItemUserConsentBinding;
import app.binding.ItemDorteRexSearchCategoryBinding;
import app.binding.ItemDorteRexSearchListAllBinding;
import app.binding.ItemDorteRexSearchListBinding;
import app.binding.ItemDorteRexUserMeetBinding;
import app.binding.ItemDorteRexUserUpVoteBinding;
import app.binding.ItemDorteRexViewProfileProductBinding;
import app.binding.JoinSessionBottomLayoutBinding;
import app.binding.LanguageSelectionBinding;
import app.binding.LanguageSettingsBinding;
import app.binding.LayoutAskQuestionItemBinding;
import app.binding.LayoutBottomLoaderBinding;
import app.binding.LayoutCancelReasonBottomSheetBinding;
import app.binding.LayoutChangePasswordBinding;
import app.binding.LayoutContestEmptyScreenBinding;
import app.binding.LayoutCoverImageItemBinding;
import app.binding.LayoutDelegateProfileBinding;
import app.binding.LayoutDialogLoadingBinding;
import app.binding.LayoutEmptyScreenBinding;
import app.binding.LayoutFeedBackBottomSheetBinding;
import app.binding.LayoutFilesBroucherItemShimmerBinding;
import app.binding.LayoutFilterBottomSheetBinding;
import app.binding.LayoutFilterItemBinding;
import app.binding.LayoutForgotPasswordBinding;
import app.binding.LayoutHeaderCommonUiBinding;
import app.binding.LayoutInterestListItemBinding;
import app.binding.LayoutLanguageSelectionOptionBinding;
import app.binding.LayoutLeaderboardPointsBinding;
import app.binding.LayoutLoginBinding;
import app.binding.LayoutLoungeJoinBinding;
import app.binding.LayoutMoreUserActionBottomSheetBinding2;
import app.binding.LayoutNotificationItemListBinding;
import app.binding.LayoutOptionsBottomSheetBinding;
import app.binding.LayoutParticipateListItemBinding;
import app.binding.LayoutParticipateListItemShimmerItemBinding;
import app.binding.LayoutPeopleProfileShimPlaceholderBinding;
import app.binding.LayoutPopupEditProfileBinding;
import app.binding.LayoutQuestionDateBottomSheetBinding;
import app.binding.LayoutReactionEmojiScrollviewBinding;
import app.binding.LayoutReceptionExhibitorSponsorRowBinding;
import app.binding.LayoutReceptionFeaturedSessionRowBinding;
import app.binding.LayoutReceptionFeaturedSessionSpeakerRowBinding;
import app.binding.LayoutReceptionRoomsRowBinding;
import app.binding.LayoutReceptionRoomsRowShimerBinding;
import app.binding.LayoutRoomJoinBinding;
import app.binding.LayoutRoomParticipantsBinding;
import app.binding.LayoutRoomParticipantsBottomSheetBinding;
import app.binding.LayoutRoomViewpagerItemBinding;
import app.binding.LayoutRoomsMainBinding;
import app.binding.LayoutSearchEmptyScreenBinding;
import app.binding.LayoutSessionAttendeeItemBinding;
import app.binding.LayoutSessionListDetailBottomSheetShimmerBinding;
import app.binding.LayoutSignUpBinding;
import app.binding.LayoutSignupHeaderBinding;
import app.binding.LayoutSpectatorPhotoBinding;
import app.binding.LayoutQualaRioViewpagerBinding;
import app.binding.LayoutSurveyQuestionBottomSheetBinding;
import app.binding.LayoutTabSessionBottomsheetBinding;
import app.binding.LayoutTabSessionStatusBottomsheetBinding;
import app.binding.LayoutUserBlockedBinding;
import app.binding.LayoutVideoCallItemBinding;
import app.binding.LayoutVideoScreenBottomsheetContentBinding;
import app.binding.LayoutVideoScreenContentMainBinding;
import app.binding.LayoutDorteRexViewProfileShimmerPlaceholderBinding;
import app.binding.LeaderboardFragLayoutBinding;
import app.binding.LeaderboardListItemBinding2;
import app.binding.LeaderboardListPointItemShimmerPlaceholderBinding;
import app.binding.LeaderboardPointListItemBinding;
import app.binding.LinearContainerBinding;
import app.binding.LogoBinding;
import app.binding.LoungeBinding;
import app.binding.LoungeCardBinding;
import app.binding.LoungeItemBinding;
import app.binding.LoungeListItemBindingImpl;
import app.binding.LoungeListParticipateImageBinding;
import app.binding.LoungeRoomInfoBinding;
import app.binding.LoungeTableInfoBinding;
import app.binding.MainTabsBinding;
import app.binding.MainstagePollBinding;
import app.binding.MainstageQnaBinding;
import app.binding.MeetBottomSheetBinding;
import app.binding.MeetingDetailBinding;
import app.binding.FragmentMyScheduleMeetingBottmSheetBindingImpl;
import app.binding.MeetingItemBinding;
import app.binding.MenuItemBinding;
import app.binding.MultiSelectItemBinding2;
import app.binding.NotchDialogBinding;
import app.binding.NoteItemBinding;
import app.binding.NotesBinding;
import app.binding.NotificationBadgeBinding;
import app.binding.NotificationSettingsBinding;
import app.binding.OnboardingProfileBinding;
import app.binding.OptionItemBinding;
import app.binding.OtpVerificationBinding;
import app.binding.LayoutLoginWithCodeBindingImpl;
import app.binding.PeopleDelegateFragLayoutBinding;
import app.binding.PeopleDelegateSearchListItemBinding;
import app.binding.PeopleItemBinding;
import app.binding.PinnedChatBinding;
import app.binding.PollBinding;
import app.binding.PollDetailBinding;
import app.binding.PollOptionItemBindingImpl;
import app.binding.PopupMenuLayoutBinding;
import app.binding.PostHeaderBinding;
import app.binding.PostOptionsBinding;
import app.binding.PoweredByBinding;
import app.binding.ProductVideoBinding;
import app.binding.ProductVideosBindingImpl;
import app.binding.ProfileDetailBinding2;
import app.binding.ProfileHeaderBinding4;
import app.binding.ProfileItemBinding;
import app.binding.ProfileMeetingSlotItemBinding2;
import app.binding.ProfileMeetingSlotItemShimPlaceholderBinding;
import app.binding.ProfileSectionNavigationDrawerBinding;
import app.binding.QnaListBinding;
import app.binding.QrCodeBinding;
import app.binding.QuizContestFinishBinding;
import app.binding.QuizContestLayoutBinding;
import app.binding.QuizOptionBinding;
import app.binding.QuizWinnersItemBinding;
import app.binding.RateImageBinding;
import app.binding.ReactionSheetBinding;
import app.binding.ReceptionFragmentBinding;
import app.binding.RemoveRoomBinding;
import app.binding.ReportOptionsBinding;
import app.binding.RoomCardBinding;
import app.binding.RoomCardBinding2;
import app.binding.RoomCardBinding3;
import app.binding.RoomItemBindingImpl;
import app.binding.ScannerBinding;
import app.binding.ScreenTitleBinding2;
import app.binding.SearchLayoutBinding;
import app.binding.SearchLayoutWithBackBinding;
import app.binding.SelectableValueBinding;
import app.binding.SessionBannerBinding;
import app.binding.SessionCardBinding;
import app.binding.SessionDetailBinding2;
import app.binding.SessionExhibitorItemBindingImpl;
import app.binding.SessionFilterBinding;
import app.binding.SessionFragmentLayoutBinding;
import app.binding.SessionHappeningNowFragLayoutBinding;
import app.binding.SessionInnerListItemShimmerBinding;
import app.binding.SessionItemBinding;
import app.binding.SessionItemBinding2;
import app.binding.SessionItemBinding3;
import app.binding.SessionListItemBinding2;
import app.binding.SessionSpeakerBinding;
import app.binding.ShareSheetBinding;
import app.binding.ShimarFeedBinding;
import app.binding.ShimarLikesRowItemBinding;
import app.binding.ShimmerListBinding3;
import app.binding.SignupBinding;
import app.binding.SingleLayoutBinding;
import app.binding.SingleTextBinding3;
import app.binding.SortOptionsBinding;
import app.binding.SpectatorBarBinding;
import app.binding.SpinnerItemBinding;
import app.binding.SpinnerItemBinding2;
import app.binding.SpinnerListItemBinding;
import app.binding.SplashActivityBinding;
import app.binding.StageBinding;
import app.binding.SurveyMessageBinding;
import app.binding.SurveyQuestionBinding;
import app.binding.SurveyQuestionEdittextBinding;
import app.binding.SurveysListBinding;
import app.binding.TabItemBinding;
import app.binding.TabPagerBinding;
import app.binding.TakeNoteSheetBinding;
import app.binding.TextContestLayoutBinding;
import app.binding.TextContestPostNameTitleBinding;
import app.binding.TimePickerBinding;
import app.binding.TimeRangeBinding;
import app.binding.TimeSlotSheetBinding;
import app.binding.TimezoneRecommendedLayoutBinding;
import app.binding.TimezoneSheetBinding;
import app.binding.ToastBinding;
import app.binding.ToolbarFrameBinding;
import app.binding.ToolbarScreenBinding;
import app.binding.UserProfileItemBindingImpl;
import app.binding.UserRowBinding;
import app.binding.VideoScreenBinding;
import app.binding.ViewProfileChatMessageItemBinding;
import app.binding.DorteRexBinding;
import app.binding.DorteRexListItemShimmerPlaceholderBinding;
import app.binding.DorteRexProductDetailBottomLayoutBinding;
import app.binding.DorteRexSponsorBinding;
import app.binding.WebAdBinding;
import app.binding.WebViewBinding;

import com.torritra.ecnoviembre2022.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.StringConcat;

/**
 * Overrides the androidx DataBinderMapper lookups. All of its state is in static tables and there
 * are no instance fields, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout it does not handle. An id of 0 would make that layout
   * unreachable. Ids are assigned in alphabetical order of layout name.
   */
  private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 1;

  /**
   * Id 2 routes through (2 - 1) / 50 = 0 to the first inline switch, where
   * activity_contest_navigation builds ToolbarScreenBinding rather than a class named after the
   * layout.
   */
  private static final int LAYOUT_ACTIVITYCONTESTNAVIGATION = 2;

  private static final int LAYOUT_ACTIVITYCREATECONTEST = 3;

  private static final int LAYOUT_ACTIVITYCREATEFEED = 4;

  private static final int LAYOUT_ACTIVITYEVENTLIST = 5;

  /**
   * Id 6, group 0: activity_exhibitor_central builds ActivityWeldeTecBinding, so code that holds
   * this binding uses that class name, not one derived from the layout.
   */
  private static final int LAYOUT_ACTIVITYEXHIBITORCENTRAL = 6;

  private static final int LAYOUT_ACTIVITYFEEDDETAIL = 7;

  private static final int LAYOUT_ACTIVITYGENERALSURVEY = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 10;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 11;

  /**
   * Id 12, activity_product_video, builds ProductVideoBinding. Id 208 builds the same class for a
   * different layout, so that class must fit both view trees.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTVIDEO = 12;

  private static final int LAYOUT_ACTIVITYPROFILE = 13;

  private static final int LAYOUT_ACTIVITYPROFILESECTIONS = 14;

  private static final int LAYOUT_ACTIVITYSCANLEAD = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSESSIONLISTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSURVEYQUESTION = 19;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 20;

  private static final int LAYOUT_ACTIVITYVIEWALLNAVIGATION = 21;

  /**
   * Id 22 is activity_web_view, built as WebViewBinding. fragment_web_view at id 146 builds
   * WebAdBinding instead, so the two similarly named layouts do not share a class.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_ACTIVITYWELCOMEVIDEO = 23;

  private static final int LAYOUT_ADDIMAGEROWITEM = 24;

  private static final int LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT = 25;

  private static final int LAYOUT_BASEACTIVITY = 26;

  private static final int LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS = 27;

  private static final int LAYOUT_BOTTOMSHEETNAVMENUITEM = 28;

  private static final int LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT = 29;

  private static final int LAYOUT_CATEGORYCONTESTSLIST = 30;

  private static final int LAYOUT_CHATEDITTEXTLAYOUT = 31;

  private static final int LAYOUT_CHATMESSAGEITEM = 32;

  private static final int LAYOUT_CHATMESSAGEITEMSHIMMER = 33;

  private static final int LAYOUT_COMMENTDELETEPOPUPLAYOUT = 34;

  private static final int LAYOUT_COMMENTROWLAYOUT = 35;

  private static final int LAYOUT_COMMONNOENTITYFOUNDDIALOG = 36;

  private static final int LAYOUT_COMMONYESNODIALOG = 37;

  private static final int LAYOUT_CONTESTCOMMENT = 38;

  private static final int LAYOUT_CONTESTDETAILFRAGMENT = 39;

  private static final int LAYOUT_CONTESTFILTERROWLAYOUT = 40;

  private static final int LAYOUT_CONTESTFRAGMENTLAYOUT = 41;

  private static final int LAYOUT_CONTESTFRAGMENTROWITEM = 42;

  private static final int LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER = 43;

  private static final int LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT = 44;

  private static final int LAYOUT_CONTESTJOINROWITEM = 45;

  private static final int LAYOUT_CONTESTLIKECOUNTLAYOUT = 46;

  private static final int LAYOUT_CONTESTPOSTIMAGE = 47;

  private static final int LAYOUT_CONTESTPOSTNAMETITLE = 48;

  private static final int LAYOUT_CONTESTPOSTTEXT = 49;

  /**
   * Id 50 is the last of group 0: (50 - 1) / 50 = 0, while 51 gives 1. If an id moves across this
   * boundary, its case must also move between the switches.
   */
  private static final int LAYOUT_CONTESTPOSTVIDEO = 50;

  /**
   * Id 51 opens group 1: (51 - 1) / 50 = 1, so contest_row_header is matched by the second inline
   * switch in getDataBinder.
   */
  private static final int LAYOUT_CONTESTROWHEADER = 51;

  private static final int LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT = 52;

  private static final int LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT = 53;

  private static final int LAYOUT_COUNTRYBOTTOMSHEETLAYOUT = 54;

  private static final int LAYOUT_CREATEFEEDPOLLLAYOUT = 55;

  private static final int LAYOUT_CUSTOMBOTTOMMENU = 56;

  private static final int LAYOUT_CUSTOMFILEINPUT = 57;

  private static final int LAYOUT_DELEGATESLISTITEM = 58;

  private static final int LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER = 59;

  private static final int LAYOUT_DIALOGCONFIRMATION = 60;

  private static final int LAYOUT_DROPDOWNLISTITEM = 61;

  private static final int LAYOUT_EMPTYCONTESTLIST = 62;

  private static final int LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT = 63;

  private static final int LAYOUT_ERRORTOASTLAYOUT = 64;

  private static final int LAYOUT_EVENTDETAILSHEADER = 65;

  private static final int LAYOUT_EVENTFEEDSFRAGLAYOUT = 66;

  private static final int LAYOUT_FEEDCOMMENT = 67;

  private static final int LAYOUT_FEEDEMPTY = 68;

  private static final int LAYOUT_FEEDFILTERROWLAYOUT = 69;

  private static final int LAYOUT_FEEDHEADER = 70;

  private static final int LAYOUT_FEEDIMAGE = 71;

  private static final int LAYOUT_FEEDINTRODUCTION = 72;

  private static final int LAYOUT_FEEDLIKECOUNTLAYOUT = 73;

  private static final int LAYOUT_FEEDLINK = 74;

  private static final int LAYOUT_FEEDNAMETITLE = 75;

  private static final int LAYOUT_FEEDPOLL = 76;

  private static final int LAYOUT_FEEDTEXT = 77;

  private static final int LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT = 78;

  private static final int LAYOUT_FILTERFRAGMENTLAYOUT = 79;

  private static final int LAYOUT_FRAGMENTAPPUPDATE = 80;

  private static final int LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT = 81;

  private static final int LAYOUT_FRAGMENTASKQUESTIONSTATUS = 82;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 83;

  private static final int LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB = 84;

  private static final int LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE = 85;

  private static final int LAYOUT_FRAGMENTBRIEFCASE = 86;

  private static final int LAYOUT_FRAGMENTCATEGORYCONTESTSLIST = 87;

  private static final int LAYOUT_FRAGMENTCHATCOVERSATION = 88;

  private static final int LAYOUT_FRAGMENTCONTEST = 89;

  private static final int LAYOUT_FRAGMENTCONTESTDETAIL = 90;

  private static final int LAYOUT_FRAGMENTECBANNERIMAGES = 91;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 92;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRAL = 93;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT = 94;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO = 95;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS = 96;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER = 97;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA = 98;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET = 99;

  /**
   * Id 100 closes group 1: 99 / 50 = 1. It is the last id whose case is written inside
   * getDataBinder itself.
   */
  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE = 100;

  /**
   * Id 101 is the first id sent to a helper: 100 / 50 = 2 selects createFragmentBinding, whose
   * first case is this one.
   */
  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT = 101;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION = 102;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE = 103;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS = 104;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS = 105;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER = 106;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET = 107;

  private static final int LAYOUT_FRAGMENTFEEDMORE = 108;

  private static final int LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET = 109;

  private static final int LAYOUT_FRAGMENTFILESANDDOCUMENTS = 110;

  private static final int LAYOUT_FRAGMENTFILTER = 111;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW = 112;

  private static final int LAYOUT_FRAGMENTINTERESTS = 113;

  private static final int LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE = 114;

  private static final int LAYOUT_FRAGMENTLAYOUT = 115;

  private static final int LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER = 116;

  private static final int LAYOUT_FRAGMENTLIKES = 117;

  private static final int LAYOUT_FRAGMENTLOOKINGFOR = 118;

  private static final int LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET = 119;

  private static final int LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET = 120;

  private static final int LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET = 121;

  private static final int LAYOUT_FRAGMENTMYSCHEDULEMEETINGS = 122;

  private static final int LAYOUT_FRAGMENTMYSCHEDULESESSION = 123;

  private static final int LAYOUT_FRAGMENTNEWCHAT = 124;

  private static final int LAYOUT_FRAGMENTNOTES = 125;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET = 126;

  private static final int LAYOUT_FRAGMENTONE = 127;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 128;

  private static final int LAYOUT_FRAGMENTPROFILEHOME = 129;

  private static final int LAYOUT_FRAGMENTPROFILESECTIONSEARCH = 130;

  private static final int LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET = 131;

  private static final int LAYOUT_FRAGMENTSESSIONHISTORY = 132;

  private static final int LAYOUT_FRAGMENTSETTINGS = 133;

  private static final int LAYOUT_FRAGMENTSETTINGSGENERALTAB = 134;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB = 135;

  private static final int LAYOUT_FRAGMENTSOCIALLINKS = 136;

  private static final int LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET = 137;

  private static final int LAYOUT_FRAGMENTTICKETANDINVOICES = 138;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTH = 139;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL = 140;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET = 141;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE = 142;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE = 143;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE = 144;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER = 145;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 146;

  private static final int LAYOUT_FRAGMENTYESNOBOTTOMSHEET = 147;

  private static final int LAYOUT_FULLVIDEOFRAGMENT = 148;

  private static final int LAYOUT_HAPPENINGNOWFRAGLAYOUT = 149;

  /**
   * Id 150 is the last id of createFragmentBinding: 149 / 50 = 2. Id 151 already gives 3.
   */
  private static final int LAYOUT_INFOTOOLTIPONBOARDING = 150;

  /**
   * Id 151 opens group 3, handled by createItemBinding: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_INTERACTIVECHATMESSAGEITEM = 151;

  private static final int LAYOUT_INTERACTIVELAYOUT = 152;

  private static final int LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT = 153;

  private static final int LAYOUT_ITEMALLEVENTS = 154;

  private static final int LAYOUT_ITEMALLEVENTSDEMO = 155;

  private static final int LAYOUT_ITEMATTENDEELIST = 156;

  private static final int LAYOUT_ITEMBLOCKEDUSER = 157;

  private static final int LAYOUT_ITEMBOOKMARKBOOTH = 158;

  private static final int LAYOUT_ITEMBOOKMARKBOOTHSHIMMER = 159;

  private static final int LAYOUT_ITEMCHATCONVERSATIONDOCUMENT = 160;

  private static final int LAYOUT_ITEMCHATCONVERSATIONIMAGE = 161;

  private static final int LAYOUT_ITEMCHATCONVERSATIONSHIMMER = 162;

  private static final int LAYOUT_ITEMCHATCONVERSATIONTEXT = 163;

  private static final int LAYOUT_ITEMCHATCONVERSATIONVIDEO = 164;

  private static final int LAYOUT_ITEMCHATMESSAGESLIST = 165;

  private static final int LAYOUT_ITEMCHATMESSAGESLISTSHIMMER = 166;

  private static final int LAYOUT_ITEMCHATREPLYTAG = 167;

  private static final int LAYOUT_ITEMCOUNTRYLAYOUT = 168;

  private static final int LAYOUT_ITEMEMOJI = 169;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER = 170;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALANALYTICS = 171;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHER = 172;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS = 173;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER = 174;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES = 175;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO = 176;

  private static final int LAYOUT_ITEMGENDERLIST = 177;

  private static final int LAYOUT_ITEMLANGUAGELAYOUT = 178;

  private static final int LAYOUT_ITEMLANGUAGELAYOUTSHIMMER = 179;

  private static final int LAYOUT_ITEMLARGEVIRTUALBOOTH = 180;

  private static final int LAYOUT_ITEMLOGGEDINEVENT = 181;

  private static final int LAYOUT_ITEMMEDIUMVIRTUALBOOTH = 182;

  private static final int LAYOUT_ITEMMULTICHOICE = 183;

  private static final int LAYOUT_ITEMMYSCHEDULEMEETINGDATE = 184;

  private static final int LAYOUT_ITEMMYSCHEDULEMEETINGLIST = 185;

  private static final int LAYOUT_ITEMMYSCHEDULESESSIONSLIST = 186;

  private static final int LAYOUT_ITEMNEWCHATCONTACTLIST = 187;

  private static final int LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER = 188;

  private static final int LAYOUT_ITEMNOTES = 189;

  private static final int LAYOUT_ITEMNOTESSHIMMER = 190;

  private static final int LAYOUT_ITEMONGOINGEVENT = 191;

  private static final int LAYOUT_ITEMONGOINGEVENTDEMO = 192;

  private static final int LAYOUT_ITEMREACTIONEMOJIWITHCOUNT = 193;

  private static final int LAYOUT_ITEMREPORTOPTION = 194;

  private static final int LAYOUT_ITEMSMALLVIRTUALBOOTH = 195;

  private static final int LAYOUT_ITEMSURVEYCHECKBOXRADIO = 196;

  private static final int LAYOUT_ITEMSURVEYLIST = 197;

  private static final int LAYOUT_ITEMSURVEYQUESTION = 198;

  private static final int LAYOUT_ITEMSURVEYQUESTIONRATINGBAR = 199;

  /**
   * Id 200, item_survey_shimmer, is the last case in createItemBinding: 199 / 50 = 3.
   */
  private static final int LAYOUT_ITEMSURVEYSHIMMER = 200;

  /**
   * Id 201 opens group 4: 200 / 50 = 4 selects createUserAndLayoutBinding.
   */
  private static final int LAYOUT_ITEMUSERCONSENT = 201;

  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY = 202;

  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST = 203;

  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL = 204;

  private static final int LAYOUT_ITEMVIRTUALBOOTHUSERMEET = 205;

  private static final int LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE = 206;

  private static final int LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT = 207;

  private static final int LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO = 208;

  private static final int LAYOUT_JOINSESSIONBOTTOMLAYOUT = 209;

  private static final int LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT = 210;

  private static final int LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET = 211;

  private static final int LAYOUT_LAYOUTASKQUESTIONITEM = 212;

  private static final int LAYOUT_LAYOUTBANNERVIEWPAGERITEM = 213;

  private static final int LAYOUT_LAYOUTBOTTOMLOADER = 214;

  private static final int LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET = 215;

  private static final int LAYOUT_LAYOUTCHANGEPASSWORD = 216;

  private static final int LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET = 217;

  private static final int LAYOUT_LAYOUTCONTESTEMPTYSCREEN = 218;

  private static final int LAYOUT_LAYOUTCOVERIMAGEITEM = 219;

  private static final int LAYOUT_LAYOUTDELEGATEPROFILE = 220;

  private static final int LAYOUT_LAYOUTDIALOGLOADING = 221;

  private static final int LAYOUT_LAYOUTEDITCOVERIMAGE = 222;

  private static final int LAYOUT_LAYOUTEMPTYSCREEN = 223;

  private static final int LAYOUT_LAYOUTEVENTDESCRIPTIONPOPUP = 224;

  private static final int LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR = 225;

  private static final int LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET = 226;

  private static final int LAYOUT_LAYOUTFILESBROUCHERITEM = 227;

  private static final int LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER = 228;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMBUTTON = 229;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMSHEET = 230;

  private static final int LAYOUT_LAYOUTFILTERITEM = 231;

  private static final int LAYOUT_LAYOUTFORGOTPASSWORD = 232;

  private static final int LAYOUT_LAYOUTHEADERCOMMONUI = 233;

  private static final int LAYOUT_LAYOUTINTERESTLISTITEM = 234;

  private static final int LAYOUT_LAYOUTLANGUAGESELECTIONOPTION = 235;

  private static final int LAYOUT_LAYOUTLEADERBOARDPOINTS = 236;

  private static final int LAYOUT_LAYOUTLOGIN = 237;

  private static final int LAYOUT_LAYOUTLOGINWITHCODE = 238;

  private static final int LAYOUT_LAYOUTLOUNGECHATPARTICIPATE = 239;

  private static final int LAYOUT_LAYOUTLOUNGEJOIN = 240;

  private static final int LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO = 241;

  private static final int LAYOUT_LAYOUTMEETINGDATEWITHDAY = 242;

  private static final int LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET = 243;

  private static final int LAYOUT_LAYOUTNOTIFICATIONITEMLIST = 244;

  private static final int LAYOUT_LAYOUTONBOARDING = 245;

  private static final int LAYOUT_LAYOUTOPTIONSBOTTOMSHEET = 246;

  private static final int LAYOUT_LAYOUTPARTICIPATELISTITEM = 247;

  private static final int LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM = 248;

  private static final int LAYOUT_LAYOUTPEOPLEPROFILE = 249;

  /**
   * Id 250 is the last case of createUserAndLayoutBinding: 249 / 50 = 4.
   */
  private static final int LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER = 250;

  /**
   * Id 251 opens group 5: 250 / 50 = 5 selects createLayoutBinding.
   */
  private static final int LAYOUT_LAYOUTPHONECODEBOTTOMSHEET = 251;

  private static final int LAYOUT_LAYOUTPINNEDCHAT = 252;

  private static final int LAYOUT_LAYOUTPOLLITEM = 253;

  private static final int LAYOUT_LAYOUTPOPUPEDITPROFILE = 254;

  private static final int LAYOUT_LAYOUTPOWEREDBY = 255;

  private static final int LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM = 256;

  private static final int LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET = 257;

  private static final int LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW = 258;

  private static final int LAYOUT_LAYOUTRECEPTIONEVENTBANNER = 259;

  private static final int LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW = 260;

  private static final int LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW = 261;

  private static final int LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW = 262;

  private static final int LAYOUT_LAYOUTRECEPTIONMAIN = 263;

  private static final int LAYOUT_LAYOUTRECEPTIONROOMSROW = 264;

  private static final int LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER = 265;

  private static final int LAYOUT_LAYOUTRESETPASSWORD = 266;

  private static final int LAYOUT_LAYOUTROOMDETAILHOST = 267;

  private static final int LAYOUT_LAYOUTROOMJOIN = 268;

  private static final int LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET = 269;

  private static final int LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM = 270;

  private static final int LAYOUT_LAYOUTROOMPARTICIPANTS = 271;

  private static final int LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET = 272;

  private static final int LAYOUT_LAYOUTROOMSHIMMER = 273;

  private static final int LAYOUT_LAYOUTROOMSINGLEITEM = 274;

  private static final int LAYOUT_LAYOUTROOMVIEWPAGERITEM = 275;

  private static final int LAYOUT_LAYOUTROOMSMAIN = 276;

  private static final int LAYOUT_LAYOUTSCHEDULEMEETING = 277;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYSCREEN = 278;

  private static final int LAYOUT_LAYOUTSESSIONATTENDEEITEM = 279;

  private static final int LAYOUT_LAYOUTSESSIONBOTTOMTABS = 280;

  private static final int LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET = 281;

  private static final int LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER = 282;

  private static final int LAYOUT_LAYOUTSESSIONSPEAKERITEM = 283;

  private static final int LAYOUT_LAYOUTSESSIONSPONSORSITEM = 284;

  private static final int LAYOUT_LAYOUTSIGNUP = 285;

  private static final int LAYOUT_LAYOUTSIGNUPHEADER = 286;

  private static final int LAYOUT_LAYOUTSORTBOTTOMSHEET = 287;

  private static final int LAYOUT_LAYOUTSPECTATORPHOTO = 288;

  private static final int LAYOUT_LAYOUTSPONSORADVIEWPAGER = 289;

  private static final int LAYOUT_LAYOUTSURVEYQUESTIONBOTTOMSHEET = 290;

  private static final int LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET = 291;

  private static final int LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET = 292;

  private static final int LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET = 293;

  private static final int LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET = 294;

  private static final int LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET = 295;

  private static final int LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT = 296;

  private static final int LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET = 297;

  private static final int LAYOUT_LAYOUTUPCOMMINGSESSIONITEM = 298;

  private static final int LAYOUT_LAYOUTUSERBLOCKED = 299;

  /**
   * Id 300 is the last case of createLayoutBinding: 299 / 50 = 5.
   */
  private static final int LAYOUT_LAYOUTVIDEOCALLITEM = 300;

  /**
   * Id 301 opens group 6: 300 / 50 = 6 selects createScreenBinding.
   */
  private static final int LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT = 301;

  private static final int LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN = 302;

  private static final int LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER = 303;

  private static final int LAYOUT_LEADERBOARDFRAGLAYOUT = 304;

  private static final int LAYOUT_LEADERBOARDLISTITEM = 305;

  private static final int LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER = 306;

  private static final int LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER = 307;

  private static final int LAYOUT_LEADERBOARDPOINTLISTITEM = 308;

  private static final int LAYOUT_LIKESROWITEM = 309;

  private static final int LAYOUT_LOUNGEFRAGLAYOUT = 310;

  private static final int LAYOUT_LOUNGELISTITEM = 311;

  private static final int LAYOUT_LOUNGELISTITEMSHIMMER = 312;

  private static final int LAYOUT_LOUNGELISTPARTICIPATEIMAGE = 313;

  private static final int LAYOUT_LOUNGEROOMINFO = 314;

  private static final int LAYOUT_LOUNGETABLEINFO = 315;

  private static final int LAYOUT_MAINSTAGEPOLL = 316;

  private static final int LAYOUT_MAINSTAGEQNA = 317;

  private static final int LAYOUT_MULTISELECTITEM = 318;

  private static final int LAYOUT_NOTIFICATIONBADGE = 319;

  private static final int LAYOUT_OPTIONSPROFILEONLINESTATUS = 320;

  private static final int LAYOUT_PARTICIPANTPOPUPLAYOUT = 321;

  private static final int LAYOUT_PEOPLEDELEGATEFRAGLAYOUT = 322;

  private static final int LAYOUT_PEOPLEDELEGATESEARCHLISTITEM = 323;

  private static final int LAYOUT_PEOPLELISTITEM = 324;

  private static final int LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER = 325;

  private static final int LAYOUT_PEOPLEPROFILESESSIONITEM = 326;

  private static final int LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER = 327;

  private static final int LAYOUT_PHONECODETEXTVIEW = 328;

  private static final int LAYOUT_POLLPARTICIPATEROWITEM = 329;

  private static final int LAYOUT_POPUPMENULAYOUT = 330;

  private static final int LAYOUT_PROFILEMEETINGSLOTITEM = 331;

  private static final int LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER = 332;

  private static final int LAYOUT_PROFILESECTIONNAVIGATIONDRAWER = 333;

  private static final int LAYOUT_QUIZCONTESTFINISH = 334;

  private static final int LAYOUT_QUIZCONTESTLAYOUT = 335;

  private static final int LAYOUT_QUIZOPTIONROWITEM = 336;

  private static final int LAYOUT_QUIZWINNERSITEM = 337;

  private static final int LAYOUT_REPORTOPTIONS = 338;

  private static final int LAYOUT_ROWITEMFILEATTACHMENT = 339;

  private static final int LAYOUT_ROWITEMINTEREST = 340;

  private static final int LAYOUT_SCREENTITLELAYOUT = 341;

  private static final int LAYOUT_SEARCHLAYOUT = 342;

  private static final int LAYOUT_SEARCHLAYOUTWITHBACK = 343;

  private static final int LAYOUT_SESSIONFRAGMENTLAYOUT = 344;

  private static final int LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT = 345;

  private static final int LAYOUT_SESSIONINNERLISTITEM = 346;

  private static final int LAYOUT_SESSIONINNERLISTITEMSHIMMER = 347;

  private static final int LAYOUT_SESSIONLISTITEM = 348;

  private static final int LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT = 349;

  /**
   * Id 350 is the last case of createScreenBinding: 349 / 50 = 6.
   */
  private static final int LAYOUT_SHIMARCOMMENTROWLAYOUT = 350;

  /**
   * Id 351 opens group 7: 350 / 50 = 7 selects createSplashSurveyBinding.
   */
  private static final int LAYOUT_SHIMARFEED = 351;

  private static final int LAYOUT_SHIMARLIKESROWITEM = 352;

  private static final int LAYOUT_SPINNERLISTITEM = 353;

  private static final int LAYOUT_SPLASHACTIVITY = 354;

  private static final int LAYOUT_SURVEYCOMPLETEDDIALOG = 355;

  private static final int LAYOUT_SURVEYQUESTIONDATEPICKER = 356;

  private static final int LAYOUT_SURVEYQUESTIONDROPDOWN = 357;

  private static final int LAYOUT_SURVEYQUESTIONEDITTEXT = 358;

  private static final int LAYOUT_TAGSUGGESTIONITEM = 359;

  private static final int LAYOUT_TEXTCONTESTLAYOUT = 360;

  private static final int LAYOUT_TEXTCONTESTPOSTNAMETITLE = 361;

  private static final int LAYOUT_TIMEZONERECOMMENDEDLAYOUT = 362;

  private static final int LAYOUT_TOASTLAYOUT = 363;

  private static final int LAYOUT_VIEWPROFILECHATMESSAGEITEM = 364;

  private static final int LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER = 365;

  /**
   * Id 366 is the highest id. 365 / 50 = 7, so the outer switch needs no group 8, and the table
   * capacities of 366 match this count.
   */
  private static final int LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT = 366;

  /**
   * Keyed by R.layout resource id and valued by internal id 1 to 366. It is public and static, and
   * getDataBinder reads it on every call. The capacity of 366 matches the puts below, so the
   * arrays need no growth while the block fills them.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(366);

  /**
   * Filled once when the class initializes. SparseIntArray keeps its keys sorted and looks them up
   * by binary search, so a lookup among 366 keys takes about 9 comparisons. put with an existing
   * key overwrites, so each resource id can hold only one route.
   */
  static 
  {
    // The literal values 1 to 30 here are the same numbers as the constants
    // LAYOUT_ACTIVITYBLOCKEDUSERS through LAYOUT_CATEGORYCONTESTSLIST. If one of those constants
    // changes without its literal, the entry routes to a different case.
    layoutIds.put(R.layout.activity_blocked_users, 1);
    layoutIds.put(R.layout.activity_contest_navigation, 2);
    layoutIds.put(R.layout.activity_create_contest, 3);
    layoutIds.put(R.layout.activity_create_feed, 4);
    layoutIds.put(R.layout.activity_event_list, 5);
    layoutIds.put(R.layout.activity_exhibitor_central, 6);
    layoutIds.put(R.layout.activity_feed_detail, 7);
    layoutIds.put(R.layout.activity_general_survey, 8);
    layoutIds.put(R.layout.activity_main, 9);
    layoutIds.put(R.layout.activity_message_list, 10);
    layoutIds.put(R.layout.activity_new_chat, 11);
    layoutIds.put(R.layout.activity_product_video, 12);
    layoutIds.put(R.layout.activity_profile, 13);
    layoutIds.put(R.layout.activity_profile_sections, 14);
    layoutIds.put(R.layout.activity_scan_lead, 15);
    layoutIds.put(R.layout.activity_search, 16);
    layoutIds.put(R.layout.activity_session_list_detail, 17);
    layoutIds.put(R.layout.activity_set_password, 18);
    layoutIds.put(R.layout.activity_survey_question, 19);
    layoutIds.put(R.layout.activity_video_call, 20);
    layoutIds.put(R.layout.activity_view_all_navigation, 21);
    layoutIds.put(R.layout.activity_web_view, 22);
    layoutIds.put(R.layout.activity_welcome_video, 23);
    layoutIds.put(R.layout.add_image_row_item, 24);
    layoutIds.put(R.layout.add_notes_bottom_sheet_layout, 25);
    layoutIds.put(R.layout.base_activity, 26);
    layoutIds.put(R.layout.bottom_sheet_attendee_report_options, 27);
    layoutIds.put(R.layout.bottom_sheet_nav_menu_item, 28);
    layoutIds.put(R.layout.bottom_sheet_single_device_alert, 29);
    // category_contests_list is the last entry written as a literal, 30. It must stay equal to
    // LAYOUT_CATEGORYCONTESTSLIST, or the first switch matches it to another layout's case and
    // that case's tag check throws.
    layoutIds.put(R.layout.category_contests_list, 30);
    // From here on the values come from the constants directly. chat_edit_text_layout maps to 31,
    // and getDataBinder routes it by (31 - 1) / 50 = 0.
    layoutIds.put(R.layout.chat_edit_text_layout, LAYOUT_CHATEDITTEXTLAYOUT);
    layoutIds.put(R.layout.chat_message_item, LAYOUT_CHATMESSAGEITEM);
    layoutIds.put(R.layout.chat_message_item_shimmer, LAYOUT_CHATMESSAGEITEMSHIMMER);
    layoutIds.put(R.layout.comment_delete_popup_layout, LAYOUT_COMMENTDELETEPOPUPLAYOUT);
    layoutIds.put(R.layout.comment_row_layout, LAYOUT_COMMENTROWLAYOUT);
    layoutIds.put(R.layout.common_no_entity_found_dialog, LAYOUT_COMMONNOENTITYFOUNDDIALOG);
    layoutIds.put(R.layout.common_yes_no_dialog, LAYOUT_COMMONYESNODIALOG);
    layoutIds.put(R.layout.contest_comment, LAYOUT_CONTESTCOMMENT);
    layoutIds.put(R.layout.contest_detail_fragment, LAYOUT_CONTESTDETAILFRAGMENT);
    layoutIds.put(R.layout.contest_filter_row_layout, LAYOUT_CONTESTFILTERROWLAYOUT);
    layoutIds.put(R.layout.contest_fragment_layout, LAYOUT_CONTESTFRAGMENTLAYOUT);
    layoutIds.put(R.layout.contest_fragment_row_item, LAYOUT_CONTESTFRAGMENTROWITEM);
    layoutIds.put(R.layout.contest_fragment_row_item_shimmer, LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER);
    layoutIds.put(R.layout.contest_info_bottom_sheet_layout, LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT);
    layoutIds.put(R.layout.contest_join_row_item, LAYOUT_CONTESTJOINROWITEM);
    layoutIds.put(R.layout.contest_like_count_layout, LAYOUT_CONTESTLIKECOUNTLAYOUT);
    layoutIds.put(R.layout.contest_post_image, LAYOUT_CONTESTPOSTIMAGE);
    layoutIds.put(R.layout.contest_post_name_title, LAYOUT_CONTESTPOSTNAMETITLE);
    layoutIds.put(R.layout.contest_post_text, LAYOUT_CONTESTPOSTTEXT);
    layoutIds.put(R.layout.contest_post_video, LAYOUT_CONTESTPOSTVIDEO);
    layoutIds.put(R.layout.contest_row_header, LAYOUT_CONTESTROWHEADER);
    layoutIds.put(R.layout.contest_text_like_count_layout, LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT);
    layoutIds.put(R.layout.contest_viewpager_fragment_layout, LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT);
    layoutIds.put(R.layout.country_bottom_sheet_layout, LAYOUT_COUNTRYBOTTOMSHEETLAYOUT);
    layoutIds.put(R.layout.create_feed_poll_layout, LAYOUT_CREATEFEEDPOLLLAYOUT);
    layoutIds.put(R.layout.custom_bottom_menu, LAYOUT_CUSTOMBOTTOMMENU);
    layoutIds.put(R.layout.custom_file_input, LAYOUT_CUSTOMFILEINPUT);
    layoutIds.put(R.layout.delegates_list_item, LAYOUT_DELEGATESLISTITEM);
    layoutIds.put(R.layout.delegates_list_item_shim_placeholder, LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER);
    layoutIds.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    layoutIds.put(R.layout.dropdown_list_item, LAYOUT_DROPDOWNLISTITEM);
    layoutIds.put(R.layout.empty_contest_list, LAYOUT_EMPTYCONTESTLIST);
    layoutIds.put(R.layout.error_info_bottom_sheet_layout, LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT);
    layoutIds.put(R.layout.error_toast_layout, LAYOUT_ERRORTOASTLAYOUT);
    layoutIds.put(R.layout.event_details_header, LAYOUT_EVENTDETAILSHEADER);
    layoutIds.put(R.layout.event_feeds_frag_layout, LAYOUT_EVENTFEEDSFRAGLAYOUT);
    layoutIds.put(R.layout.feed_comment, LAYOUT_FEEDCOMMENT);
    layoutIds.put(R.layout.feed_empty, LAYOUT_FEEDEMPTY);
    layoutIds.put(R.layout.feed_filter_row_layout, LAYOUT_FEEDFILTERROWLAYOUT);
    layoutIds.put(R.layout.feed_header, LAYOUT_FEEDHEADER);
    // feed_image maps to 71. getDataBinder computes 70 / 50 = 1 and matches it in the second
    // inline switch, building FeedImageBindingImpl.
    layoutIds.put(R.layout.feed_image, LAYOUT_FEEDIMAGE);
    layoutIds.put(R.layout.feed_introduction, LAYOUT_FEEDINTRODUCTION);
    layoutIds.put(R.layout.feed_like_count_layout, LAYOUT_FEEDLIKECOUNTLAYOUT);
    layoutIds.put(R.layout.feed_link, LAYOUT_FEEDLINK);
    layoutIds.put(R.layout.feed_name_title, LAYOUT_FEEDNAMETITLE);
    layoutIds.put(R.layout.feed_poll, LAYOUT_FEEDPOLL);
    layoutIds.put(R.layout.feed_text, LAYOUT_FEEDTEXT);
    layoutIds.put(R.layout.files_and_document_popup_layout, LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT);
    layoutIds.put(R.layout.filter_fragment_layout, LAYOUT_FILTERFRAGMENTLAYOUT);
    layoutIds.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    layoutIds.put(R.layout.fragment_app_update_multi_event, LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT);
    layoutIds.put(R.layout.fragment_ask_question_status, LAYOUT_FRAGMENTASKQUESTIONSTATUS);
    layoutIds.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    layoutIds.put(R.layout.fragment_bookmarks_booth_tab, LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB);
    layoutIds.put(R.layout.fragment_bookmarks_speaker_delegate, LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE);
    layoutIds.put(R.layout.fragment_briefcase, LAYOUT_FRAGMENTBRIEFCASE);
    layoutIds.put(R.layout.fragment_category_contests_list, LAYOUT_FRAGMENTCATEGORYCONTESTSLIST);
    layoutIds.put(R.layout.fragment_chat_coversation, LAYOUT_FRAGMENTCHATCOVERSATION);
    layoutIds.put(R.layout.fragment_contest, LAYOUT_FRAGMENTCONTEST);
    layoutIds.put(R.layout.fragment_contest_detail, LAYOUT_FRAGMENTCONTESTDETAIL);
    layoutIds.put(R.layout.fragment_ec_banner_images, LAYOUT_FRAGMENTECBANNERIMAGES);
    layoutIds.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    // fragment_exhibitor_central maps to 93, group 92 / 50 = 1, which builds
    // FragmentWeldeTecBinding2.
    layoutIds.put(R.layout.fragment_exhibitor_central, LAYOUT_FRAGMENTEXHIBITORCENTRAL);
    layoutIds.put(R.layout.fragment_exhibitor_central_add_product, LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT);
    layoutIds.put(R.layout.fragment_exhibitor_central_add_video, LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO);
    layoutIds.put(R.layout.fragment_exhibitor_central_analytics, LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS);
    layoutIds.put(R.layout.fragment_exhibitor_central_broucher, LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER);
    layoutIds.put(R.layout.fragment_exhibitor_central_custom_cta, LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA);
    layoutIds.put(R.layout.fragment_exhibitor_central_delete_product_bootm_sheet, LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET);
    layoutIds.put(R.layout.fragment_exhibitor_central_edit_profile, LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE);
    // fragment_exhibitor_central_engagement maps to 101, the first value that routes to a helper:
    // 100 / 50 = 2, createFragmentBinding.
    layoutIds.put(R.layout.fragment_exhibitor_central_engagement, LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT);
    layoutIds.put(R.layout.fragment_exhibitor_central_information, LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION);
    layoutIds.put(R.layout.fragment_exhibitor_central_product_and_service, LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE);
    layoutIds.put(R.layout.fragment_exhibitor_central_product_videos, LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS);
    layoutIds.put(R.layout.fragment_exhibitor_central_social_links, LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS);
    layoutIds.put(R.layout.fragment_exhibitor_central_team_member, LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER);
    layoutIds.put(R.layout.fragment_exhibitor_central_video_selection_bottom_sheet, LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_feed_more, LAYOUT_FRAGMENTFEEDMORE);
    layoutIds.put(R.layout.fragment_file_picker_options_bottom_sheet, LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_files_and_documents, LAYOUT_FRAGMENTFILESANDDOCUMENTS);
    layoutIds.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    layoutIds.put(R.layout.fragment_full_screen_image_preview, LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW);
    layoutIds.put(R.layout.fragment_interests, LAYOUT_FRAGMENTINTERESTS);
    layoutIds.put(R.layout.fragment_languageandtimezone, LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE);
    layoutIds.put(R.layout.fragment_layout, LAYOUT_FRAGMENTLAYOUT);
    layoutIds.put(R.layout.fragment_layout_lounge_viewpager, LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER);
    layoutIds.put(R.layout.fragment_likes, LAYOUT_FRAGMENTLIKES);
    layoutIds.put(R.layout.fragment_looking_for, LAYOUT_FRAGMENTLOOKINGFOR);
    layoutIds.put(R.layout.fragment_messages_list_bottom_sheet, LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_messages_list_options_bottom_sheet, LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_my_schedule_meeting_bottm_sheet, LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET);
    layoutIds.put(R.layout.fragment_my_schedule_meetings, LAYOUT_FRAGMENTMYSCHEDULEMEETINGS);
    layoutIds.put(R.layout.fragment_my_schedule_session, LAYOUT_FRAGMENTMYSCHEDULESESSION);
    layoutIds.put(R.layout.fragment_new_chat, LAYOUT_FRAGMENTNEWCHAT);
    layoutIds.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    layoutIds.put(R.layout.fragment_notification_list_bottom_sheet, LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    layoutIds.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    layoutIds.put(R.layout.fragment_profile_home, LAYOUT_FRAGMENTPROFILEHOME);
    layoutIds.put(R.layout.fragment_profile_section_search, LAYOUT_FRAGMENTPROFILESECTIONSEARCH);
    layoutIds.put(R.layout.fragment_scan_lead_delegate_profile_bottomsheet, LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_session_history, LAYOUT_FRAGMENTSESSIONHISTORY);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_settings_general_tab, LAYOUT_FRAGMENTSETTINGSGENERALTAB);
    layoutIds.put(R.layout.fragment_settings_notifications_tab, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB);
    layoutIds.put(R.layout.fragment_social_links, LAYOUT_FRAGMENTSOCIALLINKS);
    layoutIds.put(R.layout.fragment_switch_event_alert_bottom_sheet, LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_ticket_and_invoices, LAYOUT_FRAGMENTTICKETANDINVOICES);
    layoutIds.put(R.layout.fragment_virtual_booth, LAYOUT_FRAGMENTVIRTUALBOOTH);
    layoutIds.put(R.layout.fragment_virtual_booth_product_detail, LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL);
    layoutIds.put(R.layout.fragment_virtual_booth_user_meet, LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET);
    layoutIds.put(R.layout.fragment_virtual_booth_user_up_vote, LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE);
    layoutIds.put(R.layout.fragment_virtual_booth_view_more, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE);
    layoutIds.put(R.layout.fragment_virtual_booth_view_profile, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE);
    layoutIds.put(R.layout.fragment_virtual_booth_view_profile_team_member, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER);
    layoutIds.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(R.layout.fragment_yes_no_bottom_sheet, LAYOUT_FRAGMENTYESNOBOTTOMSHEET);
    layoutIds.put(R.layout.full_video_fragment, LAYOUT_FULLVIDEOFRAGMENT);
    layoutIds.put(R.layout.happening_now_frag_layout, LAYOUT_HAPPENINGNOWFRAGLAYOUT);
    layoutIds.put(R.layout.info_tooltip_onboarding, LAYOUT_INFOTOOLTIPONBOARDING);
    // interactive_chat_message_item maps to 151, and 150 / 50 = 3 sends it to createItemBinding.
    layoutIds.put(R.layout.interactive_chat_message_item, LAYOUT_INTERACTIVECHATMESSAGEITEM);
    layoutIds.put(R.layout.interactive_layout, LAYOUT_INTERACTIVELAYOUT);
    layoutIds.put(R.layout.introduction_image_thumb_layout, LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT);
    layoutIds.put(R.layout.item_all_events, LAYOUT_ITEMALLEVENTS);
    layoutIds.put(R.layout.item_all_events_demo, LAYOUT_ITEMALLEVENTSDEMO);
    layoutIds.put(R.layout.item_attendee_list, LAYOUT_ITEMATTENDEELIST);
    layoutIds.put(R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
    layoutIds.put(R.layout.item_bookmark_booth, LAYOUT_ITEMBOOKMARKBOOTH);
    layoutIds.put(R.layout.item_bookmark_booth_shimmer, LAYOUT_ITEMBOOKMARKBOOTHSHIMMER);
    layoutIds.put(R.layout.item_chat_conversation_document, LAYOUT_ITEMCHATCONVERSATIONDOCUMENT);
    layoutIds.put(R.layout.item_chat_conversation_image, LAYOUT_ITEMCHATCONVERSATIONIMAGE);
    layoutIds.put(R.layout.item_chat_conversation_shimmer, LAYOUT_ITEMCHATCONVERSATIONSHIMMER);
    layoutIds.put(R.layout.item_chat_conversation_text, LAYOUT_ITEMCHATCONVERSATIONTEXT);
    layoutIds.put(R.layout.item_chat_conversation_video, LAYOUT_ITEMCHATCONVERSATIONVIDEO);
    layoutIds.put(R.layout.item_chat_messages_list, LAYOUT_ITEMCHATMESSAGESLIST);
    layoutIds.put(R.layout.item_chat_messages_list_shimmer, LAYOUT_ITEMCHATMESSAGESLISTSHIMMER);
    layoutIds.put(R.layout.item_chat_reply_tag, LAYOUT_ITEMCHATREPLYTAG);
    layoutIds.put(R.layout.item_country_layout, LAYOUT_ITEMCOUNTRYLAYOUT);
    layoutIds.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    layoutIds.put(R.layout.item_exhibitor_central_active_user, LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER);
    layoutIds.put(R.layout.item_exhibitor_central_analytics, LAYOUT_ITEMEXHIBITORCENTRALANALYTICS);
    layoutIds.put(R.layout.item_exhibitor_central_broucher, LAYOUT_ITEMEXHIBITORCENTRALBROUCHER);
    layoutIds.put(R.layout.item_exhibitor_central_broucher_progress, LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS);
    layoutIds.put(R.layout.item_exhibitor_central_engage_user, LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER);
    layoutIds.put(R.layout.item_exhibitor_central_product_and_services, LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES);
    layoutIds.put(R.layout.item_exhibitor_central_product_video, LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO);
    layoutIds.put(R.layout.item_gender_list, LAYOUT_ITEMGENDERLIST);
    layoutIds.put(R.layout.item_language_layout, LAYOUT_ITEMLANGUAGELAYOUT);
    layoutIds.put(R.layout.item_language_layout_shimmer, LAYOUT_ITEMLANGUAGELAYOUTSHIMMER);
    layoutIds.put(R.layout.item_large_virtual_booth, LAYOUT_ITEMLARGEVIRTUALBOOTH);
    layoutIds.put(R.layout.item_logged_in_event, LAYOUT_ITEMLOGGEDINEVENT);
    layoutIds.put(R.layout.item_medium_virtual_booth, LAYOUT_ITEMMEDIUMVIRTUALBOOTH);
    layoutIds.put(R.layout.item_multi_choice, LAYOUT_ITEMMULTICHOICE);
    layoutIds.put(R.layout.item_my_schedule_meeting_date, LAYOUT_ITEMMYSCHEDULEMEETINGDATE);
    layoutIds.put(R.layout.item_my_schedule_meeting_list, LAYOUT_ITEMMYSCHEDULEMEETINGLIST);
    layoutIds.put(R.layout.item_my_schedule_sessions_list, LAYOUT_ITEMMYSCHEDULESESSIONSLIST);
    layoutIds.put(R.layout.item_new_chat_contact_list, LAYOUT_ITEMNEWCHATCONTACTLIST);
    layoutIds.put(R.layout.item_new_chat_contact_list_shimmer, LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER);
    layoutIds.put(R.layout.item_notes, LAYOUT_ITEMNOTES);
    layoutIds.put(R.layout.item_notes_shimmer, LAYOUT_ITEMNOTESSHIMMER);
    layoutIds.put(R.layout.item_ongoing_event, LAYOUT_ITEMONGOINGEVENT);
    layoutIds.put(R.layout.item_ongoing_event_demo, LAYOUT_ITEMONGOINGEVENTDEMO);
    layoutIds.put(R.layout.item_reaction_emoji_with_count, LAYOUT_ITEMREACTIONEMOJIWITHCOUNT);
    layoutIds.put(R.layout.item_report_option, LAYOUT_ITEMREPORTOPTION);
    layoutIds.put(R.layout.item_small_virtual_booth, LAYOUT_ITEMSMALLVIRTUALBOOTH);
    layoutIds.put(R.layout.item_survey_checkbox_radio, LAYOUT_ITEMSURVEYCHECKBOXRADIO);
    layoutIds.put(R.layout.item_survey_list, LAYOUT_ITEMSURVEYLIST);
    layoutIds.put(R.layout.item_survey_question, LAYOUT_ITEMSURVEYQUESTION);
    layoutIds.put(R.layout.item_survey_question_ratingbar, LAYOUT_ITEMSURVEYQUESTIONRATINGBAR);
    layoutIds.put(R.layout.item_survey_shimmer, LAYOUT_ITEMSURVEYSHIMMER);
    // item_user_consent maps to 201, and 200 / 50 = 4 sends it to createUserAndLayoutBinding.
    layoutIds.put(R.layout.item_user_consent, LAYOUT_ITEMUSERCONSENT);
    layoutIds.put(R.layout.item_virtual_booth_search_category, LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY);
    layoutIds.put(R.layout.item_virtual_booth_search_list, LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST);
    layoutIds.put(R.layout.item_virtual_booth_search_list_all, LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL);
    layoutIds.put(R.layout.item_virtual_booth_user_meet, LAYOUT_ITEMVIRTUALBOOTHUSERMEET);
    layoutIds.put(R.layout.item_virtual_booth_user_up_vote, LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE);
    layoutIds.put(R.layout.item_virtual_booth_view_profile_product, LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT);
    layoutIds.put(R.layout.item_virtual_booth_view_profile_video, LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO);
    layoutIds.put(R.layout.join_session_bottom_layout, LAYOUT_JOINSESSIONBOTTOMLAYOUT);
    layoutIds.put(R.layout.language_timezone_bottom_sheet_layout, LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT);
    layoutIds.put(R.layout.layout_add_to_celendar_bottom_sheet, LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET);
    layoutIds.put(R.layout.layout_ask_question_item, LAYOUT_LAYOUTASKQUESTIONITEM);
    layoutIds.put(R.layout.layout_banner_viewpager_item, LAYOUT_LAYOUTBANNERVIEWPAGERITEM);
    layoutIds.put(R.layout.layout_bottom_loader, LAYOUT_LAYOUTBOTTOMLOADER);
    layoutIds.put(R.layout.layout_cancel_reason_bottom_sheet, LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET);
    layoutIds.put(R.layout.layout_change_password, LAYOUT_LAYOUTCHANGEPASSWORD);
    layoutIds.put(R.layout.layout_chat_options_bottom_sheet, LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET);
    layoutIds.put(R.layout.layout_contest_empty_screen, LAYOUT_LAYOUTCONTESTEMPTYSCREEN);
    layoutIds.put(R.layout.layout_cover_image_item, LAYOUT_LAYOUTCOVERIMAGEITEM);
    layoutIds.put(R.layout.layout_delegate_profile, LAYOUT_LAYOUTDELEGATEPROFILE);
    layoutIds.put(R.layout.layout_dialog_loading, LAYOUT_LAYOUTDIALOGLOADING);
    layoutIds.put(R.layout.layout_edit_cover_image, LAYOUT_LAYOUTEDITCOVERIMAGE);
    layoutIds.put(R.layout.layout_empty_screen, LAYOUT_LAYOUTEMPTYSCREEN);
    layoutIds.put(R.layout.layout_event_description_popup, LAYOUT_LAYOUTEVENTDESCRIPTIONPOPUP);
    layoutIds.put(R.layout.layout_exhibitor_central_app_bar, LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR);
    layoutIds.put(R.layout.layout_feed_back_bottom_sheet, LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET);
    layoutIds.put(R.layout.layout_files_broucher_item, LAYOUT_LAYOUTFILESBROUCHERITEM);
    layoutIds.put(R.layout.layout_files_broucher_item_shimmer, LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER);
    layoutIds.put(R.layout.layout_filter_bottom_button, LAYOUT_LAYOUTFILTERBOTTOMBUTTON);
    layoutIds.put(R.layout.layout_filter_bottom_sheet, LAYOUT_LAYOUTFILTERBOTTOMSHEET);
    layoutIds.put(R.layout.layout_filter_item, LAYOUT_LAYOUTFILTERITEM);
    layoutIds.put(R.layout.layout_forgot_password, LAYOUT_LAYOUTFORGOTPASSWORD);
    layoutIds.put(R.layout.layout_header_common_ui, LAYOUT_LAYOUTHEADERCOMMONUI);
    layoutIds.put(R.layout.layout_interest_list_item, LAYOUT_LAYOUTINTERESTLISTITEM);
    layoutIds.put(R.layout.layout_language_selection_option, LAYOUT_LAYOUTLANGUAGESELECTIONOPTION);
    layoutIds.put(R.layout.layout_leaderboard_points, LAYOUT_LAYOUTLEADERBOARDPOINTS);
    layoutIds.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    layoutIds.put(R.layout.layout_login_with_code, LAYOUT_LAYOUTLOGINWITHCODE);
    layoutIds.put(R.layout.layout_lounge_chat_participate, LAYOUT_LAYOUTLOUNGECHATPARTICIPATE);
    layoutIds.put(R.layout.layout_lounge_join, LAYOUT_LAYOUTLOUNGEJOIN);
    layoutIds.put(R.layout.layout_main_bottom_sheet_logo, LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO);
    layoutIds.put(R.layout.layout_meeting_date_with_day, LAYOUT_LAYOUTMEETINGDATEWITHDAY);
    layoutIds.put(R.layout.layout_more_user_action_bottom_sheet, LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET);
    layoutIds.put(R.layout.layout_notification_item_list, LAYOUT_LAYOUTNOTIFICATIONITEMLIST);
    layoutIds.put(R.layout.layout_onboarding, LAYOUT_LAYOUTONBOARDING);
    layoutIds.put(R.layout.layout_options_bottom_sheet, LAYOUT_LAYOUTOPTIONSBOTTOMSHEET);
    layoutIds.put(R.layout.layout_participate_list_item, LAYOUT_LAYOUTPARTICIPATELISTITEM);
    layoutIds.put(R.layout.layout_participate_list_item_shimmer_item, LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM);
    layoutIds.put(R.layout.layout_people_profile, LAYOUT_LAYOUTPEOPLEPROFILE);
    layoutIds.put(R.layout.layout_people_profile_shim_placeholder, LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER);
    // layout_phone_code_bottom_sheet maps to 251, and 250 / 50 = 5 sends it to
    // createLayoutBinding, where it builds TimezoneSheetBinding.
    layoutIds.put(R.layout.layout_phone_code_bottom_sheet, LAYOUT_LAYOUTPHONECODEBOTTOMSHEET);
    layoutIds.put(R.layout.layout_pinned_chat, LAYOUT_LAYOUTPINNEDCHAT);
    layoutIds.put(R.layout.layout_poll_item, LAYOUT_LAYOUTPOLLITEM);
    layoutIds.put(R.layout.layout_popup_edit_profile, LAYOUT_LAYOUTPOPUPEDITPROFILE);
    layoutIds.put(R.layout.layout_powered_by, LAYOUT_LAYOUTPOWEREDBY);
    layoutIds.put(R.layout.layout_private_room_single_item, LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM);
    layoutIds.put(R.layout.layout_question_date_bottom_sheet, LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET);
    layoutIds.put(R.layout.layout_reaction_emoji_scrollview, LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW);
    layoutIds.put(R.layout.layout_reception_eventbanner, LAYOUT_LAYOUTRECEPTIONEVENTBANNER);
    layoutIds.put(R.layout.layout_reception_exhibitor_sponsor_row, LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW);
    layoutIds.put(R.layout.layout_reception_featured_session_row, LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW);
    layoutIds.put(R.layout.layout_reception_featured_session_speaker_row, LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW);
    layoutIds.put(R.layout.layout_reception_main, LAYOUT_LAYOUTRECEPTIONMAIN);
    layoutIds.put(R.layout.layout_reception_rooms_row, LAYOUT_LAYOUTRECEPTIONROOMSROW);
    layoutIds.put(R.layout.layout_reception_rooms_row_shimer, LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER);
    layoutIds.put(R.layout.layout_reset_password, LAYOUT_LAYOUTRESETPASSWORD);
    layoutIds.put(R.layout.layout_room_detail_host, LAYOUT_LAYOUTROOMDETAILHOST);
    layoutIds.put(R.layout.layout_room_join, LAYOUT_LAYOUTROOMJOIN);
    layoutIds.put(R.layout.layout_room_leave_bottom_sheet, LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET);
    layoutIds.put(R.layout.layout_room_moderator_join_bottom, LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM);
    layoutIds.put(R.layout.layout_room_participants, LAYOUT_LAYOUTROOMPARTICIPANTS);
    layoutIds.put(R.layout.layout_room_participants_bottom_sheet, LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET);
    layoutIds.put(R.layout.layout_room_shimmer, LAYOUT_LAYOUTROOMSHIMMER);
    layoutIds.put(R.layout.layout_room_single_item, LAYOUT_LAYOUTROOMSINGLEITEM);
    layoutIds.put(R.layout.layout_room_viewpager_item, LAYOUT_LAYOUTROOMVIEWPAGERITEM);
    layoutIds.put(R.layout.layout_rooms_main, LAYOUT_LAYOUTROOMSMAIN);
    layoutIds.put(R.layout.layout_schedule_meeting, LAYOUT_LAYOUTSCHEDULEMEETING);
    layoutIds.put(R.layout.layout_search_empty_screen, LAYOUT_LAYOUTSEARCHEMPTYSCREEN);
    layoutIds.put(R.layout.layout_session_attendee_item, LAYOUT_LAYOUTSESSIONATTENDEEITEM);
    layoutIds.put(R.layout.layout_session_bottom_tabs, LAYOUT_LAYOUTSESSIONBOTTOMTABS);
    layoutIds.put(R.layout.layout_session_list_detail_bottom_sheet, LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET);
    layoutIds.put(R.layout.layout_session_list_detail_bottom_sheet_shimmer, LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER);
    layoutIds.put(R.layout.layout_session_speaker_item, LAYOUT_LAYOUTSESSIONSPEAKERITEM);
    layoutIds.put(R.layout.layout_session_sponsors_item, LAYOUT_LAYOUTSESSIONSPONSORSITEM);
    layoutIds.put(R.layout.layout_sign_up, LAYOUT_LAYOUTSIGNUP);
    layoutIds.put(R.layout.layout_signup_header, LAYOUT_LAYOUTSIGNUPHEADER);
    layoutIds.put(R.layout.layout_sort_bottom_sheet, LAYOUT_LAYOUTSORTBOTTOMSHEET);
    layoutIds.put(R.layout.layout_spectator_photo, LAYOUT_LAYOUTSPECTATORPHOTO);
    layoutIds.put(R.layout.layout_sponsor_ad_viewpager, LAYOUT_LAYOUTSPONSORADVIEWPAGER);
    layoutIds.put(R.layout.layout_survey_question_bottom_sheet, LAYOUT_LAYOUTSURVEYQUESTIONBOTTOMSHEET);
    layoutIds.put(R.layout.layout_tab_exhibitor_central_bottomsheet, LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET);
    layoutIds.put(R.layout.layout_tab_lounge_bottomsheet, LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET);
    layoutIds.put(R.layout.layout_tab_session_bottomsheet, LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET);
    layoutIds.put(R.layout.layout_tab_session_status_bottomsheet, LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET);
    layoutIds.put(R.layout.layout_take_a_note_bottom_sheet, LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET);
    layoutIds.put(R.layout.layout_time_date_selection_fragment, LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT);
    layoutIds.put(R.layout.layout_time_selection_bottom_sheet, LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET);
    layoutIds.put(R.layout.layout_upcomming_session_item, LAYOUT_LAYOUTUPCOMMINGSESSIONITEM);
    layoutIds.put(R.layout.layout_user_blocked, LAYOUT_LAYOUTUSERBLOCKED);
    layoutIds.put(R.layout.layout_video_call_item, LAYOUT_LAYOUTVIDEOCALLITEM);
    // layout_video_screen_bottomsheet_content maps to 301, and 300 / 50 = 6 sends it to
    // createScreenBinding.
    layoutIds.put(R.layout.layout_video_screen_bottomsheet_content, LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT);
    layoutIds.put(R.layout.layout_video_screen_content_main, LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN);
    layoutIds.put(R.layout.layout_virtual_booth_view_profile_shimmer_placeholder, LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER);
    layoutIds.put(R.layout.leaderboard_frag_layout, LAYOUT_LEADERBOARDFRAGLAYOUT);
    layoutIds.put(R.layout.leaderboard_list_item, LAYOUT_LEADERBOARDLISTITEM);
    layoutIds.put(R.layout.leaderboard_list_item_shimmer_placeholder, LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER);
    layoutIds.put(R.layout.leaderboard_list_point_item_shimmer_placeholder, LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER);
    layoutIds.put(R.layout.leaderboard_point_list_item, LAYOUT_LEADERBOARDPOINTLISTITEM);
    layoutIds.put(R.layout.likes_row_item, LAYOUT_LIKESROWITEM);
    layoutIds.put(R.layout.lounge_frag_layout, LAYOUT_LOUNGEFRAGLAYOUT);
    layoutIds.put(R.layout.lounge_list_item, LAYOUT_LOUNGELISTITEM);
    layoutIds.put(R.layout.lounge_list_item_shimmer, LAYOUT_LOUNGELISTITEMSHIMMER);
    layoutIds.put(R.layout.lounge_list_participate_image, LAYOUT_LOUNGELISTPARTICIPATEIMAGE);
    layoutIds.put(R.layout.lounge_room_info, LAYOUT_LOUNGEROOMINFO);
    layoutIds.put(R.layout.lounge_table_info, LAYOUT_LOUNGETABLEINFO);
    layoutIds.put(R.layout.mainstage_poll, LAYOUT_MAINSTAGEPOLL);
    layoutIds.put(R.layout.mainstage_qna, LAYOUT_MAINSTAGEQNA);
    layoutIds.put(R.layout.multi_select_item, LAYOUT_MULTISELECTITEM);
    layoutIds.put(R.layout.notification_badge, LAYOUT_NOTIFICATIONBADGE);
    layoutIds.put(R.layout.options_profile_online_status, LAYOUT_OPTIONSPROFILEONLINESTATUS);
    layoutIds.put(R.layout.participant_pop_up_layout, LAYOUT_PARTICIPANTPOPUPLAYOUT);
    layoutIds.put(R.layout.people_delegate_frag_layout, LAYOUT_PEOPLEDELEGATEFRAGLAYOUT);
    layoutIds.put(R.layout.people_delegate_search_list_item, LAYOUT_PEOPLEDELEGATESEARCHLISTITEM);
    layoutIds.put(R.layout.people_list_item, LAYOUT_PEOPLELISTITEM);
    layoutIds.put(R.layout.people_list_item_shim_placeholder, LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER);
    layoutIds.put(R.layout.people_profile_session_item, LAYOUT_PEOPLEPROFILESESSIONITEM);
    layoutIds.put(R.layout.people_profile_session_item_shim_placeholder, LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER);
    layoutIds.put(R.layout.phone_code_text_view, LAYOUT_PHONECODETEXTVIEW);
    layoutIds.put(R.layout.poll_participate_row_item, LAYOUT_POLLPARTICIPATEROWITEM);
    layoutIds.put(R.layout.popup_menu_layout, LAYOUT_POPUPMENULAYOUT);
    layoutIds.put(R.layout.profile_meeting_slot_item, LAYOUT_PROFILEMEETINGSLOTITEM);
    layoutIds.put(R.layout.profile_meeting_slot_item_shim_placeholder, LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER);
    layoutIds.put(R.layout.profile_section_navigation_drawer, LAYOUT_PROFILESECTIONNAVIGATIONDRAWER);
    layoutIds.put(R.layout.quiz_contest_finish, LAYOUT_QUIZCONTESTFINISH);
    layoutIds.put(R.layout.quiz_contest_layout, LAYOUT_QUIZCONTESTLAYOUT);
    layoutIds.put(R.layout.quiz_option_row_item, LAYOUT_QUIZOPTIONROWITEM);
    layoutIds.put(R.layout.quiz_winners_item, LAYOUT_QUIZWINNERSITEM);
    layoutIds.put(R.layout.report_options, LAYOUT_REPORTOPTIONS);
    layoutIds.put(R.layout.row_item_file_attachment, LAYOUT_ROWITEMFILEATTACHMENT);
    layoutIds.put(R.layout.row_item_interest, LAYOUT_ROWITEMINTEREST);
    layoutIds.put(R.layout.screen_title_layout, LAYOUT_SCREENTITLELAYOUT);
    layoutIds.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    layoutIds.put(R.layout.search_layout_with_back, LAYOUT_SEARCHLAYOUTWITHBACK);
    layoutIds.put(R.layout.session_fragment_layout, LAYOUT_SESSIONFRAGMENTLAYOUT);
    layoutIds.put(R.layout.session_happening_now_frag_layout, LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT);
    layoutIds.put(R.layout.session_inner_list_item, LAYOUT_SESSIONINNERLISTITEM);
    layoutIds.put(R.layout.session_inner_list_item_shimmer, LAYOUT_SESSIONINNERLISTITEMSHIMMER);
    layoutIds.put(R.layout.session_list_item, LAYOUT_SESSIONLISTITEM);
    layoutIds.put(R.layout.session_viewpager_fragment_layout, LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT);
    layoutIds.put(R.layout.shimar_comment_row_layout, LAYOUT_SHIMARCOMMENTROWLAYOUT);
    // shimar_feed maps to 351, and 350 / 50 = 7 sends it to createSplashSurveyBinding.
    layoutIds.put(R.layout.shimar_feed, LAYOUT_SHIMARFEED);
    layoutIds.put(R.layout.shimar_likes_row_item, LAYOUT_SHIMARLIKESROWITEM);
    layoutIds.put(R.layout.spinner_list_item, LAYOUT_SPINNERLISTITEM);
    layoutIds.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    layoutIds.put(R.layout.survey_completed_dialog, LAYOUT_SURVEYCOMPLETEDDIALOG);
    layoutIds.put(R.layout.survey_question_datepicker, LAYOUT_SURVEYQUESTIONDATEPICKER);
    layoutIds.put(R.layout.survey_question_dropdown, LAYOUT_SURVEYQUESTIONDROPDOWN);
    layoutIds.put(R.layout.survey_question_edittext, LAYOUT_SURVEYQUESTIONEDITTEXT);
    layoutIds.put(R.layout.tag_suggestion_item, LAYOUT_TAGSUGGESTIONITEM);
    layoutIds.put(R.layout.text_contest_layout, LAYOUT_TEXTCONTESTLAYOUT);
    layoutIds.put(R.layout.text_contest_post_name_title, LAYOUT_TEXTCONTESTPOSTNAMETITLE);
    layoutIds.put(R.layout.timezone_recommended_layout, LAYOUT_TIMEZONERECOMMENDEDLAYOUT);
    layoutIds.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    layoutIds.put(R.layout.view_profile_chat_message_item, LAYOUT_VIEWPROFILECHATMESSAGEITEM);
    layoutIds.put(R.layout.virtual_booth_list_item_shimmer_placeholder, LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER);
    // The last entry, 366. Together with the 365 above, the table holds exactly as many keys as
    // its declared capacity.
    layoutIds.put(R.layout.virtual_booth_product_detail_bottom_layout, LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT);
  }

  /**
   * Names the mappers this one relies on. The result is a new list on each call, holding one
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is the only dependency, and a new instance is created each
    // time this method runs.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for one inflated root view. It finds the internal id, requires a tag,
   * picks a group of fifty, then accepts only the exact tag of that layout. It returns null when
   * the resource id is not in layoutIds and throws when the view is untagged or tagged for another
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that layoutIds lacks, for example a layout
    // without data binding. The next test turns that 0 into a null result.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Internal ids run from 1 to 366, so any positive value names a layout this mapper owns.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found in layoutIds, so views of layouts not in that
      // table are never asked for one.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to its layout. This fails hard rather than
      // returning null, which would read as "not handled here".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids are split into groups of 50 handled by separate methods
      switch((localizedLayoutId - 1) / 50) {
        // Group 0, ids 1 to 50. Each of them has a case below, so for a value from layoutIds this
        // switch returns or throws before its break.
        case 0: {
          // Switches on the internal id, not the resource id, so the case labels can be the
          // compile-time LAYOUT_ constants.
          switch(localizedLayoutId) {
            // Id 1: (1 - 1) / 50 = 0 lands here. The root's tag must be exactly the string below
            // or the call throws.
            case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
              // The literal is the receiver of equals, so a tag that is not a String compares
              // false and reaches the throw instead of failing with a cast error.
              if ("layout/activity_blocked_users_0".equals(tag)) {
                return new ActivityBlockedUsersBinding(bindingComponent, view);
              }
              // A tag for another layout, or with a suffix other than _0, means the view and the
              // requested id disagree. The fixed prefix and the received tag are passed to
              // StringConcat.concat for the message.
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_blocked_users is invalid. Received: ", tag));
            }
            // Id 2 builds ToolbarScreenBinding for activity_contest_navigation; id 21 builds the
            // different ToolbarFrameBinding, so the two navigation screens are not
            // interchangeable.
            case  LAYOUT_ACTIVITYCONTESTNAVIGATION: {
              if ("layout/activity_contest_navigation_0".equals(tag)) {
                return new ToolbarScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_contest_navigation is invalid. Received: ", tag));
            }
            // Id 3, group 0. A root inflated from any other layout throws here even when its own
            // tag is valid elsewhere.
            case  LAYOUT_ACTIVITYCREATECONTEST: {
              if ("layout/activity_create_contest_0".equals(tag)) {
                return new ActivityCreateContestBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_create_contest is invalid. Received: ", tag));
            }
            // Id 4, activity_create_feed: 3 / 50 = 0. A correct tag yields
            // ActivityCreateFeedBinding, and anything else throws.
            case  LAYOUT_ACTIVITYCREATEFEED: {
              if ("layout/activity_create_feed_0".equals(tag)) {
                return new ActivityCreateFeedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_create_feed is invalid. Received: ", tag));
            }
            // Id 5 builds EventsListBinding for activity_event_list, so callers must expect that
            // class here.
            case  LAYOUT_ACTIVITYEVENTLIST: {
              if ("layout/activity_event_list_0".equals(tag)) {
                return new EventsListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_event_list is invalid. Received: ", tag));
            }
            // Id 6 builds ActivityWeldeTecBinding for activity_exhibitor_central. The fragment of
            // the same name at id 93 builds FragmentWeldeTecBinding2.
            case  LAYOUT_ACTIVITYEXHIBITORCENTRAL: {
              if ("layout/activity_exhibitor_central_0".equals(tag)) {
                return new ActivityWeldeTecBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_exhibitor_central is invalid. Received: ", tag));
            }
            // Id 7, group 0. The check is exact string equality, so upper or lower case in the tag
            // matters.
            case  LAYOUT_ACTIVITYFEEDDETAIL: {
              if ("layout/activity_feed_detail_0".equals(tag)) {
                return new ActivityFeedDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_feed_detail is invalid. Received: ", tag));
            }
            // Id 8 builds SurveysListBinding for activity_general_survey rather than a class named
            // after the layout.
            case  LAYOUT_ACTIVITYGENERALSURVEY: {
              if ("layout/activity_general_survey_0".equals(tag)) {
                return new SurveysListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_general_survey is invalid. Received: ", tag));
            }
            // Id 9, activity_main, group 0: the tag "layout/activity_main_0" yields
            // ActivityMainBinding.
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main is invalid. Received: ", tag));
            }
            // Id 10, activity_message_list, builds ActivityMessageListBinding.
            // fragment_messages_list_bottom_sheet at id 119 has its own binding.
            case  LAYOUT_ACTIVITYMESSAGELIST: {
              if ("layout/activity_message_list_0".equals(tag)) {
                return new ActivityMessageListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_message_list is invalid. Received: ", tag));
            }
            // Id 11 builds ChatActivityFrameBinding for activity_new_chat. The fragment_new_chat
            // layout at id 124 builds FragmentNewChatBinding.
            case  LAYOUT_ACTIVITYNEWCHAT: {
              if ("layout/activity_new_chat_0".equals(tag)) {
                return new ChatActivityFrameBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_new_chat is invalid. Received: ", tag));
            }
            // Id 12 builds ProductVideoBinding. item_virtual_booth_view_profile_video at id 208
            // builds the same class, so that class must fit both view trees.
            case  LAYOUT_ACTIVITYPRODUCTVIDEO: {
              if ("layout/activity_product_video_0".equals(tag)) {
                return new ProductVideoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_product_video is invalid. Received: ", tag));
            }
            // Id 13, activity_profile: 12 / 50 = 0, which builds ActivityProfileBinding.
            case  LAYOUT_ACTIVITYPROFILE: {
              if ("layout/activity_profile_0".equals(tag)) {
                return new ActivityProfileBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_profile is invalid. Received: ", tag));
            }
            // Id 14, activity_profile_sections, builds ActivityProfileSectionsBinding. It is
            // distinct from id 13 despite the shared prefix.
            case  LAYOUT_ACTIVITYPROFILESECTIONS: {
              if ("layout/activity_profile_sections_0".equals(tag)) {
                return new ActivityProfileSectionsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_profile_sections is invalid. Received: ", tag));
            }
            // Id 15 builds ScannerBinding for activity_scan_lead.
            case  LAYOUT_ACTIVITYSCANLEAD: {
              if ("layout/activity_scan_lead_0".equals(tag)) {
                return new ScannerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_scan_lead is invalid. Received: ", tag));
            }
            // Id 16, activity_search, builds ActivitySearchBinding when the tag matches exactly.
            case  LAYOUT_ACTIVITYSEARCH: {
              if ("layout/activity_search_0".equals(tag)) {
                return new ActivitySearchBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_search is invalid. Received: ", tag));
            }
            // Id 17 builds ActivitySessionListDetailBinding. The bottom sheet of a similar name,
            // id 281, builds SessionDetailBinding2.
            case  LAYOUT_ACTIVITYSESSIONLISTDETAIL: {
              if ("layout/activity_session_list_detail_0".equals(tag)) {
                return new ActivitySessionListDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_session_list_detail is invalid. Received: ", tag));
            }
            // Id 18 builds SignupBinding for activity_set_password. layout_sign_up at id 285 uses
            // LayoutSignUpBinding, so the two are separate classes.
            case  LAYOUT_ACTIVITYSETPASSWORD: {
              if ("layout/activity_set_password_0".equals(tag)) {
                return new SignupBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_set_password is invalid. Received: ", tag));
            }
            // Id 19, activity_survey_question: 18 / 50 = 0, which builds
            // ActivitySurveyQuestionBinding.
            case  LAYOUT_ACTIVITYSURVEYQUESTION: {
              if ("layout/activity_survey_question_0".equals(tag)) {
                return new ActivitySurveyQuestionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_survey_question is invalid. Received: ", tag));
            }
            // Id 20 builds VideoScreenBinding for activity_video_call.
            case  LAYOUT_ACTIVITYVIDEOCALL: {
              if ("layout/activity_video_call_0".equals(tag)) {
                return new VideoScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_video_call is invalid. Received: ", tag));
            }
            // Id 21 builds ToolbarFrameBinding for activity_view_all_navigation.
            case  LAYOUT_ACTIVITYVIEWALLNAVIGATION: {
              if ("layout/activity_view_all_navigation_0".equals(tag)) {
                return new ToolbarFrameBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_view_all_navigation is invalid. Received: ", tag));
            }
            // Id 22 builds WebViewBinding. fragment_web_view, id 146, builds WebAdBinding.
            case  LAYOUT_ACTIVITYWEBVIEW: {
              if ("layout/activity_web_view_0".equals(tag)) {
                return new WebViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_web_view is invalid. Received: ", tag));
            }
            // Id 23 builds ActivityBranoTecBinding for activity_welcome_video.
            case  LAYOUT_ACTIVITYWELCOMEVIDEO: {
              if ("layout/activity_welcome_video_0".equals(tag)) {
                return new ActivityBranoTecBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for activity_welcome_video is invalid. Received: ", tag));
            }
            // Id 24, add_image_row_item, group 0, builds AddImageRowItemBinding.
            case  LAYOUT_ADDIMAGEROWITEM: {
              if ("layout/add_image_row_item_0".equals(tag)) {
                return new AddImageRowItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for add_image_row_item is invalid. Received: ", tag));
            }
            // Id 25, add_notes_bottom_sheet_layout, builds AddNotesBottomSheetLayoutBinding. The
            // take-a-note sheet at id 295 builds TakeNoteSheetBinding.
            case  LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT: {
              if ("layout/add_notes_bottom_sheet_layout_0".equals(tag)) {
                return new AddNotesBottomSheetLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for add_notes_bottom_sheet_layout is invalid. Received: ", tag));
            }
            // Id 26, base_activity: 25 / 50 = 0, which builds BaseActivityBinding.
            case  LAYOUT_BASEACTIVITY: {
              if ("layout/base_activity_0".equals(tag)) {
                return new BaseActivityBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for base_activity is invalid. Received: ", tag));
            }
            // Id 27, bottom_sheet_attendee_report_options, builds
            // BottomSheetAttendeeReportOptionsBinding. report_options at id 338 builds
            // ReportOptionsBinding.
            case  LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS: {
              if ("layout/bottom_sheet_attendee_report_options_0".equals(tag)) {
                return new BottomSheetAttendeeReportOptionsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_attendee_report_options is invalid. Received: ", tag));
            }
            // Id 28 builds MenuItemBinding for bottom_sheet_nav_menu_item.
            case  LAYOUT_BOTTOMSHEETNAVMENUITEM: {
              if ("layout/bottom_sheet_nav_menu_item_0".equals(tag)) {
                return new MenuItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_nav_menu_item is invalid. Received: ", tag));
            }
            // Id 29, bottom_sheet_single_device_alert, builds BottomSheetSingleDeviceAlertBinding.
            case  LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT: {
              if ("layout/bottom_sheet_single_device_alert_0".equals(tag)) {
                return new BottomSheetSingleDeviceAlertBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_single_device_alert is invalid. Received: ", tag));
            }
            // Id 30, the last literal-valued entry in layoutIds, builds
            // CategoryContestsListBinding. fragment_category_contests_list at id 87 has its own
            // class.
            case  LAYOUT_CATEGORYCONTESTSLIST: {
              if ("layout/category_contests_list_0".equals(tag)) {
                return new CategoryContestsListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for category_contests_list is invalid. Received: ", tag));
            }
            // Id 31 builds ChatInputBinding for chat_edit_text_layout: 30 / 50 = 0.
            case  LAYOUT_CHATEDITTEXTLAYOUT: {
              if ("layout/chat_edit_text_layout_0".equals(tag)) {
                return new ChatInputBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for chat_edit_text_layout is invalid. Received: ", tag));
            }
            // Id 32 builds ChatMessageItemBinding2 for chat_message_item.
            case  LAYOUT_CHATMESSAGEITEM: {
              if ("layout/chat_message_item_0".equals(tag)) {
                return new ChatMessageItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for chat_message_item is invalid. Received: ", tag));
            }
            // Id 33 builds ChatMessageBinding2 for chat_message_item_shimmer.
            // item_chat_conversation_image, id 161, builds ChatMessageBinding without the 2.
            case  LAYOUT_CHATMESSAGEITEMSHIMMER: {
              if ("layout/chat_message_item_shimmer_0".equals(tag)) {
                return new ChatMessageBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for chat_message_item_shimmer is invalid. Received: ", tag));
            }
            // Id 34 builds CommentActionsBinding for comment_delete_popup_layout.
            case  LAYOUT_COMMENTDELETEPOPUPLAYOUT: {
              if ("layout/comment_delete_popup_layout_0".equals(tag)) {
                return new CommentActionsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for comment_delete_popup_layout is invalid. Received: ", tag));
            }
            // Id 35 builds CommentItemBinding3 for comment_row_layout.
            case  LAYOUT_COMMENTROWLAYOUT: {
              if ("layout/comment_row_layout_0".equals(tag)) {
                return new CommentItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for comment_row_layout is invalid. Received: ", tag));
            }
            // Id 36, common_no_entity_found_dialog: 35 / 50 = 0, which builds
            // CommonNoEntityFoundDialogBinding.
            case  LAYOUT_COMMONNOENTITYFOUNDDIALOG: {
              if ("layout/common_no_entity_found_dialog_0".equals(tag)) {
                return new CommonNoEntityFoundDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for common_no_entity_found_dialog is invalid. Received: ", tag));
            }
            // Id 37, common_yes_no_dialog, builds CommonYesNoDialogBinding.
            // fragment_yes_no_bottom_sheet at id 147 is separate.
            case  LAYOUT_COMMONYESNODIALOG: {
              if ("layout/common_yes_no_dialog_0".equals(tag)) {
                return new CommonYesNoDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for common_yes_no_dialog is invalid. Received: ", tag));
            }
            // Id 38, contest_comment, group 0, builds ContestCommentBinding.
            case  LAYOUT_CONTESTCOMMENT: {
              if ("layout/contest_comment_0".equals(tag)) {
                return new ContestCommentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_comment is invalid. Received: ", tag));
            }
            // Id 39 builds ContestDetailFragmentBinding. fragment_contest_detail at id 90 builds
            // ContestFragmentBindingImpl, so the two contest detail layouts differ.
            case  LAYOUT_CONTESTDETAILFRAGMENT: {
              if ("layout/contest_detail_fragment_0".equals(tag)) {
                return new ContestDetailFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_detail_fragment is invalid. Received: ", tag));
            }
            // Id 40, contest_filter_row_layout, builds ContestFilterRowLayoutBinding. The feed
            // variant at id 69 has its own class.
            case  LAYOUT_CONTESTFILTERROWLAYOUT: {
              if ("layout/contest_filter_row_layout_0".equals(tag)) {
                return new ContestFilterRowLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_filter_row_layout is invalid. Received: ", tag));
            }
            // Id 41, contest_fragment_layout: 40 / 50 = 0, which builds
            // ContestFragmentLayoutBinding.
            case  LAYOUT_CONTESTFRAGMENTLAYOUT: {
              if ("layout/contest_fragment_layout_0".equals(tag)) {
                return new ContestFragmentLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_fragment_layout is invalid. Received: ", tag));
            }
            // Id 42 builds ContestItemBinding for contest_fragment_row_item.
            case  LAYOUT_CONTESTFRAGMENTROWITEM: {
              if ("layout/contest_fragment_row_item_0".equals(tag)) {
                return new ContestItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_fragment_row_item is invalid. Received: ", tag));
            }
            // Id 43, the shimmer row for contests, builds ContestFragmentRowItemShimmerBinding.
            case  LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER: {
              if ("layout/contest_fragment_row_item_shimmer_0".equals(tag)) {
                return new ContestFragmentRowItemShimmerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_fragment_row_item_shimmer is invalid. Received: ", tag));
            }
            // Id 44, contest_info_bottom_sheet_layout, builds ContestInfoBottomSheetLayoutBinding.
            case  LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT: {
              if ("layout/contest_info_bottom_sheet_layout_0".equals(tag)) {
                return new ContestInfoBottomSheetLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_info_bottom_sheet_layout is invalid. Received: ", tag));
            }
            // Id 45, contest_join_row_item, group 0, builds ContestJoinRowItemBinding.
            case  LAYOUT_CONTESTJOINROWITEM: {
              if ("layout/contest_join_row_item_0".equals(tag)) {
                return new ContestJoinRowItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_join_row_item is invalid. Received: ", tag));
            }
            // Id 46, contest_like_count_layout, builds ContestLikeCountLayoutBinding. The
            // text-contest counterpart is id 52.
            case  LAYOUT_CONTESTLIKECOUNTLAYOUT: {
              if ("layout/contest_like_count_layout_0".equals(tag)) {
                return new ContestLikeCountLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_like_count_layout is invalid. Received: ", tag));
            }
            // Id 47, contest_post_image, builds ContestPostImageBinding.
            case  LAYOUT_CONTESTPOSTIMAGE: {
              if ("layout/contest_post_image_0".equals(tag)) {
                return new ContestPostImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_post_image is invalid. Received: ", tag));
            }
            // Id 48 builds FeedItemBinding3 for contest_post_name_title. feed_name_title, id 75,
            // builds FeedItemBinding4.
            case  LAYOUT_CONTESTPOSTNAMETITLE: {
              if ("layout/contest_post_name_title_0".equals(tag)) {
                return new FeedItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_post_name_title is invalid. Received: ", tag));
            }
            // Id 49 builds ContestPostBinding for contest_post_text.
            case  LAYOUT_CONTESTPOSTTEXT: {
              if ("layout/contest_post_text_0".equals(tag)) {
                return new ContestPostBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_post_text is invalid. Received: ", tag));
            }
            // Id 50, the last case of group 0: 49 / 50 = 0, which builds ContestPostVideoBinding.
            case  LAYOUT_CONTESTPOSTVIDEO: {
              if ("layout/contest_post_video_0".equals(tag)) {
                return new ContestPostVideoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_post_video is invalid. Received: ", tag));
            }
          }
          // Ids 1 to 50 all have cases above, so a value from layoutIds does not get here.
          // Otherwise control leaves the outer switch and reaches return null.
          break;
        }
        // Group 1, ids 51 to 100. Every one of them has a case below, matched by the same tag rule
        // as group 0.
        case 1: {
          // The inner switch uses the internal id, so its labels are the LAYOUT_ constants from 51
          // up to 100.
          switch(localizedLayoutId) {
            // Id 51 builds HeaderProfileBindingImpl for contest_row_header: (51 - 1) / 50 = 1.
            case  LAYOUT_CONTESTROWHEADER: {
              if ("layout/contest_row_header_0".equals(tag)) {
                return new HeaderProfileBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_row_header is invalid. Received: ", tag));
            }
            // Id 52, contest_text_like_count_layout, builds ContestTextLikeCountLayoutBinding.
            case  LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT: {
              if ("layout/contest_text_like_count_layout_0".equals(tag)) {
                return new ContestTextLikeCountLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_text_like_count_layout is invalid. Received: ", tag));
            }
            // Id 53, contest_viewpager_fragment_layout, builds
            // ContestViewpagerFragmentLayoutBinding. The session pager at id 349 builds
            // SessionFilterBinding.
            case  LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT: {
              if ("layout/contest_viewpager_fragment_layout_0".equals(tag)) {
                return new ContestViewpagerFragmentLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for contest_viewpager_fragment_layout is invalid. Received: ", tag));
            }
            // Id 54, country_bottom_sheet_layout, builds CountryBottomSheetLayoutBinding. Its row
            // layout item_country_layout, id 168, builds ItemSelectableBinding.
            case  LAYOUT_COUNTRYBOTTOMSHEETLAYOUT: {
              if ("layout/country_bottom_sheet_layout_0".equals(tag)) {
                return new CountryBottomSheetLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for country_bottom_sheet_layout is invalid. Received: ", tag));
            }
            // Id 55 builds PollDetailBinding for create_feed_poll_layout.
            case  LAYOUT_CREATEFEEDPOLLLAYOUT: {
              if ("layout/create_feed_poll_layout_0".equals(tag)) {
                return new PollDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for create_feed_poll_layout is invalid. Received: ", tag));
            }
            // Id 56, custom_bottom_menu: 55 / 50 = 1, which builds CustomBottomMenuBinding.
            case  LAYOUT_CUSTOMBOTTOMMENU: {
              if ("layout/custom_bottom_menu_0".equals(tag)) {
                return new CustomBottomMenuBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for custom_bottom_menu is invalid. Received: ", tag));
            }
            // Id 57, custom_file_input, builds CustomFileInputBinding.
            case  LAYOUT_CUSTOMFILEINPUT: {
              if ("layout/custom_file_input_0".equals(tag)) {
                return new CustomFileInputBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for custom_file_input is invalid. Received: ", tag));
            }
            // Id 58, delegates_list_item, builds DelegatesListItemBinding. Its placeholder is id
            // 59.
            case  LAYOUT_DELEGATESLISTITEM: {
              if ("layout/delegates_list_item_0".equals(tag)) {
                return new DelegatesListItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for delegates_list_item is invalid. Received: ", tag));
            }
            // Id 59, the delegate list placeholder, builds
            // DelegatesListItemShimPlaceholderBinding.
            case  LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER: {
              if ("layout/delegates_list_item_shim_placeholder_0".equals(tag)) {
                return new DelegatesListItemShimPlaceholderBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for delegates_list_item_shim_placeholder is invalid. Received: ", tag));
            }
            // Id 60, dialog_confirmation, group 1, builds DialogConfirmationBinding.
            case  LAYOUT_DIALOGCONFIRMATION: {
              if ("layout/dialog_confirmation_0".equals(tag)) {
                return new DialogConfirmationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_confirmation is invalid. Received: ", tag));
            }
            // Id 61 builds SpinnerItemBinding for dropdown_list_item. phone_code_text_view at id
            // 328 builds SpinnerItemBinding2.
            case  LAYOUT_DROPDOWNLISTITEM: {
              if ("layout/dropdown_list_item_0".equals(tag)) {
                return new SpinnerItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for dropdown_list_item is invalid. Received: ", tag));
            }
            // Id 62 builds ContestMessageBinding for empty_contest_list.
            // layout_contest_empty_screen at id 218 builds LayoutContestEmptyScreenBinding.
            case  LAYOUT_EMPTYCONTESTLIST: {
              if ("layout/empty_contest_list_0".equals(tag)) {
                return new ContestMessageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for empty_contest_list is invalid. Received: ", tag));
            }
            // Id 63, error_info_bottom_sheet_layout, builds ErrorInfoBottomSheetLayoutBinding.
            case  LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT: {
              if ("layout/error_info_bottom_sheet_layout_0".equals(tag)) {
                return new ErrorInfoBottomSheetLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for error_info_bottom_sheet_layout is invalid. Received: ", tag));
            }
            // Id 64, error_toast_layout, builds ErrorToastLayoutBinding. toast_layout at id 363
            // builds ToastBinding.
            case  LAYOUT_ERRORTOASTLAYOUT: {
              if ("layout/error_toast_layout_0".equals(tag)) {
                return new ErrorToastLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for error_toast_layout is invalid. Received: ", tag));
            }
            // Id 65, event_details_header: 64 / 50 = 1, which builds EventDetailsHeaderBinding.
            case  LAYOUT_EVENTDETAILSHEADER: {
              if ("layout/event_details_header_0".equals(tag)) {
                return new EventDetailsHeaderBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for event_details_header is invalid. Received: ", tag));
            }
            // Id 66, event_feeds_frag_layout, builds EventFeedsFragLayoutBinding.
            case  LAYOUT_EVENTFEEDSFRAGLAYOUT: {
              if ("layout/event_feeds_frag_layout_0".equals(tag)) {
                return new EventFeedsFragLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for event_feeds_frag_layout is invalid. Received: ", tag));
            }
            // Id 67 builds FeedCommentBinding2 for feed_comment.
            case  LAYOUT_FEEDCOMMENT: {
              if ("layout/feed_comment_0".equals(tag)) {
                return new FeedCommentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_comment is invalid. Received: ", tag));
            }
            // Id 68 builds LinearContainerBinding for feed_empty.
            case  LAYOUT_FEEDEMPTY: {
              if ("layout/feed_empty_0".equals(tag)) {
                return new LinearContainerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_empty is invalid. Received: ", tag));
            }
            // Id 69, feed_filter_row_layout, builds FeedFilterRowLayoutBinding.
            case  LAYOUT_FEEDFILTERROWLAYOUT: {
              if ("layout/feed_filter_row_layout_0".equals(tag)) {
                return new FeedFilterRowLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_filter_row_layout is invalid. Received: ", tag));
            }
            // Id 70, feed_header, builds FeedHeaderBinding.
            case  LAYOUT_FEEDHEADER: {
              if ("layout/feed_header_0".equals(tag)) {
                return new FeedHeaderBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_header is invalid. Received: ", tag));
            }
            // Id 71 builds FeedImageBindingImpl: 70 / 50 = 1 keeps it in this inline group.
            case  LAYOUT_FEEDIMAGE: {
              if ("layout/feed_image_0".equals(tag)) {
                return new FeedImageBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_image is invalid. Received: ", tag));
            }
            // Id 72 builds FeedIntroductionBinding2 for feed_introduction.
            case  LAYOUT_FEEDINTRODUCTION: {
              if ("layout/feed_introduction_0".equals(tag)) {
                return new FeedIntroductionBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_introduction is invalid. Received: ", tag));
            }
            // Id 73, feed_like_count_layout, builds FeedLikeCountLayoutBinding.
            case  LAYOUT_FEEDLIKECOUNTLAYOUT: {
              if ("layout/feed_like_count_layout_0".equals(tag)) {
                return new FeedLikeCountLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_like_count_layout is invalid. Received: ", tag));
            }
            // Id 74 builds FeedLinkBindingImpl for feed_link.
            case  LAYOUT_FEEDLINK: {
              if ("layout/feed_link_0".equals(tag)) {
                return new FeedLinkBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_link is invalid. Received: ", tag));
            }
            // Id 75 builds FeedItemBinding4 for feed_name_title.
            case  LAYOUT_FEEDNAMETITLE: {
              if ("layout/feed_name_title_0".equals(tag)) {
                return new FeedItemBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_name_title is invalid. Received: ", tag));
            }
            // Id 76, feed_poll, builds FeedPollBinding. It is distinct from layout_poll_item, id
            // 253, which builds PollBinding.
            case  LAYOUT_FEEDPOLL: {
              if ("layout/feed_poll_0".equals(tag)) {
                return new FeedPollBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_poll is invalid. Received: ", tag));
            }
            // Id 77 builds FeedTextBinding2 for feed_text.
            case  LAYOUT_FEEDTEXT: {
              if ("layout/feed_text_0".equals(tag)) {
                return new FeedTextBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for feed_text is invalid. Received: ", tag));
            }
            // Id 78 builds FileActionsBindingImpl for files_and_document_popup_layout.
            case  LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT: {
              if ("layout/files_and_document_popup_layout_0".equals(tag)) {
                return new FileActionsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for files_and_document_popup_layout is invalid. Received: ", tag));
            }
            // Id 79, filter_fragment_layout, builds FilterFragmentLayoutBinding. fragment_filter
            // at id 111 builds FragmentFilterBinding.
            case  LAYOUT_FILTERFRAGMENTLAYOUT: {
              if ("layout/filter_fragment_layout_0".equals(tag)) {
                return new FilterFragmentLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for filter_fragment_layout is invalid. Received: ", tag));
            }
            // Id 80, fragment_app_update: 79 / 50 = 1, which builds FragmentAppUpdateBinding.
            case  LAYOUT_FRAGMENTAPPUPDATE: {
              if ("layout/fragment_app_update_0".equals(tag)) {
                return new FragmentAppUpdateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_app_update is invalid. Received: ", tag));
            }
            // Id 81, the multi-event update screen, builds FragmentAppUpdateMultiEventBinding.
            case  LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT: {
              if ("layout/fragment_app_update_multi_event_0".equals(tag)) {
                return new FragmentAppUpdateMultiEventBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_app_update_multi_event is invalid. Received: ", tag));
            }
            // Id 82 builds QnaListBinding for fragment_ask_question_status.
            case  LAYOUT_FRAGMENTASKQUESTIONSTATUS: {
              if ("layout/fragment_ask_question_status_0".equals(tag)) {
                return new QnaListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_ask_question_status is invalid. Received: ", tag));
            }
            // Id 83 builds FragmentBookmarksBinding2 for fragment_bookmarks.
            case  LAYOUT_FRAGMENTBOOKMARKS: {
              if ("layout/fragment_bookmarks_0".equals(tag)) {
                return new FragmentBookmarksBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_bookmarks is invalid. Received: ", tag));
            }
            // Id 84, fragment_bookmarks_booth_tab, builds FragmentBookmarksBoothTabBinding.
            case  LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB: {
              if ("layout/fragment_bookmarks_booth_tab_0".equals(tag)) {
                return new FragmentBookmarksBoothTabBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_bookmarks_booth_tab is invalid. Received: ", tag));
            }
            // Id 85, fragment_bookmarks_speaker_delegate, builds
            // FragmentBookmarksSpeakerDelegateBinding.
            case  LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE: {
              if ("layout/fragment_bookmarks_speaker_delegate_0".equals(tag)) {
                return new FragmentBookmarksSpeakerDelegateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_bookmarks_speaker_delegate is invalid. Received: ", tag));
            }
            // Id 86 builds TabPagerBinding for fragment_briefcase.
            case  LAYOUT_FRAGMENTBRIEFCASE: {
              if ("layout/fragment_briefcase_0".equals(tag)) {
                return new TabPagerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_briefcase is invalid. Received: ", tag));
            }
            // Id 87, fragment_category_contests_list, builds FragmentCategoryContestsListBinding,
            // not the class of id 30.
            case  LAYOUT_FRAGMENTCATEGORYCONTESTSLIST: {
              if ("layout/fragment_category_contests_list_0".equals(tag)) {
                return new FragmentCategoryContestsListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_category_contests_list is invalid. Received: ", tag));
            }
            // Id 88 builds FragmentChatCoversationBindingImpl. The tag must spell coversation
            // exactly as the layout name does.
            case  LAYOUT_FRAGMENTCHATCOVERSATION: {
              if ("layout/fragment_chat_coversation_0".equals(tag)) {
                return new FragmentChatCoversationBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chat_coversation is invalid. Received: ", tag));
            }
            // Id 89 builds ContestListBinding for fragment_contest.
            case  LAYOUT_FRAGMENTCONTEST: {
              if ("layout/fragment_contest_0".equals(tag)) {
                return new ContestListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_contest is invalid. Received: ", tag));
            }
            // Id 90 builds ContestFragmentBindingImpl for fragment_contest_detail: 89 / 50 = 1.
            case  LAYOUT_FRAGMENTCONTESTDETAIL: {
              if ("layout/fragment_contest_detail_0".equals(tag)) {
                return new ContestFragmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_contest_detail is invalid. Received: ", tag));
            }
            // Id 91 builds BannerUploadSheetBindingImpl for fragment_ec_banner_images.
            case  LAYOUT_FRAGMENTECBANNERIMAGES: {
              if ("layout/fragment_ec_banner_images_0".equals(tag)) {
                return new BannerUploadSheetBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_ec_banner_images is invalid. Received: ", tag));
            }
            // Id 92, fragment_edit_profile, builds FragmentEditProfileBinding. The exhibitor edit
            // profile is id 100.
            case  LAYOUT_FRAGMENTEDITPROFILE: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new FragmentEditProfileBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_edit_profile is invalid. Received: ", tag));
            }
            // Id 93 builds FragmentWeldeTecBinding2 for fragment_exhibitor_central.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRAL: {
              if ("layout/fragment_exhibitor_central_0".equals(tag)) {
                return new FragmentWeldeTecBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central is invalid. Received: ", tag));
            }
            // Id 94 builds FragmentWeldeTecAddProductBinding: 93 / 50 = 1.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT: {
              if ("layout/fragment_exhibitor_central_add_product_0".equals(tag)) {
                return new FragmentWeldeTecAddProductBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_add_product is invalid. Received: ", tag));
            }
            // Id 95 builds FragmentWeldeTecAddVideoBinding for
            // fragment_exhibitor_central_add_video.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO: {
              if ("layout/fragment_exhibitor_central_add_video_0".equals(tag)) {
                return new FragmentWeldeTecAddVideoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_add_video is invalid. Received: ", tag));
            }
            // fragment_exhibitor_central_analytics builds AnalyticsBinding, while
            // item_exhibitor_central_analytics builds ItemWeldeTecAnalyticsBinding.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS: {
              // Id 96: 95 / 50 = 1. Because the check is exact string equality, this fragment's
              // tag cannot be confused with the item layout's tag.
              if ("layout/fragment_exhibitor_central_analytics_0".equals(tag)) {
                return new AnalyticsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_analytics is invalid. Received: ", tag));
            }
            // Id 97 builds FragmentWeldeTecBroucherBinding. The tag keeps the layout's spelling
            // broucher.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER: {
              if ("layout/fragment_exhibitor_central_broucher_0".equals(tag)) {
                return new FragmentWeldeTecBroucherBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_broucher is invalid. Received: ", tag));
            }
            // Id 98 builds FragmentWeldeTecCustomCtaBinding for
            // fragment_exhibitor_central_custom_cta.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA: {
              if ("layout/fragment_exhibitor_central_custom_cta_0".equals(tag)) {
                return new FragmentWeldeTecCustomCtaBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_custom_cta is invalid. Received: ", tag));
            }
            // Id 99 builds NotchDialogBinding for the delete-product sheet, whose tag spells
            // bootm.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET: {
              if ("layout/fragment_exhibitor_central_delete_product_bootm_sheet_0".equals(tag)) {
                return new NotchDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_delete_product_bootm_sheet is invalid. Received: ", tag));
            }
            // Id 100, the last inline case: 99 / 50 = 1, which builds
            // FragmentWeldeTecEditProfileBinding2.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE: {
              if ("layout/fragment_exhibitor_central_edit_profile_0".equals(tag)) {
                return new FragmentWeldeTecEditProfileBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_edit_profile is invalid. Received: ", tag));
            }
          }
          // Ids 51 to 100 all have cases above, so this break is reached only for a value outside
          // them, which then falls to return null.
          break;
        }
        // Group 2 covers ids 101 to 150; for example fragment_interests is 113 and 112 / 50 = 2.
        // The helper's result, a binding or null, is returned as is.
        case 2: {
          // The tag is passed on already checked for null, so the helper only compares it.
          return createFragmentBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 3 covers ids 151 to 200. item_emoji is 169, and 168 / 50 = 3 brings it here.
        case 3: {
          // Binding, exception or null from createItemBinding reaches the caller directly.
          return createItemBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 4 covers ids 201 to 250. layout_login is 237, and 236 / 50 = 4.
        case 4: {
          // createUserAndLayoutBinding receives the internal id, not the resource id, so its cases
          // use the same constants.
          return createUserAndLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 5 covers ids 251 to 300. layout_room_join is 268, and 267 / 50 = 5.
        case 5: {
          // A null from createLayoutBinding passes through as this method's result.
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 6 covers ids 301 to 350. mainstage_poll is 316, and 315 / 50 = 6.
        case 6: {
          // createScreenBinding applies the same exact-tag rule as the inline groups.
          return createScreenBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 7 covers ids 351 to 366, the top of the table. toast_layout is 363, and 362 / 50 =
        // 7.
        case 7: {
          // No group 8 exists: the largest id 366 gives 365 / 50 = 7.
          return createSplashSurveyBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id of 0, meaning a resource not in layoutIds, or after a group switch breaks
    // without a match. null reports that this mapper has no binding for the request.
    return null;
  }

  /**
   * The multi-root form. It checks input and the first root's tag the same way as the single-view
   * form, but builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal-id table as the single-view method, with 0 meaning not
    // owned here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The tag test runs only for layouts this mapper owns.
    if(localizedLayoutId > 0) {
      // Only the first root is examined; other entries in the array are not read.
      final Object tag = views[0].getTag();
      // An untagged first root throws, matching the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null, including ids that
    // layoutIds owns.
    return null;
  }

  /**
   * Resolves internal ids 101 to 150, reached when (id - 1) / 50 = 2. A matching id with the right
   * tag returns its binding, a matching id with a wrong tag throws, and any other id returns null.
   */
  public final ViewDataBinding createFragmentBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Switches on the internal id passed from getDataBinder, so the labels are LAYOUT_ constants.
    switch (internalId) {
        // Id 101 builds EngagementSettingsBinding for fragment_exhibitor_central_engagement: 100 /
        // 50 = 2.
        case LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT: {
          if ("layout/fragment_exhibitor_central_engagement_0".equals(tag)) {
            return new  EngagementSettingsBinding(component, view);
          }
          // As in the inline groups, the fixed prefix and the received tag are handed to
          // StringConcat.concat to form the message.
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_engagement is invalid. Received: ", tag));
        }
        // Id 102 builds EditExhibitorProfileBinding for fragment_exhibitor_central_information.
        case LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION: {
          if ("layout/fragment_exhibitor_central_information_0".equals(tag)) {
            return new  EditExhibitorProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_information is invalid. Received: ", tag));
        }
        // Id 103 builds FragmentWeldeTecProductAndServiceBinding2. Its item row, id 175, builds
        // ItemWeldeTecProductAndServicesBinding.
        case LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE: {
          if ("layout/fragment_exhibitor_central_product_and_service_0".equals(tag)) {
            return new  FragmentWeldeTecProductAndServiceBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_product_and_service is invalid. Received: ", tag));
        }
        // Id 104 builds ProductVideosBindingImpl for fragment_exhibitor_central_product_videos.
        case LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS: {
          if ("layout/fragment_exhibitor_central_product_videos_0".equals(tag)) {
            return new  ProductVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_product_videos is invalid. Received: ", tag));
        }
        // Id 105 builds FragmentWeldeTecSocialLinksBinding. fragment_social_links at id 136 builds
        // FragmentSocialLinksBinding2.
        case LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS: {
          if ("layout/fragment_exhibitor_central_social_links_0".equals(tag)) {
            return new  FragmentWeldeTecSocialLinksBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_social_links is invalid. Received: ", tag));
        }
        // Id 106 builds FragmentWeldeTecTeamMemberBinding for the team member fragment.
        case LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER: {
          if ("layout/fragment_exhibitor_central_team_member_0".equals(tag)) {
            return new  FragmentWeldeTecTeamMemberBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_team_member is invalid. Received: ", tag));
        }
        // Id 107 builds FragmentWeldeTecVideoSelectionBottomSheetBinding: 106 / 50 = 2.
        case LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET: {
          if ("layout/fragment_exhibitor_central_video_selection_bottom_sheet_0".equals(tag)) {
            return new  FragmentWeldeTecVideoSelectionBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exhibitor_central_video_selection_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 108 builds PostOptionsBinding for fragment_feed_more.
        case LAYOUT_FRAGMENTFEEDMORE: {
          if ("layout/fragment_feed_more_0".equals(tag)) {
            return new  PostOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_feed_more is invalid. Received: ", tag));
        }
        // Id 109, fragment_file_picker_options_bottom_sheet, builds
        // FragmentFilePickerOptionsBottomSheetBinding.
        case LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET: {
          if ("layout/fragment_file_picker_options_bottom_sheet_0".equals(tag)) {
            return new  FragmentFilePickerOptionsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_file_picker_options_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 110, fragment_files_and_documents, builds FragmentFilesAndDocumentsBinding. The popup
        // of a similar name is id 78.
        case LAYOUT_FRAGMENTFILESANDDOCUMENTS: {
          if ("layout/fragment_files_and_documents_0".equals(tag)) {
            return new  FragmentFilesAndDocumentsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_files_and_documents is invalid. Received: ", tag));
        }
        // Id 111, fragment_filter, builds FragmentFilterBinding, not the class of id 79.
        case LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new  FragmentFilterBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_filter is invalid. Received: ", tag));
        }
        // Id 112 builds QrCodeBinding for fragment_full_screen_image_preview.
        case LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW: {
          if ("layout/fragment_full_screen_image_preview_0".equals(tag)) {
            return new  QrCodeBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_full_screen_image_preview is invalid. Received: ", tag));
        }
        // Id 113, fragment_interests: 112 / 50 = 2, which builds FragmentInterestsBinding.
        case LAYOUT_FRAGMENTINTERESTS: {
          if ("layout/fragment_interests_0".equals(tag)) {
            return new  FragmentInterestsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_interests is invalid. Received: ", tag));
        }
        // Id 114 builds LanguageSettingsBinding. The tag is languageandtimezone written without
        // underscores, as in the layout name.
        case LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE: {
          if ("layout/fragment_languageandtimezone_0".equals(tag)) {
            return new  LanguageSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_languageandtimezone is invalid. Received: ", tag));
        }
        // Id 115 builds MainTabsBinding for fragment_layout.
        case LAYOUT_FRAGMENTLAYOUT: {
          if ("layout/fragment_layout_0".equals(tag)) {
            return new  MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_layout is invalid. Received: ", tag));
        }
        // Id 116, fragment_layout_lounge_viewpager, builds FragmentLayoutLoungeViewpagerBinding.
        case LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER: {
          if ("layout/fragment_layout_lounge_viewpager_0".equals(tag)) {
            return new  FragmentLayoutLoungeViewpagerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_layout_lounge_viewpager is invalid. Received: ", tag));
        }
        // Id 117 builds CommentsBindingImpl for fragment_likes.
        case LAYOUT_FRAGMENTLIKES: {
          if ("layout/fragment_likes_0".equals(tag)) {
            return new  CommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_likes is invalid. Received: ", tag));
        }
        // Id 118 builds FragmentLookingForBinding2 for fragment_looking_for.
        case LAYOUT_FRAGMENTLOOKINGFOR: {
          if ("layout/fragment_looking_for_0".equals(tag)) {
            return new  FragmentLookingForBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_looking_for is invalid. Received: ", tag));
        }
        // Id 119, fragment_messages_list_bottom_sheet, builds
        // FragmentMessagesListBottomSheetBinding.
        case LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET: {
          if ("layout/fragment_messages_list_bottom_sheet_0".equals(tag)) {
            return new  FragmentMessagesListBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_messages_list_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 120, the messages list options sheet, builds
        // FragmentMessagesListOptionsBottomSheetBinding.
        case LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET: {
          if ("layout/fragment_messages_list_options_bottom_sheet_0".equals(tag)) {
            return new  FragmentMessagesListOptionsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_messages_list_options_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 121 builds FragmentMyScheduleMeetingBottmSheetBindingImpl. The tag spells bottm.
        case LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET: {
          if ("layout/fragment_my_schedule_meeting_bottm_sheet_0".equals(tag)) {
            return new  FragmentMyScheduleMeetingBottmSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_my_schedule_meeting_bottm_sheet is invalid. Received: ", tag));
        }
        // Id 122, fragment_my_schedule_meetings, builds FragmentMyScheduleMeetingsBinding.
        case LAYOUT_FRAGMENTMYSCHEDULEMEETINGS: {
          if ("layout/fragment_my_schedule_meetings_0".equals(tag)) {
            return new  FragmentMyScheduleMeetingsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_my_schedule_meetings is invalid. Received: ", tag));
        }
        // Id 123, fragment_my_schedule_session: 122 / 50 = 2, which builds
        // FragmentMyScheduleSessionBinding.
        case LAYOUT_FRAGMENTMYSCHEDULESESSION: {
          if ("layout/fragment_my_schedule_session_0".equals(tag)) {
            return new  FragmentMyScheduleSessionBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_my_schedule_session is invalid. Received: ", tag));
        }
        // Id 124, fragment_new_chat, builds FragmentNewChatBinding. activity_new_chat, id 11, is
        // separate.
        case LAYOUT_FRAGMENTNEWCHAT: {
          if ("layout/fragment_new_chat_0".equals(tag)) {
            return new  FragmentNewChatBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_new_chat is invalid. Received: ", tag));
        }
        // Id 125 builds NotesBinding for fragment_notes.
        case LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new  NotesBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_notes is invalid. Received: ", tag));
        }
        // Id 126, fragment_notification_list_bottom_sheet, builds
        // FragmentNotificationListBottomSheetBinding.
        case LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET: {
          if ("layout/fragment_notification_list_bottom_sheet_0".equals(tag)) {
            return new  FragmentNotificationListBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_notification_list_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 127 builds ShimmerListBinding3 for fragment_one.
        case LAYOUT_FRAGMENTONE: {
          if ("layout/fragment_one_0".equals(tag)) {
            return new  ShimmerListBinding3(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_one is invalid. Received: ", tag));
        }
        // Id 128, fragment_personal_info, builds FragmentPersonalInfoBinding.
        case LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new  FragmentPersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_personal_info is invalid. Received: ", tag));
        }
        // Id 129, fragment_profile_home, builds FragmentProfileHomeBinding.
        case LAYOUT_FRAGMENTPROFILEHOME: {
          if ("layout/fragment_profile_home_0".equals(tag)) {
            return new  FragmentProfileHomeBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_profile_home is invalid. Received: ", tag));
        }
        // Id 130, fragment_profile_section_search: 129 / 50 = 2, which builds
        // FragmentProfileSectionSearchBinding.
        case LAYOUT_FRAGMENTPROFILESECTIONSEARCH: {
          if ("layout/fragment_profile_section_search_0".equals(tag)) {
            return new  FragmentProfileSectionSearchBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_profile_section_search is invalid. Received: ", tag));
        }
        // Id 131, fragment_scan_lead_delegate_profile_bottomsheet, builds
        // FragmentScanLeadDelegateProfileBottomsheetBinding.
        case LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET: {
          if ("layout/fragment_scan_lead_delegate_profile_bottomsheet_0".equals(tag)) {
            return new  FragmentScanLeadDelegateProfileBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_scan_lead_delegate_profile_bottomsheet is invalid. Received: ", tag));
        }
        // Id 132, fragment_session_history, builds FragmentSessionHistoryBinding.
        case LAYOUT_FRAGMENTSESSIONHISTORY: {
          if ("layout/fragment_session_history_0".equals(tag)) {
            return new  FragmentSessionHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_session_history is invalid. Received: ", tag));
        }
        // Id 133, fragment_settings, builds FragmentSettingsBinding. Its tabs are ids 134 and 135.
        case LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new  FragmentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
        // Id 134, fragment_settings_general_tab, builds FragmentSettingsGeneralTabBinding.
        case LAYOUT_FRAGMENTSETTINGSGENERALTAB: {
          if ("layout/fragment_settings_general_tab_0".equals(tag)) {
            return new  FragmentSettingsGeneralTabBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_settings_general_tab is invalid. Received: ", tag));
        }
        // Id 135 builds NotificationSettingsBinding for fragment_settings_notifications_tab.
        case LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB: {
          if ("layout/fragment_settings_notifications_tab_0".equals(tag)) {
            return new  NotificationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_settings_notifications_tab is invalid. Received: ", tag));
        }
        // Id 136 builds FragmentSocialLinksBinding2 for fragment_social_links.
        case LAYOUT_FRAGMENTSOCIALLINKS: {
          if ("layout/fragment_social_links_0".equals(tag)) {
            return new  FragmentSocialLinksBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_social_links is invalid. Received: ", tag));
        }
        // Id 137, fragment_switch_event_alert_bottom_sheet, builds
        // FragmentSwitchEventAlertBottomSheetBinding.
        case LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET: {
          if ("layout/fragment_switch_event_alert_bottom_sheet_0".equals(tag)) {
            return new  FragmentSwitchEventAlertBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_switch_event_alert_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 138, fragment_ticket_and_invoices: 137 / 50 = 2, which builds
        // FragmentTicketAndInvoicesBinding.
        case LAYOUT_FRAGMENTTICKETANDINVOICES: {
          if ("layout/fragment_ticket_and_invoices_0".equals(tag)) {
            return new  FragmentTicketAndInvoicesBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_ticket_and_invoices is invalid. Received: ", tag));
        }
        // fragment_virtual_booth builds DorteRexBinding.
        case LAYOUT_FRAGMENTVIRTUALBOOTH: {
          // Id 139: 138 / 50 = 2. Only the exact tag "layout/fragment_virtual_booth_0" builds it;
          // each sub-screen below has its own id.
          if ("layout/fragment_virtual_booth_0".equals(tag)) {
            return new  DorteRexBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_virtual_booth is invalid. Received: ", tag));
        }
        // Id 140 builds FragmentDorteRexProductDetailBinding.
        // virtual_booth_product_detail_bottom_layout, id 366, builds
        // DorteRexProductDetailBottomLayoutBinding.
        case LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL: {
          if ("layout/fragment_virtual_booth_product_detail_0".equals(tag)) {
            return new  FragmentDorteRexProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_virtual_booth_product_detail is invalid. Received: ", tag));
        }
        // Id 141 builds MeetBottomSheetBinding for fragment_virtual_booth_user_meet. Its row, id
        // 205, builds ItemDorteRexUserMeetBinding.
        case LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET: {
          if ("layout/fragment_virtual_booth_user_meet_0".equals(tag)) {
            return new  MeetBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_virtual_booth_user_meet is invalid. Received: ", tag));
        }
        // Id 142 builds BottomSheetUpVoteBinding. Its row, id 206, builds
        // ItemDorteRexUserUpVoteBinding.
        case LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE: {
          if ("layout/fragment_virtual_booth_user_up_vote_0".equals(tag)) {
            return new  BottomSheetUpVoteBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_virtual_booth_user_up_vote is invalid. Received: ", tag));
        }
        // Id 143 builds FragmentDorteRexViewMoreBinding for fragment_virtual_booth_view_more.
        case LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE: {
          if ("layout/fragment_virtual_booth_view_more_0".equals(tag)) {
            return new  FragmentDorteRexViewMoreBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_virtual_booth_view_more is invalid. Received: ", tag));
        }
        // Id 144 builds FragmentDorteRexViewProfileBinding. Its placeholder is id 303 in
        // createScreenBinding.
        case LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE: {
          if ("layout/fragment_virtual_booth_view_profile_0".equals(tag)) {
            return new  FragmentDorteRexViewProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_virtual_booth_view_profile is invalid. Received: ", tag));
        }
        // Id 145 builds FragmentDorteRexViewProfileTeamMemberBinding: 144 / 50 = 2.
        case LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER: {
          if ("layout/fragment_virtual_booth_view_profile_team_member_0".equals(tag)) {
            return new  FragmentDorteRexViewProfileTeamMemberBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_virtual_booth_view_profile_team_member is invalid. Received: ", tag));
        }
        // Id 146 builds WebAdBinding for fragment_web_view. activity_web_view, id 22, builds
        // WebViewBinding.
        case LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new  WebAdBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_web_view is invalid. Received: ", tag));
        }
        // Id 147, fragment_yes_no_bottom_sheet, builds FragmentYesNoBottomSheetBinding.
        case LAYOUT_FRAGMENTYESNOBOTTOMSHEET: {
          if ("layout/fragment_yes_no_bottom_sheet_0".equals(tag)) {
            return new  FragmentYesNoBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_yes_no_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 148, full_video_fragment, builds FullVideoFragmentBinding.
        case LAYOUT_FULLVIDEOFRAGMENT: {
          if ("layout/full_video_fragment_0".equals(tag)) {
            return new  FullVideoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for full_video_fragment is invalid. Received: ", tag));
        }
        // Id 149, happening_now_frag_layout, builds HappeningNowFragLayoutBinding. The session
        // variant is id 345.
        case LAYOUT_HAPPENINGNOWFRAGLAYOUT: {
          if ("layout/happening_now_frag_layout_0".equals(tag)) {
            return new  HappeningNowFragLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for happening_now_frag_layout is invalid. Received: ", tag));
        }
        // Id 150, the last case here: 149 / 50 = 2, which builds InfoTooltipOnboardingBinding.
        case LAYOUT_INFOTOOLTIPONBOARDING: {
          if ("layout/info_tooltip_onboarding_0".equals(tag)) {
            return new  InfoTooltipOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for info_tooltip_onboarding is invalid. Received: ", tag));
        }
    }
    // Reached for an id outside 101 to 150. getDataBinder passes this null on as its own result.
    return null;
  }

  /**
   * Resolves internal ids 151 to 200, reached when (id - 1) / 50 = 3. It uses the same rules: the
   * right tag builds the binding, a wrong tag throws, an unknown id returns null.
   */
  public final ViewDataBinding createItemBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The labels are internal ids, so a resource id passed by mistake would match nothing and
    // return null.
    switch (internalId) {
        // Id 151, interactive_chat_message_item: 150 / 50 = 3, which builds
        // InteractiveChatMessageItemBinding.
        case LAYOUT_INTERACTIVECHATMESSAGEITEM: {
          if ("layout/interactive_chat_message_item_0".equals(tag)) {
            return new  InteractiveChatMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for interactive_chat_message_item is invalid. Received: ", tag));
        }
        // Id 152 builds StageBinding for interactive_layout.
        case LAYOUT_INTERACTIVELAYOUT: {
          if ("layout/interactive_layout_0".equals(tag)) {
            return new  StageBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for interactive_layout is invalid. Received: ", tag));
        }
        // Id 153 builds IntroSelectBinding for introduction_image_thumb_layout.
        case LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT: {
          if ("layout/introduction_image_thumb_layout_0".equals(tag)) {
            return new  IntroSelectBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for introduction_image_thumb_layout is invalid. Received: ", tag));
        }
        // Id 154 builds EventHeaderBinding for item_all_events.
        case LAYOUT_ITEMALLEVENTS: {
          if ("layout/item_all_events_0".equals(tag)) {
            return new  EventHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_all_events is invalid. Received: ", tag));
        }
        // Id 155 builds EventItemBinding for item_all_events_demo, a class separate from that of
        // id 154.
        case LAYOUT_ITEMALLEVENTSDEMO: {
          if ("layout/item_all_events_demo_0".equals(tag)) {
            return new  EventItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_all_events_demo is invalid. Received: ", tag));
        }
        // Id 156, item_attendee_list, builds ItemAttendeeListBinding.
        case LAYOUT_ITEMATTENDEELIST: {
          if ("layout/item_attendee_list_0".equals(tag)) {
            return new  ItemAttendeeListBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_attendee_list is invalid. Received: ", tag));
        }
        // Id 157, item_blocked_user, builds ItemBlockedUserBinding. The list screen is id 1.
        case LAYOUT_ITEMBLOCKEDUSER: {
          if ("layout/item_blocked_user_0".equals(tag)) {
            return new  ItemBlockedUserBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_blocked_user is invalid. Received: ", tag));
        }
        // Id 158, item_bookmark_booth, builds ItemBookmarkBoothBinding.
        case LAYOUT_ITEMBOOKMARKBOOTH: {
          if ("layout/item_bookmark_booth_0".equals(tag)) {
            return new  ItemBookmarkBoothBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_bookmark_booth is invalid. Received: ", tag));
        }
        // Id 159, the bookmark booth shimmer row: 158 / 50 = 3.
        case LAYOUT_ITEMBOOKMARKBOOTHSHIMMER: {
          if ("layout/item_bookmark_booth_shimmer_0".equals(tag)) {
            return new  ItemBookmarkBoothShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_bookmark_booth_shimmer is invalid. Received: ", tag));
        }
        // Id 160, item_chat_conversation_document, builds ItemChatConversationDocumentBinding.
        case LAYOUT_ITEMCHATCONVERSATIONDOCUMENT: {
          if ("layout/item_chat_conversation_document_0".equals(tag)) {
            return new  ItemChatConversationDocumentBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_conversation_document is invalid. Received: ", tag));
        }
        // Id 161 builds ChatMessageBinding for item_chat_conversation_image, while its text and
        // video siblings keep layout-named classes.
        case LAYOUT_ITEMCHATCONVERSATIONIMAGE: {
          if ("layout/item_chat_conversation_image_0".equals(tag)) {
            return new  ChatMessageBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_conversation_image is invalid. Received: ", tag));
        }
        // Id 162, the conversation shimmer row, builds ItemChatConversationShimmerBinding.
        case LAYOUT_ITEMCHATCONVERSATIONSHIMMER: {
          if ("layout/item_chat_conversation_shimmer_0".equals(tag)) {
            return new  ItemChatConversationShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_conversation_shimmer is invalid. Received: ", tag));
        }
        // Id 163, item_chat_conversation_text, builds ItemChatConversationTextBinding.
        case LAYOUT_ITEMCHATCONVERSATIONTEXT: {
          if ("layout/item_chat_conversation_text_0".equals(tag)) {
            return new  ItemChatConversationTextBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_conversation_text is invalid. Received: ", tag));
        }
        // Id 164, item_chat_conversation_video: 163 / 50 = 3.
        case LAYOUT_ITEMCHATCONVERSATIONVIDEO: {
          if ("layout/item_chat_conversation_video_0".equals(tag)) {
            return new  ItemChatConversationVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_conversation_video is invalid. Received: ", tag));
        }
        // Id 165, item_chat_messages_list, builds ItemChatMessagesListBinding.
        case LAYOUT_ITEMCHATMESSAGESLIST: {
          if ("layout/item_chat_messages_list_0".equals(tag)) {
            return new  ItemChatMessagesListBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_messages_list is invalid. Received: ", tag));
        }
        // Id 166, its shimmer variant, builds ItemChatMessagesListShimmerBinding.
        case LAYOUT_ITEMCHATMESSAGESLISTSHIMMER: {
          if ("layout/item_chat_messages_list_shimmer_0".equals(tag)) {
            return new  ItemChatMessagesListShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_messages_list_shimmer is invalid. Received: ", tag));
        }
        // Id 167, item_chat_reply_tag, builds ItemChatReplyTagBinding.
        case LAYOUT_ITEMCHATREPLYTAG: {
          if ("layout/item_chat_reply_tag_0".equals(tag)) {
            return new  ItemChatReplyTagBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_reply_tag is invalid. Received: ", tag));
        }
        // Id 168 builds ItemSelectableBinding for item_country_layout.
        case LAYOUT_ITEMCOUNTRYLAYOUT: {
          if ("layout/item_country_layout_0".equals(tag)) {
            return new  ItemSelectableBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_country_layout is invalid. Received: ", tag));
        }
        // Id 169 builds EmojiItemBinding for item_emoji: 168 / 50 = 3.
        case LAYOUT_ITEMEMOJI: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new  EmojiItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_emoji is invalid. Received: ", tag));
        }
        // Id 170 builds ActiveUserBinding for item_exhibitor_central_active_user.
        case LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER: {
          if ("layout/item_exhibitor_central_active_user_0".equals(tag)) {
            return new  ActiveUserBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_exhibitor_central_active_user is invalid. Received: ", tag));
        }
        // Id 171 builds ItemWeldeTecAnalyticsBinding. The analytics fragment, id 96, builds
        // AnalyticsBinding.
        case LAYOUT_ITEMEXHIBITORCENTRALANALYTICS: {
          if ("layout/item_exhibitor_central_analytics_0".equals(tag)) {
            return new  ItemWeldeTecAnalyticsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_exhibitor_central_analytics is invalid. Received: ", tag));
        }
        // Id 172 builds ItemWeldeTecBroucherBinding. Its progress variant is id 173.
        case LAYOUT_ITEMEXHIBITORCENTRALBROUCHER: {
          if ("layout/item_exhibitor_central_broucher_0".equals(tag)) {
            return new  ItemWeldeTecBroucherBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_exhibitor_central_broucher is invalid. Received: ", tag));
        }
        // Id 173 builds ItemWeldeTecBroucherProgressBinding.
        case LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS: {
          if ("layout/item_exhibitor_central_broucher_progress_0".equals(tag)) {
            return new  ItemWeldeTecBroucherProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_exhibitor_central_broucher_progress is invalid. Received: ", tag));
        }
        // Id 174 builds ItemWeldeTecEngageUserBinding2 for item_exhibitor_central_engage_user.
        case LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER: {
          if ("layout/item_exhibitor_central_engage_user_0".equals(tag)) {
            return new  ItemWeldeTecEngageUserBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_exhibitor_central_engage_user is invalid. Received: ", tag));
        }
        // Id 175 builds ItemWeldeTecProductAndServicesBinding: 174 / 50 = 3.
        case LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES: {
          if ("layout/item_exhibitor_central_product_and_services_0".equals(tag)) {
            return new  ItemWeldeTecProductAndServicesBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_exhibitor_central_product_and_services is invalid. Received: ", tag));
        }
        // Id 176 builds ItemWeldeTecProductVideoBinding for item_exhibitor_central_product_video.
        case LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO: {
          if ("layout/item_exhibitor_central_product_video_0".equals(tag)) {
            return new  ItemWeldeTecProductVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_exhibitor_central_product_video is invalid. Received: ", tag));
        }
        // Id 177, item_gender_list, builds ItemGenderListBinding.
        case LAYOUT_ITEMGENDERLIST: {
          if ("layout/item_gender_list_0".equals(tag)) {
            return new  ItemGenderListBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_gender_list is invalid. Received: ", tag));
        }
        // Id 178, item_language_layout, builds ItemLanguageLayoutBinding.
        case LAYOUT_ITEMLANGUAGELAYOUT: {
          if ("layout/item_language_layout_0".equals(tag)) {
            return new  ItemLanguageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_language_layout is invalid. Received: ", tag));
        }
        // Id 179, the language row shimmer, builds ItemLanguageLayoutShimmerBinding.
        case LAYOUT_ITEMLANGUAGELAYOUTSHIMMER: {
          if ("layout/item_language_layout_shimmer_0".equals(tag)) {
            return new  ItemLanguageLayoutShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_language_layout_shimmer is invalid. Received: ", tag));
        }
        // Id 180 builds ItemLargeDorteRexBinding for item_large_virtual_booth.
        case LAYOUT_ITEMLARGEVIRTUALBOOTH: {
          if ("layout/item_large_virtual_booth_0".equals(tag)) {
            return new  ItemLargeDorteRexBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_large_virtual_booth is invalid. Received: ", tag));
        }
        // Id 181 builds EventLogoBinding for item_logged_in_event. layout_event_description_popup,
        // id 224, builds EventLogoBinding2.
        case LAYOUT_ITEMLOGGEDINEVENT: {
          if ("layout/item_logged_in_event_0".equals(tag)) {
            return new  EventLogoBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_logged_in_event is invalid. Received: ", tag));
        }
        // item_medium_virtual_booth builds DorteRexSponsorBinding, while the large and small
        // booth items keep name-matching classes.
        case LAYOUT_ITEMMEDIUMVIRTUALBOOTH: {
          // Id 182: 181 / 50 = 3. Its neighbours, ids 180 and 195, take the other two sizes.
          if ("layout/item_medium_virtual_booth_0".equals(tag)) {
            return new  DorteRexSponsorBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_medium_virtual_booth is invalid. Received: ", tag));
        }
        // Id 183 builds CheckboxItemBinding for item_multi_choice.
        case LAYOUT_ITEMMULTICHOICE: {
          if ("layout/item_multi_choice_0".equals(tag)) {
            return new  CheckboxItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_multi_choice is invalid. Received: ", tag));
        }
        // Id 184, item_my_schedule_meeting_date, builds ItemMyScheduleMeetingDateBinding.
        // layout_meeting_date_with_day, id 242, builds DateItemBindingImpl.
        case LAYOUT_ITEMMYSCHEDULEMEETINGDATE: {
          if ("layout/item_my_schedule_meeting_date_0".equals(tag)) {
            return new  ItemMyScheduleMeetingDateBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_my_schedule_meeting_date is invalid. Received: ", tag));
        }
        // Id 185 builds MeetingItemBinding for item_my_schedule_meeting_list.
        case LAYOUT_ITEMMYSCHEDULEMEETINGLIST: {
          if ("layout/item_my_schedule_meeting_list_0".equals(tag)) {
            return new  MeetingItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_my_schedule_meeting_list is invalid. Received: ", tag));
        }
        // Id 186 builds SessionCardBinding for item_my_schedule_sessions_list.
        case LAYOUT_ITEMMYSCHEDULESESSIONSLIST: {
          if ("layout/item_my_schedule_sessions_list_0".equals(tag)) {
            return new  SessionCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_my_schedule_sessions_list is invalid. Received: ", tag));
        }
        // Id 187, item_new_chat_contact_list: 186 / 50 = 3.
        case LAYOUT_ITEMNEWCHATCONTACTLIST: {
          if ("layout/item_new_chat_contact_list_0".equals(tag)) {
            return new  ItemNewChatContactListBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_new_chat_contact_list is invalid. Received: ", tag));
        }
        // Id 188, the contact list shimmer, builds ItemNewChatContactListShimmerBinding.
        case LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER: {
          if ("layout/item_new_chat_contact_list_shimmer_0".equals(tag)) {
            return new  ItemNewChatContactListShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_new_chat_contact_list_shimmer is invalid. Received: ", tag));
        }
        // Id 189 builds NoteItemBinding for item_notes.
        case LAYOUT_ITEMNOTES: {
          if ("layout/item_notes_0".equals(tag)) {
            return new  NoteItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_notes is invalid. Received: ", tag));
        }
        // Id 190, item_notes_shimmer, builds ItemNotesShimmerBinding.
        case LAYOUT_ITEMNOTESSHIMMER: {
          if ("layout/item_notes_shimmer_0".equals(tag)) {
            return new  ItemNotesShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_notes_shimmer is invalid. Received: ", tag));
        }
        // Id 191, item_ongoing_event, builds ItemOngoingEventBinding.
        case LAYOUT_ITEMONGOINGEVENT: {
          if ("layout/item_ongoing_event_0".equals(tag)) {
            return new  ItemOngoingEventBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_ongoing_event is invalid. Received: ", tag));
        }
        // Id 192, item_ongoing_event_demo, builds ItemOngoingEventDemoBinding.
        case LAYOUT_ITEMONGOINGEVENTDEMO: {
          if ("layout/item_ongoing_event_demo_0".equals(tag)) {
            return new  ItemOngoingEventDemoBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_ongoing_event_demo is invalid. Received: ", tag));
        }
        // Id 193, item_reaction_emoji_with_count, builds ItemReactionEmojiWithCountBinding.
        case LAYOUT_ITEMREACTIONEMOJIWITHCOUNT: {
          if ("layout/item_reaction_emoji_with_count_0".equals(tag)) {
            return new  ItemReactionEmojiWithCountBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_reaction_emoji_with_count is invalid. Received: ", tag));
        }
        // Id 194 builds OptionItemBinding for item_report_option.
        case LAYOUT_ITEMREPORTOPTION: {
          if ("layout/item_report_option_0".equals(tag)) {
            return new  OptionItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_report_option is invalid. Received: ", tag));
        }
        // Id 195 builds ItemSmallDorteRexBinding for item_small_virtual_booth.
        case LAYOUT_ITEMSMALLVIRTUALBOOTH: {
          if ("layout/item_small_virtual_booth_0".equals(tag)) {
            return new  ItemSmallDorteRexBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_small_virtual_booth is invalid. Received: ", tag));
        }
        // Id 196 builds SelectableValueBinding for item_survey_checkbox_radio.
        case LAYOUT_ITEMSURVEYCHECKBOXRADIO: {
          if ("layout/item_survey_checkbox_radio_0".equals(tag)) {
            return new  SelectableValueBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_survey_checkbox_radio is invalid. Received: ", tag));
        }
        // Id 197 builds SurveyMessageBinding for item_survey_list.
        case LAYOUT_ITEMSURVEYLIST: {
          if ("layout/item_survey_list_0".equals(tag)) {
            return new  SurveyMessageBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_survey_list is invalid. Received: ", tag));
        }
        // Id 198 builds SurveyQuestionBinding for item_survey_question: 197 / 50 = 3.
        case LAYOUT_ITEMSURVEYQUESTION: {
          if ("layout/item_survey_question_0".equals(tag)) {
            return new  SurveyQuestionBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_survey_question is invalid. Received: ", tag));
        }
        // Id 199 builds RateImageBinding for item_survey_question_ratingbar.
        case LAYOUT_ITEMSURVEYQUESTIONRATINGBAR: {
          if ("layout/item_survey_question_ratingbar_0".equals(tag)) {
            return new  RateImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_survey_question_ratingbar is invalid. Received: ", tag));
        }
        // Id 200, the last case here: 199 / 50 = 3, which builds ItemSurveyShimmerBinding.
        case LAYOUT_ITEMSURVEYSHIMMER: {
          if ("layout/item_survey_shimmer_0".equals(tag)) {
            return new  ItemSurveyShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_survey_shimmer is invalid. Received: ", tag));
        }
    }
    // Ids outside 151 to 200 end here with null.
    return null;
  }

  /**
   * Resolves internal ids 201 to 250, reached when (id - 1) / 50 = 4. The tag is matched exactly;
   * a wrong tag throws and an id without a case returns null.
   */
  public final ViewDataBinding createUserAndLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels are the internal LAYOUT_ constants, as in the other helpers.
    switch (internalId) {
        // Id 201, item_user_consent: 200 / 50 = 4, which builds ItemUserConsentBinding.
        case LAYOUT_ITEMUSERCONSENT: {
          if ("layout/item_user_consent_0".equals(tag)) {
            return new  ItemUserConsentBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_user_consent is invalid. Received: ", tag));
        }
        // Id 202 builds ItemDorteRexSearchCategoryBinding for item_virtual_booth_search_category.
        case LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY: {
          if ("layout/item_virtual_booth_search_category_0".equals(tag)) {
            return new  ItemDorteRexSearchCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_virtual_booth_search_category is invalid. Received: ", tag));
        }
        // Id 203 builds ItemDorteRexSearchListBinding. The list_all variant, id 204, has its own
        // class.
        case LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST: {
          if ("layout/item_virtual_booth_search_list_0".equals(tag)) {
            return new  ItemDorteRexSearchListBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_virtual_booth_search_list is invalid. Received: ", tag));
        }
        // Id 204 builds ItemDorteRexSearchListAllBinding.
        case LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL: {
          if ("layout/item_virtual_booth_search_list_all_0".equals(tag)) {
            return new  ItemDorteRexSearchListAllBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_virtual_booth_search_list_all is invalid. Received: ", tag));
        }
        // Id 205 builds ItemDorteRexUserMeetBinding, the row for the sheet of id 141.
        case LAYOUT_ITEMVIRTUALBOOTHUSERMEET: {
          if ("layout/item_virtual_booth_user_meet_0".equals(tag)) {
            return new  ItemDorteRexUserMeetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_virtual_booth_user_meet is invalid. Received: ", tag));
        }
        // Id 206 builds ItemDorteRexUserUpVoteBinding: 205 / 50 = 4.
        case LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE: {
          if ("layout/item_virtual_booth_user_up_vote_0".equals(tag)) {
            return new  ItemDorteRexUserUpVoteBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_virtual_booth_user_up_vote is invalid. Received: ", tag));
        }
        // Id 207 builds ItemDorteRexViewProfileProductBinding.
        case LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT: {
          if ("layout/item_virtual_booth_view_profile_product_0".equals(tag)) {
            return new  ItemDorteRexViewProfileProductBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_virtual_booth_view_profile_product is invalid. Received: ", tag));
        }
        // Id 208 builds ProductVideoBinding, the same class as id 12. Code using it cannot tell
        // the two layouts apart by class.
        case LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO: {
          if ("layout/item_virtual_booth_view_profile_video_0".equals(tag)) {
            return new  ProductVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_virtual_booth_view_profile_video is invalid. Received: ", tag));
        }
        // Id 209, join_session_bottom_layout, builds JoinSessionBottomLayoutBinding.
        case LAYOUT_JOINSESSIONBOTTOMLAYOUT: {
          if ("layout/join_session_bottom_layout_0".equals(tag)) {
            return new  JoinSessionBottomLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for join_session_bottom_layout is invalid. Received: ", tag));
        }
        // Id 210 builds LanguageSelectionBinding for language_timezone_bottom_sheet_layout.
        case LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT: {
          if ("layout/language_timezone_bottom_sheet_layout_0".equals(tag)) {
            return new  LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for language_timezone_bottom_sheet_layout is invalid. Received: ", tag));
        }
        // Id 211 builds ShareSheetBinding. The tag keeps the layout's spelling celendar.
        case LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET: {
          if ("layout/layout_add_to_celendar_bottom_sheet_0".equals(tag)) {
            return new  ShareSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_add_to_celendar_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 212, layout_ask_question_item, builds LayoutAskQuestionItemBinding.
        case LAYOUT_LAYOUTASKQUESTIONITEM: {
          if ("layout/layout_ask_question_item_0".equals(tag)) {
            return new  LayoutAskQuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_ask_question_item is invalid. Received: ", tag));
        }
        // Id 213 builds RoomCardBinding3 for layout_banner_viewpager_item. Ids 273 and 274 build
        // RoomCardBinding and RoomCardBinding2.
        case LAYOUT_LAYOUTBANNERVIEWPAGERITEM: {
          if ("layout/layout_banner_viewpager_item_0".equals(tag)) {
            return new  RoomCardBinding3(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_banner_viewpager_item is invalid. Received: ", tag));
        }
        // Id 214, layout_bottom_loader: 213 / 50 = 4, which builds LayoutBottomLoaderBinding.
        case LAYOUT_LAYOUTBOTTOMLOADER: {
          if ("layout/layout_bottom_loader_0".equals(tag)) {
            return new  LayoutBottomLoaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_bottom_loader is invalid. Received: ", tag));
        }
        // Id 215, layout_cancel_reason_bottom_sheet, builds LayoutCancelReasonBottomSheetBinding.
        case LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET: {
          if ("layout/layout_cancel_reason_bottom_sheet_0".equals(tag)) {
            return new  LayoutCancelReasonBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_cancel_reason_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 216, layout_change_password, builds LayoutChangePasswordBinding.
        case LAYOUT_LAYOUTCHANGEPASSWORD: {
          if ("layout/layout_change_password_0".equals(tag)) {
            return new  LayoutChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_change_password is invalid. Received: ", tag));
        }
        // Id 217 builds ReactionSheetBinding for layout_chat_options_bottom_sheet.
        case LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET: {
          if ("layout/layout_chat_options_bottom_sheet_0".equals(tag)) {
            return new  ReactionSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_chat_options_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 218, layout_contest_empty_screen, builds LayoutContestEmptyScreenBinding.
        case LAYOUT_LAYOUTCONTESTEMPTYSCREEN: {
          if ("layout/layout_contest_empty_screen_0".equals(tag)) {
            return new  LayoutContestEmptyScreenBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_contest_empty_screen is invalid. Received: ", tag));
        }
        // Id 219, layout_cover_image_item, builds LayoutCoverImageItemBinding. The edit variant is
        // id 222.
        case LAYOUT_LAYOUTCOVERIMAGEITEM: {
          if ("layout/layout_cover_image_item_0".equals(tag)) {
            return new  LayoutCoverImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_cover_image_item is invalid. Received: ", tag));
        }
        // Id 220, layout_delegate_profile, builds LayoutDelegateProfileBinding.
        case LAYOUT_LAYOUTDELEGATEPROFILE: {
          if ("layout/layout_delegate_profile_0".equals(tag)) {
            return new  LayoutDelegateProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_delegate_profile is invalid. Received: ", tag));
        }
        // Id 221, layout_dialog_loading, builds LayoutDialogLoadingBinding.
        case LAYOUT_LAYOUTDIALOGLOADING: {
          if ("layout/layout_dialog_loading_0".equals(tag)) {
            return new  LayoutDialogLoadingBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_dialog_loading is invalid. Received: ", tag));
        }
        // Id 222 builds EditCoverBinding for layout_edit_cover_image.
        case LAYOUT_LAYOUTEDITCOVERIMAGE: {
          if ("layout/layout_edit_cover_image_0".equals(tag)) {
            return new  EditCoverBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_edit_cover_image is invalid. Received: ", tag));
        }
        // Id 223, layout_empty_screen: 222 / 50 = 4, which builds LayoutEmptyScreenBinding.
        case LAYOUT_LAYOUTEMPTYSCREEN: {
          if ("layout/layout_empty_screen_0".equals(tag)) {
            return new  LayoutEmptyScreenBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_empty_screen is invalid. Received: ", tag));
        }
        // Id 224 builds EventLogoBinding2 for layout_event_description_popup.
        case LAYOUT_LAYOUTEVENTDESCRIPTIONPOPUP: {
          if ("layout/layout_event_description_popup_0".equals(tag)) {
            return new  EventLogoBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_event_description_popup is invalid. Received: ", tag));
        }
        // layout_exhibitor_central_app_bar builds WeldeTecBinding2.
        case LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR: {
          // Id 225: 224 / 50 = 4. Only the exact app bar tag is accepted.
          if ("layout/layout_exhibitor_central_app_bar_0".equals(tag)) {
            return new  WeldeTecBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_exhibitor_central_app_bar is invalid. Received: ", tag));
        }
        // Id 226, layout_feed_back_bottom_sheet, builds LayoutFeedBackBottomSheetBinding.
        case LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET: {
          if ("layout/layout_feed_back_bottom_sheet_0".equals(tag)) {
            return new  LayoutFeedBackBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_feed_back_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 227 builds FileItemBinding2 for layout_files_broucher_item. row_item_file_attachment,
        // id 339, builds FileItemBinding.
        case LAYOUT_LAYOUTFILESBROUCHERITEM: {
          if ("layout/layout_files_broucher_item_0".equals(tag)) {
            return new  FileItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_files_broucher_item is invalid. Received: ", tag));
        }
        // Id 228, the broucher item shimmer, builds LayoutFilesBroucherItemShimmerBinding.
        case LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER: {
          if ("layout/layout_files_broucher_item_shimmer_0".equals(tag)) {
            return new  LayoutFilesBroucherItemShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_files_broucher_item_shimmer is invalid. Received: ", tag));
        }
        // Id 229 builds FilterActionsBinding for layout_filter_bottom_button.
        case LAYOUT_LAYOUTFILTERBOTTOMBUTTON: {
          if ("layout/layout_filter_bottom_button_0".equals(tag)) {
            return new  FilterActionsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_filter_bottom_button is invalid. Received: ", tag));
        }
        // Id 230, layout_filter_bottom_sheet, builds LayoutFilterBottomSheetBinding.
        case LAYOUT_LAYOUTFILTERBOTTOMSHEET: {
          if ("layout/layout_filter_bottom_sheet_0".equals(tag)) {
            return new  LayoutFilterBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_filter_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 231, layout_filter_item, builds LayoutFilterItemBinding.
        case LAYOUT_LAYOUTFILTERITEM: {
          if ("layout/layout_filter_item_0".equals(tag)) {
            return new  LayoutFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_filter_item is invalid. Received: ", tag));
        }
        // Id 232 builds LayoutForgotPasswordBinding. Note that layout_reset_password, id 266, is
        // the one that builds ForgotPasswordBinding.
        case LAYOUT_LAYOUTFORGOTPASSWORD: {
          if ("layout/layout_forgot_password_0".equals(tag)) {
            return new  LayoutForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_forgot_password is invalid. Received: ", tag));
        }
        // Id 233, layout_header_common_ui: 232 / 50 = 4.
        case LAYOUT_LAYOUTHEADERCOMMONUI: {
          if ("layout/layout_header_common_ui_0".equals(tag)) {
            return new  LayoutHeaderCommonUiBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_header_common_ui is invalid. Received: ", tag));
        }
        // Id 234, layout_interest_list_item, builds LayoutInterestListItemBinding.
        // row_item_interest, id 340, builds SingleTextBinding3.
        case LAYOUT_LAYOUTINTERESTLISTITEM: {
          if ("layout/layout_interest_list_item_0".equals(tag)) {
            return new  LayoutInterestListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_interest_list_item is invalid. Received: ", tag));
        }
        // Id 235, layout_language_selection_option, builds LayoutLanguageSelectionOptionBinding.
        case LAYOUT_LAYOUTLANGUAGESELECTIONOPTION: {
          if ("layout/layout_language_selection_option_0".equals(tag)) {
            return new  LayoutLanguageSelectionOptionBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_language_selection_option is invalid. Received: ", tag));
        }
        // Id 236, layout_leaderboard_points, builds LayoutLeaderboardPointsBinding.
        case LAYOUT_LAYOUTLEADERBOARDPOINTS: {
          if ("layout/layout_leaderboard_points_0".equals(tag)) {
            return new  LayoutLeaderboardPointsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_leaderboard_points is invalid. Received: ", tag));
        }
        // Id 237, layout_login: 236 / 50 = 4, which builds LayoutLoginBinding.
        case LAYOUT_LAYOUTLOGIN: {
          if ("layout/layout_login_0".equals(tag)) {
            return new  LayoutLoginBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_login is invalid. Received: ", tag));
        }
        // Id 238 builds LayoutLoginWithCodeBindingImpl for layout_login_with_code.
        case LAYOUT_LAYOUTLOGINWITHCODE: {
          if ("layout/layout_login_with_code_0".equals(tag)) {
            return new  LayoutLoginWithCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_login_with_code is invalid. Received: ", tag));
        }
        // Id 239 builds ChatScreenBinding for layout_lounge_chat_participate.
        case LAYOUT_LAYOUTLOUNGECHATPARTICIPATE: {
          if ("layout/layout_lounge_chat_participate_0".equals(tag)) {
            return new  ChatScreenBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_lounge_chat_participate is invalid. Received: ", tag));
        }
        // Id 240, layout_lounge_join, builds LayoutLoungeJoinBinding.
        case LAYOUT_LAYOUTLOUNGEJOIN: {
          if ("layout/layout_lounge_join_0".equals(tag)) {
            return new  LayoutLoungeJoinBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_lounge_join is invalid. Received: ", tag));
        }
        // Id 241 builds PoweredByBinding for layout_main_bottom_sheet_logo, while
        // layout_powered_by, id 255, builds LogoBinding. The names are crossed.
        case LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO: {
          if ("layout/layout_main_bottom_sheet_logo_0".equals(tag)) {
            return new  PoweredByBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_main_bottom_sheet_logo is invalid. Received: ", tag));
        }
        // Id 242 builds DateItemBindingImpl for layout_meeting_date_with_day.
        case LAYOUT_LAYOUTMEETINGDATEWITHDAY: {
          if ("layout/layout_meeting_date_with_day_0".equals(tag)) {
            return new  DateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_meeting_date_with_day is invalid. Received: ", tag));
        }
        // Id 243 builds LayoutMoreUserActionBottomSheetBinding2.
        case LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET: {
          if ("layout/layout_more_user_action_bottom_sheet_0".equals(tag)) {
            return new  LayoutMoreUserActionBottomSheetBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_more_user_action_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 244, layout_notification_item_list, builds LayoutNotificationItemListBinding.
        case LAYOUT_LAYOUTNOTIFICATIONITEMLIST: {
          if ("layout/layout_notification_item_list_0".equals(tag)) {
            return new  LayoutNotificationItemListBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_notification_item_list is invalid. Received: ", tag));
        }
        // Id 245 builds OnboardingProfileBinding for layout_onboarding.
        case LAYOUT_LAYOUTONBOARDING: {
          if ("layout/layout_onboarding_0".equals(tag)) {
            return new  OnboardingProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_onboarding is invalid. Received: ", tag));
        }
        // Id 246, layout_options_bottom_sheet: 245 / 50 = 4.
        case LAYOUT_LAYOUTOPTIONSBOTTOMSHEET: {
          if ("layout/layout_options_bottom_sheet_0".equals(tag)) {
            return new  LayoutOptionsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_options_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 247, layout_participate_list_item, builds LayoutParticipateListItemBinding.
        case LAYOUT_LAYOUTPARTICIPATELISTITEM: {
          if ("layout/layout_participate_list_item_0".equals(tag)) {
            return new  LayoutParticipateListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_participate_list_item is invalid. Received: ", tag));
        }
        // Id 248, its shimmer row, builds LayoutParticipateListItemShimmerItemBinding.
        case LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM: {
          if ("layout/layout_participate_list_item_shimmer_item_0".equals(tag)) {
            return new  LayoutParticipateListItemShimmerItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_participate_list_item_shimmer_item is invalid. Received: ", tag));
        }
        // Id 249 builds ProfileDetailBinding2 for layout_people_profile.
        case LAYOUT_LAYOUTPEOPLEPROFILE: {
          if ("layout/layout_people_profile_0".equals(tag)) {
            return new  ProfileDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_people_profile is invalid. Received: ", tag));
        }
        // Id 250, the last case here: 249 / 50 = 4, which builds
        // LayoutPeopleProfileShimPlaceholderBinding.
        case LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER: {
          if ("layout/layout_people_profile_shim_placeholder_0".equals(tag)) {
            return new  LayoutPeopleProfileShimPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_people_profile_shim_placeholder is invalid. Received: ", tag));
        }
    }
    // Ids without a case above end here with null.
    return null;
  }

  /**
   * Resolves internal ids 251 to 300, reached when (id - 1) / 50 = 5. A tag mismatch throws and an
   * id without a case returns null.
   */
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels are internal ids, which getDataBinder passes unchanged from layoutIds.
    switch (internalId) {
        // Id 251 builds TimezoneSheetBinding for layout_phone_code_bottom_sheet: 250 / 50 = 5.
        case LAYOUT_LAYOUTPHONECODEBOTTOMSHEET: {
          if ("layout/layout_phone_code_bottom_sheet_0".equals(tag)) {
            return new  TimezoneSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_phone_code_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 252, layout_pinned_chat, builds PinnedChatBinding.
        case LAYOUT_LAYOUTPINNEDCHAT: {
          if ("layout/layout_pinned_chat_0".equals(tag)) {
            return new  PinnedChatBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_pinned_chat is invalid. Received: ", tag));
        }
        // Id 253 builds PollBinding for layout_poll_item.
        case LAYOUT_LAYOUTPOLLITEM: {
          if ("layout/layout_poll_item_0".equals(tag)) {
            return new  PollBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_poll_item is invalid. Received: ", tag));
        }
        // Id 254, layout_popup_edit_profile, builds LayoutPopupEditProfileBinding.
        case LAYOUT_LAYOUTPOPUPEDITPROFILE: {
          if ("layout/layout_popup_edit_profile_0".equals(tag)) {
            return new  LayoutPopupEditProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_popup_edit_profile is invalid. Received: ", tag));
        }
        // Id 255 builds LogoBinding for layout_powered_by. See id 241 for the crossed name.
        case LAYOUT_LAYOUTPOWEREDBY: {
          if ("layout/layout_powered_by_0".equals(tag)) {
            return new  LogoBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_powered_by is invalid. Received: ", tag));
        }
        // Id 256 builds RoomItemBindingImpl for layout_private_room_single_item.
        // layout_room_single_item, id 274, builds RoomCardBinding2.
        case LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM: {
          if ("layout/layout_private_room_single_item_0".equals(tag)) {
            return new  RoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_private_room_single_item is invalid. Received: ", tag));
        }
        // Id 257, layout_question_date_bottom_sheet: 256 / 50 = 5.
        case LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET: {
          if ("layout/layout_question_date_bottom_sheet_0".equals(tag)) {
            return new  LayoutQuestionDateBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_question_date_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 258, layout_reaction_emoji_scrollview, builds LayoutReactionEmojiScrollviewBinding.
        case LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW: {
          if ("layout/layout_reaction_emoji_scrollview_0".equals(tag)) {
            return new  LayoutReactionEmojiScrollviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_reaction_emoji_scrollview is invalid. Received: ", tag));
        }
        // Id 259 builds EventBannerBinding for layout_reception_eventbanner.
        case LAYOUT_LAYOUTRECEPTIONEVENTBANNER: {
          if ("layout/layout_reception_eventbanner_0".equals(tag)) {
            return new  EventBannerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_reception_eventbanner is invalid. Received: ", tag));
        }
        // Id 260, layout_reception_exhibitor_sponsor_row, builds
        // LayoutReceptionExhibitorSponsorRowBinding.
        case LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW: {
          if ("layout/layout_reception_exhibitor_sponsor_row_0".equals(tag)) {
            return new  LayoutReceptionExhibitorSponsorRowBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_reception_exhibitor_sponsor_row is invalid. Received: ", tag));
        }
        // Id 261, layout_reception_featured_session_row, builds
        // LayoutReceptionFeaturedSessionRowBinding.
        case LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW: {
          if ("layout/layout_reception_featured_session_row_0".equals(tag)) {
            return new  LayoutReceptionFeaturedSessionRowBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_reception_featured_session_row is invalid. Received: ", tag));
        }
        // Id 262, its speaker row, builds LayoutReceptionFeaturedSessionSpeakerRowBinding.
        case LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW: {
          if ("layout/layout_reception_featured_session_speaker_row_0".equals(tag)) {
            return new  LayoutReceptionFeaturedSessionSpeakerRowBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_reception_featured_session_speaker_row is invalid. Received: ", tag));
        }
        // Id 263 builds ReceptionFragmentBinding for layout_reception_main.
        case LAYOUT_LAYOUTRECEPTIONMAIN: {
          if ("layout/layout_reception_main_0".equals(tag)) {
            return new  ReceptionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_reception_main is invalid. Received: ", tag));
        }
        // Id 264, layout_reception_rooms_row: 263 / 50 = 5.
        case LAYOUT_LAYOUTRECEPTIONROOMSROW: {
          if ("layout/layout_reception_rooms_row_0".equals(tag)) {
            return new  LayoutReceptionRoomsRowBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_reception_rooms_row is invalid. Received: ", tag));
        }
        // Id 265 builds LayoutReceptionRoomsRowShimerBinding. The tag spells shimer with one m.
        case LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER: {
          if ("layout/layout_reception_rooms_row_shimer_0".equals(tag)) {
            return new  LayoutReceptionRoomsRowShimerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_reception_rooms_row_shimer is invalid. Received: ", tag));
        }
        // Id 266 builds ForgotPasswordBinding for layout_reset_password.
        case LAYOUT_LAYOUTRESETPASSWORD: {
          if ("layout/layout_reset_password_0".equals(tag)) {
            return new  ForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_reset_password is invalid. Received: ", tag));
        }
        // Id 267 builds HostImageBinding for layout_room_detail_host.
        case LAYOUT_LAYOUTROOMDETAILHOST: {
          if ("layout/layout_room_detail_host_0".equals(tag)) {
            return new  HostImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_room_detail_host is invalid. Received: ", tag));
        }
        // Id 268, layout_room_join: 267 / 50 = 5, which builds LayoutRoomJoinBinding.
        case LAYOUT_LAYOUTROOMJOIN: {
          if ("layout/layout_room_join_0".equals(tag)) {
            return new  LayoutRoomJoinBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_room_join is invalid. Received: ", tag));
        }
        // Id 269 builds SpectatorBarBinding for layout_room_leave_bottom_sheet.
        case LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET: {
          if ("layout/layout_room_leave_bottom_sheet_0".equals(tag)) {
            return new  SpectatorBarBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_room_leave_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 270 builds HostItemBindingImpl for layout_room_moderator_join_bottom.
        case LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM: {
          if ("layout/layout_room_moderator_join_bottom_0".equals(tag)) {
            return new  HostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_room_moderator_join_bottom is invalid. Received: ", tag));
        }
        // Id 271, layout_room_participants, builds LayoutRoomParticipantsBinding. The bottom sheet
        // is id 272.
        case LAYOUT_LAYOUTROOMPARTICIPANTS: {
          if ("layout/layout_room_participants_0".equals(tag)) {
            return new  LayoutRoomParticipantsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_room_participants is invalid. Received: ", tag));
        }
        // Id 272, layout_room_participants_bottom_sheet, builds
        // LayoutRoomParticipantsBottomSheetBinding.
        case LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET: {
          if ("layout/layout_room_participants_bottom_sheet_0".equals(tag)) {
            return new  LayoutRoomParticipantsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_room_participants_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 273 builds RoomCardBinding for layout_room_shimmer.
        case LAYOUT_LAYOUTROOMSHIMMER: {
          if ("layout/layout_room_shimmer_0".equals(tag)) {
            return new  RoomCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_room_shimmer is invalid. Received: ", tag));
        }
        // Id 274 builds RoomCardBinding2 for layout_room_single_item.
        case LAYOUT_LAYOUTROOMSINGLEITEM: {
          if ("layout/layout_room_single_item_0".equals(tag)) {
            return new  RoomCardBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_room_single_item is invalid. Received: ", tag));
        }
        // Id 275, layout_room_viewpager_item: 274 / 50 = 5.
        case LAYOUT_LAYOUTROOMVIEWPAGERITEM: {
          if ("layout/layout_room_viewpager_item_0".equals(tag)) {
            return new  LayoutRoomViewpagerItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_room_viewpager_item is invalid. Received: ", tag));
        }
        // Id 276, layout_rooms_main, builds LayoutRoomsMainBinding.
        case LAYOUT_LAYOUTROOMSMAIN: {
          if ("layout/layout_rooms_main_0".equals(tag)) {
            return new  LayoutRoomsMainBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_rooms_main is invalid. Received: ", tag));
        }
        // Id 277 builds TimeSlotSheetBinding for layout_schedule_meeting.
        case LAYOUT_LAYOUTSCHEDULEMEETING: {
          if ("layout/layout_schedule_meeting_0".equals(tag)) {
            return new  TimeSlotSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_schedule_meeting is invalid. Received: ", tag));
        }
        // Id 278, layout_search_empty_screen, builds LayoutSearchEmptyScreenBinding.
        case LAYOUT_LAYOUTSEARCHEMPTYSCREEN: {
          if ("layout/layout_search_empty_screen_0".equals(tag)) {
            return new  LayoutSearchEmptyScreenBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_search_empty_screen is invalid. Received: ", tag));
        }
        // Id 279, layout_session_attendee_item, builds LayoutSessionAttendeeItemBinding.
        case LAYOUT_LAYOUTSESSIONATTENDEEITEM: {
          if ("layout/layout_session_attendee_item_0".equals(tag)) {
            return new  LayoutSessionAttendeeItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_session_attendee_item is invalid. Received: ", tag));
        }
        // Id 280 builds ChatRoomBinding for layout_session_bottom_tabs.
        case LAYOUT_LAYOUTSESSIONBOTTOMTABS: {
          if ("layout/layout_session_bottom_tabs_0".equals(tag)) {
            return new  ChatRoomBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_session_bottom_tabs is invalid. Received: ", tag));
        }
        // Id 281 builds SessionDetailBinding2 for layout_session_list_detail_bottom_sheet.
        case LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET: {
          if ("layout/layout_session_list_detail_bottom_sheet_0".equals(tag)) {
            return new  SessionDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_session_list_detail_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 282, the detail sheet shimmer: 281 / 50 = 5.
        case LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER: {
          if ("layout/layout_session_list_detail_bottom_sheet_shimmer_0".equals(tag)) {
            return new  LayoutSessionListDetailBottomSheetShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_session_list_detail_bottom_sheet_shimmer is invalid. Received: ", tag));
        }
        // Id 283 builds SessionSpeakerBinding for layout_session_speaker_item.
        case LAYOUT_LAYOUTSESSIONSPEAKERITEM: {
          if ("layout/layout_session_speaker_item_0".equals(tag)) {
            return new  SessionSpeakerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_session_speaker_item is invalid. Received: ", tag));
        }
        // Id 284 builds SessionExhibitorItemBindingImpl for layout_session_sponsors_item.
        case LAYOUT_LAYOUTSESSIONSPONSORSITEM: {
          if ("layout/layout_session_sponsors_item_0".equals(tag)) {
            return new  SessionExhibitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_session_sponsors_item is invalid. Received: ", tag));
        }
        // Id 285 builds LayoutSignUpBinding for layout_sign_up. The tag has the underscore in
        // sign_up; layout_signup_header, id 286, has none.
        case LAYOUT_LAYOUTSIGNUP: {
          if ("layout/layout_sign_up_0".equals(tag)) {
            return new  LayoutSignUpBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_sign_up is invalid. Received: ", tag));
        }
        // Id 286, layout_signup_header, builds LayoutSignupHeaderBinding.
        case LAYOUT_LAYOUTSIGNUPHEADER: {
          if ("layout/layout_signup_header_0".equals(tag)) {
            return new  LayoutSignupHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_signup_header is invalid. Received: ", tag));
        }
        // Id 287 builds SortOptionsBinding for layout_sort_bottom_sheet.
        case LAYOUT_LAYOUTSORTBOTTOMSHEET: {
          if ("layout/layout_sort_bottom_sheet_0".equals(tag)) {
            return new  SortOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_sort_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 288, layout_spectator_photo, builds LayoutSpectatorPhotoBinding.
        case LAYOUT_LAYOUTSPECTATORPHOTO: {
          if ("layout/layout_spectator_photo_0".equals(tag)) {
            return new  LayoutSpectatorPhotoBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_spectator_photo is invalid. Received: ", tag));
        }
        // Id 289 builds LayoutQualaRioViewpagerBinding for layout_sponsor_ad_viewpager.
        case LAYOUT_LAYOUTSPONSORADVIEWPAGER: {
          if ("layout/layout_sponsor_ad_viewpager_0".equals(tag)) {
            return new  LayoutQualaRioViewpagerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_sponsor_ad_viewpager is invalid. Received: ", tag));
        }
        // Id 290, layout_survey_question_bottom_sheet: 289 / 50 = 5.
        case LAYOUT_LAYOUTSURVEYQUESTIONBOTTOMSHEET: {
          if ("layout/layout_survey_question_bottom_sheet_0".equals(tag)) {
            return new  LayoutSurveyQuestionBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_survey_question_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 291 builds ExhibitorTabBinding for layout_tab_exhibitor_central_bottomsheet.
        case LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET: {
          if ("layout/layout_tab_exhibitor_central_bottomsheet_0".equals(tag)) {
            return new  ExhibitorTabBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_tab_exhibitor_central_bottomsheet is invalid. Received: ", tag));
        }
        // Id 292 builds TabItemBinding for layout_tab_lounge_bottomsheet.
        case LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET: {
          if ("layout/layout_tab_lounge_bottomsheet_0".equals(tag)) {
            return new  TabItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_tab_lounge_bottomsheet is invalid. Received: ", tag));
        }
        // Id 293, layout_tab_session_bottomsheet, builds LayoutTabSessionBottomsheetBinding.
        case LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET: {
          if ("layout/layout_tab_session_bottomsheet_0".equals(tag)) {
            return new  LayoutTabSessionBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_tab_session_bottomsheet is invalid. Received: ", tag));
        }
        // Id 294, the session status tab, builds LayoutTabSessionStatusBottomsheetBinding.
        case LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET: {
          if ("layout/layout_tab_session_status_bottomsheet_0".equals(tag)) {
            return new  LayoutTabSessionStatusBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_tab_session_status_bottomsheet is invalid. Received: ", tag));
        }
        // Id 295 builds TakeNoteSheetBinding for layout_take_a_note_bottom_sheet.
        case LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET: {
          if ("layout/layout_take_a_note_bottom_sheet_0".equals(tag)) {
            return new  TakeNoteSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_take_a_note_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 296 builds TimeRangeBinding for layout_time_date_selection_fragment.
        case LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT: {
          if ("layout/layout_time_date_selection_fragment_0".equals(tag)) {
            return new  TimeRangeBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_time_date_selection_fragment is invalid. Received: ", tag));
        }
        // Id 297 builds TimePickerBinding for layout_time_selection_bottom_sheet.
        case LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET: {
          if ("layout/layout_time_selection_bottom_sheet_0".equals(tag)) {
            return new  TimePickerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_time_selection_bottom_sheet is invalid. Received: ", tag));
        }
        // Id 298 builds SessionItemBinding3. The tag spells upcomming.
        case LAYOUT_LAYOUTUPCOMMINGSESSIONITEM: {
          if ("layout/layout_upcomming_session_item_0".equals(tag)) {
            return new  SessionItemBinding3(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_upcomming_session_item is invalid. Received: ", tag));
        }
        // Id 299, layout_user_blocked, builds LayoutUserBlockedBinding.
        case LAYOUT_LAYOUTUSERBLOCKED: {
          if ("layout/layout_user_blocked_0".equals(tag)) {
            return new  LayoutUserBlockedBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_user_blocked is invalid. Received: ", tag));
        }
        // Id 300, the last case here: 299 / 50 = 5, which builds LayoutVideoCallItemBinding.
        case LAYOUT_LAYOUTVIDEOCALLITEM: {
          if ("layout/layout_video_call_item_0".equals(tag)) {
            return new  LayoutVideoCallItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_video_call_item is invalid. Received: ", tag));
        }
    }
    // Ids outside 251 to 300 end here with null.
    return null;
  }

  /**
   * Resolves internal ids 301 to 350, reached when (id - 1) / 50 = 6. The exact tag builds the
   * binding, a wrong tag throws, and other ids return null.
   */
  public final ViewDataBinding createScreenBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels are internal LAYOUT_ constants.
    switch (internalId) {
        // Id 301, layout_video_screen_bottomsheet_content: 300 / 50 = 6.
        case LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT: {
          if ("layout/layout_video_screen_bottomsheet_content_0".equals(tag)) {
            return new  LayoutVideoScreenBottomsheetContentBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_video_screen_bottomsheet_content is invalid. Received: ", tag));
        }
        // Id 302, layout_video_screen_content_main, builds LayoutVideoScreenContentMainBinding.
        case LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN: {
          if ("layout/layout_video_screen_content_main_0".equals(tag)) {
            return new  LayoutVideoScreenContentMainBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_video_screen_content_main is invalid. Received: ", tag));
        }
        // Id 303 builds LayoutDorteRexViewProfileShimmerPlaceholderBinding, the placeholder for
        // the screen of id 144.
        case LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER: {
          if ("layout/layout_virtual_booth_view_profile_shimmer_placeholder_0".equals(tag)) {
            return new  LayoutDorteRexViewProfileShimmerPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_virtual_booth_view_profile_shimmer_placeholder is invalid. Received: ", tag));
        }
        // Id 304, leaderboard_frag_layout, builds LeaderboardFragLayoutBinding.
        case LAYOUT_LEADERBOARDFRAGLAYOUT: {
          if ("layout/leaderboard_frag_layout_0".equals(tag)) {
            return new  LeaderboardFragLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for leaderboard_frag_layout is invalid. Received: ", tag));
        }
        // Id 305 builds LeaderboardListItemBinding2 for leaderboard_list_item.
        case LAYOUT_LEADERBOARDLISTITEM: {
          if ("layout/leaderboard_list_item_0".equals(tag)) {
            return new  LeaderboardListItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for leaderboard_list_item is invalid. Received: ", tag));
        }
        // Id 306 builds UserRowBinding for leaderboard_list_item_shimmer_placeholder.
        case LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER: {
          if ("layout/leaderboard_list_item_shimmer_placeholder_0".equals(tag)) {
            return new  UserRowBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for leaderboard_list_item_shimmer_placeholder is invalid. Received: ", tag));
        }
        // Id 307, the point item placeholder: 306 / 50 = 6.
        case LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER: {
          if ("layout/leaderboard_list_point_item_shimmer_placeholder_0".equals(tag)) {
            return new  LeaderboardListPointItemShimmerPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for leaderboard_list_point_item_shimmer_placeholder is invalid. Received: ", tag));
        }
        // Id 308, leaderboard_point_list_item, builds LeaderboardPointListItemBinding.
        case LAYOUT_LEADERBOARDPOINTLISTITEM: {
          if ("layout/leaderboard_point_list_item_0".equals(tag)) {
            return new  LeaderboardPointListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for leaderboard_point_list_item is invalid. Received: ", tag));
        }
        // Id 309 builds ProfileItemBinding for likes_row_item. Its shimmer, id 352, builds
        // ShimarLikesRowItemBinding.
        case LAYOUT_LIKESROWITEM: {
          if ("layout/likes_row_item_0".equals(tag)) {
            return new  ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for likes_row_item is invalid. Received: ", tag));
        }
        // Id 310 builds LoungeBinding for lounge_frag_layout.
        case LAYOUT_LOUNGEFRAGLAYOUT: {
          if ("layout/lounge_frag_layout_0".equals(tag)) {
            return new  LoungeBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lounge_frag_layout is invalid. Received: ", tag));
        }
        // Id 311 builds LoungeListItemBindingImpl for lounge_list_item.
        case LAYOUT_LOUNGELISTITEM: {
          if ("layout/lounge_list_item_0".equals(tag)) {
            return new  LoungeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lounge_list_item is invalid. Received: ", tag));
        }
        // Id 312 builds LoungeCardBinding for lounge_list_item_shimmer.
        case LAYOUT_LOUNGELISTITEMSHIMMER: {
          if ("layout/lounge_list_item_shimmer_0".equals(tag)) {
            return new  LoungeCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lounge_list_item_shimmer is invalid. Received: ", tag));
        }
        // Id 313, lounge_list_participate_image: 312 / 50 = 6.
        case LAYOUT_LOUNGELISTPARTICIPATEIMAGE: {
          if ("layout/lounge_list_participate_image_0".equals(tag)) {
            return new  LoungeListParticipateImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lounge_list_participate_image is invalid. Received: ", tag));
        }
        // Id 314, lounge_room_info, builds LoungeRoomInfoBinding.
        case LAYOUT_LOUNGEROOMINFO: {
          if ("layout/lounge_room_info_0".equals(tag)) {
            return new  LoungeRoomInfoBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lounge_room_info is invalid. Received: ", tag));
        }
        // Id 315, lounge_table_info, builds LoungeTableInfoBinding.
        case LAYOUT_LOUNGETABLEINFO: {
          if ("layout/lounge_table_info_0".equals(tag)) {
            return new  LoungeTableInfoBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for lounge_table_info is invalid. Received: ", tag));
        }
        // Id 316, mainstage_poll: 315 / 50 = 6, which builds MainstagePollBinding.
        case LAYOUT_MAINSTAGEPOLL: {
          if ("layout/mainstage_poll_0".equals(tag)) {
            return new  MainstagePollBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for mainstage_poll is invalid. Received: ", tag));
        }
        // Id 317, mainstage_qna, builds MainstageQnaBinding. fragment_ask_question_status, id 82,
        // builds QnaListBinding.
        case LAYOUT_MAINSTAGEQNA: {
          if ("layout/mainstage_qna_0".equals(tag)) {
            return new  MainstageQnaBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for mainstage_qna is invalid. Received: ", tag));
        }
        // Id 318 builds MultiSelectItemBinding2 for multi_select_item.
        case LAYOUT_MULTISELECTITEM: {
          if ("layout/multi_select_item_0".equals(tag)) {
            return new  MultiSelectItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for multi_select_item is invalid. Received: ", tag));
        }
        // Id 319, notification_badge, builds NotificationBadgeBinding.
        case LAYOUT_NOTIFICATIONBADGE: {
          if ("layout/notification_badge_0".equals(tag)) {
            return new  NotificationBadgeBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for notification_badge is invalid. Received: ", tag));
        }
        // Id 320 builds SingleLayoutBinding for options_profile_online_status.
        case LAYOUT_OPTIONSPROFILEONLINESTATUS: {
          if ("layout/options_profile_online_status_0".equals(tag)) {
            return new  SingleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for options_profile_online_status is invalid. Received: ", tag));
        }
        // Id 321 builds RemoveRoomBinding for participant_pop_up_layout.
        case LAYOUT_PARTICIPANTPOPUPLAYOUT: {
          if ("layout/participant_pop_up_layout_0".equals(tag)) {
            return new  RemoveRoomBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for participant_pop_up_layout is invalid. Received: ", tag));
        }
        // Id 322, people_delegate_frag_layout: 321 / 50 = 6.
        case LAYOUT_PEOPLEDELEGATEFRAGLAYOUT: {
          if ("layout/people_delegate_frag_layout_0".equals(tag)) {
            return new  PeopleDelegateFragLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for people_delegate_frag_layout is invalid. Received: ", tag));
        }
        // Id 323, people_delegate_search_list_item, builds PeopleDelegateSearchListItemBinding.
        case LAYOUT_PEOPLEDELEGATESEARCHLISTITEM: {
          if ("layout/people_delegate_search_list_item_0".equals(tag)) {
            return new  PeopleDelegateSearchListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for people_delegate_search_list_item is invalid. Received: ", tag));
        }
        // Id 324 builds PeopleItemBinding for people_list_item.
        case LAYOUT_PEOPLELISTITEM: {
          if ("layout/people_list_item_0".equals(tag)) {
            return new  PeopleItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for people_list_item is invalid. Received: ", tag));
        }
        // Id 325 builds ProfileHeaderBinding4 for people_list_item_shim_placeholder.
        case LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER: {
          if ("layout/people_list_item_shim_placeholder_0".equals(tag)) {
            return new  ProfileHeaderBinding4(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for people_list_item_shim_placeholder is invalid. Received: ", tag));
        }
        // Id 326 builds SessionItemBinding for people_profile_session_item. Its placeholder, id
        // 327, builds SessionItemBinding2, and id 298 builds SessionItemBinding3.
        case LAYOUT_PEOPLEPROFILESESSIONITEM: {
          if ("layout/people_profile_session_item_0".equals(tag)) {
            return new  SessionItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for people_profile_session_item is invalid. Received: ", tag));
        }
        // Id 327 builds SessionItemBinding2 for the session item placeholder.
        case LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER: {
          if ("layout/people_profile_session_item_shim_placeholder_0".equals(tag)) {
            return new  SessionItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for people_profile_session_item_shim_placeholder is invalid. Received: ", tag));
        }
        // Id 328 builds SpinnerItemBinding2 for phone_code_text_view.
        case LAYOUT_PHONECODETEXTVIEW: {
          if ("layout/phone_code_text_view_0".equals(tag)) {
            return new  SpinnerItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for phone_code_text_view is invalid. Received: ", tag));
        }
        // Id 329 builds PollOptionItemBindingImpl for poll_participate_row_item: 328 / 50 = 6.
        case LAYOUT_POLLPARTICIPATEROWITEM: {
          if ("layout/poll_participate_row_item_0".equals(tag)) {
            return new  PollOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for poll_participate_row_item is invalid. Received: ", tag));
        }
        // Id 330, popup_menu_layout, builds PopupMenuLayoutBinding.
        case LAYOUT_POPUPMENULAYOUT: {
          if ("layout/popup_menu_layout_0".equals(tag)) {
            return new  PopupMenuLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for popup_menu_layout is invalid. Received: ", tag));
        }
        // Id 331 builds ProfileMeetingSlotItemBinding2 for profile_meeting_slot_item.
        case LAYOUT_PROFILEMEETINGSLOTITEM: {
          if ("layout/profile_meeting_slot_item_0".equals(tag)) {
            return new  ProfileMeetingSlotItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for profile_meeting_slot_item is invalid. Received: ", tag));
        }
        // Id 332, its placeholder, builds ProfileMeetingSlotItemShimPlaceholderBinding.
        case LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER: {
          if ("layout/profile_meeting_slot_item_shim_placeholder_0".equals(tag)) {
            return new  ProfileMeetingSlotItemShimPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for profile_meeting_slot_item_shim_placeholder is invalid. Received: ", tag));
        }
        // Id 333, profile_section_navigation_drawer, builds ProfileSectionNavigationDrawerBinding.
        case LAYOUT_PROFILESECTIONNAVIGATIONDRAWER: {
          if ("layout/profile_section_navigation_drawer_0".equals(tag)) {
            return new  ProfileSectionNavigationDrawerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for profile_section_navigation_drawer is invalid. Received: ", tag));
        }
        // Id 334, quiz_contest_finish: 333 / 50 = 6.
        case LAYOUT_QUIZCONTESTFINISH: {
          if ("layout/quiz_contest_finish_0".equals(tag)) {
            return new  QuizContestFinishBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for quiz_contest_finish is invalid. Received: ", tag));
        }
        // Id 335, quiz_contest_layout, builds QuizContestLayoutBinding. text_contest_layout, id
        // 360, builds TextContestLayoutBinding.
        case LAYOUT_QUIZCONTESTLAYOUT: {
          if ("layout/quiz_contest_layout_0".equals(tag)) {
            return new  QuizContestLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for quiz_contest_layout is invalid. Received: ", tag));
        }
        // Id 336 builds QuizOptionBinding for quiz_option_row_item.
        case LAYOUT_QUIZOPTIONROWITEM: {
          if ("layout/quiz_option_row_item_0".equals(tag)) {
            return new  QuizOptionBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for quiz_option_row_item is invalid. Received: ", tag));
        }
        // Id 337, quiz_winners_item, builds QuizWinnersItemBinding.
        case LAYOUT_QUIZWINNERSITEM: {
          if ("layout/quiz_winners_item_0".equals(tag)) {
            return new  QuizWinnersItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for quiz_winners_item is invalid. Received: ", tag));
        }
        // Id 338, report_options, builds ReportOptionsBinding. item_report_option, id 194, builds
        // OptionItemBinding.
        case LAYOUT_REPORTOPTIONS: {
          if ("layout/report_options_0".equals(tag)) {
            return new  ReportOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for report_options is invalid. Received: ", tag));
        }
        // Id 339 builds FileItemBinding for row_item_file_attachment.
        case LAYOUT_ROWITEMFILEATTACHMENT: {
          if ("layout/row_item_file_attachment_0".equals(tag)) {
            return new  FileItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_item_file_attachment is invalid. Received: ", tag));
        }
        // Id 340 builds SingleTextBinding3 for row_item_interest.
        case LAYOUT_ROWITEMINTEREST: {
          if ("layout/row_item_interest_0".equals(tag)) {
            return new  SingleTextBinding3(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_item_interest is invalid. Received: ", tag));
        }
        // Id 341 builds ScreenTitleBinding2 for screen_title_layout: 340 / 50 = 6.
        case LAYOUT_SCREENTITLELAYOUT: {
          if ("layout/screen_title_layout_0".equals(tag)) {
            return new  ScreenTitleBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for screen_title_layout is invalid. Received: ", tag));
        }
        // Id 342, search_layout, builds SearchLayoutBinding. The back-button variant is id 343.
        case LAYOUT_SEARCHLAYOUT: {
          if ("layout/search_layout_0".equals(tag)) {
            return new  SearchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for search_layout is invalid. Received: ", tag));
        }
        // Id 343, search_layout_with_back, builds SearchLayoutWithBackBinding.
        case LAYOUT_SEARCHLAYOUTWITHBACK: {
          if ("layout/search_layout_with_back_0".equals(tag)) {
            return new  SearchLayoutWithBackBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for search_layout_with_back is invalid. Received: ", tag));
        }
        // Id 344, session_fragment_layout, builds SessionFragmentLayoutBinding.
        case LAYOUT_SESSIONFRAGMENTLAYOUT: {
          if ("layout/session_fragment_layout_0".equals(tag)) {
            return new  SessionFragmentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for session_fragment_layout is invalid. Received: ", tag));
        }
        // Id 345, session_happening_now_frag_layout, builds SessionHappeningNowFragLayoutBinding,
        // not the class of id 149.
        case LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT: {
          if ("layout/session_happening_now_frag_layout_0".equals(tag)) {
            return new  SessionHappeningNowFragLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for session_happening_now_frag_layout is invalid. Received: ", tag));
        }
        // Id 346 builds SessionBannerBinding for session_inner_list_item.
        case LAYOUT_SESSIONINNERLISTITEM: {
          if ("layout/session_inner_list_item_0".equals(tag)) {
            return new  SessionBannerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for session_inner_list_item is invalid. Received: ", tag));
        }
        // Id 347, its shimmer: 346 / 50 = 6.
        case LAYOUT_SESSIONINNERLISTITEMSHIMMER: {
          if ("layout/session_inner_list_item_shimmer_0".equals(tag)) {
            return new  SessionInnerListItemShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for session_inner_list_item_shimmer is invalid. Received: ", tag));
        }
        // Id 348 builds SessionListItemBinding2 for session_list_item.
        case LAYOUT_SESSIONLISTITEM: {
          if ("layout/session_list_item_0".equals(tag)) {
            return new  SessionListItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for session_list_item is invalid. Received: ", tag));
        }
        // Id 349 builds SessionFilterBinding for session_viewpager_fragment_layout.
        case LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT: {
          if ("layout/session_viewpager_fragment_layout_0".equals(tag)) {
            return new  SessionFilterBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for session_viewpager_fragment_layout is invalid. Received: ", tag));
        }
        // Id 350, the last case here: 349 / 50 = 6, which builds PostHeaderBinding for
        // shimar_comment_row_layout.
        case LAYOUT_SHIMARCOMMENTROWLAYOUT: {
          if ("layout/shimar_comment_row_layout_0".equals(tag)) {
            return new  PostHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for shimar_comment_row_layout is invalid. Received: ", tag));
        }
    }
    // Ids outside 301 to 350 end here with null.
    return null;
  }

  /**
   * Resolves internal ids 351 to 366, reached when (id - 1) / 50 = 7. This group is the only one
   * with fewer than fifty ids, 16 in all.
   */
  public final ViewDataBinding createSplashSurveyBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels are the internal LAYOUT_ constants 351 to 366.
    switch (internalId) {
        // Id 351, shimar_feed: 350 / 50 = 7, which builds ShimarFeedBinding.
        case LAYOUT_SHIMARFEED: {
          if ("layout/shimar_feed_0".equals(tag)) {
            return new  ShimarFeedBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for shimar_feed is invalid. Received: ", tag));
        }
        // Id 352, shimar_likes_row_item, builds ShimarLikesRowItemBinding.
        case LAYOUT_SHIMARLIKESROWITEM: {
          if ("layout/shimar_likes_row_item_0".equals(tag)) {
            return new  ShimarLikesRowItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for shimar_likes_row_item is invalid. Received: ", tag));
        }
        // Id 353, spinner_list_item, builds SpinnerListItemBinding. Ids 61 and 328 build the other
        // spinner classes.
        case LAYOUT_SPINNERLISTITEM: {
          if ("layout/spinner_list_item_0".equals(tag)) {
            return new  SpinnerListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for spinner_list_item is invalid. Received: ", tag));
        }
        // Id 354, splash_activity, builds SplashActivityBinding.
        case LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new  SplashActivityBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for splash_activity is invalid. Received: ", tag));
        }
        // Id 355 builds CompletionDialogBinding for survey_completed_dialog.
        case LAYOUT_SURVEYCOMPLETEDDIALOG: {
          if ("layout/survey_completed_dialog_0".equals(tag)) {
            return new  CompletionDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for survey_completed_dialog is invalid. Received: ", tag));
        }
        // Id 356 builds DatePickerBinding for survey_question_datepicker.
        case LAYOUT_SURVEYQUESTIONDATEPICKER: {
          if ("layout/survey_question_datepicker_0".equals(tag)) {
            return new  DatePickerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for survey_question_datepicker is invalid. Received: ", tag));
        }
        // Id 357 builds DropdownBinding for survey_question_dropdown: 356 / 50 = 7.
        case LAYOUT_SURVEYQUESTIONDROPDOWN: {
          if ("layout/survey_question_dropdown_0".equals(tag)) {
            return new  DropdownBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for survey_question_dropdown is invalid. Received: ", tag));
        }
        // Id 358, survey_question_edittext, builds SurveyQuestionEdittextBinding.
        case LAYOUT_SURVEYQUESTIONEDITTEXT: {
          if ("layout/survey_question_edittext_0".equals(tag)) {
            return new  SurveyQuestionEdittextBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for survey_question_edittext is invalid. Received: ", tag));
        }
        // Id 359 builds UserProfileItemBindingImpl for tag_suggestion_item.
        case LAYOUT_TAGSUGGESTIONITEM: {
          if ("layout/tag_suggestion_item_0".equals(tag)) {
            return new  UserProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for tag_suggestion_item is invalid. Received: ", tag));
        }
        // Id 360, text_contest_layout, builds TextContestLayoutBinding.
        case LAYOUT_TEXTCONTESTLAYOUT: {
          if ("layout/text_contest_layout_0".equals(tag)) {
            return new  TextContestLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for text_contest_layout is invalid. Received: ", tag));
        }
        // Id 361, text_contest_post_name_title, builds TextContestPostNameTitleBinding, unlike
        // contest_post_name_title at id 48.
        case LAYOUT_TEXTCONTESTPOSTNAMETITLE: {
          if ("layout/text_contest_post_name_title_0".equals(tag)) {
            return new  TextContestPostNameTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for text_contest_post_name_title is invalid. Received: ", tag));
        }
        // Id 362, timezone_recommended_layout, builds TimezoneRecommendedLayoutBinding.
        case LAYOUT_TIMEZONERECOMMENDEDLAYOUT: {
          if ("layout/timezone_recommended_layout_0".equals(tag)) {
            return new  TimezoneRecommendedLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for timezone_recommended_layout is invalid. Received: ", tag));
        }
        // Id 363 builds ToastBinding for toast_layout: 362 / 50 = 7.
        case LAYOUT_TOASTLAYOUT: {
          if ("layout/toast_layout_0".equals(tag)) {
            return new  ToastBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for toast_layout is invalid. Received: ", tag));
        }
        // Id 364, view_profile_chat_message_item, builds ViewProfileChatMessageItemBinding.
        case LAYOUT_VIEWPROFILECHATMESSAGEITEM: {
          if ("layout/view_profile_chat_message_item_0".equals(tag)) {
            return new  ViewProfileChatMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_profile_chat_message_item is invalid. Received: ", tag));
        }
        // Id 365 builds DorteRexListItemShimmerPlaceholderBinding for
        // virtual_booth_list_item_shimmer_placeholder.
        case LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER: {
          if ("layout/virtual_booth_list_item_shimmer_placeholder_0".equals(tag)) {
            return new  DorteRexListItemShimmerPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for virtual_booth_list_item_shimmer_placeholder is invalid. Received: ", tag));
        }
        // Id 366, the highest id: 365 / 50 = 7, which builds
        // DorteRexProductDetailBottomLayoutBinding.
        case LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT: {
          if ("layout/virtual_booth_product_detail_bottom_layout_0".equals(tag)) {
            return new  DorteRexProductDetailBottomLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for virtual_booth_product_detail_bottom_layout is invalid. Received: ", tag));
        }
    }
    // Ids outside 351 to 366 end here with null.
    return null;
  }

  /**
   * The BR name of a variable id. The layouts declare no variables, so only the "_all" id exists.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup here runs its static initializer. SparseArray.get returns
    // null for a key it lacks, so any localId except 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The layout resource of a root view's "layout/NAME_0" tag, or 0 for a tag no layout carries
   * (DataBindingUtil.bind reads the layout this way from a view inflated without data binding).
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that map is not built for a
    // null tag.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here initializes InnerLayoutIdLookup, building its 366 entries once
    // on that first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 explicitly. For
    // example "layout/unknown_0" gives 0 and "layout/feed_text_0" gives R.layout.feed_text.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the variable-name table. As a nested static class, it is initialized only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", and this is the only key.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. Java initializes it on first use,
   * which keeps its 366 string keys out of the outer class's own initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * For 366 entries at initial capacity 366, HashMap sizes the table to 512 buckets. 0.75 × 512
     * = 384 is above 366, so filling the map never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(366);

    static {
      // Keys are the same "layout/NAME_0" strings the binding cases compare against, so a tag
      // resolved here also passes that layout's tag check in getDataBinder.
      sKeys.put("layout/activity_blocked_users_0", R.layout.activity_blocked_users);
      sKeys.put("layout/activity_contest_navigation_0", R.layout.activity_contest_navigation);
      sKeys.put("layout/activity_create_contest_0", R.layout.activity_create_contest);
      sKeys.put("layout/activity_create_feed_0", R.layout.activity_create_feed);
      sKeys.put("layout/activity_event_list_0", R.layout.activity_event_list);
      sKeys.put("layout/activity_exhibitor_central_0", R.layout.activity_exhibitor_central);
      sKeys.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
      sKeys.put("layout/activity_general_survey_0", R.layout.activity_general_survey);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_new_chat_0", R.layout.activity_new_chat);
      sKeys.put("layout/activity_product_video_0", R.layout.activity_product_video);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_sections_0", R.layout.activity_profile_sections);
      sKeys.put("layout/activity_scan_lead_0", R.layout.activity_scan_lead);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_session_list_detail_0", R.layout.activity_session_list_detail);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_survey_question_0", R.layout.activity_survey_question);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/activity_view_all_navigation_0", R.layout.activity_view_all_navigation);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_video_0", R.layout.activity_welcome_video);
      sKeys.put("layout/add_image_row_item_0", R.layout.add_image_row_item);
      sKeys.put("layout/add_notes_bottom_sheet_layout_0", R.layout.add_notes_bottom_sheet_layout);
      sKeys.put("layout/base_activity_0", R.layout.base_activity);
      sKeys.put("layout/bottom_sheet_attendee_report_options_0", R.layout.bottom_sheet_attendee_report_options);
      sKeys.put("layout/bottom_sheet_nav_menu_item_0", R.layout.bottom_sheet_nav_menu_item);
      sKeys.put("layout/bottom_sheet_single_device_alert_0", R.layout.bottom_sheet_single_device_alert);
      sKeys.put("layout/category_contests_list_0", R.layout.category_contests_list);
      // "layout/chat_edit_text_layout_0" resolves to R.layout.chat_edit_text_layout, and layoutIds
      // maps that to 31. This closes the loop from tag to resource to internal id.
      sKeys.put("layout/chat_edit_text_layout_0", R.layout.chat_edit_text_layout);
      sKeys.put("layout/chat_message_item_0", R.layout.chat_message_item);
      sKeys.put("layout/chat_message_item_shimmer_0", R.layout.chat_message_item_shimmer);
      sKeys.put("layout/comment_delete_popup_layout_0", R.layout.comment_delete_popup_layout);
      sKeys.put("layout/comment_row_layout_0", R.layout.comment_row_layout);
      sKeys.put("layout/common_no_entity_found_dialog_0", R.layout.common_no_entity_found_dialog);
      sKeys.put("layout/common_yes_no_dialog_0", R.layout.common_yes_no_dialog);
      sKeys.put("layout/contest_comment_0", R.layout.contest_comment);
      sKeys.put("layout/contest_detail_fragment_0", R.layout.contest_detail_fragment);
      sKeys.put("layout/contest_filter_row_layout_0", R.layout.contest_filter_row_layout);
      sKeys.put("layout/contest_fragment_layout_0", R.layout.contest_fragment_layout);
      sKeys.put("layout/contest_fragment_row_item_0", R.layout.contest_fragment_row_item);
      sKeys.put("layout/contest_fragment_row_item_shimmer_0", R.layout.contest_fragment_row_item_shimmer);
      sKeys.put("layout/contest_info_bottom_sheet_layout_0", R.layout.contest_info_bottom_sheet_layout);
      sKeys.put("layout/contest_join_row_item_0", R.layout.contest_join_row_item);
      sKeys.put("layout/contest_like_count_layout_0", R.layout.contest_like_count_layout);
      sKeys.put("layout/contest_post_image_0", R.layout.contest_post_image);
      sKeys.put("layout/contest_post_name_title_0", R.layout.contest_post_name_title);
      sKeys.put("layout/contest_post_text_0", R.layout.contest_post_text);
      sKeys.put("layout/contest_post_video_0", R.layout.contest_post_video);
      sKeys.put("layout/contest_row_header_0", R.layout.contest_row_header);
      sKeys.put("layout/contest_text_like_count_layout_0", R.layout.contest_text_like_count_layout);
      sKeys.put("layout/contest_viewpager_fragment_layout_0", R.layout.contest_viewpager_fragment_layout);
      sKeys.put("layout/country_bottom_sheet_layout_0", R.layout.country_bottom_sheet_layout);
      sKeys.put("layout/create_feed_poll_layout_0", R.layout.create_feed_poll_layout);
      sKeys.put("layout/custom_bottom_menu_0", R.layout.custom_bottom_menu);
      sKeys.put("layout/custom_file_input_0", R.layout.custom_file_input);
      sKeys.put("layout/delegates_list_item_0", R.layout.delegates_list_item);
      sKeys.put("layout/delegates_list_item_shim_placeholder_0", R.layout.delegates_list_item_shim_placeholder);
      sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
      sKeys.put("layout/dropdown_list_item_0", R.layout.dropdown_list_item);
      sKeys.put("layout/empty_contest_list_0", R.layout.empty_contest_list);
      sKeys.put("layout/error_info_bottom_sheet_layout_0", R.layout.error_info_bottom_sheet_layout);
      sKeys.put("layout/error_toast_layout_0", R.layout.error_toast_layout);
      sKeys.put("layout/event_details_header_0", R.layout.event_details_header);
      sKeys.put("layout/event_feeds_frag_layout_0", R.layout.event_feeds_frag_layout);
      sKeys.put("layout/feed_comment_0", R.layout.feed_comment);
      sKeys.put("layout/feed_empty_0", R.layout.feed_empty);
      sKeys.put("layout/feed_filter_row_layout_0", R.layout.feed_filter_row_layout);
      sKeys.put("layout/feed_header_0", R.layout.feed_header);
      sKeys.put("layout/feed_image_0", R.layout.feed_image);
      sKeys.put("layout/feed_introduction_0", R.layout.feed_introduction);
      sKeys.put("layout/feed_like_count_layout_0", R.layout.feed_like_count_layout);
      sKeys.put("layout/feed_link_0", R.layout.feed_link);
      sKeys.put("layout/feed_name_title_0", R.layout.feed_name_title);
      sKeys.put("layout/feed_poll_0", R.layout.feed_poll);
      sKeys.put("layout/feed_text_0", R.layout.feed_text);
      sKeys.put("layout/files_and_document_popup_layout_0", R.layout.files_and_document_popup_layout);
      sKeys.put("layout/filter_fragment_layout_0", R.layout.filter_fragment_layout);
      // The fragment_app_update tag resolves to its resource, whose internal id is 80, in group 79
      // / 50 = 1.
      sKeys.put("layout/fragment_app_update_0", R.layout.fragment_app_update);
      sKeys.put("layout/fragment_app_update_multi_event_0", R.layout.fragment_app_update_multi_event);
      sKeys.put("layout/fragment_ask_question_status_0", R.layout.fragment_ask_question_status);
      sKeys.put("layout/fragment_bookmarks_0", R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_bookmarks_booth_tab_0", R.layout.fragment_bookmarks_booth_tab);
      sKeys.put("layout/fragment_bookmarks_speaker_delegate_0", R.layout.fragment_bookmarks_speaker_delegate);
      sKeys.put("layout/fragment_briefcase_0", R.layout.fragment_briefcase);
      sKeys.put("layout/fragment_category_contests_list_0", R.layout.fragment_category_contests_list);
      sKeys.put("layout/fragment_chat_coversation_0", R.layout.fragment_chat_coversation);
      sKeys.put("layout/fragment_contest_0", R.layout.fragment_contest);
      sKeys.put("layout/fragment_contest_detail_0", R.layout.fragment_contest_detail);
      sKeys.put("layout/fragment_ec_banner_images_0", R.layout.fragment_ec_banner_images);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_exhibitor_central_0", R.layout.fragment_exhibitor_central);
      sKeys.put("layout/fragment_exhibitor_central_add_product_0", R.layout.fragment_exhibitor_central_add_product);
      sKeys.put("layout/fragment_exhibitor_central_add_video_0", R.layout.fragment_exhibitor_central_add_video);
      sKeys.put("layout/fragment_exhibitor_central_analytics_0", R.layout.fragment_exhibitor_central_analytics);
      sKeys.put("layout/fragment_exhibitor_central_broucher_0", R.layout.fragment_exhibitor_central_broucher);
      sKeys.put("layout/fragment_exhibitor_central_custom_cta_0", R.layout.fragment_exhibitor_central_custom_cta);
      sKeys.put("layout/fragment_exhibitor_central_delete_product_bootm_sheet_0", R.layout.fragment_exhibitor_central_delete_product_bootm_sheet);
      sKeys.put("layout/fragment_exhibitor_central_edit_profile_0", R.layout.fragment_exhibitor_central_edit_profile);
      // This tag leads to internal id 101, the first that getDataBinder hands to
      // createFragmentBinding.
      sKeys.put("layout/fragment_exhibitor_central_engagement_0", R.layout.fragment_exhibitor_central_engagement);
      sKeys.put("layout/fragment_exhibitor_central_information_0", R.layout.fragment_exhibitor_central_information);
      sKeys.put("layout/fragment_exhibitor_central_product_and_service_0", R.layout.fragment_exhibitor_central_product_and_service);
      sKeys.put("layout/fragment_exhibitor_central_product_videos_0", R.layout.fragment_exhibitor_central_product_videos);
      sKeys.put("layout/fragment_exhibitor_central_social_links_0", R.layout.fragment_exhibitor_central_social_links);
      sKeys.put("layout/fragment_exhibitor_central_team_member_0", R.layout.fragment_exhibitor_central_team_member);
      sKeys.put("layout/fragment_exhibitor_central_video_selection_bottom_sheet_0", R.layout.fragment_exhibitor_central_video_selection_bottom_sheet);
      sKeys.put("layout/fragment_feed_more_0", R.layout.fragment_feed_more);
      sKeys.put("layout/fragment_file_picker_options_bottom_sheet_0", R.layout.fragment_file_picker_options_bottom_sheet);
      sKeys.put("layout/fragment_files_and_documents_0", R.layout.fragment_files_and_documents);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_full_screen_image_preview_0", R.layout.fragment_full_screen_image_preview);
      sKeys.put("layout/fragment_interests_0", R.layout.fragment_interests);
      sKeys.put("layout/fragment_languageandtimezone_0", R.layout.fragment_languageandtimezone);
      sKeys.put("layout/fragment_layout_0", R.layout.fragment_layout);
      sKeys.put("layout/fragment_layout_lounge_viewpager_0", R.layout.fragment_layout_lounge_viewpager);
      sKeys.put("layout/fragment_likes_0", R.layout.fragment_likes);
      sKeys.put("layout/fragment_looking_for_0", R.layout.fragment_looking_for);
      sKeys.put("layout/fragment_messages_list_bottom_sheet_0", R.layout.fragment_messages_list_bottom_sheet);
      sKeys.put("layout/fragment_messages_list_options_bottom_sheet_0", R.layout.fragment_messages_list_options_bottom_sheet);
      sKeys.put("layout/fragment_my_schedule_meeting_bottm_sheet_0", R.layout.fragment_my_schedule_meeting_bottm_sheet);
      sKeys.put("layout/fragment_my_schedule_meetings_0", R.layout.fragment_my_schedule_meetings);
      sKeys.put("layout/fragment_my_schedule_session_0", R.layout.fragment_my_schedule_session);
      sKeys.put("layout/fragment_new_chat_0", R.layout.fragment_new_chat);
      sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
      sKeys.put("layout/fragment_notification_list_bottom_sheet_0", R.layout.fragment_notification_list_bottom_sheet);
      sKeys.put("layout/fragment_one_0", R.layout.fragment_one);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_profile_home_0", R.layout.fragment_profile_home);
      sKeys.put("layout/fragment_profile_section_search_0", R.layout.fragment_profile_section_search);
      sKeys.put("layout/fragment_scan_lead_delegate_profile_bottomsheet_0", R.layout.fragment_scan_lead_delegate_profile_bottomsheet);
      sKeys.put("layout/fragment_session_history_0", R.layout.fragment_session_history);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_general_tab_0", R.layout.fragment_settings_general_tab);
      sKeys.put("layout/fragment_settings_notifications_tab_0", R.layout.fragment_settings_notifications_tab);
      sKeys.put("layout/fragment_social_links_0", R.layout.fragment_social_links);
      sKeys.put("layout/fragment_switch_event_alert_bottom_sheet_0", R.layout.fragment_switch_event_alert_bottom_sheet);
      sKeys.put("layout/fragment_ticket_and_invoices_0", R.layout.fragment_ticket_and_invoices);
      sKeys.put("layout/fragment_virtual_booth_0", R.layout.fragment_virtual_booth);
      sKeys.put("layout/fragment_virtual_booth_product_detail_0", R.layout.fragment_virtual_booth_product_detail);
      sKeys.put("layout/fragment_virtual_booth_user_meet_0", R.layout.fragment_virtual_booth_user_meet);
      sKeys.put("layout/fragment_virtual_booth_user_up_vote_0", R.layout.fragment_virtual_booth_user_up_vote);
      sKeys.put("layout/fragment_virtual_booth_view_more_0", R.layout.fragment_virtual_booth_view_more);
      sKeys.put("layout/fragment_virtual_booth_view_profile_0", R.layout.fragment_virtual_booth_view_profile);
      sKeys.put("layout/fragment_virtual_booth_view_profile_team_member_0", R.layout.fragment_virtual_booth_view_profile_team_member);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_yes_no_bottom_sheet_0", R.layout.fragment_yes_no_bottom_sheet);
      sKeys.put("layout/full_video_fragment_0", R.layout.full_video_fragment);
      sKeys.put("layout/happening_now_frag_layout_0", R.layout.happening_now_frag_layout);
      sKeys.put("layout/info_tooltip_onboarding_0", R.layout.info_tooltip_onboarding);
      // This tag leads to internal id 151, the first id of createItemBinding.
      sKeys.put("layout/interactive_chat_message_item_0", R.layout.interactive_chat_message_item);
      sKeys.put("layout/interactive_layout_0", R.layout.interactive_layout);
      sKeys.put("layout/introduction_image_thumb_layout_0", R.layout.introduction_image_thumb_layout);
      sKeys.put("layout/item_all_events_0", R.layout.item_all_events);
      sKeys.put("layout/item_all_events_demo_0", R.layout.item_all_events_demo);
      sKeys.put("layout/item_attendee_list_0", R.layout.item_attendee_list);
      sKeys.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
      sKeys.put("layout/item_bookmark_booth_0", R.layout.item_bookmark_booth);
      sKeys.put("layout/item_bookmark_booth_shimmer_0", R.layout.item_bookmark_booth_shimmer);
      sKeys.put("layout/item_chat_conversation_document_0", R.layout.item_chat_conversation_document);
      sKeys.put("layout/item_chat_conversation_image_0", R.layout.item_chat_conversation_image);
      sKeys.put("layout/item_chat_conversation_shimmer_0", R.layout.item_chat_conversation_shimmer);
      sKeys.put("layout/item_chat_conversation_text_0", R.layout.item_chat_conversation_text);
      sKeys.put("layout/item_chat_conversation_video_0", R.layout.item_chat_conversation_video);
      sKeys.put("layout/item_chat_messages_list_0", R.layout.item_chat_messages_list);
      sKeys.put("layout/item_chat_messages_list_shimmer_0", R.layout.item_chat_messages_list_shimmer);
      sKeys.put("layout/item_chat_reply_tag_0", R.layout.item_chat_reply_tag);
      sKeys.put("layout/item_country_layout_0", R.layout.item_country_layout);
      sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
      sKeys.put("layout/item_exhibitor_central_active_user_0", R.layout.item_exhibitor_central_active_user);
      sKeys.put("layout/item_exhibitor_central_analytics_0", R.layout.item_exhibitor_central_analytics);
      sKeys.put("layout/item_exhibitor_central_broucher_0", R.layout.item_exhibitor_central_broucher);
      sKeys.put("layout/item_exhibitor_central_broucher_progress_0", R.layout.item_exhibitor_central_broucher_progress);
      sKeys.put("layout/item_exhibitor_central_engage_user_0", R.layout.item_exhibitor_central_engage_user);
      sKeys.put("layout/item_exhibitor_central_product_and_services_0", R.layout.item_exhibitor_central_product_and_services);
      sKeys.put("layout/item_exhibitor_central_product_video_0", R.layout.item_exhibitor_central_product_video);
      sKeys.put("layout/item_gender_list_0", R.layout.item_gender_list);
      sKeys.put("layout/item_language_layout_0", R.layout.item_language_layout);
      sKeys.put("layout/item_language_layout_shimmer_0", R.layout.item_language_layout_shimmer);
      sKeys.put("layout/item_large_virtual_booth_0", R.layout.item_large_virtual_booth);
      sKeys.put("layout/item_logged_in_event_0", R.layout.item_logged_in_event);
      sKeys.put("layout/item_medium_virtual_booth_0", R.layout.item_medium_virtual_booth);
      sKeys.put("layout/item_multi_choice_0", R.layout.item_multi_choice);
      sKeys.put("layout/item_my_schedule_meeting_date_0", R.layout.item_my_schedule_meeting_date);
      sKeys.put("layout/item_my_schedule_meeting_list_0", R.layout.item_my_schedule_meeting_list);
      sKeys.put("layout/item_my_schedule_sessions_list_0", R.layout.item_my_schedule_sessions_list);
      sKeys.put("layout/item_new_chat_contact_list_0", R.layout.item_new_chat_contact_list);
      sKeys.put("layout/item_new_chat_contact_list_shimmer_0", R.layout.item_new_chat_contact_list_shimmer);
      sKeys.put("layout/item_notes_0", R.layout.item_notes);
      sKeys.put("layout/item_notes_shimmer_0", R.layout.item_notes_shimmer);
      sKeys.put("layout/item_ongoing_event_0", R.layout.item_ongoing_event);
      sKeys.put("layout/item_ongoing_event_demo_0", R.layout.item_ongoing_event_demo);
      sKeys.put("layout/item_reaction_emoji_with_count_0", R.layout.item_reaction_emoji_with_count);
      sKeys.put("layout/item_report_option_0", R.layout.item_report_option);
      sKeys.put("layout/item_small_virtual_booth_0", R.layout.item_small_virtual_booth);
      sKeys.put("layout/item_survey_checkbox_radio_0", R.layout.item_survey_checkbox_radio);
      sKeys.put("layout/item_survey_list_0", R.layout.item_survey_list);
      sKeys.put("layout/item_survey_question_0", R.layout.item_survey_question);
      sKeys.put("layout/item_survey_question_ratingbar_0", R.layout.item_survey_question_ratingbar);
      sKeys.put("layout/item_survey_shimmer_0", R.layout.item_survey_shimmer);
      // This tag leads to internal id 201, the first id of createUserAndLayoutBinding.
      sKeys.put("layout/item_user_consent_0", R.layout.item_user_consent);
      sKeys.put("layout/item_virtual_booth_search_category_0", R.layout.item_virtual_booth_search_category);
      sKeys.put("layout/item_virtual_booth_search_list_0", R.layout.item_virtual_booth_search_list);
      sKeys.put("layout/item_virtual_booth_search_list_all_0", R.layout.item_virtual_booth_search_list_all);
      sKeys.put("layout/item_virtual_booth_user_meet_0", R.layout.item_virtual_booth_user_meet);
      sKeys.put("layout/item_virtual_booth_user_up_vote_0", R.layout.item_virtual_booth_user_up_vote);
      sKeys.put("layout/item_virtual_booth_view_profile_product_0", R.layout.item_virtual_booth_view_profile_product);
      sKeys.put("layout/item_virtual_booth_view_profile_video_0", R.layout.item_virtual_booth_view_profile_video);
      sKeys.put("layout/join_session_bottom_layout_0", R.layout.join_session_bottom_layout);
      sKeys.put("layout/language_timezone_bottom_sheet_layout_0", R.layout.language_timezone_bottom_sheet_layout);
      sKeys.put("layout/layout_add_to_celendar_bottom_sheet_0", R.layout.layout_add_to_celendar_bottom_sheet);
      sKeys.put("layout/layout_ask_question_item_0", R.layout.layout_ask_question_item);
      sKeys.put("layout/layout_banner_viewpager_item_0", R.layout.layout_banner_viewpager_item);
      sKeys.put("layout/layout_bottom_loader_0", R.layout.layout_bottom_loader);
      sKeys.put("layout/layout_cancel_reason_bottom_sheet_0", R.layout.layout_cancel_reason_bottom_sheet);
      sKeys.put("layout/layout_change_password_0", R.layout.layout_change_password);
      sKeys.put("layout/layout_chat_options_bottom_sheet_0", R.layout.layout_chat_options_bottom_sheet);
      sKeys.put("layout/layout_contest_empty_screen_0", R.layout.layout_contest_empty_screen);
      sKeys.put("layout/layout_cover_image_item_0", R.layout.layout_cover_image_item);
      sKeys.put("layout/layout_delegate_profile_0", R.layout.layout_delegate_profile);
      sKeys.put("layout/layout_dialog_loading_0", R.layout.layout_dialog_loading);
      sKeys.put("layout/layout_edit_cover_image_0", R.layout.layout_edit_cover_image);
      sKeys.put("layout/layout_empty_screen_0", R.layout.layout_empty_screen);
      sKeys.put("layout/layout_event_description_popup_0", R.layout.layout_event_description_popup);
      sKeys.put("layout/layout_exhibitor_central_app_bar_0", R.layout.layout_exhibitor_central_app_bar);
      sKeys.put("layout/layout_feed_back_bottom_sheet_0", R.layout.layout_feed_back_bottom_sheet);
      sKeys.put("layout/layout_files_broucher_item_0", R.layout.layout_files_broucher_item);
      sKeys.put("layout/layout_files_broucher_item_shimmer_0", R.layout.layout_files_broucher_item_shimmer);
      sKeys.put("layout/layout_filter_bottom_button_0", R.layout.layout_filter_bottom_button);
      sKeys.put("layout/layout_filter_bottom_sheet_0", R.layout.layout_filter_bottom_sheet);
      sKeys.put("layout/layout_filter_item_0", R.layout.layout_filter_item);
      sKeys.put("layout/layout_forgot_password_0", R.layout.layout_forgot_password);
      sKeys.put("layout/layout_header_common_ui_0", R.layout.layout_header_common_ui);
      sKeys.put("layout/layout_interest_list_item_0", R.layout.layout_interest_list_item);
      sKeys.put("layout/layout_language_selection_option_0", R.layout.layout_language_selection_option);
      sKeys.put("layout/layout_leaderboard_points_0", R.layout.layout_leaderboard_points);
      sKeys.put("layout/layout_login_0", R.layout.layout_login);
      sKeys.put("layout/layout_login_with_code_0", R.layout.layout_login_with_code);
      sKeys.put("layout/layout_lounge_chat_participate_0", R.layout.layout_lounge_chat_participate);
      sKeys.put("layout/layout_lounge_join_0", R.layout.layout_lounge_join);
      sKeys.put("layout/layout_main_bottom_sheet_logo_0", R.layout.layout_main_bottom_sheet_logo);
      sKeys.put("layout/layout_meeting_date_with_day_0", R.layout.layout_meeting_date_with_day);
      sKeys.put("layout/layout_more_user_action_bottom_sheet_0", R.layout.layout_more_user_action_bottom_sheet);
      sKeys.put("layout/layout_notification_item_list_0", R.layout.layout_notification_item_list);
      sKeys.put("layout/layout_onboarding_0", R.layout.layout_onboarding);
      sKeys.put("layout/layout_options_bottom_sheet_0", R.layout.layout_options_bottom_sheet);
      sKeys.put("layout/layout_participate_list_item_0", R.layout.layout_participate_list_item);
      sKeys.put("layout/layout_participate_list_item_shimmer_item_0", R.layout.layout_participate_list_item_shimmer_item);
      sKeys.put("layout/layout_people_profile_0", R.layout.layout_people_profile);
      sKeys.put("layout/layout_people_profile_shim_placeholder_0", R.layout.layout_people_profile_shim_placeholder);
      // This tag leads to internal id 251. Its resource builds TimezoneSheetBinding.
      sKeys.put("layout/layout_phone_code_bottom_sheet_0", R.layout.layout_phone_code_bottom_sheet);
      sKeys.put("layout/layout_pinned_chat_0", R.layout.layout_pinned_chat);
      sKeys.put("layout/layout_poll_item_0", R.layout.layout_poll_item);
      sKeys.put("layout/layout_popup_edit_profile_0", R.layout.layout_popup_edit_profile);
      sKeys.put("layout/layout_powered_by_0", R.layout.layout_powered_by);
      sKeys.put("layout/layout_private_room_single_item_0", R.layout.layout_private_room_single_item);
      sKeys.put("layout/layout_question_date_bottom_sheet_0", R.layout.layout_question_date_bottom_sheet);
      sKeys.put("layout/layout_reaction_emoji_scrollview_0", R.layout.layout_reaction_emoji_scrollview);
      sKeys.put("layout/layout_reception_eventbanner_0", R.layout.layout_reception_eventbanner);
      sKeys.put("layout/layout_reception_exhibitor_sponsor_row_0", R.layout.layout_reception_exhibitor_sponsor_row);
      sKeys.put("layout/layout_reception_featured_session_row_0", R.layout.layout_reception_featured_session_row);
      sKeys.put("layout/layout_reception_featured_session_speaker_row_0", R.layout.layout_reception_featured_session_speaker_row);
      sKeys.put("layout/layout_reception_main_0", R.layout.layout_reception_main);
      sKeys.put("layout/layout_reception_rooms_row_0", R.layout.layout_reception_rooms_row);
      sKeys.put("layout/layout_reception_rooms_row_shimer_0", R.layout.layout_reception_rooms_row_shimer);
      sKeys.put("layout/layout_reset_password_0", R.layout.layout_reset_password);
      sKeys.put("layout/layout_room_detail_host_0", R.layout.layout_room_detail_host);
      sKeys.put("layout/layout_room_join_0", R.layout.layout_room_join);
      sKeys.put("layout/layout_room_leave_bottom_sheet_0", R.layout.layout_room_leave_bottom_sheet);
      sKeys.put("layout/layout_room_moderator_join_bottom_0", R.layout.layout_room_moderator_join_bottom);
      sKeys.put("layout/layout_room_participants_0", R.layout.layout_room_participants);
      sKeys.put("layout/layout_room_participants_bottom_sheet_0", R.layout.layout_room_participants_bottom_sheet);
      sKeys.put("layout/layout_room_shimmer_0", R.layout.layout_room_shimmer);
      sKeys.put("layout/layout_room_single_item_0", R.layout.layout_room_single_item);
      sKeys.put("layout/layout_room_viewpager_item_0", R.layout.layout_room_viewpager_item);
      sKeys.put("layout/layout_rooms_main_0", R.layout.layout_rooms_main);
      sKeys.put("layout/layout_schedule_meeting_0", R.layout.layout_schedule_meeting);
      sKeys.put("layout/layout_search_empty_screen_0", R.layout.layout_search_empty_screen);
      sKeys.put("layout/layout_session_attendee_item_0", R.layout.layout_session_attendee_item);
      sKeys.put("layout/layout_session_bottom_tabs_0", R.layout.layout_session_bottom_tabs);
      sKeys.put("layout/layout_session_list_detail_bottom_sheet_0", R.layout.layout_session_list_detail_bottom_sheet);
      sKeys.put("layout/layout_session_list_detail_bottom_sheet_shimmer_0", R.layout.layout_session_list_detail_bottom_sheet_shimmer);
      sKeys.put("layout/layout_session_speaker_item_0", R.layout.layout_session_speaker_item);
      sKeys.put("layout/layout_session_sponsors_item_0", R.layout.layout_session_sponsors_item);
      sKeys.put("layout/layout_sign_up_0", R.layout.layout_sign_up);
      sKeys.put("layout/layout_signup_header_0", R.layout.layout_signup_header);
      sKeys.put("layout/layout_sort_bottom_sheet_0", R.layout.layout_sort_bottom_sheet);
      sKeys.put("layout/layout_spectator_photo_0", R.layout.layout_spectator_photo);
      sKeys.put("layout/layout_sponsor_ad_viewpager_0", R.layout.layout_sponsor_ad_viewpager);
      sKeys.put("layout/layout_survey_question_bottom_sheet_0", R.layout.layout_survey_question_bottom_sheet);
      sKeys.put("layout/layout_tab_exhibitor_central_bottomsheet_0", R.layout.layout_tab_exhibitor_central_bottomsheet);
      sKeys.put("layout/layout_tab_lounge_bottomsheet_0", R.layout.layout_tab_lounge_bottomsheet);
      sKeys.put("layout/layout_tab_session_bottomsheet_0", R.layout.layout_tab_session_bottomsheet);
      sKeys.put("layout/layout_tab_session_status_bottomsheet_0", R.layout.layout_tab_session_status_bottomsheet);
      sKeys.put("layout/layout_take_a_note_bottom_sheet_0", R.layout.layout_take_a_note_bottom_sheet);
      sKeys.put("layout/layout_time_date_selection_fragment_0", R.layout.layout_time_date_selection_fragment);
      sKeys.put("layout/layout_time_selection_bottom_sheet_0", R.layout.layout_time_selection_bottom_sheet);
      sKeys.put("layout/layout_upcomming_session_item_0", R.layout.layout_upcomming_session_item);
      sKeys.put("layout/layout_user_blocked_0", R.layout.layout_user_blocked);
      sKeys.put("layout/layout_video_call_item_0", R.layout.layout_video_call_item);
      // This tag leads to internal id 301, the first id of createScreenBinding.
      sKeys.put("layout/layout_video_screen_bottomsheet_content_0", R.layout.layout_video_screen_bottomsheet_content);
      sKeys.put("layout/layout_video_screen_content_main_0", R.layout.layout_video_screen_content_main);
      sKeys.put("layout/layout_virtual_booth_view_profile_shimmer_placeholder_0", R.layout.layout_virtual_booth_view_profile_shimmer_placeholder);
      sKeys.put("layout/leaderboard_frag_layout_0", R.layout.leaderboard_frag_layout);
      sKeys.put("layout/leaderboard_list_item_0", R.layout.leaderboard_list_item);
      sKeys.put("layout/leaderboard_list_item_shimmer_placeholder_0", R.layout.leaderboard_list_item_shimmer_placeholder);
      sKeys.put("layout/leaderboard_list_point_item_shimmer_placeholder_0", R.layout.leaderboard_list_point_item_shimmer_placeholder);
      sKeys.put("layout/leaderboard_point_list_item_0", R.layout.leaderboard_point_list_item);
      sKeys.put("layout/likes_row_item_0", R.layout.likes_row_item);
      sKeys.put("layout/lounge_frag_layout_0", R.layout.lounge_frag_layout);
      sKeys.put("layout/lounge_list_item_0", R.layout.lounge_list_item);
      sKeys.put("layout/lounge_list_item_shimmer_0", R.layout.lounge_list_item_shimmer);
      sKeys.put("layout/lounge_list_participate_image_0", R.layout.lounge_list_participate_image);
      sKeys.put("layout/lounge_room_info_0", R.layout.lounge_room_info);
      sKeys.put("layout/lounge_table_info_0", R.layout.lounge_table_info);
      sKeys.put("layout/mainstage_poll_0", R.layout.mainstage_poll);
      sKeys.put("layout/mainstage_qna_0", R.layout.mainstage_qna);
      sKeys.put("layout/multi_select_item_0", R.layout.multi_select_item);
      sKeys.put("layout/notification_badge_0", R.layout.notification_badge);
      sKeys.put("layout/options_profile_online_status_0", R.layout.options_profile_online_status);
      sKeys.put("layout/participant_pop_up_layout_0", R.layout.participant_pop_up_layout);
      sKeys.put("layout/people_delegate_frag_layout_0", R.layout.people_delegate_frag_layout);
      sKeys.put("layout/people_delegate_search_list_item_0", R.layout.people_delegate_search_list_item);
      sKeys.put("layout/people_list_item_0", R.layout.people_list_item);
      sKeys.put("layout/people_list_item_shim_placeholder_0", R.layout.people_list_item_shim_placeholder);
      sKeys.put("layout/people_profile_session_item_0", R.layout.people_profile_session_item);
      sKeys.put("layout/people_profile_session_item_shim_placeholder_0", R.layout.people_profile_session_item_shim_placeholder);
      sKeys.put("layout/phone_code_text_view_0", R.layout.phone_code_text_view);
      sKeys.put("layout/poll_participate_row_item_0", R.layout.poll_participate_row_item);
      sKeys.put("layout/popup_menu_layout_0", R.layout.popup_menu_layout);
      sKeys.put("layout/profile_meeting_slot_item_0", R.layout.profile_meeting_slot_item);
      sKeys.put("layout/profile_meeting_slot_item_shim_placeholder_0", R.layout.profile_meeting_slot_item_shim_placeholder);
      sKeys.put("layout/profile_section_navigation_drawer_0", R.layout.profile_section_navigation_drawer);
      sKeys.put("layout/quiz_contest_finish_0", R.layout.quiz_contest_finish);
      sKeys.put("layout/quiz_contest_layout_0", R.layout.quiz_contest_layout);
      sKeys.put("layout/quiz_option_row_item_0", R.layout.quiz_option_row_item);
      sKeys.put("layout/quiz_winners_item_0", R.layout.quiz_winners_item);
      sKeys.put("layout/report_options_0", R.layout.report_options);
      sKeys.put("layout/row_item_file_attachment_0", R.layout.row_item_file_attachment);
      sKeys.put("layout/row_item_interest_0", R.layout.row_item_interest);
      sKeys.put("layout/screen_title_layout_0", R.layout.screen_title_layout);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/search_layout_with_back_0", R.layout.search_layout_with_back);
      sKeys.put("layout/session_fragment_layout_0", R.layout.session_fragment_layout);
      sKeys.put("layout/session_happening_now_frag_layout_0", R.layout.session_happening_now_frag_layout);
      sKeys.put("layout/session_inner_list_item_0", R.layout.session_inner_list_item);
      sKeys.put("layout/session_inner_list_item_shimmer_0", R.layout.session_inner_list_item_shimmer);
      sKeys.put("layout/session_list_item_0", R.layout.session_list_item);
      sKeys.put("layout/session_viewpager_fragment_layout_0", R.layout.session_viewpager_fragment_layout);
      sKeys.put("layout/shimar_comment_row_layout_0", R.layout.shimar_comment_row_layout);
      // This tag leads to internal id 351, the first id of createSplashSurveyBinding.
      sKeys.put("layout/shimar_feed_0", R.layout.shimar_feed);
      sKeys.put("layout/shimar_likes_row_item_0", R.layout.shimar_likes_row_item);
      sKeys.put("layout/spinner_list_item_0", R.layout.spinner_list_item);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/survey_completed_dialog_0", R.layout.survey_completed_dialog);
      sKeys.put("layout/survey_question_datepicker_0", R.layout.survey_question_datepicker);
      sKeys.put("layout/survey_question_dropdown_0", R.layout.survey_question_dropdown);
      sKeys.put("layout/survey_question_edittext_0", R.layout.survey_question_edittext);
      sKeys.put("layout/tag_suggestion_item_0", R.layout.tag_suggestion_item);
      sKeys.put("layout/text_contest_layout_0", R.layout.text_contest_layout);
      sKeys.put("layout/text_contest_post_name_title_0", R.layout.text_contest_post_name_title);
      sKeys.put("layout/timezone_recommended_layout_0", R.layout.timezone_recommended_layout);
      sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
      sKeys.put("layout/view_profile_chat_message_item_0", R.layout.view_profile_chat_message_item);
      sKeys.put("layout/virtual_booth_list_item_shimmer_placeholder_0", R.layout.virtual_booth_list_item_shimmer_placeholder);
      // The final entry. Its resource has internal id 366, so each of the 366 layoutIds entries
      // has a tag here as well.
      sKeys.put("layout/virtual_booth_product_detail_bottom_layout_0", R.layout.virtual_booth_product_detail_bottom_layout);
    }
  }
}

/*
 * Holds the views of a profile screen that a subclass passes in, as final fields assigned once in
 * the constructor. Many fields are extra names for an object that already has a field. The
 * constructor assigns one argument to two, three or four fields, so changing a view through any of
 * those names changes it for all of them. The only method returns the shimmer placeholder binding
 * through one of those extra names. A change to the constructor's parameter order must be matched
 * in the subclass that calls it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base binding of ProfileDetailBinding2: the views it passes in constructor order, kept as final fields.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final LinearLayout rootView;

    public final LinearLayout rootLayout;

    public final NestedScrollView bottomSheetNestedScroll;

    public final CustomThemeImageView cancelBtn;

    public final ConstraintLayout constraintLayout;

    public final FrameLayout frmCancel;

    public final CustomThemeFrameLayout frmFacebook;

    /**
     * imgFacebook is a frame layout, not an image view. It holds the same object as frmFacebook,
     * while the separate imgFb field has its own argument.
     */
    public final CustomThemeFrameLayout imgFacebook;

    public final CustomThemeFrameLayout frmInstagram;

    public final CustomThemeFrameLayout frmLinkedin;

    public final CustomThemeFrameLayout frmTwitter;

    public final CustomThemeFrameLayout frmWebsite;

    public final CustomThemeImageView imgBookmark;

    public final CustomThemeImageView ivBookmark;

    public final CustomThemeImageView layoutBookmark;

    public final CustomThemeImageView bookmarkIcon;

    public final CustomThemeImageView imgChat;

    public final CustomThemeImageView tvChat;

    public final CustomThemeImageView imgFb;

    public final CustomThemeImageView imgInstagram;

    public final CustomThemeImageView imgLinkedin;

    public final PorterShapeImageView imgProfile;

    public final PorterShapeImageView ivProfilePlaceHolder;

    public final View imgProfileBg;

    public final CustomThemeImageView imgTwitter;

    public final CustomThemeImageView imgWebsite;

    public final CustomThemeImageView ivAddNote;

    public final CustomThemeImageView tvAddNote;

    public final CustomThemeImageView ivExhibitorIcon;

    public final CustomThemeRelativeLayout clExhibitorInfo;

    public final CustomThemeImageView ivReportOption;

    public final LinearLayout linBookMark;

    public final LinearLayout btnBookFromOtherTime;

    public final CustomThemeLinearLayout linBookmark;

    public final CustomThemeLinearLayout linChat;

    public final RelativeLayout linMain;

    public final LinearLayout linMeetingSlot;

    public final LinearLayout clMeetingSection;

    public final LinearLayout tvScheduleMeeting;

    public final LinearLayout linSession;

    public final CustomThemeLinearLayout llAddNote;

    public final LinearLayout llGroupParent;

    public final LinearLayout llLookingFor;

    public final LinearLayout tvPeopleLookingTitle;

    public final LinearLayout viewLookingForDivider;

    public final LinearLayout clPeopleLookingFor;

    public final CustomThemeLinearLayout llLookingForContainer;

    public final LinearLayout llOfferingFor;

    public final LinearLayout llPersonalFields;

    public final LinearLayout lnSocial;

    public final CustomThemeTextView nameToolbar;

    public final CustomThemeTextView tvProfileName;

    public final CustomThemeTextView tvProfileName1;

    public final LinearLayout originalLayout;

    public final RelativeLayout profileLayout;

    /**
     * The fourteen RecyclerView fields come from seven arguments, each stored under exactly two
     * names. For example, recyclerViewMeetingSlots also appears as profileSlots, and rvOffering
     * also appears as recyclerViewImHere.
     */
    public final RecyclerView recyclerViewMeetingSlots;

    public final RecyclerView recyclerViewImHere;

    public final RecyclerView recyclerViewAgenda;

    public final RecyclerView recyclerViewAttachments;

    public final RecyclerView recyclerViewInterest;

    public final RecyclerView recyclerViewIndustry;

    public final RecyclerView profileSlots;

    public final RecyclerView recyclerViewSession;

    public final RelativeLayout relNotch;

    public final RelativeLayout relSocialActivity;

    public final CustomThemeRelativeLayout relTapToScheduleMeet;

    public final CustomThemeRelativeLayout rlExhibitorContainer;

    public final RecyclerView rvAttachment;

    public final RecyclerView rvIndustry;

    public final RecyclerView rvInterest;

    public final RecyclerView rvLookingFor;

    public final RecyclerView recyclerViewLookingFor;

    public final RecyclerView rvOffering;

    public final PeopleProfileShimPlaceholderBinding layoutPeopleProfileShimPlaceholder;

    public final PeopleProfileShimPlaceholderBinding shimPlaceholder;

    public final ShimmerLayout view1;

    public final ShimmerLayout shimmerLayout;

    public final CustomThemeDividerLine teamMemberLine;

    public final CustomThemeImageView ivMemberImage;

    public final CustomThemeTextView tvAddNotes;

    public final CustomThemeTextView tvExhibitorName;

    public final CustomThemeTextView tvLookingFor;

    public final CustomThemeTextView tvOfferingFor;

    public final CustomThemeTextView txtAbout;

    public final CustomThemeTextView tvAboutPeople;

    public final CustomThemeTextView txtBookmark;

    public final CustomThemeTextView txtChat;

    public final CustomThemeTextView txtCountry;

    public final CustomThemeTextView txtCountryHeading;

    public final CustomThemeTextView txtDesignation;

    public final CustomThemeTextView tvCompanyDesignation;

    public final CustomThemeTextView txtIndustryHeading;

    public final CustomThemeTextView tvIndustry;

    public final CustomThemeTextView txtMeetingSlotHeading;

    public final CustomThemeTextView tvMeetingHeading;

    public final CustomThemeTextView txtName;

    public final CustomThemeTextView txtRoll;

    public final CustomThemeTextView txtSessionHeading;

    public final CustomThemeTextView txtTapToScheduleMeet;

    public final CustomThemeTextView txtTimeZone;

    public final CustomThemeTextView tvTimeZone;

    public final CustomThemeDividerLine viewBorder;

    /**
     * The fields from tvPeopleAgenda to contentView are typed only as View, TextView or ViewGroup,
     * so callers must cast to reach a subtype's methods.
     */
    public final TextView tvPeopleAgenda;

    public final TextView tvProfileType;

    public final View tvPeopleImHere;

    public final View layoutSimilarButtons;

    public final TextView textMember;

    /**
     * imgLinkedIn is a plain View from its own argument, distinct from the image view imgLinkedin,
     * whose name differs only in case.
     */
    public final View imgLinkedIn;

    public final ViewGroup llBusinessInfo;

    public final ViewGroup llEducation;

    public final View ivClose;

    public final View loadingView;

    public final View contentView;

    /**
     * Arguments are stored by name, not position. Many neighbouring parameters share a type, so a
     * subclass that swaps two of them still compiles but fills the wrong fields.
     */
    public BaseProfileBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, LinearLayout rootView, NestedScrollView bottomSheetNestedScroll, CustomThemeImageView cancelBtn, ConstraintLayout constraintLayout, FrameLayout frmCancel, CustomThemeFrameLayout frmFacebook, CustomThemeFrameLayout frmInstagram, CustomThemeFrameLayout frmLinkedin, CustomThemeFrameLayout frmTwitter, CustomThemeFrameLayout frmWebsite, CustomThemeImageView imgBookmark, CustomThemeImageView imgChat, CustomThemeImageView imgFb, CustomThemeImageView imgInstagram, CustomThemeImageView imgLinkedin, PorterShapeImageView imgProfile, View imgProfileBg, CustomThemeImageView imgTwitter, CustomThemeImageView imgWebsite, CustomThemeImageView ivAddNote, CustomThemeImageView ivExhibitorIcon, CustomThemeImageView ivReportOption, LinearLayout linBookMark, CustomThemeLinearLayout linBookmark, CustomThemeLinearLayout linChat, RelativeLayout linMain, LinearLayout linMeetingSlot, LinearLayout linSession, CustomThemeLinearLayout llAddNote, LinearLayout llGroupParent, LinearLayout llLookingFor, CustomThemeLinearLayout llLookingForContainer, LinearLayout llOfferingFor, LinearLayout llPersonalFields, LinearLayout lnSocial, CustomThemeTextView nameToolbar, LinearLayout originalLayout, RelativeLayout profileLayout, RecyclerView recyclerViewMeetingSlots, RecyclerView recyclerViewSession, RelativeLayout relNotch, RelativeLayout relSocialActivity, CustomThemeRelativeLayout relTapToScheduleMeet, CustomThemeRelativeLayout rlExhibitorContainer, RecyclerView rvAttachment, RecyclerView rvIndustry, RecyclerView rvInterest, RecyclerView rvLookingFor, RecyclerView rvOffering, PeopleProfileShimPlaceholderBinding layoutPeopleProfileShimPlaceholder, ShimmerLayout view1, CustomThemeDividerLine teamMemberLine, CustomThemeTextView tvAddNotes, CustomThemeTextView tvExhibitorName, CustomThemeTextView tvLookingFor, CustomThemeTextView tvOfferingFor, CustomThemeTextView txtAbout, CustomThemeTextView txtBookmark, CustomThemeTextView txtChat, CustomThemeTextView txtCountry, CustomThemeTextView txtCountryHeading, CustomThemeTextView txtDesignation, CustomThemeTextView txtIndustryHeading, CustomThemeTextView txtMeetingSlotHeading, CustomThemeTextView txtName, CustomThemeTextView txtRoll, CustomThemeTextView txtSessionHeading, CustomThemeTextView txtTapToScheduleMeet, CustomThemeTextView txtTimeZone, CustomThemeDividerLine viewBorder, TextView tvPeopleAgenda, TextView tvProfileType, View tvPeopleImHere, View layoutSimilarButtons, TextView textMember, View imgLinkedIn, ViewGroup llBusinessInfo, ViewGroup llEducation, View ivClose, View loadingView, View contentView) {
        // localFieldCount goes straight to ViewDataBinding, and none of the views below are passed
        // to the parent.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootView = rootView;
        // rootLayout and rootView name one LinearLayout.
        this.rootLayout = rootView;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.cancelBtn = cancelBtn;
        this.constraintLayout = constraintLayout;
        this.frmCancel = frmCancel;
        this.frmFacebook = frmFacebook;
        this.imgFacebook = frmFacebook;
        this.frmInstagram = frmInstagram;
        this.frmLinkedin = frmLinkedin;
        this.frmTwitter = frmTwitter;
        this.frmWebsite = frmWebsite;
        this.imgBookmark = imgBookmark;
        // ivBookmark, layoutBookmark and bookmarkIcon all hold the imgBookmark view, so four
        // fields reach one image view. A listener or visibility set through any of them is seen
        // through all four.
        this.ivBookmark = imgBookmark;
        this.layoutBookmark = imgBookmark;
        this.bookmarkIcon = imgBookmark;
        this.imgChat = imgChat;
        // tvChat is the image view imgChat, not a text view. The text view is txtChat, which has
        // its own argument.
        this.tvChat = imgChat;
        this.imgFb = imgFb;
        this.imgInstagram = imgInstagram;
        this.imgLinkedin = imgLinkedin;
        this.imgProfile = imgProfile;
        // ivProfilePlaceHolder is the same PorterShapeImageView as imgProfile, so an image set
        // through either name lands on one view.
        this.ivProfilePlaceHolder = imgProfile;
        this.imgProfileBg = imgProfileBg;
        this.imgTwitter = imgTwitter;
        this.imgWebsite = imgWebsite;
        this.ivAddNote = ivAddNote;
        // tvAddNote is the ivAddNote image view. The text view for notes is tvAddNotes, with its
        // own argument.
        this.tvAddNote = ivAddNote;
        this.ivExhibitorIcon = ivExhibitorIcon;
        // clExhibitorInfo takes the rlExhibitorContainer argument. It is assigned before
        // rlExhibitorContainer's own field below, and the order does not matter since both read
        // the parameter.
        this.clExhibitorInfo = rlExhibitorContainer;
        this.ivReportOption = ivReportOption;
        this.linBookMark = linBookMark;
        // btnBookFromOtherTime is the linBookMark layout. linBookMark (LinearLayout) and
        // linBookmark (CustomThemeLinearLayout) differ only in case and come from separate
        // arguments, so the wrong spelling reaches a different view.
        this.btnBookFromOtherTime = linBookMark;
        this.linBookmark = linBookmark;
        this.linChat = linChat;
        this.linMain = linMain;
        this.linMeetingSlot = linMeetingSlot;
        // clMeetingSection and tvScheduleMeeting are both the linMeetingSlot LinearLayout.
        this.clMeetingSection = linMeetingSlot;
        this.tvScheduleMeeting = linMeetingSlot;
        this.linSession = linSession;
        this.llAddNote = llAddNote;
        this.llGroupParent = llGroupParent;
        this.llLookingFor = llLookingFor;
        // tvPeopleLookingTitle, viewLookingForDivider and clPeopleLookingFor all hold the
        // llLookingFor LinearLayout, so hiding any of them hides that one layout.
        this.tvPeopleLookingTitle = llLookingFor;
        this.viewLookingForDivider = llLookingFor;
        this.clPeopleLookingFor = llLookingFor;
        // llLookingForContainer has its own argument and is a different layout from llLookingFor
        // and its three aliases.
        this.llLookingForContainer = llLookingForContainer;
        // llOfferingFor is its own layout, but the rvOffering list is also reachable as
        // recyclerViewImHere.
        this.llOfferingFor = llOfferingFor;
        this.llPersonalFields = llPersonalFields;
        this.lnSocial = lnSocial;
        this.nameToolbar = nameToolbar;
        // tvProfileName and tvProfileName1 both hold nameToolbar, so text set through any of the
        // three names goes to one view.
        this.tvProfileName = nameToolbar;
        this.tvProfileName1 = nameToolbar;
        this.originalLayout = originalLayout;
        this.profileLayout = profileLayout;
        this.recyclerViewMeetingSlots = recyclerViewMeetingSlots;
        // recyclerViewImHere is the rvOffering list, so an adapter set on one is set on the other.
        this.recyclerViewImHere = rvOffering;
        // recyclerViewAgenda is the recyclerViewSession list.
        this.recyclerViewAgenda = recyclerViewSession;
        // recyclerViewAttachments, recyclerViewInterest and recyclerViewIndustry mirror
        // rvAttachment, rvInterest and rvIndustry, one for one.
        this.recyclerViewAttachments = rvAttachment;
        this.recyclerViewInterest = rvInterest;
        this.recyclerViewIndustry = rvIndustry;
        // profileSlots is the same list as recyclerViewMeetingSlots.
        this.profileSlots = recyclerViewMeetingSlots;
        this.recyclerViewSession = recyclerViewSession;
        this.relNotch = relNotch;
        this.relSocialActivity = relSocialActivity;
        this.relTapToScheduleMeet = relTapToScheduleMeet;
        this.rlExhibitorContainer = rlExhibitorContainer;
        this.rvAttachment = rvAttachment;
        this.rvIndustry = rvIndustry;
        this.rvInterest = rvInterest;
        this.rvLookingFor = rvLookingFor;
        // recyclerViewLookingFor is the rvLookingFor list.
        this.recyclerViewLookingFor = rvLookingFor;
        this.rvOffering = rvOffering;
        this.layoutPeopleProfileShimPlaceholder = layoutPeopleProfileShimPlaceholder;
        // shimPlaceholder is the same included binding as layoutPeopleProfileShimPlaceholder, and
        // it is what getLayoutShimmerBaseProfile returns.
        this.shimPlaceholder = layoutPeopleProfileShimPlaceholder;
        this.view1 = view1;
        // shimmerLayout and view1 are one ShimmerLayout.
        this.shimmerLayout = view1;
        this.teamMemberLine = teamMemberLine;
        // ivMemberImage is not a view of its own: it holds the ivExhibitorIcon argument.
        this.ivMemberImage = ivExhibitorIcon;
        this.tvAddNotes = tvAddNotes;
        this.tvExhibitorName = tvExhibitorName;
        this.tvLookingFor = tvLookingFor;
        this.tvOfferingFor = tvOfferingFor;
        this.txtAbout = txtAbout;
        // tvAboutPeople is the txtAbout text view.
        this.tvAboutPeople = txtAbout;
        this.txtBookmark = txtBookmark;
        this.txtChat = txtChat;
        this.txtCountry = txtCountry;
        this.txtCountryHeading = txtCountryHeading;
        this.txtDesignation = txtDesignation;
        // tvCompanyDesignation is the txtDesignation text view.
        this.tvCompanyDesignation = txtDesignation;
        this.txtIndustryHeading = txtIndustryHeading;
        // tvIndustry holds the heading view txtIndustryHeading, not a separate view.
        this.tvIndustry = txtIndustryHeading;
        this.txtMeetingSlotHeading = txtMeetingSlotHeading;
        // tvMeetingHeading and txtMeetingSlotHeading are one text view.
        this.tvMeetingHeading = txtMeetingSlotHeading;
        this.txtName = txtName;
        this.txtRoll = txtRoll;
        this.txtSessionHeading = txtSessionHeading;
        this.txtTapToScheduleMeet = txtTapToScheduleMeet;
        this.txtTimeZone = txtTimeZone;
        // tvTimeZone and txtTimeZone are one text view.
        this.tvTimeZone = txtTimeZone;
        this.viewBorder = viewBorder;
        this.tvPeopleAgenda = tvPeopleAgenda;
        this.tvProfileType = tvProfileType;
        this.tvPeopleImHere = tvPeopleImHere;
        this.layoutSimilarButtons = layoutSimilarButtons;
        this.textMember = textMember;
        this.imgLinkedIn = imgLinkedIn;
        this.llBusinessInfo = llBusinessInfo;
        this.llEducation = llEducation;
        // ivClose, loadingView and contentView are the last three arguments, and each is kept
        // under a single name.
        this.ivClose = ivClose;
        this.loadingView = loadingView;
        this.contentView = contentView;
    }

    /** The shimmer placeholder shown while the profile loads (layoutPeopleProfileShimPlaceholder). */
    public PeopleProfileShimPlaceholderBinding getLayoutShimmerBaseProfile() {
        // Reads through the alias, so the result is the object also stored in
        // layoutPeopleProfileShimPlaceholder, or null if the subclass passed null.
        return shimPlaceholder;
    }
}

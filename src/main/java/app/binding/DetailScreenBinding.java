/*
 * Declares the abstract binding for a large detail screen: app bars, scroll and frame containers,
 * dividers, flow layouts, icons, rows, lists, progress bars, text views, a video view and two web
 * views, plus the binding of an included card. A concrete subclass hands every view to the single
 * constructor, which keeps a subset of them as public final fields that screen code reads
 * directly. The class sets no values and runs no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

/**
 * Each field is assigned once in the constructor and never again; no null check is made, so a
 * field is null whenever the subclass passed null for it.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {

    /**
     * customAppBar and appBarLayout are separate app-bar references, the first of the themed type
     * and the second a material AppBarLayout, each filled from its own parameter.
     */
    public final CustomThemeAppBarLayout customAppBar;

    public final AppBarLayout appBarLayout;

    public final CustomThemeLinearLayout headerContainer;

    public final LinearLayout contentContainer;

    public final NestedScrollView scrollView;

    public final CustomThemeImageView coverImage;

    /**
     * The six divider fields share one type, so argument position alone decides which divider
     * lands in which field; swapping two of those arguments still compiles.
     */
    public final CustomThemeDividerLine dividerTop;

    public final CustomThemeDividerLine dividerMiddle;

    public final CustomThemeDividerLine dividerBottom;

    public final CustomThemeDividerLine dividerSpeakers;

    public final CustomThemeDividerLine dividerAgenda;

    public final CustomThemeDividerLine dividerInfo;

    /**
     * tagsFlow and categoryFlow are both FlowLayouts, so, as with the dividers, only argument
     * position tells them apart.
     */
    public final FlowLayout tagsFlow;

    public final FlowLayout categoryFlow;

    public final RelativeLayout summaryLayout;

    /**
     * Of the seven themed frame parameters, six are kept: centerFrame, between topFrame and
     * bottomFrame, is dropped, so bottomFrame comes from the parameter after it.
     */
    public final CustomThemeFrameLayout leftFrame;

    public final CustomThemeFrameLayout rightFrame;

    public final CustomThemeFrameLayout topFrame;

    public final CustomThemeFrameLayout bottomFrame;

    public final CustomThemeFrameLayout middleFrame;

    public final CustomThemeFrameLayout footerFrame;

    /**
     * bannerFrame is a platform FrameLayout; overlayFrame, the parameter of the same type just
     * before it, is not stored.
     */
    public final FrameLayout bannerFrame;

    /**
     * logoImage and bannerImage come from the themed image parameters around footerMenuIcon, which
     * is dropped; settingsIcon, menuIcon, infoIcon and addIcon after bannerImage are dropped as
     * well.
     */
    public final CustomThemeImageView logoImage;

    public final CustomThemeImageView bannerImage;

    /**
     * avatarImage is a material ShapeableImageView, unlike the themed image views beside it;
     * accentIcon, passed between shareIcon and favoriteIcon, is not kept.
     */
    public final ShapeableImageView avatarImage;

    public final CustomThemeImageView shareIcon;

    public final ImageView favoriteIcon;

    public final CustomThemeImageView playIcon;

    /**
     * speakerCard holds the binding of an included card layout rather than a View, so the card's
     * views are reached through that object's own fields.
     */
    public final IncludedCardBinding speakerCard;

    public final CustomThemeLinearLayout actionContainer;

    /**
     * backIcon is an AppCompatImageView, while the five icons that follow are platform ImageViews
     * of one shared type, so their argument order decides which icon each field holds.
     */
    public final AppCompatImageView backIcon;

    public final ImageView calendarIcon;

    public final ImageView locationIcon;

    public final ImageView clockIcon;

    public final ImageView mailIcon;

    public final ImageView phoneIcon;

    /**
     * writeReviewRow, a RelativeLayout passed between subtitleRow and ticketRow, is accepted but
     * not stored; stageRow, between sessionRow and tagRow, is dropped likewise.
     */
    public final LinearLayout titleRow;

    public final LinearLayout subtitleRow;

    public final CustomThemeLinearLayout ticketRow;

    public final LinearLayout dateRow;

    public final LinearLayout timeRow;

    public final CustomThemeLinearLayout sessionRow;

    public final CustomThemeLinearLayout tagRow;

    /**
     * The row fields are LinearLayouts kept in parameter order; rowTabs and rowFavorites, which
     * sit between rowAttendees and rowSpeakers, are not stored, so rowSpeakers comes from the
     * parameter after rowFavorites.
     */
    public final LinearLayout rowAttendees;

    public final LinearLayout rowSpeakers;

    public final LinearLayout rowSponsors;

    public final LinearLayout rowExhibitors;

    public final LinearLayout rowMaterials;

    public final LinearLayout rowLinks;

    public final LinearLayout rowNotes;

    public final LinearLayout rowReviews;

    public final LinearLayout rowPolls;

    public final CustomThemeLinearLayout footerContainer;

    public final RelativeLayout bottomBar;

    public final LinearLayout buttonRow;

    public final LinearLayout secondaryButtonRow;

    /**
     * overlayView is typed only as View, so a view of any class in that argument position is
     * accepted.
     */
    public final View overlayView;

    public final ImageView closeIcon;

    public final CustomThemeRelativeLayout emptyLayout;

    /**
     * loadingBar, uploadBar and downloadBar are all ProgressBars and are told apart only by
     * argument position.
     */
    public final ProgressBar loadingBar;

    public final RatingBar ratingBar;

    /**
     * The four RecyclerView fields share one type, so only argument position decides which list
     * each field points to.
     */
    public final RecyclerView speakerList;

    public final RecyclerView agendaList;

    public final RecyclerView exhibitorList;

    public final RecyclerView questionList;

    public final RelativeLayout reviewLayout;

    public final CustomThemeLinearLayout ctaContainer;

    /**
     * popupLayout, passed between dialogLayout and sheetLayout, is accepted but not kept.
     */
    public final RelativeLayout dialogLayout;

    public final RelativeLayout sheetLayout;

    public final RelativeLayout noticeLayout;

    public final SeekBar progressSeek;

    /**
     * headerText, the platform TextView passed just before titleText, is not kept; neither are
     * captionText, labelText and hintText, which surround subtitleText.
     */
    public final CustomThemeTextView titleText;

    public final CustomThemeRelativeLayout priceLayout;

    public final CustomThemeTextView subtitleText;

    public final CustomThemeTextView dateText;

    public final CustomThemeTextView timeText;

    public final CustomThemeTextView locationText;

    public final CustomThemeTextView priceText;

    public final CustomThemeTextView speakerNameText;

    public final CustomThemeTextView speakerRoleText;

    public final CustomThemeTextView descriptionText;

    public final CustomThemeTextView tagText;

    /**
     * countText, hostText and noteText are platform TextViews, unlike the themed text fields
     * around them.
     */
    public final TextView countText;

    /**
     * reviewCountText and seatsText, passed between ratingText and capacityText, are not stored.
     */
    public final CustomThemeTextView ratingText;

    public final CustomThemeTextView capacityText;

    public final CustomThemeTextView statusText;

    public final TextView hostText;

    public final CustomThemeTextView organizerText;

    public final CustomThemeTextView websiteText;

    public final CustomThemeTextView emailText;

    public final CustomThemeTextView phoneText;

    /**
     * faxText and venueText, passed just before addressText, are not stored; linkTabText, after
     * linkText, is dropped too.
     */
    public final CustomThemeTextView addressText;

    public final CustomThemeTextView durationText;

    public final TextView noteText;

    public final CustomThemeTextView linkText;

    /**
     * videoView, the two trailing progress bars and the two web views close the parameter list and
     * are kept in that same order.
     */
    public final VideoView videoView;

    public final ProgressBar uploadBar;

    public final ProgressBar downloadBar;

    /**
     * contentWebView and detailWebView are both WebViews, distinguished only by position, like the
     * other same-typed groups.
     */
    public final WebView contentWebView;

    public final WebView detailWebView;

    /**
     * Takes every view positionally and keeps only some: each kept field is set from the parameter
     * of the same name, while parameters such as toolbarIcon, overlayFrame, rowTabs and
     * popupLayout go unused. Because many neighbouring parameters share a type, a reordered
     * argument list still compiles but fills fields with the wrong views.
     */
    public DetailScreenBinding(Object component, View root, int index,
            CustomThemeAppBarLayout customAppBar, AppBarLayout appBarLayout, CustomThemeImageView toolbarIcon,
            CustomThemeLinearLayout headerContainer, LinearLayout contentContainer, NestedScrollView scrollView,
            CustomThemeImageView coverImage, CustomThemeDividerLine dividerTop, CustomThemeDividerLine dividerMiddle,
            CustomThemeDividerLine dividerBottom, CustomThemeDividerLine dividerSpeakers,
            CustomThemeDividerLine dividerAgenda, CustomThemeDividerLine dividerInfo, FlowLayout tagsFlow,
            FlowLayout categoryFlow, RelativeLayout summaryLayout, CustomThemeFrameLayout leftFrame,
            CustomThemeFrameLayout rightFrame, CustomThemeFrameLayout topFrame, CustomThemeFrameLayout centerFrame,
            CustomThemeFrameLayout bottomFrame, CustomThemeFrameLayout middleFrame, CustomThemeFrameLayout footerFrame,
            FrameLayout overlayFrame, FrameLayout bannerFrame,
            CustomThemeImageView logoImage, CustomThemeImageView footerMenuIcon, CustomThemeImageView bannerImage,
            CustomThemeImageView settingsIcon, CustomThemeImageView menuIcon, CustomThemeImageView infoIcon,
            CustomThemeImageView addIcon, ShapeableImageView avatarImage, CustomThemeImageView shareIcon,
            CustomThemeImageView accentIcon, ImageView favoriteIcon, CustomThemeImageView playIcon,
            IncludedCardBinding speakerCard, CustomThemeLinearLayout actionContainer, AppCompatImageView backIcon,
            ImageView calendarIcon, ImageView locationIcon, ImageView clockIcon, ImageView mailIcon, ImageView phoneIcon,
            LinearLayout titleRow, LinearLayout subtitleRow, RelativeLayout writeReviewRow,
            CustomThemeLinearLayout ticketRow, LinearLayout dateRow, LinearLayout timeRow,
            CustomThemeLinearLayout sessionRow, LinearLayout stageRow, CustomThemeLinearLayout tagRow,
            LinearLayout rowAttendees, LinearLayout rowTabs, LinearLayout rowFavorites, LinearLayout rowSpeakers,
            LinearLayout rowSponsors, LinearLayout rowExhibitors, LinearLayout rowMaterials, LinearLayout rowLinks,
            LinearLayout rowNotes, LinearLayout rowReviews, LinearLayout rowPolls,
            CustomThemeLinearLayout footerContainer, RelativeLayout bottomBar, LinearLayout buttonRow,
            LinearLayout secondaryButtonRow, View overlayView, ImageView closeIcon,
            CustomThemeRelativeLayout emptyLayout, ProgressBar loadingBar, RatingBar ratingBar, RecyclerView speakerList,
            RecyclerView agendaList, RecyclerView exhibitorList, RecyclerView questionList, RelativeLayout reviewLayout,
            CustomThemeLinearLayout ctaContainer, RelativeLayout dialogLayout, RelativeLayout popupLayout,
            RelativeLayout sheetLayout, RelativeLayout noticeLayout, SeekBar progressSeek, TextView headerText,
            CustomThemeTextView titleText, CustomThemeRelativeLayout priceLayout, CustomThemeTextView captionText,
            CustomThemeTextView subtitleText, TextView labelText, CustomThemeTextView hintText,
            CustomThemeTextView dateText, CustomThemeTextView timeText, CustomThemeTextView locationText,
            CustomThemeTextView priceText, CustomThemeTextView speakerNameText, CustomThemeTextView speakerRoleText,
            CustomThemeTextView descriptionText, CustomThemeTextView tagText, TextView countText,
            CustomThemeTextView ratingText, CustomThemeTextView reviewCountText, CustomThemeTextView seatsText,
            CustomThemeTextView capacityText, CustomThemeTextView statusText, TextView hostText,
            CustomThemeTextView organizerText, CustomThemeTextView websiteText, CustomThemeTextView emailText,
            CustomThemeTextView phoneText, CustomThemeTextView faxText, CustomThemeTextView venueText,
            CustomThemeTextView addressText, CustomThemeTextView durationText, TextView noteText,
            CustomThemeTextView linkText, CustomThemeTextView linkTabText, VideoView videoView, ProgressBar uploadBar,
            ProgressBar downloadBar, WebView contentWebView, WebView detailWebView) {
        // component, root and index go unchanged to ViewDataBinding; nothing in this class reads
        // index again.
        super(component, root, index);

        // Assignments follow field-declaration order, one per field; toolbarIcon, the parameter
        // after appBarLayout, has no field and is skipped.
        this.customAppBar = customAppBar;
        this.appBarLayout = appBarLayout;
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.coverImage = coverImage;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerSpeakers = dividerSpeakers;
        this.dividerAgenda = dividerAgenda;
        this.dividerInfo = dividerInfo;
        this.tagsFlow = tagsFlow;
        this.categoryFlow = categoryFlow;
        this.summaryLayout = summaryLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.middleFrame = middleFrame;
        this.footerFrame = footerFrame;
        this.bannerFrame = bannerFrame;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.playIcon = playIcon;
        // The included card's binding object is stored as passed; this class never triggers a
        // rebind of it.
        this.speakerCard = speakerCard;
        this.actionContainer = actionContainer;
        this.backIcon = backIcon;
        this.calendarIcon = calendarIcon;
        this.locationIcon = locationIcon;
        this.clockIcon = clockIcon;
        this.mailIcon = mailIcon;
        this.phoneIcon = phoneIcon;
        this.titleRow = titleRow;
        this.subtitleRow = subtitleRow;
        this.ticketRow = ticketRow;
        this.dateRow = dateRow;
        this.timeRow = timeRow;
        this.sessionRow = sessionRow;
        this.tagRow = tagRow;
        this.rowAttendees = rowAttendees;
        this.rowSpeakers = rowSpeakers;
        this.rowSponsors = rowSponsors;
        this.rowExhibitors = rowExhibitors;
        this.rowMaterials = rowMaterials;
        this.rowLinks = rowLinks;
        this.rowNotes = rowNotes;
        this.rowReviews = rowReviews;
        this.rowPolls = rowPolls;
        this.footerContainer = footerContainer;
        this.bottomBar = bottomBar;
        this.buttonRow = buttonRow;
        this.secondaryButtonRow = secondaryButtonRow;
        this.overlayView = overlayView;
        this.closeIcon = closeIcon;
        this.emptyLayout = emptyLayout;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.speakerList = speakerList;
        this.agendaList = agendaList;
        this.exhibitorList = exhibitorList;
        this.questionList = questionList;
        this.reviewLayout = reviewLayout;
        this.ctaContainer = ctaContainer;
        this.dialogLayout = dialogLayout;
        this.sheetLayout = sheetLayout;
        this.noticeLayout = noticeLayout;
        this.progressSeek = progressSeek;
        this.titleText = titleText;
        this.priceLayout = priceLayout;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.speakerNameText = speakerNameText;
        this.speakerRoleText = speakerRoleText;
        this.descriptionText = descriptionText;
        this.tagText = tagText;
        this.countText = countText;
        this.ratingText = ratingText;
        this.capacityText = capacityText;
        this.statusText = statusText;
        this.hostText = hostText;
        this.organizerText = organizerText;
        this.websiteText = websiteText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.durationText = durationText;
        this.noteText = noteText;
        this.linkText = linkText;
        this.videoView = videoView;
        this.uploadBar = uploadBar;
        this.downloadBar = downloadBar;
        this.contentWebView = contentWebView;
        this.detailWebView = detailWebView;
    }
}

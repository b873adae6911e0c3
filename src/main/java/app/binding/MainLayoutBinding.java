/*
 * Holds 100 views of one view group as public final fields. A subclass finds the views and passes
 * them all to the single constructor, which stores each in the field of the same name after the
 * superclass setup and does nothing else. Most fields are typed View; the rest carry widget types
 * such as TextView, WebView, SeekBar or RecyclerView. Because the fields are final, the views a
 * binding exposes never change after construction, and a view not listed here has to be found
 * through the root.
 */
package app.binding;

import android.view.View;
import com.torritra.theme.views.CustomThemeImageView;
import android.widget.RatingBar;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by MainLayoutBindingImpl over that group's view.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
    public final TextView ratingText;

    /**
     * Like most fields here it is declared as View, which limits callers to View methods such as
     * setVisibility and setOnClickListener unless they cast.
     */
    public final View videoContainer;

    public final View loaderView;

    /**
     * Typed VideoView, so callers can load and control playback through it without a cast.
     */
    public final VideoView videoView;

    public final View videoControls;

    public final View liveStreamView;

    public final View sessionBanner;

    public final View streamStatusLayout;

    public final TextView tvStreamStatus;

    public final View streamEndedView;

    public final View streamInfoLayout;

    public final View liveIndicator;

    /**
     * Declared as ProgressBar although named seekBar, so SeekBar-only calls need a cast;
     * progressSeek below is the field typed SeekBar.
     */
    public final ProgressBar seekBar;

    public final View sessionActions;

    public final View embedPlayer;

    public final View embedOverlay;

    public final View playerToolbar;

    public final View contentLayout;

    public final View linControls;

    public final View toolbarLayout;

    public final View actionButtons;

    public final View sessionHeader;

    public final View ivPipVimeo;

    public final View playerContainer;

    public final View youtubeContainer;

    public final View liveBadge;

    public final View noStreamView;

    /**
     * ProgressBar, so callers can set its progress or visibility directly; webviewProgressVimeo
     * below is a separate view.
     */
    public final ProgressBar webviewProgress;

    public final View streamView;

    /**
     * Typed WebView, so callers can load content and change its settings directly; wvVideoVimeo
     * below holds its own WebView.
     */
    public final WebView wvVideo;

    public final ProgressBar webviewProgressVimeo;

    public final WebView wvVideoVimeo;

    public final View videoStub;

    public final View vimeoContainer;

    public final View surveyLayout;

    public final TextView surveyTitle;

    public final TextView surveyButton;

    public final View interactiveFrame;

    /**
     * The only field whose type is InteractiveLayoutBinding rather than a view class.
     */
    public final InteractiveLayoutBinding interactiveLayout;

    public final TextView tvSessionName;

    public final View emptyLayout;

    public final View sheetLayout;

    public final View scrollView;

    public final View appBarLayout;

    public final View customAppBar;

    /**
     * One of four fields typed ImageView, with favoriteIcon, imgProfileBg and backIcon, so each
     * takes drawables and bitmaps without a cast.
     */
    public final ImageView calendarIcon;

    public final View ivPip;

    public final View statusIndicator;

    /**
     * Typed SeekBar, so callers can attach a change listener to it directly.
     */
    public final SeekBar progressSeek;

    public final View overlayView;

    public final View secondaryButtonRow;

    public final View footerFrame;

    public final View headerContainer;

    public final View hostText;

    public final View detailsLayout;

    public final View tabsLayout;

    public final View playerOverlay;

    public final View watchSessionLayout;

    public final View liveStreamLayout;

    public final View bannerLayout;

    public final View imgSessionBanner;

    public final View bannerFrame;

    public final TextView txtSessionTimerHeading;

    public final TextView txtSessionTimer;

    public final TextView txtUpcomingSessionTimer;

    public final ImageView favoriteIcon;

    public final View dialogLayout;

    public final View dividerInfo;

    public final View rowAttendees;

    public final TextView statusText;

    public final View sessionInfoLayout;

    public final View rowSpeakers;

    public final View subtitleRow;

    public final View rowLinks;

    public final View rowNotes;

    public final View rightFrame;

    /**
     * Typed RatingBar, so rating reads and writes need no cast.
     */
    public final RatingBar ratingBar;

    public final View middleFrame;

    public final View footerContainer;

    public final TextView timeText;

    /**
     * The only field declared as CustomThemeImageView; callers get that class's methods without a
     * cast.
     */
    public final CustomThemeImageView playIcon;

    public final View dividerMiddle;

    public final View rowExhibitors;

    public final View closeIcon;

    public final View mailIcon;

    public final View dividerTop;

    public final View dividerSpeakers;

    public final ImageView imgProfileBg;

    public final TextView titleText;

    public final TextView speakerNameText;

    /**
     * tagsFlow and categoryFlow share the FlowLayout type, so passing one in place of the other
     * raises no compiler error.
     */
    public final com.torritra.utils.FlowLayout tagsFlow;

    public final com.torritra.utils.FlowLayout categoryFlow;

    public final View dividerBottom;

    /**
     * speakerList, exhibitorList and fileList are RecyclerViews; each needs its own adapter and
     * layout manager before it shows items.
     */
    public final androidx.recyclerview.widget.RecyclerView speakerList;

    public final androidx.recyclerview.widget.RecyclerView exhibitorList;

    public final View ratingDivider;

    public final View buttonRow;

    public final ImageView backIcon;

    public final androidx.recyclerview.widget.RecyclerView fileList;

    public final TextView organizerText;

    /**
     * Parameters are positional and most share the type View, so inserting, removing or swapping
     * one misplaces views without a compile error; any change here must match the argument order
     * in MainLayoutBindingImpl.
     */
    public MainLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView ratingText, View videoContainer, View loaderView, VideoView videoView, View videoControls, View liveStreamView, View sessionBanner, View streamStatusLayout, TextView tvStreamStatus, View streamEndedView, View streamInfoLayout, View liveIndicator, ProgressBar seekBar, View sessionActions, View embedPlayer, View embedOverlay, View playerToolbar, View contentLayout, View linControls, View toolbarLayout, View actionButtons, View sessionHeader, View ivPipVimeo, View playerContainer, View youtubeContainer, View liveBadge, View noStreamView, ProgressBar webviewProgress, View streamView, WebView wvVideo, ProgressBar webviewProgressVimeo, WebView wvVideoVimeo, View videoStub, View vimeoContainer, View surveyLayout, TextView surveyTitle, TextView surveyButton, View interactiveFrame, InteractiveLayoutBinding interactiveLayout, TextView tvSessionName, View emptyLayout, View sheetLayout, View scrollView, View appBarLayout, View customAppBar, ImageView calendarIcon, View ivPip, View statusIndicator, SeekBar progressSeek, View overlayView, View secondaryButtonRow, View footerFrame, View headerContainer, View hostText, View detailsLayout, View tabsLayout, View playerOverlay, View watchSessionLayout, View liveStreamLayout, View bannerLayout, View imgSessionBanner, View bannerFrame, TextView txtSessionTimerHeading, TextView txtSessionTimer, TextView txtUpcomingSessionTimer, ImageView favoriteIcon, View dialogLayout, View dividerInfo, View rowAttendees, TextView statusText, View sessionInfoLayout, View rowSpeakers, View subtitleRow, View rowLinks, View rowNotes, View rightFrame, RatingBar ratingBar, View middleFrame, View footerContainer, TextView timeText, CustomThemeImageView playIcon, View dividerMiddle, View rowExhibitors, View closeIcon, View mailIcon, View dividerTop, View dividerSpeakers, ImageView imgProfileBg, TextView titleText, TextView speakerNameText, com.torritra.utils.FlowLayout tagsFlow, com.torritra.utils.FlowLayout categoryFlow, View dividerBottom, androidx.recyclerview.widget.RecyclerView speakerList, androidx.recyclerview.widget.RecyclerView exhibitorList, View ratingDivider, View buttonRow, ImageView backIcon, androidx.recyclerview.widget.RecyclerView fileList, TextView organizerText) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.ratingText = ratingText;
        this.videoContainer = videoContainer;
        this.loaderView = loaderView;
        this.videoView = videoView;
        this.videoControls = videoControls;
        this.liveStreamView = liveStreamView;
        this.sessionBanner = sessionBanner;
        this.streamStatusLayout = streamStatusLayout;
        this.tvStreamStatus = tvStreamStatus;
        this.streamEndedView = streamEndedView;
        this.streamInfoLayout = streamInfoLayout;
        this.liveIndicator = liveIndicator;
        // Receives the ProgressBar-typed argument; a SeekBar passed in is stored but seen only as
        // a ProgressBar through this field.
        this.seekBar = seekBar;
        this.sessionActions = sessionActions;
        this.embedPlayer = embedPlayer;
        this.embedOverlay = embedOverlay;
        this.playerToolbar = playerToolbar;
        this.contentLayout = contentLayout;
        this.linControls = linControls;
        this.toolbarLayout = toolbarLayout;
        this.actionButtons = actionButtons;
        this.sessionHeader = sessionHeader;
        this.ivPipVimeo = ivPipVimeo;
        this.playerContainer = playerContainer;
        this.youtubeContainer = youtubeContainer;
        this.liveBadge = liveBadge;
        this.noStreamView = noStreamView;
        this.webviewProgress = webviewProgress;
        this.streamView = streamView;
        this.wvVideo = wvVideo;
        this.webviewProgressVimeo = webviewProgressVimeo;
        this.wvVideoVimeo = wvVideoVimeo;
        this.videoStub = videoStub;
        this.vimeoContainer = vimeoContainer;
        this.surveyLayout = surveyLayout;
        this.surveyTitle = surveyTitle;
        this.surveyButton = surveyButton;
        this.interactiveFrame = interactiveFrame;
        this.interactiveLayout = interactiveLayout;
        this.tvSessionName = tvSessionName;
        this.emptyLayout = emptyLayout;
        this.sheetLayout = sheetLayout;
        this.scrollView = scrollView;
        this.appBarLayout = appBarLayout;
        this.customAppBar = customAppBar;
        this.calendarIcon = calendarIcon;
        this.ivPip = ivPip;
        this.statusIndicator = statusIndicator;
        this.progressSeek = progressSeek;
        this.overlayView = overlayView;
        this.secondaryButtonRow = secondaryButtonRow;
        this.footerFrame = footerFrame;
        this.headerContainer = headerContainer;
        this.hostText = hostText;
        this.detailsLayout = detailsLayout;
        this.tabsLayout = tabsLayout;
        this.playerOverlay = playerOverlay;
        this.watchSessionLayout = watchSessionLayout;
        this.liveStreamLayout = liveStreamLayout;
        this.bannerLayout = bannerLayout;
        this.imgSessionBanner = imgSessionBanner;
        this.bannerFrame = bannerFrame;
        this.txtSessionTimerHeading = txtSessionTimerHeading;
        this.txtSessionTimer = txtSessionTimer;
        this.txtUpcomingSessionTimer = txtUpcomingSessionTimer;
        this.favoriteIcon = favoriteIcon;
        this.dialogLayout = dialogLayout;
        this.dividerInfo = dividerInfo;
        this.rowAttendees = rowAttendees;
        this.statusText = statusText;
        this.sessionInfoLayout = sessionInfoLayout;
        this.rowSpeakers = rowSpeakers;
        this.subtitleRow = subtitleRow;
        this.rowLinks = rowLinks;
        this.rowNotes = rowNotes;
        this.rightFrame = rightFrame;
        this.ratingBar = ratingBar;
        this.middleFrame = middleFrame;
        this.footerContainer = footerContainer;
        this.timeText = timeText;
        this.playIcon = playIcon;
        this.dividerMiddle = dividerMiddle;
        this.rowExhibitors = rowExhibitors;
        this.closeIcon = closeIcon;
        this.mailIcon = mailIcon;
        this.dividerTop = dividerTop;
        this.dividerSpeakers = dividerSpeakers;
        this.imgProfileBg = imgProfileBg;
        this.titleText = titleText;
        this.speakerNameText = speakerNameText;
        this.tagsFlow = tagsFlow;
        this.categoryFlow = categoryFlow;
        this.dividerBottom = dividerBottom;
        this.speakerList = speakerList;
        this.exhibitorList = exhibitorList;
        this.ratingDivider = ratingDivider;
        this.buttonRow = buttonRow;
        this.backIcon = backIcon;
        this.fileList = fileList;
        // Each argument is stored as given with no null check, so a null argument leaves its field
        // null.
        this.organizerText = organizerText;
    }
}

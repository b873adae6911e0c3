/*
 * Binds a session detail screen layout. At construction, mapBindings walks the inflated view tree
 * once and fills a 123-slot array with views and one included layout's binding, each at a fixed
 * index. Each slot is cast to its type and handed to the DetailScreenBinding superclass
 * constructor. The static tables decide which view lands in which slot, so they and the
 * constructor's argument list must stay in step. After that, invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock, and each forwards to the contained
 * speakerCard binding, which is the only thing a binding pass updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields of its own. Views are passed to the DetailScreenBinding constructor, so
 * any change to that constructor's parameters needs the matching cast and slot index changed in
 * the private constructor here.
 */
public class SessionDetailBinding2 extends DetailScreenBinding {

    /**
     * Sized to 123, the same slot count passed to mapBindings, so valid slots run from 0 to 122. A
     * new view would need slot 123, and both counts raised together.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(123);

    /**
     * Maps each layout view id to its slot in the bindings array, for mapBindings to place the
     * views it finds by id. For example, R.id.backBtn maps to 11, and the private constructor
     * casts bindings[11] to CustomThemeImageView.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work, read and written in this class only inside synchronized(this).
     * Starting at -1L sets all 64 bits, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 0x2L. executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    // Included interactive layout and the ids of the views bound without expressions
    static {
        // Registers one include: the view in slot 1 holds an included interactive_layout, whose
        // binding goes into slot 2 and is inflated from R.layout.interactive_layout. The three
        // arrays are parallel, with one entry per include, so another include would add one
        // element to each. Slot 1 is later cast to CustomThemeLinearLayout and slot 2 to
        // AbstractStageBinding.
        INCLUDES.setIncludes(1, new String[] {"interactive_layout"}, new int[] {2},
                new int[] {com.torritra.ecnoviembre2022.R.layout.interactive_layout});
        // Slots 3 to 122 are assigned below in order, one id each. Slots 0 to 2 have no entry: 0
        // is the root view, cast to LinearLayout, 1 is the include's parent and 2 is the included
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.relNotch, 3);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linMain, 4);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.frmCancel, 6);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.cancelBtn, 7);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvSessionNameToolbar, 8);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.appBarDetailLayout, 9);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.frmBack, 10);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.backBtn, 11);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvSessionNameToolbarDetail, 12);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linSessionBanner, 13);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgSessionBanner, 14);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linOnSiteSession, 15);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.frmSessionVideoThumb, 16);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgSessionVideoThumb, 17);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtAttendVirtually, 18);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linWatchSession, 19);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtWatchSession, 20);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.relTop, 21);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linearYoutubeView, 22);
        // wvVideo in slot 23 and wvVideoVimeo in slot 35 are the two views cast to
        // android.webkit.WebView. They are passed as the last two arguments of the superclass
        // call.
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.wvVideo, 23);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.overlayWebView, 24);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.relControls, 25);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linControls, 26);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.play, 27);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.seekTime, 28);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.seekBar, 29);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.totalTime, 30);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.ivFullScreen, 31);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.ivPip, 32);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.webviewProgress, 33);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.relVimeoWebvie, 34);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.wvVideoVimeo, 35);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.webviewProgressVimeo, 36);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.ivPipVimeo, 37);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linVimeoVideoNotStated, 38);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvVimeoNoVideoMsg, 39);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.frameVideoView, 40);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.videoView, 41);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.ivPreRecordedPlay, 42);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvSessionLive, 43);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.progressBarVimeo, 44);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.bottomSheetNestedScroll, 45);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linNestedMain, 46);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.profileLayout, 47);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgProfileBg, 48);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.frmSessionCountDown, 49);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtSessionTimerHeading, 50);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtSessionTimer, 51);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.frmUpComingSessionCountDown, 52);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgUpcomingSessionBanner, 53);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtUpcomingSessionTimer, 54);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtSessionLive, 55);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linMainContainerSession, 56);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linSessionBottomSheetTime, 57);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linSessionDateTime, 58);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvStartTimeEndTime, 59);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvSessionDate, 60);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.frmCalendar, 61);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgCalendar, 62);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.frmNote, 63);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgNote, 64);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.frmAdd, 65);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgAdd, 66);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linSessionLocationBs, 67);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgLocationBs, 68);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtSessionLocationBs, 69);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvTrackName, 70);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.flowLayout, 71);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linMainUpCommingSessions, 72);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtUpcommingSessionHeading, 73);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgCloseUpCommingSessions, 74);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.recyclerViewUpcomingSessions, 75);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtTakeALook, 76);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linSessionTitle, 77);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvSessionTitle, 78);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgdownArrow, 79);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtSessionDate, 80);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linSessionLocation, 81);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgLocation, 82);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtSessionLocation, 83);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linSessionDetailContainer, 84);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.division, 85);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvSessionDescription, 86);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.dividerAboveRating, 87);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linSessionWatching, 88);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linRating, 89);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.llAttendeeCounts, 90);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.ivAttendeeIcon, 91);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvAttendeeCount, 92);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.tvYouRated, 93);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.ratingBar, 94);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.lnNote, 95);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.frmNote1, 96);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.imgNote1, 97);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.divderForDetaiActivity, 98);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.flowLayoutDetail, 99);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.dividerForFlowLayout, 100);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linStatus, 101);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.relStatus, 102);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.ivStatusTimer, 103);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtStatus, 104);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtRegister, 105);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.divider, 106);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.surveyContainer, 107);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.surveyTitle, 108);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.surveyMessage, 109);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.startSurvey, 110);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.dividerFlowLayout, 111);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linSpeakers, 112);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtSpeakerHeading, 113);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.recyclerViewSpeakers, 114);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linSponsors, 115);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtSponsorHeading, 116);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.recyclerViewSponsors, 117);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.linFilesBroucher, 118);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.txtFilesBroucherHeading, 119);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.recyclerViewFilesBroucher, 120);
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.relExtraSpaceSession, 121);
        // This last entry takes slot 122, the top of the 123-slot range. The private constructor
        // casts bindings[122] to CustomThemeLinearLayout and passes it as the fourth view
        // argument.
        sViewsWithIds.put(com.torritra.ecnoviembre2022.R.id.bottomExtraSpacing, 122);
    }


    /**
     * Works on an already inflated root. mapBindings scans root and its descendants once, using
     * INCLUDES and sViewsWithIds to drop each view or included binding it finds into a fresh
     * 123-element array. That array is then handed to the private constructor.
     */
    public SessionDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 123, INCLUDES, sViewsWithIds));
    }

    /**
     * Turns the slot array into typed arguments. Each cast must match the real view class in the
     * layout, or construction fails with ClassCastException. A slot that mapBindings left null is
     * passed on as null.
     */
    private SessionDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is passed on as the local field count. Arguments follow the DetailScreenBinding
        // parameter order, not slot order. For example, the first is bindings[9]
        // (appBarDetailLayout) and the second is bindings[5] (appBarLayout). Reordering two lines
        // whose casts share a type still compiles but hands a view to another parameter.
        super(bindingComponent, root, 1
                , (com.torritra.theme.views.CustomThemeAppBarLayout) bindings[9]
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[11]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[122]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[45]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[7]
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[98]
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[106]
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[87]
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[111]
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[100]
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[85]
                , (com.torritra.utils.FlowLayout) bindings[71]
                , (com.torritra.utils.FlowLayout) bindings[99]
                , (android.widget.RelativeLayout) bindings[40]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[65]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[10]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[61]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[6]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[63]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[96]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[49]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[52]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[66]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[62]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[74]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[82]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[68]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[64]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[97]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[48]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[14]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[17]
                , (android.widget.ImageView) bindings[53]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[79]
                , (app.binding.AbstractStageBinding) bindings[2]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[91]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[103]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[118]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[72]
                , (android.widget.LinearLayout) bindings[46]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[89]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[84]
                , (android.widget.LinearLayout) bindings[81]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.LinearLayout) bindings[77]
                , (android.widget.LinearLayout) bindings[88]
                , (android.widget.LinearLayout) bindings[112]
                , (android.widget.LinearLayout) bindings[115]
                , (android.widget.LinearLayout) bindings[101]
                , (android.widget.LinearLayout) bindings[38]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[90]
                , (android.widget.LinearLayout) bindings[95]
                , (android.view.View) bindings[24]
                , (android.widget.ImageView) bindings[27]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[47]
                , (android.widget.ProgressBar) bindings[44]
                , (android.widget.RatingBar) bindings[94]
                , (androidx.recyclerview.widget.RecyclerView) bindings[120]
                , (androidx.recyclerview.widget.RecyclerView) bindings[114]
                , (androidx.recyclerview.widget.RecyclerView) bindings[117]
                , (androidx.recyclerview.widget.RecyclerView) bindings[75]
                , (android.widget.RelativeLayout) bindings[25]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[121]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[102]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.SeekBar) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[110]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[107]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[109]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[108]
                , (android.widget.TextView) bindings[30]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[92]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[60]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[86]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[43]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[8]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[12]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[78]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[59]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[70]
                , (android.widget.TextView) bindings[39]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[93]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[18]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[119]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[105]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[80]
                , (android.widget.TextView) bindings[55]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[83]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[69]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[51]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[50]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[113]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[116]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[104]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[76]
                , (android.widget.TextView) bindings[54]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[73]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[20]
                , (android.widget.VideoView) bindings[41]
                , (android.widget.ProgressBar) bindings[33]
                , (android.widget.ProgressBar) bindings[36]
                , (android.webkit.WebView) bindings[23]
                , (android.webkit.WebView) bindings[35]
        );
        // Clears the tag on actionContainer now that the view is held as a reference, so the
        // layout's binding tag does not stay on it. contentContainer gets the same step below.
        this.actionContainer.setTag(null);
        // Links speakerCard as a child binding so its rebind requests go through this binding.
        // This runs before invalidateAll, so the child is already linked when its own invalidation
        // asks for a rebind.
        setContainedBinding(this.speakerCard);

        this.contentContainer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the tag the data binding library
        // reads to find an existing binding for a view.
        root.setTag(com.torritra.ecnoviembre2022.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass, so the included layout gets
        // bound even if no caller changes anything afterwards.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2L instead of OR-ing a bit in, so any earlier bits are dropped;
     * hasPendingBindings only needs the value to be nonzero. speakerCard is invalidated before
     * requestRebind so the scheduled pass finds it dirty too. requestRebind schedules the pass
     * rather than running executeBindings here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        speakerCard.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's flags are nonzero or when speakerCard has pending work of
     * its own. Only the flag read happens under the lock; speakerCard is asked after the lock is
     * released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (speakerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before binding the child, so an invalidation that arrives while speakerCard
     * binds sets them again instead of being wiped afterwards. No view of this layout receives
     * values here; the whole pass is executeBindingsOn for speakerCard.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(speakerCard);
    }

    /**
     * Accepts any variableId and value without storing either and always returns true. Nothing is
     * marked dirty or scheduled as a result.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every localFieldId, so a change reported on the single local field never
     * marks this binding dirty or triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

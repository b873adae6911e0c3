/*
 * Finds up to 100 views under a given root by resource id and hands them, cast to their widget
 * types, to the MainLayoutBinding constructor, which keeps them as fields. The static id-to-slot
 * table drives mapBindings, which fills an array where each view sits at its slot index. The
 * constructor then reads that array by index, so the table and the argument list must agree. Slot
 * 39 is wrapped in a nested InteractiveLayoutBindingImpl instead of being passed as a plain view.
 * A single dirty flag, guarded by the instance lock, is raised on construction and by
 * invalidateAll and lowered by executeBindings; no variables or observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.torritra.theme.views.CustomThemeImageView;
import android.widget.RatingBar;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 85
 * follow the constructor order of MainLayoutBinding.
 */
public class MainLayoutBindingImpl extends MainLayoutBinding {
    /**
     * Null because no included layouts are passed to mapBindings; slot 39 gets its binding by
     * constructing it directly instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to the index in the bindings array where mapBindings stores that
     * view; it is built once when the class loads and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id ratingText lands in bindings[1], which the constructor casts
        // to TextView and passes as the first view argument; each later slot follows the same
        // pairing.
        sViewsWithIds.put(R.id.ratingText, 1);
        sViewsWithIds.put(R.id.videoContainer, 2);
        sViewsWithIds.put(R.id.loaderView, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.videoControls, 5);
        sViewsWithIds.put(R.id.liveStreamView, 6);
        sViewsWithIds.put(R.id.sessionBanner, 7);
        sViewsWithIds.put(R.id.streamStatusLayout, 8);
        sViewsWithIds.put(R.id.tvStreamStatus, 9);
        sViewsWithIds.put(R.id.streamEndedView, 10);
        sViewsWithIds.put(R.id.streamInfoLayout, 11);
        sViewsWithIds.put(R.id.liveIndicator, 12);
        sViewsWithIds.put(R.id.seekBar, 13);
        sViewsWithIds.put(R.id.sessionActions, 14);
        sViewsWithIds.put(R.id.embedPlayer, 15);
        sViewsWithIds.put(R.id.embedOverlay, 16);
        sViewsWithIds.put(R.id.playerToolbar, 17);
        sViewsWithIds.put(R.id.contentLayout, 18);
        sViewsWithIds.put(R.id.linControls, 19);
        sViewsWithIds.put(R.id.toolbarLayout, 20);
        sViewsWithIds.put(R.id.actionButtons, 21);
        sViewsWithIds.put(R.id.sessionHeader, 22);
        sViewsWithIds.put(R.id.ivPipVimeo, 23);
        sViewsWithIds.put(R.id.playerContainer, 24);
        sViewsWithIds.put(R.id.youtubeContainer, 25);
        sViewsWithIds.put(R.id.liveBadge, 26);
        sViewsWithIds.put(R.id.noStreamView, 27);
        sViewsWithIds.put(R.id.webviewProgress, 28);
        sViewsWithIds.put(R.id.streamView, 29);
        sViewsWithIds.put(R.id.wvVideo, 30);
        sViewsWithIds.put(R.id.webviewProgressVimeo, 31);
        sViewsWithIds.put(R.id.wvVideoVimeo, 32);
        sViewsWithIds.put(R.id.videoStub, 33);
        sViewsWithIds.put(R.id.vimeoContainer, 34);
        sViewsWithIds.put(R.id.surveyLayout, 35);
        sViewsWithIds.put(R.id.surveyTitle, 36);
        sViewsWithIds.put(R.id.surveyButton, 37);
        sViewsWithIds.put(R.id.interactiveFrame, 38);
        // The view in this slot becomes the root of the nested InteractiveLayoutBindingImpl built
        // in the constructor, not a plain view field.
        sViewsWithIds.put(R.id.interactiveLayout, 39);
        sViewsWithIds.put(R.id.tvSessionName, 40);
        sViewsWithIds.put(R.id.emptyLayout, 41);
        sViewsWithIds.put(R.id.sheetLayout, 42);
        sViewsWithIds.put(R.id.scrollView, 43);
        sViewsWithIds.put(R.id.appBarLayout, 44);
        sViewsWithIds.put(R.id.customAppBar, 45);
        sViewsWithIds.put(R.id.calendarIcon, 46);
        sViewsWithIds.put(R.id.ivPip, 47);
        sViewsWithIds.put(R.id.statusIndicator, 48);
        sViewsWithIds.put(R.id.progressSeek, 49);
        sViewsWithIds.put(R.id.overlayView, 50);
        sViewsWithIds.put(R.id.secondaryButtonRow, 51);
        sViewsWithIds.put(R.id.footerFrame, 52);
        sViewsWithIds.put(R.id.headerContainer, 53);
        sViewsWithIds.put(R.id.hostText, 54);
        sViewsWithIds.put(R.id.detailsLayout, 55);
        sViewsWithIds.put(R.id.tabsLayout, 56);
        sViewsWithIds.put(R.id.playerOverlay, 57);
        sViewsWithIds.put(R.id.watchSessionLayout, 58);
        sViewsWithIds.put(R.id.liveStreamLayout, 59);
        sViewsWithIds.put(R.id.bannerLayout, 60);
        sViewsWithIds.put(R.id.imgSessionBanner, 61);
        sViewsWithIds.put(R.id.bannerFrame, 62);
        sViewsWithIds.put(R.id.txtSessionTimerHeading, 63);
        sViewsWithIds.put(R.id.txtSessionTimer, 64);
        sViewsWithIds.put(R.id.txtUpcomingSessionTimer, 65);
        sViewsWithIds.put(R.id.favoriteIcon, 66);
        sViewsWithIds.put(R.id.dialogLayout, 67);
        sViewsWithIds.put(R.id.dividerInfo, 68);
        sViewsWithIds.put(R.id.rowAttendees, 69);
        sViewsWithIds.put(R.id.statusText, 70);
        sViewsWithIds.put(R.id.sessionInfoLayout, 71);
        sViewsWithIds.put(R.id.rowSpeakers, 72);
        sViewsWithIds.put(R.id.subtitleRow, 73);
        sViewsWithIds.put(R.id.rowLinks, 74);
        sViewsWithIds.put(R.id.rowNotes, 75);
        sViewsWithIds.put(R.id.rightFrame, 76);
        sViewsWithIds.put(R.id.ratingBar, 77);
        sViewsWithIds.put(R.id.frmNote1, 78);
        sViewsWithIds.put(R.id.footerContainer, 79);
        sViewsWithIds.put(R.id.timeText, 80);
        sViewsWithIds.put(R.id.playIcon, 81);
        sViewsWithIds.put(R.id.dividerMiddle, 82);
        sViewsWithIds.put(R.id.rowExhibitors, 83);
        sViewsWithIds.put(R.id.closeIcon, 84);
        sViewsWithIds.put(R.id.mailIcon, 85);
        sViewsWithIds.put(R.id.dividerTop, 86);
        sViewsWithIds.put(R.id.dividerSpeakers, 87);
        sViewsWithIds.put(R.id.imgProfileBg, 88);
        sViewsWithIds.put(R.id.titleText, 89);
        sViewsWithIds.put(R.id.speakerNameText, 90);
        sViewsWithIds.put(R.id.tagsFlow, 91);
        sViewsWithIds.put(R.id.categoryFlow, 92);
        sViewsWithIds.put(R.id.dividerBottom, 93);
        sViewsWithIds.put(R.id.speakerList, 94);
        sViewsWithIds.put(R.id.exhibitorList, 95);
        sViewsWithIds.put(R.id.ratingDivider, 96);
        sViewsWithIds.put(R.id.buttonRow, 97);
        sViewsWithIds.put(R.id.backIcon, 98);
        sViewsWithIds.put(R.id.fileList, 99);
        // Slot 100 is the largest index, so the array passed to mapBindings needs length 101; a
        // larger slot added here without raising that length would fall outside the array.
        sViewsWithIds.put(R.id.organizerText, 100);
    }

    /**
     * Bit set of pending changes; -1 sets all 64 bits, so a fresh binding counts as pending from
     * the start, though the constructor narrows it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * Public entry point: walks the view tree under root once and collects the views named in
     * sViewsWithIds into a 101-slot array before delegating.
     */
    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled array; Java requires the superclass call first, so the view fields are set
     * before the root is tagged and the first rebind is requested.
     */
    private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. Each slot is cast to its parameter's type,
        // so a view of another class under that id throws ClassCastException here, while an id
        // absent from the tree leaves its slot null and the field null.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (VideoView) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (View) bindings[8],
                (TextView) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                (View) bindings[12],
                (ProgressBar) bindings[13],
                (View) bindings[14],
                (View) bindings[15],
                (View) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (View) bindings[19],
                (View) bindings[20],
                (View) bindings[21],
                (View) bindings[22],
                (View) bindings[23],
                (View) bindings[24],
                (View) bindings[25],
                (View) bindings[26],
                (View) bindings[27],
                (ProgressBar) bindings[28],
                (View) bindings[29],
                (WebView) bindings[30],
                (ProgressBar) bindings[31],
                (WebView) bindings[32],
                (View) bindings[33],
                (View) bindings[34],
                (View) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (View) bindings[38],
                new InteractiveLayoutBindingImpl(bindingComponent, (View) bindings[39]),
                (TextView) bindings[40],
                (View) bindings[41],
                (View) bindings[42],
                (View) bindings[43],
                (View) bindings[44],
                (View) bindings[45],
                (ImageView) bindings[46],
                (View) bindings[47],
                (View) bindings[48],
                (SeekBar) bindings[49],
                (View) bindings[50],
                (View) bindings[51],
                (View) bindings[52],
                (View) bindings[53],
                (View) bindings[54],
                (View) bindings[55],
                (View) bindings[56],
                (View) bindings[57],
                (View) bindings[58],
                (View) bindings[59],
                (View) bindings[60],
                (View) bindings[61],
                (View) bindings[62],
                (TextView) bindings[63],
                (TextView) bindings[64],
                (TextView) bindings[65],
                (ImageView) bindings[66],
                (View) bindings[67],
                (View) bindings[68],
                (View) bindings[69],
                (TextView) bindings[70],
                (View) bindings[71],
                (View) bindings[72],
                (View) bindings[73],
                (View) bindings[74],
                (View) bindings[75],
                (View) bindings[76],
                (RatingBar) bindings[77],
                (View) bindings[78],
                (View) bindings[79],
                (TextView) bindings[80],
                (CustomThemeImageView) bindings[81],
                (View) bindings[82],
                (View) bindings[83],
                (View) bindings[84],
                (View) bindings[85],
                (View) bindings[86],
                (View) bindings[87],
                (ImageView) bindings[88],
                (TextView) bindings[89],
                (TextView) bindings[90],
                (com.torritra.utils.FlowLayout) bindings[91],
                (com.torritra.utils.FlowLayout) bindings[92],
                (View) bindings[93],
                (androidx.recyclerview.widget.RecyclerView) bindings[94],
                (androidx.recyclerview.widget.RecyclerView) bindings[95],
                (View) bindings[96],
                (View) bindings[97],
                (ImageView) bindings[98],
                (androidx.recyclerview.widget.RecyclerView) bindings[99],
                (TextView) bindings[100]);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Raises the dirty flag and schedules a rebind, so every new instance starts with one
        // pending pass.
        invalidateAll();
    }

    /**
     * Marks everything stale; only bit 0 is used because there are no variables that would need
     * further bits.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps writes from invalidateAll and executeBindings and reads from
        // hasPendingBindings from interleaving; requestRebind runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set, for example right after construction when the flag is
     * 1, and false only after executeBindings has reset it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and ignores the value, returning true; nothing in this binding
     * reads variables, so setting one changes no view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With a local field count of 0 nothing is registered for observation, and any call yields
     * false, so no rebind is requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Performs the rebind that invalidateAll requested; with no expressions to evaluate it only
     * clears the dirty flag, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the post composer. It has a top bar with close, profile and post button; an input with
 * character count; an image preview with upload progress; gallery and template lists; and a bottom
 * panel of photo, video, poll, intro, link and event options. Unlike the other bindings here, it
 * contains another binding, the poll panel. Invalidation, the pending check and execution each
 * pass on to the poll panel after this binding's own flag is handled. It declares no variables,
 * and its own pass only clears its flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_create_feed}, the post composer of
 * FeedCreateActivity. Slot 0 is the root, slot 1 the included poll panel (create_feed_poll_layout),
 * slot 2 the tagged container that holds it, slots 3 to 38 the views with ids, in field order.
 */
public class ActivityCreateFeedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes ties the container in slot 2 to the create_feed_poll_layout include and its
        // layout id. mapBindings then stores a binding object for it in slot 1 rather than a plain
        // view. 39 must equal the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(2,
                new String[]{"create_feed_poll_layout"},
                new int[]{1},
                new int[]{R.layout.create_feed_poll_layout});
        // Id slots start at 3 because 0, 1 and 2 are taken by the root, the included binding and
        // its container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTopBar, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.ivProfile, 5);
        sViewsWithIds.put(R.id.btnPost, 6);
        sViewsWithIds.put(R.id.rlCover, 7);
        sViewsWithIds.put(R.id.etPost, 8);
        sViewsWithIds.put(R.id.tvCharCount, 9);
        sViewsWithIds.put(R.id.llPreview, 10);
        sViewsWithIds.put(R.id.ivPreview, 11);
        sViewsWithIds.put(R.id.pbUpload, 12);
        sViewsWithIds.put(R.id.rvGallery, 13);
        sViewsWithIds.put(R.id.llIntro, 14);
        sViewsWithIds.put(R.id.rvTemplates, 15);
        sViewsWithIds.put(R.id.llOptions, 16);
        sViewsWithIds.put(R.id.llBottomPanel, 17);
        sViewsWithIds.put(R.id.llMediaGroup, 18);
        sViewsWithIds.put(R.id.llPhoto, 19);
        sViewsWithIds.put(R.id.ivPhoto, 20);
        sViewsWithIds.put(R.id.ivPhotoBadge, 21);
        sViewsWithIds.put(R.id.llVideo, 22);
        sViewsWithIds.put(R.id.ivVideo, 23);
        sViewsWithIds.put(R.id.tvVideo, 24);
        sViewsWithIds.put(R.id.llPoll, 25);
        sViewsWithIds.put(R.id.ivPoll, 26);
        sViewsWithIds.put(R.id.tvPoll, 27);
        sViewsWithIds.put(R.id.llIntroOption, 28);
        sViewsWithIds.put(R.id.ivIntro, 29);
        sViewsWithIds.put(R.id.ivIntroBadge, 30);
        sViewsWithIds.put(R.id.llLink, 31);
        sViewsWithIds.put(R.id.tvLink, 32);
        sViewsWithIds.put(R.id.ivLinkBadge, 33);
        sViewsWithIds.put(R.id.llEvent, 34);
        sViewsWithIds.put(R.id.tvEvent, 35);
        sViewsWithIds.put(R.id.ivEventBadge, 36);
        sViewsWithIds.put(R.id.llBottomBar, 37);
        sViewsWithIds.put(R.id.ivAttach, 38);
    }

    /**
     * Taken from slot 0, so it is the root view itself.
     */
    public final RelativeLayout rootLayout;
    /** The poll panel: options list, multiple-answer and other-option boxes, end date and time. */
    public final SelectionListBinding selection;
    public final RelativeLayout topBar;
    public final CustomThemeImageView closeIcon;
    public final CircularImageView profileImage;
    public final ProgressButton postButton;
    public final RelativeLayout coverLayout;
    public final CustomThemeMultiAutoCompleteTextView postInput;
    public final CustomThemeTextView charCount;
    public final LinearLayout previewLayout;
    public final AppCompatImageView previewImage;
    public final ProgressBar uploadProgress;
    public final RecyclerView galleryList;
    public final LinearLayout introGroup;
    public final RecyclerView templateList;
    public final CustomThemeLinearLayout optionsLayout;
    public final LinearLayout bottomPanel;
    public final LinearLayout mediaGroup;
    public final CustomThemeLinearLayout photoLayout;
    public final CustomThemeImageView photoIcon;
    public final AppCompatImageView photoBadge;
    public final CustomThemeLinearLayout videoLayout;
    public final CustomThemeImageView videoIcon;
    public final CustomThemeTextView videoLabel;
    public final CustomThemeLinearLayout pollLayout;
    public final CustomThemeImageView pollIcon;
    public final CustomThemeTextView pollLabel;
    public final CustomThemeLinearLayout introLayout;
    public final CustomThemeImageView introIcon;
    public final AppCompatImageView introBadge;
    public final CustomThemeLinearLayout linkLayout;
    public final CustomThemeTextView linkLabel;
    public final AppCompatImageView linkBadge;
    public final CustomThemeLinearLayout eventLayout;
    public final CustomThemeTextView eventLabel;
    public final AppCompatImageView eventBadge;
    public final LinearLayout bottomBar;
    public final CustomThemeImageView attachIcon;

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityCreateFeedBinding(DataBindingComponent bindingComponent, View root) {
        // 39 slots: root, included binding, its container, and the thirty-six ids from 3 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ActivityCreateFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a localFieldCount of 1 where the other bindings here pass 0. onFieldChange below
        // still reports no change for any field.
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        // bindings[1] holds a binding object, not a view. The cast fails at runtime if the include
        // was not mapped as a binding.
        this.selection = (SelectionListBinding) bindings[1];
        this.topBar = (RelativeLayout) bindings[3];
        this.closeIcon = (CustomThemeImageView) bindings[4];
        this.profileImage = (CircularImageView) bindings[5];
        this.postButton = (ProgressButton) bindings[6];
        this.coverLayout = (RelativeLayout) bindings[7];
        this.postInput = (CustomThemeMultiAutoCompleteTextView) bindings[8];
        this.charCount = (CustomThemeTextView) bindings[9];
        this.previewLayout = (LinearLayout) bindings[10];
        this.previewImage = (AppCompatImageView) bindings[11];
        this.uploadProgress = (ProgressBar) bindings[12];
        this.galleryList = (RecyclerView) bindings[13];
        this.introGroup = (LinearLayout) bindings[14];
        this.templateList = (RecyclerView) bindings[15];
        this.optionsLayout = (CustomThemeLinearLayout) bindings[16];
        this.bottomPanel = (LinearLayout) bindings[17];
        this.mediaGroup = (LinearLayout) bindings[18];
        this.photoLayout = (CustomThemeLinearLayout) bindings[19];
        this.photoIcon = (CustomThemeImageView) bindings[20];
        this.photoBadge = (AppCompatImageView) bindings[21];
        this.videoLayout = (CustomThemeLinearLayout) bindings[22];
        this.videoIcon = (CustomThemeImageView) bindings[23];
        this.videoLabel = (CustomThemeTextView) bindings[24];
        this.pollLayout = (CustomThemeLinearLayout) bindings[25];
        this.pollIcon = (CustomThemeImageView) bindings[26];
        this.pollLabel = (CustomThemeTextView) bindings[27];
        this.introLayout = (CustomThemeLinearLayout) bindings[28];
        this.introIcon = (CustomThemeImageView) bindings[29];
        this.introBadge = (AppCompatImageView) bindings[30];
        this.linkLayout = (CustomThemeLinearLayout) bindings[31];
        this.linkLabel = (CustomThemeTextView) bindings[32];
        this.linkBadge = (AppCompatImageView) bindings[33];
        this.eventLayout = (CustomThemeLinearLayout) bindings[34];
        this.eventLabel = (CustomThemeTextView) bindings[35];
        this.eventBadge = (AppCompatImageView) bindings[36];
        this.bottomBar = (LinearLayout) bindings[37];
        this.attachIcon = (CustomThemeImageView) bindings[38];
        // Makes this binding the container of the poll panel's binding, so a rebind the panel
        // requests is routed through this one. It must follow the assignment of selection.
        setContainedBinding(this.selection);
        // Clears the markers mapBindings read on the root and on the include's container. Slot 2
        // has no field, so the cast on the next line is its only use.
        this.rootLayout.setTag(null);
        ((View) bindings[2]).setTag(null);
        // setRootTag stores this binding on the root; invalidateAll then marks both bindings dirty
        // and queues a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (0x2). Any non-zero value counts as pending in hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        // The poll panel is invalidated together with this binding. selection is assigned before
        // the constructor calls invalidateAll, so it is set when this runs.
        selection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flag clear, work still waiting in the poll panel counts. The result
        // is true while either binding has a rebind pending.
        return selection.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set even though none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the poll panel runs. An invalidateAll that
            // arrives during the panel's pass leaves a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the poll panel's pending bindings now, as part of this pass.
        executeBindingsOn(selection);
    }
}

/*
 * Binds the views of one view group to the fields of ContentBinding, with no variables or observed
 * fields. The public constructor runs mapBindings over the root, which fills a 33-slot array from
 * the id-to-slot table. It hands that array to the private constructor, which casts each slot and
 * passes it up in order. Slots 2 and 14 are wrapped in new child bindings instead of being passed
 * as raw views. The only state is a dirty flag: construction and invalidateAll set it and schedule
 * a pass, and executeBindings clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 32
 * follow the constructor order of ContentBinding.
 */
public class ContentBindingImpl extends ContentBinding {
    /**
     * No included layouts are described, so mapBindings gets no include table and fills every slot
     * from plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and each number must match the index
     * the private constructor reads. For example, R.id.webViewPlayer is put at 7, and bindings[7]
     * is cast to WebView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noticeLayout, 1);
        sViewsWithIds.put(R.id.pinnedComment, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.descriptionLayout, 4);
        sViewsWithIds.put(R.id.tvNoDescription, 5);
        sViewsWithIds.put(R.id.ivExpandArrow, 6);
        sViewsWithIds.put(R.id.webViewPlayer, 7);
        sViewsWithIds.put(R.id.playerControls, 8);
        sViewsWithIds.put(R.id.detailWebView, 9);
        sViewsWithIds.put(R.id.loadingBar, 10);
        sViewsWithIds.put(R.id.downloadBar, 11);
        sViewsWithIds.put(R.id.rowPolls, 12);
        sViewsWithIds.put(R.id.reviewLayout, 13);
        sViewsWithIds.put(R.id.speakerCard, 14);
        sViewsWithIds.put(R.id.tvStreamStatus, 15);
        sViewsWithIds.put(R.id.streamEndedLayout, 16);
        sViewsWithIds.put(R.id.ivPlay, 17);
        sViewsWithIds.put(R.id.streamEndedView, 18);
        sViewsWithIds.put(R.id.videoLoader, 19);
        sViewsWithIds.put(R.id.videoView, 20);
        sViewsWithIds.put(R.id.videoOverlay, 21);
        sViewsWithIds.put(R.id.tvLiveBadge, 22);
        sViewsWithIds.put(R.id.countdownLayout, 23);
        sViewsWithIds.put(R.id.contentPlayerLayout, 24);
        sViewsWithIds.put(R.id.youtubeLayout, 25);
        sViewsWithIds.put(R.id.embedLayout, 26);
        sViewsWithIds.put(R.id.liveLayout, 27);
        sViewsWithIds.put(R.id.waitingLayout, 28);
        sViewsWithIds.put(R.id.streamStatusLayout, 29);
        sViewsWithIds.put(R.id.endedLayout, 30);
        sViewsWithIds.put(R.id.replayLayout, 31);
        sViewsWithIds.put(R.id.loadingLayout, 32);
    }

    /**
     * Starts at -1, with all 64 bits set, so the binding counts as dirty even before invalidateAll
     * runs; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;

    public ContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 33 covers slot 0 for the root plus the 32 ids in sViewsWithIds. The private
        // constructor reads up to bindings[32], so the array must have at least this many slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the ContentBinding constructor expects at that position. A
        // view whose id matches but whose class differs throws ClassCastException here. An id
        // absent from the tree leaves its slot null, and that null is passed on. Slots 2 and 14
        // become child bindings built over those views.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                new PinnedCommentBindingImpl(bindingComponent, (View) bindings[2]),
                (TextView) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (ImageView) bindings[6],
                (WebView) bindings[7],
                (View) bindings[8],
                (View) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                new IncludedCardBindingImpl(bindingComponent, (View) bindings[14]),
                (TextView) bindings[15],
                (View) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (View) bindings[19],
                (VideoView) bindings[20],
                (View) bindings[21],
                (TextView) bindings[22],
                (View) bindings[23],
                (View) bindings[24],
                (View) bindings[25],
                (View) bindings[26],
                (View) bindings[27],
                (View) bindings[28],
                (View) bindings[29],
                (View) bindings[30],
                (View) bindings[31],
                (View) bindings[32]);
        // Links this binding to the root view so the library can look the binding up from that
        // view later.
        setRootTag(root);
        // Leaves the binding dirty and schedules a first pass, and that pass only clears the flag.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the instance lock, then calls requestRebind outside the block; the
     * scheduled pass ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value, including the initial -1, counts as pending, from construction or
     * invalidateAll until executeBindings runs.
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
     * Accepts any variable id and value and reports success, but stores nothing, since no
     * variables exist here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The local field count passed up is 0, so nothing is observed and no field change ever asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0 and touches no view. Afterwards hasPendingBindings returns false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

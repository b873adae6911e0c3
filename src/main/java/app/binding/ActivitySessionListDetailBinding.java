/*
 * Binds activity_session_list_detail and forwards 16 slots to the SessionDetailBinding
 * constructor. Three of them (2, 5 and 8) are bindings that mapBindings inflates from includes,
 * and the rest are views, eleven of which are wrapped in new BindingImpl objects. After the super
 * call, three contained bindings, layoutSessionHeader, detailScreen and sessionInfo, are
 * registered. Every lifecycle method visits them in that order after handling this binding's dirty
 * flag. The view in slot 17 is not handed on; it only hosts the three includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_session_list_detail}. Slot 0 is the root (the page's
 * scroll view); slots 1 to 16 follow the constructor order of SessionDetailBinding (includes sit in slot 17, the
 * scroll view's column).
 */
public class ActivitySessionListDetailBinding extends SessionDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 18 slots, 0 to 17. Index 17 names the view that hosts the includes, and
        // the three layouts go into slots 2, 5 and 8 in that order; the first and last are the
        // same layout inflated twice.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(17,
                new String[] {"layout_upcomming_session_item", "layout_session_list_detail_bottom_sheet", "layout_upcomming_session_item"},
                new int[] {2, 5, 8},
                new int[] {R.layout.layout_upcomming_session_item, R.layout.layout_session_list_detail_bottom_sheet, R.layout.layout_upcomming_session_item});
        // Slots 2, 5 and 8 are absent from this table because the include entry above fills them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.bottomSheet, 6);
        sViewsWithIds.put(R.id.fadeView, 7);
        sViewsWithIds.put(R.id.stageOverlay, 9);
        sViewsWithIds.put(R.id.sessionContent, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.videoBinding, 12);
        sViewsWithIds.put(R.id.chatBinding, 13);
        sViewsWithIds.put(R.id.playerLayout, 14);
        sViewsWithIds.put(R.id.overlay, 15);
        sViewsWithIds.put(R.id.progressView, 16);
    }

    private long mDirtyFlags = -1;

    public ActivitySessionListDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivitySessionListDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                new ContentBindingImpl(bindingComponent, (View) bindings[1]),
                (UpcomingSessionItemBinding) bindings[2],
                new MainLayoutBindingImpl(bindingComponent, (View) bindings[3]),
                new SessionDetailHeaderBindingImpl(bindingComponent, (View) bindings[4]),
                (DetailScreenBinding) bindings[5],
                new SessionDetailBottomSheetBindingImpl(bindingComponent, (View) bindings[6]),
                (View) bindings[7],
                (UpcomingSessionItemBinding) bindings[8],
                new StageOverlayBindingImpl(bindingComponent, (View) bindings[9]),
                new SessionContentBindingImpl(bindingComponent, (View) bindings[10]),
                new SessionDetailContentLayoutBindingImpl(bindingComponent, (View) bindings[11]),
                new VideoBindingImpl(bindingComponent, (View) bindings[12]),
                new ChatBindingImpl(bindingComponent, (View) bindings[13]),
                new PlayerLayoutBindingImpl(bindingComponent, (View) bindings[14]),
                new OverlayBindingImpl(bindingComponent, (View) bindings[15]),
                (androidx.core.widget.ContentLoadingProgressBar) bindings[16]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[17]).setTag(null);
        // Each of the three fields is set by the super constructor before it is registered here; a
        // contained child routes its rebind requests to this binding instead of scheduling its
        // own.
        setContainedBinding(this.layoutSessionHeader);
        setContainedBinding(this.detailScreen);
        setContainedBinding(this.sessionInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind, so a single scheduled pass on this
        // binding refreshes all three.
        layoutSessionHeader.invalidateAll();
        detailScreen.invalidateAll();
        sessionInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen reports pending work if this binding or any of the three children is dirty,
        // checked in the same order as in executeBindings.
        if (layoutSessionHeader.hasPendingBindings()) {
            return true;
        }
        if (detailScreen.hasPendingBindings()) {
            return true;
        }
        if (sessionInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSessionHeader.setLifecycleOwner(lifecycleOwner);
        detailScreen.setLifecycleOwner(lifecycleOwner);
        sessionInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings after clearing this binding's own flag, in the order
        // the children were registered.
        executeBindingsOn(layoutSessionHeader);
        executeBindingsOn(detailScreen);
        executeBindingsOn(sessionInfo);
    }
}

/*
 * Builds the binding for a welcome video screen by finding twenty-two views: the root plus
 * twenty-one with ids. Those with ids go to VideoPlayerBinding2 in slot order. No variables or
 * observed fields exist. The dirty-flag methods only track whether a rebind was asked for, and
 * executeBindings merely clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_welcome_video}: the video player
 * views of VideoPlayerBinding2, which BranoTecActivity reads. Slot 0 is the root; slots 1 to 21
 * follow the constructor order of VideoPlayerBinding2.
 */
public class ActivityBranoTecBinding extends VideoPlayerBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers decide which constructor argument each view becomes. Moving an id to another
     * slot shifts its view to a different parameter of VideoPlayerBinding2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playIcon, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.controlsLayout, 4);
        sViewsWithIds.put(R.id.errorLayout, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.fullscreenButton, 7);
        sViewsWithIds.put(R.id.bufferingProgress, 8);
        sViewsWithIds.put(R.id.loadingProgress, 9);
        sViewsWithIds.put(R.id.playerLayout, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.currentTimeText, 12);
        sViewsWithIds.put(R.id.totalTimeText, 13);
        sViewsWithIds.put(R.id.timeText, 14);
        sViewsWithIds.put(R.id.bufferProgress, 15);
        sViewsWithIds.put(R.id.loadingProgressBar, 16);
        sViewsWithIds.put(R.id.contentLayout, 17);
        sViewsWithIds.put(R.id.loadingLayout, 18);
        sViewsWithIds.put(R.id.secondWebView, 19);
        sViewsWithIds.put(R.id.overlayView, 20);
        sViewsWithIds.put(R.id.webView, 21);
    }

    /**
     * -1 sets all bits, marking everything dirty until the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityBranoTecBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is one slot for the root plus slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityBranoTecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the class of the view found in that slot. Otherwise construction
        // throws ClassCastException before the parent stores anything.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.ProgressBar) bindings[16]
                , (android.webkit.WebView) bindings[17]
                , (android.webkit.WebView) bindings[18]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[20]
                , (android.webkit.WebView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags here holds this binding's lock, so the flag is never
        // seen half-updated between these methods.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // hasPendingBindings is true from construction until executeBindings clears the
                // flag, and again after each invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}

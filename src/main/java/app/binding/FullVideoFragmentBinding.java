/*
 * Resolves six views once and passes them, in slot order, to the VideoPlayerBinding constructor:
 * two AppCompatImageViews, a RelativeLayout, an ExoPlayer PlayerView, a VideoView and an
 * ImageView. mapBindings fills a seven-element array from the id table, with the root at slot 0.
 * It binds no variables and observes no fields, so its rebind cycle only sets and clears one dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code full_video_fragment}. Slot 0 is the root; slots 1 to 6
 * follow the constructor order of VideoPlayerBinding.
 */
public class FullVideoFragmentBinding extends VideoPlayerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the cast at the same index in the constructor; for example, slot 4
        // must hold a PlayerView and slot 5 a VideoView.
        sViewsWithIds.put(R.id.playButton, 1);
        sViewsWithIds.put(R.id.thumbnailButton, 2);
        sViewsWithIds.put(R.id.relExoPlayer, 3);
        sViewsWithIds.put(R.id.exoVideoView, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.thumbnail, 6);
    }

    private long mDirtyFlags = -1;

    public FullVideoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the highest slot, 6, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FullVideoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (RelativeLayout) bindings[3],
                (PlayerView) bindings[4],
                (VideoView) bindings[5],
                (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that a lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a speaker row and keeps its two tracked views in its own fields instead of a superclass.
 * mapBindings puts imgSessionSpeaker at slot 1 and moreCountText at slot 2. The constructor
 * assigns them, clears the root's tag and attaches this binding to the root. invalidateAll then
 * marks the binding dirty and asks for a rebind, which does nothing but reset mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_reception_featured_session_speaker_row}. Slot 0 is the root; slots 1 to 2
 * hold the fields below, in order.
 */
public class LayoutReceptionFeaturedSessionSpeakerRowBinding extends ViewDataBinding {
    /**
     * Held as a plain View, so any view type with this id fits.
     */
    public final View imgSessionSpeaker;

    /**
     * Cast from slot 2, so the layout's view with this id must be a TextView.
     */
    public final TextView moreCountText;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSessionSpeaker, 1);
        sViewsWithIds.put(R.id.moreCountText, 2);
    }

    private long mDirtyFlags = -1;

    public LayoutReceptionFeaturedSessionSpeakerRowBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, speaker image and count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutReceptionFeaturedSessionSpeakerRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imgSessionSpeaker = (View) bindings[1];
        this.moreCountText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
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
        // Accepts any id and keeps nothing.
        return true;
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
    }
}

/*
 * Binds a post header layout that has five id'd views and no includes. mapBindings fills a
 * six-slot array, and the private constructor casts those slots to the view types
 * FilterActionsBindingBase takes. One dirty bit, guarded by this object's lock, is the only state.
 * invalidateAll sets it and requests a rebind; executeBindings only clears it, since no values are
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.utils.CircularImageView;

public class PostHeaderBinding extends FilterActionsBindingBase {

    /**
     * Layout id to slot map. For example, R.id.profilePic maps to 1, which the constructor casts
     * to CircularImageView.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces that with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.profilePic, 1);
        viewIdMap.put(R.id.tvUserName, 2);
        viewIdMap.put(R.id.tvDesignation, 3);
        viewIdMap.put(R.id.ivSelfMore, 4);
        viewIdMap.put(R.id.tvPostTime, 5);
    }

    public PostHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The array length of 6 is slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (IncludedLayouts)null, viewIdMap));
    }

    private PostHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means bit 1L alone is the all-dirty value.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[4], (CircularImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2]);
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // writing it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

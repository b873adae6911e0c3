/*
 * Binds an item layout whose one id-mapped view is tv_emoji. The constructor walks the inflated
 * tree once through ViewDataBinding.mapBindings, hands the found text view to the superclass,
 * registers itself on the root and marks itself dirty. After that the rebind cycle only toggles
 * dirtyFlags, because executeBindings writes nothing into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class EmojiItemBinding extends EmojiTextBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is the
     * root, so tv_emoji takes slot 1.
     */
    public static final SparseIntArray viewIdMap= new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_emoji, 1);
    }
    /**
     * Starts at -1, all bits set, so hasPendingBindings already answers true before the
     * constructor's invalidateAll. invalidateAll sets it to 1 and executeBindings sets it back to
     * 0.
     */
    public long dirtyFlags = -1;


    public EmojiItemBinding(androidx.databinding.DataBindingComponent bindingComponent,View root) {
        // Array size 2 covers the root at index 0 plus the one id-mapped view at index 1. No
        // include layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,2, null , viewIdMap));
    }

    private EmojiItemBinding(androidx.databinding.DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent,root, 0 , (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets the data binding library's lookup from the root
        // view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set under the lock before the rebind is scheduled, so hasPendingBindings
        // reports true from here until the scheduled executeBindings clears it.
        requestRebind();
    }

    @Override
    public  void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and value and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Builds this group's binding from an existing view tree. The static id-to-slot table tells
 * mapBindings where each child goes, the private constructor casts the filled slots into the base
 * fields, and one dirty-flag word drives the rebind cycle. The layout declares no variables or
 * observed fields, so a rebind only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the
 * group view is the root here. Slot 0 is the root; slots 1 to 8 follow the constructor order
 * of ChatEditTextLayoutBinding.
 */
public class ChatEditTextLayoutBindingImpl extends ChatEditTextLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child's resource id to its slot in the bindings array; the root has no entry
     * because it takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSend, 1);
        sViewsWithIds.put(R.id.linReply, 2);
        sViewsWithIds.put(R.id.imgReplyCancel, 3);
        sViewsWithIds.put(R.id.imgAttachment, 4);
        sViewsWithIds.put(R.id.linEditText, 5);
        sViewsWithIds.put(R.id.edtSendMessage, 6);
        sViewsWithIds.put(R.id.tvCharCount, 7);
        sViewsWithIds.put(R.id.ivGiphy, 8);
    }

    /**
     * Every bit is set at construction, so the binding counts as pending until the first
     * executeBindings; invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1;

    public ChatEditTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids in the table. mapBindings has to run before
        // the super call, which is why this constructor chains to one that takes the finished
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatEditTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (EditText) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8]);
        // Tags the root with this binding so the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so the flag stays
        // set until that pass.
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
        // Accepts any id and object, stores nothing and reports success every time.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the only work done here; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

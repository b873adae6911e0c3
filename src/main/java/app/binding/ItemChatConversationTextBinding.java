/*
 * Gives typed access to four views of a layout through the public final fields tvSenderName,
 * tvMessage, gifView and tvTime. mapBindings finds these views by id and the constructor copies
 * them out of the slot array. No variables or observable fields are bound, so callers set the
 * views' content through these fields themselves. executeBindings only clears the dirty flag that
 * invalidateAll raises.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.giphy.sdk.ui.views.GPHMediaView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code item_chat_conversation_text}. Slot 0 is the root; slots 1 to 4
 * follow the constructor order of ViewDataBinding.
 */
public class ItemChatConversationTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array; for example, R.id.gifView goes to
        // slot 3, which the constructor casts to GPHMediaView. Changing a slot number here means
        // changing the matching index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSenderName, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.gifView, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }

    public final TextView tvSenderName;

    public final TextView tvMessage;

    public final GPHMediaView gifView;

    public final TextView tvTime;

    private long mDirtyFlags = -1;

    public ItemChatConversationTextBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots: the root at 0 and the four id views at 1 to 4. A view whose id is
        // missing from the inflated tree leaves its slot null, and the matching field then stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemChatConversationTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSenderName = (TextView) bindings[1];
        this.tvMessage = (TextView) bindings[2];
        this.gifView = (GPHMediaView) bindings[3];
        this.tvTime = (TextView) bindings[4];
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

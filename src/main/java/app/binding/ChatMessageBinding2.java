/*
 * Binds a chat message row that has no variables: mapBindings collects eight views by the ids in
 * sViewsWithIds, seven go to ChatBase, and the root is tagged with this binding. The flag methods
 * only track whether a pass is pending, and executeBindings sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;

public class ChatMessageBinding2 extends ChatBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public ChatMessageBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 8 is one past the highest slot, 7; slot 0 holds the RelativeLayout whose tag is
        // cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view of another type, its cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4], (CardView) bindings[7], (LinearLayout) bindings[5]
                , (CardView) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[3]
                , (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there is nothing to apply.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relSend, 1);
        sViewsWithIds.put(R.id.txtUserName, 2);
        sViewsWithIds.put(R.id.txtSentMessage, 3);
        sViewsWithIds.put(R.id.imgSmily, 4);
        sViewsWithIds.put(R.id.linLikesMain, 5);
        sViewsWithIds.put(R.id.linThumb, 6);
        sViewsWithIds.put(R.id.linLike, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and reports every id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

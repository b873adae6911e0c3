/*
 * Maps ten views of a row onto the constructor of SimpleRowBinding: three RoundishImageView views,
 * three LinearLayout and two RelativeLayout containers, and two AppCompatTextView texts.
 * mapBindings fills an eleven-slot array, the constructor casts slots 1 to 10 in order, and then
 * it clears the root tag, stores the binding on the root and marks everything dirty. No variables
 * are bound, so a rebind only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.RoundishImageView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code item_chat_reply_tag}. Slot 0 is the root; slots 1 to 10
 * follow the constructor order of SimpleRowBinding.
 */
public class ItemChatReplyTagBinding extends SimpleRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the superclass parameter order, so the order here matters. For example,
        // cardView and iconRight at slots 2 and 3 must be RoundishImageView views in the layout,
        // just like image, or their casts throw a ClassCastException when the row is built.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.iconRight, 3);
        sViewsWithIds.put(R.id.imageContainer, 4);
        sViewsWithIds.put(R.id.badgeContainer, 5);
        sViewsWithIds.put(R.id.topContainer, 6);
        sViewsWithIds.put(R.id.bottomContainer, 7);
        sViewsWithIds.put(R.id.rightContainer, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
    }

    private long mDirtyFlags = -1;

    public ItemChatReplyTagBinding(DataBindingComponent bindingComponent, View root) {
        // 11 counts the root plus the ten id slots. Adding an id means raising this count and
        // adding a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemChatReplyTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundishImageView) bindings[1],
                (RoundishImageView) bindings[2],
                (RoundishImageView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind. Until executeBindings runs,
        // hasPendingBindings returns true.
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

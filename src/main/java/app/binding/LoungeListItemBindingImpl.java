/*
 * Concrete binding for a lounge list row. Its public constructor asks mapBindings for a ten-slot
 * array, with the root in slot 0 and the views whose ids sViewsWithIds lists in slots 1 to 9. The
 * private constructor casts slots 1 to 9 into LoungeListItemBinding's constructor, clears the root
 * tag, stores this binding on the root and schedules a rebind. No variables are bound, so the
 * dirty flag is the only state and executeBindings just resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code lounge_list_item}: the views of LoungeListItemBinding, which its
 * users read. Slot 0 is the root; slots 1 to 8 follow the constructor order of LoungeListItemBinding
 * (includes sit directly under the root).
 */
public class LoungeListItemBindingImpl extends LoungeListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loungeImageContainer, 1);
        sViewsWithIds.put(R.id.extraParticipantsText, 2);
        sViewsWithIds.put(R.id.participantsLayout, 3);
        sViewsWithIds.put(R.id.spotsText, 4);
        sViewsWithIds.put(R.id.spotsLayout, 5);
        sViewsWithIds.put(R.id.topicText, 6);
        sViewsWithIds.put(R.id.tableNameText, 7);
        sViewsWithIds.put(R.id.participantsRecycler, 8);
        // Slot 9 is the highest index, which is why the size passed to mapBindings below is 10.
        sViewsWithIds.put(R.id.loungeImageView, 9);
    }

    /**
     * Initial -1 means a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LoungeListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoungeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order; slot 8 must be a RecyclerView and slot
        // 9 an ImageView, or construction fails with ClassCastException.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (RecyclerView) bindings[8],
                (android.widget.ImageView) bindings[9]);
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
        // Accepts any variable id without storing it, since executeBindings reads no variables.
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

/*
 * Supplies BoothMemberItemBinding with seven views of a row found by id: profileView,
 * bookmarkIcon, imgProfile, txtName, txtDesignation, chatIcon and notesIcon. The constructor casts
 * slots 1 to 7 to the types that superclass takes: AppCompatImageView for bookmarkIcon, ImageView
 * for imgProfile, TextView for the two texts and View for the rest. It then tags the root and
 * marks the binding dirty, and executeBindings binds nothing and only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code item_virtual_booth_user_meet}. Slot 0 is the root; slots 1 to 7
 * follow the constructor order of BoothMemberItemBinding.
 */
public class ItemDorteRexUserMeetBinding extends BoothMemberItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order must match the superclass parameters. Swapping txtName and txtDesignation
        // here would swap which TextView each superclass field holds, with no cast error because
        // both are TextView.
        sViewsWithIds.put(R.id.profileView, 1);
        sViewsWithIds.put(R.id.bookmarkIcon, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtDesignation, 5);
        sViewsWithIds.put(R.id.chatIcon, 6);
        sViewsWithIds.put(R.id.notesIcon, 7);
    }

    private long mDirtyFlags = -1;

    public ItemDorteRexUserMeetBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root plus the seven ids. The count has to grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDorteRexUserMeetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (View) bindings[6],
                (View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind. Until it runs, hasPendingBindings returns
        // true.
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

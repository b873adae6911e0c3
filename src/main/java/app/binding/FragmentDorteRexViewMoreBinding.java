/*
 * Binds the view-more layout. mapBindings fills an 11-slot array from the id table, and the
 * private constructor passes slots 1 to 10 to ViewMoreBinding: six cast to plain View, one to
 * TextView and three to ImageView. The root is then tagged with this binding and a first rebind is
 * scheduled. Afterwards the only state is the dirty flag, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_virtual_booth_view_more}. Slot 0 is the root; slots 1 to 10
 * follow the constructor order of ViewMoreBinding.
 */
public class FragmentDorteRexViewMoreBinding extends ViewMoreBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot order follows the ViewMoreBinding constructor, not the order of views on screen;
        // for example, imageView is slot 7 and is passed as the seventh view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBookmark, 1);
        sViewsWithIds.put(R.id.llViewProfile, 2);
        sViewsWithIds.put(R.id.llMessages, 3);
        sViewsWithIds.put(R.id.relNotch, 4);
        sViewsWithIds.put(R.id.magicBg, 5);
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.imageTextView, 8);
        sViewsWithIds.put(R.id.imgFavourites, 9);
        sViewsWithIds.put(R.id.teamMembersLayout, 10);
    }

    private long mDirtyFlags = -1;

    public FragmentDorteRexViewMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDorteRexViewMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 8 and 9 share the ImageView type, so swapping two of their ids in the table
        // would swap the views in the parent fields without any cast failure.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[9],
                (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the single dirty bit; with no variables there is nothing finer to
            // track.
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
        // Variable ids are ignored and reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag so hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

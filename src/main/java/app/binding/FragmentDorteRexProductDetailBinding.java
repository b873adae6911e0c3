/*
 * Binds the product detail layout to the six views that ProductDetailBinding exposes. mapBindings
 * walks the tree from the root and puts each view whose id is in the table into its slot. The
 * private constructor then casts slots 1 to 6 to the parent's parameter types, tags the root and
 * schedules a rebind. The dirty flag is the only state, and no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_virtual_booth_product_detail}. Slot 0 is the root; slots 1 to 6
 * follow the constructor order of ProductDetailBinding.
 */
public class FragmentDorteRexProductDetailBinding extends ProductDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indexes in the constructor; for example,
        // productTitle goes to slot 3, which is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.closeView, 2);
        sViewsWithIds.put(R.id.productTitle, 3);
        sViewsWithIds.put(R.id.productDescription, 4);
        sViewsWithIds.put(R.id.productContainer, 5);
        sViewsWithIds.put(R.id.productImage, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentDorteRexProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDorteRexProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If an id is absent from the inflated layout, its slot stays null and null is passed on.
        // A view of another type makes the cast throw ClassCastException.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (android.widget.ImageView) bindings[6]);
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
            // Pending from construction, which sets the flag to 1, until executeBindings zeroes
            // it.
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
        // Zero observable fields were passed to super, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

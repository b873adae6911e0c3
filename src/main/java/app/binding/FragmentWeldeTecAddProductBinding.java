/*
 * Wraps the exhibitor add-product layout directly on ViewDataBinding, so it declares its own nine
 * view fields instead of inheriting them. mapBindings fills a ten-slot array from the id table,
 * and the private constructor casts each slot into the matching field after a super call with zero
 * fields. Since no variables exist, the dirty flag only records whether a rebind was requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_exhibitor_central_add_product}. Slot 0 is the root; slots 1 to 9
 * hold the fields below, in order.
 */
public class FragmentWeldeTecAddProductBinding extends ViewDataBinding {
    public final ImageView imgProduct;

    public final EditText etProductTitle;

    public final TextView tvProductTitleCount;

    public final EditText shortTextInput;

    public final TextView shortTextCounter;

    public final EditText longTextInput;

    public final TextView longTextCounter;

    public final EditText etLink;

    /**
     * Cast to TextView here, so the view under this id in the layout must be a TextView or a
     * subclass of it.
     */
    public final TextView llSaveChangesBottomView;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot index must equal the bindings index read in the constructor; for example
        // R.id.etLink at 8 becomes etLink.
        sViewsWithIds.put(R.id.imgProduct, 1);
        sViewsWithIds.put(R.id.etProductTitle, 2);
        sViewsWithIds.put(R.id.tvProductTitleCount, 3);
        sViewsWithIds.put(R.id.shortTextInput, 4);
        sViewsWithIds.put(R.id.shortTextCounter, 5);
        sViewsWithIds.put(R.id.longTextInput, 6);
        sViewsWithIds.put(R.id.longTextCounter, 7);
        sViewsWithIds.put(R.id.etLink, 8);
        sViewsWithIds.put(R.id.llSaveChangesBottomView, 9);
    }

    private long mDirtyFlags = -1;

    public FragmentWeldeTecAddProductBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentWeldeTecAddProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException during construction if the layout has a different
        // view type under that id.
        this.imgProduct = (ImageView) bindings[1];
        this.etProductTitle = (EditText) bindings[2];
        this.tvProductTitleCount = (TextView) bindings[3];
        this.shortTextInput = (EditText) bindings[4];
        this.shortTextCounter = (TextView) bindings[5];
        this.longTextInput = (EditText) bindings[6];
        this.longTextCounter = (TextView) bindings[7];
        this.etLink = (EditText) bindings[8];
        this.llSaveChangesBottomView = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
        // Any id is accepted, since there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Gives callers seven views of an inflated tree as public final fields, found once instead of by
 * later lookups. A static table pairs each id with a slot number. mapBindings walks the tree once
 * and fills an eight-element array, and the private constructor casts slots 1 to 7 into the
 * fields. The class binds no variables and observes nothing, so its rebind cycle only sets and
 * clears one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_exhibitor_central_add_video}. Slot 0 is the root; slots 1 to 7
 * hold the fields below, in order.
 */
public class FragmentWeldeTecAddVideoBinding extends ViewDataBinding {
    public final View llSaveChangesBottomView;

    public final View llCaption;

    public final View llLink;

    public final EditText etCaption;

    public final TextView tvCounter;

    /**
     * The cast from slot 6 throws ClassCastException if the view with that id is not a Spinner.
     */
    public final Spinner etLinkType;

    public final TextView etLink;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number here must equal the array index the constructor casts for that field;
        // moving an id to another slot without changing both places puts the wrong view in a field
        // or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSaveChangesBottomView, 1);
        sViewsWithIds.put(R.id.llCaption, 2);
        sViewsWithIds.put(R.id.llLink, 3);
        sViewsWithIds.put(R.id.etCaption, 4);
        sViewsWithIds.put(R.id.tvCounter, 5);
        sViewsWithIds.put(R.id.etLinkType, 6);
        sViewsWithIds.put(R.id.etLink, 7);
    }

    private long mDirtyFlags = -1;

    public FragmentWeldeTecAddVideoBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 is the highest slot, 7, plus one for the root at slot 0, so adding an id
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWeldeTecAddVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llSaveChangesBottomView = (View) bindings[1];
        this.llCaption = (View) bindings[2];
        this.llLink = (View) bindings[3];
        this.etCaption = (EditText) bindings[4];
        this.tvCounter = (TextView) bindings[5];
        this.etLinkType = (Spinner) bindings[6];
        this.etLink = (TextView) bindings[7];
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

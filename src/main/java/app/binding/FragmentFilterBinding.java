/*
 * Binds the filter layout: eight views are looked up by id, seven go to the ContentLayoutBinding
 * constructor in its parameter order, and the notch container is set afterwards. The root is then
 * tagged with this binding and a rebind is requested. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_filter}. Slot 0 is the root; slots 1 to 7
 * follow the constructor order of ContentLayoutBinding.
 */
public class FragmentFilterBinding extends ContentLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.linEmptyLayout, 2);
        sViewsWithIds.put(R.id.rlContentLayout, 3);
        sViewsWithIds.put(R.id.rvTopData, 4);
        sViewsWithIds.put(R.id.rvBottomData, 5);
        sViewsWithIds.put(R.id.txtTopTitle, 6);
        sViewsWithIds.put(R.id.txtBottomTitle, 7);
        // relNotch takes slot 8, the highest index, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.relNotch, 8);
    }

    private long mDirtyFlags = -1;

    public FragmentFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomThemeLinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (RecyclerView) bindings[4],
                (RecyclerView) bindings[5],
                (CustomThemeTextView) bindings[6],
                (CustomThemeTextView) bindings[7]);
        // relNotch is not a parameter of the super constructor, so it is assigned once super has
        // returned; the cast throws ClassCastException if the view with that id is not a
        // RelativeLayout.
        this.relNotch = (RelativeLayout) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 and schedules the first executeBindings pass.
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
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Runs when pending bindings execute; with no expressions, clearing the flag is the whole
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

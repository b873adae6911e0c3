/*
 * Builds the concrete binding for mainstage_poll: mapBindings collects the question text and
 * options container by id into a 3-slot array, the constructor passes them to
 * MainStagePollBinding, and a lone dirty flag tracks a rebind that has nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code mainstage_poll}. Slot 0 is the root; slot 1 is
 * the question and slot 2 the options container.
 */
public class MainstagePollBinding extends MainStagePollBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the array length of 3 given to mapBindings.
        sViewsWithIds.put(R.id.tvPollQuestion, 1);
        sViewsWithIds.put(R.id.llPollOptions, 2);
    }

    /**
     * Starts with all bits set; the constructor replaces it with 1 through invalidateAll, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public MainstagePollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainstagePollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the views under these ids are of other classes; an
        // id missing from the tree leaves the field null.
        super(bindingComponent, root, 0, (CustomThemeTextView) bindings[1], (CustomThemeLinearLayout) bindings[2]);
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

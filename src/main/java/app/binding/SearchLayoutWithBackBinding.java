/*
 * Concrete binding for the search layout with a back view. Unlike the other concrete bindings
 * here, it extends ViewDataBinding directly and assigns its own fields. mapBindings places the two
 * id-matched views into slots 1 and 2, the private constructor casts them into imgBack and
 * edtTxtSearch, and etSearch is pointed at the same EditText. The rebind cycle only tracks
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code search_layout_with_back}. Slot 0 is the root; slots 1 to 2
 * hold the fields below, in order.
 */
public class SearchLayoutWithBackBinding extends ViewDataBinding {
    public final View imgBack;

    public final EditText edtTxtSearch;

    /** The search field under the name the search screen's clear-text touch handler reads. */
    public final EditText etSearch;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.edtTxtSearch, 2);
    }

    private long mDirtyFlags = -1;

    public SearchLayoutWithBackBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then imgBack and edtTxtSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchLayoutWithBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.imgBack = (View) bindings[1];
        this.edtTxtSearch = (EditText) bindings[2];
        // Must run after edtTxtSearch is assigned. Both names then refer to one EditText, so
        // listeners or text set through either apply to the same field.
        this.etSearch = this.edtTxtSearch;
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root after its plain tag is cleared, then queues the first
        // rebind.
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

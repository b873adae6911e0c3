/*
 * Binds a report options sheet with no variables: mapBindings collects four views by the ids in
 * sViewsWithIds, three go to ReportBase, and the root is tagged with this binding. The flag
 * methods only track a pending pass, and executeBindings applies nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

public class ReportOptionsBinding extends ReportBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ReportOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slot 0, the LinearLayout whose tag is cleared, plus slots 1 to 3 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReportOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is read as a ShimmerRecyclerView; any other view type there makes the cast
        // throw.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[2], (CustomThemeTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there is nothing to apply.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.rvReportOptions, 2);
        sViewsWithIds.put(R.id.tvPost, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

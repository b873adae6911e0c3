/*
 * Builds the report sheet's binding, which has no data variables. The public constructor has the
 * library walk the inflated tree once and collect six views into an array. The private constructor
 * then casts slots 1 to 5 into typed fields. A single dirty flag tracks whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings only clears it,
 * because there are no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;

/**
 * Binding that DataBinderMapperImpl builds for {@code bottom_sheet_attendee_report_options}, the
 * report-user sheet (BlockDialogFragment). Slot 0 is the root; slots 1 to 5 are the views below.
 */
public class BottomSheetAttendeeReportOptionsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the private constructor
     * reads the same slot numbers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.rvReportOptions, 2);
        sViewsWithIds.put(R.id.othersLayout, 3);
        sViewsWithIds.put(R.id.edtOthers, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }

    public final RelativeLayout relNotch;

    public final RecyclerView rvReportOptions;

    /** Shown only while the "others" reason is chosen. */
    public final LinearLayout othersLayout;

    public final CustomThemeEditText edtOthers;

    public final ProgressButton btnSubmit;

    /**
     * Starts as all ones, but the constructor's call to invalidateAll sets it to 1 before anything
     * reads it.
     */
    private long mDirtyFlags = -1;

    public BottomSheetAttendeeReportOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root in slot 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomSheetAttendeeReportOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.relNotch = (RelativeLayout) bindings[1];
        this.rvReportOptions = (RecyclerView) bindings[2];
        this.othersLayout = (LinearLayout) bindings[3];
        this.edtOthers = (CustomThemeEditText) bindings[4];
        this.btnSubmit = (ProgressButton) bindings[5];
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
        // No observable fields are registered (super gets 0), so no field change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only marks the binding clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

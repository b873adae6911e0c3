package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code timezone_recommended_layout}. Slot 0 is the root; slots 1 to 3
 * follow the constructor order of TimezoneRecommendedBinding (includes sit directly under the root).
 */
public class TimezoneRecommendedLayoutBinding extends TimezoneRecommendedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_schedule_meeting"},
                new int[] {1},
                new int[] {R.layout.layout_schedule_meeting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recLayout2, 2);
        sViewsWithIds.put(R.id.leftDivider, 3);
    }

    private long mDirtyFlags = -1;

    public TimezoneRecommendedLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimezoneRecommendedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LayoutBottomSheetBinding) bindings[1],
                new RecLayout2BindingImpl(bindingComponent, (View) bindings[2]),
                (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.recLayout1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        recLayout1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recLayout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recLayout1.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(recLayout1);
    }
}

/*
 * Binds a quiz option layout that holds one id'd text view. mapBindings fills a two-slot array,
 * and slot 1 goes to SingleTextBinding as a CustomThemeTextView. The LinearLayout at slot 0 has
 * its tag cleared. With no local fields or variables, one dirty bit is all the state;
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

public class QuizOptionBinding extends SingleTextBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // The only mapped id, so the array in the constructor needs just two slots.
        viewIdMap.put(R.id.tvQuizOptions, 1);
    }

    public QuizOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Passes null for included layouts because this layout has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (IncludedLayouts)null, viewIdMap));
    }

    private QuizOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomThemeTextView)bindings[1]);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind once the binding is fully built.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }
}

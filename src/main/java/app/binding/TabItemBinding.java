/*
 * Binds a tab item that has an image and a title. mapBindings fills a three-slot array, and slots
 * 1 and 2 are cast to CustomThemeImageView and CustomThemeTextView. The LinearLayout at slot 0 is
 * also passed to ProfileBaseBinding. One dirty bit tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without binding any values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class TabItemBinding extends ProfileBaseBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Every bit is set until the constructor's invalidateAll call resets the flags to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivTabImage, 1);
        viewIdMap.put(R.id.tvTabTitle, 2);
    }

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts)null, viewIdMap));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 1, then slot 0, then slot 2.
        super(bindingComponent, root, 0, (CustomThemeImageView)bindings[1], (LinearLayout)bindings[0], (CustomThemeTextView)bindings[2]);
        // Clears the tag through the superclass's linearLayout field after mapping.
        this.linearLayout.setTag((Object)null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind once construction is complete.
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
            // The read happens under the same lock as the writes in invalidateAll and
            // executeBindings.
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

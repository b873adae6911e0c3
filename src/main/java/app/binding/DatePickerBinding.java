/*
 * Binds a date field. mapBindings fills a four-slot array with the root and three views, and the
 * private constructor passes them to CardLayoutBinding by position. It then tags the root and
 * schedules a first pass. One dirty flag, guarded by synchronized on this, tracks whether that
 * pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class DatePickerBinding extends CardLayoutBinding
{
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static
    {
        VIEW_ID_MAP.put(R.id.dateLayout, 1);
        VIEW_ID_MAP.put(R.id.selectedDate, 2);
        VIEW_ID_MAP.put(R.id.ivDate, 3);
    }

    public DatePickerBinding(DataBindingComponent _bindingComponent, View _root)
    {
        // Slot 0 is the root and slots 1 to 3 come from VIEW_ID_MAP. The null argument means no
        // included layouts are mapped.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, VIEW_ID_MAP));
    }

    // Takes the views mapped once by the public constructor
    private DatePickerBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings)
    {
        super(_bindingComponent, _root, 0, (CustomThemeLinearLayout) _bindings[1], (CustomThemeImageView) _bindings[3], (CustomThemeTextView) _bindings[2], (CustomThemeLinearLayout) _bindings[0]);

        this.actionsLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and calls requestRebind, which schedules a pass that reaches
        // executeBindings and drops the flag back to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.mDirtyFlags != 0L;
        }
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

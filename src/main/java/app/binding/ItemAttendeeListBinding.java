/*
 * Binds an attendee row: three named views fill slots 1 to 3 and go to the superclass in that
 * order, with the root at slot 0. There are no variables or observed fields. Construction
 * therefore ends with one dirty bit that the first executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code item_attendee_list}. Slot 0 is the root; slots 1 to 3
 * follow the constructor order of AttendeeItemBinding.
 */
public class ItemAttendeeListBinding extends AttendeeItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.designationText, 2);
        // avatar is mapped last and gets slot 3, which the constructor casts to a plain View.
        sViewsWithIds.put(R.id.avatar, 3);
    }

    private long mDirtyFlags = -1;

    public ItemAttendeeListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAttendeeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to CustomThemeTextView, so the view with id designationText must be of
        // that class or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (com.torritra.theme.views.CustomThemeTextView) bindings[2],
                (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The root's own tag was cleared just above, and setRootTag then records this binding on
        // the root.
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

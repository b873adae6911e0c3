/*
 * Binds a poll option row. An edit text with a counter, an action container and add and remove
 * icons are found by id in one tree walk and passed to PollOptionItemBinding. No data variables
 * exist, so the class only tracks whether the first rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;

public class PollOptionItemBindingImpl extends PollOptionItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    // Child view ids and their indexes in the bindings array
    static {
        // etPollTitle, rlActionContainer, ivRemove and ivAdd take slots 1 to 4. Slot 0 is the root
        // RelativeLayout.
        VIEW_IDS.put(R.id.etPollTitle, 1);
        VIEW_IDS.put(R.id.rlActionContainer, 2);
        VIEW_IDS.put(R.id.ivRemove, 3);
        VIEW_IDS.put(R.id.ivAdd, 4);
    }

    public PollOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A length of 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private PollOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ivAdd) comes before slot 3 (ivRemove) to follow the superclass parameter order.
        // Both are CustomThemeImageView, so swapping them compiles but exchanges the add and
        // remove views.
        super(bindingComponent, root, 0
                , (CustomEditTextWithCounter) bindings[1]
                , (CustomThemeImageView) bindings[4]
                , (CustomThemeImageView) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and queues the first rebind once the root tag is in place.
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

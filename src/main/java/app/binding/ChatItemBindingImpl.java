/*
 * Turns an inflated row view into a ChatItemBinding. mapBindings places the five children that
 * have ids into a six-slot array using the static table, the private constructor casts them into
 * the base fields, and one dirty-flag word tracks whether a rebind is pending. With no variables
 * and no observed fields, executeBindings only resets that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 5
 * follow the constructor order of ChatItemBinding.
 */
public class ChatItemBindingImpl extends ChatItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot index for the five children; the root needs no entry because it always
     * takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatBackground, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.messageText, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.pinnedBadge, 5);
    }

    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public ChatItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the root plus five mapped children; it must cover the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so the table above and these indexes must change together.
        super(bindingComponent, root, 0,
                (CustomThemeLinearLayout) bindings[1],
                (TextView) bindings[2],
                (MentionTextView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5]);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the first frame after construction runs
        // executeBindings once.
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
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

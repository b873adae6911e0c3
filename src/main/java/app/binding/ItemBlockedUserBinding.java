/*
 * Binds a blocked-user row without an intermediate base type: it declares its four view fields
 * itself and fills them from the slots that mapBindings returns. Static inflate and bind methods
 * reach the mapper with the item_blocked_user layout id. There are no variables or observed
 * fields. invalidateAll sets a dirty bit, requestRebind schedules executeBindings, and that only
 * clears the bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code item_blocked_user}. Slot 0 is the root; slots 1 to 4
 * hold the fields below, in order.
 */
public class ItemBlockedUserBinding extends ViewDataBinding {
    /**
     * Declared first but filled from the last slot, 4.
     */
    public final ImageView ivUserPic;

    public final TextView descriptionText;

    public final TextView titleText;

    /**
     * Kept as a plain View, matching its cast from slot 3.
     */
    public final View subtitleText;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionText, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.ivUserPic, 4);
    }

    private long mDirtyFlags = -1;

    public ItemBlockedUserBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBlockedUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Assignment follows slot order, not declaration order: bindings[1] feeds descriptionText
        // and bindings[4] feeds ivUserPic. Changing a slot number in the static block means
        // changing the index here too.
        this.descriptionText = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.subtitleText = (View) bindings[3];
        this.ivUserPic = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // The root's own tag was cleared just above; setRootTag then records this binding on the
        // root.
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

    public static ItemBlockedUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code item_blocked_user} through DataBinderMapperImpl, which builds ItemBlockedUserBinding for it. */
    public static ItemBlockedUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic argument only types the result; which class is built depends on what the
        // mapper returns for item_blocked_user.
        return ViewDataBinding.<ItemBlockedUserBinding>inflateInternal(inflater, R.layout.item_blocked_user, root, attachToRoot, component);
    }

    public static ItemBlockedUserBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the caller places the returned root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBlockedUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBlockedUserBinding bind(View view, Object component) {
        // The three-argument bind here is ViewDataBinding's static lookup by layout id, cast to
        // this class.
        return (ItemBlockedUserBinding) bind(component, view, R.layout.item_blocked_user);
    }
}

/*
 * Builds the binding for a blocked-users screen with an app bar, toolbar and list. It locates
 * eleven views and passes the ten with ids to AppBarRecyclerBinding. It declares no variables or
 * observed fields. Its dirty flag therefore only records that a rebind was asked for, and
 * executeBindings has nothing to do but clear it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_blocked_users}. Slot 0 is the root; slots 1 to 10
 * follow the constructor order of AppBarRecyclerBinding.
 */
public class ActivityBlockedUsersBinding extends AppBarRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills. The numbers must stay in step
     * with the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.drawer, 2);
        sViewsWithIds.put(R.id.frameContainer, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.linCollapsing, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbarHeader, 9);
        sViewsWithIds.put(R.id.titleText, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityBlockedUsersBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: slot 0 for the root plus the ten id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBlockedUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view found in that slot, or construction throws
        // ClassCastException. localFieldCount 0 means nothing is observed.
        super(bindingComponent, root, 0,
                (CustomThemeAppBarLayout) bindings[1],
                (CustomThemeImageView) bindings[2],
                (FrameLayout) bindings[3],
                (CustomThemeImageView) bindings[4],
                (CustomThemeLinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[7],
                (Toolbar) bindings[8],
                (CustomThemeTextView) bindings[9],
                (CustomThemeTextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, so it can be looked up from that view.
        // invalidateAll then queues the first rebind.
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
        // Reports every variable id as handled while storing nothing.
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

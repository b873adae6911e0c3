/*
 * Binds the team-member list layout and declares its own four view fields instead of taking them
 * from a parent binding type. mapBindings fills a five-slot array from the id table. The private
 * constructor copies slots 1 to 4 into the fields, tags the root and schedules a first rebind. The
 * dirty flag is the only other state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_virtual_booth_view_profile_team_member}. Slot 0 is the root; slots 1 to 4
 * hold the fields below, in order.
 */
public class FragmentDorteRexViewProfileTeamMemberBinding extends ViewDataBinding {
    /**
     * Each final field is assigned once, in the private constructor, from its matching slot.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final LinearLayout layoutEmpty;

    public final ImageView ivEmpty;

    public final RecyclerView rvTeamMembers;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's slot must equal the bindings[] index the constructor reads for that id's
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.layoutEmpty, 2);
        sViewsWithIds.put(R.id.ivEmpty, 3);
        sViewsWithIds.put(R.id.rvTeamMembers, 4);
    }

    /**
     * Starts nonzero, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentDorteRexViewProfileTeamMemberBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDorteRexViewProfileTeamMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so nothing in this binding is observed.
        super(bindingComponent, root, 0);
        // If an id is missing from the inflated layout, its slot stays null and the field is null.
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.layoutEmpty = (LinearLayout) bindings[2];
        this.ivEmpty = (ImageView) bindings[3];
        this.rvTeamMembers = (RecyclerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and queues a rebind, which only clears the flag.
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
            // True from construction until the first executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores every variable id and value and still reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is all a rebind does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

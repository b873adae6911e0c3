/*
 * Binds a leaderboard points row to two CustomThemeTextView fields and writes nothing into them
 * itself. The public constructor has mapBindings collect the tagged views into an array, and the
 * private one copies slots 1 and 2 into the fields, stores this binding on the root and asks for a
 * rebind. No variables or observed fields feed it, so a rebind only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code leaderboard_point_list_item}, a row of the points screen. Slot 0
 * is the root; slots 1 and 2 the action and its points.
 */
public class LeaderboardPointListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot given here is the index the constructor reads, so tvPointAction arrives as
        // bindings[1] and must be a CustomThemeTextView or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.tvPointAction, 1);
        sViewsWithIds.put(R.id.tvPointValue, 2);
    }

    public final CustomThemeTextView tvPointAction;
    public final CustomThemeTextView tvPointValue;

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true from construction until
     * executeBindings first resets it.
     */
    private long mDirtyFlags = -1;

    public LeaderboardPointListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root at slot 0 plus the two id slots; mapping an id to slot 3 would
        // need this raised to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LeaderboardPointListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvPointAction = (CustomThemeTextView) bindings[1];
        this.tvPointValue = (CustomThemeTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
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

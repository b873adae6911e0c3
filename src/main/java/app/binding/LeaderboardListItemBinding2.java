/*
 * Concrete binding for {@code leaderboard_list_item}. Construction maps eleven ids to slots, casts
 * them into the parent's typed fields, stores itself on the root and marks itself dirty. Binding
 * passes set no view data, because executeBindings only resets mDirtyFlags. So hasPendingBindings
 * is true from construction until the first execution, and again after each invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code leaderboard_list_item}. Slot 0 is the root; slots 1 to 11
 * follow the constructor order of LeaderboardListItemBinding.
 */
public class LeaderboardListItemBinding2 extends LeaderboardListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent constructor's parameter order, from imgUser at 1 through
        // bgView at 11.
        sViewsWithIds.put(R.id.imgUser, 1);
        sViewsWithIds.put(R.id.imgUserReception, 2);
        sViewsWithIds.put(R.id.ivRank, 3);
        sViewsWithIds.put(R.id.tvRank, 4);
        sViewsWithIds.put(R.id.tvNo, 5);
        sViewsWithIds.put(R.id.tvReceptionRank, 6);
        sViewsWithIds.put(R.id.tvPosition, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvSubInfo, 9);
        sViewsWithIds.put(R.id.tvPoints, 10);
        sViewsWithIds.put(R.id.bgView, 11);
    }

    /**
     * Starting at -1 sets all bits, so any check made before invalidateAll still reports pending
     * work.
     */
    private long mDirtyFlags = -1;

    public LeaderboardListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 12 slots: the root at 0 plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LeaderboardListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must be CircularImageView, slot 3 an ImageView and slots 4 to 10
        // TextViews, or the casts throw. Slot 11 can be any View.
        super(bindingComponent, root, 0,
                (com.torritra.utils.CircularImageView) bindings[1],
                (com.torritra.utils.CircularImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.view.View) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // After bit 0 is set, requestRebind asks the base class to schedule executeBindings.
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
        // No field is observed, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

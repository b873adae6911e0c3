/*
 * Connects a bottom-sheet layout's views to BaseBottomSheetUpVoteBinding. The public constructor
 * has mapBindings fill a seven-slot array from the root, using sViewsWithIds for six views and
 * slot 0 for the LinearLayout. The private constructor casts all seven and passes them to the
 * base, clears the rootLayout tag, registers itself on the root and marks itself dirty. No data
 * variables are bound, so executeBindings only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class BottomSheetUpVoteBinding extends BaseBottomSheetUpVoteBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.llUpVotedTop, 3);
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 5);
        sViewsWithIds.put(R.id.rvUpVote, 6);
    }


    public long mDirtyFlags = -1L;


    public BottomSheetUpVoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots hold index 0 plus ids 1 to 6; the count must be larger than every value in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BottomSheetUpVoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments after slot 0 are in id-name order (bottomSheetNestedScroll, llTop,
        // llUpVotedTop, relNotch, rlTop, rvUpVote), so slot 5 is passed before slot 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (NestedScrollView) bindings[5]
                , (CustomThemeLinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[6]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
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

/*
 * Binds a bottom-sheet layout with a top strip, a nested scroll area and two RecyclerViews. The
 * view tree is walked once through mapBindings with seven id-mapped views, the typed views are
 * handed to the superclass, and the binding registers itself on the root and schedules a rebind.
 * Binding work is limited to the dirty flag, which invalidateAll sets and executeBindings clears.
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

public class MeetBottomSheetBinding extends RecyclerLayoutBinding {
    /**
     * relNotch gets slot 1 and membersRecyclerView slot 7; slot 0 stays for the root.
     */
    public static final SparseIntArray viewIdMap= new SparseIntArray();
    static {
        viewIdMap.put(R.id.relNotch, 1);
        viewIdMap.put(R.id.llTop, 2);
        viewIdMap.put(R.id.llMeetTop, 3);
        viewIdMap.put(R.id.rlTop, 4);
        viewIdMap.put(R.id.bottomSheetNestedScroll, 5);
        viewIdMap.put(R.id.rvUserMeet, 6);
        viewIdMap.put(R.id.membersRecyclerView, 7);
    }
    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;


    public MeetBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent,View root) {
        // Size 8 is the root plus seven mapped ids, indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,8, null , viewIdMap));
    }

    private MeetBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent,View root, Object[] bindings) {
        // Slot 1, relNotch, is passed twice: once cast to RelativeLayout and once as a plain View.
        // Both superclass parameters therefore hold the same view, and the RelativeLayout cast
        // fails with ClassCastException if the layout's relNotch is some other view type. The
        // root, slot 0, is cast to LinearLayout.
        super(bindingComponent,root, 0,(LinearLayout) bindings[0],(NestedScrollView) bindings[5],(LinearLayout) bindings[3],(LinearLayout) bindings[2],(RelativeLayout) bindings[1],(RelativeLayout) bindings[4],(RecyclerView) bindings[6], (View) bindings[1], (RecyclerView) bindings[7]);
        // Clears the tag on the view held in the superclass's headerLayout field.
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the rebind is scheduled against a fully constructed, root-registered
        // binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view is written here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            // False only after executeBindings has reset the flag to 0.
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no observed field ever triggers a rebind.
        return false;
    }
}

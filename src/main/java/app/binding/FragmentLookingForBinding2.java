/*
 * Binds the looking-for fragment layout: mapBindings resolves twelve views by id, the first seven
 * go to the FragmentLookingForBinding constructor, and the other five fill its non-final public
 * fields for the content area and the two chip lists. The root is tagged with this binding and a
 * rebind is requested after every field is set. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag.
 */
package app.binding;

import com.torritra.theme.views.CustomThemeLinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

import com.torritra.customview.ProgressButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_looking_for}. Slot 0 is the root; slots 1 to 7
 * follow the constructor order of FragmentLookingForBinding.
 */
public class FragmentLookingForBinding2 extends FragmentLookingForBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSaveProfile, 1);
        sViewsWithIds.put(R.id.lookingForError, 2);
        sViewsWithIds.put(R.id.edtLookingFor, 3);
        sViewsWithIds.put(R.id.offeringError, 4);
        sViewsWithIds.put(R.id.edtOffering, 5);
        sViewsWithIds.put(R.id.lookingForLabel, 6);
        sViewsWithIds.put(R.id.offeringLabel, 7);
        // Slots 8 to 12 are not constructor parameters of the base binding, so they are assigned
        // after the super call.
        sViewsWithIds.put(R.id.contentLayout, 8);
        sViewsWithIds.put(R.id.linLookingFor, 9);
        sViewsWithIds.put(R.id.rvLookingFor, 10);
        sViewsWithIds.put(R.id.linOffering, 11);
        sViewsWithIds.put(R.id.rvOffering, 12);
    }

    private long mDirtyFlags = -1;

    public FragmentLookingForBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids, the last being rvOffering at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentLookingForBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        // Base fields such as contentLayout stay null until these lines run, so nothing may read
        // them during the super call.
        this.contentLayout = (LinearLayout) bindings[8];
        this.linLookingFor = (CustomThemeLinearLayout) bindings[9];
        this.rvLookingFor = (RecyclerView) bindings[10];
        this.linOffering = (CustomThemeLinearLayout) bindings[11];
        this.rvOffering = (RecyclerView) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind pass.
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
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Holds no variables, so any id returns true without the value being stored.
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

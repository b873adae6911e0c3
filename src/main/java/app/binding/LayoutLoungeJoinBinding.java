/*
 * Builds the binding for one inflated layout. It maps the 14 views in its id table into a
 * 15-element array and passes them, cast to their widget types, to the ListScreenBinding
 * constructor. Beyond construction, the class only tracks a dirty word under the instance lock:
 * invalidateAll sets it and schedules a pass, hasPendingBindings reports it and executeBindings
 * clears it. With no variables or observed fields, a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_lounge_join}. Slot 0 is the root; slots 1 to 14
 * follow the constructor order of ListScreenBinding.
 */
public class LayoutLoungeJoinBinding extends ListScreenBinding {
    /**
     * Null because this layout declares no includes, so every mapped slot is a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's number is its array index and also its position among the parent constructor's
        // view arguments. Renumbering one entry without changing the cast list below would hand a
        // view to the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.imageButton, 3);
        sViewsWithIds.put(R.id.customThemeDividerLine, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.relativeLayout2, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.customThemeTextView, 9);
        sViewsWithIds.put(R.id.customThemeTextView2, 10);
        sViewsWithIds.put(R.id.progressButton, 11);
        sViewsWithIds.put(R.id.customThemeTextView3, 12);
        sViewsWithIds.put(R.id.relNotch, 13);
        sViewsWithIds.put(R.id.subtitleLabel, 14);
    }

    /**
     * Nonzero until the first executeBindings. It is reset to 1 by invalidateAll and to 0 by each
     * pass.
     */
    private long mDirtyFlags = -1;

    public LayoutLoungeJoinBinding(DataBindingComponent bindingComponent, View root) {
        // The length 15 is 14 mapped views plus the root in slot 0. A listed view not found in the
        // tree leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutLoungeJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts below must agree with the parent's parameter types. A view of another class in
        // a slot fails here with a ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (NestedScrollView) bindings[2],
                (ImageButton) bindings[3],
                (CustomThemeDividerLine) bindings[4],
                (RelativeLayout) bindings[5],
                (RecyclerView) bindings[6],
                (RelativeLayout) bindings[7],
                (LinearLayout) bindings[8],
                (CustomThemeTextView) bindings[9],
                (CustomThemeTextView) bindings[10],
                (ProgressButton) bindings[11],
                (CustomThemeTextView) bindings[12],
                (View) bindings[13],
                (TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a lookup from the root view returns it. The root's
        // plain tag has already been cleared.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind after the lock is released. The pass eventually calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it, because this class holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind results from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the dirty word is all the pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

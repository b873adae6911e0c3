/*
 * Binds add_notes_bottom_sheet_layout by looking up fourteen views by id and passing them, in slot
 * order, to the ToolbarScreenBinding2 constructor, which holds them. No includes are declared and
 * no variables are bound. After mapping, this binding only tags the root and tracks a dirty flag:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code add_notes_bottom_sheet_layout}. Slot 0 is the root; slots 1 to 14
 * follow the constructor order of ToolbarScreenBinding2.
 */
public class AddNotesBottomSheetLayoutBinding extends ToolbarScreenBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 14 with no gaps. The array size of 15 passed to mapBindings is one
        // more than the largest slot, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.searchEditText, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.rootContainer, 7);
        sViewsWithIds.put(R.id.relativeLayout, 8);
        sViewsWithIds.put(R.id.secondRelativeLayout, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.subtitleText, 11);
        sViewsWithIds.put(R.id.actionText, 12);
        sViewsWithIds.put(R.id.actionButton, 13);
        sViewsWithIds.put(R.id.relNotch, 14);
    }

    private long mDirtyFlags = -1;

    public AddNotesBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AddNotesBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ToolbarScreenBinding2's constructor fixes the argument order, and each cast assumes the
        // type of the view at that id. Moving a view to another slot therefore means changing its
        // table entry, its position here and, if needed, its cast, all together.
        super(bindingComponent, root, 0,
                (CustomThemeAppBarLayout) bindings[1],
                (LinearLayout) bindings[2],
                (NestedScrollView) bindings[3],
                (ImageButton) bindings[4],
                (CustomThemeEditText) bindings[5],
                (RelativeLayout) bindings[6],
                (LinearLayout) bindings[7],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[9],
                (CustomThemeTextView) bindings[10],
                (CustomThemeTextView) bindings[11],
                (CustomThemeTextView) bindings[12],
                (CustomThemeTextView) bindings[13],
                (android.widget.RelativeLayout) bindings[14]);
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
        // The super call registers 0 local fields, so there is nothing to observe and this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

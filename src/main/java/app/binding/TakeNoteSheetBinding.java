/*
 * Binds a take-note sheet with no variables. mapBindings collects 14 views by the ids in
 * sViewsWithIds, and the constructor hands them to TakeNoteBase. It then clears the rootLayout
 * tag, tags the root with this binding and invalidates. hasPendingBindings reports the flag and
 * executeBindings only clears it, so a rebind pass changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Concrete binding for the take-note sheet; it has no included layouts, so invalidateAll(), v() and k() touch
 * only its own flags.
 */
public class TakeNoteSheetBinding extends TakeNoteBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the invalidateAll() call in the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    public TakeNoteSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Size 14 is one past the highest slot in sViewsWithIds, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TakeNoteSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows TakeNoteBase's constructor, not slot numbers: slot 3, the app
        // bar, goes first and slot 0 goes second.
        super(bindingComponent, root, 0
                , (CustomThemeAppBarLayout) bindings[3], (LinearLayout) bindings[0], (NestedScrollView) bindings[9]
                , (ImageButton) bindings[5], (CustomThemeDividerLine) bindings[8], (CustomThemeEditText) bindings[10]
                , (RelativeLayout) bindings[2], (LinearLayout) bindings[4], (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[6], (CustomThemeTextView) bindings[11], (CustomThemeTextView) bindings[12]
                , (CustomThemeTextView) bindings[13], (CustomThemeTextView) bindings[7]);
        // rootLayout is assigned during the super call, so it can be read here.
        this.rootLayout.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so requestRebind is only asked for once the views and tag are in place.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Applies no values, because there are no variables.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Each slot here must agree with the cast the constructor applies to it; for example,
        // edtTakeNote at slot 10 is read as a CustomThemeEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.profileLayout, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.relTakeNote, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.dividerNotes, 8);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 9);
        sViewsWithIds.put(R.id.edtTakeNote, 10);
        sViewsWithIds.put(R.id.tvTakeNoteCount, 11);
        sViewsWithIds.put(R.id.txtDelete, 12);
        sViewsWithIds.put(R.id.txtSubmit, 13);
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

/*
 * Binds a sheet layout that embeds one included cover-image layout. The static tables describe
 * where mapBindings should put each view and the include in its result array. The private
 * constructor hands those slots to ScrollableListBinding, registers the include, tags the root and
 * invalidates. Rebinding is passed down: invalidateAll, hasPendingBindings and executeBindings
 * each handle this binding's dirty flag first and then placeholderBinding. The layout binds no
 * variables and observes no fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class EditCoverBinding extends ScrollableListBinding  {

    /**
     * Sized 13 to match the bindings array. setIncludes records that the view in slot 1 contains
     * layout_cover_image_item and that its binding goes into slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);

    /**
     * Maps view ids to array slots. For example, mapBindings stores the view with
     * R.id.btnSaveProfile at index 12. Slots 0, 1 and 2 are the root, the include's parent and the
     * include.
     */
    @Nullable
    public static final SparseIntArray viewsById;

    /**
     * Starts at -1L, with all 64 bits set, so pending work is reported until the constructor's
     * invalidateAll overwrites it with 0x2. A value of 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[]{"layout_cover_image_item"}, new int[]{2}, new int[]{R.layout.layout_cover_image_item});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.linTitle, 3);
        viewsById.put(R.id.txtTitle, 4);
        viewsById.put(R.id.frmCancel, 5);
        viewsById.put(R.id.imgClose, 6);
        viewsById.put(R.id.divider, 7);
        viewsById.put(R.id.bottomSheetNestedScroll, 8);
        viewsById.put(R.id.rvCoverImages, 9);
        viewsById.put(R.id.extraSpace, 10);
        viewsById.put(R.id.linButtons, 11);
        viewsById.put(R.id.btnSaveProfile, 12);
    }

    public EditCoverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and returns a 13-slot array, which the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsById));
    }
    private EditCoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, so invalidateAll() sets the next bit, 1 << 1 = 0x2.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.torritra.customview.ProgressButton) bindings[12]
            , (com.torritra.theme.views.CustomThemeDividerLine) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[3]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[9]
            , (CoverImageItemBinding) bindings[2]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[4], (com.torritra.customview.ProgressButton) bindings[12]);
        // Clears the tags on these views after mapBindings has used them to find each view's slot.
        this.headerLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registers the include as contained in this binding so it follows this binding. The check
        // skips registration when the include's slot came back null.
        if (this.placeholderBinding != null) {
            setContainedBinding(this.placeholderBinding);
        }
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // Called last, after placeholderBinding is assigned, because invalidateAll() calls into it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under this object's lock, the same lock that hasPendingBindings
        // and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is handled before requestRebind() is called.
        placeholderBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flag is 0.
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the own work here, because no expressions are bound.
            mDirtyFlags = 0x0L;
        }
        // Runs the include's pending bindings now, inside this pass, instead of leaving them to
        // the include's own scheduled pass.
        executeBindingsOn(placeholderBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, since executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever requests a rebind.
        return false;
    }
}

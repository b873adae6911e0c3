/*
 * Concrete data binding for a contest post card that nests three included layouts: a name-title
 * row and a like-count row inside slot 1, and a comment layout inside slot 2. The public
 * constructor maps seven slots, and the private one casts them into the superclass and registers
 * the action, body and header bindings as children. Every later call to invalidateAll,
 * executeBindings or hasPendingBindings updates this binding's dirtyFlags and then forwards to the
 * action, body and header bindings, in that order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestPostBinding extends ToolbarBinding {

    public static final IncludedLayouts INCLUDE_LAYOUTS = new IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;

    static {

        // Includes are grouped by the slot of their parent view: slot 1 hosts slots 3 and 4, slot
        // 2 hosts slot 5, and VIEW_IDS fills slot 6.
        INCLUDE_LAYOUTS.setIncludes(1,
                new String[]{"contest_post_name_title", "contest_like_count_layout"},
                new int[]{3, 4},
                new int[]{
                        R.layout.contest_post_name_title,
                        R.layout.contest_like_count_layout
                });

        INCLUDE_LAYOUTS.setIncludes(2,
                new String[]{"contest_comment"},
                new int[]{5},
                new int[]{R.layout.contest_comment});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvContestDescription, 6);
    }


    public long dirtyFlags = -1L;

    public ContestPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, INCLUDE_LAYOUTS, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private ContestPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent,
                view,
                3,
                (AvatarBinding) bindings[5],            // contest_comment, include
                (ContestLikeCountBinding) bindings[4],             // contest_like_count_layout, include
                (CustomThemeLinearLayout) bindings[1],
                (LinearLayoutCompat) bindings[2],
                (AvatarRowBinding) bindings[3],           // contest_post_name_title, include
                (RelativeLayout) bindings[0],
                (CustomThemeTextView) bindings[6]        // tvContestDescription
        );
        // Each non-null child is registered with this container; a null one is skipped here
        // instead of failing.
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null)
            setContainedBinding(headerBinding);

        ViewDataBinding bodyBinding = this.bodyBinding;
        if (bodyBinding != null)
            setContainedBinding(bodyBinding);

        bodyLayout.setTag(null);
        footerLayout.setTag(null);

        ViewDataBinding actionBinding = this.actionBinding;
        if (actionBinding != null)
            setContainedBinding(actionBinding);

        closeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 equals 1 shifted left by the three local fields passed to super.
            dirtyFlags = 0x8L;
        }
        // These calls dereference the child bindings without the null checks used in the
        // constructor, so all three must be present.
        actionBinding.invalidateAll();
        bodyBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(actionBinding);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent's own flags are checked first under its lock, and the method then stops at
        // the first child that has pending work.
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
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
}

/*
 * Binds a photo contest post. mapBindings fills an eight-element array and creates a separate
 * binding for each of the two included layouts. The private constructor then casts the elements
 * into ItemHeaderBinding's fields. Both include bindings are registered as contained bindings, so
 * invalidateAll, hasPendingBindings and executeBindings forward to them. One rebind pass therefore
 * covers the outer layout and both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code contest_post_image}: a photo entry of a
 * contest, with the author row and the like counter included. Slot 0 is the root, 1 and 2 the
 * tagged containers, 3 and 4 the includes, 5 to 7 the views with ids.
 */
public class ContestPostImageBinding extends ItemHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include inside the container at slot 1 is bound into slot 3, and the one inside slot
        // 2 into slot 4. The layout id tells mapBindings which binding to create for each.
        sIncludes.setIncludes(1,
                new String[]{"contest_post_name_title"},
                new int[]{3},
                new int[]{R.layout.contest_post_name_title});
        sIncludes.setIncludes(2,
                new String[]{"contest_like_count_layout"},
                new int[]{4},
                new int[]{R.layout.contest_like_count_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContestDescription, 5);
        sViewsWithIds.put(R.id.clContestImage, 6);
        sViewsWithIds.put(R.id.ivContestImage, 7);
    }

    private long mDirtyFlags = -1;

    public ContestPostImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // The post has no comment preview, so the comment include of ItemHeaderBinding stays null.
    private ContestPostImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local field listeners ViewDataBinding allocates. onFieldChange below
        // returns false for any change, so nothing observed through them triggers a rebind.
        super(bindingComponent, root, 2,
                null,
                (AppCompatImageView) bindings[7],
                (ContestLikeCountBinding) bindings[4],
                (CustomThemeLinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (AvatarRowBinding) bindings[3],
                (RelativeLayout) bindings[0],
                (ConstraintLayout) bindings[6],
                (CustomThemeTextView) bindings[5]);
        // Makes each include send its rebind requests through this binding, so it runs in the
        // parent's pass rather than on its own.
        setContainedBinding(this.iconBinding);
        setContainedBinding(this.statusBinding);
        this.headerLayout.setTag(null);
        this.listLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus non-zero is read in this class, so this value simply marks a full
            // rebind as pending.
            mDirtyFlags = 0x4L;
        }
        statusBinding.invalidateAll();
        iconBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or either include still has work, so a caller waiting for a settled
        // view also waits for the children.
        return statusBinding.hasPendingBindings() || iconBinding.hasPendingBindings();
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
        // Runs each include's pending bindings in this same pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(statusBinding);
        executeBindingsOn(iconBinding);
    }
}

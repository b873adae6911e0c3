/*
 * Binds a video contest post into ContestVideoBinding's fields from a nine-element array produced
 * by mapBindings. The author row and the like counter are built as their own bindings from the
 * includes. Both are contained bindings, so invalidating, checking or executing this binding does
 * the same to nameContainer and then likeBinding.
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
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code contest_post_video}. Slot 0 is the root, 1 and
 * 2 the tagged containers, 3 and 4 the includes, 5 to 8 the views with ids.
 */
public class ContestPostVideoBinding extends ContestVideoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Each setIncludes call names the tagged container that holds the include and the slot its
        // binding lands in. nameContainer comes from slot 3 and likeBinding from slot 4.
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
        sViewsWithIds.put(R.id.clContestVideo, 6);
        sViewsWithIds.put(R.id.ivVideoThumb, 7);
        sViewsWithIds.put(R.id.ivPlayIcon, 8);
    }

    private long mDirtyFlags = -1;

    public ContestPostVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers the root, two containers, two includes and four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContestPostVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ContestVideoBinding's constructor. Each cast fails at
        // construction if the layout puts another view type at that slot.
        super(bindingComponent, root, 2,
                (RelativeLayout) bindings[0],
                (CustomThemeLinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (AvatarRowBinding) bindings[3],
                (ContestLikeCountBinding) bindings[4],
                (CustomThemeTextView) bindings[5],
                (ConstraintLayout) bindings[6],
                (AppCompatImageView) bindings[7],
                (CustomThemeImageView) bindings[8]);
        setContainedBinding(this.nameContainer);
        setContainedBinding(this.likeBinding);
        // rootLayout is slot 0, the root view itself, so its layout tag is cleared along with the
        // containers' tags.
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending rebind. The includes are invalidated right after,
            // so all three rebind together.
            mDirtyFlags = 0x4L;
        }
        nameContainer.invalidateAll();
        likeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: likeBinding is only asked if nameContainer has nothing pending.
        return nameContainer.hasPendingBindings() || likeBinding.hasPendingBindings();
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
        // Executes the author row and then the like counter within this pass, instead of leaving
        // them to schedule their own rebinds.
        executeBindingsOn(nameContainer);
        executeBindingsOn(likeBinding);
    }
}

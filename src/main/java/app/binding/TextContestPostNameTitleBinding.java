/*
 * Binds the author row layout to fixed view fields and declares no variables, so nothing is ever
 * written to the views here. mapBindings fills five slots from the inflated root, the private
 * constructor casts each slot to its field, and the constructor then marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the instance
 * lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code text_contest_post_name_title}: the author row
 * of a text response (picture, name, time and the more icon). Slot 0 is the root; slots 1 to 4 are
 * the views with ids.
 */
public class TextContestPostNameTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot count passed to
        // mapBindings must be one more than the highest slot here, 4 + 1 = 5, with slot 0 left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
    }

    public final RelativeLayout rootLayout;
    public final CircularImageView ivProfile;
    public final CustomThemeTextView tvName;
    public final CustomThemeTextView tvTime;
    public final CustomThemeImageView ivMore;

    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public TextContestPostNameTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextContestPostNameTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.ivProfile = (CircularImageView) bindings[1];
        this.tvName = (CustomThemeTextView) bindings[2];
        this.tvTime = (CustomThemeTextView) bindings[3];
        this.ivMore = (CustomThemeImageView) bindings[4];
        // Clears any tag the root view holds before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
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
        // Accepts any variable id and stores nothing, since no variables are declared.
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

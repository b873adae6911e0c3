/*
 * Binds a comment row. The public constructor finds the root and six views by id in one pass. The
 * private constructor hands them to CommentItemBinding2 by position, tags the root and marks the
 * binding dirty. The only binding state is mDirtyFlags, read and written under synchronized on
 * this: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it. No
 * variables or observable fields are kept, so a binding pass changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.utils.CircularImageView;

public class CommentItemBinding3 extends CommentItemBinding2
{
    /**
     * Starts with all bits set. The constructor's invalidateAll then writes 1, so a new binding
     * reports pending work until its first pass.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static
    {
        VIEW_ID_MAP.put(R.id.profilePic, 1);
        VIEW_ID_MAP.put(R.id.tvUserName, 2);
        VIEW_ID_MAP.put(R.id.tvDesignation, 3);
        VIEW_ID_MAP.put(R.id.ivSelfMore, 4);
        VIEW_ID_MAP.put(R.id.tvPostTime, 5);
        VIEW_ID_MAP.put(R.id.tvComment, 6);
    }

    public CommentItemBinding3(DataBindingComponent _bindingComponent, View _root)
    {
        // Seven slots: index 0 for the root and 1 to 6 from VIEW_ID_MAP, so the count must stay
        // above the highest mapped index.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, VIEW_ID_MAP));
    }

    // Takes the views mapped once by the public constructor
    private CommentItemBinding3(DataBindingComponent _bindingComponent, View _root, Object[] _bindings)
    {
        super(_bindingComponent, _root, 0, (CustomThemeImageView) _bindings[4], (CircularImageView) _bindings[1], (MentionTextView) _bindings[6], (CustomThemeTextView) _bindings[3], (CustomThemeTextView) _bindings[5], (CustomThemeTextView) _bindings[2]);

        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.mDirtyFlags != 0L;
        }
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

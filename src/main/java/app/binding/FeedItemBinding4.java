/*
 * Binds a feed item header. Six views found by id, plus the root, are cast and passed to
 * UserRowBinding2; then the root is tagged with this binding and a first pass is requested.
 * invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under synchronized on
 * this, and a pass only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class FeedItemBinding4 extends UserRowBinding2
{
    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static
    {
        VIEW_ID_MAP.put(R.id.profilePic, 1);
        VIEW_ID_MAP.put(R.id.linUserDetails, 2);
        VIEW_ID_MAP.put(R.id.profileName, 3);
        VIEW_ID_MAP.put(R.id.feedTime, 4);
        VIEW_ID_MAP.put(R.id.imgMore, 5);
        VIEW_ID_MAP.put(R.id.avatarImage, 6);
    }

    public FeedItemBinding4(DataBindingComponent _bindingComponent, View _root)
    {
        // Seven slots cover index 0 for the root and indexes 1 to 6 in VIEW_ID_MAP.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, VIEW_ID_MAP));
    }

    // Takes the views mapped once by the public constructor
    private FeedItemBinding4(DataBindingComponent _bindingComponent, View _root, Object[] _bindings)
    {
        // Arguments follow the super signature, not index order: index 4, feedTime, goes first,
        // and index 0, the root, is passed as the RelativeLayout. There are two
        // CustomThemeTextView and two CustomThemeImageView arguments, so swapping two of the same
        // type would still compile and bind the wrong views.
        super(_bindingComponent, _root, 0, (CustomThemeTextView) _bindings[4], (CustomThemeImageView) _bindings[5], (LinearLayout) _bindings[2], (CustomThemeTextView) _bindings[3], (CircularImageView) _bindings[1], (RelativeLayout) _bindings[0], (CustomThemeImageView) _bindings[6]);

        // profileLayout must already be set by the super call. Clearing its plain tag leaves the
        // keyed tag, set next, untouched.
        this.profileLayout.setTag(null);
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
        // Accepts any variable id without storing it, so setting a variable never fails and never
        // changes a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for a feed item header row. It finds five views by id and takes the root
 * RelativeLayout, then hands all six to AvatarRowBinding in that constructor's order. With no
 * variables or observed fields, a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.ecnoviembre2022.R;

public class FeedItemBinding3 extends AvatarRowBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.profilePic, 1);
        VIEW_IDS.put(R.id.linUserDetails, 2);
        VIEW_IDS.put(R.id.profileName, 3);
        VIEW_IDS.put(R.id.feedTime, 4);
        VIEW_IDS.put(R.id.imgMore, 5);
    }

    public FeedItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has six slots: 0 is the root and 1 to 5 follow VIEW_IDS. For example, imgMore
        // sits in slot 5, which the constructor casts to CustomThemeImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private FeedItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeTextView) bindings[4]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
                , (com.torritra.utils.CircularImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // mapBindings has already used this view's tag, so it is cleared once the view is found.
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // After this call, hasPendingBindings returns true until executeBindings runs.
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

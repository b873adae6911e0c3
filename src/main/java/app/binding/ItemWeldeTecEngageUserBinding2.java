/*
 * Concrete binding for the engage-user row. A static id table tells mapBindings which slot each
 * view fills, and the private constructor casts each slot to the parent's field type. The binding
 * itself binds no data, and its dirty flag stays raised until the first scheduled executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code item_exhibitor_central_engage_user}. Slot 0 is the root; slots 1 to 9
 * follow the constructor order of ItemWeldeTecEngageUserBinding.
 */
public class ItemWeldeTecEngageUserBinding2 extends ItemWeldeTecEngageUserBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the index its view takes in the bindings array; for example, the view
        // with id profileImage lands in bindings[9] and becomes profileImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hybridLayout, 1);
        sViewsWithIds.put(R.id.hybridIcon, 2);
        sViewsWithIds.put(R.id.nameLayout, 3);
        sViewsWithIds.put(R.id.statusView, 4);
        sViewsWithIds.put(R.id.extraView, 5);
        sViewsWithIds.put(R.id.nameView, 6);
        sViewsWithIds.put(R.id.designationView, 7);
        sViewsWithIds.put(R.id.actionCountView, 8);
        sViewsWithIds.put(R.id.profileImage, 9);
    }

    private long mDirtyFlags = -1;

    public ItemWeldeTecEngageUserBinding2(DataBindingComponent bindingComponent, View root) {
        // The size 10 covers the root at index 0 plus the nine mapped ids; an id absent from the
        // inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemWeldeTecEngageUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view with that id is of another type, so the
        // layout and these types must change together.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (ImageView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (com.torritra.theme.views.CustomThemeTextView) bindings[6],
                (com.torritra.theme.views.CustomThemeTextView) bindings[7],
                (TextView) bindings[8],
                (com.torritra.utils.CircularImageView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // reports true in between.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

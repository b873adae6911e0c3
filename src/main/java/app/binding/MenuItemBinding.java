/*
 * Holds typed references to a menu item row's views: the root themed linear layout, an icon, a
 * name text, a live tag and two plain indicator views. The constructor maps the view tree into
 * eight slots using viewIds, passes the views to the base class in its parameter order, tags the
 * root with this binding, and marks it dirty. invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear dirtyFlags; nothing is bound to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class MenuItemBinding extends BottomSheetNavItemBinding {

    /**
     * Slot 0 is the root, and the seven ids fill slots 1 to 7, giving the 8 used by mapBindings
     * below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view, 1);
        viewIds.put(R.id.linear, 2);
        viewIds.put(R.id.imgMenuIcon, 3);
        viewIds.put(R.id.txtMenuName, 4);
        viewIds.put(R.id.liveTag, 5);
        viewIds.put(R.id.layoutTab, 6);
        viewIds.put(R.id.selectedIndicator, 7);
    }


    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public MenuItemBinding( DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private MenuItemBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: imgMenuIcon (slot 3)
        // comes first and the root (slot 0) fourth, so reordering either side miswires views.
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (CustomThemeTextView) bindings[5]
                , (CustomThemeLinearLayout) bindings[0]
                , (CustomThemeTextView) bindings[4]
                , (CustomThemeLinearLayout) bindings[1], (View) bindings[6], (View) bindings[7]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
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

/*
 * Binds a tab layout and a view pager inside a themed linear layout, and has no data variables.
 * The public constructor maps the two ids, hands the tab layout and the pager to the superclass,
 * tags the root with this binding and marks it dirty. executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;

public class TabPagerBinding extends AbstractTabPagerBinding {

    /**
     * tabLayout takes slot 1 and viewPager slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tabLayout, 1);

        viewIds.put(R.id.viewPager, 2);

    }

    public long dirtyFlags = -1;

    public TabPagerBinding(final DataBindingComponent bindingComponent, View root) {
        // 3 slots: the two ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // bindings holds the views mapped from root; index 0 is the root view
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The root is not passed to the superclass; it is only cast afterwards to clear its tag.
        super(bindingComponent, root, 0, (CustomThemeTabLayout) bindings[1], (ViewPager) bindings[2]);

        ((CustomThemeLinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

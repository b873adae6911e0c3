/*
 * Concrete binding for a screen frame made of an app bar, a toolbar with a back icon and a title,
 * and a content frame inside a coordinator root. The public constructor maps six ids into slots,
 * and the private one hands them to ToolbarBaseBinding, clears the root tag, registers itself on
 * the root and requests a pass; with no variables, that pass just clears pendingFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ToolbarFrameBinding extends ToolbarBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags;

    static {
        // Slots 1 to 6 here, plus slot 0 for the coordinator root, give the 7-slot array requested
        // below.
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.toolBar, 2);
        viewIds.put(R.id.relToolbar, 3);
        viewIds.put(R.id.ivBack, 4);
        viewIds.put(R.id.txtToolBarTitle, 5);
        viewIds.put(R.id.content_frame, 6);
    }

    public ToolbarFrameBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    private ToolbarFrameBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are taken in the order 1, 6, 4, 3, 2, 5 to fit ToolbarBaseBinding's parameters;
        // each cast targets a different class, so a view of an incompatible class landing in a
        // slot throws ClassCastException here.
        super(component, root, 0, (AppBarLayout) bindings[1],

                (CustomThemeFrameLayout) bindings[6],
                (CustomThemeImageView) bindings[4],
                (CustomThemeRelativeLayout) bindings[3],
                (Toolbar) bindings[2],
                (CustomThemeTextView) bindings[5]);
        this.pendingFlags = -1L;

        ((CustomThemeCoordinatorLayout) bindings[0]).setTag(null);

        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so it reports false, meaning no change needs a
        // rebind.
        return false;
    }
}

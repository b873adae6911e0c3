/*
 * Binds a product video layout with a preview image, play control, progress, error, content and
 * overlay views, a WebView and player and control layouts. mapBindings fills a 12-slot array: root
 * RelativeLayout at slot 0, slots 1 to 11 from viewsById. The private constructor hands those
 * slots to ProfileRowBinding. With no includes, variables or observed fields, the remaining
 * methods only set and clear one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.torritra.ecnoviembre2022.R;

public class ProductVideoBinding extends ProfileRowBinding {

    @Nullable
    public static final SparseIntArray viewsById = new SparseIntArray();

    /**
     * Starts at -1L, all bits set, until the constructor's invalidateAll writes 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewsById.put(R.id.linMain, 1);
        viewsById.put(R.id.lvProductVideo, 2);
        viewsById.put(R.id.ivProductVideo, 3);
        viewsById.put(R.id.llPlay, 4);
        viewsById.put(R.id.progressBar, 5);
        viewsById.put(R.id.errorView, 6);
        viewsById.put(R.id.contentView, 7);
        viewsById.put(R.id.overlayView, 8);
        viewsById.put(R.id.webView, 9);
        viewsById.put(R.id.playerLayout, 10);
        viewsById.put(R.id.controlsLayout, 11);
    }

    public ProductVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Passes null for included layouts. The 12 slots cover the root plus 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsById));
    }
    private ProductVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so invalidateAll's flag is 1 << 0 = 0x1. Slots 5 to 8, 10 and 11
        // are passed as plain View, so their concrete types are not checked here.
        super(bindingComponent, root, 0
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[3]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[2], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (android.webkit.WebView) bindings[9], (View) bindings[10], (View) bindings[11]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // Runs after all fields are set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean, as nothing is bound.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever requests a rebind.
        return false;
    }
}

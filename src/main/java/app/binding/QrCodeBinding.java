/*
 * Binds a QR-code screen layout: an app bar with a toolbar name and a close icon, an image and a
 * code text, and no data variables. The public constructor maps six ids to slots, passes the views
 * to the superclass, tags the root with itself and marks itself dirty. The remaining methods only
 * set, clear or read dirtyFlags under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class QrCodeBinding extends AbstractQrCodeBinding {

    /**
     * The six ids take slots 1 to 6; slot 0 belongs to the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appBarLayout, 1);

        viewIds.put(R.id.lnAppBar, 2);

        viewIds.put(R.id.nameToolbar, 3);

        viewIds.put(R.id.ivClose, 4);

        viewIds.put(R.id.ivImage, 5);

        viewIds.put(R.id.tvQrCode, 6);

    }

    public long dirtyFlags = -1;

    public QrCodeBinding(final DataBindingComponent bindingComponent, View root) {
        // 7 slots: the six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // bindings holds the views mapped from root; index 0 is the root view
    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 5 (ivImage) is passed as an AppCompatImageView and slot 4 (ivClose) as the themed
        // image view; the root from slot 0 is the second view.
        super(bindingComponent, root, 0, (CustomThemeAppBarLayout) bindings[1], (CustomThemeLinearLayout) bindings[0], (CustomThemeImageView) bindings[4], (AppCompatImageView) bindings[5], (LinearLayout) bindings[2], (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[6]);

        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings to run later rather than running it at once.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

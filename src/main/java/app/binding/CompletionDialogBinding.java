/*
 * Concrete binding for a completion dialog with a close icon, a completion icon, a title and a
 * message. It maps those ids into slots, passes the views to DialogBaseBinding, clears the card
 * root's tag, registers itself on the root and requests a pass that only resets pendingFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class CompletionDialogBinding extends DialogBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIds.put(R.id.imgClose, 1);
        viewIds.put(R.id.completeIcon, 2);
        // The title and message ids come from com.facebook.R rather than the app's R class, so the
        // layout's views must carry exactly those ids to be found.
        viewIds.put(com.facebook.R.id.title, 3);
        viewIds.put(com.facebook.R.id.message, 4);
    }

    public CompletionDialogBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private CompletionDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the order 2, 1, 4, 3 to fit DialogBaseBinding's parameter order, so
        // reordering the viewIds entries means changing this call as well.
        super(component, root, 0, (CustomThemeImageView) bindings[2],
                (CustomThemeImageView) bindings[1],
                (CustomThemeTextView) bindings[4],
                (CustomThemeTextView) bindings[3]);
        this.pendingFlags = -1L;

        ((CustomThemeCardView) bindings[0]).setTag(null);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, and it is
        // called after leaving the synchronized block.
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
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, although no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

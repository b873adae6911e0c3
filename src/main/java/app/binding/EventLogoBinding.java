/*
 * Binds an event-logo layout of a themed card, a logo image, a logo text, a constraint barrier and
 * a name text, and has no data variables. The public constructor collects the views by id and
 * passes them to the superclass in that class's own parameter order. It then registers itself on
 * the root and marks itself dirty. executeBindings only resets the flag that hasPendingBindings
 * reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class EventLogoBinding extends AbstractEventLogoBinding {

    /**
     * Slots start at 1 because mapBindings puts the root at slot 0; the five ids take slots 1 to
     * 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cardLogo, 1);

        viewIds.put(R.id.ivEventLogo, 2);

        viewIds.put(R.id.tvEventLogoText, 3);

        viewIds.put(R.id.labelBarrier, 4);

        viewIds.put(R.id.tvEventName, 5);

    }

    public long dirtyFlags = -1;

    public EventLogoBinding(final DataBindingComponent bindingComponent, View root) {
        // 6 is the top slot, 5, plus one, so every id has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // bindings holds the views mapped from root; index 0 is the root view
    private EventLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Argument order differs from slot order: the root, slot 0, is passed second, and
        // labelBarrier, slot 4, is cast to Barrier and passed fourth.
        super(bindingComponent, root, 0, (CustomThemeCardView) bindings[1], (CustomThemeConstraintLayout) bindings[0], (CustomThemeImageView) bindings[2], (Barrier) bindings[4], (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[5]);

        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until executeBindings clears it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

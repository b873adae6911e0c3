/*
 * Concrete binding for a card with delete and report actions. The public constructor collects the
 * layout's views into an array by id, and the private one hands them to CommentBaseBinding, clears
 * the root tag, registers this binding on the root and schedules a first pass. The layout has no
 * variables, so that pass only clears the pendingFlags value that invalidateAll sets and
 * hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class CommentActionsBinding extends CommentBaseBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the
     * tagged root card, so ids start at 1 and 7 slots are requested below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIds.put(R.id.clDeleteCommentParent, 1);
        viewIds.put(R.id.ivDelete, 2);
        viewIds.put(R.id.tvDelete, 3);
        viewIds.put(R.id.clReportContainer, 4);
        viewIds.put(R.id.ivReport, 5);
        viewIds.put(R.id.tvReport, 6);
    }

    public CommentActionsBinding(DataBindingComponent component, View root) {
        // A view whose id is not found leaves its slot null, and the casts in the private
        // constructor pass that null on unchanged.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    private CommentActionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[4],

                (CustomThemeImageView) bindings[2],
                (CustomThemeImageView) bindings[5],
                (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[6]);
        // Starts with every bit set, so hasPendingBindings is true even before invalidateAll
        // narrows the value to 1.
        this.pendingFlags = -1L;

        ((CustomThemeCardView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // pendingFlags is only read or written under this object's lock, so invalidateAll,
        // executeBindings and hasPendingBindings see one consistent value across threads.
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass; afterwards hasPendingBindings
        // returns false.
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
        // Returns true for any variable id yet stores nothing, so setting a variable never changes
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete data binding for a message row with an achievement image and two text views, built from
 * a four-slot array where slot 0 is the root linear layout and slots 1 to 3 come from VIEW_IDS. It
 * has no variables and no included layouts, so its binding cycle only sets and clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestMessageBinding extends TwoTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivAchivement, 1);
        VIEW_IDS.put(R.id.txtContestMsg, 2);
        VIEW_IDS.put(R.id.tvPostSomething, 3);
    }

    public long dirtyFlags = -1L;

    public ContestMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private ContestMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach super in the order 1, 3, 2, so tvPostSomething comes before txtContestMsg in
        // the superclass parameters.
        super(bindingComponent,
                view,
                0,
                (CustomThemeImageView) bindings[1],
                (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields the full-rebind bit is bit 0, so both the initial -1 and this
            // value make hasPendingBindings return true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for every id and keeps nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

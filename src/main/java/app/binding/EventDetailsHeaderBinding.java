/*
 * Binds event_details_header. It maps fifteen identified views from the layout into slots 1 to 15.
 * Slots 1 to 12 go to ProfileCardBinding5 through its constructor, and slots 13 to 15 are assigned
 * here afterward. There are no variables or observed fields, so a dirty flag is the binding's only
 * state. Construction ends by clearing the root's plain tag, attaching the binding to the root and
 * invalidating. invalidateAll schedules a rebind whose executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code event_details_header}. Slot 0 is the root; slots 1 to 12
 * follow the constructor order of ProfileCardBinding5.
 */
public class EventDetailsHeaderBinding extends ProfileCardBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the array from mapBindings. The private constructor
        // casts slots by these numbers, so a renumbered entry must be matched in the casts.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.gradient, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageCall, 4);
        sViewsWithIds.put(R.id.imageMsg, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.textName, 8);
        sViewsWithIds.put(R.id.textRole, 9);
        sViewsWithIds.put(R.id.textCompany, 10);
        sViewsWithIds.put(R.id.textId, 11);
        sViewsWithIds.put(R.id.textPhoneNumber, 12);
        // Slots 13 to 15 lie past the twelve views the superclass constructor takes, so the
        // private constructor assigns them itself.
        sViewsWithIds.put(R.id.textExtra1, 13);
        sViewsWithIds.put(R.id.dateContainer, 14);
        sViewsWithIds.put(R.id.textExtra2, 15);
    }

    /**
     * Every bit starts set, so pending bindings are reported before the first pass.
     */
    private long mDirtyFlags = -1;

    public EventDetailsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Length 16 covers slot 0 for the root plus slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EventDetailsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order. For example, slot 8, textName, is the eighth view
        // argument, and the super call fixes that order.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (ImageView) bindings[3],
                (CustomThemeImageView) bindings[4],
                (CustomThemeImageView) bindings[5],
                (ConstraintLayout) bindings[6],
                (LinearLayout) bindings[7],
                (CustomThemeTextView) bindings[8],
                (CustomThemeTextView) bindings[9],
                (CustomThemeTextView) bindings[10],
                (CustomThemeTextView) bindings[11],
                (CustomThemeTextView) bindings[12]);
        // These assignments can only come after super returns, because Java requires the super
        // call first.
        this.textExtra1 = (CustomThemeTextView) bindings[13];
        this.dateContainer = (LinearLayout) bindings[14];
        this.textExtra2 = (CustomThemeTextView) bindings[15];
        ((View) bindings[0]).setTag(null);
        // This attaches the binding to the root after the plain tag has been cleared.
        setRootTag(root);
        // This is called last, when every field is set, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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

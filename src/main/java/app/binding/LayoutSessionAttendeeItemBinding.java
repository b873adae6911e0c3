/*
 * Fills the twenty-one typed view fields of ProfileCardBinding4 from an inflated item view.
 * mapBindings scans the tree with the id table into a 22-slot array. The private constructor casts
 * slots 1 to 21 to the theme and platform view types the superclass expects. With no variables or
 * observables, binding work reduces to a single dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_session_attendee_item}. Slot 0 is the root; slots 1 to 21
 * follow the constructor order of ProfileCardBinding4.
 */
public class LayoutSessionAttendeeItemBinding extends ProfileCardBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to one slot. A view missing from the inflated tree leaves its slot null,
        // and that null is passed on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.avatarFrame, 3);
        sViewsWithIds.put(R.id.avatarBackground, 4);
        sViewsWithIds.put(R.id.avatarForeground, 5);
        sViewsWithIds.put(R.id.avatarImage, 6);
        sViewsWithIds.put(R.id.coverImage, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.infoPanel, 9);
        sViewsWithIds.put(R.id.actionRow, 10);
        sViewsWithIds.put(R.id.mainPanel, 11);
        sViewsWithIds.put(R.id.primaryLabel, 12);
        sViewsWithIds.put(R.id.secondaryLabel, 13);
        sViewsWithIds.put(R.id.subtitleText, 14);
        sViewsWithIds.put(R.id.titleText, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.moreImage, 17);
        sViewsWithIds.put(R.id.avatar, 18);
        sViewsWithIds.put(R.id.actionsLayout, 19);
        sViewsWithIds.put(R.id.logoImage, 20);
        sViewsWithIds.put(R.id.badgeImage, 21);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 before any check can run.
     */
    private long mDirtyFlags = -1;

    public LayoutSessionAttendeeItemBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the root at slot 0 plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private LayoutSessionAttendeeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's real class, or the constructor throws
        // ClassCastException. Slots 16 to 21 are passed as plain View, so any view class fits
        // there.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (FrameLayout) bindings[2],
                (CustomThemeFrameLayout) bindings[3],
                (CustomThemeImageView) bindings[4],
                (CustomThemeImageView) bindings[5],
                (CircularImageView) bindings[6],
                (CustomThemeImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[11],
                (CustomThemeTextView) bindings[12],
                (CustomThemeTextView) bindings[13],
                (TextView) bindings[14],
                (CustomThemeTextView) bindings[15],
                (View) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (View) bindings[19],
                (View) bindings[20],
                (View) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the bit and schedules the first pass instead of binding synchronously.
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
        // No variables exist, so any id returns true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass: hasPendingBindings goes from true to false, and
            // nothing in the views changes.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Wraps an inflated bottom-sheet layout as a RatingFormBinding. The public constructor has
 * mapBindings walk the view tree into a 22-slot array using the id table built in the static
 * block, and the private constructor casts each slot and hands it to the superclass. The layout
 * declares no variables or expressions, so the dirty-flag methods only track whether a rebind was
 * requested: invalidateAll sets a flag and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_scan_lead_delegate_profile_bottomsheet}. Slot 0 is the root; slots 1 to 21
 * follow the constructor order of RatingFormBinding.
 */
public class FragmentScanLeadDelegateProfileBottomsheetBinding extends RatingFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and a slot number must match the index
     * cast in the private constructor; for example R.id.ratingBar is put at 9, so the RatingBar
     * ends up in bindings[9].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no include tags, so mapBindings gets no included-layout table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.progressButton, 2);
        sViewsWithIds.put(R.id.circularImage, 3);
        sViewsWithIds.put(R.id.shapeImage, 4);
        sViewsWithIds.put(R.id.themeImage, 5);
        sViewsWithIds.put(R.id.linearLayoutCompat, 6);
        sViewsWithIds.put(R.id.linearGroup, 7);
        sViewsWithIds.put(R.id.relativeRating, 8);
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.radioFirst, 10);
        sViewsWithIds.put(R.id.radioSecond, 11);
        sViewsWithIds.put(R.id.radioThird, 12);
        sViewsWithIds.put(R.id.relativeLayout, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.textFourth, 15);
        sViewsWithIds.put(R.id.textFirst, 16);
        sViewsWithIds.put(R.id.textSecond, 17);
        sViewsWithIds.put(R.id.btnViewFullProfile, 18);
        sViewsWithIds.put(R.id.relNotch, 19);
        sViewsWithIds.put(R.id.imgProfile, 20);
        sViewsWithIds.put(R.id.imgProfileBg, 21);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentScanLeadDelegateProfileBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        // The size 22 is the root slot plus the 21 id slots; an id mapped past 21 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentScanLeadDelegateProfileBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no objects, which is why
        // onFieldChange can ignore every notification.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (ProgressButton) bindings[2],
                (CircularImageView) bindings[3],
                (PorterShapeImageView) bindings[4],
                (CustomThemeImageView) bindings[5],
                (LinearLayoutCompat) bindings[6],
                (LinearLayout) bindings[7],
                (RelativeLayout) bindings[8],
                (RatingBar) bindings[9],
                (RadioButton) bindings[10],
                (RadioButton) bindings[11],
                (RadioButton) bindings[12],
                (RelativeLayout) bindings[13],
                (RadioGroup) bindings[14],
                (CustomThemeTextView) bindings[15],
                (CustomThemeTextView) bindings[16],
                (CustomThemeTextView) bindings[17],
                (View) bindings[18],
                (View) bindings[19],
                (CircularImageView) bindings[20],
                (View) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty right away so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes hold this object's lock because requestRebind may run the pass later on the
        // UI thread.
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

    /**
     * Accepts any variable id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all the pass does; after it, hasPendingBindings returns false
        // until invalidateAll is called again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

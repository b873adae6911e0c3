/*
 * Binds a layout of 31 tracked views. The static table maps 30 view ids to slots 1 to 30, and
 * mapBindings fills a 31-slot array with the root in slot 0. The private constructor casts each
 * slot and passes it to the base class in that class's order. No variables or observed fields
 * drive the bindings; invalidateAll marks work pending and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public class TimeSlotSheetBinding extends LayoutBottomSheetBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, and the constructor's invalidateAll then sets it to 1; only executeBindings
     * returns it to 0.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        final SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(R.id.relNotch, 1);
        viewIdMap.put(R.id.linMain, 2);
        viewIdMap.put(R.id.appBarLayout, 3);
        viewIdMap.put(R.id.profileLayout, 4);
        viewIdMap.put(R.id.cancelBtn, 5);
        viewIdMap.put(R.id.txtTitle, 6);
        viewIdMap.put(R.id.divider, 7);
        viewIdMap.put(R.id.recyclerViewDate, 8);
        viewIdMap.put(R.id.dividerDates, 9);
        viewIdMap.put(R.id.bottomSheetNestedScroll, 10);
        viewIdMap.put(R.id.txtSelectedTimeSlot, 11);
        viewIdMap.put(R.id.txtTimeZone, 12);
        viewIdMap.put(R.id.txtNoSlot, 13);
        viewIdMap.put(R.id.hrzScrollTimeSlot, 14);
        viewIdMap.put(R.id.radioGrpMeetingSlot, 15);
        viewIdMap.put(R.id.txtAgendaForMeet, 16);
        viewIdMap.put(R.id.linMeetingMsg, 17);
        viewIdMap.put(R.id.edtMeetingMsg, 18);
        viewIdMap.put(R.id.txtMeetingMsgCount, 19);
        viewIdMap.put(R.id.txtPhysicalMeetError, 20);
        viewIdMap.put(R.id.txtSubmit, 21);
        viewIdMap.put(R.id.etMessage, 22);
        viewIdMap.put(R.id.messageInputLayout, 23);
        viewIdMap.put(R.id.imgClose, 24);
        viewIdMap.put(R.id.rbOptional, 25);
        viewIdMap.put(R.id.shimmerConstraintLayout, 26);
        viewIdMap.put(R.id.slotsConstraintLayout, 27);
        viewIdMap.put(R.id.relTop, 28);
        viewIdMap.put(R.id.imgBack, 29);
        viewIdMap.put(R.id.rvCountries, 30);
    }

    public TimeSlotSheetBinding(DataBindingComponent component, View view) {
        // 31 slots cover the root at 0 plus the highest id slot, 30 (rvCountries).
        this(component, view, ViewDataBinding.mapBindings(component, view, 31, null, sViewsWithIds));
    }

    private TimeSlotSheetBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base-class order differs from the slot order: the first view passed is slot 3
        // (appBarLayout) and the second is slot 0, the root. Each cast must match the real class,
        // for example a ProgressButton for txtSubmit in slot 21 and a ShimmerRecyclerView for
        // rvCountries in slot 30, or construction throws ClassCastException.
        super(component, view, 0, (CustomThemeAppBarLayout) bindings[3], (LinearLayout) bindings[0], (NestedScrollView) bindings[10], (ImageButton) bindings[5], (CustomThemeDividerLine) bindings[7], (CustomThemeDividerLine) bindings[9], (CustomThemeEditText) bindings[18], (HorizontalScrollView) bindings[14], (RelativeLayout) bindings[2], (LinearLayout) bindings[17], (LinearLayout) bindings[4], (RadioGroup) bindings[15], (RecyclerView) bindings[8], (RelativeLayout) bindings[1], (CustomThemeTextView) bindings[16], (CustomThemeTextView) bindings[19], (CustomThemeTextView) bindings[13], (TextView) bindings[20], (CustomThemeTextView) bindings[11], (ProgressButton) bindings[21], (CustomThemeTextView) bindings[12], (CustomThemeTextView) bindings[6], (android.widget.EditText) bindings[22], (View) bindings[23], (View) bindings[24], (View) bindings[25], (View) bindings[26], (View) bindings[27], (View) bindings[28], (View) bindings[29], (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[30], null);
        this.mDirtyFlags = -1;
        // Clears the tag on the root that mapping located by tag, then stores the binding on the
        // view so the binding can be looked up from it.
        this.bottomSheet.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind pending; requestRebind then schedules
            // executeBindings rather than running it here.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it; nothing here reads variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can make this binding dirty.
        return false;
    }
}

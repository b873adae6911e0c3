/*
 * Binds a meeting list item showing date, time, status, attendee profile, location, a calendar
 * action and accept and decline buttons. The public constructor has mapBindings collect 26 views.
 * The private one casts each to its expected type, passes all 26 to the superclass, then untags
 * statsRow and schedules the first rebind. With no bound variables, executeBindings only clears
 * dirtyFlags, so content has to be set directly on the exposed views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class MeetingItemBinding extends ProfileHeaderBinding5 {
    /**
     * Shared map from 25 view ids to slots 1 to 25; it plays the same role as viewIdIndex in the
     * other bindings.
     */
    public static final SparseIntArray ID_INDEXES;
    public long dirtyFlags;

    public MeetingItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 26 slots, one per id in ID_INDEXES plus slot 0 for the root; for example
        // R.id.tvMeetingStatus maps to slot 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, ID_INDEXES));
    }

    // Receives the bound views so they can be handed to the superclass constructor.
    private MeetingItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // Slots are passed in the superclass order, not index order: slot 20 (frmCalendar) comes
        // first and the LinearLayout root from slot 0 comes eighth. Slot 7 alone is cast to
        // AppCompatTextView, so changing that view's class in the layout breaks this cast.
        super(component, view, 0,
                (CustomThemeFrameLayout) objects[20],
                (CustomThemeLinearLayout) objects[12],
                (CustomThemeImageView) objects[21],
                (CircularImageView) objects[8],
                (CustomThemeImageView) objects[13],
                (CustomThemeImageView) objects[5],
                (CustomThemeLinearLayout) objects[16],
                (LinearLayout) objects[0],
                (LinearLayout) objects[24],
                (LinearLayout) objects[22],
                (CustomThemeLinearLayout) objects[3],
                (LinearLayout) objects[9],
                (RelativeLayout) objects[1],
                (RelativeLayout) objects[4],
                (CustomThemeTextView) objects[25],
                (CustomThemeTextView) objects[2],
                (CustomThemeTextView) objects[23],
                (AppCompatTextView) objects[7],
                (CustomThemeTextView) objects[19],
                (CustomThemeTextView) objects[15],
                (CustomThemeTextView) objects[14],
                (CustomThemeTextView) objects[11],
                (CustomThemeTextView) objects[6],
                (CustomThemeTextView) objects[18],
                (CustomThemeTextView) objects[17],
                (CustomThemeTextView) objects[10]);
        this.dirtyFlags = -1L;
        // Clears the plain tag on statsRow; the binding itself is kept under R.id.dataBinding on
        // the root instead.
        this.statsRow.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll runs last, so the flag and the root tag are already in place when a rebind
        // is requested.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the single pending rebind; requestRebind then schedules
            // executeBindings for a later frame.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true after any invalidateAll until executeBindings clears the flag.
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }


    // Maps view ids to their index in the bound views array.
    static {
        // Ids are numbered from 1 because slot 0 belongs to the root.
        ID_INDEXES = new SparseIntArray();
        ID_INDEXES.put(R.id.rldate,1);
        ID_INDEXES.put(R.id.tvMeetingDate,2);
        ID_INDEXES.put(R.id.llMySchedule,3);
        ID_INDEXES.put(R.id.rllist,4);
        ID_INDEXES.put(R.id.ivTime,5);
        ID_INDEXES.put(R.id.txtMeetingTime,6);
        ID_INDEXES.put(R.id.tvMeetingStatus,7);
        ID_INDEXES.put(R.id.imgUserProfile,8);
        ID_INDEXES.put(R.id.lvMeetingDesc,9);
        ID_INDEXES.put(R.id.txtUserName,10);
        ID_INDEXES.put(R.id.txtDesignationAtOrganization,11);
        ID_INDEXES.put(R.id.frmIndicator,12);
        ID_INDEXES.put(R.id.ivIndicator,13);
        ID_INDEXES.put(R.id.txtAttending,14);
        ID_INDEXES.put(R.id.txtAbout,15);
        ID_INDEXES.put(R.id.linLocation,16);
        ID_INDEXES.put(R.id.txtOnsiteLocationHeading,17);
        ID_INDEXES.put(R.id.txtOnsiteLocation,18);
        ID_INDEXES.put(R.id.tvVirtualMeetingLabel,19);
        ID_INDEXES.put(R.id.frmCalendar,20);
        ID_INDEXES.put(R.id.imgCalendar,21);
        ID_INDEXES.put(R.id.llDecline,22);
        ID_INDEXES.put(R.id.tvMeetingDecline,23);
        ID_INDEXES.put(R.id.llAccept,24);
        ID_INDEXES.put(R.id.tvMeetingAccept,25);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing a value, even for ids this layout has
        // no use for.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }
}

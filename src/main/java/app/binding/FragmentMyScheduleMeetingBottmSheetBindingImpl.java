/*
 * Builds the schedule-meeting bottom sheet binding: mapBindings resolves twenty-one views by id
 * into slots 1 to 21, and the private constructor casts each slot and passes it to
 * FragmentMyScheduleMeetingBottmSheetBinding in parameter order. It then tags the root with this
 * binding and requests a rebind. No variables or observed fields exist, so the dirty flag only
 * records whether executeBindings still has to run, and running it binds no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_my_schedule_meeting_bottm_sheet}: the views of FragmentMyScheduleMeetingBottmSheetBinding, which its
 * users read. Slot 0 is the root; slots 1 to 21 follow the constructor order of FragmentMyScheduleMeetingBottmSheetBinding
 * (includes sit directly under the root).
 */
public class FragmentMyScheduleMeetingBottmSheetBindingImpl extends FragmentMyScheduleMeetingBottmSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no include entries, so each of the twenty-one views below is reached through
        // its id alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.btnJoin, 3);
        sViewsWithIds.put(R.id.txtTime, 4);
        sViewsWithIds.put(R.id.txtDate, 5);
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.txtDesignation, 7);
        sViewsWithIds.put(R.id.imgUserProfile, 8);
        sViewsWithIds.put(R.id.txtJoin, 9);
        sViewsWithIds.put(R.id.layoutGuideToVenue, 10);
        sViewsWithIds.put(R.id.txtVenue, 11);
        sViewsWithIds.put(R.id.btnAccept, 12);
        sViewsWithIds.put(R.id.btnDecline, 13);
        sViewsWithIds.put(R.id.statusCta, 14);
        sViewsWithIds.put(R.id.txtGuideToVenue, 15);
        sViewsWithIds.put(R.id.tvHour, 16);
        sViewsWithIds.put(R.id.tvMin, 17);
        sViewsWithIds.put(R.id.tvSecond, 18);
        sViewsWithIds.put(R.id.txtAttendanceLabel, 19);
        sViewsWithIds.put(R.id.infoLayout, 20);
        // coverImage at 21 is the highest index; with the root at 0, that gives the 22 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.coverImage, 21);
    }

    private long mDirtyFlags = -1;

    public FragmentMyScheduleMeetingBottmSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must be greater than every index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentMyScheduleMeetingBottmSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the mapped view and the parameter's type: slot 7,
        // txtDesignation, is cast to the theme text view, while slots such as 3, btnJoin, stay
        // plain View.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (com.torritra.theme.views.CustomThemeTextView) bindings[7],
                (View) bindings[8],
                (TextView) bindings[9],
                (View) bindings[10],
                (com.torritra.theme.views.CustomThemeTextView) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (View) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (TextView) bindings[19],
                (View) bindings[20],
                (View) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it for the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings on a later frame; calling executePendingBindings runs it at
        // once.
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
        // No variables exist, so true comes back for any id and nothing is stored.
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

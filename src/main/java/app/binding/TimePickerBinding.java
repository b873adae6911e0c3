/*
 * Binds a time picker sheet. mapBindings finds the root and nineteen views by id, and the private
 * constructor casts each slot to the type CalendarSheetBinding expects and passes them in its
 * parameter order. It then tags the root with this binding and requests a first pass. mDirtyFlags,
 * guarded by synchronized on this, is set by invalidateAll, cleared by executeBindings and tested
 * by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.utils.CalendarView;
import com.torritra.utils.DigitTextView;

public class TimePickerBinding extends CalendarSheetBinding
{
    public long mDirtyFlags = -1L;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static
    {
        VIEW_ID_MAP.put(R.id.relNotch, 1);
        VIEW_ID_MAP.put(R.id.linMain, 2);
        VIEW_ID_MAP.put(R.id.appBarLayout, 3);
        VIEW_ID_MAP.put(R.id.bottomSheetNestedScroll, 4);
        VIEW_ID_MAP.put(R.id.calendarView, 5);
        VIEW_ID_MAP.put(R.id.frmPrevHour, 6);
        VIEW_ID_MAP.put(R.id.imgPrevHour, 7);
        VIEW_ID_MAP.put(R.id.txtHour, 8);
        VIEW_ID_MAP.put(R.id.frmNextHour, 9);
        VIEW_ID_MAP.put(R.id.imgNextHour, 10);
        VIEW_ID_MAP.put(R.id.txtColun, 11);
        VIEW_ID_MAP.put(R.id.frmPrevMinu, 12);
        VIEW_ID_MAP.put(R.id.imgPrevMinute, 13);
        VIEW_ID_MAP.put(R.id.txtMinute, 14);
        VIEW_ID_MAP.put(R.id.frmNextMinu, 15);
        VIEW_ID_MAP.put(R.id.imgNextMinute, 16);
        VIEW_ID_MAP.put(R.id.radioGrpAMPM, 17);
        VIEW_ID_MAP.put(R.id.radioAM, 18);
        VIEW_ID_MAP.put(R.id.radioPM, 19);
    }

    public TimePickerBinding(DataBindingComponent _bindingComponent, View _root)
    {
        // Twenty slots: the root at 0 and ids 1 to 19 from VIEW_ID_MAP.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 20, null, VIEW_ID_MAP));
    }

    // Takes the views mapped once by the public constructor
    private TimePickerBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings)
    {
        // Arguments follow the super signature, not index order. Slots 9, 15, 6 and 12
        // (frmNextHour, frmNextMinu, frmPrevHour, frmPrevMinu) go in that order as FrameLayout,
        // and slots 8 and 14 are cast to DigitTextView. Four FrameLayout and four ImageView
        // arguments share a type, so swapping two of them would compile and bind the wrong
        // buttons.
        super(_bindingComponent, _root, 0, (LinearLayout) _bindings[3], (LinearLayout) _bindings[0], (NestedScrollView) _bindings[4], (CalendarView) _bindings[5], (FrameLayout) _bindings[9], (FrameLayout) _bindings[15], (FrameLayout) _bindings[6], (FrameLayout) _bindings[12], (ImageView) _bindings[10], (ImageView) _bindings[16], (ImageView) _bindings[7], (ImageView) _bindings[13], (RelativeLayout) _bindings[2], (RadioButton) _bindings[18], (RadioGroup) _bindings[17], (RadioButton) _bindings[19], (RelativeLayout) _bindings[1], (TextView) _bindings[11], (DigitTextView) _bindings[8], (DigitTextView) _bindings[14]);

        this.bottomLinearLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);

        // Sets mDirtyFlags to 1 and requests a rebind. The scheduled pass then calls
        // executeBindings, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.mDirtyFlags != 0L;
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

/*
 * Binds a poll item whose 24 id-mapped views hold a stage message, vote and time labels, a status,
 * a host options icon, a create field, a progress area, edit, publish and show/hide controls, and
 * a top, bottom and right row with an image and a value text. The constructor collects them in one
 * mapBindings pass, passes them to the superclass in its own parameter order, clears the root's
 * tag, registers the binding and schedules a rebind. After construction only the dirty flag
 * changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class PollBinding extends PollItemBinding {
    /**
     * Ids map to slots 1 to 24; slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray viewIdMap= new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvStageMsg, 1);
        viewIdMap.put(R.id.linPollMain, 2);
        viewIdMap.put(R.id.txtVotes, 3);
        viewIdMap.put(R.id.tvPollStatus, 4);
        viewIdMap.put(R.id.txtTimeLeft, 5);
        viewIdMap.put(R.id.ivPollHostMoreOption, 6);
        viewIdMap.put(R.id.edtCreatePoll, 7);
        viewIdMap.put(R.id.linPollProgress, 8);
        viewIdMap.put(R.id.progressBar, 9);
        viewIdMap.put(R.id.linEditPoll, 10);
        viewIdMap.put(R.id.lvPollShowHide, 11);
        viewIdMap.put(R.id.tvPollShowHide, 12);
        viewIdMap.put(R.id.lvUnPublishedPoll, 13);
        viewIdMap.put(R.id.tvUnPublishPoll, 14);
        viewIdMap.put(R.id.tvPublishAndEndPoll, 15);
        viewIdMap.put(R.id.lvEditOption, 16);
        viewIdMap.put(R.id.tvPollQuestionCount, 17);
        viewIdMap.put(R.id.tvSaveChanges, 18);
        viewIdMap.put(R.id.tvCancel, 19);
        viewIdMap.put(R.id.topLayout, 20);
        viewIdMap.put(R.id.imageView, 21);
        viewIdMap.put(R.id.bottomLayout, 22);
        viewIdMap.put(R.id.rightLayout, 23);
        viewIdMap.put(R.id.valueText, 24);
    }
    /**
     * -1 marks everything pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;


    public PollBinding(DataBindingComponent bindingComponent,View root) {
        // Size 25 covers the root plus 24 mapped ids. Adding an id to viewIdMap without raising
        // this number would leave its slot outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,25, null , viewIdMap));
    }

    private PollBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        // Arguments are ordered by the superclass signature, not by slot. For example,
        // edtCreatePoll from slot 7 comes first, followed by slot 6, slot 10 and slot 2. Each cast
        // must match the layout's real view type, or construction fails with ClassCastException.
        super(bindingComponent,root, 0,(CustomThemeEditText) bindings[7],(CustomThemeImageView) bindings[6],(LinearLayout) bindings[10],(CustomThemeLinearLayout) bindings[2],(CustomThemeLinearLayout) bindings[8],(LinearLayout) bindings[16],(LinearLayout) bindings[11],(RelativeLayout) bindings[13],(ProgressBar) bindings[9],(CustomThemeTextView) bindings[19],(CustomThemeTextView) bindings[17],(CustomThemeTextView) bindings[12],(CustomThemeTextView) bindings[4],(CustomThemeTextView) bindings[15],(CustomThemeTextView) bindings[18],(CustomThemeTextView) bindings[1],(CustomThemeTextView) bindings[14],(CustomThemeTextView) bindings[5],(CustomThemeTextView) bindings[3], (LinearLayout) bindings[20], (android.widget.ImageView) bindings[21], (LinearLayout) bindings[22], (LinearLayout) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[24]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the rebind once the views and the root tag are in
        // place.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding step; no view is touched.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            // False only after executeBindings has run since the last invalidateAll.
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without keeping them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so observed fields never force a rebind.
        return false;
    }
}

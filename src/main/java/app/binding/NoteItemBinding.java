/*
 * Concrete binding that maps the root and fourteen tagged views into a 15-slot array, casts each
 * slot to the type its base class expects and passes them on. The constructor then clears the
 * root's tag, registers itself on the root and invalidates. The layout declares no variables or
 * observed fields, so rebinding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class NoteItemBinding extends NoteItemBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.linShap, 1);
        VIEWS_WITH_IDS.put(R.id.relMainHeader, 2);
        VIEWS_WITH_IDS.put(R.id.ivProfile, 3);
        VIEWS_WITH_IDS.put(R.id.linAttendeeSpeakerDetails, 4);
        VIEWS_WITH_IDS.put(R.id.tvAttendeeSpeakerName, 5);
        VIEWS_WITH_IDS.put(R.id.tvDesignation, 6);
        VIEWS_WITH_IDS.put(R.id.linSessionDetail, 7);
        VIEWS_WITH_IDS.put(R.id.tvNoteDate, 8);
        VIEWS_WITH_IDS.put(R.id.tvNoteName, 9);
        VIEWS_WITH_IDS.put(R.id.imgCopy, 10);
        VIEWS_WITH_IDS.put(R.id.imgDelete, 11);
        VIEWS_WITH_IDS.put(R.id.tvNoteDescription, 12);
        VIEWS_WITH_IDS.put(R.id.editIcon, 13);
        VIEWS_WITH_IDS.put(R.id.agendaContainer, 14);
    }

    public NoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 15 is the highest index in VIEWS_WITH_IDS (14) plus one, because slot 0 is the
        // root. A smaller count would leave no slot for the highest-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }
    private NoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers. Slot 10 goes first,
        // and the root in slot 0 comes eighth, cast to RelativeLayout.
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[10]
                , (CustomThemeImageView) bindings[11]
                , (CircularImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (CustomThemeLinearLayout) bindings[1]
                , (CustomThemeLinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (CustomThemeTextView) bindings[5]
                , (CustomThemeTextView) bindings[6]
                , (CustomThemeTextView) bindings[8]
                , (CustomThemeTextView) bindings[12]
                , (CustomThemeTextView) bindings[9], (View) bindings[13], (View) bindings[14]);
        this.rootLayout.setTag(null);
        // Stores this binding under R.id.dataBinding on the root, which is where DataBindingUtil
        // looks for it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with the refresh bit.
     */
    public long dirtyFlags = -1L;
    /**
     * Sets the refresh bit, then calls requestRebind(), which schedules executeBindings() for
     * later instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the object, since the layout has no variables to
        // set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so nothing here triggers a rebind.
        return false;
    }
}

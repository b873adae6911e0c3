/*
 * Binds a room control bar with a title, a spectator-mode toggle and a leave-room action. Its
 * eleven views with ids plus the root are found by id and handed to the superclass. dirtyFlags
 * tracks a pending rebind, and the rebind does nothing beyond clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class SpectatorBarBinding extends ColumnLayoutBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    public SpectatorBarBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Twelve slots: the root in 0 and the static block's ids in 1 to 11; for example
        // R.id.ivLeaveRoom sits in slot 11 and, as the only image view, is passed fourth.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIdIndex));
    }

    // Receives the bound views so they can be handed to the superclass constructor.
    private SpectatorBarBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // The root LinearLayout from slot 0 comes first; the rest follow the superclass order, so
        // slot 10 (frameLeaveRoom) comes before slot 7 (frameSpectator).
        super(component, view, 0,
                (LinearLayout) objects[0],
                (CustomThemeFrameLayout) objects[10],
                (CustomThemeFrameLayout) objects[7],
                (CustomThemeImageView) objects[11],
                (LinearLayout) objects[6],
                (LinearLayout) objects[9],
                (RelativeLayout) objects[2],
                (LinearLayout) objects[3],
                (RelativeLayout) objects[1],
                (RelativeLayout) objects[4],
                (CustomThemeTextView) objects[8],
                (CustomThemeTextView) objects[5]);
        this.dirtyFlags = -1L;
        // Clears the plain tag on rootColumn before this binding is tagged onto the root.
        this.rootColumn.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, so requestRebind acts on a fully built binding.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means a rebind is owed; requestRebind then schedules executeBindings for a
            // later frame.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings resets the flag under the same lock.
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        // Leaves the views untouched; its only effect is that hasPendingBindings turns false.
        synchronized (this) { this.dirtyFlags = 0L; }
    }


    // Maps view ids to their index in the bound views array.
    static {
        // Ids start at 1 because slot 0 is reserved for the root.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.relNotch,1);
        viewIdIndex.put(R.id.linMain,2);
        viewIdIndex.put(R.id.profileLayout,3);
        viewIdIndex.put(R.id.relTakeNote,4);
        viewIdIndex.put(R.id.txtTitle,5);
        viewIdIndex.put(R.id.linGoSpectatorMode,6);
        viewIdIndex.put(R.id.frameSpectator,7);
        viewIdIndex.put(R.id.tvGoSpectorOrEndRoom,8);
        viewIdIndex.put(R.id.linLeavetheRoom,9);
        viewIdIndex.put(R.id.frameLeaveRoom,10);
        viewIdIndex.put(R.id.ivLeaveRoom,11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds the room join sheet and exposes its root LinearLayout and seven child views as public
 * fields. mapBindings fills an eight-slot array, with the root at slot 0 and each child at the
 * slot its id maps to. The private constructor casts every slot to the field's declared class. The
 * root's tag is then cleared, this binding is attached to the root, and invalidateAll marks it
 * dirty. Rebinding only clears that flag, since no variables or expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_room_join}, the room sheet (RoomSheet):
 * the room's name and description, its moderators, the room code field and the join button. Slot 0
 * is the root; slots 1 to 7 follow VIEW_IDS.
 */
public class LayoutRoomJoinBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.titleLabel, 3);
        sViewsWithIds.put(R.id.subtitleLabel, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.codeInput, 6);
        // Slot 7 is the highest, which fixes the array length at 8 in the constructor below.
        sViewsWithIds.put(R.id.txtSubmit, 7);
    }

    /**
     * Taken from slot 0, so the layout's root has to be a LinearLayout.
     */
    public final LinearLayout rootLayout;
    public final View relNotch;
    public final ImageButton backButton;
    public final CustomThemeTextView titleLabel;
    public final CustomThemeTextView subtitleLabel;
    public final RecyclerView listView;
    /**
     * Cast from slot 6, so the view with id codeInput must be a CustomThemeEditText or subclass;
     * likewise txtSubmit must be a ProgressButton.
     */
    public final CustomThemeEditText codeInput;
    public final ProgressButton txtSubmit;

    private long mDirtyFlags = -1;

    public LayoutRoomJoinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutRoomJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.relNotch = (View) bindings[1];
        this.backButton = (ImageButton) bindings[2];
        this.titleLabel = (CustomThemeTextView) bindings[3];
        this.subtitleLabel = (CustomThemeTextView) bindings[4];
        this.listView = (RecyclerView) bindings[5];
        this.codeInput = (CustomThemeEditText) bindings[6];
        this.txtSubmit = (ProgressButton) bindings[7];
        // Clears the tag that mapBindings read from the root before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Every variable id is answered with true and ignored.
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

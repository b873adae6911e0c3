/*
 * Binds a video screen built from a coordinator root, 23 views found by id and two included
 * layouts. The constructor lets mapBindings fill 26 slots from includes and viewIdMap and passes
 * them to VideoCallBinding. It then registers both include bindings as contained ones, tags the
 * root and invalidates. invalidateAll, executeBindings and hasPendingBindings each handle this
 * binding's own flag and then forward to mainContentBinding and bottomSheetContentBinding, so a
 * rebind here also runs pending bindings in both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * The typed view fields and both include bindings used below are inherited, not declared here.
 */
public class VideoScreenBinding extends VideoCallBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the invalidateAll() call in the constructor replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    public VideoScreenBinding(DataBindingComponent bindingComponent, View root) {
        // There are 26 slots: 0 is the coordinator the includes sit in, 1 and 2 are the include
        // bindings, and 3 to 25 are the views in viewIdMap. The size must be one past the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIdMap));
    }

    private VideoScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows VideoCallBinding's constructor: slot 2 goes first as the
        // VideoContentBinding, slot 25 (imgClose) goes sixth, and slot 1 goes fifteenth as the
        // BottomSheetContentBinding.
        super(bindingComponent, root, 2
                , (VideoContentBinding) bindings[2], (CustomThemeCardView) bindings[8], (CustomThemeImageView) bindings[5]
                , (CustomThemeImageView) bindings[16], (CustomThemeImageView) bindings[17], (ImageView) bindings[25]
                , (ImageView) bindings[9], (CustomThemeImageView) bindings[11], (CustomThemeImageView) bindings[21]
                , (CustomThemeImageView) bindings[19], (LinearLayout) bindings[14], (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12], (CustomThemeLinearLayout) bindings[7], (BottomSheetContentBinding) bindings[1]
                , (RelativeLayout) bindings[15], (RelativeLayout) bindings[20], (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[4], (RelativeLayout) bindings[23], (RecyclerView) bindings[13]
                , (Toolbar) bindings[3], (CustomThemeTextView) bindings[6], (TextView) bindings[24]
                , (View) bindings[22]);
        // Included bindings report back to this binding
        ViewDataBinding bottomSheetContent = this.bottomSheetContentBinding;
        // Both includes are expected to be present, because invalidateAll(), k() and v() call them without a
        // null check.
        if (bottomSheetContent != null) {
            // setContainedBinding records this binding as the include's container.
            setContainedBinding(bottomSheetContent);
        }
        ViewDataBinding mainContent = this.mainContentBinding;
        if (mainContent != null) {
            setContainedBinding(mainContent);
        }
        ((CustomThemeCoordinatorLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after both includes are linked, since invalidateAll() calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 0x4L;
        }
        // Both includes are reset before requestRebind() is called on this binding.
        mainContentBinding.invalidateAll();
        bottomSheetContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears its own flag under the lock, then runs each include's pending bindings
            // outside it.
            this.dirtyFlags = 0L;
        }
        // Main content is executed before the bottom sheet content.
        executeBindingsOn(mainContentBinding);
        executeBindingsOn(bottomSheetContentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flag is read under the lock; the includes are asked after the lock is released,
        // main content first.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mainContentBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetContentBinding.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and both includes have nothing pending.
        return false;
    }

    static {
        // The size matches the 26-slot array passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(26);
        // Both layouts are included directly under slot 0; layout_video_screen_content_main's
        // binding goes to slot 1 and layout_video_screen_bottomsheet_content's goes to slot 2.
        includes.setIncludes(0, new String[]{"layout_video_screen_content_main", "layout_video_screen_bottomsheet_content"}, new int[]{1, 2}, new int[]{R.layout.layout_video_screen_content_main,
                R.layout.layout_video_screen_bottomsheet_content});
        // Slots 3 to 25 must agree with the constructor's casts; for example, imgClose at 25 is
        // read as an ImageView and rvSpectatorList at 13 as a RecyclerView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolBar, 3);
        viewIdMap.put(R.id.relToolbar, 4);
        viewIdMap.put(R.id.imgCancel, 5);
        viewIdMap.put(R.id.toolBarTitle, 6);
        viewIdMap.put(R.id.lvLogo, 7);
        viewIdMap.put(R.id.frmLogo, 8);
        viewIdMap.put(R.id.imgExhibitorLogo, 9);
        viewIdMap.put(R.id.linSpectator, 10);
        viewIdMap.put(R.id.imgEye, 11);
        viewIdMap.put(R.id.linSpectators, 12);
        viewIdMap.put(R.id.rvSpectatorList, 13);
        viewIdMap.put(R.id.linIcons, 14);
        viewIdMap.put(R.id.relChat, 15);
        viewIdMap.put(R.id.imgChat, 16);
        viewIdMap.put(R.id.imgChatBadge, 17);
        viewIdMap.put(R.id.relPeople, 18);
        viewIdMap.put(R.id.imgSpectator, 19);
        viewIdMap.put(R.id.relInfo, 20);
        viewIdMap.put(R.id.imgInfo, 21);
        viewIdMap.put(R.id.viewBG, 22);
        viewIdMap.put(R.id.relViewAsSpectatorView, 23);
        viewIdMap.put(R.id.txtViewAsSpectator, 24);
        viewIdMap.put(R.id.imgClose, 25);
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

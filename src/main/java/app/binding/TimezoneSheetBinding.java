package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Concrete binding for the timezone sheet; it hosts two included layouts and keeps their reset and
 * pending checks in step with its own.
 */
public class TimezoneSheetBinding extends LayoutBottomSheetBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the invalidateAll() call at the end of the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1;

    public TimezoneSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Indices run from 0 to 22: 1 and 2 hold the include parents, 3 and 4 the included
        // bindings, and 5 to 22 the views in sViewsWithIds. The count must match sIncludes and the
        // highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private TimezoneSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2. Arguments follow the base constructor's order, not the index
        // order.
        super(bindingComponent, root, 2
                , (CustomThemeDividerLine) bindings[7], (LinearLayout) bindings[0], (NestedScrollView) bindings[14]
                , (CustomThemeDividerLine) bindings[12], (CustomThemeEditText) bindings[13], (EmptyScreenBinding2) bindings[4]
                , (View) bindings[16], (CustomThemeFrameLayout) bindings[10], (CustomThemeImageView) bindings[11]
                , (LinearLayout) bindings[17], (RelativeLayout) bindings[6], (RelativeLayout) bindings[8]
                , (ShimmerRecyclerView) bindings[15], (TimezoneRecommendedBinding) bindings[3], (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[5], (AppCompatTextView) bindings[19], (TextView) bindings[18]
                , (CustomThemeTextView) bindings[9], (View) bindings[20]
                , (ProgressButton) bindings[21], (CustomThemeTextView) bindings[22]);
        this.rootLayout.setTag(null);
        // Included bindings report back to this binding
        ViewDataBinding emptyScreen = this.emptyScreenBinding;
        // Both includes are expected to be present, because invalidateAll(), v() and k() call them without a
        // null check.
        if (emptyScreen != null) {
            setContainedBinding(emptyScreen);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding timezoneRecommended = this.timezoneRecommendedBinding;
        if (timezoneRecommended != null) {
            setContainedBinding(timezoneRecommended);
        }
        this.emptyScreenContainer.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after both includes are linked, since invalidateAll() calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set; v() tests for nonzero, so any set bit counts as pending.
            this.mDirtyFlags = 0x4L;
        }
        // Both includes are reset before requestRebind() is called on this binding.
        this.timezoneRecommendedBinding.invalidateAll();
        this.emptyScreenBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child checks run outside the lock, so this binding's monitor is never held while calling
        // into an include.
        if (timezoneRecommendedBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyScreenBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.timezoneRecommendedBinding);
        executeBindingsOn(this.emptyScreenBinding);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include at slot 3 sits inside the view at index 1.
        sIncludes.setIncludes(1, new String[]{"timezone_recommended_layout"}, new int[]{3}, new int[]{R.layout.timezone_recommended_layout});
        // The include at slot 4 sits inside the view at index 2.
        sIncludes.setIncludes(2, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 5, after the include parents and include slots.
        sViewsWithIds.put(R.id.relNotch, 5);
        sViewsWithIds.put(R.id.linMain, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.linTitle, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.frmCancel, 10);
        sViewsWithIds.put(R.id.imgClose, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.edtTxtSearch, 13);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 14);
        sViewsWithIds.put(R.id.phoneCodeRecyclerView, 15);
        sViewsWithIds.put(R.id.extraSpace, 16);
        sViewsWithIds.put(R.id.linButtons, 17);
        sViewsWithIds.put(R.id.txtDone, 18);
        sViewsWithIds.put(R.id.tvDone, 19);
        sViewsWithIds.put(R.id.viewBottom, 20);
        // The time zone sheet's done button and the message it shows while no zone can be picked.
        sViewsWithIds.put(R.id.txtSubmit, 21);
        sViewsWithIds.put(R.id.txtNoDataFound, 22);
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

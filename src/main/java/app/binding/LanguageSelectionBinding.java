/*
 * Binds a form with two included layouts onto the SettingsFormBinding superclass and drives both
 * child bindings alongside its own state. The public constructor gathers 24 views through
 * mapBindings. The private one passes them on, registers emptyState and progressOverlay as
 * contained bindings, clears the mapping tags it used and tags the root. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's flags first, then
 * progressOverlay, then emptyState.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public class LanguageSelectionBinding extends SettingsFormBinding  {

    /**
     * The first argument of setIncludes is the slot of the view that hosts the include. Slot 2
     * hosts layout_empty_screen, bound into slot 4, and slot 1 hosts timezone_recommended_layout,
     * bound into slot 3.
     */
    public static final IncludedLayouts _sIncludes;
    /**
     * Id-mapped views take slots 5 to 23. Adding the root at 0, the two hosts at 1 and 2 and the
     * includes at 3 and 4 gives the 24 used below.
     */
    public static final SparseIntArray _sViewsWithIds;
    static {
        _sIncludes = new IncludedLayouts(24);
        _sIncludes.setIncludes(2, 
            new String[] {"layout_empty_screen"},
            new int[] {4},
            new int[] {R.layout.layout_empty_screen});
        _sIncludes.setIncludes(1, 
            new String[] {"timezone_recommended_layout"},
            new int[] {3},
            new int[] {com.torritra.ecnoviembre2022.R.layout.timezone_recommended_layout});
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.relNotch, 5);
        _sViewsWithIds.put(R.id.frmCancel, 6);
        _sViewsWithIds.put(R.id.imgClose, 7);
        _sViewsWithIds.put(R.id.tvHeader, 8);
        _sViewsWithIds.put(R.id.line, 9);
        _sViewsWithIds.put(R.id.rlParent, 10);
        _sViewsWithIds.put(R.id.tvLanguage, 11);
        _sViewsWithIds.put(R.id.etLanguage, 12);
        _sViewsWithIds.put(R.id.txtOnlyOneLanguage, 13);
        _sViewsWithIds.put(R.id.tvTimeZon, 14);
        _sViewsWithIds.put(R.id.etTimeZone, 15);
        _sViewsWithIds.put(R.id.ll_time_format, 16);
        _sViewsWithIds.put(R.id.swOnOff24HrTimeFormat, 17);
        _sViewsWithIds.put(R.id.ll_button_layout, 18);
        _sViewsWithIds.put(R.id.tvSetUpLater, 19);
        _sViewsWithIds.put(R.id.tvSave, 20);
        _sViewsWithIds.put(R.id.etTxtSearch, 21);
        _sViewsWithIds.put(R.id.rvLanguages, 22);
        _sViewsWithIds.put(R.id.tvDone, 23);
    }

    public LanguageSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, _sIncludes, _sViewsWithIds));
    }
    private LanguageSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Argument order must match the superclass constructor. Slot 4
        // is cast to EmptyScreenBinding2 and slot 3 to TimezoneRecommendedBinding, as the include
        // table placed them.
        super(bindingComponent, root, 2
            , (EmptyScreenBinding2) bindings[4]
            , (CustomThemeEditText) bindings[12]
            , (CustomThemeEditText) bindings[15]
            , (CustomThemeEditText) bindings[21]
            , (CustomThemeFrameLayout) bindings[6]
            , (CustomThemeImageView) bindings[7]
            , (CustomThemeDividerLine) bindings[9]
            , (LinearLayout) bindings[18]
            , (CustomThemeLinearLayout) bindings[16]
            , (TimezoneRecommendedBinding) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[10]
            , (ShimmerRecyclerView) bindings[22]
            , (CustomThemeSwitchCompatView) bindings[17]
            , (AppCompatTextView) bindings[23]
            , (CustomThemeTextView) bindings[8]
            , (CustomThemeTextView) bindings[11]
            , (CustomThemeTextView) bindings[20]
            , (CustomThemeTextView) bindings[19]
            , (CustomThemeTextView) bindings[14]
            , (CustomThemeTextView) bindings[13]
            );
        // Each child binding that is present is registered as contained so it is driven together
        // with this one.
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.progressOverlay != null) {
            setContainedBinding(this.progressOverlay);
        }
        // rootRow and rowThree are superclass views whose mapping tags are cleared here, the same
        // way the root's was.
        this.rootRow.setTag(null);
        this.rowThree.setTag(null);
        // Tagging the root with R.id.dataBinding lets a lookup on the view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0b100 is bit 2, one past the two local fields, just as a one-field binding uses
                // 0b10.
                this.dirtyFlags = 0b100L;
        }
        // Both children are invalidated so a full rebind reaches their views. The order here,
        // progressOverlay then emptyState, is kept in the other two methods.
        progressOverlay.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this binding's own flags are zero, and the first child
        // with pending work ends the scan.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a request that
            // arrives during their pass sets fresh bits that are not lost.
            dirtyFlags = 0L;
        }
        executeBindingsOn(progressOverlay);
        executeBindingsOn(emptyState);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0b100 before any
     * rebind runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held here, so every id is answered with true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so no change asks for a rebind.
        return false;
    }
}

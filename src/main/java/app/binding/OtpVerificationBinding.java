/*
 * Binds a screen with three included layouts onto the SearchFormBinding superclass. The public
 * constructor gathers 14 views through mapBindings. The private one passes them on, registers the
 * three child bindings, clears mapping tags and tags the root. Each rebind method handles this
 * binding's flags, then inputBinding, footerBinding and emptyStateBinding in that order, so all
 * three children rebind whenever this one does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class OtpVerificationBinding extends SearchFormBinding  {

    public static final IncludedLayouts _sIncludes;
    /**
     * Id-mapped views take slots 6 to 13. With the root at 0, the two include hosts at 1 and 2 and
     * the three includes at 3 to 5, that makes 14 slots.
     */
    public static final SparseIntArray _sViewsWithIds;
    static {
        // Slot 2 hosts two includes, layout_signup_header bound into slot 4 and layout_powered_by
        // into slot 5. Slot 1 hosts layout_language_selection_option, bound into slot 3.
        _sIncludes = new IncludedLayouts(14);
        _sIncludes.setIncludes(2, 
            new String[] {"layout_signup_header", "layout_powered_by"},
            new int[] {4, 5},
            new int[] {R.layout.layout_signup_header, R.layout.layout_powered_by});
        _sIncludes.setIncludes(1, 
            new String[] {"layout_language_selection_option"},
            new int[] {3},
            new int[] {com.torritra.ecnoviembre2022.R.layout.layout_language_selection_option});
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.frmCancel, 6);
        _sViewsWithIds.put(R.id.imgClose, 7);
        _sViewsWithIds.put(R.id.linearOTPBox, 8);
        _sViewsWithIds.put(R.id.edtOtp, 9);
        _sViewsWithIds.put(R.id.txtVerify, 10);
        _sViewsWithIds.put(R.id.txtDifferentUser, 11);
        _sViewsWithIds.put(R.id.txtResendCode, 12);
        _sViewsWithIds.put(R.id.tvTime, 13);
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, _sIncludes, _sViewsWithIds));
    }
    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3. The casts follow the include table: slot 3 is an
        // InputBinding, slot 4 a FooterBinding and slot 5 an ImageLabelBinding. The root at slot 0
        // is also passed in.
        super(bindingComponent, root, 3
            , (CustomThemeEditText) bindings[9]
            , (CustomThemeFrameLayout) bindings[6]
            , (CustomThemeImageView) bindings[7]
            , (InputBinding) bindings[3]
            , (LinearLayout) bindings[8]
            , (FooterBinding) bindings[4]
            , (CustomThemeRelativeLayout) bindings[0]
            , (ImageLabelBinding) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[13]
            , (CustomThemeTextView) bindings[11]
            , (TextView) bindings[12]
            , (ProgressButton) bindings[10]
            );
        // Each child binding that is present is registered as contained so it is driven together
        // with this one.
        if (this.inputBinding != null) {
            setContainedBinding(this.inputBinding);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        ((RelativeLayout) bindings[1]).setTag(null);
        if (this.emptyStateBinding != null) {
            setContainedBinding(this.emptyStateBinding);
        }
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets a lookup on the view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0b1000 is bit 3, one past the three local fields.
                this.dirtyFlags = 0b1000L;
        }
        // All three children are invalidated so a full rebind reaches every included view.
        inputBinding.invalidateAll();
        footerBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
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
        if (inputBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before the children run, so a request that arrives
        // meanwhile is not lost.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(inputBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(emptyStateBinding);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0b1000.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held here, so every id gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so no change asks for a rebind.
        return false;
    }
}

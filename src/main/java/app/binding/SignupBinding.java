/*
 * Binds the signup form. mapBindings fills a 15-slot array from eleven mapped ids and two included
 * layouts. The private constructor casts the slots to the views and child bindings that
 * LoginFormBinding expects. The includes at slots 2 and 3 are then attached as contained bindings
 * through emailInclude and passwordInclude. With no variables bound, the state is one local dirty
 * bit plus whatever the two includes report; each of the three lifecycle methods forwards to both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SignupBinding extends LoginFormBinding {

    /**
     * Both includes sit in the LinearLayout at slot 1: layout_signup_header goes to slot 2 and
     * layout_powered_by to slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 4 through 14. For example, R.id.txtVerify maps to 13, which the
     * constructor casts to ProgressButton.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the invalidateAll call at the end of the constructor sets the flags
     * to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[] {"layout_signup_header", "layout_powered_by"},
                new int[] {2, 3},
                new int[] {R.layout.layout_signup_header, R.layout.layout_powered_by});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relToolbar, 4);
        sViewsWithIds.put(R.id.frmCancel, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.linPassword, 7);
        sViewsWithIds.put(R.id.edtPassword, 8);
        sViewsWithIds.put(R.id.txtPasswordErr, 9);
        sViewsWithIds.put(R.id.llConfirmPassword, 10);
        sViewsWithIds.put(R.id.etConfirmPassword, 11);
        sViewsWithIds.put(R.id.tvConfirmPasswordErr, 12);
        sViewsWithIds.put(R.id.txtVerify, 13);
        sViewsWithIds.put(R.id.txtSkipPassword, 14);
    }

    public SignupBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot (14) plus one and must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields make 0x4 (1 << 2) the all-dirty bit in invalidateAll. Arguments follow
        // LoginFormBinding's parameter order; for example, bindings[8] comes before bindings[11].
        super(bindingComponent, root, 2
                , (CustomThemeEditText) bindings[8]
                , (CustomThemeEditText) bindings[11]
                , (CustomThemeFrameLayout) bindings[5]
                , (CustomThemeImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (FooterBinding) bindings[2]
                , (ImageLabelBinding) bindings[3]
                , (RelativeLayout) bindings[4]
                , (CustomThemeTextView) bindings[12]
                , (CustomThemeTextView) bindings[9]
                , (CustomThemeTextView) bindings[14]
                , (ProgressButton) bindings[13]
        );
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // attach the included bindings to this one
        if (this.emailInclude != null) {
            // Makes the include a child binding of this one.
            setContainedBinding(this.emailInclude);
        }
        if (this.passwordInclude != null) {
            setContainedBinding(this.passwordInclude);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Must come after the includes are assigned, because invalidateAll calls into both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Propagates the invalidation so both includes rebind on the next pass.
        emailInclude.invalidateAll();
        passwordInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so a later invalidateAll is not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emailInclude);
        executeBindingsOn(passwordInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes the form count as pending too.
        if (emailInclude.hasPendingBindings()) {
            return true;
        }
        if (passwordInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never asks for a rebind.
        return false;
    }
}

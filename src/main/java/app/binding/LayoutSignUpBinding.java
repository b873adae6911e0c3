/*
 * Gives a sign-up form direct typed fields for its inputs, error labels and buttons, plus four
 * nested group bindings. The public constructor has mapBindings scan the tree into a 21-slot array
 * using the id table. The private constructor assigns each slot to its field, wrapping slots 2,
 * 11, 13 and 20 in binding objects built over those group views. No variables or observables
 * exist, so binding reduces to a dirty bit set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import com.torritra.theme.views.CustomThemeEditText;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_sign_up}. Slot 0 is the root; slots 1 to 20
 * hold the fields below, in order.
 */
public class LayoutSignUpBinding extends ViewDataBinding {
    public final EditText edtEmail;

    /**
     * Built in the constructor over the view in slot 2 rather than read from the array as a
     * binding.
     */
    public final LayoutSignUpRelPoweredByBinding relPoweredBy;

    public final ImageView ivBack;

    public final EditText edtFirstName;

    public final EditText edtLastName;

    /**
     * Declared with the theme view type, so slots 6 and 7 must hold that class or the
     * constructor's cast throws.
     */
    public final CustomThemeEditText edtPassword;

    public final CustomThemeEditText edtConfirmPassword;

    public final ProgressButton txtSignUp;

    public final TextView txtLogin;

    public final CompoundButton cbTerms;

    public final IncludeLanguageBinding includeLanguage;

    public final View btnBack;

    public final IncludeAccountNotFoundBinding includeAccountNotFound;

    public final View layoutCard;

    public final TextView txtEmailError;

    public final TextView txtFirstNameError;

    public final TextView txtLastNameError;

    public final TextView txtPasswordError;

    public final TextView txtConfirmPasswordError;

    /**
     * Typed as FooterBinding but filled with a LayoutSignupHeaderBinding, the subtype that binds
     * slot 20's view.
     */
    public final FooterBinding relHeader;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the field declaration order, 1 to 20. An id missing from the layout
        // leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtEmail, 1);
        sViewsWithIds.put(R.id.relPoweredBy, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.edtFirstName, 4);
        sViewsWithIds.put(R.id.edtLastName, 5);
        sViewsWithIds.put(R.id.edtPassword, 6);
        sViewsWithIds.put(R.id.edtConfirmPassword, 7);
        sViewsWithIds.put(R.id.txtSignUp, 8);
        sViewsWithIds.put(R.id.txtLogin, 9);
        sViewsWithIds.put(R.id.cbTerms, 10);
        sViewsWithIds.put(R.id.includeLanguage, 11);
        sViewsWithIds.put(R.id.btnBack, 12);
        sViewsWithIds.put(R.id.includeAccountNotFound, 13);
        sViewsWithIds.put(R.id.layoutCard, 14);
        sViewsWithIds.put(R.id.txtEmailError, 15);
        sViewsWithIds.put(R.id.txtFirstNameError, 16);
        sViewsWithIds.put(R.id.txtLastNameError, 17);
        sViewsWithIds.put(R.id.txtPasswordError, 18);
        sViewsWithIds.put(R.id.txtConfirmPasswordError, 19);
        sViewsWithIds.put(R.id.relHeader, 20);
    }

    private long mDirtyFlags = -1;

    public LayoutSignUpBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LayoutSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. Every field is assigned below,
        // after the superclass constructor returns.
        super(bindingComponent, root, 0);
        this.edtEmail = (EditText) bindings[1];
        // The group view becomes the root of its own binding, which maps its child ids starting
        // from that view.
        this.relPoweredBy = new LayoutSignUpRelPoweredByBindingImpl(bindingComponent, (View) bindings[2]);
        this.ivBack = (ImageView) bindings[3];
        this.edtFirstName = (EditText) bindings[4];
        this.edtLastName = (EditText) bindings[5];
        this.edtPassword = (CustomThemeEditText) bindings[6];
        this.edtConfirmPassword = (CustomThemeEditText) bindings[7];
        this.txtSignUp = (ProgressButton) bindings[8];
        this.txtLogin = (TextView) bindings[9];
        this.cbTerms = (CompoundButton) bindings[10];
        // Like slot 2, slots 11 and 13 each get a new binding object that covers only its own
        // subtree.
        this.includeLanguage = new IncludeLanguageBindingImpl(bindingComponent, (View) bindings[11]);
        this.btnBack = (View) bindings[12];
        this.includeAccountNotFound = new IncludeAccountNotFoundBindingImpl(bindingComponent, (View) bindings[13]);
        this.layoutCard = (View) bindings[14];
        this.txtEmailError = (TextView) bindings[15];
        this.txtFirstNameError = (TextView) bindings[16];
        this.txtLastNameError = (TextView) bindings[17];
        this.txtPasswordError = (TextView) bindings[18];
        this.txtConfirmPasswordError = (TextView) bindings[19];
        this.relHeader = new LayoutSignupHeaderBinding(bindingComponent, (View) bindings[20]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be retrieved from the view.
        setRootTag(root);
        // Schedules this binding's first pass. The nested bindings are not invalidated from here.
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
        // Every variable id returns true, and the value is not kept.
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

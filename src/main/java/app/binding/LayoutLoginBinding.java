/*
 * Gives typed access to the views of one inflated layout. The public constructor has mapBindings
 * walk the view tree and fill a 14-element array using the id table. The private constructor then
 * casts each slot into a final field, wrapping slots 6, 7 and 13 in binding objects of their own.
 * A single dirty word, guarded by the instance lock, records whether a rebind is owed:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No variables
 * or observed fields exist, so a rebind pass changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.theme.views.CustomThemeEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_login}. Slot 0 is the root; slots 1 to 13
 * hold the fields below, in order.
 */
public class LayoutLoginBinding extends ViewDataBinding {
    public final View passwordLayout;

    public final View forgotPasswordLayout;

    public final CustomThemeEditText edtPassword;

    public final ProgressButton btnContinue;

    public final CustomThemeEditText edtEmail;

    public final FooterBinding relHeader;

    public final RelPoweredByBinding relPoweredBy;

    public final RecyclerView rvGdpr;

    public final View linLeaderboard;

    public final TextView txtLeaderboard;

    public final TextView txtGlobalLeaderboard;

    public final TextView txtTeamLeaderboard;

    public final InputBinding relLanguage;

    /**
     * Null, so no include entries are declared and mapBindings returns slots 6, 7 and 13 as plain
     * views, which the constructor wraps itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its index in the array mapBindings returns. A view whose id is not
        // listed here is not captured, except the root, which always lands in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordLayout, 1);
        sViewsWithIds.put(R.id.forgotPasswordLayout, 2);
        sViewsWithIds.put(R.id.edtPassword, 3);
        sViewsWithIds.put(R.id.btnContinue, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.relHeader, 6);
        sViewsWithIds.put(R.id.relPoweredBy, 7);
        sViewsWithIds.put(R.id.rvGdpr, 8);
        sViewsWithIds.put(R.id.linLeaderboard, 9);
        sViewsWithIds.put(R.id.txtLeaderboard, 10);
        sViewsWithIds.put(R.id.txtGlobalLeaderboard, 11);
        sViewsWithIds.put(R.id.txtTeamLeaderboard, 12);
        sViewsWithIds.put(R.id.relLanguage, 13);
    }

    /**
     * Starts nonzero. The constructor's invalidateAll sets it to 1 and executeBindings sets it to
     * 0, so it stays nonzero while a rebind is owed.
     */
    private long mDirtyFlags = -1;

    public LayoutLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The length 14 is the highest slot, 13, plus one for the root. A listed view that is not
        // found leaves its slot null, and the casts below pass that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.passwordLayout = (View) bindings[1];
        this.forgotPasswordLayout = (View) bindings[2];
        this.edtPassword = (CustomThemeEditText) bindings[3];
        this.btnContinue = (ProgressButton) bindings[4];
        this.edtEmail = (CustomThemeEditText) bindings[5];
        // Slot 6 holds a plain view, so a separate binding object is built over it here. Slots 7
        // and 13 are handled the same way below.
        this.relHeader = new LayoutSignupHeaderBinding(bindingComponent, (View) bindings[6]);
        this.relPoweredBy = new RelPoweredByBindingImpl(bindingComponent, (View) bindings[7]);
        this.rvGdpr = (RecyclerView) bindings[8];
        this.linLeaderboard = (View) bindings[9];
        this.txtLeaderboard = (TextView) bindings[10];
        this.txtGlobalLeaderboard = (TextView) bindings[11];
        this.txtTeamLeaderboard = (TextView) bindings[12];
        this.relLanguage = new LayoutLanguageSelectionOptionBinding(bindingComponent, (View) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns this
        // object. The root's plain tag was cleared just above.
        setRootTag(root);
        // Runs only after every final field is assigned, so the first scheduled pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 stands for "everything dirty". The lock keeps this write from
            // interleaving with the clear in executeBindings on another thread.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings. It is called after the lock is released,
        // so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because no field of this class holds a
        // bound variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
}

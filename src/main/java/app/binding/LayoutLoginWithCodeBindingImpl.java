/*
 * Builds the binding for one inflated layout. mapBindings fills an 11-element array in which slot
 * 8 is produced from an included layout rather than found by id. The private constructor hands the
 * slots to the abstract parent in its argument order and registers the included binding as a
 * child. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * dirty word under the instance lock, then pass through to the child when it is not null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_login_with_code}: the views of LayoutLoginWithCodeBinding, which its
 * users read. Slot 0 is the root; slots 1 to 10 follow the constructor order of LayoutLoginWithCodeBinding
 * (includes sit directly under the root).
 */
public class LayoutLoginWithCodeBindingImpl extends LayoutLoginWithCodeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 11 to match the binding array. Only index 0, the root, is given include entries
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the root directly contains one include. Its binding goes into slot 8 and
        // is created from the named layout resource.
        sIncludes.setIncludes(0,
                new String[] {"layout_language_selection_option"},
                new int[] {8},
                new int[] {R.layout.layout_language_selection_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relPoweredBy, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.txtVerify, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.edtOtp, 5);
        sViewsWithIds.put(R.id.contentFrame, 6);
        sViewsWithIds.put(R.id.messageText, 7);
        // Slot 8 is skipped because the include entry fills it. The numbering continues with slots
        // 9 and 10 after it.
        sViewsWithIds.put(R.id.statusText, 9);
        sViewsWithIds.put(R.id.relHeader, 10);
    }

    private long mDirtyFlags = -1;

    public LayoutLoginWithCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 11 covers the root in slot 0 plus slots 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutLoginWithCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 10 come back as plain views and are wrapped in new binding objects. Slot 8
        // is already a binding and is only cast.
        super(bindingComponent, root, 0,
                new RelPoweredByBindingImpl(bindingComponent, (View) bindings[1]),
                (ImageView) bindings[2],
                (ProgressButton) bindings[3],
                (TextView) bindings[4],
                (EditText) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (InputBinding) bindings[8],
                (TextView) bindings[9],
                new LayoutSignupHeaderBinding(bindingComponent, (View) bindings[10]));
        if (this.inputBinding != null) {
            // Links the include to this binding, so a rebind it requests is routed through this
            // binding's pass.
            setContainedBinding(this.inputBinding);
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so the next pass rebinds both.
        if (inputBinding != null) {
            inputBinding.invalidateAll();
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
        // A pending child counts as pending here, so a caller waiting on this binding also waits
        // for the include.
        if (inputBinding != null && inputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, since no field here holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (inputBinding != null) {
            // The child's pending bindings run inside this pass, after this binding's own flag is
            // cleared.
            executeBindingsOn(inputBinding);
        }
    }
}

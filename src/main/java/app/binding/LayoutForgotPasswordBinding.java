/*
 * Binds the forgot-password screen. It maps 19 views and two included layouts, then adds two child
 * bindings it creates itself over plain views. It passes all of them to the CommentInputBinding
 * constructor. The two included bindings, viewFooter and includedCounter, are registered as
 * children. Each lifecycle step is then forwarded to them: invalidateAll marks them dirty,
 * hasPendingBindings checks them, executeBindings runs them, and setLifecycleOwner hands them the
 * same owner. Without the forwarding, the included layouts would never rebind when this screen
 * does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_forgot_password}. Slot 0 is the root; slots 1 to 19
 * follow the constructor order of CommentInputBinding (includes sit directly under the root).
 */
public class LayoutForgotPasswordBinding extends CommentInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 20 to match the slot array given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The three parallel arrays pair each include with a slot and a layout:
        // layout_signup_header goes to slot 5 and layout_powered_by to slot 12. Index 0 says both
        // are children of the view in slot 0, the root.
        sIncludes.setIncludes(0,
                new String[] {"layout_signup_header", "layout_powered_by"},
                new int[] {5, 12},
                new int[] {R.layout.layout_signup_header, R.layout.layout_powered_by});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtMessage, 1);
        sViewsWithIds.put(R.id.containerInput, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.inputLayout, 4);
        sViewsWithIds.put(R.id.containerEdit, 6);
        sViewsWithIds.put(R.id.viewImageLabel, 7);
        sViewsWithIds.put(R.id.viewImageLabelEdit, 8);
        sViewsWithIds.put(R.id.tvEditMessage, 9);
        sViewsWithIds.put(R.id.tvHint, 10);
        sViewsWithIds.put(R.id.tvMaximumCharacter, 11);
        sViewsWithIds.put(R.id.includedLayout, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.frmCancel, 15);
        sViewsWithIds.put(R.id.txtResetPassword, 16);
        sViewsWithIds.put(R.id.counterText, 17);
        sViewsWithIds.put(R.id.edtEmail, 18);
        sViewsWithIds.put(R.id.labelText, 19);
    }

    private long mDirtyFlags = -1;

    public LayoutForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root at 0 and indices 1 to 19 from the id table and the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 12 hold binding objects made by mapBindings for the includes, so they are
        // cast to binding types rather than views. Slots 7 and 13 are plain views, so new bindings
        // are built over them here. Those two are not registered as children below.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (FrameLayout) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[4],
                (FooterBinding) bindings[5],
                (RelativeLayout) bindings[6],
                new MessageImageLabelBindingImpl(bindingComponent, (View) bindings[7]),
                (RelativeLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (ImageLabelBinding) bindings[12],
                new LayoutForgotPasswordHeaderBinding(bindingComponent, (View) bindings[13]),
                (ImageView) bindings[14],
                (View) bindings[15],
                (View) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // Marks each included binding as contained by this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.viewFooter);
        setContainedBinding(this.includedCounter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so the next executeBindings pass refreshes them along
        // with this binding.
        viewFooter.invalidateAll();
        includedCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when its own flag
        // is clear.
        if (viewFooter.hasPendingBindings() || includedCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Called after super so the children observe with the same owner as this binding.
        viewFooter.setLifecycleOwner(lifecycleOwner);
        includedCounter.setLifecycleOwner(lifecycleOwner);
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
        // Runs each child's pending bindings right after this binding's own (empty) pass.
        executeBindingsOn(viewFooter);
        executeBindingsOn(includedCounter);
    }
}

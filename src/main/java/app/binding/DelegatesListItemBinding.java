/*
 * Binds the delegates_list_item layout on top of ProfileCardBinding's views, adding one extra
 * image and one included child binding. The static tables tell mapBindings where each view and the
 * include go. The constructor passes slots 1 to 21 to the parent, keeps slot 22 for itself and
 * registers vCompany as a contained binding. Invalidating, checking for pending work, setting the
 * lifecycle owner and executing are each forwarded to vCompany, so the child rebinds together with
 * this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torritra.customview.RoundishImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code delegates_list_item}. Slot 0 is the root; slots 1 to 22
 * follow the constructor order of ProfileCardBinding (includes sit directly under the root).
 */
public class DelegatesListItemBinding extends ProfileCardBinding {
    public final android.widget.ImageView imgDelegate;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 23 binding slots. Only the root, index 0, has an include:
        // layout_powered_by, placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
                new String[] {"layout_powered_by"},
                new int[] {7},
                new int[] {R.layout.layout_powered_by});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.bottomContainer, 4);
        sViewsWithIds.put(R.id.avatarAdd, 5);
        sViewsWithIds.put(R.id.container, 6);
        // Slot 7 is skipped in this table because the include fills it; the ids resume at 8.
        sViewsWithIds.put(R.id.frameImage, 8);
        sViewsWithIds.put(R.id.textUsername, 9);
        sViewsWithIds.put(R.id.textTitle, 10);
        sViewsWithIds.put(R.id.textSubtitle, 11);
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.bottomFrame, 13);
        sViewsWithIds.put(R.id.rightImage, 14);
        sViewsWithIds.put(R.id.topFrame, 15);
        sViewsWithIds.put(R.id.subtitleView, 16);
        sViewsWithIds.put(R.id.titleView, 17);
        sViewsWithIds.put(R.id.leftImage, 18);
        sViewsWithIds.put(R.id.badgeImage, 19);
        sViewsWithIds.put(R.id.avatarImage, 20);
        sViewsWithIds.put(R.id.headerLayout, 21);
        // This class reads slot 22 into imgDelegate itself instead of passing it to the parent.
        sViewsWithIds.put(R.id.imgDelegate, 22);
    }

    private long mDirtyFlags = -1;

    public DelegatesListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 23 slots are the root, the include at slot 7, and 21 mapped ids (1 to 6 and 8 to
        // 22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DelegatesListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include's binding arrives in slot 7 as an ImageLabelBinding. Every other cast must
        // agree with the id table, or it throws here.
        super(bindingComponent, root, 0,
                (RoundishImageView) bindings[1],
                (RoundishImageView) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (CircularImageView) bindings[5],
                (RelativeLayout) bindings[6],
                (ImageLabelBinding) bindings[7],
                (FrameLayout) bindings[8],
                (TextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (View) bindings[14],
                (View) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (ImageView) bindings[18],
                (View) bindings[19],
                (View) bindings[20],
                (View) bindings[21]);
        // Assigned after the parent constructor returns, so the field is not yet set while
        // ProfileCardBinding's constructor runs.
        this.imgDelegate = (android.widget.ImageView) bindings[22];
        ((View) bindings[0]).setTag(null);
        // Registers vCompany as a child of this binding before the first invalidateAll below.
        setContainedBinding(this.vCompany);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full rebind also refreshes the included layout.
        vCompany.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // 0.
        if (vCompany.hasPendingBindings()) {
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
        // Passes the same owner down, so the child follows the same lifecycle as this binding.
        vCompany.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings after clearing this binding's own flag, which has
        // nothing of its own to apply.
        executeBindingsOn(vCompany);
    }
}

/*
 * Connects a lounge card's views to BaseSessionItemBinding: a CardView, nested RelativeLayouts, a
 * FrameLayout and a logo ImageView, and text views for member count, name and description. The
 * public constructor fills a ten-slot array through mapBindings. The private one passes slots 1 to
 * 9 to the base, clears the tag on the slot-0 RelativeLayout, registers itself on the root and
 * calls invalidateAll. No data is bound, so executeBindings only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class LoungeCardBinding extends BaseSessionItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.delegateCardMain, 1);
        sViewsWithIds.put(R.id.relRounded, 2);
        sViewsWithIds.put(R.id.relDetails, 3);
        sViewsWithIds.put(R.id.frmLogo, 4);
        sViewsWithIds.put(R.id.imgExhibitorLogo, 5);
        sViewsWithIds.put(R.id.txtMemberCount, 6);
        sViewsWithIds.put(R.id.txtLoungeName, 7);
        sViewsWithIds.put(R.id.txtLoungeDescription, 8);
        sViewsWithIds.put(R.id.relNoModeratorImage, 9);
    }


    public long mDirtyFlags = -1L;


    public LoungeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots hold index 0 plus ids 1 to 9; mapping any id to 10 would need a larger count
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LoungeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in id-name order (delegateCardMain, frmLogo, imgExhibitorLogo, relDetails,
        // relNoModeratorImage, relRounded, then the three texts), so the slots run 1, 4, 5, 3, 9,
        // 2, 8, 7, 6.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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

/*
 * Binds a share sheet layout and passes its views to ScrollAppBarBinding. The layout has a root
 * LinearLayout, a notch view, an app bar with a cancel button and a title, and a scrolling section
 * of three frames with images. mapBindings fills fifteen slots: the root at 0 and the views listed
 * in sViewsWithIds at 1 to 14. The private constructor casts them, clears the root's tag and
 * attaches this binding. No variables are bound, so the rebind methods only set, clear and test
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.ecnoviembre2022.R;

public class ShareSheetBinding extends ScrollAppBarBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings returns; 14 is the highest, so the
        // size passed below is 15.
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.profileLayout, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 7);
        sViewsWithIds.put(R.id.linGmail, 8);
        sViewsWithIds.put(R.id.frmGmail, 9);
        sViewsWithIds.put(R.id.imgGmail, 10);
        sViewsWithIds.put(R.id.frmOutLook, 11);
        sViewsWithIds.put(R.id.imgOutLook, 12);
        sViewsWithIds.put(R.id.frmYahoo, 13);
        sViewsWithIds.put(R.id.imgYahoo, 14);
    }

    public ShareSheetBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private ShareSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass order rather than the slot order; for example, the app
        // bar from slot 3 comes first and the root from slot 0 second. Each cast must match the
        // view type found at that id.
        super(component, root, 0, (AppBarLayout) bindings[3], (LinearLayout) bindings[0],
                (NestedScrollView) bindings[7], (ImageButton) bindings[5], (FrameLayout) bindings[9],
                (FrameLayout) bindings[11], (FrameLayout) bindings[13], (ImageView) bindings[10],
                (ImageView) bindings[12], (ImageView) bindings[14], (LinearLayout) bindings[8],
                (RelativeLayout) bindings[2], (LinearLayout) bindings[4], (RelativeLayout) bindings[1],
                (TextView) bindings[6]);
        // contentLayout is bindings[0]. Its tag is cleared once mapBindings has used it.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending in hasPendingBindings().
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

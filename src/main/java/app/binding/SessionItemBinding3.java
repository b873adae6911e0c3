/*
 * Connects a session item's views to UpcomingSessionItemBinding: time and location icons and
 * texts, the session name, a RecyclerView (rlSpeakers) and a card view. The public constructor
 * fills a ten-slot array through mapBindings. The private one casts nine slots for the base,
 * clears the tag on the slot-0 RelativeLayout, registers on the root and marks itself dirty. No
 * data is bound, so executeBindings only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SessionItemBinding3 extends UpcomingSessionItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linMain, 1);
        sViewsWithIds.put(R.id.imgTime, 2);
        sViewsWithIds.put(R.id.txtSessionTime, 3);
        sViewsWithIds.put(R.id.linSessionLocation, 4);
        sViewsWithIds.put(R.id.imgLocation, 5);
        sViewsWithIds.put(R.id.txtSessionLocation, 6);
        sViewsWithIds.put(R.id.txtSessionName, 7);
        sViewsWithIds.put(R.id.rlSpeakers, 8);
        sViewsWithIds.put(R.id.layoutCard, 9);
    }

    public long mDirtyFlags = -1L;


    public SessionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots hold index 0 plus ids 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SessionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first eight arguments are in id-name order (imgLocation, imgTime, linMain,
        // linSessionLocation, rlSpeakers, txtSessionLocation, txtSessionName, txtSessionTime);
        // layoutCard at slot 9 is passed last, as a plain View.
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[5]
                , (CustomThemeImageView) bindings[2]
                , (CustomThemeLinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[8]
                , (CustomThemeTextView) bindings[6]
                , (CustomThemeTextView) bindings[7]
                , (CustomThemeTextView) bindings[3], (View) bindings[9]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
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
        // Accepts any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

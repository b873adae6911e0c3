/*
 * Binds a session banner layout: an image, a countdown frame with heading, timer and live texts,
 * date, time and location rows with icons, a title, and a speaker list. The constructor maps
 * nineteen slots through viewIds, passes eighteen typed views to the base class, clears the root's
 * tag, tags the root with this binding and marks it dirty. invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear dirtyFlags under this object's lock; no data reaches
 * the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SessionBannerBinding extends SessionBannerBaseBinding {

    /**
     * Slot 0 is the root RelativeLayout; the eighteen ids fill slots 1 to 18, so mapBindings below
     * is given 19.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.linMain, 1);
        viewIds.put(R.id.linShaped, 2);
        viewIds.put(R.id.relSessionBanner, 3);
        viewIds.put(R.id.imgSession, 4);
        viewIds.put(R.id.frmSessionCountDown, 5);
        viewIds.put(R.id.txtSessionTimerHeading, 6);
        viewIds.put(R.id.txtSessionTimer, 7);
        viewIds.put(R.id.txtSessionLive, 8);
        viewIds.put(R.id.linSessionTime, 9);
        viewIds.put(R.id.tvSessionDateBanner, 10);
        viewIds.put(R.id.imgTime, 11);
        viewIds.put(R.id.tvSessionTimeStartEnd, 12);
        viewIds.put(R.id.linSessionLocation, 13);
        viewIds.put(R.id.imgLocation, 14);
        viewIds.put(R.id.txtSessionLocation, 15);
        viewIds.put(R.id.tvSessionTitle, 16);
        viewIds.put(R.id.lnSpeaker, 17);
        viewIds.put(R.id.rlSpeakers, 18);
    }


    /**
     * Starts at -1 until invalidateAll in the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public SessionBannerBinding( DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIds));
    }

    private SessionBannerBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: frmSessionCountDown (slot 5) is
        // first and rlSpeakers (slot 18) is eleventh. The root at slot 0 is not passed.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (CustomThemeImageView) bindings[14]
                , (ImageView) bindings[4]
                , (CustomThemeImageView) bindings[11]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[17]
                , (CustomThemeRelativeLayout) bindings[3]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[10]
                , (CustomThemeTextView) bindings[12]
                , (CustomThemeTextView) bindings[16]
                , (TextView) bindings[8]
                , (CustomThemeTextView) bindings[15]
                , (CustomThemeTextView) bindings[7]
                , (CustomThemeTextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be found from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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

/*
 * Binds a session speaker row: a circular speaker image and a name label inside a themed
 * container. The views are looked up by id and given to the superclass, while the root is only
 * untagged. dirtyFlags notes whether a rebind is pending, and a rebind does nothing but clear it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class SessionSpeakerBinding extends CircleAvatarBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    public SessionSpeakerBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Four slots: the root in 0, then relMain 1, ivSessionSpeaker 2 and tvSessionSpeakerName
        // 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdIndex));
    }

    // Receives the bound views so they can be handed to the superclass constructor.
    private SessionSpeakerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // The root in slot 0 is not handed to the superclass; it is only cast and untagged below,
        // so the root has to be a RelativeLayout. Slot 2, the speaker image, is the first
        // argument.
        super(component, view, 0,
                (CircularImageView) objects[2],
                (CustomThemeRelativeLayout) objects[1],
                (CustomThemeTextView) objects[3]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        // Lets the root view be mapped back to this binding through the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings, so all
            // three see one value.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads true from the constructor's invalidateAll until executeBindings runs.
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }


    // Maps view ids to their index in the bound views array.
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.relMain,1);
        viewIdIndex.put(R.id.ivSessionSpeaker,2);
        viewIdIndex.put(R.id.tvSessionSpeakerName,3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

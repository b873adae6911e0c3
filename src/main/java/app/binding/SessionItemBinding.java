/*
 * Binds a session list item. mapBindings collects the root and twenty-one views by id, and the
 * private constructor casts each slot to the type LoungeLayoutBinding expects and passes them in
 * its parameter order. It then clears the root's plain tag, tags the root with this binding and
 * requests a first pass. The three dirty-flag methods synchronize on this, and a pass writes
 * nothing to the views; it only marks the binding clean.
 */
package app.binding;

import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SessionItemBinding extends LoungeLayoutBinding
{
    public long mDirtyFlags = -1L;
    /**
     * Maps twenty-one ids to indexes 1 to 21. Each index must be unique and must match a slot read
     * in the private constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static
    {
        VIEW_ID_MAP.put(R.id.relSessionItemMain, 1);
        VIEW_ID_MAP.put(R.id.linSessionTime, 2);
        VIEW_ID_MAP.put(R.id.txtSessionDate, 3);
        VIEW_ID_MAP.put(R.id.txtSessionTime, 4);
        VIEW_ID_MAP.put(R.id.txtSessionLive, 5);
        VIEW_ID_MAP.put(R.id.linSessionLocation, 6);
        VIEW_ID_MAP.put(R.id.imgLocation, 7);
        VIEW_ID_MAP.put(R.id.txtSessionLocation, 8);
        VIEW_ID_MAP.put(R.id.txtSessionName, 9);
        VIEW_ID_MAP.put(R.id.linSessionPeople, 10);
        VIEW_ID_MAP.put(R.id.linSessionBtns, 11);
        VIEW_ID_MAP.put(R.id.btnJoinSession, 12);
        VIEW_ID_MAP.put(R.id.btnRegisterSession, 13);
        VIEW_ID_MAP.put(R.id.actionText, 14);
        VIEW_ID_MAP.put(R.id.hintText, 15);
        VIEW_ID_MAP.put(R.id.contentLayout, 16);
        VIEW_ID_MAP.put(R.id.labelText, 17);
        VIEW_ID_MAP.put(R.id.counterText, 18);
        VIEW_ID_MAP.put(R.id.subtitleText, 19);
        VIEW_ID_MAP.put(R.id.footerLayout, 20);
        VIEW_ID_MAP.put(R.id.rootLayout, 21);
    }

    public SessionItemBinding(DataBindingComponent _bindingComponent, View _root)
    {
        // Twenty-two slots: the root at 0 plus the twenty-one ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 22, null, VIEW_ID_MAP));
    }

    // Takes the views mapped once by the public constructor
    private SessionItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings)
    {
        // Slots are passed out of index order and with varied types. Slots 12 and 13 come first as
        // TextView, 7 as CustomThemeImageView, and 5, txtSessionLive, as AppCompatTextView, while
        // 16, 18, 19 and 21 are passed only as View. A view of a different class in the layout
        // makes its cast throw ClassCastException here.
        super(_bindingComponent, _root, 0, (TextView) _bindings[12], (TextView) _bindings[13], (CustomThemeImageView) _bindings[7], (LinearLayout) _bindings[11], (LinearLayout) _bindings[6], (LinearLayout) _bindings[10], (LinearLayout) _bindings[2], (CustomThemeRelativeLayout) _bindings[1], (CustomThemeTextView) _bindings[3], (AppCompatTextView) _bindings[5], (CustomThemeTextView) _bindings[8], (CustomThemeTextView) _bindings[9], (CustomThemeTextView) _bindings[4], (TextView) _bindings[14], (TextView) _bindings[15], (View) _bindings[16], (TextView) _bindings[17], (View) _bindings[18], (View) _bindings[19], (ViewGroup) _bindings[20], (View) _bindings[21]);

        ((RelativeLayout) _bindings[0]).setTag(null);
        // The root's plain tag was cleared on the line above after mapBindings had read it. The
        // keyed tag set here points back to this binding.
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.mDirtyFlags != 0L;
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

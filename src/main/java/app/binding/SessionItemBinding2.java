/*
 * Concrete data binding for a session list row with time, live-marker, name, people and button
 * areas plus a join button. The public constructor maps ten slots, with slot 0 the root relative
 * layout and slots 1 to 9 from VIEW_IDS, and the private one casts them into the superclass. With
 * no variables or includes, its binding cycle only sets, clears and reads dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritra.ecnoviembre2022.R;

public class SessionItemBinding2 extends BaseSessionItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.relSessionItemMain, 1);
        VIEW_IDS.put(R.id.linSessionTime, 2);
        VIEW_IDS.put(R.id.txtSessionTime, 3);
        VIEW_IDS.put(R.id.txtSessionLive, 4);
        VIEW_IDS.put(R.id.linSessionName, 5);
        VIEW_IDS.put(R.id.txtSessionName, 6);
        VIEW_IDS.put(R.id.linSessionPeople, 7);
        VIEW_IDS.put(R.id.linSessionBtns, 8);
        VIEW_IDS.put(R.id.btnJoinSession, 9);
    }

    public long dirtyFlags = -1L;

    public SessionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private SessionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 9, 4 and 3 are cast only to View, so any view class in the layout passes the cast,
        // while slot 6 must be a TextView.
        super(bindingComponent,
                view,
                0,
                (View) bindings[9],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[1],
                (View) bindings[4],
                (TextView) bindings[6],
                (View) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the full-rebind bit for a binding with zero local fields.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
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

/*
 * Concrete data binding for a lounge list card that shows a logo, a name, a description, a member
 * count and a participant recycler view. The public constructor maps twelve slots, with slot 0 the
 * root relative layout and slots 1 to 11 from VIEW_IDS, and the private one casts them into the
 * superclass in its parameter order. With no variables or included layouts, the binding cycle only
 * sets dirtyFlags in invalidateAll, clears it in executeBindings and reads it in
 * hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class LoungeItemBinding extends ListCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.delegateCardMain, 1);
        VIEW_IDS.put(R.id.relRounded, 2);
        VIEW_IDS.put(R.id.relDetails, 3);
        VIEW_IDS.put(R.id.frmLogo, 4);
        VIEW_IDS.put(R.id.imgExhibitorLogo, 5);
        VIEW_IDS.put(R.id.txtMemberCount, 6);
        VIEW_IDS.put(R.id.txtLoungeName, 7);
        VIEW_IDS.put(R.id.txtLoungeDescription, 8);
        VIEW_IDS.put(R.id.relNoModeratorImage, 9);
        VIEW_IDS.put(R.id.relPeopleInLounge, 10);
        VIEW_IDS.put(R.id.loungeParticipatesRecyclerView, 11);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;

    public LoungeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private LoungeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are not passed in numeric order: slot 11, the recycler view, comes fourth, and the
        // three text views go 8, 7, 6.
        super(bindingComponent,
                view,
                0,
                (CardView) bindings[1],
                (CustomThemeFrameLayout) bindings[4],
                (ImageView) bindings[5],
                (RecyclerView) bindings[11],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[10],
                (CustomThemeRelativeLayout) bindings[2],
                (CustomThemeTextView) bindings[8],
                (CustomThemeTextView) bindings[7],
                (CustomThemeTextView) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id so the library can find it
        // from the view, then marks everything dirty and asks for a rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

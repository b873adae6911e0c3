/*
 * Concrete binding for a lounge room info layout whose views ListContentBinding declares.
 * mapBindings fills a fourteen-slot array with the root at slot 0 and the thirteen ids in
 * sViewsWithIds after it. The private constructor casts slots 1 to 13 in ListContentBinding's
 * parameter order, clears the root's tag, stores this binding on the root and asks for a rebind.
 * It binds no variables and observes no fields, so its only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code lounge_room_info}. Slot 0 is the root; slots 1 to 13
 * follow the constructor order of ListContentBinding.
 */
public class LoungeRoomInfoBinding extends ListContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardMain, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.shapeImage, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.linearSecondary, 7);
        sViewsWithIds.put(R.id.linearOuter, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.textActions, 10);
        sViewsWithIds.put(R.id.textPrimary, 11);
        sViewsWithIds.put(R.id.textSecondary, 12);
        // Slot 13 is the last, so the size passed to mapBindings is 14; a new id needs both this
        // map and that size updated.
        sViewsWithIds.put(R.id.textTertiary, 13);
    }

    private long mDirtyFlags = -1;

    public LoungeRoomInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LoungeRoomInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Neighbouring slots share types (6 and 7 are LinearLayout, 11 to 13 are
        // CustomThemeTextView), so swapping two ids in the map still casts fine but hands the
        // wrong views to the superclass.
        super(bindingComponent, root, 0,
                (CustomThemeCardView) bindings[1],
                (CardView) bindings[2],
                (ImageView) bindings[3],
                (View) bindings[4],
                (PorterShapeImageView) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (CustomThemeLinearLayout) bindings[8],
                (RecyclerView) bindings[9],
                (TextView) bindings[10],
                (CustomThemeTextView) bindings[11],
                (CustomThemeTextView) bindings[12],
                (CustomThemeTextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No observed fields exist, so any change notification is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

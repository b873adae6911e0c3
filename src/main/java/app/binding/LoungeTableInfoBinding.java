/*
 * Binds a lounge table info layout to eight typed fields. The public constructor has mapBindings
 * return a nine-slot array, and the private one copies slots 1 to 8 into the fields in declaration
 * order, clears the root tag, stores this binding on the root and requests a rebind. No variables
 * or observed fields are bound, so executeBindings changes no view and only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code lounge_table_info}. Slot 0 is the root; slots 1 to 8
 * hold the fields below, in order.
 */
public class LoungeTableInfoBinding extends ViewDataBinding {
    public final View exhibitorLabel;

    public final View detailButton;

    public final View imageContainer;

    public final TextView topicText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final ImageView loungeImageView;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exhibitorLabel, 1);
        sViewsWithIds.put(R.id.detailButton, 2);
        sViewsWithIds.put(R.id.imageContainer, 3);
        sViewsWithIds.put(R.id.topicText, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
        // Slot 8 is the highest, matching the array size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.loungeImageView, 8);
    }

    /**
     * -1 makes a new binding report pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LoungeTableInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoungeTableInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.exhibitorLabel = (View) bindings[1];
        this.detailButton = (View) bindings[2];
        this.imageContainer = (View) bindings[3];
        this.topicText = (TextView) bindings[4];
        this.titleText = (TextView) bindings[5];
        this.subtitleText = (TextView) bindings[6];
        this.descriptionText = (TextView) bindings[7];
        // This cast fails with ClassCastException if the view with id loungeImageView is another
        // widget; slots 4 to 7 likewise need TextViews.
        this.loungeImageView = (ImageView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending, so 1 is enough here.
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
        // Returns true for every id while keeping nothing.
        return true;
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
    }
}

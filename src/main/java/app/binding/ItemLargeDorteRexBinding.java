/*
 * Connects an inflated card layout to five views: three are kept in its own public fields and two
 * are passed to BoothCardBinding. The id table assigns slots 1 to 5 and mapBindings fills a
 * six-slot array. The private constructor then splits the slots between super and the fields. The
 * rebind cycle is a single dirty bit, since no variable or observed field is bound.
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
 * Binding that DataBinderMapperImpl builds for {@code item_large_virtual_booth}. Slot 0 is the root; slots 1 to 5
 * hold the fields below, in order.
 */
public class ItemLargeDorteRexBinding extends BoothCardBinding {
    public final ImageView ivBoothLogo;

    public final TextView tvBoothName;

    public final TextView tvBoothCategory;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to this class's fields and slots 4 and 5 to the base constructor.
        // Renumbering an id here means changing the matching cast: R.id.viewMoreView must stay at
        // 5 to reach the second super argument.
        sViewsWithIds.put(R.id.ivBoothLogo, 1);
        sViewsWithIds.put(R.id.tvBoothName, 2);
        sViewsWithIds.put(R.id.tvBoothCategory, 3);
        sViewsWithIds.put(R.id.profileView, 4);
        sViewsWithIds.put(R.id.viewMoreView, 5);
    }

    private long mDirtyFlags = -1;

    public ItemLargeDorteRexBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLargeDorteRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[4], (View) bindings[5]);
        this.ivBoothLogo = (ImageView) bindings[1];
        this.tvBoothName = (TextView) bindings[2];
        this.tvBoothCategory = (TextView) bindings[3];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout made of a swipe-to-refresh container, a shimmer recycler list and an empty-state
 * image, and has no data variables. The public constructor finds the views through the static id
 * table and passes them to the superclass. It then tags the root with this binding and marks it
 * dirty. executeBindings only clears that mark, so dirtyFlags, guarded by this object's lock, is
 * the one piece of state the methods share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

public class DorteRexBinding extends AbstractDorteRexBinding {

    /**
     * Maps each layout id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * four ids fill slots 1 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.swipeToRefresh, 1);

        viewIds.put(R.id.dorteRexRecyclerView, 2);

        viewIds.put(R.id.lnEmptyImage, 3);

        viewIds.put(R.id.ivEmptyImage, 4);

    }

    /**
     * Starts at -1, which has every bit set; the constructor's invalidateAll call then sets it to
     * 1.
     */
    public long dirtyFlags = -1;

    public DorteRexBinding(final DataBindingComponent bindingComponent, View root) {
        // The count 5 is the top slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // bindings holds the views mapped from root; index 0 is the root view
    private DorteRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // No local fields are observed; slot 4 (ivEmptyImage) goes in as the ImageView and slot 3
        // as the LinearLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[3], (SwipeRefreshLayout) bindings[1], (ShimmerRecyclerView) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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

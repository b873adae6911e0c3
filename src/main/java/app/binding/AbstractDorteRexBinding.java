/*
 * Holds the views of a list screen: an empty-state image and its layout, pull-to-refresh and a
 * shimmer list. Each is set once in the constructor. The single SwipeRefreshLayout argument is
 * stored under three field names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Base binding of DorteRexBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class AbstractDorteRexBinding extends ViewDataBinding {
    public final ImageView ivEmptyImage;

    public final LinearLayout lnEmptyImage;

    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * swipeRefresh and swipeRefreshLayout below both hold the same instance as swipeToRefresh.
     * Code written against any of the three names drives one view.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final ShimmerRecyclerView dorteRexRecyclerView;

    public AbstractDorteRexBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivEmptyImage, LinearLayout lnEmptyImage, SwipeRefreshLayout swipeToRefresh, ShimmerRecyclerView dorteRexRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.ivEmptyImage = ivEmptyImage;
        this.lnEmptyImage = lnEmptyImage;
        this.swipeToRefresh = swipeToRefresh;
        this.swipeRefresh = swipeToRefresh;
        this.swipeRefreshLayout = swipeToRefresh;
        this.dorteRexRecyclerView = dorteRexRecyclerView;
    }
}

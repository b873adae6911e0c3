/*
 * Abstract binding base that stores a relative layout and a shimmer recycler view in final fields
 * after ViewDataBinding takes the binding component, root and observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding5 extends ViewDataBinding {
    public final RelativeLayout relNotch;

    public final ShimmerRecyclerView shimmerRecyclerView;

    public ShimmerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout relativeLayout, ShimmerRecyclerView shimmerRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named relativeLayout is the one stored in relNotch.
        this.relNotch = relativeLayout;
        this.shimmerRecyclerView = shimmerRecyclerView;
    }

}

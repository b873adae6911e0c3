package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding type whose users read the views below.
 */
public abstract class FragmentLikesBinding extends ViewDataBinding {
    public final ShimmerRecyclerView shimmerRecyclerView;

    public final View relNotch;

    public FragmentLikesBinding(Object bindingComponent, View root, int localFieldCount, ShimmerRecyclerView shimmerRecyclerView, View relNotch) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.relNotch = relNotch;
    }
}

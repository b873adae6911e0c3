/*
 * Declares the featured-session row's three views and the static entry points that inflate or
 * attach that row. Each inflate and bind overload funnels into the one that takes the layout id.
 * The default DataBindingComponent is filled in where the caller gives none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code layout_reception_featured_session_row}: holds the views its users read.
 */
public abstract class FeaturedSessionRowBinding extends ViewDataBinding {
    public final View rootFrame;

    /**
     * infoLayout and featuredLabel are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    public final View infoLayout;

    public final View featuredLabel;

    public FeaturedSessionRowBinding(Object bindingComponent, View root, int localFieldCount, View rootFrame, View infoLayout, View featuredLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.infoLayout = infoLayout;
        this.featuredLabel = featuredLabel;
    }

    public static FeaturedSessionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which
        // is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code layout_reception_featured_session_row} through DataBinderMapperImpl, which builds LayoutReceptionFeaturedSessionRowBinding for it. */
    public static FeaturedSessionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FeaturedSessionRowBinding>inflateInternal(inflater, R.layout.layout_reception_featured_session_row, root, attachToRoot, component);
    }

    public static FeaturedSessionRowBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FeaturedSessionRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FeaturedSessionRowBinding bind(View view, Object component) {
        // The view must be the root of this layout; the mapper's result is cast to this type.
        return (FeaturedSessionRowBinding) bind(component, view, R.layout.layout_reception_featured_session_row);
    }
}

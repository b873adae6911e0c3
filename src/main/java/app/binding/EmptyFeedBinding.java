/*
 * Gives typed entry points for the feed_empty layout and holds no views. Each inflate or bind
 * overload either fills in the default DataBindingComponent or takes one as an argument. Every
 * overload ends in a ViewDataBinding call keyed by R.layout.feed_empty, so the mapper decides
 * which concrete class is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Base binding of LinearContainerBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class EmptyFeedBinding extends ViewDataBinding {
    public EmptyFeedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static EmptyFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component currently set as the default on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code feed_empty} through DataBinderMapperImpl, which builds LinearContainerBinding for it. */
    public static EmptyFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<EmptyFeedBinding>inflateInternal(inflater, R.layout.feed_empty, root, attachToRoot, component);
    }

    public static EmptyFeedBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the returned root is not added to
        // any view group.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyFeedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyFeedBinding bind(View view, Object component) {
        // Binds an already inflated view under feed_empty's layout id and casts the result down to
        // this type.
        return (EmptyFeedBinding) bind(component, view, R.layout.feed_empty);
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code layout_filter_item}: holds the views its users read.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    public final TextView filterText;

    public final View linShaped;

    public final View imgProfile;

    public FilterItemBinding(Object bindingComponent, View root, int localFieldCount, TextView filterText, View linShaped, View imgProfile) {
        super(bindingComponent, root, localFieldCount);
        this.filterText = filterText;
        this.linShaped = linShaped;
        this.imgProfile = imgProfile;
    }

    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code layout_filter_item} through DataBinderMapperImpl, which builds LayoutFilterItemBinding for it. */
    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.layout_filter_item, root, attachToRoot, component);
    }

    public static FilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FilterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilterItemBinding bind(View view, Object component) {
        return (FilterItemBinding) bind(component, view, R.layout.layout_filter_item);
    }
}

/*
 * Gives typed access to the three views of a filter list item. It offers two ways to get a binding
 * for one: inflate the layout anew, or bind a view already inflated from it. The short overloads
 * supply DataBindingUtil's default component and defer to the full ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code layout_filter_item}: holds the views its users read.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    public final TextView filterText;

    public final CustomThemeLinearLayout linShaped;

    public final ImageView imgProfile;

    /**
     * Stores the views exactly as a concrete binding passes them.
     */
    public FilterItemBinding(Object bindingComponent, View root, int localFieldCount, TextView filterText, CustomThemeLinearLayout linShaped, ImageView imgProfile) {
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

    /**
     * Inflates with no parent, so the new root is not attached and no parent layout params are
     * applied to it.
     */
    public static FilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FilterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id. The cast relies on the binding made
     * for that layout being a FilterItemBinding.
     */
    public static FilterItemBinding bind(View view, Object component) {
        return (FilterItemBinding) bind(component, view, R.layout.layout_filter_item);
    }
}

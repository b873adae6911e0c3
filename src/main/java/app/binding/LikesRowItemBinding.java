package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Base binding of ProfileHeaderBinding3: the views it passes in constructor order, kept as final fields.
 */
public abstract class LikesRowItemBinding extends ViewDataBinding {
    public LikesRowItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LikesRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code likes_row_item} through DataBinderMapperImpl, which builds ProfileItemBinding for it. */
    public static LikesRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LikesRowItemBinding>inflateInternal(inflater, R.layout.likes_row_item, root, attachToRoot, component);
    }

    public static LikesRowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LikesRowItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LikesRowItemBinding bind(View view, Object component) {
        return (LikesRowItemBinding) bind(component, view, R.layout.likes_row_item);
    }
}

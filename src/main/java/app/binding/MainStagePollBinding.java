package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code mainstage_poll}: holds the views its users read.
 */
public abstract class MainStagePollBinding extends ViewDataBinding {
    public MainStagePollBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static MainStagePollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code mainstage_poll} through DataBinderMapperImpl, which builds MainstagePollBinding for it. */
    public static MainStagePollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MainStagePollBinding>inflateInternal(inflater, R.layout.mainstage_poll, root, attachToRoot, component);
    }

    public static MainStagePollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainStagePollBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainStagePollBinding bind(View view, Object component) {
        return (MainStagePollBinding) bind(component, view, R.layout.mainstage_poll);
    }
}

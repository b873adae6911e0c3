/*
 * Declares the four views of session_list_item as public final fields and offers static inflate
 * and bind entry points. Every inflate overload ends in the four-argument one, and both bind
 * overloads end in the two-argument one; the overloads without a component pass DataBindingUtil's
 * default component. The concrete object comes from the data binding mapper, so callers hold this
 * abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code session_list_item}: holds the views its users read.
 */
public abstract class SessionListItemBinding extends ViewDataBinding {
    public final RecyclerView sessionRecyclerView;

    public final TextView sessionTimeText;

    public final TextView sessionDateText;

    public final TextView sessionCountText;

    /**
     * Subclasses pass the views in this order: the list, then the time, date and count texts.
     */
    public SessionListItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView sessionRecyclerView, TextView sessionTimeText, TextView sessionDateText, TextView sessionCountText) {
        super(bindingComponent, root, localFieldCount);
        this.sessionRecyclerView = sessionRecyclerView;
        this.sessionTimeText = sessionTimeText;
        this.sessionDateText = sessionDateText;
        this.sessionCountText = sessionCountText;
    }

    public static SessionListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code session_list_item} through DataBinderMapperImpl, which builds SessionListItemBinding2 for it. */
    public static SessionListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SessionListItemBinding>inflateInternal(inflater, R.layout.session_list_item, root, attachToRoot, component);
    }

    public static SessionListItemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SessionListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SessionListItemBinding bind(View view, Object component) {
        // The base bind creates the binding for this layout id through the mapper; the cast fixes
        // the return type.
        return (SessionListItemBinding) bind(component, view, R.layout.session_list_item);
    }
}

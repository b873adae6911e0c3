package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code leaderboard_list_item}: holds the views its users read.
 */
public abstract class LeaderboardListItemBinding extends ViewDataBinding {
    public LeaderboardListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LeaderboardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code leaderboard_list_item} through DataBinderMapperImpl, which builds LeaderboardListItemBinding2 for it. */
    public static LeaderboardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LeaderboardListItemBinding>inflateInternal(inflater, R.layout.leaderboard_list_item, root, attachToRoot, component);
    }

    public static LeaderboardListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LeaderboardListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LeaderboardListItemBinding bind(View view, Object component) {
        return (LeaderboardListItemBinding) bind(component, view, R.layout.leaderboard_list_item);
    }
}

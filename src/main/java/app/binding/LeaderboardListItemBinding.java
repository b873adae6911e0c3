/*
 * Declares the views of {@code leaderboard_list_item} as public final fields and offers static
 * inflate and bind entry points. Each entry point without a component argument fetches
 * DataBindingUtil's default component and calls the overload that takes one. Those overloads hand
 * the layout id to ViewDataBinding, which picks the concrete binding class.
 */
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
    public final com.torritra.utils.CircularImageView imgUser;

    public final com.torritra.utils.CircularImageView imgUserReception;

    public final android.widget.ImageView ivRank;

    public final android.widget.TextView tvRank;

    public final android.widget.TextView tvNo;

    public final android.widget.TextView tvReceptionRank;

    public final android.widget.TextView tvPosition;

    public final android.widget.TextView tvName;

    public final android.widget.TextView tvSubInfo;

    public final android.widget.TextView tvPoints;

    public final android.view.View bgView;

    /**
     * Stores the eleven views in the order LeaderboardListItemBinding2 passes its slots 1 to 11,
     * and checks no argument.
     */
    public LeaderboardListItemBinding(Object bindingComponent, View root, int localFieldCount, com.torritra.utils.CircularImageView imgUser, com.torritra.utils.CircularImageView imgUserReception, android.widget.ImageView ivRank, android.widget.TextView tvRank, android.widget.TextView tvNo, android.widget.TextView tvReceptionRank, android.widget.TextView tvPosition, android.widget.TextView tvName, android.widget.TextView tvSubInfo, android.widget.TextView tvPoints, android.view.View bgView) {
        super(bindingComponent, root, localFieldCount);
        this.imgUser = imgUser;
        this.imgUserReception = imgUserReception;
        this.ivRank = ivRank;
        this.tvRank = tvRank;
        this.tvNo = tvNo;
        this.tvReceptionRank = tvReceptionRank;
        this.tvPosition = tvPosition;
        this.tvName = tvName;
        this.tvSubInfo = tvSubInfo;
        this.tvPoints = tvPoints;
        this.bgView = bgView;
    }

    public static LeaderboardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Works the same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code leaderboard_list_item} through DataBinderMapperImpl, which builds LeaderboardListItemBinding2 for it. */
    public static LeaderboardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic type argument only fixes the return type; the object actually returned is
        // whatever binding the mapper builds for this layout id.
        return ViewDataBinding.<LeaderboardListItemBinding>inflateInternal(inflater, R.layout.leaderboard_list_item, root, attachToRoot, component);
    }

    public static LeaderboardListItemBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the inflated root is returned
        // unattached, with no parent to take layout parameters from.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LeaderboardListItemBinding bind(View view) {
        // Meant for a view already inflated from leaderboard_list_item, and uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LeaderboardListItemBinding bind(View view, Object component) {
        // The layout id selects the binding, so view should be the root of leaderboard_list_item
        // for the cast to hold.
        return (LeaderboardListItemBinding) bind(component, view, R.layout.leaderboard_list_item);
    }
}

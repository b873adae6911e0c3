package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding of a group of views inside a parent layout, bound by LeaderboardFragTabNameLeaderboardTextBindingImpl over that group's view.
 */
public abstract class LeaderboardFragTabNameLeaderboardTextBinding extends ViewDataBinding {
    public final CustomThemeTextView tvTabName;

    public LeaderboardFragTabNameLeaderboardTextBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTextView tvTabName) {
        super(bindingComponent, root, localFieldCount);
        this.tvTabName = tvTabName;
    }
}

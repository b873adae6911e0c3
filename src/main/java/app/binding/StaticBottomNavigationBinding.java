package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of the bottom navigation group of the main screen, bound by StaticBottomNavigationBindingImpl over that group's view.
 */
public abstract class StaticBottomNavigationBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;

    public StaticBottomNavigationBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNav) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNav = bottomNav;
    }
}

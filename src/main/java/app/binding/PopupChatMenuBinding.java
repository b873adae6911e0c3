/*
 * Holds a bottom menu's three option rows, each as a text, an icon and its layout, plus the panel
 * around them, all set once by the constructor. Every static inflate and bind entry point routes
 * through ViewDataBinding with the custom_bottom_menu layout id. The mapper therefore decides
 * which concrete binding is built. Overloads without a component use DataBindingUtil's default
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code custom_bottom_menu}: holds the views its users read.
 */
public abstract class PopupChatMenuBinding extends ViewDataBinding {
    /**
     * Each option row is three fields in the same order: text, icon, layout. The constructor takes
     * them in that order for the first, second and third rows.
     */
    public final TextView firstOptionText;

    public final ImageView firstOptionIcon;

    public final View firstOptionLayout;

    public final TextView secondOptionText;

    public final ImageView secondOptionIcon;

    public final View secondOptionLayout;

    public final TextView thirdOptionText;

    public final ImageView thirdOptionIcon;

    public final View thirdOptionLayout;

    public final View panelView;

    public PopupChatMenuBinding(Object bindingComponent, View root, int localFieldCount, TextView firstOptionText, ImageView firstOptionIcon, View firstOptionLayout, TextView secondOptionText, ImageView secondOptionIcon, View secondOptionLayout, TextView thirdOptionText, ImageView thirdOptionIcon, View thirdOptionLayout, View panelView) {
        super(bindingComponent, root, localFieldCount);
        this.firstOptionText = firstOptionText;
        this.firstOptionIcon = firstOptionIcon;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionText = secondOptionText;
        this.secondOptionIcon = secondOptionIcon;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionText = thirdOptionText;
        this.thirdOptionIcon = thirdOptionIcon;
        this.thirdOptionLayout = thirdOptionLayout;
        this.panelView = panelView;
    }

    public static PopupChatMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code custom_bottom_menu} through DataBinderMapperImpl, which builds CustomBottomMenuBinding for it. */
    public static PopupChatMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PopupChatMenuBinding>inflateInternal(inflater, R.layout.custom_bottom_menu, root, attachToRoot, component);
    }

    public static PopupChatMenuBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the menu is detached and its root layout params are not
        // applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PopupChatMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupChatMenuBinding bind(View view, Object component) {
        // For a view already inflated from custom_bottom_menu. The layout id, not the view,
        // selects the binding the mapper returns.
        return (PopupChatMenuBinding) bind(component, view, R.layout.custom_bottom_menu);
    }
}

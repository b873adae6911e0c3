/*
 * Declares the typed view handles of the engage-user row and the factory methods that create or
 * attach it. Callers use an inflate overload to build a new view tree, or bind to wrap an existing
 * one. Each overload funnels into inflateInternal or ViewDataBinding.bind with the same layout id.
 * A subclass constructor fills the nine final fields once.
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
 * Binding type of {@code item_exhibitor_central_engage_user}: holds the views its users read.
 */
public abstract class ItemWeldeTecEngageUserBinding extends ViewDataBinding {
    /**
     * Declared only as View, like nameLayout and extraView, so callers get no container-specific
     * methods without a cast.
     */
    public final View hybridLayout;

    public final ImageView hybridIcon;

    public final View nameLayout;

    public final TextView statusView;

    public final View extraView;

    public final com.torritra.theme.views.CustomThemeTextView nameView;

    public final com.torritra.theme.views.CustomThemeTextView designationView;

    public final TextView actionCountView;

    public final com.torritra.utils.CircularImageView profileImage;

    public ItemWeldeTecEngageUserBinding(Object bindingComponent, View root, int localFieldCount, View hybridLayout, ImageView hybridIcon, View nameLayout, TextView statusView, View extraView, com.torritra.theme.views.CustomThemeTextView nameView, com.torritra.theme.views.CustomThemeTextView designationView, TextView actionCountView, com.torritra.utils.CircularImageView profileImage) {
        // localFieldCount is the number of observable fields the subclass tracks; the views after
        // it are stored exactly as passed, null included.
        super(bindingComponent, root, localFieldCount);
        this.hybridLayout = hybridLayout;
        this.hybridIcon = hybridIcon;
        this.nameLayout = nameLayout;
        this.statusView = statusView;
        this.extraView = extraView;
        this.nameView = nameView;
        this.designationView = designationView;
        this.actionCountView = actionCountView;
        this.profileImage = profileImage;
    }

    public static ItemWeldeTecEngageUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code item_exhibitor_central_engage_user} through DataBinderMapperImpl, which builds ItemWeldeTecEngageUserBinding2 for it. */
    public static ItemWeldeTecEngageUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemWeldeTecEngageUserBinding>inflateInternal(inflater, R.layout.item_exhibitor_central_engage_user, root, attachToRoot, component);
    }

    public static ItemWeldeTecEngageUserBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, no parent generates LayoutParams for the root, so its
        // layout_* attributes are ignored.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWeldeTecEngageUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWeldeTecEngageUserBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast throws ClassCastException if the binding
        // produced for this layout id is not of this type.
        return (ItemWeldeTecEngageUserBinding) bind(component, view, R.layout.item_exhibitor_central_engage_user);
    }
}

/*
 * Holds the host row's views as final fields and offers static inflate and bind entry points.
 * These resolve to layout_room_moderator_join_bottom and return the mapper's binding for it. Every
 * overload without a component falls back to the default data binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Base binding of HostItemBindingImpl: the views it passes in constructor order, kept as final fields.
 */
public abstract class HostItemBinding extends ViewDataBinding {
    public final CircularImageView imgHost;

    public final CustomThemeTextView txtHostName;

    public final CustomThemeTextView nameText;

    public final android.widget.ImageView profileImage;

    public HostItemBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView imgHost, CustomThemeTextView txtHostName, android.widget.ImageView profileImage) {
        super(bindingComponent, root, localFieldCount);
        this.imgHost = imgHost;
        this.txtHostName = txtHostName;
        // nameText is the same view as txtHostName, so both names refer to one TextView; the
        // constructor has no separate argument for it.
        this.nameText = txtHostName;
        this.profileImage = profileImage;
    }

    public static HostItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code layout_room_moderator_join_bottom} through DataBinderMapperImpl, which builds HostItemBindingImpl for it. */
    public static HostItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<HostItemBinding>inflateInternal(inflater, R.layout.layout_room_moderator_join_bottom, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view tree.
     */
    public static HostItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HostItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HostItemBinding bind(View view, Object component) {
        // The cast relies on the mapper building a HostItemBinding for this layout id.
        return (HostItemBinding) bind(component, view, R.layout.layout_room_moderator_join_bottom);
    }
}

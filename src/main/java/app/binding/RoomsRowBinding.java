/*
 * Typed holder for the eight views of the reception rooms row layout. It also has static
 * factories: three inflate overloads that end in inflateInternal with that layout id, and two bind
 * overloads that attach to an already inflated view. Overloads without a component argument
 * substitute DataBindingUtil's default component, so every path builds the binding the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code layout_reception_rooms_row}: holds the views its users read.
 */
public abstract class RoomsRowBinding extends ViewDataBinding {
    public final TextView roomName;

    public final View codedIcon;

    public final View exhibitorLogoIcon;

    public final View colorContainer;

    public final TextView timeText;

    public final View container;

    public final android.widget.ImageView logoImage;

    public final android.widget.ImageView bannerImage;

    /**
     * Arguments are two TextViews, four Views and two ImageViews in a fixed order. logoImage and
     * bannerImage share a type, so swapping them would compile and silently swap the images.
     */
    public RoomsRowBinding(Object bindingComponent, View root, int localFieldCount, TextView roomName, View codedIcon, View exhibitorLogoIcon, View colorContainer, TextView timeText, View container, android.widget.ImageView logoImage, android.widget.ImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.roomName = roomName;
        this.codedIcon = codedIcon;
        this.exhibitorLogoIcon = exhibitorLogoIcon;
        this.colorContainer = colorContainer;
        this.timeText = timeText;
        this.container = container;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
    }

    public static RoomsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code layout_reception_rooms_row} through DataBinderMapperImpl, which builds LayoutReceptionRoomsRowBinding for it. */
    public static RoomsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RoomsRowBinding>inflateInternal(inflater, R.layout.layout_reception_rooms_row, root, attachToRoot, component);
    }

    public static RoomsRowBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root are not turned into layout
        // params, and the caller must add the root to a container itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RoomsRowBinding bind(View view) {
        // Looks up the binding of a row view that is already inflated, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RoomsRowBinding bind(View view, Object component) {
        // Passes the row layout id so the library builds the binding registered for it; the cast
        // expects that binding to extend this class.
        return (RoomsRowBinding) bind(component, view, R.layout.layout_reception_rooms_row);
    }
}

/*
 * Holds the views of an upcoming-session list item and offers static inflate and bind helpers for
 * layout_upcomming_session_item. The constructor takes nine views and fills thirteen fields, since
 * four fields are second names for views already passed. Every inflate overload ends in the
 * four-argument one, which asks the data binding library to inflate the layout and build the
 * binding registered for it; bind wraps an existing view the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of SessionItemBinding3: the views it passes in constructor order, kept as final fields.
 */
public abstract class UpcomingSessionItemBinding extends ViewDataBinding {
    public final CustomThemeImageView imgLocation;

    /**
     * Same view as imgLocation.
     */
    public final CustomThemeImageView layoutLocation;

    public final CustomThemeImageView imgTime;

    public final CustomThemeLinearLayout linMain;

    public final LinearLayout linSessionLocation;

    public final RecyclerView rlSpeakers;

    public final CustomThemeTextView txtSessionLocation;

    /**
     * Same view as txtSessionLocation; likewise tvSessionName and tvSessionTime below alias
     * txtSessionName and txtSessionTime.
     */
    public final CustomThemeTextView tvLocation;

    public final CustomThemeTextView txtSessionName;

    public final CustomThemeTextView tvSessionName;

    public final CustomThemeTextView txtSessionTime;

    public final CustomThemeTextView tvSessionTime;

    public final View layoutCard;

    /**
     * Argument order must match the subclass call, since views of the same type, such as the three
     * session texts, can be swapped without a compile error and would then fill the wrong fields.
     */
    public UpcomingSessionItemBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView imgLocation, CustomThemeImageView imgTime, CustomThemeLinearLayout linMain, LinearLayout linSessionLocation, RecyclerView rlSpeakers, CustomThemeTextView txtSessionLocation, CustomThemeTextView txtSessionName, CustomThemeTextView txtSessionTime, View layoutCard) {
        super(bindingComponent, root, localFieldCount);
        this.imgLocation = imgLocation;
        this.layoutLocation = imgLocation;
        this.imgTime = imgTime;
        this.linMain = linMain;
        this.linSessionLocation = linSessionLocation;
        this.rlSpeakers = rlSpeakers;
        this.txtSessionLocation = txtSessionLocation;
        this.tvLocation = txtSessionLocation;
        this.txtSessionName = txtSessionName;
        this.tvSessionName = txtSessionName;
        this.txtSessionTime = txtSessionTime;
        this.tvSessionTime = txtSessionTime;
        this.layoutCard = layoutCard;
    }

    /**
     * Uses the library's default binding component.
     */
    public static UpcomingSessionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code layout_upcomming_session_item} through DataBinderMapperImpl, which builds SessionItemBinding3 for it. */
    public static UpcomingSessionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<UpcomingSessionItemBinding>inflateInternal(inflater, R.layout.layout_upcomming_session_item, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root is not attached to any
     * view group.
     */
    public static UpcomingSessionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static UpcomingSessionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpcomingSessionItemBinding bind(View view, Object component) {
        // Passes the layout id so the library can build the binding registered for this layout
        // over the given view.
        return (UpcomingSessionItemBinding) bind(component, view, R.layout.layout_upcomming_session_item);
    }
}

/*
 * Typed holder for the session list item layout. The constructor takes eighteen views and exposes
 * them through twenty-seven public final fields, because nine fields are second names for views
 * already stored. Static inflate overloads all end in inflateInternal with
 * session_inner_list_item, and the bind overloads attach to an already inflated view. Where no
 * component is given, DataBindingUtil's default component is filled in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of SessionBannerBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class SessionBannerBaseBinding extends ViewDataBinding {
    public final FrameLayout frmSessionCountDown;

    public final CustomThemeImageView imgLocation;

    public final ImageView imgSession;

    public final CustomThemeImageView imgTime;

    public final LinearLayout linMain;

    public final LinearLayout linSessionLocation;

    public final LinearLayout linSessionTime;

    public final LinearLayout linShaped;

    public final LinearLayout lnSpeaker;

    public final CustomThemeRelativeLayout relSessionBanner;

    public final RecyclerView rlSpeakers;

    public final TextView tvSessionDateBanner;

    public final CustomThemeTextView tvSessionTimeStartEnd;

    public final CustomThemeTextView tvSessionTitle;

    public final TextView txtSessionLive;

    public final CustomThemeTextView txtSessionLocation;

    public final CustomThemeTextView txtSessionTimer;

    /**
     * Not a separate view: it is assigned from the txtSessionTimer argument, so both fields hold
     * the same text view.
     */
    public final CustomThemeTextView layoutTimer;

    public final CustomThemeTextView txtSessionTimerHeading;

    /** The same views under the names the session list adapter uses. */
    public final CustomThemeTextView txtSessionTitle;
    /**
     * Same object as linSessionLocation.
     */
    public final LinearLayout layoutLocation;
    /**
     * Same object as tvSessionDateBanner.
     */
    public final TextView txtSessionDate;
    /**
     * Same object as tvSessionTimeStartEnd.
     */
    public final CustomThemeTextView txtSessionTime;
    /**
     * Same object as rlSpeakers.
     */
    public final RecyclerView rvSpeakers;
    /**
     * Same object as lnSpeaker.
     */
    public final LinearLayout layoutSpeakers;
    /**
     * Same object as relSessionBanner.
     */
    public final CustomThemeRelativeLayout layoutSessionCard;
    // The shaped strip under the banner, which the list never fills (AgendaAdapter2 hides it).
    public final LinearLayout viewSessionExtra;

    /**
     * Eighteen view arguments in a fixed order. Several share a type, such as the themed text
     * views for title, time, location, timer and timer heading, so a reordered call compiles but
     * binds the wrong views, and the wrong aliases with them.
     */
    public SessionBannerBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frmSessionCountDown, CustomThemeImageView imgLocation, ImageView imgSession, CustomThemeImageView imgTime, LinearLayout linMain, LinearLayout linSessionLocation, LinearLayout linSessionTime, LinearLayout linShaped, LinearLayout lnSpeaker, CustomThemeRelativeLayout relSessionBanner, RecyclerView rlSpeakers, TextView tvSessionDateBanner, CustomThemeTextView tvSessionTimeStartEnd, CustomThemeTextView tvSessionTitle, TextView txtSessionLive, CustomThemeTextView txtSessionLocation, CustomThemeTextView txtSessionTimer, CustomThemeTextView txtSessionTimerHeading) {
        super(bindingComponent, root, localFieldCount);
        this.frmSessionCountDown = frmSessionCountDown;
        this.imgLocation = imgLocation;
        this.imgSession = imgSession;
        this.imgTime = imgTime;
        this.linMain = linMain;
        this.linSessionLocation = linSessionLocation;
        this.linSessionTime = linSessionTime;
        this.linShaped = linShaped;
        this.lnSpeaker = lnSpeaker;
        this.relSessionBanner = relSessionBanner;
        this.rlSpeakers = rlSpeakers;
        this.tvSessionDateBanner = tvSessionDateBanner;
        this.tvSessionTimeStartEnd = tvSessionTimeStartEnd;
        this.tvSessionTitle = tvSessionTitle;
        this.txtSessionLive = txtSessionLive;
        this.txtSessionLocation = txtSessionLocation;
        this.txtSessionTimer = txtSessionTimer;
        // Each alias copies an argument, not a field, so these assignments do not depend on their
        // order relative to the primary ones.
        this.layoutTimer = txtSessionTimer;
        this.txtSessionTimerHeading = txtSessionTimerHeading;
        this.txtSessionTitle = tvSessionTitle;
        this.layoutLocation = linSessionLocation;
        this.txtSessionDate = tvSessionDateBanner;
        this.txtSessionTime = tvSessionTimeStartEnd;
        this.rvSpeakers = rlSpeakers;
        this.layoutSpeakers = lnSpeaker;
        this.layoutSessionCard = relSessionBanner;
        this.viewSessionExtra = linShaped;
    }

    public static SessionBannerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code session_inner_list_item} through DataBinderMapperImpl, which builds SessionBannerBinding for it. */
    public static SessionBannerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects which binding the mapper creates; the generic call returns it
        // typed as this class.
        return ViewDataBinding.<SessionBannerBaseBinding>inflateInternal(inflater, R.layout.session_inner_list_item, root, attachToRoot, component);
    }

    public static SessionBannerBaseBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container, and layout_ attributes on the root are not applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SessionBannerBaseBinding bind(View view) {
        // Uses the default component; the two-argument overload does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SessionBannerBaseBinding bind(View view, Object component) {
        // The cast expects the binding registered for session_inner_list_item to extend this
        // class.
        return (SessionBannerBaseBinding) bind(component, view, R.layout.session_inner_list_item);
    }
}

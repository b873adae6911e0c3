/*
 * Declares the views of the schedule-meeting bottom sheet as public final fields and takes them
 * all through one constructor. That constructor passes the component, root and local field count
 * to ViewDataBinding, then stores each argument unchanged. The concrete binding resolves the views
 * and calls this constructor in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class FragmentMyScheduleMeetingBottmSheetBinding extends ViewDataBinding {
    /**
     * Several views, this one included, are typed only as View, so callers must cast them before
     * using widget-specific methods.
     */
    public final View relNotch;

    public final TextView txtTitle;

    public final View btnJoin;

    public final TextView txtTime;

    public final TextView txtDate;

    public final TextView txtName;

    /**
     * Typed as the theme library's text view, unlike the plain TextView fields.
     */
    public final com.torritra.theme.views.CustomThemeTextView txtDesignation;

    public final View imgUserProfile;

    public final TextView txtJoin;

    public final View layoutGuideToVenue;

    public final com.torritra.theme.views.CustomThemeTextView txtVenue;

    public final View btnAccept;

    public final View btnDecline;

    public final TextView statusCta;

    public final TextView txtGuideToVenue;

    public final View tvHour;

    public final View tvMin;

    public final View tvSecond;

    public final TextView txtAttendanceLabel;

    public final View infoLayout;

    public final View coverImage;

    public FragmentMyScheduleMeetingBottmSheetBinding(Object bindingComponent, View root, int localFieldCount, View relNotch, TextView txtTitle, View btnJoin, TextView txtTime, TextView txtDate, TextView txtName, com.torritra.theme.views.CustomThemeTextView txtDesignation, View imgUserProfile, TextView txtJoin, View layoutGuideToVenue, com.torritra.theme.views.CustomThemeTextView txtVenue, View btnAccept, View btnDecline, TextView statusCta, TextView txtGuideToVenue, View tvHour, View tvMin, View tvSecond, TextView txtAttendanceLabel, View infoLayout, View coverImage) {
        // localFieldCount sizes the observed-field tracking in ViewDataBinding; the concrete
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        // Each field is final, so each must be assigned here exactly once; only which argument
        // goes to which field matters, not the order of the assignments.
        this.relNotch = relNotch;
        this.txtTitle = txtTitle;
        this.btnJoin = btnJoin;
        this.txtTime = txtTime;
        this.txtDate = txtDate;
        this.txtName = txtName;
        this.txtDesignation = txtDesignation;
        this.imgUserProfile = imgUserProfile;
        this.txtJoin = txtJoin;
        this.layoutGuideToVenue = layoutGuideToVenue;
        this.txtVenue = txtVenue;
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.statusCta = statusCta;
        this.txtGuideToVenue = txtGuideToVenue;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvSecond = tvSecond;
        this.txtAttendanceLabel = txtAttendanceLabel;
        this.infoLayout = infoLayout;
        this.coverImage = coverImage;
    }
}

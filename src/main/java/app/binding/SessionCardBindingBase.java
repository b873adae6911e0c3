/*
 * Abstract base for the session card binding. A subclass constructor hands in seventeen views,
 * among them the card itself, its banner and date containers, a speakers RecyclerView and several
 * themed text and image views. This class keeps them as public final fields for callers. There are
 * eighteen fields because the count-down frame is also stored under a second name. It has no
 * inflate or bind helpers and no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of SessionCardBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class SessionCardBindingBase extends ViewDataBinding {
    public final FrameLayout frmSessionCountDown;

    /**
     * Not a constructor argument: it is set from frmSessionCountDown, so it is the same
     * FrameLayout.
     */
    public final FrameLayout layoutSessionStatus;

    public final CustomThemeImageView imgLocation;

    public final ImageView imgSession;

    public final CustomThemeImageView imgTime;

    public final LinearLayout linSessionLocation;

    public final LinearLayout linShaped;

    public final CustomThemeRelativeLayout relSessionBanner;

    public final RecyclerView rlSpeakers;

    public final RelativeLayout rldate;

    public final CustomThemeCardView sessionCard;

    public final CustomThemeTextView tvMeetingDate;

    public final CustomThemeTextView tvSessionTimeStartEnd;

    public final CustomThemeTextView tvSessionTitle;

    public final TextView txtSessionLive;

    public final CustomThemeTextView txtSessionLocation;

    public final CustomThemeTextView txtSessionTimer;

    public final CustomThemeTextView txtSessionTimerHeading;

    /**
     * Argument order differs from field order, since layoutSessionStatus has no parameter, so a
     * subclass must follow this parameter list. tvMeetingDate, tvSessionTimeStartEnd and
     * tvSessionTitle are all themed text views and would still compile if swapped.
     */
    public SessionCardBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frmSessionCountDown, CustomThemeImageView imgLocation, ImageView imgSession, CustomThemeImageView imgTime, LinearLayout linSessionLocation, LinearLayout linShaped, CustomThemeRelativeLayout relSessionBanner, RecyclerView rlSpeakers, RelativeLayout rldate, CustomThemeCardView sessionCard, CustomThemeTextView tvMeetingDate, CustomThemeTextView tvSessionTimeStartEnd, CustomThemeTextView tvSessionTitle, TextView txtSessionLive, CustomThemeTextView txtSessionLocation, CustomThemeTextView txtSessionTimer, CustomThemeTextView txtSessionTimerHeading) {
        super(bindingComponent, root, localFieldCount);
        this.frmSessionCountDown = frmSessionCountDown;
        // Visibility or content set through layoutSessionStatus therefore changes the count-down
        // frame itself.
        this.layoutSessionStatus = frmSessionCountDown;
        this.imgLocation = imgLocation;
        this.imgSession = imgSession;
        this.imgTime = imgTime;
        this.linSessionLocation = linSessionLocation;
        this.linShaped = linShaped;
        this.relSessionBanner = relSessionBanner;
        this.rlSpeakers = rlSpeakers;
        this.rldate = rldate;
        this.sessionCard = sessionCard;
        this.tvMeetingDate = tvMeetingDate;
        this.tvSessionTimeStartEnd = tvSessionTimeStartEnd;
        this.tvSessionTitle = tvSessionTitle;
        this.txtSessionLive = txtSessionLive;
        this.txtSessionLocation = txtSessionLocation;
        this.txtSessionTimer = txtSessionTimer;
        this.txtSessionTimerHeading = txtSessionTimerHeading;
    }
}

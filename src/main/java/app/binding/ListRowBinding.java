/*
 * Holds the ten views of a notification row, which a concrete subclass finds and passes in, so
 * callers can read them as typed fields. The constructor only stores each argument in the field of
 * the same name after the superclass setup and does no lookup or checking.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_notification_item_list}: holds the views its users read.
 */
public abstract class ListRowBinding extends ViewDataBinding {
    public final TextView notificationText;

    public final View unreadIndicator;

    public final View ctaLayout;

    public final TextView firstCtaText;

    public final TextView secondCtaText;

    public final ImageView profileImage;

    public final ImageView organiserIcon;

    public final View firstCtaButton;

    public final View secondCtaButton;

    public final TextView notificationTime;

    /**
     * Several parameters share a type with their neighbour (the two CTA texts, the two images, the
     * two CTA buttons), so swapped arguments still compile but wire the wrong views.
     */
    public ListRowBinding(Object bindingComponent, View root, int localFieldCount, TextView notificationText, View unreadIndicator, View ctaLayout, TextView firstCtaText, TextView secondCtaText, ImageView profileImage, ImageView organiserIcon, View firstCtaButton, View secondCtaButton, TextView notificationTime) {
        super(bindingComponent, root, localFieldCount);
        this.notificationText = notificationText;
        this.unreadIndicator = unreadIndicator;
        this.ctaLayout = ctaLayout;
        this.firstCtaText = firstCtaText;
        this.secondCtaText = secondCtaText;
        this.profileImage = profileImage;
        this.organiserIcon = organiserIcon;
        this.firstCtaButton = firstCtaButton;
        this.secondCtaButton = secondCtaButton;
        this.notificationTime = notificationTime;
    }
}

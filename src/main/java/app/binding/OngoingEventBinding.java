/*
 * Keeps the views of an ongoing-event list entry as final fields: name, address and time labels, a
 * container and a banner image. The subclass constructor sets each one once, after it has located
 * the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code item_ongoing_event}: holds the views its users read.
 */
public abstract class OngoingEventBinding extends ViewDataBinding {
    public final TextView eventName;

    public final TextView eventAddress;

    public final TextView eventTime;

    public final View container;

    public final ImageView bannerImage;

    public OngoingEventBinding(Object bindingComponent, View root, int localFieldCount, TextView eventName, TextView eventAddress, TextView eventTime, View container, ImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.eventName = eventName;
        this.eventAddress = eventAddress;
        this.eventTime = eventTime;
        this.container = container;
        this.bannerImage = bannerImage;
    }
}

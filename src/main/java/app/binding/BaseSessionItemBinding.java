/*
 * Keeps nine views, each typed only as View and set once from the constructor, for subclasses to
 * pass in.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of EventItemBinding, LoungeCardBinding, SessionItemBinding2: the views it passes in constructor order, kept as final fields.
 */
public abstract class BaseSessionItemBinding extends ViewDataBinding {
    public final View rootView;

    public final View ivEventLogo;

    public final View ivEventLogoText;

    public final View ivEventToCalender;

    public final View labelBarrier;

    public final View tvEventDate;

    public final View tvEventLocation;

    public final View tvEventTitle;

    public final View tvNameLogo;

    /**
     * Parameters follow field order one for one. Because all share the type View, a swapped pair
     * still compiles. A caller must cast a field, such as tvEventTitle to TextView, before using
     * its methods, and the cast fails at run time if the view is another kind.
     */
    public BaseSessionItemBinding(Object bindingComponent, View root, int localFieldCount, View rootView, View ivEventLogo, View ivEventLogoText, View ivEventToCalender, View labelBarrier, View tvEventDate, View tvEventLocation, View tvEventTitle, View tvNameLogo) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.ivEventLogo = ivEventLogo;
        this.ivEventLogoText = ivEventLogoText;
        this.ivEventToCalender = ivEventToCalender;
        this.labelBarrier = labelBarrier;
        this.tvEventDate = tvEventDate;
        this.tvEventLocation = tvEventLocation;
        this.tvEventTitle = tvEventTitle;
        this.tvNameLogo = tvNameLogo;
    }
}

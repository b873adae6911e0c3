/*
 * Holds the views of an event logo card: the card, its constraint-layout root, the logo image, a
 * barrier and two text views, each fixed in the constructor. Several views are exposed under more
 * than one name. Each alias points at the same object as its first name.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of EventLogoBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class AbstractEventLogoBinding extends ViewDataBinding {
    public final CustomThemeCardView cardLogo;

    public final CustomThemeConstraintLayout rootView;

    /**
     * container and rootLayout both alias rootView, so a layout change made through any of the
     * three reaches the one root layout.
     */
    public final CustomThemeConstraintLayout container;

    public final CustomThemeConstraintLayout rootLayout;

    public final CustomThemeImageView ivEventLogo;

    /**
     * eventLogo aliases ivEventLogo. eventLogoText and eventName below likewise alias
     * tvEventLogoText and tvEventName.
     */
    public final CustomThemeImageView eventLogo;

    public final Barrier labelBarrier;

    public final CustomThemeTextView tvEventLogoText;

    public final CustomThemeTextView eventLogoText;

    public final CustomThemeTextView tvEventName;

    public final CustomThemeTextView eventName;

    /**
     * labelBarrier is passed between the logo image and the two texts, so arguments must follow
     * this order. The two CustomThemeTextView parameters sit side by side, and swapping them would
     * compile but bind the wrong text.
     */
    public AbstractEventLogoBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeCardView cardLogo, CustomThemeConstraintLayout rootView, CustomThemeImageView ivEventLogo, Barrier labelBarrier, CustomThemeTextView tvEventLogoText, CustomThemeTextView tvEventName) {
        super(bindingComponent, root, localFieldCount);
        this.cardLogo = cardLogo;
        this.rootView = rootView;
        this.container = rootView;
        this.rootLayout = rootView;
        this.ivEventLogo = ivEventLogo;
        this.eventLogo = ivEventLogo;
        this.labelBarrier = labelBarrier;
        this.tvEventLogoText = tvEventLogoText;
        this.eventLogoText = tvEventLogoText;
        this.tvEventName = tvEventName;
        this.eventName = tvEventName;
    }
}

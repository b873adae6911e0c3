/*
 * Stores the banner image and the root layout of the event banner as final fields, each under more
 * than one name. The constructor takes two views and writes each into several fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Base binding of EventBannerBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class EventBannerBaseBinding extends ViewDataBinding {
    /**
     * This field, image and bannerImage all hold the same view object.
     */
    public final ImageView imgEventBanner;

    public final ImageView image;

    public final ImageView bannerImage;

    public final CustomThemeLinearLayout rootView;

    public final CustomThemeLinearLayout rootLayout;

    public EventBannerBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgEventBanner, CustomThemeLinearLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.imgEventBanner = imgEventBanner;
        // These are aliases, not copies, so a change made through one name shows through the
        // others.
        this.image = imgEventBanner;
        this.bannerImage = imgEventBanner;
        // rootView and rootLayout both refer to the one layout passed in.
        this.rootView = rootView;
        this.rootLayout = rootView;
    }
}

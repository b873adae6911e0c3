package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by QualaRioBannerBindingImpl over that group's view.
 */
public abstract class QualaRioBannerBinding extends ViewDataBinding {
    public final View viewpagersponsoredBanner;

    public QualaRioBannerBinding(Object bindingComponent, View root, int localFieldCount, View viewpagersponsoredBanner) {
        super(bindingComponent, root, localFieldCount);
        this.viewpagersponsoredBanner = viewpagersponsoredBanner;
    }
}

/*
 * Injection entry point that the product video base casts its component to.
 */
package app.injection;

import com.torritra.ui.activity.weldetec.ProductVideoActivity;

public interface ProductVideoActivityInjector {
    void injectProductVideoActivity(ProductVideoActivity activity);
}

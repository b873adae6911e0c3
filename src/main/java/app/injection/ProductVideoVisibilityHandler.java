/*
 * Runnable with two behaviors on the product video screen, picked by the variant. Variant 0 hides
 * a visible overlay and plays the activity's fade-out animation on it. Variant 1 and every other
 * value hide the progress bar and error view and show the content. Every branch reads
 * activity.binding again before each view access and throws UninitializedPropertyAccessException
 * if it is still unset.
 */
package app.injection;

import android.view.View;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;

import app.binding.ProductVideoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProductVideoVisibilityHandler implements Runnable {
    // selects which of the merged callbacks runs
    public final int variant;
    /**
     * Supplies both the binding and fadeOutAnimation, and is null-checked only when run executes.
     */
    public final ProductVideoActivity activity;

    public ProductVideoVisibilityHandler(ProductVideoActivity productVideoActivity, int i) {
        this.variant = i;
        this.activity = productVideoActivity;
    }

    /**
     * Must run on the main thread after binding is assigned, since it changes views and starts an
     * animation.
     */
    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                int i = ProductVideoActivity.index;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ProductVideoBinding productVideoBinding = null;
                ProductVideoBinding productVideoBinding2 = this.activity.binding;
                if (productVideoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding2 = null;
                }
                // An overlay that is already GONE or INVISIBLE is left as it
                // is, and no animation starts.
                if (productVideoBinding2.overlayView.getVisibility() == 0) {
                    ProductVideoBinding productVideoBinding3 = this.activity.binding;
                    if (productVideoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        productVideoBinding3 = null;
                    }
                    productVideoBinding3.overlayView.setVisibility(View.GONE);
                    // binding is fetched again here rather than reused from the visibility check,
                    // so the overlay hidden and animated is the one on the binding current at that
                    // moment.
                    ProductVideoBinding productVideoBinding4 = this.activity.binding;
                    if (productVideoBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        productVideoBinding = productVideoBinding4;
                    }
                    // fadeOutAnimation is read from the activity at run time, so the animation the
                    // activity holds then is the one played. Running this handler twice on a
                    // visible overlay plays it once, since the second run finds the overlay
                    // already GONE.
                    productVideoBinding.overlayView.startAnimation(this.activity.fadeOutAnimation);
                    return;
                }
                return;
            case 1:
                // Variant 1 does not touch the overlay. It only switches progress and error off
                // and content on.
                int index = ProductVideoActivity.index;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ProductVideoBinding productVideoBinding5 = this.activity.binding;
                ProductVideoBinding productVideoBinding6 = null;
                if (productVideoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding5 = null;
                }
                // Progress and error leave the layout before content is set to View.VISIBLE,
                // View.VISIBLE.
                productVideoBinding5.progressBar.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding7 = this.activity.binding;
                if (productVideoBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding7 = null;
                }
                productVideoBinding7.errorView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding8 = this.activity.binding;
                // Content is shown last, so a throw from any earlier lookup leaves content in its
                // previous state.
                if (productVideoBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    productVideoBinding6 = productVideoBinding8;
                }
                productVideoBinding6.contentView.setVisibility(View.VISIBLE);
                return;
            // Any variant other than 0 and 1 repeats variant 1's steps.
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ProductVideoBinding productVideoBinding9 = this.activity.binding;
                ProductVideoBinding productVideoBinding10 = null;
                if (productVideoBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding9 = null;
                }
                productVideoBinding9.progressBar.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding11 = this.activity.binding;
                if (productVideoBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding11 = null;
                }
                productVideoBinding11.errorView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding12 = this.activity.binding;
                if (productVideoBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    productVideoBinding10 = productVideoBinding12;
                }
                // After this branch, content is the only one of the three views left visible, and
                // the overlay is not touched.
                productVideoBinding10.contentView.setVisibility(View.VISIBLE);
                return;
        }
    }
}

/*
 * Runnable that reveals the product video content by hiding the progress bar and error view, then
 * making the content view visible. Both variants, 0 and any other value, run those steps in that
 * order and read activity.binding afresh before each one.
 */
package app.injection;

import android.view.View;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;

import app.binding.ProductVideoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProductVideoShowHandler implements Runnable {
    // selects which of the merged callbacks runs
    public final int variant;
    /**
     * Read only inside run, where its null check happens. A null activity is reported when the
     * handler runs, not when it is built.
     */
    public final ProductVideoActivity activity;

    public ProductVideoShowHandler(ProductVideoActivity productVideoActivity, int i) {
        this.variant = i;
        this.activity = productVideoActivity;
    }

    /**
     * Needs the activity's binding to be assigned first, otherwise the first lookup throws
     * UninitializedPropertyAccessException before any view is changed. Because it changes views,
     * it has to run on the main thread.
     */
    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                int i = ProductVideoActivity.index;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ProductVideoBinding productVideoBinding = this.activity.binding;
                ProductVideoBinding productVideoBinding2 = null;
                if (productVideoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding = null;
                }
                // Content is shown only after progress and
                // error are removed from the layout.
                productVideoBinding.progressBar.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding3 = this.activity.binding;
                if (productVideoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding3 = null;
                }
                productVideoBinding3.errorView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding4 = this.activity.binding;
                // If binding became null between lookups, this check throws before content is
                // shown, leaving progress and error already hidden.
                if (productVideoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    productVideoBinding2 = productVideoBinding4;
                }
                productVideoBinding2.contentView.setVisibility(View.VISIBLE);
                return;
            // Default covers every variant except 0 and repeats its steps exactly.
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ProductVideoBinding productVideoBinding5 = this.activity.binding;
                ProductVideoBinding productVideoBinding6 = null;
                if (productVideoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding5 = null;
                }
                productVideoBinding5.progressBar.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding7 = this.activity.binding;
                if (productVideoBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding7 = null;
                }
                productVideoBinding7.errorView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding8 = this.activity.binding;
                if (productVideoBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    productVideoBinding6 = productVideoBinding8;
                }
                // Ends in the same state as case 0: of the three views, only content is visible.
                productVideoBinding6.contentView.setVisibility(View.VISIBLE);
                return;
        }
    }
}

/*
 * Runnable that switches the product video screen from loading or error to its content view. Every
 * variant (0, 1 and any other value) runs the same three steps on the activity's binding: hide the
 * progress bar, hide the error view, then show the content view. Each step rereads
 * activity.binding, so the handler sees the binding as it is when run, not when constructed.
 */
package app.injection;

import android.view.View;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;

import app.binding.ProductVideoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProductVideoClickHandler implements Runnable {
    // selects which of the merged callbacks runs
    public final int variant;
    /**
     * Activity whose binding is read on each run. It is null-checked only inside run, so a null
     * here fails when the handler executes.
     */
    public final ProductVideoActivity activity;

    /**
     * Any int is accepted. 0, 1 and all other values lead to branches with the same effect.
     */
    public ProductVideoClickHandler(ProductVideoActivity productVideoActivity, int i) {
        this.variant = i;
        this.activity = productVideoActivity;
    }

    /**
     * Must run after the activity has assigned binding. While binding is still null, the first
     * access throws UninitializedPropertyAccessException and no view changes. It also touches
     * views, so it belongs on the main thread, as Android views require.
     */
    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                int i = ProductVideoActivity.index;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ProductVideoBinding productVideoBinding = this.activity.binding;
                ProductVideoBinding productVideoBinding2 = null;
                // The Kotlin helper throws, so execution continues past this check only with a
                // non-null binding.
                if (productVideoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding = null;
                }
                // Gone, so the progress bar gives up its layout space instead of only
                // turning invisible.
                productVideoBinding.progressBar.setVisibility(View.GONE);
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
                    productVideoBinding2 = productVideoBinding12;
                }
                // Content appears only after both progress and error are gone,
                // so no two of these states show at once.
                productVideoBinding2.contentView.setVisibility(View.VISIBLE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ProductVideoBinding productVideoBinding3 = this.activity.binding;
                ProductVideoBinding productVideoBinding4 = null;
                // Each of the three lookups repeats the uninitialized check, since binding is read
                // anew from the activity field every time.
                if (productVideoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding3 = null;
                }
                productVideoBinding3.progressBar.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding5 = this.activity.binding;
                if (productVideoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding5 = null;
                }
                productVideoBinding5.errorView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding6 = this.activity.binding;
                if (productVideoBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    productVideoBinding4 = productVideoBinding6;
                }
                productVideoBinding4.contentView.setVisibility(View.VISIBLE);
                return;
            default:
                // Every variant other than 0 and 1 lands here and does the same as those two.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ProductVideoBinding productVideoBinding7 = this.activity.binding;
                ProductVideoBinding productVideoBinding8 = null;
                if (productVideoBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding7 = null;
                }
                productVideoBinding7.progressBar.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding9 = this.activity.binding;
                if (productVideoBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    productVideoBinding9 = null;
                }
                productVideoBinding9.errorView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding10 = this.activity.binding;
                if (productVideoBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    productVideoBinding8 = productVideoBinding10;
                }
                // Content ends VISIBLE even if it was already showing. setVisibility with the
                // current value leaves the view as it is.
                productVideoBinding8.contentView.setVisibility(View.VISIBLE);
                return;
        }
    }
}

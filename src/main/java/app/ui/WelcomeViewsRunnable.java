/*
 * Runnable that hides a video screen's second web view and loading progress and then shows its
 * controls layout. All three branches make the same changes in the same order, and types other
 * than 0 and 1 take the default branch. Only type 0 also reads BranoTecActivity.INIT_MARKER. Each
 * change rereads the binding from the activity and throws if it is unset, and the runnable has to
 * run on the thread that owns the views.
 */
package app.ui;

import android.view.View;
import com.torritra.ui.activity.BranoTecActivity;

import app.binding.VideoPlayerBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeViewsRunnable implements Runnable {
   public final int type;
   /**
    * The screen whose binding is changed; the runnable holds it as long as the runnable itself is
    * kept.
    */
   public final BranoTecActivity activity;

   public WelcomeViewsRunnable(BranoTecActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            BranoTecActivity activity = this.activity;
            int initMarker = BranoTecActivity.INIT_MARKER;
            // Throws when the activity is null, with this$0 as the parameter name in the message.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            VideoPlayerBinding2 binding = activity.binding;
            if (binding == null) {
               // Always throws for an unset binding; the throw null after it only ends the block
               // for Java's flow rules.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Gone, so the view takes no layout space.
            binding.secondWebView.setVisibility(View.GONE);
            // Reread rather than reused, so each change checks the binding again.
            VideoPlayerBinding2 binding1 = activity.binding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding1.loadingProgress.setVisibility(View.GONE);
            VideoPlayerBinding2 binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The controls become visible only after both other views are gone.
            binding2.controlsLayout.setVisibility(View.VISIBLE);
            break;
         }
         // Same steps as case 0 without the marker read.
         case 1: {
            BranoTecActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            VideoPlayerBinding2 binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.secondWebView.setVisibility(View.GONE);
            VideoPlayerBinding2 binding1 = activity.binding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding1.loadingProgress.setVisibility(View.GONE);
            VideoPlayerBinding2 binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding2.controlsLayout.setVisibility(View.VISIBLE);
            break;
         }
         // Any type other than 0 and 1 lands here with the same view changes.
         default: {
            BranoTecActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            VideoPlayerBinding2 binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.secondWebView.setVisibility(View.GONE);
            VideoPlayerBinding2 binding1 = activity.binding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding1.loadingProgress.setVisibility(View.GONE);
            VideoPlayerBinding2 binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding2.controlsLayout.setVisibility(View.VISIBLE);
         }
      }

   }
}

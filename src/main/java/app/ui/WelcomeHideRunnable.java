/*
 * Runnable that hides a video screen's second web view and loading progress and then shows its
 * controls layout. It rereads the activity's binding before each change and throws if the binding
 * is unset. Both branches make the same changes; type 0 also reads BranoTecActivity.INIT_MARKER.
 * It has to run on the thread that owns the views.
 */
package app.ui;

import android.view.View;
import com.torritra.ui.activity.BranoTecActivity;

import app.binding.VideoPlayerBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeHideRunnable implements Runnable {
   /**
    * 0 picks the first branch and any other value the default, with the same view changes either
    * way.
    */
   public final int type;
   public final BranoTecActivity activity;

   public WelcomeHideRunnable(BranoTecActivity activity, int type) {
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
               // This helper always throws, so the throw null after it is never reached.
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
            // Shown last, after the web view and progress indicator are gone.
            binding2.controlsLayout.setVisibility(View.VISIBLE);
            return;
         }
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
            return;
         }
      }
   }
}

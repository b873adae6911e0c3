/*
 * Runnable over a video screen's binding whose action is chosen by an integer type. Type 0 hides a
 * visible overlay and plays the activity's hide animation on it. Type 1 and every other value hide
 * the second web view and loading progress and show the controls layout. Each use rereads the
 * binding from the activity and throws if it is unset, and the view changes have to run on the
 * thread that owns the views.
 */
package app.ui;

import android.view.View;
import com.torritra.ui.activity.BranoTecActivity;

import app.binding.VideoPlayerBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeAnimationRunnable implements Runnable {
   /**
    * 0 selects the overlay branch; 1 and any other value take the controls branches, which make
    * the same changes.
    */
   public final int type;
   public final BranoTecActivity activity;

   public WelcomeAnimationRunnable(BranoTecActivity activity, int type) {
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
               // This helper always throws for an unset binding, so the throw null that follows is
               // never reached; it only ends the block for Java's flow rules.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Hides the overlay with an animation only while it is visible.
            if (binding.overlayView.getVisibility() == 0) {
               // The binding is reread from the activity before each use, and every read has its
               // own unset check.
               VideoPlayerBinding2 binding1 = activity.binding;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Visibility becomes GONE before startAnimation is called with the activity's
               // hideAnimation.
               binding1.overlayView.setVisibility(View.GONE);
               VideoPlayerBinding2 binding2 = activity.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding2.overlayView.startAnimation(activity.hideAnimation);
            }
            break;
         }
         // Makes the same three view changes as the default branch; only this case also reads
         // BranoTecActivity.INIT_MARKER.
         case 1: {
            BranoTecActivity activity = this.activity;
            int initMarker = BranoTecActivity.INIT_MARKER;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            VideoPlayerBinding2 binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The controls end up shown.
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
         // Reached by every type other than 0 and 1.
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

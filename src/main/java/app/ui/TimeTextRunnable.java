/*
 * Runnable that, when run, copies the current element of a shared Ref.ObjectRef into a TextView.
 * The text shows whatever was stored in the ref at run time rather than at construction. Because
 * it changes a view, it has to run on the thread that owns that view.
 */
package app.ui;

import android.widget.TextView;

import com.torritra.ui.activity.BranoTecActivity;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Shows time.element in textView. The type only changes which activity's marker is read.
 */
public final class TimeTextRunnable implements Runnable {
   /**
    * Any value other than 0, 1 or 2 selects the default branch.
    */
   public final int type;
   public final TextView textView;
   /**
    * Shared holder whose element must be a CharSequence or null when run, or the cast throws
    * ClassCastException.
    */
   public final Ref.ObjectRef time;

   public TimeTextRunnable(TextView textView, Ref.ObjectRef time, int type) {
      this.type = type;
      this.textView = textView;
      this.time = time;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            TextView textView = this.textView;
            Ref.ObjectRef time = this.time;
            int initMarker = BranoTecActivity.INIT_MARKER;
            // Throws when the view is null, with $textView as the parameter name in the message.
            Intrinsics.checkNotNullParameter(textView, "$textView");
            Intrinsics.checkNotNullParameter(time, "$time");
            textView.setText((CharSequence) time.element);
            break;
         }
         case 1: {
            TextView textView = this.textView;
            Ref.ObjectRef time = this.time;
            int initMarker = ProductVideoActivity.INIT_MARKER;
            Intrinsics.checkNotNullParameter(textView, "$textView");
            Intrinsics.checkNotNullParameter(time, "$time");
            textView.setText((CharSequence) time.element);
            break;
         }
         case 2: {
            TextView textView = this.textView;
            Ref.ObjectRef time = this.time;
            int initMarker = SessionDetailActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(textView, "$textView");
            Intrinsics.checkNotNullParameter(time, "$time");
            textView.setText((CharSequence) time.element);
            break;
         }
         // Unlike types 0 to 2, only time is passed to Intrinsics.checkNotNullParameter here.
         default: {
            TextView textView = this.textView;
            Ref.ObjectRef time = this.time;
            // A null textView passes this point and fails at setText with a plain
            // NullPointerException.
            Intrinsics.checkNotNullParameter(time, "$time");
            textView.setText((CharSequence) time.element);
         }
      }

   }
}

package app.ui;

import android.widget.TextView;

import com.torritra.ui.activity.BranoTecActivity;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import wi.q_2;

import u8.e_2;

/**
 * Shows time.h in textView. The type only changes which activity's marker is read.
 */
public final class TimeTextRunnable implements Runnable {
   public final int type;
   public final TextView textView;
   public final q_2 time;

   public TimeTextRunnable(TextView textView, q_2 time, int type) {
      this.type = type;
      this.textView = textView;
      this.time = time;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            TextView textView = this.textView;
            q_2 time = this.time;
            int initMarker = BranoTecActivity.INIT_MARKER;
            e_2.g(textView, "$textView");
            e_2.g(time, "$time");
            // h is read when run executes, not when the runnable is built, so later changes to it
            // appear. A non-CharSequence h throws ClassCastException.
            textView.setText((CharSequence) time.h);
            break;
         }
         case 1: {
            TextView textView = this.textView;
            q_2 time = this.time;
            int initMarker = ProductVideoActivity.INIT_MARKER;
            e_2.g(textView, "$textView");
            e_2.g(time, "$time");
            textView.setText((CharSequence) time.h);
            break;
         }
         case 2: {
            TextView textView = this.textView;
            q_2 time = this.time;
            int initMarker = SessionDetailActivity.INIT_MARKER;
            e_2.g(textView, "$textView");
            e_2.g(time, "$time");
            textView.setText((CharSequence) time.h);
            break;
         }
         // Unlike types 0 to 2, only time is passed to e_2.g here.
         default: {
            TextView textView = this.textView;
            q_2 time = this.time;
            e_2.g(time, "$time");
            textView.setText((CharSequence) time.h);
         }
      }

   }
}

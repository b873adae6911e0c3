/*
 * LiveData observer whose work is picked by an integer type fixed at construction, with one shared
 * instance for each of types 0 to 5. Each change casts the incoming value to the class its type
 * expects, so an instance must only observe data of that class. Type 5 has no case of its own and
 * takes the default branch, as would any other number.
 */
package app.ui;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.fragments.ContestInfoBottomSheet;

import app.lounge2.SessionPollFragment;
import app.lounge2.ReceptionFragment;
import androidx.lifecycle.Observer;

public final class NavigationObserver implements Observer {
   /**
    * Callers share these instances instead of constructing new ones; each holds a distinct type.
    */
   public static final NavigationObserver qualaRioObserver = new NavigationObserver(0);
   public static final NavigationObserver mainObserver = new NavigationObserver(1);
   public static final NavigationObserver sessionObserver = new NavigationObserver(2);
   public static final NavigationObserver sponsorObserver = new NavigationObserver(3);
   public static final NavigationObserver weldeTecObserver = new NavigationObserver(4);
   /**
    * Type 5 falls to the default branch, so this instance expects CommonResponse values.
    */
   public static final NavigationObserver profileObserver = new NavigationObserver(5);
   public final int type;

   public NavigationObserver(int type) {
      this.type = type;
   }

   // Most branches only cast the value and touch a static field of the owning class.
   @Override
   public final void onChanged(Object value) {
      // Type 0 expects a QualaRioAnalyticsRequest and types 1 to 4 an Error. A value of another
      // class throws ClassCastException at the cast.
      switch (this.type) {
         case 0: {
            // A null value passes the cast, so branches 0 to 4 finish without throwing on null.
            QualaRioAnalyticsRequest request = (QualaRioAnalyticsRequest) value;
            int initMarker = BaseBindingActivity.INIT_MARKER;
            break;
         }
         case 1: {
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
            int initMarker = MainActivity.INIT_MARKER;
            break;
         }
         case 2: {
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
            int initMarker = SessionDetailActivity.INITIAL_STATE;
            break;
         }
         case 3: {
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
            int initMarker = ContestInfoBottomSheet.INIT_MARKER;
            break;
         }
         case 4: {
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
            int initMarker = ReceptionFragment.INIT_MARKER;
            break;
         }
         default: {
            CommonResponse response = (CommonResponse) value;
            SessionPollFragment.Companion companion = SessionPollFragment.Companion;
            // The error is read and dropped; a null response throws NullPointerException here, but
            // a null error does not.
            response.getError();
            break;
         }
      }

   }
}

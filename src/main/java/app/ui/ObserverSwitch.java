/*
 * LiveData observer whose behaviour is picked by an integer type fixed at construction, with one
 * shared instance for each of types 0 to 6. Each change casts the value to the class its type
 * expects. Type 6 has no case of its own and takes the default branch, which expects WebSettings.
 * Only type 2 looks inside the value, checking that a present error carries a message.
 */
package app.ui;

import com.torritra.models.analytics.AnalyticsRequest;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.profile.WebSettings;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.fragments.PeopleProfileBottomSheetFragment;

import app.lounge2.PeopleFragment;
import app.lounge2.ReceptionFragment;

import app.profile.GeneralSettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ObserverSwitch implements Observer {
   /**
    * Shared instances, each with a distinct type, so callers reuse them instead of constructing
    * more.
    */
   public static final ObserverSwitch analyticsObserver = new ObserverSwitch(0);
   public static final ObserverSwitch errorObserver = new ObserverSwitch(1);
   public static final ObserverSwitch commonResponseObserver = new ObserverSwitch(2);
   public static final ObserverSwitch exhibitorObserver = new ObserverSwitch(3);
   public static final ObserverSwitch eventObserver = new ObserverSwitch(4);
   public static final ObserverSwitch streamObserver = new ObserverSwitch(5);
   /**
    * Type 6 reaches the default branch, so this instance must observe WebSettings values.
    */
   public static final ObserverSwitch webSettingsObserver = new ObserverSwitch(6);
   public final int type;

   public ObserverSwitch(int type) {
      this.type = type;
   }

   // Most branches only cast the value and touch a static field of the owning class.
   @Override
   public final void onChanged(Object value) {
      switch (this.type) {
         case 0: {
            AnalyticsRequest request = (AnalyticsRequest) value;
            int initMarker = BaseBindingActivity.INIT_MARKER;
            break;
         }
         case 1: {
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
            int initMarker = LoginActivity.INIT_MARKER;
            break;
         }
         case 2: {
            // A null response passes the cast but throws NullPointerException at the getError call
            // below.
            CommonResponse response = (CommonResponse) value;
            int initMarker = SessionDetailActivity.INITIAL_STATE;
            // A response without an error skips the call, so only a non-null error's message
            // reaches Intrinsics.checkNotNull.
            if (response.getError() != null) {
               // An error whose message is null makes this throw; a non-null message is checked
               // and then dropped.
               Intrinsics.checkNotNull(response.getError().getMessage());
            }
            break;
         }
         case 3: {
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
            // Unlike the other cases, this one reads the fragment's companion object rather than
            // an INIT_MARKER field.
            PeopleProfileBottomSheetFragment.Companion instance = PeopleProfileBottomSheetFragment.Companion;
            break;
         }
         case 4: {
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
            int initMarker = PeopleFragment.INIT_MARKER;
            break;
         }
         case 5: {
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
            int initMarker = ReceptionFragment.INIT_MARKER;
            break;
         }
         default: {
            // Reached by type 6 and any number outside 0 to 5; a value of another class throws
            // ClassCastException here.
            WebSettings settings = (WebSettings) value;
            int initMarker = GeneralSettingsFragment.INIT_MARKER;
            break;
         }
      }

   }
}

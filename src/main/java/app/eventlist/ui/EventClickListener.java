/*
 * Forwards a click on an event row to the adapter's click listener. It passes the event at the
 * stored position together with a ClickType chosen by action. The adapter, position and action are
 * fixed when the listener is built, and the event list is read from the adapter only when the
 * click arrives.
 */
package app.eventlist.ui;

import android.view.View;

import com.torritra.models.event_list.EventListItem;
import com.torritra.ui.adapters.event_list.AllEventsAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventClickListener implements View.OnClickListener {
   // 0 adds the event to the calendar, anything else navigates to it
   public final int action;
   public final AllEventsAdapter adapter;
   public final int position;

   /**
    * position is used only at click time, so it must still be a valid index into the adapter's
    * list then, or get throws.
    */
   public EventClickListener(AllEventsAdapter adapter, int position, int action) {
      this.action = action;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      switch (action) {
         case 0:
            {
               AllEventsAdapter adapter = this.adapter;
               int position = this.position;
               Intrinsics.checkNotNullParameter(adapter, "this$0");
               List<EventListItem> events = adapter.getEvents();
               // A null list, or a null entry at the position, ends the click silently without
               // calling the listener.
               if (events != null) {
                  EventListItem event = events.get(position);
                  if (event != null) {
                     adapter.getClickListener().invoke(event, AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER);
                  }
               }
               return;
            }
         default:
            {
               AllEventsAdapter adapter = this.adapter;
               int position = this.position;
               Intrinsics.checkNotNullParameter(adapter, "this$0");
               List<EventListItem> events = adapter.getEvents();
               if (events != null) {
                  EventListItem event = events.get(position);
                  if (event != null) {
                     adapter.getClickListener().invoke(event, AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT);
                  }
               }
               return;
            }
      }
   }
}

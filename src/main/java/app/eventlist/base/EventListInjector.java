/*
 * Injection entry point that fills an EventListActivity's dependencies; DataBindingHiltActivity
 * calls it from onCreate.
 */
package app.eventlist.base;

import com.torritra.ui.activity.event_list.EventListActivity;

public interface EventListInjector {
    void inject(EventListActivity activity);
}

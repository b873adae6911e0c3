/*
 * Injection target that the session detail base activity casts its generated component to, so it
 * can inject the concrete screen.
 */
package app.session2;

import com.torritra.ui.activity.session.SessionDetailActivity;

public interface ActivityInjector {
    void inject(SessionDetailActivity sessionDetailActivity);
}

package app.ui;

import com.torritra.ui.activity.ContestNavigationActivity;

/**
 * ContestBaseActivity casts its component to this in onCreate.
 */
public interface ContestNavigationActivityInjector {
    void injectContestNavigationActivity(ContestNavigationActivity contestNavigationActivity);
}

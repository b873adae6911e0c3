package app.ui;

import com.torritra.ui.activity.FullVideoActivity;

/**
 * FullVideoBaseActivity casts its component to this in onCreate.
 */
public interface FullVideoActivityInjector {
    void injectFullVideoActivity(FullVideoActivity fullVideoActivity);
}

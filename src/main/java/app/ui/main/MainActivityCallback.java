package app.ui.main;

import com.torritra.ui.activity.main.MainActivity;

/**
 * Callback that receives the main activity.
 */
public interface MainActivityCallback {

    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    void onMainActivityReady(MainActivity mainActivity);
}

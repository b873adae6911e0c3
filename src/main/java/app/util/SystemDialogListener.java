/*
 * Callbacks HomeKeyWatcher invokes for the home and recent-apps reasons.
 */
package app.util;

public interface SystemDialogListener {
    void onRecentAppsPressed();
    void onHomeKeyPressed();
}

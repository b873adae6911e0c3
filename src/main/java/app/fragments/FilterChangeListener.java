/*
 * Single-method callback that receives a ScheduleMeetingSheet instance through onFilterChanged.
 */
package app.fragments;

public interface FilterChangeListener {
    void onFilterChanged(ScheduleMeetingSheet scheduleMeetingSheet);
}

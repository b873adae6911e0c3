/*
 * Declares the injection entry point that HiltFragmentAlt calls for MyScheduleSessionFragment.
 */
package app.hilt;

public interface ActivityInjector {
    void injectActivity(MyScheduleSessionFragment myScheduleSessionFragment);
}

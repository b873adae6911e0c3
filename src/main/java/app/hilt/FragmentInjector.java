/*
 * Declares the injection entry point that HiltFragment calls for MyScheduleMeetingsFragment.
 */
package app.hilt;

public interface FragmentInjector {
    void injectFragment(MyScheduleMeetingsFragment myScheduleMeetingsFragment);
}

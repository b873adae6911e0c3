/*
 * Declares a callback whose single method receives a HappeningNowFragment.
 */
package app.lounge2;

public interface ResultCallback2 {
    void onResult(HappeningNowFragment happeningNowFragment);
}

/*
 * Single-method hook that receives a HappeningNowFragment2 to register it.
 */
package app.lounge2;

public interface ResultRegistrar {
    void registerResult(HappeningNowFragment2 happeningNowFragment2);
}

/*
 * Single-method hook that receives a FilterFragment to register it.
 */
package app.lounge2;

public interface ListenerRegistrar {
    void registerListener(FilterFragment filterFragment);
}

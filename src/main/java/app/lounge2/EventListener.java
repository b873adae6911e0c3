/*
 * Single-method callback that receives a LiveRoomFragment instance.
 */
package app.lounge2;

public interface EventListener {
    void onEvent(LiveRoomFragment liveRoomFragment);
}

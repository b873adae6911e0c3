/*
 * Single-method callback that receives a RoomsFragment instance.
 */
package app.lounge2;

public interface SelectionListener {
    void onSelected(RoomsFragment roomsFragment);
}

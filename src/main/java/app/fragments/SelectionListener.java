/*
 * Single-method callback interface that receives a RoomSheet instance.
 */
package app.fragments;

public interface SelectionListener {
    void onSelected(RoomSheet roomSheet);
}

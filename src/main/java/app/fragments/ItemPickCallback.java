/*
 * Single-method callback interface that is handed a PickedItem.
 */
package app.fragments;

public interface ItemPickCallback {
    void onItemPicked(PickedItem pickedItem);
}

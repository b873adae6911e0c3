/*
 * Single-method callback that receives a LikesBottomSheet instance through onItemChanged.
 */
package app.fragments;

public interface ItemChangeListener {
    void onItemChanged(LikesBottomSheet likesBottomSheet);
}

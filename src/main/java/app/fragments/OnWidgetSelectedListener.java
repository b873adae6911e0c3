/*
 * Single-method callback interface that receives a LikesBottomSheetFragment instance.
 */
package app.fragments;

public interface OnWidgetSelectedListener {
    void onItemSelected(LikesBottomSheetFragment likesBottomSheetFragment);
}

package app.fragments;

/**
 * Single-method callback that hands a BlockDialogFragment to whoever implements it.
 */
public interface ItemSelectListener {
    void onItemSelected(BlockDialogFragment blockDialogFragment);
}

/*
 * Single-method callback that receives a NotesBottomSheetDialog instance through onResult.
 */
package app.fragments;

public interface ResultListener {
    void onResult(NotesBottomSheetDialog notesBottomSheetDialog);
}

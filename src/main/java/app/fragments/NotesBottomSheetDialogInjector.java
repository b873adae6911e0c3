package app.fragments;

/**
 * HiltBaseFragment casts its component to this when it first attaches.
 */
public interface NotesBottomSheetDialogInjector {
    void inject(NotesBottomSheetDialog notesBottomSheetDialog);
}

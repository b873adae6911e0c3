package app.profile;

/**
 * NotesFragmentBase casts its component to this when it first attaches.
 */
public interface NotesFragmentInjector {
    void injectNotesFragment(NotesFragment notesFragment);
}

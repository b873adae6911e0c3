package app.profile;

/**
 * FileAndDocumentsFragmentBase casts its component to this when it first attaches.
 */
public interface FileAndDocumentsFragmentInjector {
    void injectFileAndDocumentsFragment(FileAndDocumentsFragment fileAndDocumentsFragment);
}

/*
 * Injects dependencies into a FileAndDocumentsFragment through its single method.
 */
package app.profile;

public interface FragmentInjectorG {
    void  injectFilesFragment( FileAndDocumentsFragment fragment);
}

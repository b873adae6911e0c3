/*
 * Declares the injection hook for a FullScreenImageDialog, taking it as its argument.
 */
package app.profile;

public interface FragmentInjectorC {
    void injectFullScreenImageDialog( FullScreenImageDialog fragment);
}

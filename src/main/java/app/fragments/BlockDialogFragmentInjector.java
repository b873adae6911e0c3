package app.fragments;

/**
 * HiltBlockDialogFragment casts its component to this when it first attaches.
 */
public interface BlockDialogFragmentInjector {
    void inject(BlockDialogFragment blockDialogFragment);
}

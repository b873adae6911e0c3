package app.fragments;

/**
 * HiltBaseFragmentB casts its component to this when it first attaches.
 */
public interface LoungeJoinDialogInjector {
    void injectLoungeJoinDialog(LoungeJoinDialog loungeJoinDialog);
}

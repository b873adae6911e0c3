package app.profile;

/**
 * HiltBottomSheetBase casts its component to this when it first attaches.
 */
public interface FullScreenImageDialogInjector {
    void injectFullScreenImageDialog(FullScreenImageDialog fullScreenImageDialog);
}

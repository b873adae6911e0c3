package app.fragments;

/**
 * HiltBottomSheetFragment casts its component to this when it first attaches.
 */
public interface BottomSheetFragmentInjector {
    void inject(BottomSheetFragment bottomSheetFragment);
}

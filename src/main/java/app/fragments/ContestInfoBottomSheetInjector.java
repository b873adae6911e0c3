package app.fragments;

/**
 * HiltBaseFragmentV casts its component to this when it first attaches.
 */
public interface ContestInfoBottomSheetInjector {
    void inject(ContestInfoBottomSheet contestInfoBottomSheet);
}

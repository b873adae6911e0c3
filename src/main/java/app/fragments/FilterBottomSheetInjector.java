package app.fragments;

/**
 * HiltFilterBottomSheetFragment casts its component to this when it first attaches.
 */
public interface FilterBottomSheetInjector {
    void injectFilterBottomSheet(FilterBottomSheetFragment filterBottomSheetFragment);
}

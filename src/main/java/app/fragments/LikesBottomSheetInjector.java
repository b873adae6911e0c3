package app.fragments;

/**
 * HiltBaseFragmentA casts its component to this when it first attaches.
 */
public interface LikesBottomSheetInjector {
    void injectLikesBottomSheet(LikesBottomSheet likesBottomSheet);
}

package app.fragments;

/**
 * HiltBaseFragmentA casts its component to this when it first attaches.
 */
public interface FragmentComponent {
    void injectFragmentInjector(LikesBottomSheet likesBottomSheet);
}

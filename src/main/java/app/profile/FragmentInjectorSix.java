package app.profile;

/**
 * HiltFragmentBaseK casts its component to this when it first attaches.
 */
public interface FragmentInjectorSix {
    void injectFragmentSix(BookmarksFragment bookmarksFragment);
}

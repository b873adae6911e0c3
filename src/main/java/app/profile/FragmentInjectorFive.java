package app.profile;

/**
 * HiltFragmentBaseJ casts its component to this when it first attaches.
 */
public interface FragmentInjectorFive {
    void injectFragmentFive(BookmarksTabFragment bookmarksTabFragment);
}

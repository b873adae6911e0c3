package app.feed.ui;

/**
 * BaseFeedFragment casts its component to this when it first attaches.
 */
public interface FeedsFragmentInjector {
    void inject(FeedsFragment feedsFragment);
}

/*
 * Declares one callback through which an implementer receives the FeedsFragment.
 */
package app.feed.ui;

public interface FeedHost {
    void attachHost(FeedsFragment feedsFragment);
}

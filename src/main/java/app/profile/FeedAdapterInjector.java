/*
 * Cast target for FeedAdapterBase's component; injects dependencies into a FeedAdapter.
 */
package app.profile;

public interface FeedAdapterInjector
  {
    void injectFeedAdapter(FeedAdapter feed_adapter);
  }

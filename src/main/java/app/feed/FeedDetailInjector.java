/*
 * Contract BaseFeedDetailActivity.onCreate calls to inject a FeedDetailActivity.
 */
package app.feed;

import com.torritra.ui.activity.feed.FeedDetailActivity;

public interface FeedDetailInjector {
    void inject(FeedDetailActivity activity);
}

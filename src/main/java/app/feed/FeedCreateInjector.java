/*
 * Contract BaseFeedCreateActivity.onCreate calls to inject a FeedCreateActivity.
 */
package app.feed;

import com.torritra.ui.activity.feed.FeedCreateActivity;

public interface FeedCreateInjector {
    void inject(FeedCreateActivity activity);
}

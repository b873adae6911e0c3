package app.videocall.events;

import android.view.ViewTreeObserver;

import com.torritra.ui.activity.videocall.VideoCallActivity;

/**
 * Sets up the room tabs once the tab layout has been laid out, then stops listening.
 */
public final class RoomTabsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoCallActivity activity;

    public RoomTabsLayoutListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.getBinding().mainVideo.layoutTabs.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.setupTabs();
    }
}

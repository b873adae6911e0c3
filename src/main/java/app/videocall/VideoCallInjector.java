package app.videocall;

import com.torritra.ui.activity.videocall.VideoCallActivity;

/**
 * VideoCallBaseActivity casts its generated component to this type and calls inject before
 * super.onCreate.
 */
public interface VideoCallInjector {
    void inject(VideoCallActivity videoCallActivity);
}

/*
 * Declares a single callback method that receives the video call activity.
 */
package app.videocall.events;

import com.torritra.ui.activity.videocall.VideoCallActivity;

public interface VideoCallListener {

    void onVideoCallEvent(VideoCallActivity activity);
}

// Plain stand-in for the Agora RTC SDK (its engine needs a native library that does not load on the JVM): no video and no network;
// it keeps the local flags and reports joining and leaving a channel to the event handler.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;

public class RtcEngine {
    private static RtcEngine instance;
    private static int nextUid = 1;

    private final IRtcEngineEventHandler handler;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private String channel;
    private int localUid;
    private boolean videoEnabled;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean previewing;
    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private VideoCanvas localCanvas;
    private IVideoSource videoSource;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    /**
     * Nothing is ever reported, so onAudioVolumeIndication is never called, unlike the SDK, which
     * reports speakers at the given interval.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    /** Joins at once: the handler learns the local uid for the account, then the join itself. */
    public int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
        channel = channelName;
        // Uids come from one static counter starting at 1 that is shared across create calls and
        // never reused, whereas the SDK assigns the uid itself.
        localUid = nextUid++;
        // Both callbacks run synchronously on the caller's thread before this method returns,
        // whereas the SDK delivers them later on its own callback thread.
        if (handler != null) {
            handler.onLocalUserRegistered(localUid, userAccount);
            handler.onJoinChannelSuccess(channelName, localUid, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        channel = null;
        remoteCanvases.clear();
        if (handler != null) handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas != null) remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    /** Frames pushed by a custom source are taken and dropped: nothing is sent anywhere. */
    public int setVideoSource(IVideoSource source) {
        if (videoSource != null) videoSource.onDispose();
        videoSource = source;
        if (source != null) {
            source.onInitialize(new IVideoFrameConsumer() {
                @Override
                public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestampMs, float[] matrix) {
                }
            });
            source.onStart();
        }
        return 0;
    }
}

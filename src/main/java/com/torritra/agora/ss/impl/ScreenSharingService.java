package com.torritra.agora.ss.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.torritra.di.Store;

import app.agora.screenshare.ScreenEngineEventHandler;
import app.agora.screenshare.ScreenFrameConsumer;
import app.video.FrameSinkBase;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;

/**
 * Shares the screen into a call as a user of its own: a second engine joins the call's channel
 * under the sharing account ("<user>_share_screen"), with no audio, and sends the captured frames
 * through its video source. Clients bind to it, register an IStateCallback for errors and token
 * expiry, and hand the captured frames to getFrameSink().
 */
public class ScreenSharingService extends Service {

    /** The engine's end of the custom video source: the consumer it gives is kept here. */
    public static final class ScreenVideoSource implements IVideoSource {
        public IVideoFrameConsumer consumer;

        @Override
        public boolean onInitialize(IVideoFrameConsumer consumer) {
            this.consumer = consumer;
            return true;
        }

        @Override
        public boolean onStart() {
            return true;
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDispose() {
            this.consumer = null;
        }

        @Override
        public int getBufferType() {
            // Texture frames
            return 3;
        }
    }

    /** What a bound client calls. */
    public final class ShareBinder extends Binder {

        public void registerCallback(IStateCallback callback) {
            callbacks.register(callback);
        }

        public void unregisterCallback(IStateCallback callback) {
            callbacks.unregister(callback);
        }

        public void startShare(String token, String channel, String account) {
            ScreenSharingService.this.startShare(token, channel, account);
        }

        public void stopShare() {
            ScreenSharingService.this.stopShare();
        }

        public FrameSinkBase getFrameSink() {
            return frameSink;
        }
    }

    public final RemoteCallbackList<IStateCallback> callbacks = new RemoteCallbackList<>();
    public RtcEngine rtcEngine;
    public final ScreenVideoSource videoSource = new ScreenVideoSource();
    public final FrameSinkBase frameSink = new ScreenFrameConsumer(this);

    @Override
    public IBinder onBind(Intent intent) {
        return new ShareBinder();
    }

    public void startShare(String token, String channel, String account) {
        if (rtcEngine != null) return;
        rtcEngine = RtcEngine.create(getApplicationContext(), Store.agoraAppId, new ScreenEngineEventHandler(this));
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION);
        rtcEngine.enableVideo();
        rtcEngine.setVideoSource(videoSource);
        rtcEngine.muteLocalAudioStream(true);
        rtcEngine.joinChannelWithUserAccount(token, channel, account);
    }

    public void stopShare() {
        if (rtcEngine == null) return;
        rtcEngine.leaveChannel();
        rtcEngine.setVideoSource(null);
        RtcEngine.destroy();
        rtcEngine = null;
    }

    @Override
    public void onDestroy() {
        stopShare();
        callbacks.kill();
        super.onDestroy();
    }
}

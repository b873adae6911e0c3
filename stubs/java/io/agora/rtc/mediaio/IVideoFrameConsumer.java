// Plain stand-in for the Agora RTC SDK: the consumer a custom video source pushes its frames to.
package io.agora.rtc.mediaio;

public interface IVideoFrameConsumer {
    void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestampMs, float[] matrix);
}

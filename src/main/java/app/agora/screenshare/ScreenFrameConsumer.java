/*
 * Feeds texture frames from a frame sink into the screen-sharing service's video source and drops
 * them while the service has no RTC engine; release does nothing.
 */
package app.agora.screenshare;

import com.torritra.agora.ss.impl.ScreenSharingService;

import app.video.TextureFrame;
import app.video.FrameSinkBase;


public class ScreenFrameConsumer extends FrameSinkBase {

  public final ScreenSharingService service;

  public ScreenFrameConsumer(ScreenSharingService service) {
    this.service = service;
  }

  @Override
  public void deliverFrame(Object o) {
    // The cast throws ClassCastException unless the frame is a TextureFrame.
    TextureFrame bufferFrame = (TextureFrame) o;
    // Frames that arrive while rtcEngine is null are dropped silently and are not queued for
    // later.
    if (this.service.rtcEngine == null) return;
    // Rotation 0 is passed, and the frame's own size, timestamp and matrix go through unchanged.
    this.service.videoSource.consumer.consumeTextureFrame(bufferFrame.textureId, 11, bufferFrame.size.width, bufferFrame.size.height, 0, bufferFrame.timestamp, bufferFrame.matrix);
  }

  @Override
  public void release(Object o) {
  }

}

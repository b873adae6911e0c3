package app.video;

/**
 * Receives the frames of a capture source: each frame is delivered, then released once the sink
 * is done with it.
 */
public abstract class FrameSinkBase {

    public abstract void deliverFrame(Object frame);

    public abstract void release(Object frame);
}

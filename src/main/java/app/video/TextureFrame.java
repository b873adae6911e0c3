package app.video;

/**
 * One captured frame held as an OpenGL texture: the texture id, its size, its time stamp in
 * milliseconds and its transform matrix.
 */
public final class TextureFrame {

    /** Width and height of a frame in pixels. */
    public static final class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public final int textureId;
    public final Size size;
    public final long timestamp;
    public final float[] matrix;

    public TextureFrame(int textureId, Size size, long timestamp, float[] matrix) {
        this.textureId = textureId;
        this.size = size;
        this.timestamp = timestamp;
        this.matrix = matrix;
    }
}

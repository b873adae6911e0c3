/*
 * An OutputStream that keeps no bytes and only adds up, in the public long count, how many were
 * written to it; both modes count the same way.
 */
package proto.encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

  public final int mode;
  public long count = 0;

  public CountingOutputStream(int mode) {
    this.mode = mode;
    if (mode != 1) {
      count = 0;
    }
  }

  @Override
  public void write(int b) {
    switch (mode) {
      case 0:
        count++;
        return;
      default:
        count++;
        return;
    }
  }

  @Override
  public void write(byte[] bytes) {
    switch (mode) {
      case 0:
        count += bytes.length;
        return;
      default:
        count += bytes.length;
        return;
    }
  }

  @Override
  public void write(byte[] bytes, int offset, int length) {
    switch (mode) {
      case 0:
        // Rejects bad ranges with IndexOutOfBoundsException; the (offset + length) < 0 test
        // catches int overflow, as offset 1 with length Integer.MAX_VALUE wraps negative.
        if (offset < 0 || offset > bytes.length || length < 0 || (offset + length) > bytes.length || (offset + length) < 0) {
          throw new IndexOutOfBoundsException();
        } else {
          count += length;
          return;
        }
      default:
        if (offset < 0 || offset > bytes.length || length < 0 || (offset + length) > bytes.length || (offset + length) < 0) {
          throw new IndexOutOfBoundsException();
        } else {
          count += length;
          return;
        }
    }
  }
}

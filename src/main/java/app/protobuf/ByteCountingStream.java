/*
 * OutputStream that discards all bytes and only counts them, so ProtobufWriter can measure a
 * nested message before writing its length.
 */
package app.protobuf;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
  public long byteCount = 0;

  @Override
  public final void write(int i) {
    byteCount += 1;
  }

  @Override
  public final void write(byte[] b) {
    byteCount += b.length;
  }

  @Override
  public final void write(byte[] b, int off, int len) {
    // Throws if off, len, the room left or off+len is negative; for example, length 4, off 3, len
    // 2 throws.
    if ((off | len | (b.length - (len + off)) | (off + len)) < 0) {
      throw new IndexOutOfBoundsException();
    }
    byteCount += len;
  }
}

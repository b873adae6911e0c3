/*
 * Holds the state of one Data Matrix encoding pass: the message as ISO-8859-1 characters, the
 * codewords written so far, a read position, a count of trailing characters to skip, and the
 * symbol size picked for the current codeword count. Encoders read through currentChar and
 * position, append to codewords, and call updateSymbolInfo so the symbol grows with the output.
 * newEncoding starts at -1 and is set by an encoder to name the mode to switch to.
 */
package datamatrix.encoder;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {

  public final StringBuilder codewords;
  public final String message;
  public SymbolShapeHint shapeHint;
  public Dimension minShape;
  public Dimension maxShape;
  public SymbolInfo symbolInfo;
  public int position;
  public int skipCount;
  public int newEncoding;

  public EncoderContext(String msg) {
    // getBytes turns characters outside ISO-8859-1 into '?'
    byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(bytes.length);
    int length = bytes.length;
    for (int i = 0; i < length; i++) {
      char c = (char) (bytes[i] & 0xff);
      // Unmappable characters come back as '?', so a '?' byte where the input did not have '?'
      // means the message cannot be encoded and is rejected.
      if (c == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException(
            "Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(c);
    }

    this.message = sb.toString();
    this.shapeHint = SymbolShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    this.newEncoding = -1;
  }

  public int codewordCount() {
    return this.codewords.length();
  }

  public char currentChar() {
    return this.message.charAt(this.position);
  }

  /**
   * The last skipCount characters are not counted as input; with a 10-char message, skipCount 2
   * and position 5, this gives 3.
   */
  public int remainingChars() {
    return this.message.length() - this.skipCount - this.position;
  }

  public boolean hasMoreChars() {
    return this.position < this.message.length() - this.skipCount;
  }

  public void updateSymbolInfo() {
    this.ensureSymbolInfo(this.codewordCount());
  }

  /**
   * The symbol is looked up again only when there is none yet or len exceeds its data capacity, so
   * it only grows; with capacity 3 and len 5 a new lookup runs.
   */
  public void ensureSymbolInfo(int len) {
    SymbolInfo symbolSizeInfo = this.symbolInfo;
    if (symbolSizeInfo == null || len > symbolSizeInfo.getDataCapacity()) {
      this.symbolInfo = SymbolInfo.lookup(len,
          this.shapeHint,
          this.minShape,
          this.maxShape,
          true);
    }
  }

}

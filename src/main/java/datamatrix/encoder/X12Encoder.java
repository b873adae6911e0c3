/*
 * Encodes characters in X12 mode on top of C40Encoder's triplet writing. encode turns each
 * character into one value from 0 to 39 and writes a triplet for every three values, then asks
 * lookAheadTest whether mode 3 is still best; if not, it sets newEncoding to 0 and stops.
 * handleEOD then moves the position back over the values not yet written and decides whether to
 * append the 0xFE codeword.
 */
package datamatrix.encoder;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import com.google.zxing.datamatrix.encoder.C40Encoder;

public final class X12Encoder extends C40Encoder {

  public X12Encoder() {
    super(8);
  }

  @Override
  public void encode(EncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMoreChars()) {
      char c = context.currentChar();
      // The position moves before lookAheadTest, so the look-ahead starts after the character just
      // buffered.
      context.position++;
      encodeChar(c, buffer);

      int count = buffer.length();
      // After each full triplet, mode 0 is chosen and the loop ends unless lookAheadTest returns 3, this
      // encoder's own mode.
      if (count % 3 == 0) {
        C40Encoder.writeNextTriplet(context, buffer);

        int newMode = HighLevelEncoder.lookAheadTest(context.message, context.position, 3);
        if (newMode != 3) {
          context.newEncoding = 0;
          break;
        }
      }
    }
    handleEOD(context, buffer);
  }

  @Override
  public int encodeChar(char c, StringBuilder sb) {
    // X12 values: CR, '*', '>', space, then digits and upper-case letters
    switch (c) {
      case 13 -> sb.append('\0');
      case '*' -> sb.append((char) 1);
      case '>' -> sb.append((char) 2);
      case ' ' -> sb.append((char) 3);
      default -> {
        if (c >= '0' && c <= '9') {
          // Digits map to 4..13 and letters to 14..39; for example '9' gives 13 and 'A' gives 14.
          sb.append((char) (c - 48 + 4));
        } else if (c >= 'A' && c <= 'Z') {
          sb.append((char) (c - 65 + 14));
        } else {
          HighLevelEncoder.illegalCharacter(c);
        }
      }
    }
    // Every accepted character adds exactly one value.
    return 1;
  }

  @Override
  public void handleEOD(EncoderContext context, StringBuilder buffer) {
    context.updateSymbolInfo();
    int available = context.symbolInfo.getDataCapacity() - context.codewordCount();
    int count = buffer.length();
    // Values still in the buffer are not written here; moving the position back lets the next mode
    // read those characters again.
    context.position -= count;
    // 0xFE is left out only when the remaining characters and the free capacity are both 0 or both
    // 1; for example, 1 character and 1 free codeword append nothing.
    if (context.remainingChars() > 1
        || available > 1
        || context.remainingChars() != available) {
      context.codewords.append('\u00fe');
    }
    if (context.newEncoding < 0) {
      context.newEncoding = 0;
    }
  }

  @Override
  public int getEncodingMode() {
    return 3;
  }

}

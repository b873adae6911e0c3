/*
 * Turns raw bytes, decimal digit strings and other text into base-900 values written as chars into
 * a StringBuilder. encodeText maps each character to a value below 30 under one of four sub-modes,
 * packs two values into each output char, and returns its final sub-mode so the next run can
 * continue from it. The static block builds the decode lookups before any method runs.
 */
package codec.text;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextCodec {

  public static final byte[] upperTable = {};
  public static final byte[] lowerTable = {};
  /**
   * Indexed by char code 0–127; -1 marks a character that has no value in that table.
   */
  public static final byte[] upperDecode = new byte[128];
  public static final byte[] lowerDecode = new byte[128];

  public static final Charset LATIN_1 = StandardCharsets.ISO_8859_1;

  static {
    int i;
    Arrays.fill(upperDecode, (byte) -1);
    for (i = 0; i < upperTable.length; i++) {
      byte b = upperTable[i];
      if (b > 0) {
        // Inverts the table: an entry value b at index i sets decode[b] = i, while entries of zero
        // or below are skipped and stay -1.
        upperDecode[b] = (byte) i;
      }
    }
    Arrays.fill(lowerDecode, (byte) -1);
    for (i = 0; i < lowerTable.length; i++) {
      byte b = lowerTable[i];
      if (b > 0) {
        lowerDecode[b] = (byte) i;
      }
    }
  }

  public static void appendLatchedBytes(byte[] bytes, int start, int count, int mode, StringBuilder sb) {
    int pos;
    char[] chars;
    // Seven bytes, for example, take the 901 lead char, then one group of five values, then one
    // raw byte.
    if (count == 1 && mode == 0) {
      sb.append((char) 913);
    } else if (count % 6 == 0) {
      sb.append((char) 924);
    } else {
      sb.append((char) 901);
    }
    int k;
    if (count >= 6) {
      chars = new char[5];
      pos = start;
      // Six bytes at a time become five base-900 values.
      while (((start + count) - pos) >= 6) {
        // 48 bits fit in five base-900 digits, since 900^5 is about 5.9e14 and 2^48 about 2.8e14;
        // & 255 reads each byte as unsigned.
        long value = 0;
        for (k = 0; k < 6; k++) {
          value = (value << 8) + ((long) (bytes[pos + k] & 255));
        }
        for (k = 0; k < 5; k++) {
          chars[k] = (char) ((int) (value % 900));
          value /= 900;
        }
        // The digits were produced least significant first, so they are written in reverse.
        for (k = 4; k >= 0; k--) {
          sb.append(chars[k]);
        }
        pos += 6;
      }
    } else {
      pos = start;
    }
    // Fewer than six leftover bytes are written as one char each, with values 0–255.
    while (pos < start + count) {
      sb.append((char) (bytes[pos] & 255));
      pos++;
    }
  }

  public static void appendBase900Digits(String str, int start, int count, StringBuilder sb) {
    StringBuilder digits = new StringBuilder((count / 3) + 1);
    BigInteger base = BigInteger.valueOf(900);
    BigInteger zero = BigInteger.valueOf(0);
    int done = 0;
    while (done < count) {
      digits.setLength(0);
      // Takes chunks of up to 44 characters, which must all be decimal digits or BigInteger throws
      // NumberFormatException; the chunk 05 becomes 105 and is written as the single value 105.
      int min = Math.min(44, count - done);
      // The leading "1" keeps the chunk's leading zeros.
      BigInteger bigInteger = new BigInteger("1" + str.substring(start + done, (start + done) + min));
      do {
        digits.append((char) bigInteger.mod(base).intValue());
        bigInteger = bigInteger.divide(base);
      } while (!bigInteger.equals(zero));
      for (int k = digits.length() - 1; k >= 0; k--) {
        sb.append(digits.charAt(k));
      }
      done += min;
    }
  }

  public static int encodeText(CharSequence charSequence, int start, int count, StringBuilder stringBuilder, int submode) {
    StringBuilder tmp = new StringBuilder(count);
    int idx = 0;
    while (true) {
      int pos = start + idx;
      int charAt = charSequence.charAt(pos);
      // Sub-mode 0 writes A–Z as 0–25 and space as 26; sub-mode 1 does the same for a–z.
      if (submode == 0) {
        if (isUpperOrSpace((char) charAt)) {
          if (charAt == 32) {
            tmp.append((char) 26);
          } else {
            tmp.append((char) (charAt - 65));
          }
        } else if (isLowerOrSpace((char) charAt)) {
          // continue leaves idx unchanged, so after the 27 the same character is encoded again in
          // sub-mode 1.
          tmp.append((char) 27);
          submode = 1;
          continue;
        } else if (isUpperEncodable((char) charAt)) {
          tmp.append((char) 28);
          submode = 2;
          continue;
        } else {
          // 29 followed by the lowerDecode value encodes one character without changing the
          // sub-mode.
          tmp.append((char) 29);
          tmp.append((char) lowerDecode[charAt]);
        }
      } else if (submode == 1) {
        if (isLowerOrSpace((char) charAt)) {
          if (charAt == 32) {
            tmp.append((char) 26);
          } else {
            tmp.append((char) (charAt - 97));
          }
        } else if (isUpperOrSpace((char) charAt)) {
          // In sub-mode 1, an uppercase letter takes 27 plus its value, and the sub-mode stays 1.
          tmp.append((char) 27);
          tmp.append((char) (charAt - 65));
        } else if (isUpperEncodable((char) charAt)) {
          tmp.append((char) 28);
          submode = 2;
          continue;
        } else {
          tmp.append((char) 29);
          tmp.append((char) lowerDecode[charAt]);
        }
      } else if (submode == 2) {
        if (isUpperEncodable((char) charAt)) {
          tmp.append((char) upperDecode[charAt]);
        } else if (isUpperOrSpace((char) charAt)) {
          tmp.append((char) 28);
          submode = 0;
          continue;
        } else if (isLowerOrSpace((char) charAt)) {
          tmp.append((char) 27);
          submode = 1;
          continue;
        } else {
          // Sub-mode 2 switches to 3 with 25 only when the next character also has a lowerDecode
          // value; otherwise it falls back to the single-character 29 form.
          if (pos + 1 < count && lowerDecode[charSequence.charAt(pos + 1)] != -1) {
            submode = 3;
            tmp.append((char) 25);
            continue;
          }
          tmp.append((char) 29);
          tmp.append((char) lowerDecode[charAt]);
        }
      } else if (lowerDecode[charAt] != -1) {
        tmp.append((char) lowerDecode[charAt]);
      } else {
        // A character with no lowerDecode value leaves sub-mode 3 with 29, going back to 0, where
        // it is examined again.
        tmp.append((char) 29);
        submode = 0;
        continue;
      }
      idx++;
      if (idx >= count) {
        int length = tmp.length();
        char c2 = 0;
        // Pairs of values are packed into one codeword.
        for (int k = 0; k < length; k++) {
          if (k % 2 != 0) {
            // Each pair becomes first * 30 + second, and an odd last value is paired with 29: Ab
            // from sub-mode 0 gives 0, 27, 1, packed into 27 and 59, and the method returns 1.
            c2 = (char) (tmp.charAt(k) + (c2 * 30));
            stringBuilder.append(c2);
          } else {
            c2 = tmp.charAt(k);
          }
        }
        if (length % 2 != 0) {
          stringBuilder.append((char) ((c2 * 30) + 29));
        }
        return submode;
      }
    }
  }

  public static boolean isUpperEncodable(char charAt) {
    return upperDecode[charAt] != -1;
  }

  public static boolean isLowerOrSpace(char charAt) {
    if (charAt != ' ') {
      if (charAt < 'a' || charAt > 'z') {
        return false;
      }
    }
    return true;
  }

  public static boolean isUpperOrSpace(char charAt) {
    if (charAt != ' ') {
      if (charAt < 'A' || charAt > 'Z') {
        return false;
      }
    }
    return true;
  }

  public static boolean isDigit(char charAt) {
    return charAt >= '0' && charAt <= '9';
  }
}

/*
 * Contract for one encoding mode that reads and writes an EncoderContext.
 */
package datamatrix.encoder;

public interface EncodingHandler {

  void encode(EncoderContext context);

}

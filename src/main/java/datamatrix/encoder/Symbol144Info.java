package datamatrix.encoder;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class Symbol144Info extends SymbolInfo {

  public Symbol144Info() {
    super(false, 1558, 620, 22, 22, 36, -1, 62);
  }

  @Override
  public int getDataLengthForInterleavedBlock(int rsBlockNumber) {
    // blocks up to index 8 hold 156 data codewords, the rest 155
    return 156 - (rsBlockNumber <= 8 ? 0 : 1);
  }

  @Override
  public int getInterleavedBlockCount() {
    // Ten blocks: indices 0 to 8 hold 156 data codewords, index 9 holds 155.
    return 10;
  }

}

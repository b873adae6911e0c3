/*
 * Records one finder result as a row number, a pattern array and two data characters whose values
 * are the start and end columns, each paired with y. Identity is the row number alone, because
 * equals and hashCode both ignore the pattern and the characters.
 */
package app.barcode.rss;

import com.google.zxing.oned.rss.DataCharacter;

public final class FinderRow {
    public final DataCharacter[] dataCharacters;
    public final int[] pattern;
    public final int rowNumber;

    public FinderRow(int rowNumber, int[] pattern, int start, int end, int y) {
        this.rowNumber = rowNumber;
        // The caller's array is kept by reference, so later changes to it show through this field.
        this.pattern = pattern;
        this.dataCharacters = new DataCharacter[]{new DataCharacter(start, y), new DataCharacter(end, y)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FinderRow) {
            // Two rows with the same number are equal even when their patterns differ, so a hash
            // set keeps only the first one added.
            return this.rowNumber == ((FinderRow) obj).rowNumber;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.rowNumber;
    }
}

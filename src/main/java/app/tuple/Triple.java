/*
 * Holds two points and a finder row as one value, with null-safe equality field by field, a
 * matching hash and a short text form.
 */
package app.tuple;

import app.barcode.rss.FinderRow;
import app.barcode.rss.Point;

public final class Triple {

    public final Point first;
    public final Point second;
    public final FinderRow third;

    // The boolean argument is not used.
    public Triple(Point first, Point second,  FinderRow third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;

    }

    public static boolean equalsNullable(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }


    public static int hashNullable(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails this test, so equals(null) is false.
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple that = (Triple)o;
        return equalsNullable(this.first, that.first) &&
                equalsNullable(this.second, that.second) &&
                equalsNullable(this.third, that.third) ;
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes. Equal triples hash alike, and swapping first and second leaves
        // the hash unchanged even though equals then returns false.
        return hashNullable(first) ^ hashNullable(second) ^ hashNullable(third);
    }

    @Override
    public String toString() {
        // Only third's rowNumber is printed, or "null" when third is absent.
        return "[ " + first + " , "
                + second + " : "
                + (third == null ? "null" : third.rowNumber) + " ]";
    }


}

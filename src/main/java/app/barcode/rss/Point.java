/*
 * Integer coordinate pair with value equality on both coordinates and a text form that puts y in
 * parentheses after x.
 */
package app.barcode.rss;

import strings.TextUtils2;

public class Point {
    public final int xCoord;
    public final int yCoord;

    public Point(int x, int y) {
        this.xCoord = x;
        this.yCoord = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Point) {
            Point point = (Point) obj;
            return this.xCoord == point.xCoord && this.yCoord == point.yCoord;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR collides for swapped pairs: (3,5) and (5,3) both hash to 6, and equals still tells
        // them apart.
        return this.xCoord ^ this.yCoord;
    }

    @Override
    public final String toString() {
        // x and an opening parenthesis are built here, and y and the closing parenthesis go to the
        // helper, whose result is returned as is.
        return TextUtils2.appendValueAndChar(new StringBuilder().append(this.xCoord).append("("), this.yCoord, ')');
    }
}

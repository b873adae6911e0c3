/*
 * Sets two calendar fields in order, then recomputes the instant in milliseconds with both changes
 * applied.
 */
package app.dispatch2;

import java.util.Calendar;

public final class CalendarUtil {
    public static long setFieldsAndGetMillis(Calendar calendar, int field1, int value1, int field2, int value2) {
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar.getTimeInMillis();
    }
}

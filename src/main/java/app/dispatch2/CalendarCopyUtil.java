/*
 * Copies one calendar's instant into another, then overrides one field; the target keeps its own
 * time zone.
 */
package app.dispatch2;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarCopyUtil {
    public static void copyTimeAndSet(GregorianCalendar gregorianCalendar, Calendar calendar, int field, int value) {
        calendar.setTime(gregorianCalendar.getTime());
        calendar.set(field, value);
    }
}

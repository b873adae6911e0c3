/*
 * Appends the activity's string resource and then the delimiter to the caller's builder, changing
 * that builder in place.
 */
package app.eventlist.base;

import com.torritra.ui.activity.event_list.EventListActivity;

public final class TextAppender {
    public static void appendString(EventListActivity act, int resId, StringBuilder tmp, char delim) {
        tmp.append(act.getString(resId));
        tmp.append(delim);
    }
}

/*
 * Opens shared preferences under the name formed by appending fileName to whatever the caller's
 * builder already holds; the builder is changed in place.
 */
package app.eventlist.base;

import android.content.SharedPreferences;

import com.torritra.ui.activity.event_list.EventListActivity;

public final class PrefsHelper {
    public static SharedPreferences openPreferences(StringBuilder sb, String fileName, EventListActivity act, int mode) {
        sb.append(fileName);
        return act.getSharedPreferences(sb.toString(), mode);
    }
}

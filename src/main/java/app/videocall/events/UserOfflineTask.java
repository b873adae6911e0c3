/*
 * Reacts to a remote user leaving, but only in "MEETING_1_1" rooms and only when the departing uid
 * maps to a screen-share entry. For that entry it tracks an "exit from" analytics event carrying
 * the meeting id and call duration. It then creates the SessionPrefs singleton lazily and calls
 * handleScreenShareRemoved. That call is skipped when the share's id contains the stored logged-in
 * user id. Any throwable, including the checked JSONException from JSONObject.put, is rethrown
 * unchanged.
 */
package app.videocall.events;

import android.content.Context;
import android.os.Bundle;

import app.json.JsonPair;
import app.analytics.AnalyticsTrackers;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.models.RoomUser;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import com.torritra.ecnoviembre2022.R;

import org.json.JSONObject;

import app.prefs.PrefKeyBuilder;
import app.prefs.StringBuilderUtils;

import app.util.SessionPrefs;

import app.text.StringUtils;

import java.util.Objects;

public final class UserOfflineTask implements Runnable {
    public final int uid;
    public final int reason;
    public final VideoCallActivity activity;

    public UserOfflineTask(int uid, int reason, VideoCallActivity activity) {
        this.uid = uid;
        this.reason = reason;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            int uid = this.uid;
            int reason = this.reason;
            VideoCallActivity activity = this.activity;
            String message = "Agora onUserOffline uid = " + uid + ", reason = " + reason;
            System.out.println(message);
            if (Objects.equals(activity.roomType, "MEETING_1_1")) {
                Bundle bundle = new Bundle();
                // uid 0 and uids missing from roomUsersByUid are ignored, so a regular user
                // leaving triggers nothing here.
                if (uid != 0 && activity.roomUsersByUid.get(uid) != null) {
                    RoomUser roomUser = activity.roomUsersByUid.get(uid);
                    if ((roomUser == null ? null : roomUser.userMongoId) != null) {
                        RoomUser offlineUser = activity.roomUsersByUid.get(uid);
                        String empty = "";
                        String userMongoId;
                        // A missing user or id falls back to "", so the contains test below never
                        // gets null.
                        if (offlineUser == null || (userMongoId = offlineUser.userMongoId) == null) {
                            userMongoId = "";
                        }
                        if (StringUtils.contains(userMongoId, "_share_screen", false)) {
                            JSONObject properties = JsonPair.of("source", "meetings");
                            properties.put("meeting id", activity.getMeetingId());
                            // The properties object gets "duration" from callDuration before it is
                            // tracked, with the same Bundle and properties passed to trackEvent.
                            AnalyticsTrackers.withProperty(properties, "duration", activity.callDuration, 11)
                                    .trackEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "exit from",
                                    "VideoCallActivity", bundle, properties);
                            RoomUser screenShareUser = activity.roomUsersByUid.get(uid);
                            String screenShareMongoId;
                            if (screenShareUser == null || (screenShareMongoId = screenShareUser.userMongoId) == null) {
                                screenShareMongoId = "";
                            }
                            Context context = activity.getApplicationContext();
                            // The singleton is built on first use: its preferences are opened
                            // under a name made of "TORRITRA_APP_", the app_name resource and '_',
                            // together with Store.prefsSuffix.
                            if (SessionPrefs.instance == null) {
                                SessionPrefs.instance = new SessionPrefs();
                                SessionPrefs sessionPrefs = SessionPrefs.instance;
                                if (sessionPrefs != null) {
                                    StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                                    StringBuilderUtils.appendResource(context, R.string.app_name, builder, '_');
                                    Store store = Store.INSTANCE;
                                    sessionPrefs.preferences = PrefKeyBuilder.open(builder, Store.prefsSuffix, context, 0);
                                }
                            }
                            SessionPrefs sessionPrefs = SessionPrefs.instance;
                            // A missing SessionPrefs falls back to the local empty string as the
                            // id to search for.
                            if (!StringUtils.contains(screenShareMongoId, sessionPrefs != null ? sessionPrefs.getString("LoggedInUSerMongoId", "") : empty, false)) {
                                activity.handleScreenShareRemoved();
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Keeps checked exceptions from the JSON and analytics calls from needing a throws
            // clause on run().
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates unwrapped.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

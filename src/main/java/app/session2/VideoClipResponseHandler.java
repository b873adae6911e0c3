/*
 * Reacts to a reply describing the next live clip and to emissions from a reactive stream on the
 * session detail screen. A parsed reply either shows the no-clip layout, starts the clip once
 * through runOnUi with a player URL built from its id, or changes nothing when the clip has no id.
 * Unparseable JSON is logged and gets the polls layout. A stream emission shows a generic error
 * snackbar.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import com.android.volley.Response;
import com.torritra.ecnoviembre2022.R;
import com.torritra.ui.activity.session.SessionDetailActivity;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;


public final class VideoClipResponseHandler implements Response.Listener<String>, Consumer {
    public final SessionDetailActivity activity;

    @Override
    public void accept(Object obj) {
        SessionDetailActivity activity = this.activity;
        // Every emission shows the same generic message, and a value that is not a Boolean throws
        // ClassCastException at this cast.
        Boolean it = (Boolean) obj;
        int initialState = SessionDetailActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppUtils appUtils = AppUtils.INSTANCE;
        String string = activity.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        // The snackbar is attached to the window's decor view, so it appears over the whole screen
        // content.
        AppUtils.showSnackbar(activity, string, (ViewGroup) activity.getWindow().getDecorView(), 3000);
    }

    @Override
    public void onResponse(String response) {
        SessionDetailActivity activity = this.activity;
        int initialState = SessionDetailActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            JSONObject json = new JSONObject(response);
            // A key present with a JSON null value passes this test, because get returns the
            // JSONObject.NULL sentinel. getJSONObject then throws, and the catch shows the polls
            // layout.
            if (!json.has("next_live_clip") || json.get("next_live_clip") == null) {
                activity.runOnUiThread(new ViewStateRunnable(activity, 1));
                return;
            } else if (json.getJSONObject("next_live_clip") != null) {
                JSONObject clip = json.getJSONObject("next_live_clip");
                // A clip without an id leaves the screen unchanged.
                if (clip.has("id")) {
                    // The id is appended to the player URL prefix. For example, id 12345 gives a
                    // URL ending in /video/12345.
                    String url = Intrinsics.stringPlus("https://player.vimeo.com/video/", clip.getString("id"));
                    // only the first clip received is played
                    if (activity.isRegistered) {
                        // The flag is cleared before playback starts, so later replies carrying a
                        // clip are ignored until something sets it to true again.
                        activity.isRegistered = false;
                        activity.runOnUi(url);
                        return;
                    }
                    return;
                }
                return;
            } else {
                activity.runOnUiThread(new SessionUiRunnable(activity, 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse failures fall back to the polls layout through mode 1 of the task runnable.
            activity.runOnUiThread(new SessionTaskRunnable(activity, 1));
        }
    }

    /**
     * mode is accepted but not stored, so every instance behaves the same.
     */
    public VideoClipResponseHandler(SessionDetailActivity activity, int mode) {
        this.activity = activity;
    }
}

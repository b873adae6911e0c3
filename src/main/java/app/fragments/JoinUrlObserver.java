/*
 * Reacts to a user-interaction response for a SessionDetailBottomSheet. When the response has no
 * error, it takes one URL from the success data, chosen by two flags, and opens it in a VIEW
 * intent. It then dismisses the sheet if the sheet is resumed. A missing URL or an unhandled
 * intent just skips the launch; the dismissal check runs either way, error responses included.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.userinteraction.UserInteractionResponse;
import kotlin.jvm.internal.Intrinsics;

public final class JoinUrlObserver implements Observer {

    public final boolean preferJoinUrl;

    public final boolean forceJoinUrl;

    public final SessionDetailBottomSheet sheet;

    public JoinUrlObserver(boolean preferJoinUrl, boolean forceJoinUrl, SessionDetailBottomSheet sheet) {
        this.preferJoinUrl = preferJoinUrl;
        this.forceJoinUrl = forceJoinUrl;
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean preferJoinUrl = this.preferJoinUrl;
        boolean forceJoinUrl = this.forceJoinUrl;
        SessionDetailBottomSheet sessionDetailBottomSheet = this.sheet;
        // obj must be a non-null CommonResponse, since the error check below reads it without a
        // null check.
        CommonResponse commonResponse = (CommonResponse) obj;
        SessionDetailBottomSheet.Companion companion = SessionDetailBottomSheet.Companion;
        Intrinsics.checkNotNullParameter(sessionDetailBottomSheet, "this$0");
        // With an error set, both URL branches are skipped and control goes straight to the
        // dismissal check.
        if (commonResponse.getError() == null) {
            // The browser URL is opened unless either flag asks for the join URL.
            if (!preferJoinUrl && !forceJoinUrl) {
                Success<UserInteractionResponse> success = commonResponse.getSuccess();
                UserInteractionResponse data = success == null ? null : success.getData();
                // A null success, null data or null browser_url all make this null, so no intent
                // is built.
                if ((data == null ? null : data.getBrowser_url()) != null) {
                    Success<UserInteractionResponse> success2 = commonResponse.getSuccess();
                    UserInteractionResponse data2 = success2 == null ? null : success2.getData();
                    Uri parse = Uri.parse(data2 == null ? null : data2.getBrowser_url());
                    // ActivityNotFoundException, thrown when no installed app handles the URI, is
                    // swallowed so the sheet still reaches the dismissal.
                    try {
                        sessionDetailBottomSheet.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            } else {
                Success<UserInteractionResponse> success4 = commonResponse.getSuccess();
                UserInteractionResponse data4 = success4 == null ? null : success4.getData();
                // Example: preferJoinUrl false and forceJoinUrl true lands here, and a null
                // join_url opens nothing.
                if ((data4 == null ? null : data4.getJoin_url()) != null) {
                    Success<UserInteractionResponse> success5 = commonResponse.getSuccess();
                    UserInteractionResponse data5 = success5 == null ? null : success5.getData();
                    Uri parse2 = Uri.parse(data5 == null ? null : data5.getJoin_url());
                    try {
                        sessionDetailBottomSheet.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        }
        // The check limits dismissal to a resumed sheet; a sheet that is not resumed is left as it
        // is.
        if (sessionDetailBottomSheet.isResumed()) {
            sessionDetailBottomSheet.dismiss();
        }
    }
}

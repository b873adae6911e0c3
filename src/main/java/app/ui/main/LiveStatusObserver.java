/*
 * Observer bound to a MainActivity and used for two LiveData streams, with index picking the
 * handler. Index 0 takes a List and refills the event list adapter. Any other index takes a
 * live-status CommonResponse. A response without error shows or hides two drawer badges from the
 * notification and chat counts, and writes the agenda, room and lounge live flags to SessionPrefs,
 * which is created on first use. A response with an error shows its message, or a generic one, in
 * a snackbar.
 */
package app.ui.main;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.binding.MainDrawerBinding;

import app.util.AppUtils;

import app.util.SessionPrefs;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.eventlist.ui.LoggedInEventAdapter;
import compat.ColorResolver;

import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.livestatus.Count;
import com.torritra.models.livestatus.LiveStatusCallResponse;
import com.torritra.ui.activity.main.MainActivity;

import java.util.List;

import theme.ThemeColors;

public final class LiveStatusObserver implements Observer {
    /**
     * 0 means the emitted value is a List; any other value means a CommonResponse. A value of the
     * wrong type fails the cast in onChanged.
     */
    public final int index;
    public final MainActivity activity;

    public LiveStatusObserver(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (index) {
            case 0:
                LiveStatusObserver.onEventListChanged(activity, (List) o);
                return;
            default:
                LiveStatusObserver.onLiveStatusChanged(activity, (CommonResponse) o);
        }
    }

    /**
     * Replaces the adapter's contents wholesale by clearing and then adding every item, then
     * rebinds all rows. If the adapter does not exist yet, the update is dropped. A null list
     * fails the not-null check before the items are touched.
     */
    private static void onEventListChanged(MainActivity this$0, List it) {
        int i = MainActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoggedInEventAdapter eventListAdapter = this$0.eventListAdapter;
        if (eventListAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            eventListAdapter.items.clear();
            eventListAdapter.items.addAll(it);
            eventListAdapter.notifyDataSetChanged();
        }
    }

    private static void onLiveStatusChanged(MainActivity this$0, CommonResponse it) {
        int i = MainActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LiveStatusCallResponse liveStatusResponse;
        // A null error means success; otherwise the else branch at the end shows the snackbar and
        // touches no badge or flag.
        if (it.getError() == null) {
            Success success = it.getSuccess();
            if (success == null) {
                liveStatusResponse = null;
            } else {
                liveStatusResponse = (LiveStatusCallResponse) success.getData();
            }
            Integer notificationCount;
            Count count;
            // The count becomes null if the response, its Count object or the field is missing, so
            // the check below only needs to test for null and for zero.
            if (liveStatusResponse != null && (count = liveStatusResponse.getCount()) != null) {
                notificationCount = count.getNotificationCount();
            } else {
                notificationCount = null;
            }
            // The badge shows only for a count above zero. Null or zero hides it with GONE.
            if (notificationCount != null && liveStatusResponse.getCount().getNotificationCount() > 0) {
                // The badge background is a rounded drawable in the theme accent color, found by
                // the ACCENT_COLOR string resource, with a fixed fallback color.
                this$0.getBinding().sectionThree.setBackground(AppUtils.instance.createRoundedDrawable(ThemeColors.INSTANCE.getColor(this$0, this$0.getString(R.string.ACCENT_COLOR), 0, "#172DE3"), ColorResolver.resolve(this$0, R.color.color_20_black), 0, this$0.getResources().getDimension(R.dimen._500sdp), 1));
                ((MainDrawerBinding) this$0.getBinding()).sectionThree.setVisibility(View.VISIBLE);
                this$0.getBinding().badgeTwo.setText(AppUtils.formatCount(liveStatusResponse.getCount().getNotificationCount()));
            } else {
                ((MainDrawerBinding) this$0.getBinding()).sectionThree.setVisibility(View.GONE);
            }
            Integer notificationCount2;
            Count count2;
            // The chat count follows the same pattern: sectionOne is shown with bottomLabel as its
            // text. For example, a count of 3 shows the badge, while 0 or null hides it.
            if (liveStatusResponse != null && (count2 = liveStatusResponse.getCount()) != null) {
                notificationCount2 = count2.getChatCount();
            } else {
                notificationCount2 = null;
            }
            if (notificationCount2 != null && liveStatusResponse.getCount().getChatCount() > 0) {
                this$0.getBinding().sectionOne.setBackground(AppUtils.instance.createRoundedDrawable(ThemeColors.INSTANCE.getColor(this$0, this$0.getString(R.string.ACCENT_COLOR), 0, "#172DE3"), ColorResolver.resolve(this$0, R.color.color_20_black), 0, this$0.getResources().getDimension(R.dimen._500sdp), 1));
                ((MainDrawerBinding) this$0.getBinding()).sectionOne.setVisibility(View.VISIBLE);
                this$0.getBinding().bottomLabel.setText(AppUtils.formatCount(liveStatusResponse.getCount().getChatCount()));
            } else {
                ((MainDrawerBinding) this$0.getBinding()).sectionOne.setVisibility(View.GONE);
            }
            // SessionPrefs is created lazily. Its file is "TORRITRA_APP_" + app name + "_" +
            // eventType in private mode. Example: app name A and event type B give TORRITRA_APP_A_B.
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = new SessionPrefs();
                SessionPrefs sessionPrefs = SessionPrefs.instance;
                if (sessionPrefs != null) {
                    String string = this$0.getString(R.string.app_name);
                    Store store = Store.INSTANCE;
                    sessionPrefs.preferences = this$0.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.eventType, 0);
                }
            }
            SessionPrefs sessionPrefs2 = SessionPrefs.instance;
            // Each flag is written on every successful response. A missing response or field
            // stores false, so a true value from an earlier response does not persist. Nothing is
            // written if SessionPrefs could not be created.
            if ((liveStatusResponse == null ? null : liveStatusResponse.getAgendaIsLive()) != null) {
                if (sessionPrefs2 != null) {
                    sessionPrefs2.setBoolean("AGENDA_IS_LIVE", liveStatusResponse.getAgendaIsLive());
                }
            } else if (sessionPrefs2 != null) {
                sessionPrefs2.setBoolean("AGENDA_IS_LIVE", false);
            }
            if ((liveStatusResponse == null ? null : liveStatusResponse.getRoomIsLive()) != null) {
                if (sessionPrefs2 != null) {
                    sessionPrefs2.setBoolean("ROOM_IS_LIVE", liveStatusResponse.getRoomIsLive());
                }
            } else if (sessionPrefs2 != null) {
                sessionPrefs2.setBoolean("ROOM_IS_LIVE", false);
            }
            if ((liveStatusResponse != null ? liveStatusResponse.isLoungeLive() : null) != null) {
                if (sessionPrefs2 != null) {
                    sessionPrefs2.setBoolean("LOUNGE_IS_LIVE", liveStatusResponse.isLoungeLive());
                }
            } else if (sessionPrefs2 != null) {
                sessionPrefs2.setBoolean("LOUNGE_IS_LIVE", false);
            }
        } else {
            // A null message falls back to the SOMETHING_WENT_WRONG string. The snackbar is
            // attached to the window's decor view, with 3000 passed as its duration argument.
            String msg = it.getError().getMessage();
            AppUtils appUtils = AppUtils.instance;
            if (msg == null) {
                msg = this$0.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.SOMETHING_WENT_WRONG)");
            }
            AppUtils.showSnackbar(this$0, msg, (ViewGroup) this$0.getWindow().getDecorView(), 3000);
        }
    }
}

/*
 * Routes a toggle's checked-state change to one of three fragments and changes their fields
 * directly. For LoungeFragment it shows a progress dialog, records the switch state in isFromHome,
 * resets paging state and calls loadTables. For RoomParticipantFragment it shows a shimmer,
 * empties the participant list, refreshes the adapter and calls loadData. For ProfileHomeFragment
 * it saves the 12/24-hour choice in SessionPrefs, posts a Session event on the default EventBus,
 * and sends the choice with time-zone details through the fragment's sections view model.
 */
package app.lounge2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.cover.AppEnvironmentConfig;
import app.model.Session;
import app.profile.ProfileHomeFragment;
import app.ui.BaseBindingActivity;
import app.util.AppUtils;
import app.util.SessionPrefs;
import com.torritra.di.Store;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.profile.WebSettings;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ecnoviembre2022.R;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * type, fixed by the constructor, picks the branch: 0 LoungeFragment, 1 RoomParticipantFragment, any
 * other ProfileHomeFragment.
 */
public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Cast back to the class that matches type, so the two must stay paired; only the constructors
     * set them.
     */
    public final Object target;

    public CheckedChangeListener2(LoungeFragment loungeFragment) {
        this.type = 0;
        this.target = loungeFragment;
    }

    public CheckedChangeListener2(RoomParticipantFragment fragmentInjectable) {
        this.type = 1;
        this.target = fragmentInjectable;
    }

    public CheckedChangeListener2(ProfileHomeFragment profileHomeFragment) {
        this.type = 2;
        this.target = profileHomeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Offset sent in the profile branch; it stays 0 unless the offset string passes the digit
        // check.
        int i = 0;
        switch (this.type) {
            case 0:
                LoungeFragment loungeFragment = (LoungeFragment) this.target;
                String str4 = LoungeFragment.sourceScreen;
                Intrinsics.checkNotNullParameter(loungeFragment, "this$0");
                // The cast needs the fragment to be hosted by MainActivity, otherwise it throws
                // ClassCastException; requireActivity also throws when the fragment is not
                // attached.
                BaseBindingActivity baseBindingActivity = (MainActivity) loungeFragment.requireActivity();
                Context requireContext = loungeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                baseBindingActivity.showProgressDialog(requireContext);
                // Reads the binding's switch rather than the z argument; the two branches differ
                // only in isFromHome, which is true when the switch is checked.
                if (loungeFragment.fragmentLayoutBinding.toggleSwitch.isChecked()) {
                    loungeFragment.isFromHome = true;
                    if (!loungeFragment.tables.isEmpty()) {
                        loungeFragment.tables.clear();
                    }
                    // Paging restarts at page 1 and offset 0 with no load or refresh flagged,
                    // before loadTables runs with the new isFromHome.
                    loungeFragment.pageNumber = 1;
                    loungeFragment.offset = 0;
                    loungeFragment.isLoadingMore = false;
                    loungeFragment.isRefreshing = false;
                    loungeFragment.loadTables(loungeFragment.isFromHome);
                    return;
                }
                loungeFragment.isFromHome = false;
                if (!loungeFragment.tables.isEmpty()) {
                    loungeFragment.tables.clear();
                }
                loungeFragment.pageNumber = 1;
                loungeFragment.offset = 0;
                loungeFragment.isLoadingMore = false;
                loungeFragment.isRefreshing = false;
                loungeFragment.loadTables(loungeFragment.isFromHome);
                return;
            case 1:
                RoomParticipantFragment fragmentInjectable = (RoomParticipantFragment) this.target;
                int i2 = RoomParticipantFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragmentInjectable, "this$0");
                // The shimmer is shown before the list is emptied and reloaded.
                fragmentInjectable.getBinding().recyclerView.showShimmerAdapter();
                fragmentInjectable.participants.clear();
                // Zeroing offset and totalCount and clearing isLoadingMore resets the paging state
                // the fragment holds before loadData runs.
                fragmentInjectable.offset = 0;
                fragmentInjectable.isLoadingMore = false;
                fragmentInjectable.totalCount = 0;
                // The adapter is notified after the clear so the RecyclerView drops rows for
                // removed items; this is skipped when the view or its adapter is null.
                if (!(fragmentInjectable.getBinding().recyclerView == null || fragmentInjectable.getBinding().recyclerView.getAdapter() == null)) {
                    RecyclerView.Adapter adapter = fragmentInjectable.getBinding().recyclerView.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                }
                fragmentInjectable.loadData();
                return;
            default:
                ProfileHomeFragment profileHomeFragment = (ProfileHomeFragment) this.target;
                int i3 = ProfileHomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileHomeFragment, "this$0");
                // isPressed is true only while the user is touching the button, so a setChecked
                // call from code on an unpressed switch changes nothing here.
                if (compoundButton.isPressed()) {
                    Context requireContext2 = profileHomeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // Lazily creates the shared SessionPrefs instance and its SharedPreferences,
                    // named from the app name resource and Store.eventType, opened in private mode
                    // (0).
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs sessionPrefs = SessionPrefs.instance;
                        if (sessionPrefs != null) {
                            String string = requireContext2.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            sessionPrefs.preferences = requireContext2.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.eventType, 0);
                        }
                    }
                    SessionPrefs sessionPrefs2 = SessionPrefs.instance;
                    if (sessionPrefs2 != null) {
                        // The key is the prefix plus the current event id, so each event keeps its
                        // own setting.
                        sessionPrefs2.putBoolean(Intrinsics.stringPlus("IS_24_HOUR_FORMAT_", AppEnvironmentConfig.instance.getEventId()), z);
                    }
                    // Posts the change on the default EventBus so subscribers to Session events
                    // can react.
                    EventBus.getDefault().post(new Session("CHANGE_IN_HR_FORMAT", z));
                    AppUtils appUtils = AppUtils.instance;
                    Context requireContext3 = profileHomeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    String timeZoneId = AppUtils.getTimeZoneId(requireContext3);
                    Context requireContext4 = profileHomeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    String timeZoneOffset = AppUtils.getTimeZoneOffset(requireContext4);
                    Context requireContext5 = profileHomeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                    String timeZoneName = appUtils.getTimeZoneName(requireContext5);
                    // Offset is parsed only for a non-empty all-digit string, optionally with a
                    // leading minus: "330" gives 330, "-330" gives -330. Digits beyond int range make
                    // parseInt throw NumberFormatException.
                    String offsetDigits = timeZoneOffset.startsWith("-") ? timeZoneOffset.substring(1) : timeZoneOffset;
                    // A value such as "+05:30" fails the digit check and sends 0.
                    if (!(offsetDigits.length() == 0) && TextUtils.isDigitsOnly(offsetDigits)) {
                        i = Integer.parseInt(timeZoneOffset);
                    }
                    String str;
                    if (z) {
                        str = "24";
                    } else {
                        str = "12";
                    }
                    // All other fields are null; the format string, the parsed offset, the zone
                    // name and the zone id fill the four slots before the last one.
                    WebSettings webSettings = new WebSettings(null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, str,
                            Integer.valueOf(i), timeZoneName, timeZoneId, null);
                    profileHomeFragment.getSectionsViewModel().fetchSettings(new Request<>(new Payload(webSettings)));
                    return;
                }
                return;
        }
    }
}

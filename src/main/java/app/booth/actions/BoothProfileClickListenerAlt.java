/*
 * Handles taps on the profile and view-more buttons of a booth card bound with
 * BoothCardAltBinding. Mode 0 opens a profile sheet, and any other mode opens a larger booth
 * sheet. Each path logs a "view booth profile" analytics event from the exhibitor item, using the
 * adapter's context and screen name. It then turns the exhibitor id into an int for the sheet,
 * attaches a callback that wraps the item, and disables the tapped button for 50 ms.
 */
package app.booth.actions;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.dorteRex.ExhibitorsItem;

import app.binding.BoothCardAltBinding;

import app.dorterex.DorteRexProfileFragment;
import app.dorterex.DorteRexBottomSheet;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsTracker;

public final class BoothProfileClickListenerAlt implements View.OnClickListener{
    /**
     * Branch selector: 0 means the profile button, and any other value means the view-more button.
     */
    public final int mode;
    public final ExhibitorsItem exhibitorsItem;
    public final BoothAdapter owner;
    /**
     * Binding of this card layout, whose profileView and viewMoreView are briefly disabled after a
     * tap.
     */
    public final BoothCardAltBinding binding;

    @Override
    public void onClick(final View view) {
        ExhibitorsItem exhibitorsItem;
        BoothAdapter boothAdapter;
        BoothCardAltBinding cardBinding;

        try {
            // mode 0 opens the booth profile sheet, any other mode the "view more" sheet
            switch (mode) {
                case 0:
                    exhibitorsItem = this.exhibitorsItem;
                    boothAdapter = this.owner;
                    cardBinding = this.binding;
                    final Bundle bundle = new Bundle();
                    // JSONObject.put declares JSONException, so the whole switch is wrapped in the
                    // try block below.
                    final JSONObject eventPropertyJson = new JSONObject();
                    eventPropertyJson.put("source", "booth");
                    eventPropertyJson.put("booth id", exhibitorsItem.getExhibitorId());
                    eventPropertyJson.put("booth name", exhibitorsItem.getName());
                    eventPropertyJson.put("booth type", exhibitorsItem.getBoothSize());
                    final AnalyticsTracker tracker = new AnalyticsTracker(11);
                    final Context context = boothAdapter.context;
                    final String string = AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString();
                    final String eventName = "view booth profile";
                    final String screenName = boothAdapter.screenName;
                    final JSONObject eventPropertyJson2 = eventPropertyJson;
                    // The event is recorded before the id is checked, so it is sent even when no
                    // sheet follows.
                    tracker.trackEvent(context, string, eventName, screenName, bundle, eventPropertyJson2);
                    final DorteRexProfileFragment.Companion companion = DorteRexProfileFragment.Companion;
                    final String exhibitorId2 = exhibitorsItem.getExhibitorId();
                    // A null id opens no sheet. A non-numeric id makes parseInt
                    // throw NumberFormatException, which is not caught here and escapes onClick.
                    if (exhibitorId2 == null) {
                        // This break also skips disabling the profile button, so a null id leaves
                        // the button enabled.
                        break;
                    }
                    // The sheet is known to be non-null here, so it is shown without a check. For
                    // example, an id of "7" gives newInstance(7, "").
                    final DorteRexProfileFragment profileSheet = companion.newInstance(Integer.parseInt(exhibitorId2), "");
                    // The cast throws ClassCastException when the adapter's context is not a
                    // FragmentActivity.
                    final FragmentManager supportFragmentManager = ((FragmentActivity)boothAdapter.context).getSupportFragmentManager();
                    final DorteRexProfileFragment.Companion companion2 = DorteRexProfileFragment.Companion;
                    profileSheet.show(supportFragmentManager, DorteRexProfileFragment.TAG);
                    // Assigned after show, while the view-more branch sets its callback before
                    // show.
                    profileSheet.callback = new ProfileSheetCallback(exhibitorsItem);
                    // The profile button stays disabled while the sheet opens, which blocks repeat
                    // taps. It is enabled again 50 ms later.
                    cardBinding.profileView.setEnabled(false);
                    // Uses the binding field, the same object as cardBinding. The re-enable runs
                    // on the main looper after 50 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> binding.profileView.setEnabled(true), 50L);
                    break;
                default:
                    exhibitorsItem = this.exhibitorsItem;
                    boothAdapter = this.owner;
                    cardBinding = this.binding;
                    final Bundle bundle2 = new Bundle();
                    final JSONObject eventPropertyJson3 = new JSONObject();
                    eventPropertyJson3.put("source", "booth");
                    eventPropertyJson3.put("booth id", exhibitorsItem.getExhibitorId());
                    eventPropertyJson3.put("booth name", exhibitorsItem.getName());
                    eventPropertyJson3.put("booth type", exhibitorsItem.getBoothSize());
                    final AnalyticsTracker tracker2 = new AnalyticsTracker(11);
                    final Context context2 = boothAdapter.context;
                    final String string2 = AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString();
                    final String eventName2 = "view booth profile";
                    final String screenName2 = boothAdapter.screenName;
                    final JSONObject eventPropertyJson4 = eventPropertyJson3;
                    // Same event name and properties as mode 0, and sent before the id is
                    // examined.
                    tracker2.trackEvent(context2, string2, eventName2, screenName2, bundle2, eventPropertyJson4);
                    final String exhibitorId3 = exhibitorsItem.getExhibitorId();
                    DorteRexBottomSheet exhibitorBoothBottomSheetViewMore2;
                    if (exhibitorId3 == null) {
                        exhibitorBoothBottomSheetViewMore2 = null;
                    } else {
                        final DorteRexBottomSheet.Companion companion3 = DorteRexBottomSheet.Companion;
                        // parseInt also runs here, so a non-numeric id throws
                        // NumberFormatException out of onClick after the event was logged.
                        exhibitorBoothBottomSheetViewMore2 = DorteRexBottomSheet.newInstance(exhibitorsItem, Integer.parseInt(exhibitorId3), exhibitorsItem.isBookmark());
                    }
                    // Holds the sheet only after its callback is set, so show below never runs on
                    // a sheet that has no callback.
                    DorteRexBottomSheet exhibitorBoothBottomSheetViewMore3 = null;
                    if (exhibitorBoothBottomSheetViewMore2 != null) {
                        exhibitorBoothBottomSheetViewMore2.callback = new ExpandSheetHelper(exhibitorsItem);
                        exhibitorBoothBottomSheetViewMore3 = exhibitorBoothBottomSheetViewMore2;
                    }
                    // This cast runs even for a null id, so a wrong context type fails here
                    // whether or not a sheet exists.
                    final FragmentActivity activity = (FragmentActivity)boothAdapter.context;
                    if (exhibitorBoothBottomSheetViewMore3 != null) {
                        final FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                        final DorteRexBottomSheet.Companion companion4 = DorteRexBottomSheet.Companion;
                        final DorteRexBottomSheet.Companion companion5 = DorteRexBottomSheet.Companion;
                        exhibitorBoothBottomSheetViewMore3.show(supportFragmentManager2, DorteRexBottomSheet.TAG);
                    }
                    // The view-more button is disabled even when no sheet was shown.
                    cardBinding.viewMoreView.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> binding.viewMoreView.setEnabled(true), 50L);
                    break;
            }
        } catch (JSONException e) {
            // JSONException is thrown on unchanged through an unchecked path, matching the
            // throws-free onClick signature.
            throw sneakyThrow(e);
        }
    }

    /**
     * Stores the item, adapter and binding. The mode decides which of the two buttons this
     * instance serves.
     */
    public BoothProfileClickListenerAlt(ExhibitorsItem exhibitorsItem, BoothAdapter owner, BoothCardAltBinding binding, int mode) {
        this.mode = mode;
        this.exhibitorsItem = exhibitorsItem;
        this.owner = owner;
        this.binding = binding;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable is rethrown as its own type without any
        // runtime check.
        throw (T) thrown;
    }
}

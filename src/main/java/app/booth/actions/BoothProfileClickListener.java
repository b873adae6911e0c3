/*
 * Handles taps on the two buttons of a booth card. Mode 0 opens a booth profile sheet, and any
 * other mode opens a larger booth sheet. Both paths first log the same "view booth profile"
 * analytics event, built from the exhibitor item with the owning adapter's context and screen
 * name. Each path then parses the exhibitor id to an int for its sheet, attaches a callback that
 * wraps the item, and disables the tapped button for 50 ms.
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

import app.binding.BoothCardBinding;

import app.dorterex.DorteRexProfileFragment;
import app.dorterex.DorteRexBottomSheet;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsTracker;

public final class BoothProfileClickListener implements View.OnClickListener{
    /**
     * Chooses the branch in onClick: 0 handles the profile button, and any other value handles the
     * view-more button.
     */
    public final int mode;
    public final ExhibitorsItem exhibitorsItem;
    public final BoothAdapter owner;
    /**
     * Card binding whose profileView or viewMoreView is disabled after a tap.
     */
    public final BoothCardBinding binding;

    @Override
    public void onClick(final View view) {
        ExhibitorsItem exhibitorsItem;
        BoothAdapter boothAdapter;
        BoothCardBinding cardBinding;
        String exhibitorId;
        DorteRexBottomSheet exhibitorBoothBottomSheet;

        try {
            // mode 0 opens the booth profile sheet, any other mode the "view more" sheet
            switch (this.mode) {
                case 0:
                    exhibitorsItem = this.exhibitorsItem;
                    boothAdapter = this.owner;
                    cardBinding = this.binding;
                    final Bundle bundle = new Bundle();
                    // Event properties for analytics. JSONObject.put declares JSONException, which
                    // is handled at the bottom of onClick.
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
                    // The event is logged before the id is parsed, so it is sent even when the id
                    // turns out to be null or non-numeric.
                    tracker.trackEvent(context, string, eventName, screenName, bundle, eventPropertyJson2);
                    DorteRexProfileFragment.Companion companion = DorteRexProfileFragment.Companion;
                    final String exhibitorId2 = exhibitorsItem.getExhibitorId();
                    // A null id leaves the sheet null, so no callback is set and nothing is shown.
                    // Integer.parseInt throws NumberFormatException for a non-numeric id. Only
                    // JSONException is caught below, so such an id ends the click with that
                    // exception and no sheet is shown.
                    DorteRexProfileFragment profileSheet = exhibitorId2 == null ? null : companion.newInstance(Integer.parseInt(exhibitorId2), "");
                    // The cast throws ClassCastException when the adapter's context is not a
                    // FragmentActivity.
                    final FragmentManager supportFragmentManager = ((FragmentActivity)boothAdapter.context).getSupportFragmentManager();
                    final DorteRexProfileFragment.Companion companion2 = DorteRexProfileFragment.Companion;
                    if (profileSheet != null) {
                        profileSheet.show(supportFragmentManager, DorteRexProfileFragment.TAG);
                        // Here the callback is assigned after show, while the view-more branch
                        // assigns it before show.
                        profileSheet.callback = new ProfileSheetCallback(exhibitorsItem);
                    }
                    // Disabling the button stops a quick second tap from opening a second sheet.
                    // The button is enabled again 50 ms later.
                    cardBinding.profileView.setEnabled(false);
                    // The lambda reads the binding field, which is the same object as cardBinding,
                    // and runs on the main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> binding.profileView.setEnabled(true), 50L);
                    break;
                default:
                    exhibitorsItem = this.exhibitorsItem;
                    boothAdapter = this.owner;
                    cardBinding = this.binding;
                    final Bundle bundle2 = new Bundle();
                    final JSONObject eventPropertyJson3 = new JSONObject();
                    eventPropertyJson3.put("source", "booth");
                    // Same property keys and event name as mode 0, so the analytics record both
                    // buttons alike.
                    eventPropertyJson3.put("booth id", exhibitorsItem.getExhibitorId());
                    eventPropertyJson3.put("booth name", exhibitorsItem.getName());
                    eventPropertyJson3.put("booth type", exhibitorsItem.getBoothSize());
                    final AnalyticsTracker tracker2 = new AnalyticsTracker(11);
                    final Context context2 = boothAdapter.context;
                    final String string2 = AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString();
                    final String eventName2 = "view booth profile";
                    final String screenName2 = boothAdapter.screenName;
                    final JSONObject eventPropertyJson4 = eventPropertyJson3;
                    tracker2.trackEvent(context2, string2, eventName2, screenName2, bundle2, eventPropertyJson4);
                    exhibitorId = exhibitorsItem.getExhibitorId();
                    exhibitorBoothBottomSheet = null;
                    if (exhibitorId != null) {
                        // An id of "42" parses to 42. A non-numeric id throws
                        // NumberFormatException, which escapes onClick after the event has already
                        // been logged.
                        final int parsedExhibitorId = Integer.parseInt(exhibitorId);
                        final DorteRexBottomSheet.Companion companion3 = DorteRexBottomSheet.Companion;
                        // Besides the parsed id, the sheet receives the item itself and its
                        // bookmark flag.
                        exhibitorBoothBottomSheet = DorteRexBottomSheet.newInstance(exhibitorsItem, parsedExhibitorId, exhibitorsItem.isBookmark());
                    }
                    if (exhibitorBoothBottomSheet != null) {
                        // The callback is set before show, and only when a sheet exists.
                        exhibitorBoothBottomSheet.callback = new ExpandSheetHelper(exhibitorsItem);
                    }
                    // This cast runs even when the id is null, so a context that is not a
                    // FragmentActivity throws here whether or not a sheet will be shown.
                    final FragmentActivity activity = (FragmentActivity)boothAdapter.context;
                    if (exhibitorBoothBottomSheet != null) {
                        final FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                        final DorteRexBottomSheet.Companion companion4 = DorteRexBottomSheet.Companion;
                        final DorteRexBottomSheet.Companion companion5 = DorteRexBottomSheet.Companion;
                        exhibitorBoothBottomSheet.show(supportFragmentManager2, DorteRexBottomSheet.TAG);
                    }
                    // The view-more button is disabled whether or not a sheet was shown, and
                    // re-enabled on the main looper 50 ms later.
                    cardBinding.viewMoreView.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> binding.viewMoreView.setEnabled(true), 50L);
                    break;
            }
        } catch (JSONException e) {
            // The checked JSONException is rethrown as it is, with no wrapping, and the throw
            // keyword marks this path as ending.
            throw sneakyThrow(e);
        }
    }

    /**
     * Keeps the card's item, adapter and binding so that one listener class can serve both
     * buttons, with mode choosing between them.
     */
    public BoothProfileClickListener(ExhibitorsItem exhibitorsItem, BoothAdapter owner, BoothCardBinding binding, int mode) {
        this.mode = mode;
        this.exhibitorsItem = exhibitorsItem;
        this.owner = owner;
        this.binding = binding;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast to T, so the original throwable propagates with no runtime
        // check.
        throw (T) thrown;
    }
}

/*
 * Handles taps on the profile and view-more buttons of a booth card bound with
 * BoothCardAltTwoBinding, and mode chooses the action. Both branches log the same "view booth
 * profile" event built from the exhibitor item and the adapter's context and screen name. They
 * then parse the exhibitor id for a sheet, give the sheet a callback wrapping the item, and
 * disable the tapped button for 50 ms.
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

import app.binding.BoothCardAltTwoBinding;

import app.dorterex.DorteRexProfileFragment;
import app.dorterex.DorteRexBottomSheet;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsTracker;

public final class BoothProfileClickListenerAltTwo implements View.OnClickListener{
    /**
     * Branch selector read by onClick: 0 for the profile button, and any other value for the
     * view-more button.
     */
    public final int mode;
    public final ExhibitorsItem exhibitorsItem;
    public final BoothAdapter owner;
    /**
     * Card binding whose profileView or viewMoreView is turned off briefly after a tap.
     */
    public final BoothCardAltTwoBinding binding;

    @Override
    public void onClick(final View view) {
        ExhibitorsItem exhibitorsItem;
        BoothAdapter boothAdapter;
        BoothCardAltTwoBinding cardBinding;
        String exhibitorId;
        DorteRexBottomSheet exhibitorBoothBottomSheetViewMore;

        try {
            // mode 0 opens the booth profile sheet, any other mode the "view more" sheet
            switch (mode) {
                case 0:
                    exhibitorsItem = this.exhibitorsItem;
                    boothAdapter = this.owner;
                    cardBinding = this.binding;
                    final Bundle bundle = new Bundle();
                    // Analytics properties. JSONObject.put can throw the checked JSONException,
                    // which is caught at the end of onClick.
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
                    // The event goes out before the id is looked at, so a null or malformed id
                    // still produces it.
                    tracker.trackEvent(context, string, eventName, screenName, bundle, eventPropertyJson2);
                    final DorteRexProfileFragment.Companion companion = DorteRexProfileFragment.Companion;
                    final String exhibitorId2 = exhibitorsItem.getExhibitorId();
                    // A null id skips the sheet, as in the other mode.
                    if (exhibitorId2 == null) {
                        // Leaving the switch here also skips the button disable further down, so
                        // the profile button stays enabled.
                        break;
                    }
                    // parseInt throws NumberFormatException on a non-numeric id. That
                    // exception is unchecked and not caught here, so it leaves onClick before any
                    // sheet is shown.
                    final DorteRexProfileFragment profileSheet = companion.newInstance(Integer.parseInt(exhibitorId2), "");
                    // The cast throws ClassCastException if the adapter's context is not a
                    // FragmentActivity.
                    final FragmentManager supportFragmentManager = ((FragmentActivity)boothAdapter.context).getSupportFragmentManager();
                    final DorteRexProfileFragment.Companion companion2 = DorteRexProfileFragment.Companion;
                    profileSheet.show(supportFragmentManager, DorteRexProfileFragment.TAG);
                    // The callback is set after show here, while the view-more branch sets it
                    // first.
                    profileSheet.callback = new ProfileSheetCallback(exhibitorsItem);
                    // Disabling the profile button keeps a double tap from stacking two sheets.
                    // The button is enabled again 50 ms later.
                    cardBinding.profileView.setEnabled(false);
                    // The lambda reads the binding field, the same object as cardBinding, and runs
                    // on the main looper 50 ms later.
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
                    // Same event and properties as the profile branch, so the analytics cannot
                    // tell the two buttons apart.
                    tracker2.trackEvent(context2, string2, eventName2, screenName2, bundle2, eventPropertyJson4);
                    exhibitorId = exhibitorsItem.getExhibitorId();
                    exhibitorBoothBottomSheetViewMore = null;
                    if (exhibitorId != null) {
                        // For example, "15" becomes 15. A non-numeric id throws
                        // NumberFormatException, which leaves onClick uncaught.
                        final int parsedExhibitorId = Integer.parseInt(exhibitorId);
                        final DorteRexBottomSheet.Companion companion3 = DorteRexBottomSheet.Companion;
                        // The sheet receives the item, the parsed id and the item's bookmark flag.
                        exhibitorBoothBottomSheetViewMore = DorteRexBottomSheet.newInstance(exhibitorsItem, parsedExhibitorId, exhibitorsItem.isBookmark());
                    }
                    if (exhibitorBoothBottomSheetViewMore != null) {
                        // Set before show, and only when a sheet was created.
                        exhibitorBoothBottomSheetViewMore.callback = new ExpandSheetHelper(exhibitorsItem);
                    }
                    // The cast runs even when no sheet was created, so a wrong context type throws
                    // here regardless.
                    final FragmentActivity activity = (FragmentActivity)boothAdapter.context;
                    if (exhibitorBoothBottomSheetViewMore != null) {
                        final FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                        final DorteRexBottomSheet.Companion companion4 = DorteRexBottomSheet.Companion;
                        final DorteRexBottomSheet.Companion companion5 = DorteRexBottomSheet.Companion;
                        exhibitorBoothBottomSheetViewMore.show(supportFragmentManager2, DorteRexBottomSheet.TAG);
                    }
                    // The view-more button is disabled whether or not a sheet was shown, and
                    // re-enabled after 50 ms.
                    cardBinding.viewMoreView.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> binding.viewMoreView.setEnabled(true), 50L);
                    break;
            }
        } catch (JSONException e) {
            // Rethrows the JSONException unchanged, without wrapping, and marks this path as
            // ending.
            throw sneakyThrow(e);
        }
    }

    /**
     * Keeps the card's item, adapter and binding, and mode picks which button's behaviour onClick
     * runs.
     */
    public BoothProfileClickListenerAltTwo(ExhibitorsItem exhibitorsItem, BoothAdapter owner, BoothCardAltTwoBinding binding, int mode) {
        this.mode = mode;
        this.exhibitorsItem = exhibitorsItem;
        this.owner = owner;
        this.binding = binding;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}

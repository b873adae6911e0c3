/*
 * Handles a tap on one action in a brochure file popup. The mode set at construction picks what
 * happens to the owner adapter's item at the stored position. Modes 0 and 2 first log a download
 * event through AnalyticsTracker, then build the file's address from the store's CDN base, the app
 * id and the file name. Mode 0 shows that address in the Google Drive document viewer through
 * AppUtils, while mode 2 hands it straight to any app that views links. Mode 1 clears the item's
 * briefcase flag and reports REMOVE, and any other mode sets the flag to YES and reports ADD, both
 * to the adapter's secondary listener. Every branch closes the popup last.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import app.cover.AppEnvironmentConfig;
import app.util.AppUtils;
import app.dorterex.DorteRexProfileFragment;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum;
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum;
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum;
import com.torritra.di.Store;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BrochureActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 views the file in the embedded viewer, 1 removes it from
     * the briefcase, 2 opens the link directly, and any other value adds it to the briefcase.
     */
    public final int mode;
    public final FileListAdapter owner;
    /**
     * Index into the owner's detailItems, fixed when the listener is built; every branch calls get
     * with it, so the list must still hold that index at tap time or get throws.
     */
    public final int position;
    /**
     * The popup holding the tapped action; each branch dismisses it only after its own work,
     * whether or not a file was opened.
     */
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {

        int launchOne;
        FileListAdapter.FileActionListener callback;
        int launchInt = 1;
        Object modeObj = null;
        FileListAdapter adapter2 = this.owner;
        int position2 = position;
        PopupWindow viewWindow = this.popupWindow;
        switch (mode) {
            case 0:
                // Kotlin's parameter checks throw NullPointerException at once if the adapter or
                // popup reference is null, before any event is logged.
                Intrinsics.checkNotNullParameter(adapter2, "");
                Intrinsics.checkNotNullParameter(viewWindow, "$popupWindow");
                // The event bundle carries four string keys; DOWNLOAD_FILE can hold null, because
                // the name is logged before it is checked.
                Bundle launchBundle = new Bundle();
                AnalyticsEnum.TorritraAnalyticsActionEnum actionEnum = AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD;
                launchBundle.putString("ACTION", actionEnum.toString());
                AnalyticsEnum.TorritraAnalyticsTypeEnum typeEnum = AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER;
                launchBundle.putString("TYPE", typeEnum.toString());
                launchBundle.putString("TYPE_ID", adapter2.getExhibitorId());
                launchBundle.putString("DOWNLOAD_FILE",
                        adapter2.detailItems.get(position2).getFilename());
                JSONObject launchJson = new JSONObject();
                // A new tracker is made on every tap; the event is sent under the TORRITRA mode
                // name, with the profile fragment's simple class name as its screen.
                AnalyticsTracker launchTracker = new AnalyticsTracker(11);
                launchTracker.track(
                        adapter2.context,
                        AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                        "",
                        DorteRexProfileFragment.class.getSimpleName(),
                        launchBundle,
                        launchJson);

                // A null or empty file name leaves launchOne at 0, so nothing is opened but the
                // popup still closes.
                if (adapter2.detailItems.get(position2).getFilename() != null) {
                    modeObj = adapter2.detailItems.get(position2).getFilename();
                    Intrinsics.checkNotNull(modeObj);
                    launchOne = ((String) modeObj).length() > 0 ? 1 : 0;
                } else {
                    launchOne = 0;
                }
                if (launchOne != 0) {
                    Store store = Store.INSTANCE;
                    String cdn = Store.cdnBaseUrl;
                    AppEnvironmentConfig instance = AppEnvironmentConfig.instance;
                    // The address is plain concatenation with no separator after the base: base B,
                    // app id 7 and file x.pdf give Bbrochure/7/x.pdf, so the base needs its own
                    // trailing slash to form a usual path.
                    StringBuilder sb = new StringBuilder();
                    sb.append(cdn);
                    sb.append("brochure/");
                    sb.append(AppEnvironmentConfig.appId);
                    sb.append("/");
                    sb.append(adapter2.detailItems.get(position2).getFilename());
                    // The CDN address is added after url= without encoding, so the viewer receives
                    // it as the rest of the query string.
                    String downloadUrl = "https://drive.google.com/viewerng/" +
                            "viewer?embedded=true&url=" +
                            sb.toString();
                    // Opening the link, and any error handling it needs, is left to
                    // AppUtils.openWebsite; this branch does no scheme check of its own.
                    AppUtils.instance.openWebsite(adapter2.context, downloadUrl);
                }
                viewWindow.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(adapter2, "");
                Intrinsics.checkNotNullParameter(viewWindow, "$popupWindow");
                // The flag is cleared before the listener is told, so the item already reads as
                // out of the briefcase when onFileAction runs.
                adapter2.detailItems.get(position2).setInBriefcase("");
                // With no listener set, the report is skipped, but the flag change and the
                // dismissal still happen.
                callback = adapter2.getSecondaryActionListener();
                if (callback != null) {
                    String fileName = adapter2.detailItems.get(position2).getFilename();
                    // checkNotNull throws NullPointerException if the item lacks a file name or a
                    // real file name; the flag is then already cleared and the popup stays open.
                    Intrinsics.checkNotNull(fileName);
                    String realFileName = adapter2.detailItems.get(position2).getRealFilename();
                    Intrinsics.checkNotNull(realFileName);
                    // The callback receives the action string, both names and the stored position;
                    // REMOVE here pairs with ADD in the default branch.
                    callback.onFileAction("REMOVE", fileName, realFileName, position2);
                }
                viewWindow.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(adapter2, "");
                Intrinsics.checkNotNullParameter(viewWindow, "$popupWindow");
                // Logs the same event as mode 0; only the way the file is opened differs.
                Bundle bundle = new Bundle();
                actionEnum = AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD;
                bundle.putString("ACTION", actionEnum.toString());
                typeEnum = AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER;
                bundle.putString("TYPE", typeEnum.toString());
                bundle.putString("TYPE_ID", adapter2.getExhibitorId());
                bundle.putString("DOWNLOAD_FILE", adapter2.detailItems.get(position2).getFilename());
                JSONObject json = new JSONObject();
                AnalyticsTracker tracker = new AnalyticsTracker(11);
                tracker.track(
                        adapter2.context,
                        AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                        "",
                        DorteRexProfileFragment.class.getSimpleName(),
                        bundle,
                        json);

                if (adapter2.detailItems.get(position2).getFilename() != null) {
                    modeObj = adapter2.detailItems.get(position2).getFilename();
                    Intrinsics.checkNotNull(modeObj);
                    launchInt = ((String) modeObj).length() <= 0 ? 0 : 1;
                } else {
                    launchInt = 0;
                }
                if (launchInt != 0) {
                    Store store = Store.INSTANCE;
                    String cdn = Store.cdnBaseUrl;
                    AppEnvironmentConfig instance = AppEnvironmentConfig.instance;
                    StringBuilder sb = new StringBuilder();
                    sb.append(cdn);
                    sb.append("brochure/");
                    sb.append(AppEnvironmentConfig.appId);
                    sb.append("/");
                    sb.append(adapter2.detailItems.get(position2).getFilename());
                    String brochureUrl = sb.toString();
                    Context context2 = adapter2.context;
                    Intrinsics.checkNotNullParameter(context2, "context");
                    Intrinsics.checkNotNullParameter(brochureUrl, "link");

                    if (brochureUrl.length() <= 0) {
                        launchInt = 0;
                    } else {
                        launchInt = 1;
                    }
                    if (launchInt != 0) {

                        if (!brochureUrl.startsWith("http://") &&
                                !brochureUrl.startsWith("https://")) {
                            brochureUrl = Intrinsics.stringPlus("http://", brochureUrl);
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(brochureUrl));
                        // Any exception from startActivity is swallowed, so the code still reaches
                        // the dismiss below.
                        try {
                            context2.startActivity(intent);

                        } catch (Exception e) {
                            // No app can open the link.
                        }

                    }
                }
                viewWindow.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(adapter2, "");
                Intrinsics.checkNotNullParameter(viewWindow, "$popupWindow");
                // Sets YES before the listener is notified, the counterpart of mode 1 clearing the
                // flag.
                adapter2.detailItems.get(position2).setInBriefcase("YES");
                callback = adapter2.getSecondaryActionListener();
                if (callback != null) {
                    String fileName2 = adapter2.detailItems.get(position2).getFilename();
                    Intrinsics.checkNotNull(fileName2);
                    String realFileName2 = adapter2.detailItems.get(position2).getRealFilename();
                    Intrinsics.checkNotNull(realFileName2);
                    callback.onFileAction(
                            "ADD",
                            fileName2,
                            realFileName2,
                            position2);
                }
                viewWindow.dismiss();
        }
    }

    /**
     * The parameters come in a different order from the fields: owner, position, popup, then mode.
     */
    public BrochureActionListener(FileListAdapter owner, int position, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
        this.popupWindow = popupWindow;
    }
}

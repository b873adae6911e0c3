/*
 * Rebuilds the sponsored-banner ViewPager2 for one tab whenever a new response is observed. On an
 * error-free response it empties the owner's shared sponsorAds list and stores the response on the
 * owner. It then finds the web tab whose section meta name equals tabName and keeps the main ads
 * with that tab's event section id. If any remain, they are sorted into sponsorAds and bound
 * through a new SponsorBannerAdapter and BannerPageTransformer, and a SponsorBannerScroller is
 * posted; otherwise the pager is hidden.
 */
package app.sponsor;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.SponsorBannerAdapter;
import app.banner.SponsorBannerScroller;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.statecall.SponsorAdsData;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.WebTabItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;


public final class SponsorBannerBinder implements Observer {
    public final SponsorAdsScheduler owner;
    public final ViewPager2 viewPager;
    public final Activity activity;
    public final Context context;
    public final String tabName;
    public final Timer timer;

    /**
     * The argument is cast to CommonResponse, so a value of another type throws
     * ClassCastException. A response carrying an error leaves the pager, the ads and the stored
     * response as they were.
     */
    @Override
    public final void onChanged(Object obj) {
        SponsorAdsScheduler owner2 = this.owner;
        ViewPager2 viewPager2 = this.viewPager;
        Activity activity2 = this.activity;
        Context context2 = this.context;
        String str = this.tabName;
        Timer timer = this.timer;
        CommonResponse commonResponse = (CommonResponse) obj;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        Intrinsics.checkNotNullParameter(viewPager2, "$viewpagerSponsoredBanner");
        Intrinsics.checkNotNullParameter(activity2, "$activity");
        Intrinsics.checkNotNullParameter(context2, "$context");
        Intrinsics.checkNotNullParameter(str, "$tabName");
        if (commonResponse.getError() == null) {
            // Clearing happens before any of the checks below, so every path past the error check
            // leaves sponsorAds empty unless matching ads are found.
            owner2.sponsorAds.clear();
            if (viewPager2.getAdapter() != null) {
                viewPager2.getAdapter().notifyDataSetChanged();
            }
            Success success = commonResponse.getSuccess();
            StateCallResponse stateCallResponse = success == null ? null : (StateCallResponse) success.getData();
            // The response is stored even when it is null, replacing whatever an earlier call left
            // on the owner.
            owner2.response = stateCallResponse;
            if (stateCallResponse != null) {
                // The mobile tab list is preferred, and webTab is used only when that list is
                // null, not when it is empty. An empty mobile list therefore ends here and leaves
                // the pager's visibility unchanged.
                List<WebTabItem> mobileWebTab = stateCallResponse.getMobileWebTab();
                if (mobileWebTab == null) {
                    mobileWebTab = stateCallResponse.getWebTab();
                }
                if (mobileWebTab != null && !mobileWebTab.isEmpty()) {
                    // Find the web tab whose section meta name matches this tab
                    Iterator<WebTabItem> it = mobileWebTab.iterator();
                    Object match;
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            WebTabItem webTabItem = (WebTabItem) next;
                            // Intrinsics.areEqual treats two nulls as equal. A null item yields a
                            // null name, which cannot match here because tabName was checked
                            // non-null above.
                            if (Intrinsics.areEqual(webTabItem == null ? null : webTabItem.getEventSectionMetaName(), (Object) str)) {
                                match = next;
                                break;
                            }
                        } else {
                            match = null;
                            break;
                        }
                    }
                    WebTabItem webTabItem2 = (WebTabItem) match;
                    if (webTabItem2 != null) {
                        StateCallResponse stateCallResponse2 = owner2.response;
                        Collection matchingAds = null;
                        SponsorAdsData sponsorAdsData;
                        Iterable mainAd;
                        // matchingAds stays null when the stored response, its ad data or its main
                        // ad list is null, and that case hides the pager.
                        if (stateCallResponse2 != null && (sponsorAdsData = stateCallResponse2.getSponsorAdsData()) != null && (mainAd = sponsorAdsData.getMainAd()) != null) {
                            ArrayList arrayList = new ArrayList();
                            for (Object obj2 : mainAd) {
                                SponsorAdsMain ad = (SponsorAdsMain) obj2;
                                // An ad matches when its event section id equals the tab's. With
                                // areEqual, a null ad or null id also matches a tab whose section
                                // id is null.
                                if (Intrinsics.areEqual(ad == null ? null : ad.getEventSectionId(), (Object) webTabItem2.getEventSectionId())) {
                                    arrayList.add(obj2);
                                }
                            }
                            matchingAds = arrayList;
                        }
                        if (matchingAds != null && !matchingAds.isEmpty()) {
                            viewPager2.setVisibility(View.VISIBLE);
                            owner2.sponsorAds.addAll(matchingAds);
                            List<SponsorAdsMain> arrayList2 = owner2.sponsorAds;
                            // Ads are shown in the order given by QualaRioPositionComparator; a
                            // single ad needs no sort.
                            if (arrayList2.size() > 1) {
                                QualaRioPositionComparator comparator = new QualaRioPositionComparator<>();
                                Intrinsics.checkNotNullParameter(arrayList2, "<this>");
                                Intrinsics.checkNotNullParameter(comparator, "comparator");
                                if (arrayList2.size() > 1) {
                                    Collections.sort(arrayList2, comparator);
                                }
                            }
                            ArrayList<SponsorAdsMain> arrayList3 = owner2.sponsorAds;
                            viewPager2.setAdapter(new SponsorBannerAdapter(activity2, context2, arrayList3));
                            viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                            // Keeping three pages on each side laid out lets the shifted
                            // neighbours show beside the current banner.
                            viewPager2.setOffscreenPageLimit(3);
                            // getDimensionPixelOffset returns whole pixels, widened to float here.
                            // The transformer takes offset before pageMargin. With an offset of 20
                            // and a margin of 10, a page one position away shifts by 1 * -(2*20 +
                            // 10) = -50 pixels.
                            float dimensionPixelOffset = activity2.getResources().getDimensionPixelOffset(R.dimen.pageMargin);
                            float dimensionPixelOffset2 = activity2.getResources().getDimensionPixelOffset(R.dimen.offset);
                            BannerPageTransformer bannerPageTransformer = new BannerPageTransformer(dimensionPixelOffset2, dimensionPixelOffset, viewPager2);
                            viewPager2.setPageTransformer(bannerPageTransformer);
                            Runnable SponsorBannerScroller = new SponsorBannerScroller(owner2, activity2, viewPager2, timer);
                            // The scroller runs on the main looper half a second after setup,
                            // sharing the same owner, pager and timer, rather than immediately.
                            new Handler(Looper.getMainLooper()).postDelayed(SponsorBannerScroller, 500L);
                            return;
                        }
                        viewPager2.setVisibility(View.GONE);
                        return;
                    }
                    viewPager2.setVisibility(View.GONE);
                    return;
                }
            }
        }
    }

    public SponsorBannerBinder(
            SponsorAdsScheduler owner,
            ViewPager2 viewPager2,
            Activity activity,
            Context context,
            String str,
            Timer timer) {
        this.owner = owner;
        this.viewPager = viewPager2;
        this.activity = activity;
        this.context = context;
        this.tabName = str;
        this.timer = timer;
    }
}

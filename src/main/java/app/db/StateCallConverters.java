/*
 * Static Gson readers that turn a StateCall column's JSON text back into the model list or object
 * it stores. Each method creates a fresh Gson and parses the whole string. The list readers pass a
 * TypeToken so that the element type survives erasure, while toEventAddress passes its class
 * directly. Text that is not valid JSON for the target type makes Gson throw a
 * JsonSyntaxException.
 */
package app.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventAddress;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.models.statecall.WebTabItem;

import java.util.List;

/**
 * Room type converters of the StateCall table: reads back the JSON text that GsonConverters wrote;
 * a NULL column gives null.
 */
public final class StateCallConverters {
    /**
     * The class holds only static methods, so it is never instantiated.
     */
    private StateCallConverters() {
    }

    public static List<WebTabItem> toWebTabList(String value) {
        // The anonymous TypeToken subclass keeps List<WebTabItem> available at run time; with
        // List.class, Gson would fill the list with maps instead of WebTabItem objects. For
        // example, a JSON array with two entries gives a list of size 2, and null text gives null.
        return new Gson().fromJson(value, new TypeToken<List<WebTabItem>>() { }.getType());
    }

    public static List<EventDataItem> toEventDataList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<EventDataItem>>() { }.getType());
    }

    public static List<FeaturesItem> toFeaturesList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<FeaturesItem>>() { }.getType());
    }

    public static List<MobileTabItem> toMobileTabList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<MobileTabItem>>() { }.getType());
    }

    public static List<CommunitySettingItem> toCommunitySettingList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<CommunitySettingItem>>() { }.getType());
    }

    public static List<MemberGroupItem> toMemberGroupList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<MemberGroupItem>>() { }.getType());
    }

    public static List<CommunityBannerItem> toCommunityBannerList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<CommunityBannerItem>>() { }.getType());
    }

    public static List<Language> toLanguageList(String value) {
        // This follows the same pattern as the other list readers, but the element type is the
        // onboarding Language model rather than a statecall one.
        return new Gson().fromJson(value, new TypeToken<List<Language>>() { }.getType());
    }

    public static List<UserConsentItem> toUserConsentList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<UserConsentItem>>() { }.getType());
    }

    public static List<SponsorAdsMain> toSponsorAdsMainList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<SponsorAdsMain>>() { }.getType());
    }

    public static EventAddress toEventAddress(String value) {
        // A JSON object maps to one EventAddress, and null text gives null.
        return new Gson().fromJson(value, EventAddress.class);
    }
}

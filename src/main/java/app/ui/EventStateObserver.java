/*
 * Handles the result of an event state call for a BaseBindingActivity. On success it stores the
 * response on the activity, notifies the optional listener and may save a default language. It
 * then copies event settings into the shared SessionPrefs: the event name, per-event tab labels,
 * feature flags and labels, and, when shouldSaveSession is set and no access token is stored yet,
 * token, login and branding values. After that it calls applyStateCallToActivity. On error it
 * notifies the listener and shows a snackbar. Most writes are skipped when no SessionPrefs
 * instance is available.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.StateCallResponse;

import app.callbacks.StateCallListener;
import app.util.AppUtils;
import app.util.SessionPrefs;
import com.torritra.ecnoviembre2022.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class EventStateObserver implements Observer {

    /**
     * Target of the result: it receives stateCallResponse and pendingText, supplies tab labels,
     * and is the context for every SessionPrefs and language call.
     */
    public final BaseBindingActivity activity;

    /**
     * May be null; when present it is told about both success and error before any other handling.
     */
    public final StateCallListener listener;

    /**
     * Compared, ignoring case, to "EventListActivity" and "LoginActivity" to decide whether a
     * default language may be saved.
     */
    public final String cameFrom;

    /**
     * Used only as the first argument to applyStateCallToActivity; preference and language calls
     * use the activity instead.
     */
    public final Context context;

    /**
     * Passed to the language helpers and appended to the tab label keys, so each event keeps its
     * own labels.
     */
    public final int eventId;

    /**
     * When false, the access token block is skipped and the response is applied straight after the
     * feature settings.
     */
    public final boolean shouldSaveSession;

    public EventStateObserver(BaseBindingActivity baseBindingActivity, StateCallListener stateCallListener, String cameFrom, int eventId, boolean shouldSaveSession, Context context) {
        this.activity = baseBindingActivity;
        this.listener = stateCallListener;
        this.cameFrom = cameFrom;
        this.eventId = eventId;
        this.shouldSaveSession = shouldSaveSession;
        this.context = context;
    }

    /**
     * The value must be a CommonResponse or the cast throws. A response with an error takes the
     * error branch at the end; any other response is treated as success, even if it carries no
     * data.
     */
    @Override
    public final void onChanged(Object value) {
        BaseBindingActivity baseBindingActivity = this.activity;
        StateCallListener stateCallListener = this.listener;
        String cameFrom = this.cameFrom;
        int eventId = this.eventId;
        boolean shouldSaveSession = this.shouldSaveSession;
        Context context = this.context;
        CommonResponse commonResponse = (CommonResponse) value;
        // These checks throw if the activity, cameFrom or context is null, before anything is read
        // from the response.
        Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
        Intrinsics.checkNotNullParameter(cameFrom, "$cameFrom");
        Intrinsics.checkNotNullParameter(context, "$context");
        if (commonResponse.getError() == null) {
            Success success = commonResponse.getSuccess();
            // A missing success payload leaves stateCallResponse null; it is still stored and
            // passed on, and the later null checks skip the steps that need it.
            StateCallResponse stateCallResponse = success != null ? (StateCallResponse) success.getData() : null;
            // Stored before the listener is called and before any read of
            // activity.stateCallResponse below.
            baseBindingActivity.stateCallResponse = stateCallResponse;
            if (stateCallListener != null) {
                stateCallListener.onStateCallResponse(stateCallResponse);
            }
            // cameFrom limits only this language step; everything after it runs for every caller.
            if (StringsKt.equals(cameFrom, "EventListActivity", true) || StringsKt.equals(cameFrom, "LoginActivity", true)) {
                List<Language> supportedLanguages = stateCallResponse == null ? null : stateCallResponse.getSupportedLanguages();
                // Nothing happens when the response lists no languages, even if none is saved.
                if (!(supportedLanguages == null || supportedLanguages.isEmpty())) {
                    AppUtils appUtils = AppUtils.instance;
                    // The saved language counts as present only when all three of these values are
                    // non-empty.
                    String languageShortCode = appUtils.getAppLanguageShortCode(baseBindingActivity, true, eventId);
                    String languageId = appUtils.getLanguageId(baseBindingActivity, true, eventId);
                    String languageName = appUtils.getAppLanguageName(baseBindingActivity, eventId);
                    // No language saved yet: fall back to the event's base language
                    if (languageShortCode.length() == 0 || languageId.length() == 0 || languageName.length() == 0) {
                        List<Language> languages = stateCallResponse == null ? null : stateCallResponse.getSupportedLanguages();
                        Language language = null;
                        if (languages != null) {
                            // Takes the first language whose isBase is 1 and skips a null isBase.
                            // With no base language nothing is saved, and the saved values stay as
                            // they were.
                            Iterator<Language> it = languages.iterator();
                            while (it.hasNext()) {
                                Language next = it.next();
                                Integer isBase = next.isBase();
                                if (isBase != null && isBase.intValue() == 1) {
                                    language = next;
                                    break;
                                }
                            }
                        }
                        if (language != null) {
                            AppUtils.instance.saveLanguage(baseBindingActivity, language, eventId, true);
                        }
                    }
                }
            }
            // From here on the response is read back from the activity field set above.
            StateCallResponse currentResponse = baseBindingActivity.stateCallResponse;
            String eventName = currentResponse == null ? null : currentResponse.getEventName();
            // An empty or missing event name leaves the stored EVENT_NAME unchanged.
            if (!(eventName == null || eventName.length() == 0)) {
                Intrinsics.checkNotNullParameter(baseBindingActivity, "context");
                // Lazily creates the shared SessionPrefs. The file name is "TORRITRA_APP_", then the
                // app name, '_' and Store.eventType. The same block repeats below, so whichever
                // runs first creates the instance for the rest.
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = new SessionPrefs();
                    SessionPrefs created = SessionPrefs.instance;
                    if (created != null) {
                        StringBuilder builder = new StringBuilder().append("TORRITRA_APP_");
                        StringAppender.appendResourceString(baseBindingActivity, R.string.app_name, builder, '_');
                        Store store = Store.INSTANCE;
                        created.preferences = PreferencesOpener.getPreferences(builder, Store.eventType, baseBindingActivity, 0);
                    }
                }
                SessionPrefs sessionPrefs = SessionPrefs.instance;
                if (sessionPrefs != null) {
                    StateCallResponse latestResponse = baseBindingActivity.stateCallResponse;
                    sessionPrefs.putString("EVENT_NAME", latestResponse == null ? null : latestResponse.getEventName());
                }
            }
            // Each label key is the tab name with eventId appended by stringPlus; for example,
            // eventId 42 gives "SPEAKERS42". All four labels are written on every successful
            // response, whatever the label lookups return.
            String speakersLabel = baseBindingActivity.getWebTabLabel("PEOPLE", "SPEAKERS");
            SessionPrefs speakersPrefs = SessionPrefs.getPrefs(baseBindingActivity);
            if (speakersPrefs != null) {
                speakersPrefs.putString(Intrinsics.stringPlus("SPEAKERS", eventId), speakersLabel);
            }
            String attendeesLabel = baseBindingActivity.getWebTabLabel("PEOPLE", "ATTENDEES");
            SessionPrefs attendeesPrefs = SessionPrefs.getPrefs(baseBindingActivity);
            if (attendeesPrefs != null) {
                attendeesPrefs.putString(Intrinsics.stringPlus("ATTENDEES", eventId), attendeesLabel);
            }
            String boothLabel = baseBindingActivity.getMobileTabLabel("VIRTUAL_BOOTH");
            SessionPrefs boothPrefs = SessionPrefs.getPrefs(baseBindingActivity);
            if (boothPrefs != null) {
                boothPrefs.putString(Intrinsics.stringPlus("VIRTUAL_BOOTH", eventId), boothLabel);
            }
            String agendaLabel = baseBindingActivity.getMobileTabLabel("AGENDA");
            SessionPrefs agendaPrefs = SessionPrefs.getPrefs(baseBindingActivity);
            if (agendaPrefs != null) {
                agendaPrefs.putString(Intrinsics.stringPlus("AGENDA", eventId), agendaLabel);
            }
            StateCallResponse videoResponse = baseBindingActivity.stateCallResponse;
            EventSettings eventSettings;
            // pendingText changes only when branoTec is non-empty; otherwise the activity keeps
            // its previous pendingText.
            String branoTec = (videoResponse == null || (eventSettings = videoResponse.getEventSettings()) == null) ? null : eventSettings.getBranoTec();
            if (!(branoTec == null || branoTec.length() == 0)) {
                StateCallResponse latestVideoResponse = baseBindingActivity.stateCallResponse;
                EventSettings latestSettings;
                String videoUrl;
                if (latestVideoResponse == null || (latestSettings = latestVideoResponse.getEventSettings()) == null
                        || (videoUrl = latestSettings.getBranoTec()) == null) {
                    videoUrl = "";
                }
                Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
                baseBindingActivity.pendingText = videoUrl;
            }
            List<FeaturesItem> features = stateCallResponse == null ? null : stateCallResponse.getFeatures();
            // With no features, none of the show flags, required values or labels below are
            // written, so earlier stored values remain.
            if (!(features == null || features.isEmpty())) {
                List<FeaturesItem> featureList = stateCallResponse == null ? null : stateCallResponse.getFeatures();
                Integer featureCountValue = featureList == null ? null : Integer.valueOf(featureList.size());
                // featureCount is the list size, or 0 when the list is missing.
                int featureCount = featureCountValue == null ? 0 : featureCountValue.intValue();
                boolean showInterests = false;
                boolean showIndustries = false;
                boolean showLookingFor = false;
                // Visits each index from 0 to featureCount - 1, reading the list from the response
                // again at each step. Types are matched by case-insensitive substring, and a flag
                // can only turn true, so one active match anywhere in the list is enough.
                if (featureCount > 0) {
                    int index = 0;
                    while (true) {
                        int nextIndex = index + 1;
                        // An inactive feature of one type still lets the later type checks run
                        checkFeature:
                        {
                            // An active match ends the checks for its index. For example, a type
                            // "Industry_Interest" with isActive "YES" sets only showIndustries,
                            // because the break skips the looking_for and Interest checks.
                            List<FeaturesItem> industryList;
                            FeaturesItem industryItem;
                            String industryType;
                            // Each check is skipped when the response, the list, the item or its
                            // type is null.
                            if (stateCallResponse != null && (industryList = stateCallResponse.getFeatures()) != null
                                    && (industryItem = industryList.get(index)) != null
                                    && (industryType = industryItem.getType()) != null
                                    && StringsKt.contains(industryType, "Industry", true)) {
                                List<FeaturesItem> activeList;
                                FeaturesItem activeItem;
                                String active;
                                if ((activeList = stateCallResponse.getFeatures()) != null
                                        && (activeItem = activeList.get(index)) != null) {
                                    active = activeItem.isActive();
                                } else {
                                    active = null;
                                }
                                // The case-insensitive equals treats a null isActive as different
                                // from "YES", so a missing value never sets a flag.
                                if (StringsKt.equals(active, "YES", true)) {
                                    showIndustries = true;
                                    break checkFeature;
                                }
                            }
                            List<FeaturesItem> lookingForList;
                            FeaturesItem lookingForItem;
                            String lookingForType;
                            if (stateCallResponse != null && (lookingForList = stateCallResponse.getFeatures()) != null
                                    && (lookingForItem = lookingForList.get(index)) != null
                                    && (lookingForType = lookingForItem.getType()) != null
                                    && StringsKt.contains(lookingForType, "looking_for", true)) {
                                List<FeaturesItem> activeList;
                                FeaturesItem activeItem;
                                String active;
                                if ((activeList = stateCallResponse.getFeatures()) != null
                                        && (activeItem = activeList.get(index)) != null) {
                                    active = activeItem.isActive();
                                } else {
                                    active = null;
                                }
                                if (StringsKt.equals(active, "YES", true)) {
                                    showLookingFor = true;
                                    break checkFeature;
                                }
                            }
                            List<FeaturesItem> interestList;
                            FeaturesItem interestItem;
                            String interestType;
                            if (stateCallResponse != null && (interestList = stateCallResponse.getFeatures()) != null
                                    && (interestItem = interestList.get(index)) != null
                                    && (interestType = interestItem.getType()) != null
                                    && StringsKt.contains(interestType, "Interest", true)) {
                                List<FeaturesItem> activeList = stateCallResponse.getFeatures();
                                FeaturesItem activeItem;
                                String active;
                                if (activeList != null && (activeItem = activeList.get(index)) != null) {
                                    active = activeItem.isActive();
                                } else {
                                    active = null;
                                }
                                if (StringsKt.equals(active, "YES", true)) {
                                    showInterests = true;
                                }
                            }
                        }
                        // Stops after the last index; featureCount is above zero here because the
                        // list is non-empty.
                        if (nextIndex >= featureCount) {
                            break;
                        }
                        index = nextIndex;
                    }
                }
                // The show flags are written once, after the loop, so each holds the loop's final
                // result.
                SessionPrefs industriesPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                if (industriesPrefs != null) {
                    industriesPrefs.putBoolean("IS_SHOW_INDUSTRIES", showIndustries);
                }
                SessionPrefs industriesRequiredPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                if (industriesRequiredPrefs != null) {
                    // The three required values are copied as the strings the response gives, null
                    // included, with no comparison to "YES".
                    industriesRequiredPrefs.putString("IS_INDUSTRIES_REQUIRED", stateCallResponse == null ? null : stateCallResponse.isIndustryMandatory());
                }
                SessionPrefs lookingRequiredPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                if (lookingRequiredPrefs != null) {
                    lookingRequiredPrefs.putString("IS_LOOKING_REQUIRED", stateCallResponse == null ? null : stateCallResponse.isLookingForMandatory());
                }
                SessionPrefs interestRequiredPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                if (interestRequiredPrefs != null) {
                    interestRequiredPrefs.putString("IS_INTEREST_REQUIRED", stateCallResponse == null ? null : stateCallResponse.isInterestMandatory());
                }
                SessionPrefs lookingForPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                if (lookingForPrefs != null) {
                    lookingForPrefs.putBoolean("IS_SHOW_LOOKING_FOR", showLookingFor);
                }
                SessionPrefs interestsPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                if (interestsPrefs != null) {
                    interestsPrefs.putBoolean("IS_SHOW_INTERESTS_TAB", showInterests);
                }
                // The QR badge follows an active feature of type "QR_CODE", as the tabs above
                // follow theirs; isPhysicalMeet "YES" lets on-site attendees meet in person.
                boolean showQrCode = false;
                // Unlike the loop above, the whole type must equal "QR_CODE", ignoring case. Every
                // item is checked with no early exit, and null items are skipped.
                for (FeaturesItem feature : features) {
                    if (feature != null && StringsKt.equals(feature.getType(), "QR_CODE", true)
                            && StringsKt.equals(feature.isActive(), "YES", true)) {
                        showQrCode = true;
                    }
                }
                SessionPrefs qrCodePrefs = SessionPrefs.getPrefs(baseBindingActivity);
                if (qrCodePrefs != null) {
                    qrCodePrefs.putBoolean("IS_SHOW_QR_CODE", showQrCode);
                    // stateCallResponse is non-null here because the non-empty features list came
                    // from it; only "YES", in any case, stores true.
                    qrCodePrefs.putBoolean("IS_PHYSICAL_MEET", StringsKt.equals(stateCallResponse.isPhysicalMeet(), "YES", true));
                }
                // Finds the first item whose type equals "Industry", ignoring case, whether it is
                // active or not. Its name, or null when none matches, becomes INDUSTRY_LABEL. A
                // type like "Industry_list" counts for the flag above but not here.
                List<FeaturesItem> industrySearch = stateCallResponse == null ? null : stateCallResponse.getFeatures();
                FeaturesItem industryFeature = null;
                if (industrySearch != null) {
                    Iterator<FeaturesItem> industryIterator = industrySearch.iterator();
                    while (industryIterator.hasNext()) {
                        FeaturesItem candidate = industryIterator.next();
                        String type = candidate == null ? null : candidate.getType();
                        if (type == null ? false : StringsKt.equals(type, "Industry", true)) {
                            industryFeature = candidate;
                            break;
                        }
                    }
                }
                Intrinsics.checkNotNullParameter(baseBindingActivity, "context");
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = new SessionPrefs();
                    SessionPrefs created = SessionPrefs.instance;
                    if (created != null) {
                        StringBuilder builder = new StringBuilder().append("TORRITRA_APP_");
                        StringAppender.appendResourceString(baseBindingActivity, R.string.app_name, builder, '_');
                        Store store = Store.INSTANCE;
                        created.preferences = PreferencesOpener.getPreferences(builder, Store.eventType, baseBindingActivity, 0);
                    }
                }
                SessionPrefs industryLabelPrefs = SessionPrefs.instance;
                if (industryLabelPrefs != null) {
                    industryLabelPrefs.putString("INDUSTRY_LABEL", industryFeature == null ? null : industryFeature.getName());
                }
                // The same search for a type equal to "Interest"; its name, or null, is stored as
                // INTEREST_TAB_NAME.
                List<FeaturesItem> interestSearch = stateCallResponse == null ? null : stateCallResponse.getFeatures();
                FeaturesItem interestFeature = null;
                if (interestSearch != null) {
                    Iterator<FeaturesItem> interestIterator = interestSearch.iterator();
                    while (interestIterator.hasNext()) {
                        FeaturesItem candidate = interestIterator.next();
                        String type = candidate == null ? null : candidate.getType();
                        if (type == null ? false : StringsKt.equals(type, "Interest", true)) {
                            interestFeature = candidate;
                            break;
                        }
                    }
                }
                Intrinsics.checkNotNullParameter(baseBindingActivity, "context");
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = new SessionPrefs();
                    SessionPrefs created = SessionPrefs.instance;
                    if (created != null) {
                        StringBuilder builder = new StringBuilder().append("TORRITRA_APP_");
                        StringAppender.appendResourceString(baseBindingActivity, R.string.app_name, builder, '_');
                        Store store = Store.INSTANCE;
                        created.preferences = PreferencesOpener.getPreferences(builder, Store.eventType, baseBindingActivity, 0);
                    }
                }
                SessionPrefs interestTabPrefs = SessionPrefs.instance;
                if (interestTabPrefs != null) {
                    interestTabPrefs.putString("INTEREST_TAB_NAME", interestFeature == null ? null : interestFeature.getName());
                }
            }
            // The response is applied in both branches; this branch only skips the session values
            // below.
            if (!shouldSaveSession) {
                baseBindingActivity.applyStateCallToActivity(context, stateCallResponse, baseBindingActivity.cameFromLogin);
                return;
            }
            String accessToken = stateCallResponse == null ? null : stateCallResponse.getAccessToken();
            // The session values are written only when the response has an access token and none
            // is stored yet, so once a token is stored, later responses update none of them.
            if (accessToken != null) {
                SessionPrefs tokenPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                String savedToken = tokenPrefs == null ? null : tokenPrefs.getString("AccessToken", "");
                // Throws when no SessionPrefs instance is available or the stored value comes back
                // null.
                Intrinsics.checkNotNull(savedToken);
                if (savedToken.length() == 0) {
                    SessionPrefs accessTokenPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                    Intrinsics.checkNotNull(accessTokenPrefs);
                    // The token is read again from the response, and all the values down to the
                    // single-device flag belong to this once-only block.
                    accessTokenPrefs.putString("AccessToken", stateCallResponse.getAccessToken());
                    SessionPrefs restrictLoginPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                    if (restrictLoginPrefs != null) {
                        // Here "YES" must match exactly, case included, unlike the
                        // case-insensitive checks elsewhere.
                        restrictLoginPrefs.putBoolean("RESTRICT_LOGIN", Intrinsics.areEqual(stateCallResponse.isOtpLogin(), "YES"));
                    }
                    SessionPrefs eventTypePrefs = SessionPrefs.getPrefs(baseBindingActivity);
                    if (eventTypePrefs != null) {
                        // EVENT_TYPE keeps the raw type string.
                        eventTypePrefs.putString("EVENT_TYPE", stateCallResponse.getEventType());
                        // An event held both on site and online.
                        eventTypePrefs.putBoolean("IS_HYBRID", StringsKt.equals(stateCallResponse.getEventType(), "HYBRID", true));
                    }
                    SessionPrefs brandingPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                    if (brandingPrefs != null) {
                        EventSettings brandingSettings = stateCallResponse.getEventSettings();
                        Integer isPoweredBy = brandingSettings == null ? null : brandingSettings.isPoweredBy();
                        // Branding defaults to on: a missing isPoweredBy counts as 1, so only an
                        // explicit value other than 1 turns it off.
                        brandingPrefs.putBoolean("IS_TORRITRA_BRANDING_ON", (isPoweredBy == null ? 1 : isPoweredBy.intValue()) == 1);
                    }
                    SessionPrefs logoInNavPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                    if (logoInNavPrefs != null) {
                        EventSettings logoSettings = stateCallResponse.getEventSettings();
                        Integer enableEventLogoInNavigation = logoSettings == null ? null : logoSettings.getEnableEventLogoInNavigation();
                        // The nav logo flag defaults to off: a missing value counts as 0, and only
                        // 1 enables it.
                        logoInNavPrefs.putBoolean("ENABLE_EVENT_LOGO_IN_NAV", (enableEventLogoInNavigation == null ? 0 : enableEventLogoInNavigation.intValue()) == 1);
                    }
                    List<EventDataItem> eventData = stateCallResponse.getEventData();
                    // A missing or empty event data list takes the else branch, which stores an
                    // empty logo name.
                    int size = eventData == null ? 0 : eventData.size();
                    String logoFileName = "";
                    if (size > 0) {
                        List<EventDataItem> eventDataList = stateCallResponse.getEventData();
                        if (eventDataList != null) {
                            // The logo is used only when exactly one item with an image sits at position "1"
                            EventDataItem logoItem = null;
                            boolean found = false;
                            Iterator<EventDataItem> eventIterator = eventDataList.iterator();
                            while (eventIterator.hasNext()) {
                                EventDataItem eventDataItem = eventIterator.next();
                                String imgFileName = eventDataItem == null ? null : eventDataItem.getImgFileName();
                                boolean matches;
                                if (!(imgFileName == null || imgFileName.length() == 0)) {
                                    String position = eventDataItem == null ? null : eventDataItem.getPosition();
                                    // A missing position becomes "" and so never equals "1".
                                    if (position == null) {
                                        position = "";
                                    }
                                    matches = Intrinsics.areEqual(position, "1");
                                } else {
                                    matches = false;
                                }
                                // Non-matching items are skipped. A second match clears logoItem
                                // and stops the search, so two items with images at position "1"
                                // leave logoFileName as "".
                                if (!matches) {
                                    continue;
                                }
                                if (found) {
                                    logoItem = null;
                                    break;
                                }
                                found = true;
                                logoItem = eventDataItem;
                            }
                            if (logoItem != null) {
                                String logoImage = logoItem.getImgFileName();
                                if (logoImage != null) {
                                    logoFileName = logoImage;
                                }
                            }
                        }
                        Intrinsics.checkNotNullParameter(baseBindingActivity, "context");
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = new SessionPrefs();
                            SessionPrefs created = SessionPrefs.instance;
                            if (created != null) {
                                StringBuilder builder = new StringBuilder().append("TORRITRA_APP_");
                                StringAppender.appendResourceString(baseBindingActivity, R.string.app_name, builder, '_');
                                Store store = Store.INSTANCE;
                                created.preferences = PreferencesOpener.getPreferences(builder, Store.eventType, baseBindingActivity, 0);
                            }
                        }
                        SessionPrefs logoPrefs = SessionPrefs.instance;
                        if (logoPrefs != null) {
                            // logoFileName is still "" when no single match was found, so a
                            // previously stored logo is cleared rather than kept.
                            logoPrefs.putString("EVENT_LOGO_IN_NAV", logoFileName);
                        }
                    } else {
                        SessionPrefs emptyLogoPrefs = SessionPrefs.getPrefs(baseBindingActivity);
                        if (emptyLogoPrefs != null) {
                            emptyLogoPrefs.putString("EVENT_LOGO_IN_NAV", "");
                        }
                    }
                    EventSettings deviceSettings = stateCallResponse.getEventSettings();
                    // True only when the setting equals 1; missing settings or a null value give
                    // false.
                    boolean singleDeviceLogin = deviceSettings == null ? false : Intrinsics.areEqual(deviceSettings.isSingleDeviceLogin(), Integer.valueOf(1));
                    Intrinsics.checkNotNullParameter(baseBindingActivity, "context");
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs created = SessionPrefs.instance;
                        if (created != null) {
                            StringBuilder builder = new StringBuilder().append("TORRITRA_APP_");
                            StringAppender.appendResourceString(baseBindingActivity, R.string.app_name, builder, '_');
                            Store store = Store.INSTANCE;
                            created.preferences = PreferencesOpener.getPreferences(builder, Store.eventType, baseBindingActivity, 0);
                        }
                    }
                    SessionPrefs singleDevicePrefs = SessionPrefs.instance;
                    if (singleDevicePrefs != null) {
                        singleDevicePrefs.putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", singleDeviceLogin);
                    }
                }
            }
            // Runs after all the writes above, so the stored values are already updated when the
            // response is applied.
            baseBindingActivity.applyStateCallToActivity(context, stateCallResponse, baseBindingActivity.cameFromLogin);
            return;
        }
        // On error, the stored stateCallResponse is left untouched and applyStateCallToActivity is
        // not called; the listener, if any, gets the error first.
        if (stateCallListener != null) {
            stateCallListener.onError(commonResponse.getError());
        }
        String errorMessage = ErrorMessages.getErrorMessage(commonResponse);
        AppUtils appUtils = AppUtils.instance;
        // The message from ErrorMessages is shown over the window's decor view, with 3000 passed
        // as the last argument.
        AppUtils.showSnackbar(baseBindingActivity, errorMessage, (ViewGroup) baseBindingActivity.getWindow().getDecorView(), 3000);
    }

}

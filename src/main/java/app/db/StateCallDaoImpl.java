/*
 * Saves one server response model into the StateCall table and reads it back, by way of Room and
 * RxJava. The constructor builds an insertion adapter that spreads a StateCallResponse over 80
 * numbered columns. List fields and the event address go in as JSON text. EventSettings with its
 * Timezone, and Gdpr with its three consentData parts, are flattened into their own prefixed
 * columns. getStateCall looks those columns up by name and builds each nested object again only
 * when at least one of its columns holds a value. No statement runs until the returned Maybe or
 * Single is subscribed, and only the insert and the delete open a transaction.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventAddress;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.SponsorAdsData;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.onboarding.Timezone;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.models.statecall.WebTabItem;
import com.torritra.models.statecall.consentData;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database plus two statement helpers. They are built once in the constructor, and every
 * returned Maybe or Single reuses them, so all subscriptions on one instance share the same
 * compiled INSERT and DELETE.
 */
public final class StateCallDaoImpl implements StateCallDao {
    /**
     * A SharedSQLiteStatement compiles its SQL on first use and then lends that one compiled
     * statement out. Each acquire must be matched by a release, as in the finally block of
     * deleteStateCalls, or the cached statement stays taken and later callers cannot reuse it.
     */
    public final SharedSQLiteStatement __deleteAllStatement;
    /**
     * The database every operation here goes through, for the main-thread check, transactions and
     * cursor queries. Every statement helper built in the constructor is tied to this same
     * instance.
     */
    public final RoomDatabase __db;
    /**
     * Only insertStateCall uses this. Its SQL comes from createQuery, and its values for one
     * StateCallResponse come from bind. insertAndReturnId acquires the statement, calls bind,
     * executes it and releases it.
     */
    public final EntityInsertionAdapter<StateCallResponse> __insertionAdapterOfStateCallResponse;

    /**
     * Only builds the two helpers and keeps the database reference. No SQL is compiled or run
     * here, because the shared statements compile lazily the first time they are acquired.
     */
    public StateCallDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // An anonymous subclass, so createQuery and bind live side by side. The placeholder order
        // in the first must match the indexes used in the second.
        this.__insertionAdapterOfStateCallResponse = new EntityInsertionAdapter<StateCallResponse>(__db) {
            @Override
            public String createQuery() {
                // The column list and the 80 placeholders are matched by position. bind() must
                // fill index N with the value for the Nth column named here. Adding, removing or
                // reordering a column means shifting every later bind index, and getStateCall
                // looks up these same names. OR REPLACE means an insert that clashes with a key or
                // unique constraint of an existing row deletes that row and writes this one,
                // instead of failing.
                return "INSERT OR REPLACE INTO `StateCall` (`flag`,`leaderboardAwardText`,`showWebChat`,`isOtpLogin`,`eventData`,`otpType`,`communityUrl`,`isNewDashboard`,`isPhysicalMeet`,`features`,`isLookingForMandatory`,`isIndustryMandatory`,`showWebNotification`,`showWebLeaderbard`,`mobileTab`,`eventType`,`communitySetting`,`isSsoConnected`,`otpIdName`,`videoLength`,`memberGroup`,`isInterestMandatory`,`webTab`,`mobileWebTab`,`message`,`showSessionTabStream`,`accessToken`,`leaderboardAwardTitle`,`eventId`,`eventName`,`isWebappMultiskinSupport`,`communityBanner`,`previewData`,`otpIdType`,`supportedLanguages`,`isShowOnBoardingBanners`,`eventAddress`,`eventSettingsfbHandle`,`eventSettingstwitterUrl`,`eventSettingswelcomeVideo`,`eventSettingsdescription`,`eventSettingsendTimeMilli`,`eventSettingsisNewDashboard`,`eventSettingsisProductTour`,`eventSettingswebsiteUrl`,`eventSettingsisSingleDeviceLogin`,`eventSettingsfbUrl`,`eventSettingsyoutubeLink`,`eventSettingsisShowTorritraFooterBranding`,`eventSettingsid`,`eventSettingsisOtp`,`eventSettingswebappThemeSettingId`,`eventSettingsvideoLength`,`eventSettingsisZoomPopup`,`eventSettingstwitterHashtag`,`eventSettingslinkedUrl`,`eventSettingscommunityLoginBanner`,`eventSettingscommunityColorId`,`eventSettingsisSystem`,`eventSettingsstartTimeMilli`,`eventSettingsorganiserId`,`eventSettingsisPoweredBy`,`eventSettingsenableEventLogoInNavigation`,`eventSettingsname`,`eventSettingsinstagramUrl`,`eventSettingsisOpenSessionInNewTab`,`eventSettingsisShowEventDate`,`eventSettingstimezonecountry`,`eventSettingstimezoneminutes`,`eventSettingstimezonename`,`eventSettingstimezonedescription`,`eventSettingstimezoneid`,`gdpruserConsent`,`gdprtermsConditionslabel`,`gdprtermsConditionslink`,`gdprprivacyPolicylabel`,`gdprprivacyPolicylink`,`gdprcookiePolicylabel`,`gdprcookiePolicylink`,`sponsorAdsDatamainAd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Every index from 1 to 80 is bound exactly once on each path through this method,
            // with bindNull for a null value and bindString or bindLong otherwise. SQL NULL in a
            // column therefore always stands for a null field on the model, and getStateCall
            // depends on that when it decides whether a nested object exists.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StateCallResponse stateCallResponse) {
                // Plain String fields are stored as given. Fields whose names start with "is" or
                // "show", such as isOtpLogin, are Strings in this model and go in as text with no
                // 0/1 conversion, unlike isSsoConnected at index 18.
                if (stateCallResponse.getFlag() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, stateCallResponse.getFlag());
                }
                if (stateCallResponse.getLeaderboardAwardText() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, stateCallResponse.getLeaderboardAwardText());
                }
                if (stateCallResponse.getShowWebChat() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, stateCallResponse.getShowWebChat());
                }
                if (stateCallResponse.isOtpLogin() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, stateCallResponse.isOtpLogin());
                }
                // List fields are turned into one JSON string through GsonConverters. A null
                // result binds NULL. getStateCall parses this column back with
                // StateCallConverters.toEventDataList, so the JSON written here must have the
                // shape that reader expects.
                String json = GsonConverters.toJson(stateCallResponse.getEventData());
                if (json == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, json);
                }
                if (stateCallResponse.getOtpType() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, stateCallResponse.getOtpType());
                }
                if (stateCallResponse.getCommunityUrl() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, stateCallResponse.getCommunityUrl());
                }
                if (stateCallResponse.isNewDashboard() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, stateCallResponse.isNewDashboard());
                }
                if (stateCallResponse.isPhysicalMeet() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, stateCallResponse.isPhysicalMeet());
                }
                // The same JSON path as eventData. Column 10 is read back with toFeaturesList.
                String json2 = GsonConverters.toJson(stateCallResponse.getFeatures());
                if (json2 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, json2);
                }
                if (stateCallResponse.isLookingForMandatory() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, stateCallResponse.isLookingForMandatory());
                }
                if (stateCallResponse.isIndustryMandatory() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, stateCallResponse.isIndustryMandatory());
                }
                if (stateCallResponse.getShowWebNotification() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, stateCallResponse.getShowWebNotification());
                }
                if (stateCallResponse.getShowWebLeaderbard() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, stateCallResponse.getShowWebLeaderbard());
                }
                // The mobileTab list becomes JSON in column 15 and is read back with
                // toMobileTabList.
                String json3 = GsonConverters.toJson(stateCallResponse.getMobileTab());
                if (json3 == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, json3);
                }
                if (stateCallResponse.getEventType() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, stateCallResponse.getEventType());
                }
                // The communitySetting list is stored as JSON in column 17 and parsed back with
                // toCommunitySettingList.
                String json4 = GsonConverters.toJson(stateCallResponse.getCommunitySetting());
                if (json4 == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, json4);
                }
                // The boolean is stored as 0/1
                Boolean isSsoConnected = stateCallResponse.isSsoConnected();
                // Maps Boolean to a nullable Integer so that all three states survive. A null flag
                // becomes null and then NULL in the column, FALSE becomes 0 and TRUE becomes 1.
                // Collapsing null into 0 here would make a missing flag read back as FALSE.
                Integer num;
                if (isSsoConnected == null) {
                    num = null;
                } else {
                    num = isSsoConnected.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, num.intValue());
                }
                if (stateCallResponse.getOtpIdName() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, stateCallResponse.getOtpIdName());
                }
                if (stateCallResponse.getVideoLength() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, stateCallResponse.getVideoLength());
                }
                // memberGroup goes into column 21 as JSON and is read back with toMemberGroupList.
                String json5 = GsonConverters.toJson(stateCallResponse.getMemberGroup());
                if (json5 == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, json5);
                }
                if (stateCallResponse.isInterestMandatory() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, stateCallResponse.isInterestMandatory());
                }
                // webTab at 23 and mobileWebTab at 24 are separate columns, but getStateCall
                // parses both with toWebTabList, so both must serialize lists of WebTabItem.
                String json6 = GsonConverters.toJson(stateCallResponse.getWebTab());
                if (json6 == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, json6);
                }
                String json7 = GsonConverters.toJson(stateCallResponse.getMobileWebTab());
                if (json7 == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, json7);
                }
                if (stateCallResponse.getMessage() == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, stateCallResponse.getMessage());
                }
                if (stateCallResponse.getShowSessionTabStream() == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, stateCallResponse.getShowSessionTabStream());
                }
                if (stateCallResponse.getAccessToken() == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindString(27, stateCallResponse.getAccessToken());
                }
                if (stateCallResponse.getLeaderboardAwardTitle() == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindString(28, stateCallResponse.getLeaderboardAwardTitle());
                }
                // eventId is the only top-level value stored as an integer rather than text. A
                // value such as 42 is bound as the long 42.
                if (stateCallResponse.getEventId() == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    // eventId is bound through bindLong from its int value and read back with
                    // getInt. getStateCall matches on this column with "=", and NULL never equals
                    // a number. A row stored with a null eventId can never be found by that
                    // lookup.
                    supportSQLiteStatement.bindLong(29, stateCallResponse.getEventId().intValue());
                }
                if (stateCallResponse.getEventName() == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindString(30, stateCallResponse.getEventName());
                }
                if (stateCallResponse.isWebappMultiskinSupport() == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindString(31, stateCallResponse.isWebappMultiskinSupport());
                }
                // communityBanner becomes JSON in column 32 and comes back through
                // toCommunityBannerList.
                String json8 = GsonConverters.toJson(stateCallResponse.getCommunityBanner());
                if (json8 == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, json8);
                }
                if (stateCallResponse.getPreviewData() == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, stateCallResponse.getPreviewData());
                }
                if (stateCallResponse.getOtpIdType() == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, stateCallResponse.getOtpIdType());
                }
                // The supported languages list, of the Language type from the onboarding models,
                // is stored as JSON in column 35 and read back with toLanguageList.
                String json9 = GsonConverters.toJson(stateCallResponse.getSupportedLanguages());
                if (json9 == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindString(35, json9);
                }
                if (stateCallResponse.isShowOnBoardingBanners() == null) {
                    supportSQLiteStatement.bindNull(36);
                } else {
                    supportSQLiteStatement.bindString(36, stateCallResponse.isShowOnBoardingBanners());
                }
                // Unlike EventSettings, the address is kept whole as one JSON text column. It is
                // serialized here with a new Gson instance rather than through GsonConverters, and
                // getStateCall reads it back with StateCallConverters.toEventAddress.
                EventAddress eventAddress = stateCallResponse.getEventAddress();
                String json10 = new Gson().toJson(eventAddress);
                if (json10 == null) {
                    supportSQLiteStatement.bindNull(37);
                } else {
                    supportSQLiteStatement.bindString(37, json10);
                }
                // EventSettings is not stored as JSON. Each of its fields has its own column, 38
                // to 67, and its Timezone takes 68 to 72, in the order set by the column list in
                // createQuery.
                EventSettings eventSettings = stateCallResponse.getEventSettings();
                // When EventSettings is present but every field and its timezone are null, all 35
                // columns still end up NULL. getStateCall then returns no EventSettings at all, so
                // an empty settings object does not survive a round trip.
                if (eventSettings != null) {
                    if (eventSettings.getFbHandle() == null) {
                        supportSQLiteStatement.bindNull(38);
                    } else {
                        supportSQLiteStatement.bindString(38, eventSettings.getFbHandle());
                    }
                    if (eventSettings.getTwitterUrl() == null) {
                        supportSQLiteStatement.bindNull(39);
                    } else {
                        supportSQLiteStatement.bindString(39, eventSettings.getTwitterUrl());
                    }
                    // The getBranoTec value is bound to index 40, which createQuery names
                    // eventSettingswelcomeVideo. getStateCall reads that same column into the
                    // fourth EventSettings constructor argument, so the two sides stay paired
                    // through this column name.
                    if (eventSettings.getBranoTec() == null) {
                        supportSQLiteStatement.bindNull(40);
                    } else {
                        supportSQLiteStatement.bindString(40, eventSettings.getBranoTec());
                    }
                    if (eventSettings.getDescription() == null) {
                        supportSQLiteStatement.bindNull(41);
                    } else {
                        supportSQLiteStatement.bindString(41, eventSettings.getDescription());
                    }
                    if (eventSettings.getEndTimeMilli() == null) {
                        supportSQLiteStatement.bindNull(42);
                    } else {
                        supportSQLiteStatement.bindString(42, eventSettings.getEndTimeMilli());
                    }
                    if (eventSettings.isNewDashboard() == null) {
                        supportSQLiteStatement.bindNull(43);
                    } else {
                        supportSQLiteStatement.bindString(43, eventSettings.isNewDashboard());
                    }
                    if (eventSettings.isProductTour() == null) {
                        supportSQLiteStatement.bindNull(44);
                    } else {
                        supportSQLiteStatement.bindString(44, eventSettings.isProductTour());
                    }
                    if (eventSettings.getWebsiteUrl() == null) {
                        supportSQLiteStatement.bindNull(45);
                    } else {
                        supportSQLiteStatement.bindString(45, eventSettings.getWebsiteUrl());
                    }
                    // isSingleDeviceLogin is an Integer and is bound with bindLong. Four
                    // EventSettings values take this numeric path, at indexes 46, 49, 62 and 63,
                    // and getStateCall reads exactly those four back with getInt. Every other
                    // settings column is text.
                    if (eventSettings.isSingleDeviceLogin() == null) {
                        supportSQLiteStatement.bindNull(46);
                    } else {
                        supportSQLiteStatement.bindLong(46, eventSettings.isSingleDeviceLogin().intValue());
                    }
                    if (eventSettings.getFbUrl() == null) {
                        supportSQLiteStatement.bindNull(47);
                    } else {
                        supportSQLiteStatement.bindString(47, eventSettings.getFbUrl());
                    }
                    if (eventSettings.getYoutubeLink() == null) {
                        supportSQLiteStatement.bindNull(48);
                    } else {
                        supportSQLiteStatement.bindString(48, eventSettings.getYoutubeLink());
                    }
                    if (eventSettings.isShowTorritraFooterBranding() == null) {
                        supportSQLiteStatement.bindNull(49);
                    } else {
                        supportSQLiteStatement.bindLong(49, eventSettings.isShowTorritraFooterBranding().intValue());
                    }
                    // The settings id is a String and is stored as text, unlike the top-level
                    // eventId, which is bound as an integer.
                    if (eventSettings.getId() == null) {
                        supportSQLiteStatement.bindNull(50);
                    } else {
                        supportSQLiteStatement.bindString(50, eventSettings.getId());
                    }
                    if (eventSettings.isOtp() == null) {
                        supportSQLiteStatement.bindNull(51);
                    } else {
                        supportSQLiteStatement.bindString(51, eventSettings.isOtp());
                    }
                    if (eventSettings.getWebappThemeSettingId() == null) {
                        supportSQLiteStatement.bindNull(52);
                    } else {
                        supportSQLiteStatement.bindString(52, eventSettings.getWebappThemeSettingId());
                    }
                    if (eventSettings.getVideoLength() == null) {
                        supportSQLiteStatement.bindNull(53);
                    } else {
                        supportSQLiteStatement.bindString(53, eventSettings.getVideoLength());
                    }
                    if (eventSettings.isZoomPopup() == null) {
                        supportSQLiteStatement.bindNull(54);
                    } else {
                        supportSQLiteStatement.bindString(54, eventSettings.isZoomPopup());
                    }
                    if (eventSettings.getTwitterHashtag() == null) {
                        supportSQLiteStatement.bindNull(55);
                    } else {
                        supportSQLiteStatement.bindString(55, eventSettings.getTwitterHashtag());
                    }
                    if (eventSettings.getLinkedUrl() == null) {
                        supportSQLiteStatement.bindNull(56);
                    } else {
                        supportSQLiteStatement.bindString(56, eventSettings.getLinkedUrl());
                    }
                    if (eventSettings.getCommunityLoginBanner() == null) {
                        supportSQLiteStatement.bindNull(57);
                    } else {
                        supportSQLiteStatement.bindString(57, eventSettings.getCommunityLoginBanner());
                    }
                    if (eventSettings.getCommunityColorId() == null) {
                        supportSQLiteStatement.bindNull(58);
                    } else {
                        supportSQLiteStatement.bindString(58, eventSettings.getCommunityColorId());
                    }
                    if (eventSettings.isSystem() == null) {
                        supportSQLiteStatement.bindNull(59);
                    } else {
                        supportSQLiteStatement.bindString(59, eventSettings.isSystem());
                    }
                    if (eventSettings.getStartTimeMilli() == null) {
                        supportSQLiteStatement.bindNull(60);
                    } else {
                        supportSQLiteStatement.bindString(60, eventSettings.getStartTimeMilli());
                    }
                    if (eventSettings.getOrganiserId() == null) {
                        supportSQLiteStatement.bindNull(61);
                    } else {
                        supportSQLiteStatement.bindString(61, eventSettings.getOrganiserId());
                    }
                    if (eventSettings.isPoweredBy() == null) {
                        supportSQLiteStatement.bindNull(62);
                    } else {
                        supportSQLiteStatement.bindLong(62, eventSettings.isPoweredBy().intValue());
                    }
                    if (eventSettings.getEnableEventLogoInNavigation() == null) {
                        supportSQLiteStatement.bindNull(63);
                    } else {
                        supportSQLiteStatement.bindLong(63, eventSettings.getEnableEventLogoInNavigation().intValue());
                    }
                    if (eventSettings.getName() == null) {
                        supportSQLiteStatement.bindNull(64);
                    } else {
                        supportSQLiteStatement.bindString(64, eventSettings.getName());
                    }
                    if (eventSettings.getInstagramUrl() == null) {
                        supportSQLiteStatement.bindNull(65);
                    } else {
                        supportSQLiteStatement.bindString(65, eventSettings.getInstagramUrl());
                    }
                    if (eventSettings.isOpenSessionInNewTab() == null) {
                        supportSQLiteStatement.bindNull(66);
                    } else {
                        supportSQLiteStatement.bindString(66, eventSettings.isOpenSessionInNewTab());
                    }
                    if (eventSettings.isShowEventDate() == null) {
                        supportSQLiteStatement.bindNull(67);
                    } else {
                        supportSQLiteStatement.bindString(67, eventSettings.isShowEventDate());
                    }
                    // The Timezone sits inside EventSettings and is flattened into the last five
                    // settings columns, 68 to 72. Those columns are only bound on this path once
                    // EventSettings itself is known to be non-null.
                    Timezone timezone = eventSettings.getTimezone();
                    if (timezone != null) {
                        if (timezone.getCountry() == null) {
                            supportSQLiteStatement.bindNull(68);
                        } else {
                            supportSQLiteStatement.bindString(68, timezone.getCountry());
                        }
                        if (timezone.getMinutes() == null) {
                            supportSQLiteStatement.bindNull(69);
                        } else {
                            supportSQLiteStatement.bindString(69, timezone.getMinutes());
                        }
                        if (timezone.getName() == null) {
                            supportSQLiteStatement.bindNull(70);
                        } else {
                            supportSQLiteStatement.bindString(70, timezone.getName());
                        }
                        if (timezone.getDescription() == null) {
                            supportSQLiteStatement.bindNull(71);
                        } else {
                            supportSQLiteStatement.bindString(71, timezone.getDescription());
                        }
                        if (timezone.getId() == null) {
                            supportSQLiteStatement.bindNull(72);
                        } else {
                            supportSQLiteStatement.bindString(72, timezone.getId());
                        }
                    } else {
                        // A missing timezone leaves all five of its columns NULL, and getStateCall
                        // turns that back into a null Timezone while still building the
                        // surrounding EventSettings from the other columns.
                        supportSQLiteStatement.bindNull(68);
                        supportSQLiteStatement.bindNull(69);
                        supportSQLiteStatement.bindNull(70);
                        supportSQLiteStatement.bindNull(71);
                        supportSQLiteStatement.bindNull(72);
                    }
                } else {
                    // With no EventSettings, all 35 of its flattened columns, 38 to 72, are
                    // written as NULL, and that includes the five nested timezone columns.
                    // getStateCall reads exactly this all-NULL pattern as "no EventSettings", so
                    // the two sides must cover the same set of columns.
                    supportSQLiteStatement.bindNull(38);
                    supportSQLiteStatement.bindNull(39);
                    supportSQLiteStatement.bindNull(40);
                    supportSQLiteStatement.bindNull(41);
                    supportSQLiteStatement.bindNull(42);
                    supportSQLiteStatement.bindNull(43);
                    supportSQLiteStatement.bindNull(44);
                    supportSQLiteStatement.bindNull(45);
                    supportSQLiteStatement.bindNull(46);
                    supportSQLiteStatement.bindNull(47);
                    supportSQLiteStatement.bindNull(48);
                    supportSQLiteStatement.bindNull(49);
                    supportSQLiteStatement.bindNull(50);
                    supportSQLiteStatement.bindNull(51);
                    supportSQLiteStatement.bindNull(52);
                    supportSQLiteStatement.bindNull(53);
                    supportSQLiteStatement.bindNull(54);
                    supportSQLiteStatement.bindNull(55);
                    supportSQLiteStatement.bindNull(56);
                    supportSQLiteStatement.bindNull(57);
                    supportSQLiteStatement.bindNull(58);
                    supportSQLiteStatement.bindNull(59);
                    supportSQLiteStatement.bindNull(60);
                    supportSQLiteStatement.bindNull(61);
                    supportSQLiteStatement.bindNull(62);
                    supportSQLiteStatement.bindNull(63);
                    supportSQLiteStatement.bindNull(64);
                    supportSQLiteStatement.bindNull(65);
                    supportSQLiteStatement.bindNull(66);
                    supportSQLiteStatement.bindNull(67);
                    supportSQLiteStatement.bindNull(68);
                    supportSQLiteStatement.bindNull(69);
                    supportSQLiteStatement.bindNull(70);
                    supportSQLiteStatement.bindNull(71);
                    supportSQLiteStatement.bindNull(72);
                }
                // Gdpr is split into one JSON column for its userConsent list, at 73, and three
                // label/link pairs, at 74 to 79, for the terms, privacy and cookie consentData.
                Gdpr gdpr = stateCallResponse.getGdpr();
                if (gdpr != null) {
                    // userConsent goes through GsonConverters like the other lists. A null result
                    // binds NULL at 73, and toUserConsentList parses it back.
                    String json11 = GsonConverters.toJson(gdpr.getUserConsent());
                    if (json11 == null) {
                        supportSQLiteStatement.bindNull(73);
                    } else {
                        supportSQLiteStatement.bindString(73, json11);
                    }
                    // Each consentData part takes two columns, label then link. A part that is
                    // missing, or whose label and link are both null, leaves both columns NULL and
                    // reads back as a null part.
                    consentData termsAndConditions = gdpr.getTermsAndConditions();
                    if (termsAndConditions != null) {
                        if (termsAndConditions.getLabel() == null) {
                            supportSQLiteStatement.bindNull(74);
                        } else {
                            supportSQLiteStatement.bindString(74, termsAndConditions.getLabel());
                        }
                        if (termsAndConditions.getLink() == null) {
                            supportSQLiteStatement.bindNull(75);
                        } else {
                            supportSQLiteStatement.bindString(75, termsAndConditions.getLink());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(74);
                        supportSQLiteStatement.bindNull(75);
                    }
                    // The privacy policy pair takes 76 and 77 and follows the same null rule as
                    // the terms pair.
                    consentData privacyPolicy = gdpr.getPrivacyPolicy();
                    if (privacyPolicy != null) {
                        if (privacyPolicy.getLabel() == null) {
                            supportSQLiteStatement.bindNull(76);
                        } else {
                            supportSQLiteStatement.bindString(76, privacyPolicy.getLabel());
                        }
                        if (privacyPolicy.getLink() == null) {
                            supportSQLiteStatement.bindNull(77);
                        } else {
                            supportSQLiteStatement.bindString(77, privacyPolicy.getLink());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(76);
                        supportSQLiteStatement.bindNull(77);
                    }
                    // The cookie policy pair takes 78 and 79 and is the last of the Gdpr columns.
                    consentData cookiePolicy = gdpr.getCookiePolicy();
                    if (cookiePolicy != null) {
                        if (cookiePolicy.getLabel() == null) {
                            supportSQLiteStatement.bindNull(78);
                        } else {
                            supportSQLiteStatement.bindString(78, cookiePolicy.getLabel());
                        }
                        if (cookiePolicy.getLink() == null) {
                            supportSQLiteStatement.bindNull(79);
                        } else {
                            supportSQLiteStatement.bindString(79, cookiePolicy.getLink());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(78);
                        supportSQLiteStatement.bindNull(79);
                    }
                } else {
                    // Same rule as for EventSettings: when columns 73 to 79 are all NULL,
                    // getStateCall returns no Gdpr.
                    supportSQLiteStatement.bindNull(73);
                    supportSQLiteStatement.bindNull(74);
                    supportSQLiteStatement.bindNull(75);
                    supportSQLiteStatement.bindNull(76);
                    supportSQLiteStatement.bindNull(77);
                    supportSQLiteStatement.bindNull(78);
                    supportSQLiteStatement.bindNull(79);
                }
                // The early return only works because 80 is the final index. A column added after
                // this block would stay unbound whenever sponsorAdsData is null, so any new bind
                // has to come before this check or go into both branches.
                SponsorAdsData sponsorAdsData = stateCallResponse.getSponsorAdsData();
                if (sponsorAdsData == null) {
                    supportSQLiteStatement.bindNull(80);
                    return;
                }
                // A SponsorAdsData whose mainAd turns into null JSON also stores NULL at 80.
                // getStateCall cannot tell that apart from no SponsorAdsData and returns null for
                // both.
                String json12 = GsonConverters.toJson(sponsorAdsData.getMainAd());
                if (json12 == null) {
                    supportSQLiteStatement.bindNull(80);
                } else {
                    supportSQLiteStatement.bindString(80, json12);
                }
            }
        };
        // A second shared statement, built the same way as the insertion adapter and tied to the
        // same database. It is compiled on its first acquire.
        this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so executing this removes every row in StateCall
                // whatever its eventId.
                return "DELETE FROM StateCall";
            }
        };
    }

    /**
     * Nothing is written until the Maybe is subscribed. The insert then runs on the subscribing
     * thread and emits the row id. A failure inside the callable reaches the subscriber as an
     * error rather than being thrown from this method.
     */
    @Override
    public final Maybe<Long> insertStateCall(final StateCallResponse stateCallResponse) {
        return new MaybeFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() {
                // Room throws IllegalStateException here when the subscription runs on the main
                // thread and the database does not allow main-thread queries, so callers must
                // subscribe on a background scheduler.
                StateCallDaoImpl.this.__db.assertNotMainThread();
                // The begin, mark-successful and end steps wrap the insert. If insertAndReturnId
                // throws, setTransactionSuccessful is skipped and endTransaction rolls back, so a
                // failed bind or execute leaves the table unchanged.
                StateCallDaoImpl.this.__db.beginTransaction();
                long insertAndReturnId;
                try {
                    // Returns the SQLite row id of the row written. With OR REPLACE, a row that
                    // clashes on a key is deleted first, so the id returned belongs to the new
                    // row.
                    insertAndReturnId = StateCallDaoImpl.this.__insertionAdapterOfStateCallResponse.insertAndReturnId(stateCallResponse);
                    StateCallDaoImpl.this.__db.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    // Runs on both the success path and the error path. The transaction commits
                    // only when setTransactionSuccessful was reached; otherwise it rolls back.
                    StateCallDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the number of rows removed once subscribed, and 0 when the table is already empty.
     * Like the insert, the work runs on the subscribing thread.
     */
    @Override
    public final Single<Integer> deleteStateCalls() {
        return new SingleFromCallable<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                int i;
                // Acquiring takes the shared compiled DELETE, so it must be given back with the
                // release in the finally block below.
                SupportSQLiteStatement acquire = StateCallDaoImpl.this.__deleteAllStatement.acquire();
                // The same main-thread guard as in insertStateCall. It throws
                // IllegalStateException when the work runs on the main thread and main-thread
                // queries are not allowed.
                StateCallDaoImpl.this.__db.assertNotMainThread();
                StateCallDaoImpl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows the DELETE affected. With three
                    // stored rows the Single emits 3.
                    i = acquire.executeUpdateDelete();
                    StateCallDaoImpl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(i);
                } finally {
                    StateCallDaoImpl.this.__db.endTransaction();
                    // The statement is released after endTransaction, so it goes back for reuse on
                    // both the commit path and the rollback path.
                    StateCallDaoImpl.this.__deleteAllStatement.release(acquire);
                }
            }
        });
    }

    /**
     * The Maybe emits the response rebuilt from the first row whose eventId equals the argument,
     * or completes empty when no row matches, because the callable returns null. Cursor and
     * converter exceptions reach the subscriber as errors.
     */
    @Override
    public final Maybe<StateCallResponse> getStateCall(int eventId) {
        // The query is taken from Room's pool and bound when getStateCall is called, not when the
        // Maybe is subscribed. Each subscription reruns the same bound query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From StateCall Where eventId = ?", 1);
        // Index 1 is the only placeholder in the SELECT. An eventId of 7 turns it into WHERE
        // eventId = 7.
        query.bindLong(1, eventId);
        return new MaybeFromCallable<>(new Callable<StateCallResponse>() {
            @Override
            public StateCallResponse call() {
                // Runs the pooled query on the subscribing thread. The cursor is closed in the
                // finally block even when building the result throws.
                Cursor cursor = DBUtil.query(StateCallDaoImpl.this.__db, query, false, null);
                StateCallResponse stateCallResponse;
                try {
                    // Columns are found by name, not by position, so the order of columns in the
                    // table does not matter to this method. A missing column makes
                    // getColumnIndexOrThrow throw IllegalArgumentException, and it does so even
                    // when no row matches, because all lookups run before moveToFirst.
                    int indexFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
                    int indexLeaderboardAwardText = CursorUtil.getColumnIndexOrThrow(cursor, "leaderboardAwardText");
                    int indexShowWebChat = CursorUtil.getColumnIndexOrThrow(cursor, "showWebChat");
                    int indexIsOtpLogin = CursorUtil.getColumnIndexOrThrow(cursor, "isOtpLogin");
                    int indexEventData = CursorUtil.getColumnIndexOrThrow(cursor, "eventData");
                    int indexOtpType = CursorUtil.getColumnIndexOrThrow(cursor, "otpType");
                    int indexCommunityUrl = CursorUtil.getColumnIndexOrThrow(cursor, "communityUrl");
                    int indexIsNewDashboard = CursorUtil.getColumnIndexOrThrow(cursor, "isNewDashboard");
                    int indexIsPhysicalMeet = CursorUtil.getColumnIndexOrThrow(cursor, "isPhysicalMeet");
                    int indexFeatures = CursorUtil.getColumnIndexOrThrow(cursor, "features");
                    int indexIsLookingForMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "isLookingForMandatory");
                    int indexIsIndustryMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "isIndustryMandatory");
                    int indexShowWebNotification = CursorUtil.getColumnIndexOrThrow(cursor, "showWebNotification");
                    int indexShowWebLeaderbard = CursorUtil.getColumnIndexOrThrow(cursor, "showWebLeaderbard");
                    int indexMobileTab = CursorUtil.getColumnIndexOrThrow(cursor, "mobileTab");
                    int indexEventType = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
                    int indexCommunitySetting = CursorUtil.getColumnIndexOrThrow(cursor, "communitySetting");
                    int indexIsSsoConnected = CursorUtil.getColumnIndexOrThrow(cursor, "isSsoConnected");
                    int indexOtpIdName = CursorUtil.getColumnIndexOrThrow(cursor, "otpIdName");
                    int indexVideoLength = CursorUtil.getColumnIndexOrThrow(cursor, "videoLength");
                    int indexMemberGroup = CursorUtil.getColumnIndexOrThrow(cursor, "memberGroup");
                    int indexIsInterestMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "isInterestMandatory");
                    int indexWebTab = CursorUtil.getColumnIndexOrThrow(cursor, "webTab");
                    int indexMobileWebTab = CursorUtil.getColumnIndexOrThrow(cursor, "mobileWebTab");
                    int indexMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int indexShowSessionTabStream = CursorUtil.getColumnIndexOrThrow(cursor, "showSessionTabStream");
                    int indexAccessToken = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
                    int indexLeaderboardAwardTitle = CursorUtil.getColumnIndexOrThrow(cursor, "leaderboardAwardTitle");
                    int indexEventId = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int indexEventName = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
                    int indexIsWebappMultiskinSupport = CursorUtil.getColumnIndexOrThrow(cursor, "isWebappMultiskinSupport");
                    int indexCommunityBanner = CursorUtil.getColumnIndexOrThrow(cursor, "communityBanner");
                    int indexPreviewData = CursorUtil.getColumnIndexOrThrow(cursor, "previewData");
                    int indexOtpIdType = CursorUtil.getColumnIndexOrThrow(cursor, "otpIdType");
                    int indexSupportedLanguages = CursorUtil.getColumnIndexOrThrow(cursor, "supportedLanguages");
                    int indexIsShowOnBoardingBanners = CursorUtil.getColumnIndexOrThrow(cursor, "isShowOnBoardingBanners");
                    int indexEventAddress = CursorUtil.getColumnIndexOrThrow(cursor, "eventAddress");
                    // The eventSettings prefix on these names comes from the flattened embedded
                    // object. They must stay exactly equal to the names in createQuery, or this
                    // lookup throws.
                    int indexSettingsFbHandle = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsfbHandle");
                    int indexSettingsTwitterUrl = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingstwitterUrl");
                    int indexSettingsBranoTec = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingswelcomeVideo");
                    int indexSettingsDescription = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsdescription");
                    int indexSettingsEndTimeMilli = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsendTimeMilli");
                    int indexSettingsIsNewDashboard = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsisNewDashboard");
                    int indexSettingsIsProductTour = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsisProductTour");
                    int indexSettingsWebsiteUrl = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingswebsiteUrl");
                    int indexSettingsIsSingleDeviceLogin = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsisSingleDeviceLogin");
                    int indexSettingsFbUrl = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsfbUrl");
                    int indexSettingsYoutubeLink = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsyoutubeLink");
                    int indexSettingsIsShowTorritraFooterBranding = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsisShowTorritraFooterBranding");
                    int indexSettingsId = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsid");
                    int indexSettingsIsOtp = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsisOtp");
                    int indexSettingsWebappThemeSettingId = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingswebappThemeSettingId");
                    int indexSettingsVideoLength = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsvideoLength");
                    int indexSettingsIsZoomPopup = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsisZoomPopup");
                    int indexSettingsTwitterHashtag = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingstwitterHashtag");
                    int indexSettingsLinkedUrl = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingslinkedUrl");
                    int indexSettingsCommunityLoginBanner = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingscommunityLoginBanner");
                    int indexSettingsCommunityColorId = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingscommunityColorId");
                    int indexSettingsIsSystem = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsisSystem");
                    int indexSettingsStartTimeMilli = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsstartTimeMilli");
                    int indexSettingsOrganiserId = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsorganiserId");
                    int indexSettingsIsPoweredBy = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsisPoweredBy");
                    int indexSettingsEnableEventLogoInNavigation = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsenableEventLogoInNavigation");
                    int indexSettingsName = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsname");
                    int indexSettingsInstagramUrl = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsinstagramUrl");
                    int indexSettingsIsOpenSessionInNewTab = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsisOpenSessionInNewTab");
                    int indexSettingsIsShowEventDate = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingsisShowEventDate");
                    // The timezone columns carry both prefixes, eventSettings and timezone,
                    // because the Timezone is nested one level inside EventSettings.
                    int indexTimezoneCountry = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingstimezonecountry");
                    int indexTimezoneMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingstimezoneminutes");
                    int indexTimezoneName = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingstimezonename");
                    int indexTimezoneDescription = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingstimezonedescription");
                    int indexTimezoneId = CursorUtil.getColumnIndexOrThrow(cursor, "eventSettingstimezoneid");
                    // The gdpr columns use the prefix gdpr, and the consentData parts add their
                    // own part name, such as termsConditions, before label or link.
                    int indexGdprUserConsent = CursorUtil.getColumnIndexOrThrow(cursor, "gdpruserConsent");
                    int indexTermsLabel = CursorUtil.getColumnIndexOrThrow(cursor, "gdprtermsConditionslabel");
                    int indexTermsLink = CursorUtil.getColumnIndexOrThrow(cursor, "gdprtermsConditionslink");
                    int indexPrivacyLabel = CursorUtil.getColumnIndexOrThrow(cursor, "gdprprivacyPolicylabel");
                    int indexPrivacyLink = CursorUtil.getColumnIndexOrThrow(cursor, "gdprprivacyPolicylink");
                    int indexCookieLabel = CursorUtil.getColumnIndexOrThrow(cursor, "gdprcookiePolicylabel");
                    int indexCookieLink = CursorUtil.getColumnIndexOrThrow(cursor, "gdprcookiePolicylink");
                    int indexSponsorMainAd = CursorUtil.getColumnIndexOrThrow(cursor, "sponsorAdsDatamainAd");
                    // Only the first row is read. If several rows carry the same eventId, the rest
                    // are ignored. With no match, stateCallResponse becomes null.
                    if (cursor.moveToFirst()) {
                        // Every read checks isNull first, so an SQL NULL becomes a Java null
                        // instead of depending on what the cursor's getString or getInt gives back
                        // for NULL.
                        String flag = cursor.isNull(indexFlag) ? null : cursor.getString(indexFlag);
                        String leaderboardAwardText = cursor.isNull(indexLeaderboardAwardText) ? null : cursor.getString(indexLeaderboardAwardText);
                        String showWebChat = cursor.isNull(indexShowWebChat) ? null : cursor.getString(indexShowWebChat);
                        String isOtpLogin = cursor.isNull(indexIsOtpLogin) ? null : cursor.getString(indexIsOtpLogin);
                        // A NULL JSON column is passed to the converter as null. What comes back
                        // in that case, null or an empty list, is decided by StateCallConverters,
                        // not here.
                        List<EventDataItem> eventData = StateCallConverters.toEventDataList(cursor.isNull(indexEventData) ? null : cursor.getString(indexEventData));
                        String otpType = cursor.isNull(indexOtpType) ? null : cursor.getString(indexOtpType);
                        String communityUrl = cursor.isNull(indexCommunityUrl) ? null : cursor.getString(indexCommunityUrl);
                        String isNewDashboard = cursor.isNull(indexIsNewDashboard) ? null : cursor.getString(indexIsNewDashboard);
                        String isPhysicalMeet = cursor.isNull(indexIsPhysicalMeet) ? null : cursor.getString(indexIsPhysicalMeet);
                        List<FeaturesItem> features = StateCallConverters.toFeaturesList(cursor.isNull(indexFeatures) ? null : cursor.getString(indexFeatures));
                        String isLookingForMandatory = cursor.isNull(indexIsLookingForMandatory) ? null : cursor.getString(indexIsLookingForMandatory);
                        String isIndustryMandatory = cursor.isNull(indexIsIndustryMandatory) ? null : cursor.getString(indexIsIndustryMandatory);
                        String showWebNotification = cursor.isNull(indexShowWebNotification) ? null : cursor.getString(indexShowWebNotification);
                        String showWebLeaderbard = cursor.isNull(indexShowWebLeaderbard) ? null : cursor.getString(indexShowWebLeaderbard);
                        List<MobileTabItem> mobileTab = StateCallConverters.toMobileTabList(cursor.isNull(indexMobileTab) ? null : cursor.getString(indexMobileTab));
                        String eventType = cursor.isNull(indexEventType) ? null : cursor.getString(indexEventType);
                        List<CommunitySettingItem> communitySetting = StateCallConverters.toCommunitySettingList(cursor.isNull(indexCommunitySetting) ? null : cursor.getString(indexCommunitySetting));
                        // The boolean is stored as 0/1
                        Integer ssoConnectedValue = cursor.isNull(indexIsSsoConnected) ? null : Integer.valueOf(cursor.getInt(indexIsSsoConnected));
                        // Any non-zero stored value becomes TRUE. 1 gives TRUE, 0 gives FALSE, and
                        // NULL stays null, which reverses the three-way mapping done in bind.
                        Boolean isSsoConnected = ssoConnectedValue == null ? null : Boolean.valueOf(ssoConnectedValue.intValue() != 0);
                        String otpIdName = cursor.isNull(indexOtpIdName) ? null : cursor.getString(indexOtpIdName);
                        String videoLength = cursor.isNull(indexVideoLength) ? null : cursor.getString(indexVideoLength);
                        List<MemberGroupItem> memberGroup = StateCallConverters.toMemberGroupList(cursor.isNull(indexMemberGroup) ? null : cursor.getString(indexMemberGroup));
                        String isInterestMandatory = cursor.isNull(indexIsInterestMandatory) ? null : cursor.getString(indexIsInterestMandatory);
                        List<WebTabItem> webTab = StateCallConverters.toWebTabList(cursor.isNull(indexWebTab) ? null : cursor.getString(indexWebTab));
                        // mobileWebTab uses the same converter as webTab, so both columns must
                        // hold JSON lists of WebTabItem.
                        List<WebTabItem> mobileWebTab = StateCallConverters.toWebTabList(cursor.isNull(indexMobileWebTab) ? null : cursor.getString(indexMobileWebTab));
                        String message = cursor.isNull(indexMessage) ? null : cursor.getString(indexMessage);
                        String showSessionTabStream = cursor.isNull(indexShowSessionTabStream) ? null : cursor.getString(indexShowSessionTabStream);
                        String accessToken = cursor.isNull(indexAccessToken) ? null : cursor.getString(indexAccessToken);
                        String leaderboardAwardTitle = cursor.isNull(indexLeaderboardAwardTitle) ? null : cursor.getString(indexLeaderboardAwardTitle);
                        // This is read from the row rather than copied from the argument. It
                        // equals the argument, because the WHERE clause only matched rows with
                        // that eventId.
                        Integer storedEventId = cursor.isNull(indexEventId) ? null : Integer.valueOf(cursor.getInt(indexEventId));
                        String eventName = cursor.isNull(indexEventName) ? null : cursor.getString(indexEventName);
                        String isWebappMultiskinSupport = cursor.isNull(indexIsWebappMultiskinSupport) ? null : cursor.getString(indexIsWebappMultiskinSupport);
                        List<CommunityBannerItem> communityBanner = StateCallConverters.toCommunityBannerList(cursor.isNull(indexCommunityBanner) ? null : cursor.getString(indexCommunityBanner));
                        String previewData = cursor.isNull(indexPreviewData) ? null : cursor.getString(indexPreviewData);
                        String otpIdType = cursor.isNull(indexOtpIdType) ? null : cursor.getString(indexOtpIdType);
                        List<Language> supportedLanguages = StateCallConverters.toLanguageList(cursor.isNull(indexSupportedLanguages) ? null : cursor.getString(indexSupportedLanguages));
                        String isShowOnBoardingBanners = cursor.isNull(indexIsShowOnBoardingBanners) ? null : cursor.getString(indexIsShowOnBoardingBanners);
                        // The address is a single JSON column, so it is rebuilt whole by
                        // toEventAddress, with no all-columns-null check like the one for
                        // EventSettings.
                        EventAddress eventAddress = StateCallConverters.toEventAddress(cursor.isNull(indexEventAddress) ? null : cursor.getString(indexEventAddress));
                        // An embedded object is only null when all of its columns are null
                        EventSettings eventSettings;
                        // All 35 settings columns are checked, including the five timezone ones. A
                        // row that holds only a timezone still produces an EventSettings, whose
                        // other fields are null and whose timezone is built below.
                        if (cursor.isNull(indexSettingsFbHandle) && cursor.isNull(indexSettingsTwitterUrl)
                                && cursor.isNull(indexSettingsBranoTec) && cursor.isNull(indexSettingsDescription)
                                && cursor.isNull(indexSettingsEndTimeMilli) && cursor.isNull(indexSettingsIsNewDashboard)
                                && cursor.isNull(indexSettingsIsProductTour) && cursor.isNull(indexSettingsWebsiteUrl)
                                && cursor.isNull(indexSettingsIsSingleDeviceLogin) && cursor.isNull(indexSettingsFbUrl)
                                && cursor.isNull(indexSettingsYoutubeLink) && cursor.isNull(indexSettingsIsShowTorritraFooterBranding)
                                && cursor.isNull(indexSettingsId) && cursor.isNull(indexSettingsIsOtp)
                                && cursor.isNull(indexSettingsWebappThemeSettingId) && cursor.isNull(indexSettingsVideoLength)
                                && cursor.isNull(indexSettingsIsZoomPopup) && cursor.isNull(indexSettingsTwitterHashtag)
                                && cursor.isNull(indexSettingsLinkedUrl) && cursor.isNull(indexSettingsCommunityLoginBanner)
                                && cursor.isNull(indexSettingsCommunityColorId) && cursor.isNull(indexSettingsIsSystem)
                                && cursor.isNull(indexSettingsStartTimeMilli) && cursor.isNull(indexSettingsOrganiserId)
                                && cursor.isNull(indexSettingsIsPoweredBy) && cursor.isNull(indexSettingsEnableEventLogoInNavigation)
                                && cursor.isNull(indexSettingsName) && cursor.isNull(indexSettingsInstagramUrl)
                                && cursor.isNull(indexSettingsIsOpenSessionInNewTab) && cursor.isNull(indexSettingsIsShowEventDate)
                                && cursor.isNull(indexTimezoneCountry) && cursor.isNull(indexTimezoneMinutes)
                                && cursor.isNull(indexTimezoneName) && cursor.isNull(indexTimezoneDescription)
                                && cursor.isNull(indexTimezoneId)) {
                            eventSettings = null;
                        } else {
                            String settingsFbHandle = cursor.isNull(indexSettingsFbHandle) ? null : cursor.getString(indexSettingsFbHandle);
                            String settingsTwitterUrl = cursor.isNull(indexSettingsTwitterUrl) ? null : cursor.getString(indexSettingsTwitterUrl);
                            String settingsBranoTec = cursor.isNull(indexSettingsBranoTec) ? null : cursor.getString(indexSettingsBranoTec);
                            String settingsDescription = cursor.isNull(indexSettingsDescription) ? null : cursor.getString(indexSettingsDescription);
                            String settingsEndTimeMilli = cursor.isNull(indexSettingsEndTimeMilli) ? null : cursor.getString(indexSettingsEndTimeMilli);
                            String settingsIsNewDashboard = cursor.isNull(indexSettingsIsNewDashboard) ? null : cursor.getString(indexSettingsIsNewDashboard);
                            String settingsIsProductTour = cursor.isNull(indexSettingsIsProductTour) ? null : cursor.getString(indexSettingsIsProductTour);
                            String settingsWebsiteUrl = cursor.isNull(indexSettingsWebsiteUrl) ? null : cursor.getString(indexSettingsWebsiteUrl);
                            // One of the four numeric settings columns, read with getInt to match
                            // the bindLong used in bind. A stored 1 comes back as Integer 1, not
                            // as a Boolean.
                            Integer settingsIsSingleDeviceLogin = cursor.isNull(indexSettingsIsSingleDeviceLogin) ? null : Integer.valueOf(cursor.getInt(indexSettingsIsSingleDeviceLogin));
                            String settingsFbUrl = cursor.isNull(indexSettingsFbUrl) ? null : cursor.getString(indexSettingsFbUrl);
                            String settingsYoutubeLink = cursor.isNull(indexSettingsYoutubeLink) ? null : cursor.getString(indexSettingsYoutubeLink);
                            Integer settingsIsShowTorritraFooterBranding = cursor.isNull(indexSettingsIsShowTorritraFooterBranding) ? null : Integer.valueOf(cursor.getInt(indexSettingsIsShowTorritraFooterBranding));
                            String settingsId = cursor.isNull(indexSettingsId) ? null : cursor.getString(indexSettingsId);
                            String settingsIsOtp = cursor.isNull(indexSettingsIsOtp) ? null : cursor.getString(indexSettingsIsOtp);
                            String settingsWebappThemeSettingId = cursor.isNull(indexSettingsWebappThemeSettingId) ? null : cursor.getString(indexSettingsWebappThemeSettingId);
                            String settingsVideoLength = cursor.isNull(indexSettingsVideoLength) ? null : cursor.getString(indexSettingsVideoLength);
                            String settingsIsZoomPopup = cursor.isNull(indexSettingsIsZoomPopup) ? null : cursor.getString(indexSettingsIsZoomPopup);
                            String settingsTwitterHashtag = cursor.isNull(indexSettingsTwitterHashtag) ? null : cursor.getString(indexSettingsTwitterHashtag);
                            String settingsLinkedUrl = cursor.isNull(indexSettingsLinkedUrl) ? null : cursor.getString(indexSettingsLinkedUrl);
                            String settingsCommunityLoginBanner = cursor.isNull(indexSettingsCommunityLoginBanner) ? null : cursor.getString(indexSettingsCommunityLoginBanner);
                            String settingsCommunityColorId = cursor.isNull(indexSettingsCommunityColorId) ? null : cursor.getString(indexSettingsCommunityColorId);
                            String settingsIsSystem = cursor.isNull(indexSettingsIsSystem) ? null : cursor.getString(indexSettingsIsSystem);
                            String settingsStartTimeMilli = cursor.isNull(indexSettingsStartTimeMilli) ? null : cursor.getString(indexSettingsStartTimeMilli);
                            String settingsOrganiserId = cursor.isNull(indexSettingsOrganiserId) ? null : cursor.getString(indexSettingsOrganiserId);
                            Integer settingsIsPoweredBy = cursor.isNull(indexSettingsIsPoweredBy) ? null : Integer.valueOf(cursor.getInt(indexSettingsIsPoweredBy));
                            Integer settingsEnableEventLogoInNavigation = cursor.isNull(indexSettingsEnableEventLogoInNavigation) ? null : Integer.valueOf(cursor.getInt(indexSettingsEnableEventLogoInNavigation));
                            String settingsName = cursor.isNull(indexSettingsName) ? null : cursor.getString(indexSettingsName);
                            String settingsInstagramUrl = cursor.isNull(indexSettingsInstagramUrl) ? null : cursor.getString(indexSettingsInstagramUrl);
                            String settingsIsOpenSessionInNewTab = cursor.isNull(indexSettingsIsOpenSessionInNewTab) ? null : cursor.getString(indexSettingsIsOpenSessionInNewTab);
                            String settingsIsShowEventDate = cursor.isNull(indexSettingsIsShowEventDate) ? null : cursor.getString(indexSettingsIsShowEventDate);
                            Timezone timezone;
                            // The Timezone rule is checked separately inside an existing
                            // EventSettings. All five columns NULL gives a null timezone, and one
                            // value present is enough to build it.
                            if (cursor.isNull(indexTimezoneCountry) && cursor.isNull(indexTimezoneMinutes)
                                    && cursor.isNull(indexTimezoneName) && cursor.isNull(indexTimezoneDescription)
                                    && cursor.isNull(indexTimezoneId)) {
                                timezone = null;
                            } else {
                                String timezoneCountry = cursor.isNull(indexTimezoneCountry) ? null : cursor.getString(indexTimezoneCountry);
                                String timezoneMinutes = cursor.isNull(indexTimezoneMinutes) ? null : cursor.getString(indexTimezoneMinutes);
                                String timezoneName = cursor.isNull(indexTimezoneName) ? null : cursor.getString(indexTimezoneName);
                                String timezoneDescription = cursor.isNull(indexTimezoneDescription) ? null : cursor.getString(indexTimezoneDescription);
                                String timezoneId = cursor.isNull(indexTimezoneId) ? null : cursor.getString(indexTimezoneId);
                                // The constructor takes name, description, country, minutes and
                                // id, which is not the column order of country, minutes, name,
                                // description and id. All five are Strings, so swapping two
                                // arguments would still compile and silently exchange their
                                // values.
                                timezone = new Timezone(timezoneName, timezoneDescription, timezoneCountry, timezoneMinutes, timezoneId);
                            }
                            // The constructor order differs from the column order. Timezone is the
                            // second argument, and the value read from the
                            // eventSettingswelcomeVideo column is the fourth. Most arguments are
                            // Strings, so a misplaced one compiles without error.
                            eventSettings = new EventSettings(settingsFbHandle, timezone, settingsTwitterUrl,
                                    settingsBranoTec, settingsDescription, settingsEndTimeMilli, settingsIsNewDashboard,
                                    settingsIsProductTour, settingsWebsiteUrl, settingsIsSingleDeviceLogin, settingsFbUrl,
                                    settingsYoutubeLink, settingsIsShowTorritraFooterBranding, settingsId, settingsIsOtp,
                                    settingsWebappThemeSettingId, settingsVideoLength, settingsIsZoomPopup,
                                    settingsTwitterHashtag, settingsLinkedUrl, settingsCommunityLoginBanner,
                                    settingsCommunityColorId, settingsIsSystem, settingsStartTimeMilli, settingsOrganiserId,
                                    settingsIsPoweredBy, settingsEnableEventLogoInNavigation, settingsName,
                                    settingsInstagramUrl, settingsIsOpenSessionInNewTab, settingsIsShowEventDate);
                        }
                        Gdpr gdpr;
                        // Gdpr is rebuilt when any of its seven columns has a value. A Gdpr
                        // written with a null userConsent and no consentData parts reads back as
                        // null.
                        if (cursor.isNull(indexGdprUserConsent) && cursor.isNull(indexTermsLabel)
                                && cursor.isNull(indexTermsLink) && cursor.isNull(indexPrivacyLabel)
                                && cursor.isNull(indexPrivacyLink) && cursor.isNull(indexCookieLabel)
                                && cursor.isNull(indexCookieLink)) {
                            gdpr = null;
                        } else {
                            // userConsent is parsed only inside an existing Gdpr. A NULL column is
                            // handed to toUserConsentList as null.
                            List<UserConsentItem> userConsent = StateCallConverters.toUserConsentList(cursor.isNull(indexGdprUserConsent) ? null : cursor.getString(indexGdprUserConsent));
                            consentData termsAndConditions;
                            // Each consentData part becomes null when both its label and its link
                            // are NULL. A part with only a link still comes back, with a null
                            // label.
                            if (cursor.isNull(indexTermsLabel) && cursor.isNull(indexTermsLink)) {
                                termsAndConditions = null;
                            } else {
                                String label = cursor.isNull(indexTermsLabel) ? null : cursor.getString(indexTermsLabel);
                                String link = cursor.isNull(indexTermsLink) ? null : cursor.getString(indexTermsLink);
                                termsAndConditions = new consentData(label, link);
                            }
                            consentData privacyPolicy;
                            if (cursor.isNull(indexPrivacyLabel) && cursor.isNull(indexPrivacyLink)) {
                                privacyPolicy = null;
                            } else {
                                String label = cursor.isNull(indexPrivacyLabel) ? null : cursor.getString(indexPrivacyLabel);
                                String link = cursor.isNull(indexPrivacyLink) ? null : cursor.getString(indexPrivacyLink);
                                privacyPolicy = new consentData(label, link);
                            }
                            consentData cookiePolicy;
                            if (cursor.isNull(indexCookieLabel) && cursor.isNull(indexCookieLink)) {
                                cookiePolicy = null;
                            } else {
                                String label = cursor.isNull(indexCookieLabel) ? null : cursor.getString(indexCookieLabel);
                                String link = cursor.isNull(indexCookieLink) ? null : cursor.getString(indexCookieLink);
                                cookiePolicy = new consentData(label, link);
                            }
                            gdpr = new Gdpr(userConsent, termsAndConditions, privacyPolicy, cookiePolicy);
                        }
                        SponsorAdsData sponsorAdsData;
                        // Only column 80 decides whether SponsorAdsData exists, so a NULL there
                        // gives null even if the stored response had a SponsorAdsData with no
                        // mainAd.
                        if (!cursor.isNull(indexSponsorMainAd)) {
                            List<SponsorAdsMain> mainAd = StateCallConverters.toSponsorAdsMainList(cursor.isNull(indexSponsorMainAd) ? null : cursor.getString(indexSponsorMainAd));
                            sponsorAdsData = new SponsorAdsData(mainAd);
                        } else {
                            sponsorAdsData = null;
                        }
                        // The 40 arguments follow the constructor, not the table. eventSettings is
                        // 13th, gdpr 28th, storedEventId 31st, sponsorAdsData 37th and
                        // eventAddress last. Many of them share the String type, so a reordered
                        // argument compiles and misplaces data.
                        stateCallResponse = new StateCallResponse(flag, leaderboardAwardText, showWebChat, isOtpLogin,
                                eventData, otpType, communityUrl, isNewDashboard, isPhysicalMeet, features,
                                isLookingForMandatory, isIndustryMandatory, eventSettings, showWebNotification,
                                showWebLeaderbard, mobileTab, eventType, communitySetting, isSsoConnected, otpIdName,
                                videoLength, memberGroup, isInterestMandatory, webTab, mobileWebTab, message,
                                showSessionTabStream, gdpr, accessToken, leaderboardAwardTitle, storedEventId, eventName,
                                isWebappMultiskinSupport, communityBanner, previewData, otpIdType, sponsorAdsData,
                                supportedLanguages, isShowOnBoardingBanners, eventAddress);
                    } else {
                        // A null return makes the Maybe complete without a value, which is how
                        // callers see that no row matched.
                        stateCallResponse = null;
                    }
                } finally {
                    // Closed in finally, so a failing converter or constructor does not leave the
                    // cursor open.
                    cursor.close();
                }
                return stateCallResponse;
            }

            // The pooled query is released only when this callable is garbage collected, not after
            // the first run. That keeps the bound query usable for every later subscription to the
            // same Maybe. When the release happens depends on the garbage collector.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * call() counts the rows of StateCall; the query runs when the Single is subscribed.
     */
    @Override
    public Single<Integer> getStateCallCount() {
        // Acquired from Room's pool with zero arguments when getStateCallCount is called, and
        // handed back in finalize below rather than after the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM StateCall", 0);
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Runs on whatever thread subscribes. The cursor is closed in finally whether or
                // not reading it succeeds.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) returns one row even for an empty table, so moveToFirst succeeds
                    // and getInt(0) gives the count. With two stored rows the Single emits 2. The
                    // fallback of 0 only applies if the cursor comes back with no row.
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
                } finally {
                    _cursor.close();
                }
            }

            // Like the finalize in getStateCall, this gives the pooled statement back only when
            // the callable is garbage collected, so resubscribing to the same Single keeps
            // working.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}

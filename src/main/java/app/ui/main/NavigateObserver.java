/*
 * Turns the result of a network call, observed on LiveData, into state for MainActivity. The kind
 * passed in picks the path: kind 0 hands the response to MainActivity.onStateCallResponse, and any
 * other kind unpacks a navigate call response. On success that path caches partner and profile
 * fields in SessionPrefs and settles the stored time zone. It may then start onboarding by showing
 * the bottom bar, wires the survey and badge views, and activates the socket. When the call was
 * not made for notification data, it may check for an app update and then requests the state call
 * again; on error it shows the message in a snackbar.
 */
package app.ui.main;

import app.util.SessionPrefs;
import app.util.AppUtils;
import app.util2.CommonUtils;
import app.cover.AppEnvironmentConfig;
import app.cover.CoverImageConfig;
import app.socket.EngagementChannel;
import app.socket.SocketChannel;
import app.ui.BaseBindingActivity;
import app.ui.ClickHandler;
import app.ui.NavigationObserver;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.torritra.di.Store;
import com.torritra.models.appupdate.AppUpdateRequest;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.viewmodels.user.UserViewModel;

import com.torritra.ecnoviembre2022.R;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Ref;
import app.listeners.SharedClickListener2;

/**
 * A LiveData observer whose behaviour is fixed by the three values passed to its constructor; it
 * keeps no other state and writes its results into the activity's fields and into SessionPrefs.
 */
public final class NavigateObserver implements Observer {
  /**
   * Branch selector read in onChanged: 0 for the state call response, anything else for the
   * navigate call response.
   */
  public final int kind;
  /**
   * Activity whose fields (navigateCallResponse, profile, stateCallResponse, onboardingStarted,
   * socketHelper) are read and written here, and which also serves as the Context for
   * SessionPrefs, resources and observer lifecycles.
   */
  public final MainActivity activity;
  /**
   * True when the call was made for notification data; in the navigate branch it skips the app
   * update check and the follow-up state call, and in the state branch it is passed on to the
   * activity.
   */
  public final boolean isNotificationData;

  /**
   * The raw Object is cast to CommonResponse in both branches, so this observer must only be
   * attached to LiveData that emits that type, or a ClassCastException is thrown.
   */
  @Override
    public final void onChanged(Object it) {
      // kind 0 delegates to the activity, any other kind handles the navigate call response
      switch (this.kind) {
        case 0:
          // The response and the flag are passed on as they are; nothing else happens here for
          // kind 0.
          MainActivity.onStateCallResponse(this.activity, this.isNotificationData, (CommonResponse) it);
          return;
        default: {
          // Locals mirror the fields so the long body below reads the activity and the flag
          // directly.
          MainActivity this$0 = this.activity;
          boolean $isNotificationData = this.isNotificationData;
          CommonResponse response = (CommonResponse) it;
          // Success and error are told apart only by whether getError() is null; a response with
          // neither block still takes the success path, with a null navigate response.
          if (response.getError() == null) {
            Success success = response.getSuccess();
            // A missing success block and null data both give a null navigate response here.
            NavigateCallResponse navigateResponse =
                success == null ? null : (NavigateCallResponse) success.getData();
            // Assigned even when null, replacing any earlier navigate response; it is stored first
            // because every later step reads it back through this$0.navigateCallResponse rather
            // than the local.
            this$0.navigateCallResponse = navigateResponse;
            PartnerDetails partnerDetails = navigateResponse == null ? null : navigateResponse.getPartnerDetails();
            // With partner details present, each partner field is written to SessionPrefs; the
            // three flag values below are written only when the server sent them.
            if (partnerDetails != null) {
              // getInstance may return null, in which case the write is skipped; a missing eId is
              // stored as 0, so a partner with eId null gives PartnerId 0.
              SessionPrefs sessionPrefs = SessionPrefs.getInstance(this$0);
              if (sessionPrefs != null)
                sessionPrefs.putInt(
                    "PartnerId",
                    this$0.navigateCallResponse == null
                            || this$0.navigateCallResponse.getPartnerDetails() == null
                            || this$0.navigateCallResponse.getPartnerDetails().getEId() == null
                        ? 0
                        : this$0.navigateCallResponse.getPartnerDetails().getEId());
              sessionPrefs = SessionPrefs.getInstance(this$0);
              if (sessionPrefs != null)
                sessionPrefs.putString(
                    "BoothName",
                    this$0.navigateCallResponse == null || this$0.navigateCallResponse.getPartnerDetails() == null
                        ? null
                        : this$0.navigateCallResponse.getPartnerDetails().getEName());
              sessionPrefs = SessionPrefs.getInstance(this$0);
              if (sessionPrefs != null)
                sessionPrefs.putString(
                    "BOOTH_LOGO_PATH",
                    this$0.navigateCallResponse == null || this$0.navigateCallResponse.getPartnerDetails() == null
                        ? null
                        : this$0.navigateCallResponse.getPartnerDetails().getEProfileImg());
              // isPremium is written only when it is non-null, so a response that omits it leaves
              // the stored value as it was instead of resetting it to 0.
              if ((this$0.navigateCallResponse == null || this$0.navigateCallResponse.getPartnerDetails() == null
                          ? null
                          : this$0.navigateCallResponse.getPartnerDetails().isPremium())
                      != null) {
                sessionPrefs = SessionPrefs.getInstance(this$0);
                if (sessionPrefs != null)
                  sessionPrefs.putInt(
                      "isPremium",
                      this$0.navigateCallResponse == null
                              || this$0.navigateCallResponse.getPartnerDetails() == null
                              || this$0.navigateCallResponse.getPartnerDetails().isPremium() == null
                          ? 0
                          : this$0.navigateCallResponse.getPartnerDetails().isPremium());
              }
              // Same rule as isPremium: an omitted analytics flag does not overwrite the stored
              // one.
              if ((this$0.navigateCallResponse == null || this$0.navigateCallResponse.getPartnerDetails() == null
                          ? null
                          : this$0.navigateCallResponse.getPartnerDetails().isShowAnalytics())
                      != null) {
                sessionPrefs = SessionPrefs.getInstance(this$0);
                if (sessionPrefs != null)
                  sessionPrefs.putInt(
                      "isShowAnalytics",
                      this$0.navigateCallResponse == null
                              || this$0.navigateCallResponse.getPartnerDetails() == null
                              || this$0.navigateCallResponse.getPartnerDetails().isShowAnalytics() == null
                          ? 0
                          : this$0.navigateCallResponse.getPartnerDetails().isShowAnalytics());
              }
              // Same rule again for isManageProfile.
              if ((this$0.navigateCallResponse == null || this$0.navigateCallResponse.getPartnerDetails() == null
                          ? null
                          : this$0.navigateCallResponse.getPartnerDetails().isManageProfile())
                      != null) {
                sessionPrefs = SessionPrefs.getInstance(this$0);
                if (sessionPrefs != null)
                  sessionPrefs.putInt(
                      "isManageProfile",
                      this$0.navigateCallResponse == null
                              || this$0.navigateCallResponse.getPartnerDetails() == null
                              || this$0.navigateCallResponse.getPartnerDetails().isManageProfile() == null
                          ? 0
                          : this$0.navigateCallResponse.getPartnerDetails().isManageProfile());
              }

            } else {

              // Create the shared preferences holder on first use
              if (SessionPrefs.instance == null) {
                // The preferences file name joins the app name and Store.eventType, and mode 0 is
                // Context.MODE_PRIVATE; this same inline setup appears before each direct use of
                // SessionPrefs.instance further down.
                SessionPrefs.instance = new SessionPrefs();
                SessionPrefs sessionPrefs = SessionPrefs.instance;
                if (sessionPrefs != null) {
                  sessionPrefs.preferences =
                      this$0.getSharedPreferences(
                          "TORRITRA_APP_" + this$0.getString(R.string.app_name) + "_" + Store.eventType,
                          0);
                }
              }

              SessionPrefs prefs = SessionPrefs.instance;
              // Without partner details only the booth name is cleared to an empty string;
              // PartnerId, the logo path and the three flags keep their earlier values.
              if (prefs != null) prefs.putString("BoothName", "");
            }

            // Everything in this block needs a profile; if it is missing, the profile field, the
            // cached JSON, the socket setup and all profile keys are left untouched.
            if (this$0.navigateCallResponse != null && this$0.navigateCallResponse.getProfile() != null) {
              this$0.profile = this$0.navigateCallResponse.getProfile();
              SessionPrefs sessionPrefs = SessionPrefs.getInstance(this$0);
              // The profile is saved as JSON under a key suffixed with the event id, so each event
              // keeps its own copy; the null guard writes an empty Profile instead.
              if (sessionPrefs != null)
                sessionPrefs.putString(
                    "NAVIGATE_NEW_DATA_" + AppEnvironmentConfig.INSTANCE.getEventId(),
                    new Gson().toJson(this$0.profile == null
                        ? new Profile()
                        : this$0.profile));
              // The socket is set up after the profile is stored and before the later joinChannel
              // and onActive calls on socketHelper; with no profile this call is skipped.
              this$0.initSocket();
              sessionPrefs = SessionPrefs.getInstance(this$0);
              // String.valueOf turns a missing time format into the text "null", so readers of
              // TIME_FORMAT_VALUE get that string rather than no value; speaker_id below follows
              // the same rule.
              if (sessionPrefs != null)
                sessionPrefs.putString(
                    "TIME_FORMAT_VALUE",
                    String.valueOf(
                        this$0.navigateCallResponse == null || this$0.navigateCallResponse.getProfile() == null
                            ? null
                            : this$0.navigateCallResponse.getProfile().getTimeFormat()));
              sessionPrefs = SessionPrefs.getInstance(this$0);
              if (sessionPrefs != null)
                sessionPrefs.putString(
                    "speaker_id",
                    String.valueOf(
                        this$0.navigateCallResponse == null || this$0.navigateCallResponse.getProfile() == null
                            ? null
                            : this$0.navigateCallResponse.getProfile().getSpeaker_id()));
              // HOST_ID is only updated when a host id is present and not 0; a host id of 0 leaves
              // the stored HOST_ID as it was.
              if ((this$0.navigateCallResponse == null || this$0.navigateCallResponse.getProfile() == null
                  ? null
                  : this$0.navigateCallResponse.getProfile().getHost_id())
              != null) {
                boolean hostId =
                    this$0.navigateCallResponse == null || this$0.navigateCallResponse.getProfile() == null
                        ? false
                        : Objects.equals(this$0.navigateCallResponse.getProfile().getHost_id(), 0);

                if (!hostId) {
                  sessionPrefs = SessionPrefs.getInstance(this$0);
                  if (sessionPrefs != null)
                    sessionPrefs.putInt(
                        "HOST_ID",
                        this$0.navigateCallResponse == null
                                || this$0.navigateCallResponse.getProfile() == null
                                || this$0.navigateCallResponse.getProfile().getHost_id() == null
                            ? 0
                            : this$0.navigateCallResponse.getProfile().getHost_id());
                }
              }
              sessionPrefs = SessionPrefs.getInstance(this$0);
              if (sessionPrefs != null)
                sessionPrefs.putString(
                    "QR_CODE_HASH",
                    this$0.navigateCallResponse == null || this$0.navigateCallResponse.getProfile() == null
                        ? null
                        : this$0.navigateCallResponse.getProfile().getQrCodeHash());
              // An attendee with access type 2 is on site (2 is the on-site kind, as the engagement
              // rows' engTyp 2).
              sessionPrefs = SessionPrefs.getInstance(this$0);
              // Stored as false whenever the profile or its access type is missing.
              if (sessionPrefs != null)
                sessionPrefs.putBoolean(
                    "IS_ON_SITE",
                    this$0.navigateCallResponse != null && this$0.navigateCallResponse.getProfile() != null
                        && Objects.equals(this$0.navigateCallResponse.getProfile().getAccessType(), 2));
            }

            // The role falls back to "ATTENDEE" when the response carries none, so USER_ROLE is
            // written on every success.
            if ((this$0.navigateCallResponse == null ? null : this$0.navigateCallResponse.getUserRole()) != null) {

              if (SessionPrefs.instance == null) {
                SessionPrefs.instance = new SessionPrefs();
                SessionPrefs sessionPrefs = SessionPrefs.instance;
                if (sessionPrefs != null) {
                  sessionPrefs.preferences =
                      this$0.getSharedPreferences(
                          "TORRITRA_APP_" + this$0.getString(R.string.app_name) + "_" + Store.eventType,
                          0);
                }
              }

              SessionPrefs prefs = SessionPrefs.instance;
              if (prefs != null)
                prefs.putString(
                    "USER_ROLE",
                    this$0.navigateCallResponse == null ? null : this$0.navigateCallResponse.getUserRole());

            } else {

              if (SessionPrefs.instance == null) {
                SessionPrefs.instance = new SessionPrefs();
                SessionPrefs sessionPrefs = SessionPrefs.instance;
                if (sessionPrefs != null) {
                  sessionPrefs.preferences =
                      this$0.getSharedPreferences(
                          "TORRITRA_APP_" + this$0.getString(R.string.app_name) + "_" + Store.eventType,
                          0);
                }
              }

              SessionPrefs prefs = SessionPrefs.instance;
              if (prefs != null) prefs.putString("USER_ROLE", "ATTENDEE");
            }

            boolean z;
            // The saved time zone name decides the path: when one is already stored, only the
            // onboarding check below runs and no time zone is written.
            if (AppUtils.INSTANCE.getTimeZoneName(this$0).length() == 0)
              z = true;
            else z = false;

            if (z) {

              // Kotlin Ref.ObjectRef holders are used so the values can be handed to
              // TimezoneListCallback and changed inside it.
              Ref.ObjectRef<String> timeZoneName = new Ref.ObjectRef<>();
              String timeZone = null;

              if (this$0.navigateCallResponse != null
                  && this$0.navigateCallResponse.getProfile() != null)
                timeZone = this$0.navigateCallResponse.getProfile().getTimeZone();

              // The profile time zone wins; the device time zone id from AppUtils is the fallback.
              if (timeZone == null)
                timeZone = AppUtils.INSTANCE.getTimeZoneId();

              timeZoneName.element = timeZone;

              // Starts with the same value as the name holder; only the fallback branch below
              // replaces it, with a description.
              Ref.ObjectRef<String> timeZoneZone = new Ref.ObjectRef<>();
              timeZone = null;

              if (this$0.navigateCallResponse != null
                  && this$0.navigateCallResponse.getProfile() != null)
                timeZone = this$0.navigateCallResponse.getProfile().getTimeZone();

              if (timeZone == null)
                timeZone = AppUtils.INSTANCE.getTimeZoneId();

              timeZoneZone.element = timeZone;

              // A null holder counts the same as an empty name.
              if (timeZoneName.element == null || timeZoneName.element.length() == 0)
                z = true;
              else z = false;

              // Only when neither the profile nor AppUtils gave a name is the event's own time
              // zone from the state call used, together with its description.
              if (z) {
                String description = "";

                timeZone = null;
                if (this$0.stateCallResponse != null
                    && this$0.stateCallResponse.getEventSettings() != null
                    && this$0.stateCallResponse.getEventSettings().getTimezone() != null)
                  timeZone = this$0.stateCallResponse.getEventSettings().getTimezone().getName();

                // Missing state data leaves both the name and the description as empty strings.
                if (timeZone == null) timeZone = "";
                timeZoneName.element = timeZone;

                if (this$0.stateCallResponse != null
                    && this$0.stateCallResponse.getEventSettings() != null
                    && this$0.stateCallResponse.getEventSettings().getTimezone() != null) {
                  String timeZoneDescription =
                      this$0.stateCallResponse.getEventSettings().getTimezone().getDescription();
                  if (timeZoneDescription != null) description = timeZoneDescription;
                }

                timeZoneZone.element = description;

                // Saved here directly, without fetching the time zone list, so the value is stored
                // even when it is empty.
                AppUtils.INSTANCE
                    .saveTimezone(this$0, timeZoneName.element, description);

                // Once onboardingStarted is set, later responses skip this block.
                if (!this$0.onboardingStarted) {
                  // Here the tab list comes from getWebTabs on the state response; a null or empty
                  // list leaves onboarding not started, so a later response can try again.
                  Collection items = this$0.getWebTabs(this$0.stateCallResponse);

                  if (items != null && !items.isEmpty())
                    z = false;
                  else z = true;

                  if (!z) {
                    this$0.onboardingStarted = true;
                    this$0.refreshBottomMenu();
                    this$0.setBottomBarVisible(true);
                  }
                }
              } else {
                // With a name in hand, the time zone list is fetched and the callback gets both
                // holders and the activity, so saving and any onboarding happen when that list
                // arrives, not here.
                this$0.fetchTimezones(new TimezoneListCallback(
                    timeZoneZone, this$0, timeZoneName));
              }

            } else if (!this$0.onboardingStarted) {
              // When a time zone was already saved, this check uses the state response's mobile
              // tabs instead of getWebTabs.
              Collection items =
                  this$0.stateCallResponse == null ? null : this$0.stateCallResponse.getMobileTab();

              if (items != null && !items.isEmpty())
                z = false;
              else z = true;

              if (!z) {
                this$0.onboardingStarted = true;
                this$0.refreshBottomMenu();
                this$0.setBottomBarVisible(true);
              }
            }

            // The four list fields (industry, offering, looking-for, interests) are each stored as
            // a JSON array string, and only when the list has items; for example, industries []
            // keeps an older INDUSTRY value.
            if (this$0.navigateCallResponse != null
                && this$0.navigateCallResponse.getProfile() != null
                && this$0.navigateCallResponse.getProfile().getIndustry() != null) {

              List<String> industries = null;

              if (this$0.navigateCallResponse != null
                      && this$0.navigateCallResponse.getProfile() != null)
                industries = this$0.navigateCallResponse.getProfile().getIndustry();

              if (industries != null && !industries.isEmpty())
                z = false;
              else z = true;

              if (!z) {
                String industryString = new Gson()
                    .toJson((this$0.navigateCallResponse == null || this$0.navigateCallResponse.getProfile() == null)
                            ? null : this$0.navigateCallResponse.getProfile().getIndustry());

                if (SessionPrefs.instance == null) {
                  SessionPrefs.instance = new SessionPrefs();
                  SessionPrefs sessionPrefs = SessionPrefs.instance;
                  if (sessionPrefs != null) {
                    sessionPrefs.preferences =
                        this$0.getSharedPreferences(
                            "TORRITRA_APP_" + this$0.getString(R.string.app_name) + "_" + Store.eventType,
                            0);
                  }
                }

                SessionPrefs prefs = SessionPrefs.instance;
                if (prefs != null) prefs.putString("INDUSTRY", industryString);
              }
            }

            // Offering sits two levels down (profile, then offer), so every level is checked
            // before the list is read.
            if (this$0.navigateCallResponse != null
                && this$0.navigateCallResponse.getProfile() != null
                && this$0.navigateCallResponse.getProfile().getOffer() != null
                && this$0.navigateCallResponse.getProfile().getOffer().getOffering() != null) {

              List<String> items = null;

              if (this$0.navigateCallResponse != null
                      && this$0.navigateCallResponse.getProfile() != null
                      && this$0.navigateCallResponse.getProfile().getOffer() != null)
                items = this$0.navigateCallResponse.getProfile().getOffer().getOffering();

              if (items != null && !items.isEmpty())
                z = false;
              else z = true;

              if (!z) {
                String offeringitem = new Gson()
                    .toJson((this$0.navigateCallResponse == null || this$0.navigateCallResponse.getProfile() == null
                            || this$0.navigateCallResponse.getProfile().getOffer() == null)
                            ? null : this$0.navigateCallResponse.getProfile().getOffer().getOffering());

                if (SessionPrefs.instance == null) {
                  SessionPrefs.instance = new SessionPrefs();
                  SessionPrefs sessionPrefs = SessionPrefs.instance;
                  if (sessionPrefs != null) {
                    sessionPrefs.preferences =
                        this$0.getSharedPreferences(
                            "TORRITRA_APP_" + this$0.getString(R.string.app_name) + "_" + Store.eventType,
                            0);
                  }
                }

                SessionPrefs prefs = SessionPrefs.instance;
                if (prefs != null) prefs.putString("OFFERING", offeringitem);
              }
            }

            // The same pattern applies to the looking-for list under profile.look, stored under
            // LOOKING.
            if (this$0.navigateCallResponse != null
                && this$0.navigateCallResponse.getProfile() != null
                && this$0.navigateCallResponse.getProfile().getLook() != null
                && this$0.navigateCallResponse.getProfile().getLook().getLookingFor() != null) {

              List<String> items = null;

              if (this$0.navigateCallResponse != null
                      && this$0.navigateCallResponse.getProfile() != null
                      && this$0.navigateCallResponse.getProfile().getLook() != null)
                items = this$0.navigateCallResponse.getProfile().getLook().getLookingFor();

              if (items != null && !items.isEmpty())
                z = false;
              else z = true;

              if (!z) {
                String lookingfor = new Gson()
                        .toJson((this$0.navigateCallResponse == null || this$0.navigateCallResponse.getProfile() == null
                            || this$0.navigateCallResponse.getProfile().getLook() == null)
                            ? null : this$0.navigateCallResponse.getProfile().getLook().getLookingFor());

                if (SessionPrefs.instance == null) {
                  SessionPrefs.instance = new SessionPrefs();
                  SessionPrefs sessionPrefs = SessionPrefs.instance;
                  if (sessionPrefs != null) {
                    sessionPrefs.preferences =
                      this$0.getSharedPreferences(
                        "TORRITRA_APP_" + this$0.getString(R.string.app_name) + "_" + Store.eventType,
                        0);
                  }
                }

                SessionPrefs prefs = SessionPrefs.instance;
                if (prefs != null) prefs.putString("LOOKING", lookingfor);
              }
            }

            // Interests, read through getIntrests, are stored under INTEREST.
            if (this$0.navigateCallResponse != null
                && this$0.navigateCallResponse.getProfile() != null
                && this$0.navigateCallResponse.getProfile().getIntrests() != null) {

              List<String> items = null;

              if (this$0.navigateCallResponse != null
                      && this$0.navigateCallResponse.getProfile() != null)
                items = this$0.navigateCallResponse.getProfile().getIntrests();

              if (items != null && !items.isEmpty())
                z = false;
              else z = true;

              if (!z) {
                String intereststring = new Gson()
                        .toJson((this$0.navigateCallResponse == null || this$0.navigateCallResponse.getProfile() == null)
                            ? null : this$0.navigateCallResponse.getProfile().getIntrests());

                if (SessionPrefs.instance == null) {
                  SessionPrefs.instance = new SessionPrefs();
                  SessionPrefs sessionPrefs = SessionPrefs.instance;
                  if (sessionPrefs != null) {
                    sessionPrefs.preferences =
                      this$0.getSharedPreferences(
                        "TORRITRA_APP_" + this$0.getString(R.string.app_name) + "_" + Store.eventType,
                        0);
                  }
                }

                SessionPrefs prefs = SessionPrefs.instance;
                if (prefs != null) prefs.putString("INTEREST", intereststring);
              }
            }

            // Written on every success, even with no profile: true only when the time format
            // equals 24, so 12 or a missing value stores false; the key is suffixed with the event
            // id.
            SessionPrefs is24HourFormat = SessionPrefs.getInstance(this$0);
            if (is24HourFormat != null) {
              is24HourFormat.putBoolean(
                "IS_24_HOUR_FORMAT_" + AppEnvironmentConfig.INSTANCE.getEventId(),
                this$0.navigateCallResponse == null || this$0.navigateCallResponse.getProfile() == null
                    ? false : Objects.equals(this$0.navigateCallResponse.getProfile().getTimeFormat(), 24));
            }

            // These binding views may be null, and each use below checks for that before touching
            // them.
            final CustomThemeImageView ivBookmarks =
                this$0.getBinding()
                    .navIconOne;

            final CustomThemeTextView messageCountTV =
                this$0.getBinding()
                    .badgeThree;

            final CustomThemeLinearLayout llGeneralSurvey =
                this$0.getBinding()
                    .llGeneralSurvey;

            // The survey row is shown only for an explicit Boolean.TRUE; false or null hides it
            // with GONE, so it takes no layout space.
            if (this$0.navigateCallResponse != null
                ? Objects.equals(this$0.navigateCallResponse
                .isGeneralSurveyVisible(), Boolean.TRUE)
                : false) {

              if (llGeneralSurvey != null)
                llGeneralSurvey.setVisibility(View.VISIBLE);

            } else {

              if (llGeneralSurvey != null)
                llGeneralSurvey.setVisibility(View.GONE);
            }


            // The bookmarks icon's handler receives the badge text view, the survey row and the
            // icon itself.
            if (ivBookmarks != null)
              ivBookmarks.setOnClickListener(new
                  ClickHandler(messageCountTV, llGeneralSurvey, ivBookmarks));

            // The badge's handler takes the activity as a BaseBindingActivity.
            if (messageCountTV != null)
              messageCountTV.setOnClickListener(new
                  SharedClickListener2((BaseBindingActivity) this$0));

            // socketHelper is read twice: once as a SocketChannel to join the channel, then as an
            // EngagementChannel to mark it active; the join comes first, and a null field skips
            // each call.
            SocketChannel socketChannel = this$0.socketHelper;
            if (socketChannel != null) {
              socketChannel.joinChannel();
            }

            EngagementChannel engagementChannel = this$0.socketHelper;
            if (engagementChannel != null) {
              engagementChannel.onActive();
            }

            // Responses made for notification data stop here, skipping both the app update check
            // and the state call refresh.
            if (!$isNotificationData) {

              SessionPrefs sessionPrefs = SessionPrefs.getInstance(this$0);
              if (sessionPrefs == null)
                z = false;
              else z = sessionPrefs.getBoolean("IsLoggedIn", false);

              // With no SessionPrefs the user counts as logged out, and the update check is
              // skipped.
              if (z) {

                String onBoardToken = this$0.navigateCallResponse == null
                    || this$0.navigateCallResponse.getProfile() == null
                    ? null : this$0.navigateCallResponse.getProfile().getOnboardingDone();

                boolean isEqual;

                // Onboarding counts as done only when the profile value matches the YES_CAPS
                // string, ignoring case; a null value counts as not done.
                if (onBoardToken == null || !onBoardToken.equalsIgnoreCase(
                    this$0.getString(com.torritra.ecnoviembre2022.R.string.YES_CAPS)))
                    isEqual = false;
                else isEqual = true;

                if (isEqual) {

                  // The app update check needs all of these: not from notification data, logged
                  // in, onboarding done, and CoverImageConfig.isFlagOne false (no update sheet shown yet).
                  if (!CoverImageConfig.isFlagOne) {

                    // Both observers are attached before the network check, so they are registered
                    // even when no request goes out, and new observer instances are created on
                    // each pass through here.
                    this$0.getUserViewModel().getAppUpdate()
                        .observe(this$0, new MainResultObserver(this$0, 1));

                    this$0.getUserViewModel().getError()
                        .observe(this$0, NavigationObserver.mainObserver);

                    // For a multi-event build the event id is left off the request; other builds
                    // send it.
                    boolean isMultiEvent =
                        Objects.equals(Store.eventType,
                            Store.EventType.MULTI.name());

                    AppUpdateRequest payload =
                        new AppUpdateRequest();

                    // The version and device type are fixed strings, not read from the installed
                    // package.
                    payload.setAppVersion("1.0.0");
                    payload.setDeviceType("ANDROID");

                    if (!isMultiEvent)
                      payload.setEventId(AppEnvironmentConfig.INSTANCE.getEventId());

                    // Integer.parseInt throws NumberFormatException if appId is not a whole
                    // number, which would end this callback before fetchStateCall runs.
                    payload.setOrganiserId(
                      Integer.parseInt(AppEnvironmentConfig.appId));

                    Payload<AppUpdateRequest> appUpdatePayload =
                        new Payload<AppUpdateRequest>(payload);

                    Request<AppUpdateRequest> appUpdateRequest =
                        new Request<AppUpdateRequest>(appUpdatePayload);

                    UserViewModel userViewModel =
                        this$0.getUserViewModel();

                    // Without a network connection no request is sent, and nothing here retries
                    // it.
                    if (CommonUtils.isNetworkConnected(this$0))
                      userViewModel.checkAppUpdate(appUpdateRequest);
                  }
                }
              }
              // Runs for every success not made for notification data, whether or not the user is
              // logged in.
              this$0.fetchStateCall(false);
            }
            // Called on every success, whatever the notification flag.
            this$0.showBranoTecIfNeeded();

          } else {
            // The server's message is preferred; a null message falls back to the
            // SOMETHING_WENT_WRONG string.
            String error = response.getError().getMessage();
            AppUtils utils = AppUtils.INSTANCE;

            if (error == null) {
              error = this$0.getString(com.torritra.ecnoviembre2022.R.string.SOMETHING_WENT_WRONG);
            }
            ViewGroup viewGroup = (ViewGroup) this$0.getWindow().getDecorView();
            // The snackbar is attached to the window's decor view and shown for 3000 ms; on error
            // no activity field or SessionPrefs key changes, so the previous navigate response
            // stays.
            AppUtils.showSnackbar(this$0, error, viewGroup,
                3000);
          }
          return;
        }
      }
    }

  /**
   * Values are stored as given and never changed later; kind 0 selects the state branch.
   */
  public NavigateObserver(MainActivity activity, boolean isNotificationData, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.isNotificationData = isNotificationData;
  }
}

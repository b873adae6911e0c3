/*
 * Builds the SQLite layer behind AppDatabase. The open callback creates, drops and opens the
 * tables, the invalidation tracker watches all of them, and clearAllTables empties them in one
 * transaction. Room opens the file through the helper that createOpenHelper returns, and onOpen
 * then stores the handle and starts tracking. Each accessor builds its data-access object once,
 * passing it this database, and returns that same object on every later call. Adding or renaming a
 * table needs matching edits in createAllTables, dropAllTables, the tracker's table list and
 * clearAllTables.
 */
package com.torritra.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.db.ActiveUserDao;
import app.db.ActiveUserDaoImpl;
import app.db.SpeakerDao;
import app.db.SpeakerDao_Impl;
import app.db.PeopleFilterDao;
import app.db.PeopleFilterDao_Impl;
import app.db.RecommendationDao;
import app.db.RecommendationDao_Impl;
import app.db.SessionFilterDao;
import app.db.SessionFilterDao_Impl;
import app.db.BlockedUsersService;
import app.db.BlockedUsersService_Impl;
import app.db.BranoTecService;
import app.db.BranoTecService_Impl;
import app.db.CreatePollDao;
import app.db.CreatePollDao_Impl;
import app.db.EventListDao;
import app.db.EventListDao_Impl;
import app.db.ExhibitorAnalyticsStore;
import app.db.ExhibitorAnalyticsStore_Impl;
import app.db.ExhibitorCategoryLocalSource;
import app.db.ExhibitorCategoryLocalSource_Impl;
import app.db.ExhibitorDetailLocalSource;
import app.db.ExhibitorDetailLocalSource_Impl;
import app.db.ExhibitorDetailsStore;
import app.db.ExhibitorDetailsStore_Impl;
import app.db.ExhibitorListLocalSource;
import app.db.ExhibitorListLocalSource_Impl;
import app.db.ExhibitorRatingLocalSource;
import app.db.ExhibitorRatingLocalSource_Impl;
import app.db.ExhibitorTagLocalSource;
import app.db.ExhibitorTagLocalSource_Impl;
import app.db.ExhibitorTeamMemberDao;
import app.db.ExhibitorTeamMemberDao_Impl;
import app.db.LeaderBoardDao;
import app.db.LeaderBoardDao_Impl;
import app.db.LeaderBoardPointsDao;
import app.db.LeaderBoardPointsDao_Impl;
import app.db.LoungeLocalSource;
import app.db.LoungeLocalSource_Impl;
import app.db.FeedsLocalSource;
import app.db.FeedsLocalSource_Impl;
import app.db.MeetingDao;
import app.db.MeetingDao_Impl;
import app.db.MeetingJoinDao;
import app.db.MeetingJoinDao_Impl;
import app.db.MySessionDao;
import app.db.MySessionDao_Impl;
import app.db.NavigateDao;
import app.db.NavigateDaoImpl;
import app.db.NotificationLocalStore;
import app.db.NotificationLocalStore_Impl;
import app.db.PollDao;
import app.db.PollDao_Impl;
import app.db.RoomLocalDataSource;
import app.db.RoomLocalDataSource_Impl;
import app.db.SessionDao;
import app.db.SessionDao_Impl;
import app.db.SessionListDao;
import app.db.SessionListDao_Impl;
import app.db.StateCallDao;
import app.db.StateCallDaoImpl;
import db.CreateQnaRepository;
import db.CreateQnaRepository_Impl;
import db.EventBannerDao;
import db.EventBannerDao_Impl;
import db.ExhibitorBookmarkRepository;
import db.ExhibitorBookmarkRepository_Impl;
import db.ExhibitorRemoveBookmarkRepository;
import db.ExhibitorRemoveBookmarkRepository_Impl;
import db.PollActionRepository;
import db.PollActionRepository_Impl;
import db.QnaQuestionRepository;
import db.QnaQuestionRepository_Impl;
import db.QnaVoteListRepository;
import db.QnaVoteListRepository_Impl;
import db.SubmitVoteRepository;
import db.SubmitVoteRepository_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, written out as Room generates it: the schema of every
 * table, and one DAO instance per database.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each cached object sits in a volatile field, so a thread that reads it as non-null outside the
   * lock also sees it fully constructed. The field stays null until its accessor is first called.
   */
  private volatile ActiveUserDao _activeUserDao;

  private volatile BlockedUsersService _blockedUsersService;

  private volatile BranoTecService _branoTecService;

  private volatile CreatePollDao _createPollDao;

  private volatile CreateQnaRepository _createQnaRepository;

  private volatile EventBannerDao _eventBannerDao;

  private volatile EventListDao _eventListDao;

  private volatile ExhibitorAnalyticsStore _exhibitorAnalyticsStore;

  private volatile ExhibitorBookmarkRepository _exhibitorBookmarkRepository;

  private volatile ExhibitorCategoryLocalSource _exhibitorCategoryLocalSource;

  private volatile ExhibitorDetailLocalSource _exhibitorDetailLocalSource;

  private volatile ExhibitorDetailsStore _exhibitorDetailsStore;

  private volatile ExhibitorListLocalSource _exhibitorListLocalSource;

  private volatile ExhibitorRatingLocalSource _exhibitorRatingLocalSource;

  private volatile ExhibitorRemoveBookmarkRepository _exhibitorRemoveBookmarkRepository;

  private volatile ExhibitorTagLocalSource _exhibitorTagLocalSource;

  private volatile ExhibitorTeamMemberDao _exhibitorTeamMemberDao;

  private volatile LeaderBoardDao _leaderBoardDao;

  private volatile LeaderBoardPointsDao _leaderBoardPointsDao;

  private volatile LoungeLocalSource _loungeLocalSource;

  private volatile FeedsLocalSource _feedsLocalSource;

  private volatile MeetingDao _meetingDao;

  private volatile MeetingJoinDao _meetingJoinDao;

  private volatile MySessionDao _mySessionDao;

  private volatile NavigateDao _navigateDao;

  private volatile NotificationLocalStore _notificationLocalStore;

  private volatile PollActionRepository _pollActionRepository;

  private volatile PollDao _pollDao;

  private volatile QnaQuestionRepository _qnaQuestionRepository;

  private volatile QnaVoteListRepository _qnaVoteListRepository;

  private volatile RoomLocalDataSource _roomLocalDataSource;

  private volatile SessionDao _sessionDao;

  private volatile SessionListDao _sessionListDao;

  private volatile StateCallDao _stateCallDao;

  private volatile SubmitVoteRepository _submitVoteRepository;

  private volatile SpeakerDao _speakerDao;

  private volatile PeopleFilterDao _peopleFilterDao;

  private volatile SessionFilterDao _sessionFilterDao;

  private volatile RecommendationDao _recommendationDao;

  /**
   * The helper returned here opens the file only on the first getWritableDatabase or
   * getReadableDatabase call, and only then do the callback methods below run.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version. The two strings passed after the delegate are the identity hash and
    // the legacy hash. RoomOpenHelper writes them into its master table when it creates the file
    // and compares them on every open, so changing them without raising the version makes an
    // existing file fail that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a brand-new file, and after dropAllTables during a destructive migration. IF NOT
      // EXISTS leaves any table already present as it is, including its columns.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Holds one row per eventId. A lone INTEGER column named in PRIMARY KEY becomes SQLite's
        // rowid alias, so a null eventId gets the next free id, while a second row with the same
        // eventId collides with the first. Nested settings are stored as flat columns under
        // prefixes such as eventSettings, gdpr and sponsorAdsData. A few flags, such as
        // isSsoConnected, are INTEGER, while most other values are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateCall` (`flag` TEXT, `leaderboardAwardText` TEXT, `showWebChat` TEXT, `isOtpLogin` TEXT, `eventData` TEXT, `otpType` TEXT, `communityUrl` TEXT, `isNewDashboard` TEXT, `isPhysicalMeet` TEXT, `features` TEXT, `isLookingForMandatory` TEXT, `isIndustryMandatory` TEXT, `showWebNotification` TEXT, `showWebLeaderbard` TEXT, `mobileTab` TEXT, `eventType` TEXT, `communitySetting` TEXT, `isSsoConnected` INTEGER, `otpIdName` TEXT, `videoLength` TEXT, `memberGroup` TEXT, `isInterestMandatory` TEXT, `webTab` TEXT, `mobileWebTab` TEXT, `message` TEXT, `showSessionTabStream` TEXT, `accessToken` TEXT, `leaderboardAwardTitle` TEXT, `eventId` INTEGER, `eventName` TEXT, `isWebappMultiskinSupport` TEXT, `communityBanner` TEXT, `previewData` TEXT, `otpIdType` TEXT, `supportedLanguages` TEXT, `isShowOnBoardingBanners` TEXT, `eventAddress` TEXT, `eventSettingsfbHandle` TEXT, `eventSettingstwitterUrl` TEXT, `eventSettingswelcomeVideo` TEXT, `eventSettingsdescription` TEXT, `eventSettingsendTimeMilli` TEXT, `eventSettingsisNewDashboard` TEXT, `eventSettingsisProductTour` TEXT, `eventSettingswebsiteUrl` TEXT, `eventSettingsisSingleDeviceLogin` INTEGER, `eventSettingsfbUrl` TEXT, `eventSettingsyoutubeLink` TEXT, `eventSettingsisShowTorritraFooterBranding` INTEGER, `eventSettingsid` TEXT, `eventSettingsisOtp` TEXT, `eventSettingswebappThemeSettingId` TEXT, `eventSettingsvideoLength` TEXT, `eventSettingsisZoomPopup` TEXT, `eventSettingstwitterHashtag` TEXT, `eventSettingslinkedUrl` TEXT, `eventSettingscommunityLoginBanner` TEXT, `eventSettingscommunityColorId` TEXT, `eventSettingsisSystem` TEXT, `eventSettingsstartTimeMilli` TEXT, `eventSettingsorganiserId` TEXT, `eventSettingsisPoweredBy` INTEGER, `eventSettingsenableEventLogoInNavigation` INTEGER, `eventSettingsname` TEXT, `eventSettingsinstagramUrl` TEXT, `eventSettingsisOpenSessionInNewTab` TEXT, `eventSettingsisShowEventDate` TEXT, `eventSettingstimezonecountry` TEXT, `eventSettingstimezoneminutes` TEXT, `eventSettingstimezonename` TEXT, `eventSettingstimezonedescription` TEXT, `eventSettingstimezoneid` TEXT, `gdpruserConsent` TEXT, `gdprtermsConditionslabel` TEXT, `gdprtermsConditionslink` TEXT, `gdprprivacyPolicylabel` TEXT, `gdprprivacyPolicylink` TEXT, `gdprcookiePolicylabel` TEXT, `gdprcookiePolicylink` TEXT, `sponsorAdsDatamainAd` TEXT, PRIMARY KEY(`eventId`))");
        // Keyed on id like StateCall keys on eventId, with flat columns under the userData,
        // profile, partnerDetails and communityFunctionality prefixes. Every column except id may
        // hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Navigate` (`id` INTEGER, `navigate` TEXT, `staticType` TEXT, `hasCommunity` TEXT, `scheduleReminder` INTEGER, `profileScore` INTEGER, `messaging` TEXT, `productTour` TEXT, `isScheduleRegister` TEXT, `viewProfile` TEXT, `userRole` TEXT, `meeting` TEXT, `showOnboarding` INTEGER, `meetingReminder` INTEGER, `isGeneralSurveyVisible` INTEGER, `userDatacountry` TEXT, `userDatafacebookUrl` TEXT, `userDatalastName` TEXT, `userDatainstagramLink` TEXT, `userDatagender` TEXT, `userDatacity` TEXT, `userDatalinkdinUrl` TEXT, `userDataabout` TEXT, `userDataorganisationName` TEXT, `userDatawhatsappNumber` TEXT, `userDatadominantColor` TEXT, `userDatafirstName` TEXT, `userDatauserId` TEXT, `userDataid` TEXT, `userDatadesignation` TEXT, `userDatastate` TEXT, `userDatatwitterUrl` TEXT, `userDataprofilePicturesthumb` TEXT, `userDataprofilePicturesorignal` TEXT, `profileintrests` TEXT, `profileexhibitorId` INTEGER, `profilehost_id` INTEGER, `profileonboardingDone` TEXT, `profilegroups` TEXT, `profiletimeZone` TEXT, `profileindustry` TEXT, `profilelanguage` TEXT, `profileproductTour` TEXT, `profileaccessType` INTEGER, `profiletimeFormat` INTEGER, `profileid` TEXT, `profileappLanguage` INTEGER, `profilespeaker_id` INTEGER, `profileqrCodeHash` TEXT, `profilememGrpsMeta` TEXT, `profilelooklookingFor` TEXT, `profileofferoffering` TEXT, `partnerDetailseName` TEXT, `partnerDetailsstaticType` TEXT, `partnerDetailseProfileImg` TEXT, `partnerDetailseId` INTEGER, `partnerDetailsisManageProfile` INTEGER, `partnerDetailsisPremium` INTEGER, `partnerDetailsisShowAnalytics` INTEGER, `communityFunctionalityvote` TEXT, `communityFunctionalitypost` TEXT, `communityFunctionalityvideo` TEXT, `communityFunctionalityintro` TEXT, `communityFunctionalityagenda` TEXT, `communityFunctionalitypoll` TEXT, `communityFunctionalityphoto` TEXT, `communityFunctionalitycomment` TEXT, PRIMARY KEY(`id`))");
        // topUsers is a single TEXT column, so whatever list it holds is stored and read back as
        // one string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorAnalyticsActiveUser` (`id` INTEGER, `totalUsers` INTEGER, `topUsers` TEXT, PRIMARY KEY(`id`))");
        // From here on, every table has the same three columns. The AUTOINCREMENT id never reuses
        // a number, even after rows are deleted. The key column is nullable and has no unique
        // index, so several rows may share one key. The data column must not be NULL, so inserting
        // a row without data fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActionPoll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockedUsers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreatePoll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreateQnAQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventBanner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Exhibitor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorAnalytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorCategoryList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorRating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorRemoveBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorTagList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorTeamMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GetPoll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GetQnAQuestions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GetQnAVoteList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JoinRoom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderBoard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderBoardPoints` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Login` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lounge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoungePeople` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Feeds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Meeting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeetingJoin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MySession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubmitVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Speaker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PeopleFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Recommendation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WelcomeModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `data` TEXT NOT NULL)");
      }

      // RoomOpenHelper calls this before createAllTables when a version change has no migration
      // and the builder allows destructive fallback. Every stored row is lost, and then each
      // registered callback's onDestructiveMigration runs on the same handle.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `StateCall`");
        _db.execSQL("DROP TABLE IF EXISTS `Navigate`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorAnalyticsActiveUser`");
        _db.execSQL("DROP TABLE IF EXISTS `ActionPoll`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockedUsers`");
        _db.execSQL("DROP TABLE IF EXISTS `CreatePoll`");
        _db.execSQL("DROP TABLE IF EXISTS `CreateQnAQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `EventBanner`");
        _db.execSQL("DROP TABLE IF EXISTS `EventListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Exhibitor`");
        _db.execSQL("DROP TABLE IF EXISTS `ExhibitorAnalytics`");
        _db.execSQL("DROP TABLE IF EXISTS `ExhibitorBookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `ExhibitorCategoryList`");
        _db.execSQL("DROP TABLE IF EXISTS `ExhibitorDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `ExhibitorList`");
        _db.execSQL("DROP TABLE IF EXISTS `ExhibitorRating`");
        _db.execSQL("DROP TABLE IF EXISTS `ExhibitorRemoveBookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `ExhibitorTagList`");
        _db.execSQL("DROP TABLE IF EXISTS `ExhibitorTeamMember`");
        _db.execSQL("DROP TABLE IF EXISTS `GetPoll`");
        _db.execSQL("DROP TABLE IF EXISTS `GetQnAQuestions`");
        _db.execSQL("DROP TABLE IF EXISTS `GetQnAVoteList`");
        _db.execSQL("DROP TABLE IF EXISTS `JoinRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `LeaderBoard`");
        _db.execSQL("DROP TABLE IF EXISTS `LeaderBoardPoints`");
        _db.execSQL("DROP TABLE IF EXISTS `Login`");
        _db.execSQL("DROP TABLE IF EXISTS `Lounge`");
        _db.execSQL("DROP TABLE IF EXISTS `LoungePeople`");
        _db.execSQL("DROP TABLE IF EXISTS `Feeds`");
        _db.execSQL("DROP TABLE IF EXISTS `Meeting`");
        _db.execSQL("DROP TABLE IF EXISTS `MeetingJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `MySession`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `Session`");
        _db.execSQL("DROP TABLE IF EXISTS `Room`");
        _db.execSQL("DROP TABLE IF EXISTS `SubmitVote`");
        _db.execSQL("DROP TABLE IF EXISTS `Speaker`");
        _db.execSQL("DROP TABLE IF EXISTS `PeopleFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `Recommendation`");
        _db.execSQL("DROP TABLE IF EXISTS `WelcomeModel`");
        // mCallbacks holds the callbacks given to the database builder and is null when none were
        // added, which is why it is checked first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, and passes the fresh handle to each
      // builder callback, for example so it can seed rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and after the identity-hash check.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored on the database object before the tracker or any callback uses
        // it.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection before the builder callbacks
        // receive the handle.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Left empty because the schema has no views or foreign keys that a migration would need to
      // handle beforehand.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Empty for the same reason: there is nothing to recheck after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Returns a passing result without reading _db, so this step never stops the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "torritra-app-database-v1", "torritra-app-database-v1");
    // configuration.name is the file name given to the builder; a null name gives an in-memory
    // database that is gone once it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so whichever SQLite implementation it supplies opens the
    // file and drives _openCallback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker records writes to the listed tables so that observed queries reading them can be
   * run again.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so each table name
    // stands only for itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list names the same tables as createAllTables in a different order, and the order makes
    // no difference. A table left out of the list would never notify its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StateCall", "Navigate", "exhibitorAnalyticsActiveUser", "ActionPoll", "BlockedUsers", "CreatePoll", "CreateQnAQuestion", "EventBanner", "EventListItem", "Exhibitor", "ExhibitorAnalytics", "ExhibitorBookmark", "ExhibitorCategoryList", "ExhibitorDetail", "ExhibitorList", "ExhibitorRating", "ExhibitorRemoveBookmark", "ExhibitorTagList", "ExhibitorTeamMember", "GetPoll", "GetQnAQuestions", "GetQnAVoteList", "JoinRoom", "LeaderBoard", "LeaderBoardPoints", "Login", "Lounge", "LoungePeople", "Feeds", "Meeting", "MeetingJoin", "MySession", "Notification", "Room", "Session", "Speaker", "PeopleFilter", "SessionFilter", "Recommendation", "SubmitVote", "WelcomeModel");
  }

  /**
   * Deletes every row of every table but keeps the tables themselves, all inside one transaction.
   * If any DELETE throws, the rollback leaves all tables as they were.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the database rather than the raw handle, so the
      // invalidation tracker notices the deletions and notifies observers once the transaction
      // ends.
      super.beginTransaction();
      // A DELETE without WHERE leaves sqlite_sequence alone, so AUTOINCREMENT ids keep counting.
      // For example, if Feeds last held id 12, its next row gets 13.
      _db.execSQL("DELETE FROM `StateCall`");
      _db.execSQL("DELETE FROM `Navigate`");
      _db.execSQL("DELETE FROM `exhibitorAnalyticsActiveUser`");
      _db.execSQL("DELETE FROM `ActionPoll`");
      _db.execSQL("DELETE FROM `BlockedUsers`");
      _db.execSQL("DELETE FROM `CreatePoll`");
      _db.execSQL("DELETE FROM `CreateQnAQuestion`");
      _db.execSQL("DELETE FROM `EventBanner`");
      _db.execSQL("DELETE FROM `EventListItem`");
      _db.execSQL("DELETE FROM `Exhibitor`");
      _db.execSQL("DELETE FROM `ExhibitorAnalytics`");
      _db.execSQL("DELETE FROM `ExhibitorBookmark`");
      _db.execSQL("DELETE FROM `ExhibitorCategoryList`");
      _db.execSQL("DELETE FROM `ExhibitorDetail`");
      _db.execSQL("DELETE FROM `ExhibitorList`");
      _db.execSQL("DELETE FROM `ExhibitorRating`");
      _db.execSQL("DELETE FROM `ExhibitorRemoveBookmark`");
      _db.execSQL("DELETE FROM `ExhibitorTagList`");
      _db.execSQL("DELETE FROM `ExhibitorTeamMember`");
      _db.execSQL("DELETE FROM `GetPoll`");
      _db.execSQL("DELETE FROM `GetQnAQuestions`");
      _db.execSQL("DELETE FROM `GetQnAVoteList`");
      _db.execSQL("DELETE FROM `JoinRoom`");
      _db.execSQL("DELETE FROM `LeaderBoard`");
      _db.execSQL("DELETE FROM `LeaderBoardPoints`");
      _db.execSQL("DELETE FROM `Login`");
      _db.execSQL("DELETE FROM `Lounge`");
      _db.execSQL("DELETE FROM `LoungePeople`");
      _db.execSQL("DELETE FROM `Feeds`");
      _db.execSQL("DELETE FROM `Meeting`");
      _db.execSQL("DELETE FROM `MeetingJoin`");
      _db.execSQL("DELETE FROM `MySession`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `Room`");
      _db.execSQL("DELETE FROM `SubmitVote`");
      _db.execSQL("DELETE FROM `Speaker`");
      _db.execSQL("DELETE FROM `PeopleFilter`");
      _db.execSQL("DELETE FROM `SessionFilter`");
      _db.execSQL("DELETE FROM `Recommendation`");
      _db.execSQL("DELETE FROM `WelcomeModel`");
      // Reached only when every DELETE succeeded; without this call, endTransaction rolls the
      // deletions back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, and the cleanup below runs in both cases.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file and waits for readers, so
      // deleted rows no longer linger in the log. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while a caller's own
      // transaction is still open. When it does run, it rebuilds the file and frees the space the
      // deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No data-access type needs a type converter supplied at build time, so the map is empty.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  /**
   * Empty because no auto-migration needs a spec object.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * The list is empty, so moving past version 1 depends only on migrations added on the builder or
   * on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * The first call builds an ActiveUserDaoImpl tied to this database, and every later call returns
   * that same object. The unlocked read is the fast path. On a miss, the method locks and checks
   * again, so two threads racing on the first call still end up with one instance.
   */
  @Override
  public ActiveUserDao activeUserDao() {
    if (_activeUserDao != null) {
      return _activeUserDao;
    } else {
      // The lock is this database object itself, shared by every accessor here, so first calls on
      // different accessors briefly wait for each other.
      synchronized(this) {
        // The second check covers another thread that filled the field while this one was waiting
        // for the lock.
        if(_activeUserDao == null) {
          _activeUserDao = new ActiveUserDaoImpl(this);
        }
        return _activeUserDao;
      }
    }
  }

  /**
   * Uses the same once-only construction as activeUserDao, producing a BlockedUsersService_Impl
   * bound to this database.
   */
  @Override
  public BlockedUsersService blockedUsersService() {
    if (_blockedUsersService != null) {
      return _blockedUsersService;
    } else {
      synchronized(this) {
        if(_blockedUsersService == null) {
          _blockedUsersService = new BlockedUsersService_Impl(this);
        }
        return _blockedUsersService;
      }
    }
  }

  /**
   * BranoTecService_Impl is created on the first call and shared by every later caller and thread.
   */
  @Override
  public BranoTecService branoTecService() {
    if (_branoTecService != null) {
      return _branoTecService;
    } else {
      synchronized(this) {
        if(_branoTecService == null) {
          _branoTecService = new BranoTecService_Impl(this);
        }
        return _branoTecService;
      }
    }
  }

  /**
   * Once _createPollDao is set, calls return it without taking the lock.
   */
  @Override
  public CreatePollDao createPollDao() {
    if (_createPollDao != null) {
      return _createPollDao;
    } else {
      synchronized(this) {
        if(_createPollDao == null) {
          _createPollDao = new CreatePollDao_Impl(this);
        }
        return _createPollDao;
      }
    }
  }

  /**
   * The CreateQnaRepository_Impl built here receives this database as its only constructor
   * argument.
   */
  @Override
  public CreateQnaRepository createQnaRepository() {
    if (_createQnaRepository != null) {
      return _createQnaRepository;
    } else {
      synchronized(this) {
        if(_createQnaRepository == null) {
          _createQnaRepository = new CreateQnaRepository_Impl(this);
        }
        return _createQnaRepository;
      }
    }
  }

  /**
   * A second caller that arrives during construction waits on the lock and then returns the same
   * EventBannerDao_Impl.
   */
  @Override
  public EventBannerDao eventBannerDao() {
    if (_eventBannerDao != null) {
      return _eventBannerDao;
    } else {
      synchronized(this) {
        if(_eventBannerDao == null) {
          _eventBannerDao = new EventBannerDao_Impl(this);
        }
        return _eventBannerDao;
      }
    }
  }

  /**
   * Returns the cached EventListDao_Impl, creating it only if _eventListDao is still null under
   * the lock.
   */
  @Override
  public EventListDao eventListDao() {
    if (_eventListDao != null) {
      return _eventListDao;
    } else {
      synchronized(this) {
        if(_eventListDao == null) {
          _eventListDao = new EventListDao_Impl(this);
        }
        return _eventListDao;
      }
    }
  }

  /**
   * ExhibitorAnalyticsStore_Impl is built once per database object, and a new AppDatabase_Impl
   * gets its own.
   */
  @Override
  public ExhibitorAnalyticsStore exhibitorAnalyticsStore() {
    if (_exhibitorAnalyticsStore != null) {
      return _exhibitorAnalyticsStore;
    } else {
      synchronized(this) {
        if(_exhibitorAnalyticsStore == null) {
          _exhibitorAnalyticsStore = new ExhibitorAnalyticsStore_Impl(this);
        }
        return _exhibitorAnalyticsStore;
      }
    }
  }

  /**
   * The first use constructs ExhibitorBookmarkRepository_Impl, which the volatile field then keeps
   * for every later call.
   */
  @Override
  public ExhibitorBookmarkRepository exhibitorBookmarkRepository() {
    if (_exhibitorBookmarkRepository != null) {
      return _exhibitorBookmarkRepository;
    } else {
      synchronized(this) {
        if(_exhibitorBookmarkRepository == null) {
          _exhibitorBookmarkRepository = new ExhibitorBookmarkRepository_Impl(this);
        }
        return _exhibitorBookmarkRepository;
      }
    }
  }

  /**
   * The check inside the lock stops a racing thread from creating a second
   * ExhibitorCategoryLocalSource_Impl.
   */
  @Override
  public ExhibitorCategoryLocalSource exhibitorCategoryLocalSource() {
    if (_exhibitorCategoryLocalSource != null) {
      return _exhibitorCategoryLocalSource;
    } else {
      synchronized(this) {
        if(_exhibitorCategoryLocalSource == null) {
          _exhibitorCategoryLocalSource = new ExhibitorCategoryLocalSource_Impl(this);
        }
        return _exhibitorCategoryLocalSource;
      }
    }
  }

  /**
   * Returns the single ExhibitorDetailLocalSource_Impl for this database, building it on demand.
   */
  @Override
  public ExhibitorDetailLocalSource exhibitorDetailLocalSource() {
    if (_exhibitorDetailLocalSource != null) {
      return _exhibitorDetailLocalSource;
    } else {
      synchronized(this) {
        if(_exhibitorDetailLocalSource == null) {
          _exhibitorDetailLocalSource = new ExhibitorDetailLocalSource_Impl(this);
        }
        return _exhibitorDetailLocalSource;
      }
    }
  }

  /**
   * ExhibitorDetailsStore_Impl is created lazily, so a process that never asks for it never
   * constructs it.
   */
  @Override
  public ExhibitorDetailsStore exhibitorDetailsStore() {
    if (_exhibitorDetailsStore != null) {
      return _exhibitorDetailsStore;
    } else {
      synchronized(this) {
        if(_exhibitorDetailsStore == null) {
          _exhibitorDetailsStore = new ExhibitorDetailsStore_Impl(this);
        }
        return _exhibitorDetailsStore;
      }
    }
  }

  /**
   * ExhibitorListLocalSource_Impl is built on the first request and reused afterwards.
   */
  @Override
  public ExhibitorListLocalSource exhibitorListLocalSource() {
    if (_exhibitorListLocalSource != null) {
      return _exhibitorListLocalSource;
    } else {
      synchronized(this) {
        if(_exhibitorListLocalSource == null) {
          _exhibitorListLocalSource = new ExhibitorListLocalSource_Impl(this);
        }
        return _exhibitorListLocalSource;
      }
    }
  }

  /**
   * Constructs ExhibitorRatingLocalSource_Impl at most once for this database.
   */
  @Override
  public ExhibitorRatingLocalSource exhibitorRatingLocalSource() {
    if (_exhibitorRatingLocalSource != null) {
      return _exhibitorRatingLocalSource;
    } else {
      synchronized(this) {
        if(_exhibitorRatingLocalSource == null) {
          _exhibitorRatingLocalSource = new ExhibitorRatingLocalSource_Impl(this);
        }
        return _exhibitorRatingLocalSource;
      }
    }
  }

  /**
   * Returns the cached ExhibitorRemoveBookmarkRepository_Impl, which is created under the database
   * lock on the first call.
   */
  @Override
  public ExhibitorRemoveBookmarkRepository exhibitorRemoveBookmarkRepository() {
    if (_exhibitorRemoveBookmarkRepository != null) {
      return _exhibitorRemoveBookmarkRepository;
    } else {
      synchronized(this) {
        if(_exhibitorRemoveBookmarkRepository == null) {
          _exhibitorRemoveBookmarkRepository = new ExhibitorRemoveBookmarkRepository_Impl(this);
        }
        return _exhibitorRemoveBookmarkRepository;
      }
    }
  }

  /**
   * Returns a lazily built ExhibitorTagLocalSource_Impl that all callers share.
   */
  @Override
  public ExhibitorTagLocalSource exhibitorTagLocalSource() {
    if (_exhibitorTagLocalSource != null) {
      return _exhibitorTagLocalSource;
    } else {
      synchronized(this) {
        if(_exhibitorTagLocalSource == null) {
          _exhibitorTagLocalSource = new ExhibitorTagLocalSource_Impl(this);
        }
        return _exhibitorTagLocalSource;
      }
    }
  }

  /**
   * The first caller pays for building ExhibitorTeamMemberDao_Impl, and later callers just read
   * the stored field.
   */
  @Override
  public ExhibitorTeamMemberDao exhibitorTeamMemberDao() {
    if (_exhibitorTeamMemberDao != null) {
      return _exhibitorTeamMemberDao;
    } else {
      synchronized(this) {
        if(_exhibitorTeamMemberDao == null) {
          _exhibitorTeamMemberDao = new ExhibitorTeamMemberDao_Impl(this);
        }
        return _exhibitorTeamMemberDao;
      }
    }
  }

  /**
   * Returns one LeaderBoardDao_Impl for as long as this database object exists.
   */
  @Override
  public LeaderBoardDao leaderBoardDao() {
    if (_leaderBoardDao != null) {
      return _leaderBoardDao;
    } else {
      synchronized(this) {
        if(_leaderBoardDao == null) {
          _leaderBoardDao = new LeaderBoardDao_Impl(this);
        }
        return _leaderBoardDao;
      }
    }
  }

  /**
   * LeaderBoardPointsDao_Impl is created on demand and kept in _leaderBoardPointsDao.
   */
  @Override
  public LeaderBoardPointsDao leaderBoardPointsDao() {
    if (_leaderBoardPointsDao != null) {
      return _leaderBoardPointsDao;
    } else {
      synchronized(this) {
        if(_leaderBoardPointsDao == null) {
          _leaderBoardPointsDao = new LeaderBoardPointsDao_Impl(this);
        }
        return _leaderBoardPointsDao;
      }
    }
  }

  /**
   * Builds FeedsLocalSource_Impl once and hands the same object to every caller.
   */
  @Override
  public FeedsLocalSource feedsLocalSource() {
    if (_feedsLocalSource != null) {
      return _feedsLocalSource;
    } else {
      synchronized(this) {
        if(_feedsLocalSource == null) {
          _feedsLocalSource = new FeedsLocalSource_Impl(this);
        }
        return _feedsLocalSource;
      }
    }
  }

  /**
   * Builds LoungeLocalSource_Impl lazily under the lock, in the same way as the other accessors.
   */
  @Override
  public LoungeLocalSource loungeLocalSource() {
    if (_loungeLocalSource != null) {
      return _loungeLocalSource;
    } else {
      synchronized(this) {
        if(_loungeLocalSource == null) {
          _loungeLocalSource = new LoungeLocalSource_Impl(this);
        }
        return _loungeLocalSource;
      }
    }
  }

  /**
   * Returns the shared MeetingDao_Impl, creating it while the field is still null.
   */
  @Override
  public MeetingDao meetingDao() {
    if (_meetingDao != null) {
      return _meetingDao;
    } else {
      synchronized(this) {
        if(_meetingDao == null) {
          _meetingDao = new MeetingDao_Impl(this);
        }
        return _meetingDao;
      }
    }
  }

  /**
   * MeetingJoinDao_Impl is constructed at most once, inside the lock.
   */
  @Override
  public MeetingJoinDao meetingJoinDao() {
    if (_meetingJoinDao != null) {
      return _meetingJoinDao;
    } else {
      synchronized(this) {
        if(_meetingJoinDao == null) {
          _meetingJoinDao = new MeetingJoinDao_Impl(this);
        }
        return _meetingJoinDao;
      }
    }
  }

  /**
   * Returns the single MySessionDao_Impl tied to this database.
   */
  @Override
  public MySessionDao mySessionDao() {
    if (_mySessionDao != null) {
      return _mySessionDao;
    } else {
      synchronized(this) {
        if(_mySessionDao == null) {
          _mySessionDao = new MySessionDao_Impl(this);
        }
        return _mySessionDao;
      }
    }
  }

  /**
   * Builds NavigateDaoImpl on the first call and caches it in _navigateDao.
   */
  @Override
  public NavigateDao navigateDao() {
    if (_navigateDao != null) {
      return _navigateDao;
    } else {
      synchronized(this) {
        if(_navigateDao == null) {
          _navigateDao = new NavigateDaoImpl(this);
        }
        return _navigateDao;
      }
    }
  }

  /**
   * NotificationLocalStore_Impl is created lazily and then reused.
   */
  @Override
  public NotificationLocalStore notificationLocalStore() {
    if (_notificationLocalStore != null) {
      return _notificationLocalStore;
    } else {
      synchronized(this) {
        if(_notificationLocalStore == null) {
          _notificationLocalStore = new NotificationLocalStore_Impl(this);
        }
        return _notificationLocalStore;
      }
    }
  }

  /**
   * The first call creates PollActionRepository_Impl, and later calls return it without locking.
   */
  @Override
  public PollActionRepository pollActionRepository() {
    if (_pollActionRepository != null) {
      return _pollActionRepository;
    } else {
      synchronized(this) {
        if(_pollActionRepository == null) {
          _pollActionRepository = new PollActionRepository_Impl(this);
        }
        return _pollActionRepository;
      }
    }
  }

  /**
   * Returns the one PollDao_Impl for this database.
   */
  @Override
  public PollDao pollDao() {
    if (_pollDao != null) {
      return _pollDao;
    } else {
      synchronized(this) {
        if(_pollDao == null) {
          _pollDao = new PollDao_Impl(this);
        }
        return _pollDao;
      }
    }
  }

  /**
   * Lazily constructs QnaQuestionRepository_Impl under the database lock.
   */
  @Override
  public QnaQuestionRepository qnaQuestionRepository() {
    if (_qnaQuestionRepository != null) {
      return _qnaQuestionRepository;
    } else {
      synchronized(this) {
        if(_qnaQuestionRepository == null) {
          _qnaQuestionRepository = new QnaQuestionRepository_Impl(this);
        }
        return _qnaQuestionRepository;
      }
    }
  }

  /**
   * QnaVoteListRepository_Impl is built once and shared.
   */
  @Override
  public QnaVoteListRepository qnaVoteListRepository() {
    if (_qnaVoteListRepository != null) {
      return _qnaVoteListRepository;
    } else {
      synchronized(this) {
        if(_qnaVoteListRepository == null) {
          _qnaVoteListRepository = new QnaVoteListRepository_Impl(this);
        }
        return _qnaVoteListRepository;
      }
    }
  }

  /**
   * Returns the cached RoomLocalDataSource_Impl, creating it on first use.
   */
  @Override
  public RoomLocalDataSource roomLocalDataSource() {
    if (_roomLocalDataSource != null) {
      return _roomLocalDataSource;
    } else {
      synchronized(this) {
        if(_roomLocalDataSource == null) {
          _roomLocalDataSource = new RoomLocalDataSource_Impl(this);
        }
        return _roomLocalDataSource;
      }
    }
  }

  /**
   * SessionDao_Impl is made on demand and kept for later calls.
   */
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  /**
   * Builds StateCallDaoImpl once and returns that object from then on.
   */
  @Override
  public StateCallDao stateCallDao() {
    if (_stateCallDao != null) {
      return _stateCallDao;
    } else {
      synchronized(this) {
        if(_stateCallDao == null) {
          _stateCallDao = new StateCallDaoImpl(this);
        }
        return _stateCallDao;
      }
    }
  }

  /**
   * SubmitVoteRepository_Impl is created at most once per database object.
   */
  @Override
  public SubmitVoteRepository submitVoteRepository() {
    if (_submitVoteRepository != null) {
      return _submitVoteRepository;
    } else {
      synchronized(this) {
        if(_submitVoteRepository == null) {
          _submitVoteRepository = new SubmitVoteRepository_Impl(this);
        }
        return _submitVoteRepository;
      }
    }
  }

  /**
   * Returns the shared SessionListDao_Impl, building it if needed.
   */
  @Override
  public SessionListDao sessionListDao() {
    if (_sessionListDao != null) {
      return _sessionListDao;
    } else {
      synchronized(this) {
        if(_sessionListDao == null) {
          _sessionListDao = new SessionListDao_Impl(this);
        }
        return _sessionListDao;
      }
    }
  }

  /**
   * SpeakerDao_Impl is constructed on the first request, under the lock.
   */
  @Override
  public SpeakerDao speakerDao() {
    if (_speakerDao != null) {
      return _speakerDao;
    } else {
      synchronized(this) {
        if(_speakerDao == null) {
          _speakerDao = new SpeakerDao_Impl(this);
        }
        return _speakerDao;
      }
    }
  }

  /**
   * Lazily creates and caches PeopleFilterDao_Impl.
   */
  @Override
  public PeopleFilterDao peopleFilterDao() {
    if (_peopleFilterDao != null) {
      return _peopleFilterDao;
    } else {
      synchronized(this) {
        if(_peopleFilterDao == null) {
          _peopleFilterDao = new PeopleFilterDao_Impl(this);
        }
        return _peopleFilterDao;
      }
    }
  }

  /**
   * Returns the one SessionFilterDao_Impl for this database.
   */
  @Override
  public SessionFilterDao sessionFilterDao() {
    if (_sessionFilterDao != null) {
      return _sessionFilterDao;
    } else {
      synchronized(this) {
        if(_sessionFilterDao == null) {
          _sessionFilterDao = new SessionFilterDao_Impl(this);
        }
        return _sessionFilterDao;
      }
    }
  }

  /**
   * RecommendationDao_Impl is built once, and like every object these accessors return, it lives
   * as long as this database.
   */
  @Override
  public RecommendationDao recommendationDao() {
    if (_recommendationDao != null) {
      return _recommendationDao;
    } else {
      synchronized(this) {
        if(_recommendationDao == null) {
          _recommendationDao = new RecommendationDao_Impl(this);
        }
        return _recommendationDao;
      }
    }
  }
}

/*
 * Assembles the app's dependencies on request and hands view models to Android screens. Builder
 * takes the two modules, and the constructor stores them. initialize() then installs cached
 * providers for Gson, the HTTP client, Retrofit, the API service and its holder, SQLCipher's
 * SupportFactory, the database and the socket holder. The private recipe methods build a fresh use
 * case or repository from those shared singletons each time they run. viewModelFactories() maps
 * view model class names to factories that call those recipes only when a view model is created.
 * Calls go from builder() to build(), then retainedComponentBuilder(), activityComponentBuilder()
 * and fragmentComponentBuilder(), and each nested component reaches the application singletons
 * through its enclosing instance.
 */
package com.torritra.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiService;
import app.api.ApiServiceHolder;
import app.connection.SocketHolder;
import app.di.providers.AppModule;
import app.di.providers.DatabaseModule;
import app.di.providers.RetrofitModule;
import app.exhibitor2.ContextModule;
import app.socket.ViewModelFactory;

import com.google.gson.Gson;
import com.torritra.database.AppDatabase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.sqlcipher.database.SupportFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import viewmodelfactories.AppViewModelFactory;
import viewmodelfactories.RoomViewModelFactory;
import viewmodelfactories.ScreenViewModelFactory;
import viewmodelfactories.SettingsViewModelFactory;

/**
 * The app's object graph, written out in the form Dagger generates for a Hilt application: the
 * singleton component holds the network, socket and database objects; each activity and fragment
 * component answers its screens' injectors (they declare no injected members: every screen takes
 * its objects through the view models it asks for) and hands out the default view model factory,
 * which builds each view model through its assisted factory from the data sources below.
 */
public final class DaggerTorritraApplicationClass_HiltComponents_SingletonC extends TorritraApplicationClass_HiltComponents.SingletonC {
  /**
   * The Hilt application-context module. It is kept so that application() can ask it for the
   * Application each time an activity or fragment view model factory is assembled.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Source of nearly every singleton below. initialize() only captures it in lambdas, so no module
   * method runs until some provider's first get().
   */
  private final AppModule appModule;

  /**
   * Each Provider field is assigned once in initialize() and wrapped in DoubleCheck. The first
   * get() creates the object, and every later get() returns that same instance for the life of
   * this component.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Built from the Gson and OkHttpClient singletons, so every service created from this Retrofit
   * shares one HTTP client and one JSON configuration.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * The holder is what almost every data source below receives. Only weldeTecRepository,
   * feedPostRepository, contestOptionsRepository and feedRepository also take the bare ApiService,
   * and exhibitorUseCase takes the holder's field i.
   */
  private Provider<ApiServiceHolder> provideApiServiceHolderProvider;

  /**
   * SQLCipher's SupportFactory, handed to DatabaseModule.provideDatabase. Because the database
   * lambda asks for it, it is created on the first database request and not before.
   */
  private Provider<SupportFactory> provideSupportFactoryProvider;

  /**
   * The single AppDatabase whose DAOs and local sources feed the repositories below. Every
   * appDatabase() call returns this same instance once it exists.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  /**
   * One SocketHolder per application component, made with its no-argument constructor on first
   * use. Every SocketConnectionImpl built by socketConnection() receives this same holder.
   */
  private Provider<SocketHolder> socketHolderProvider;

  /**
   * Private, so components are made only through builder(). By the time this runs, build() has
   * already rejected null or unset modules.
   */
  private DaggerTorritraApplicationClass_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam, AppModule appModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    // This must run before any accessor is used, because every accessor below dereferences the
    // provider fields assigned here. A get() on a field still null would throw
    // NullPointerException.
    initialize();
  }

  /**
   * Entry point: set both modules on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // The lambdas read the other provider fields only when invoked, so the assignment order here
    // does not limit the dependencies. For example, the Retrofit lambda touches
    // provideGsonProvider and provideOkHttpClientProvider only on its own first get(), after every
    // field is set.
    this.provideGsonProvider = DoubleCheck.provider(() -> appModule.provideGson());
    // ContextModule.provideContext(appModule) is called afresh inside each lambda that needs a
    // context, here and for the SupportFactory and database, and its result is not kept in a
    // field.
    this.provideOkHttpClientProvider = DoubleCheck.provider(() -> appModule.provideOkHttpClient(ContextModule.provideContext(appModule)));
    // Chain for the first apiService() call: ApiService needs Retrofit, which needs Gson and
    // OkHttpClient, so that call creates all four objects. Later calls create none.
    this.provideRetrofitProvider = DoubleCheck.provider(() -> RetrofitModule.provideRetrofit(provideGsonProvider.get(), provideOkHttpClientProvider.get()));
    this.provideApiServiceProvider = DoubleCheck.provider(() -> appModule.provideApiService(provideRetrofitProvider.get()));
    this.provideApiServiceHolderProvider = DoubleCheck.provider(() -> appModule.provideApiServiceHolder(provideApiServiceProvider.get()));
    this.provideSupportFactoryProvider = DoubleCheck.provider(() -> appModule.provideSupportFactory(ContextModule.provideContext(appModule)));
    // The database lambda pulls the SupportFactory singleton, so the first appDatabase() call also
    // creates that factory, after which both stay cached.
    this.provideDatabaseProvider = DoubleCheck.provider(() -> DatabaseModule.provideDatabase(appModule, ContextModule.provideContext(appModule), provideSupportFactoryProvider.get()));
    // No module is involved here, and each SocketHolder starts from its own constructor. Two
    // separate components would therefore hold two separate socket holders.
    this.socketHolderProvider = DoubleCheck.provider(SocketHolder::new);
  }

  /**
   * Not cached: each call asks the context module again. It is called whenever an activity or
   * fragment default view model factory is assembled.
   */
  private Application application() {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
  }

  /**
   * These four accessors are the only readers of the cached providers. Every recipe below goes
   * through them, so a new use case always sits on the same shared singletons.
   */
  private ApiService apiService() {
    return provideApiServiceProvider.get();
  }

  private ApiServiceHolder apiServiceHolder() {
    return provideApiServiceHolderProvider.get();
  }

  private AppDatabase appDatabase() {
    return provideDatabaseProvider.get();
  }

  private SocketHolder socketHolder() {
    return socketHolderProvider.get();
  }

  /**
   * Built fresh per call from the holder and three DAOs of the one database. Both
   * weldeTecRepository() and analyticsUseCase() call it, so each receives its own ExhibitorApiImpl
   * over the same database.
   */
  private app.exhibitor.ExhibitorApi exhibitorApi() {
    return new app.exhibitor.ExhibitorApiImpl(apiServiceHolder(), appDatabase().exhibitorAnalyticsStore(), appDatabase().activeUserDao(), appDatabase().exhibitorDetailsStore());
  }

  /**
   * Shared by notificationUseCase() and userMarkRead(). Each call makes a new
   * NotificationRepositoryImpl, so those two use cases hold different repository objects, though
   * both read through the same database.
   */
  private notifications.NotificationRepository notificationRepository() {
    return new notifications.NotificationRepositoryImpl(apiServiceHolder(), appDatabase().notificationLocalStore());
  }

  /**
   * SessionApi takes the whole AppDatabase rather than one DAO. sessionRepository() and
   * sessionRepository2() each call this, so each gets a separate SessionApi.
   */
  private app.session.SessionApi sessionApi() {
    return new app.session.SessionApi(apiServiceHolder(), appDatabase());
  }

  /**
   * The connection is new per call but wraps the shared SocketHolder. Every SocketViewModel
   * therefore talks through one holder.
   */
  private app.socket.SocketConnection socketConnection() {
    return new app.socket.SocketConnectionImpl(socketHolder());
  }

  /**
   * From here on, each method is an unscoped recipe that caches nothing. Calling one twice builds
   * two use cases and two API implementations, both sharing the holder and database singletons.
   */
  private app.mapping.ChatUsersUseCase chatUsersUseCase() {
    return new app.mapping.ChatUsersUseCase(new app.chat.api.ChatUserApiImpl(apiServiceHolder()));
  }

  private app.mapping.SendMessagesUseCase sendMessagesUseCase() {
    return new app.mapping.SendMessagesUseCase(new app.chat.api.ChatApiImpl(apiServiceHolder()));
  }

  /**
   * The service pairs the remote holder with the event list DAO. The repository sees only the
   * service, not either source directly.
   */
  private usecases.EventListRepository eventListRepository() {
    return new usecases.EventListRepository(new app.eventlist.api.EventListService(apiServiceHolder(), appDatabase().eventListDao()));
  }

  /**
   * CreatePollApiImpl pairs the holder with createPollDao(). The CreatePollViewModel entry reaches
   * this recipe through ViewModelFactory tag 4.
   */
  private app.mapping.CreatePollState createPollState() {
    return new app.mapping.CreatePollState(new app.dorterex.data.CreatePollApiImpl(apiServiceHolder(), appDatabase().createPollDao()));
  }

  private app.mapping.QnaRepository2 qnaRepository2() {
    return new app.mapping.QnaRepository2(new app.dorterex.data.CreateQnaApiImpl(apiServiceHolder(), appDatabase().createQnaRepository()));
  }

  /**
   * The exhibitor category, list and tag recipes share one shape: an implementation over the
   * holder plus one local source of its own, wrapped in a repository.
   */
  private app.mapping.ExhibitorCategoryRepository exhibitorCategoryRepository() {
    return new app.mapping.ExhibitorCategoryRepository(new app.dorterex.data.ExhibitorCategoryRepositoryImpl(apiServiceHolder(), appDatabase().exhibitorCategoryLocalSource()));
  }

  private app.mapping.ExhibitorList exhibitorList() {
    return new app.mapping.ExhibitorList(new app.dorterex.data.ExhibitorListRepositoryImpl(apiServiceHolder(), appDatabase().exhibitorListLocalSource()));
  }

  private app.mapping.ExhibitorTagRepository exhibitorTagRepository() {
    return new app.mapping.ExhibitorTagRepository(new app.dorterex.data.ExhibitorTagRepositoryImpl(apiServiceHolder(), appDatabase().exhibitorTagLocalSource()));
  }

  /**
   * The method name differs from its return type, a QnAVoteListState. The GetQnAVoteViewModel
   * entry refers to it by this name, so a rename must change both.
   */
  private app.mapping.QnAVoteListState getQnAVoteUseCase() {
    return new app.mapping.QnAVoteListState(new app.dorterex.data.QnaVoteListApiImpl(apiServiceHolder(), appDatabase().qnaVoteListRepository()));
  }

  private usecases.SubmitQnAAnswersUseCase submitQnAAnswersUseCase() {
    return new usecases.SubmitQnAAnswersUseCase(new app.dorterex.data.SubmitQnaAnswerApiImpl(apiServiceHolder()));
  }

  /**
   * Takes the exhibitor API built above together with the bare ApiService, unlike most
   * repositories here, which see only the holder.
   */
  private app.repository.WeldeTecRepository weldeTecRepository() {
    return new app.repository.WeldeTecRepository(exhibitorApi(), apiService());
  }

  private app.mapping.LeaderBoardRepository leaderBoardRepository() {
    return new app.mapping.LeaderBoardRepository(new app.leaderboard.LeaderBoardPointsApiImpl(apiServiceHolder(), appDatabase().leaderBoardPointsDao()));
  }

  private app.mapping.LoungeRepository loungeRepository() {
    return new app.mapping.LoungeRepository(new app.lounge.LoungeApiImpl(apiServiceHolder(), appDatabase().loungeLocalSource()));
  }

  /**
   * MeetingDelegate and MeetingRepositoryDelegate in meetingsUseCase() both read meetingDao(), so
   * interaction and meeting list data come from the same table access.
   */
  private app.mapping.MeetingInteractionRepository meetingInteractionRepository() {
    return new app.mapping.MeetingInteractionRepository(new app.meeting.MeetingDelegate(apiServiceHolder(), appDatabase().meetingDao()));
  }

  private app.mapping.MySessionState mySessionState() {
    return new app.mapping.MySessionState(new session.MySessionRepository(apiServiceHolder(), appDatabase().mySessionDao()));
  }

  private app.mapping.NavigateCalls navigateCalls() {
    return new app.mapping.NavigateCalls(new app.repository.NavigationRepositoryImpl(apiServiceHolder(), appDatabase().navigateDao()));
  }

  /**
   * peopleFilterRepository and recommendationRepository each build their own PeopleApi over the
   * whole database, and each then adds a DAO of its own.
   */
  private app.mapping.PeopleFilterRepository peopleFilterRepository() {
    return new app.mapping.PeopleFilterRepository(new app.mapping.PeopleApi(apiServiceHolder(), appDatabase()), appDatabase().peopleFilterDao());
  }

  /**
   * BriefcaseApiImpl is built separately here and in fileActionUseCase, profileRepository,
   * briefcaseNoteUseCase and briefcaseFilesUseCase. Those five use cases never share an API
   * object.
   */
  private profileusecases.BriefcaseDownloadState briefcaseDownloadState() {
    return new profileusecases.BriefcaseDownloadState(new app.profile.api.BriefcaseApiImpl(apiServiceHolder()));
  }

  private profileusecases.FileActionUseCase fileActionUseCase() {
    return new profileusecases.FileActionUseCase(new app.profile.api.BriefcaseApiImpl(apiServiceHolder()));
  }

  private profileusecases.ProfileRepository profileRepository() {
    return new profileusecases.ProfileRepository(new app.profile.api.BriefcaseApiImpl(apiServiceHolder()));
  }

  /**
   * SessionFilterApi pairs the holder with sessionFilterDao(). The SessionFilterViewModel entry
   * reaches it through ViewModelFactory tag 21.
   */
  private app.mapping.SessionFilterState sessionFilterState() {
    return new app.mapping.SessionFilterState(new session.SessionFilterApi(apiServiceHolder(), appDatabase().sessionFilterDao()));
  }

  /**
   * stateCallDao() is called three times: once for StateCallRepositoryImpl, once for StateCallApi
   * and once for the outer repository. All three layers reach state call data through the same
   * database.
   */
  private app.mapping.StateCallRepository stateCallRepository() {
    return new app.mapping.StateCallRepository(new app.statecall.StateCallApi(new app.statecall.StateCallRepositoryImpl(apiServiceHolder(), appDatabase().stateCallDao()), appDatabase().stateCallDao()), appDatabase().stateCallDao());
  }

  private app.mapping.SurveyQuestions surveyQuestions() {
    return new app.mapping.SurveyQuestions(new app.survey.data.SurveyApiClient(apiServiceHolder()));
  }

  private userusecases.UserTimeZoneState userTimeZoneState() {
    return new userusecases.UserTimeZoneState(new app.repository2.TimezoneSourceImpl(apiServiceHolder()));
  }

  private app.mapping.UserMeetings userMeetings() {
    return new app.mapping.UserMeetings(new usermeeting.UserMeetingApiImpl(apiServiceHolder()));
  }

  private app.mapping.AttendeeUseCase attendeeUseCase() {
    return new app.mapping.AttendeeUseCase(new app.chat.api.AttendeeApiImpl(apiServiceHolder()));
  }

  private app.mapping.Users users() {
    return new app.mapping.Users(new app.chat.api.UsersApiImpl(apiServiceHolder()));
  }

  private usecases.ActionPollUseCase actionPollUseCase() {
    return new usecases.ActionPollUseCase(new app.dorterex.data.PollActionApiImpl(apiServiceHolder(), appDatabase().pollActionRepository()));
  }

  /**
   * The method name and the key differ: boothObserver() feeds the ExhibitorAddBookMarkViewModel
   * entry through AppViewModelFactory tag 3.
   */
  private usecases.BoothObserver boothObserver() {
    return new usecases.BoothObserver(new app.dorterex.data.ExhibitorBookmarkApiImpl(apiServiceHolder(), appDatabase().exhibitorBookmarkRepository()));
  }

  /**
   * Removal has its own API and its own database repository, separate from the add-bookmark chain
   * above.
   */
  private usecases.ExhibitorRemoveBookmarkUseCase exhibitorRemoveBookmarkUseCase() {
    return new usecases.ExhibitorRemoveBookmarkUseCase(new app.dorterex.data.ExhibitorRemoveBookmarkApiImpl(apiServiceHolder(), appDatabase().exhibitorRemoveBookmarkRepository()));
  }

  private usecases.GetPollUseCase getPollUseCase() {
    return new usecases.GetPollUseCase(new app.dorterex.data.PollRepositoryImpl(apiServiceHolder(), appDatabase().pollDao()));
  }

  private app.mapping.QnaRepository qnaRepository() {
    return new app.mapping.QnaRepository(new app.dorterex.data.QnaQuestionApiImpl(apiServiceHolder(), appDatabase().qnaQuestionRepository()));
  }

  /**
   * Live chat takes only the holder, so there is no local store in this chain.
   */
  private app.mapping.GroupChatState groupChatState() {
    return new app.mapping.GroupChatState(new app.dorterex.data.LiveChatApiImpl(apiServiceHolder()));
  }

  /**
   * The feed post repository is given the bare ApiService, with no holder or DAO.
   */
  private app.mapping.FeedPostRepository feedPostRepository() {
    return new app.mapping.FeedPostRepository(apiService());
  }

  private imageusecases.SignedUrlRepository signedUrlRepository() {
    return new imageusecases.SignedUrlRepository(new app.image.api.SignedUrlApiImpl(apiServiceHolder()));
  }

  /**
   * Same meetingDao() as meetingInteractionRepository(), but wrapped in a different delegate type.
   */
  private app.mapping.MeetingsUseCase meetingsUseCase() {
    return new app.mapping.MeetingsUseCase(new app.meeting.MeetingRepositoryDelegate(apiServiceHolder(), appDatabase().meetingDao()));
  }

  private app.mapping.NotificationUseCase notificationUseCase() {
    return new app.mapping.NotificationUseCase(notificationRepository());
  }

  private profileusecases.BookmarksListUseCase bookmarksListUseCase() {
    return new profileusecases.BookmarksListUseCase(new app.profile.api.BookmarkListApiImpl(apiServiceHolder()));
  }

  private profileusecases.BriefcaseNoteUseCase briefcaseNoteUseCase() {
    return new profileusecases.BriefcaseNoteUseCase(new app.profile.api.BriefcaseApiImpl(apiServiceHolder()));
  }

  /**
   * Feeds the QualaRioAnalyticsViewModel entry through AppViewModelFactory tag 14. The method name
   * and the key differ.
   */
  private usecases.SponsorAdAnalyticsUseCase sponsorAdAnalyticsUseCase() {
    return new usecases.SponsorAdAnalyticsUseCase(new app.qualario.QualaRioAnalyticsRepository(apiServiceHolder()));
  }

  private userusecases.UserLanguageRepository userLanguageRepository() {
    return new userusecases.UserLanguageRepository(new app.repository2.LanguageSourceImpl(apiServiceHolder()));
  }

  /**
   * Backs the UserViewModel entry. AuthSourceImpl pairs the holder with the database's
   * sessionDao().
   */
  private userusecases.UserModuleRepository userModuleRepository() {
    return new userusecases.UserModuleRepository(new app.repository2.AuthSourceImpl(apiServiceHolder(), appDatabase().sessionDao()));
  }

  private app.mapping.UserInteractions userInteractions() {
    return new app.mapping.UserInteractions(new userinteraction.UserInteractionApi(apiServiceHolder()));
  }

  /**
   * The only chain with no network holder: BranoTecRepositoryImpl reads only the database's
   * branoTecService().
   */
  private app.mapping.BranoTecUseCase branoTecUseCase() {
    return new app.mapping.BranoTecUseCase(new app.branotec.BranoTecRepositoryImpl(appDatabase().branoTecService()));
  }

  /**
   * ChatApiImpl is built anew here and in sendMessagesUseCase, chatRepository, chatMessagesUseCase
   * and reactionRepository. This recipe and chatRepository() are then paired in one
   * SettingsViewModelFactory, tag 0.
   */
  private app.mapping.DeleteChatRepository deleteChatRepository() {
    return new app.mapping.DeleteChatRepository(new app.chat.api.ChatApiImpl(apiServiceHolder()));
  }

  private app.mapping.ChatRepository chatRepository() {
    return new app.mapping.ChatRepository(new app.chat.api.ChatApiImpl(apiServiceHolder()));
  }

  /**
   * Paired with coverImagesUseCase() in the ProfileSettingViewModel entry's
   * SettingsViewModelFactory, tag 1. Both take only the holder.
   */
  private usecases.ProfileSettingUseCase profileSettingUseCase() {
    return new usecases.ProfileSettingUseCase(new app.repository2.ProfileRemoteSourceImpl(apiServiceHolder()));
  }

  private imageusecases.CoverImagesUseCase coverImagesUseCase() {
    return new imageusecases.CoverImagesUseCase(new app.repository2.CoverImagesSourceImpl(apiServiceHolder()));
  }

  /**
   * Analytics reuses the exhibitor API recipe, so it reads the same exhibitor analytics store that
   * the WeldeTec repository reaches.
   */
  private app.mapping.AnalyticsUseCase analyticsUseCase() {
    return new app.mapping.AnalyticsUseCase(exhibitorApi());
  }

  private app.mapping.ChatMessagesUseCase chatMessagesUseCase() {
    return new app.mapping.ChatMessagesUseCase(new app.chat.api.ChatApiImpl(apiServiceHolder()));
  }

  private app.mapping.ReactionRepository reactionRepository() {
    return new app.mapping.ReactionRepository(new app.chat.api.ChatApiImpl(apiServiceHolder()));
  }

  /**
   * FeedApiImpl is built here and again in feedRepository(). The options repository also takes the
   * bare ApiService.
   */
  private usecases.ContestOptionsRepository contestOptionsRepository() {
    return new usecases.ContestOptionsRepository(new api.FeedApiImpl(apiServiceHolder()), apiService());
  }

  private app.mapping.ContestRepository contestRepository() {
    return new app.mapping.ContestRepository(new api.ContestApiImpl(apiServiceHolder()));
  }

  /**
   * Feeds the CreateContestViewModel entry through ScreenViewModelFactory tag 5, built on
   * ResponseApiImpl rather than the ContestApiImpl of contestRepository().
   */
  private app.mapping.ContestItemRepository contestItemRepository() {
    return new app.mapping.ContestItemRepository(new api.ResponseApiImpl(apiServiceHolder()));
  }

  private usecases.EventBannerRepository eventBannerRepository() {
    return new usecases.EventBannerRepository(new eventbanner.EventBannerRepositoryImpl(apiServiceHolder(), appDatabase().eventBannerDao()));
  }

  private usecases.DeleteQnAQuestionsUseCase deleteQnAQuestionsUseCase() {
    return new usecases.DeleteQnAQuestionsUseCase(new app.dorterex.data.DeleteQnaApiImpl(apiServiceHolder()));
  }

  private app.mapping.ExhibitorDetail2 exhibitorDetail2() {
    return new app.mapping.ExhibitorDetail2(new app.dorterex.data.ExhibitorDetailRepositoryImpl(apiServiceHolder(), appDatabase().exhibitorDetailLocalSource()));
  }

  /**
   * Built only inside the inline ExhibitorRatingViewModel entry, next to exhibitorUseCase(). Both
   * are made again each time that entry creates a view model.
   */
  private usecases.ExhibitorRatingUseCase exhibitorRatingUseCase() {
    return new usecases.ExhibitorRatingUseCase(new app.dorterex.data.ExhibitorRatingRepositoryImpl(apiServiceHolder(), appDatabase().exhibitorRatingLocalSource()));
  }

  /**
   * Passes the holder's field i instead of the holder itself. This is the only recipe that reaches
   * into ApiServiceHolder.
   */
  private usecases.ExhibitorUseCase exhibitorUseCase() {
    return new usecases.ExhibitorUseCase(apiServiceHolder().i);
  }

  private usecases.ExhibitorTeamMemberUseCase exhibitorTeamMemberUseCase() {
    return new usecases.ExhibitorTeamMemberUseCase(new app.dorterex.data.ExhibitorTeamMemberRepositoryImpl(apiServiceHolder(), appDatabase().exhibitorTeamMemberDao()));
  }

  /**
   * Three inputs: a FeedApiImpl over the holder, the bare ApiService and the database's feeds
   * local source.
   */
  private app.mapping.FeedRepository feedRepository() {
    return new app.mapping.FeedRepository(new api.FeedApiImpl(apiServiceHolder()), apiService(), appDatabase().feedsLocalSource());
  }

  private usecases.LeaderBoardUseCase leaderBoardUseCase() {
    return new usecases.LeaderBoardUseCase(new app.leaderboard.LeaderBoardApiImpl(apiServiceHolder(), appDatabase().leaderBoardDao()));
  }

  /**
   * MeetingJoinDelegate reads its own meetingJoinDao(), not the meetingDao() shared by the two
   * meeting recipes above.
   */
  private app.mapping.MeetingJoinUseCase meetingJoinUseCase() {
    return new app.mapping.MeetingJoinUseCase(new app.meeting.MeetingJoinDelegate(apiServiceHolder(), appDatabase().meetingJoinDao()));
  }

  private app.mapping.LiveStatusUseCase liveStatusUseCase() {
    return new app.mapping.LiveStatusUseCase(new app.livestatus.LiveStatusRepository(apiServiceHolder()));
  }

  /**
   * Shares the notificationRepository() recipe with notificationUseCase(), but gets its own
   * instance.
   */
  private app.mapping.UserMarkRead userMarkRead() {
    return new app.mapping.UserMarkRead(notificationRepository());
  }

  private app.mapping.RecommendationRepository recommendationRepository() {
    return new app.mapping.RecommendationRepository(new app.mapping.PeopleApi(apiServiceHolder(), appDatabase()), appDatabase().recommendationDao());
  }

  private profileusecases.BriefcaseFilesUseCase briefcaseFilesUseCase() {
    return new profileusecases.BriefcaseFilesUseCase(new app.profile.api.BriefcaseApiImpl(apiServiceHolder()));
  }

  /**
   * Three room recipes feed the single RoomViewModelFactory entry. roomUseCase and roomRepository
   * both read roomLocalDataSource().
   */
  private app.mapping.RoomUseCase roomUseCase() {
    return new app.mapping.RoomUseCase(new app.joinroom.RoomRepositoryImpl(apiServiceHolder(), appDatabase().roomLocalDataSource()));
  }

  /**
   * The validator takes only the holder. Unlike the other two room recipes, it touches no local
   * data.
   */
  private app.mapping.RoomValidationRepository roomValidationRepository() {
    return new app.mapping.RoomValidationRepository(new app.joinroom.JoinRoomValidatorImpl(apiServiceHolder()));
  }

  /**
   * JoinRoomRepositoryImpl takes the local source first and the holder second, the reverse of
   * RoomRepositoryImpl above.
   */
  private app.mapping.RoomRepository roomRepository() {
    return new app.mapping.RoomRepository(new app.joinroom.JoinRoomRepositoryImpl(appDatabase().roomLocalDataSource(), apiServiceHolder()));
  }

  private app.mapping.SessionRepository sessionRepository() {
    return new app.mapping.SessionRepository(sessionApi());
  }

  private app.mapping.SessionRepository2 sessionRepository2() {
    return new app.mapping.SessionRepository2(sessionApi());
  }

  /**
   * SpeakerApi takes the whole database, and the repository takes speakerDao() besides, so the DAO
   * is reached both directly and through the API.
   */
  private app.mapping.SpeakerRepository speakerRepository() {
    return new app.mapping.SpeakerRepository(new app.mapping.SpeakerApi(apiServiceHolder(), appDatabase()), appDatabase().speakerDao());
  }

  private usecases.GeneralSurveyUseCase generalSurveyUseCase() {
    return new usecases.GeneralSurveyUseCase(new app.survey.data.GeneralSurveyApiClient(apiServiceHolder()));
  }

  /**
   * Used only by the inline SubmitVotePollViewModel entry, which builds the view model from this
   * repository on each create.
   */
  private app.repository.SubmitVotePollRepository submitVotePollRepository() {
    return new app.repository.SubmitVotePollRepository(new app.dorterex.data.SubmitVoteApiImpl(apiServiceHolder(), appDatabase().submitVoteRepository()));
  }

  /**
   * Blocked users come from the database's blockedUsersService() alone, with no holder.
   */
  private usecases.BlockedUsersUseCase blockedUsersUseCase() {
    return new usecases.BlockedUsersUseCase(new blocking.BlockedUsersApiImpl(appDatabase().blockedUsersService()));
  }

  /**
   * The assisted factory of each view model, keyed by the view model's class name as
   * HiltViewModelFactory looks it up.
   */
  private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories() {
    // Rebuilt on every call, because each activity or fragment default factory calls this. The 72
    // equals the put calls below: 26 ViewModelFactory, 19 AppViewModelFactory, 22
    // ScreenViewModelFactory, 2 SettingsViewModelFactory, 1 RoomViewModelFactory and 2 inline
    // lambdas. Each value is a Provider, and the factories receive method references, so no use
    // case is built until a view model is created. Within one factory class, the integer tags run
    // from 0 upward. ScreenViewModelFactory skips 9, whose key ExhibitorRatingViewModel is built
    // inline from two use cases and ignores its SavedStateHandle.
    return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(72)
            .put("com.torritra.socket.SocketViewModel", () -> new ViewModelFactory(this::socketConnection, 0))
            .put("com.torritra.viewmodels.ChatUsersViewModel", () -> new ViewModelFactory(this::chatUsersUseCase, 1))
            .put("com.torritra.viewmodels.chat.SendMessagesViewModel", () -> new ViewModelFactory(this::sendMessagesUseCase, 2))
            .put("com.torritra.viewmodels.event_list.EventListViewModel", () -> new ViewModelFactory(this::eventListRepository, 3))
            .put("com.torritra.viewmodels.exhibitor.CreatePollViewModel", () -> new ViewModelFactory(this::createPollState, 4))
            .put("com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel", () -> new ViewModelFactory(this::qnaRepository2, 5))
            .put("com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel", () -> new ViewModelFactory(this::exhibitorCategoryRepository, 6))
            .put("com.torritra.viewmodels.exhibitor.ExhibitorListViewModel", () -> new ViewModelFactory(this::exhibitorList, 7))
            .put("com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel", () -> new ViewModelFactory(this::exhibitorTagRepository, 8))
            .put("com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel", () -> new ViewModelFactory(this::getQnAVoteUseCase, 9))
            .put("com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel", () -> new ViewModelFactory(this::submitQnAAnswersUseCase, 10))
            .put("com.torritra.viewmodels.weldetec.WeldeTecViewModel", () -> new ViewModelFactory(this::weldeTecRepository, 11))
            .put("com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel", () -> new ViewModelFactory(this::leaderBoardRepository, 12))
            .put("com.torritra.viewmodels.lounge.LoungeViewModel", () -> new ViewModelFactory(this::loungeRepository, 13))
            .put("com.torritra.viewmodels.meeting.MeetingInteractionViewModel", () -> new ViewModelFactory(this::meetingInteractionRepository, 14))
            .put("com.torritra.viewmodels.mysession.MySessionViewModel", () -> new ViewModelFactory(this::mySessionState, 15))
            .put("com.torritra.viewmodels.navigation.NavigationCallViewModel", () -> new ViewModelFactory(this::navigateCalls, 16))
            .put("com.torritra.viewmodels.people.PeopleFilterViewModel", () -> new ViewModelFactory(this::peopleFilterRepository, 17))
            .put("com.torritra.viewmodels.profile.BriefcaseDownloadViewModel", () -> new ViewModelFactory(this::briefcaseDownloadState, 18))
            .put("com.torritra.viewmodels.profile.FilesActionViewModel", () -> new ViewModelFactory(this::fileActionUseCase, 19))
            .put("com.torritra.viewmodels.profile.ProfileSectionsViewModel", () -> new ViewModelFactory(this::profileRepository, 20))
            .put("com.torritra.viewmodels.session.SessionFilterViewModel", () -> new ViewModelFactory(this::sessionFilterState, 21))
            .put("com.torritra.viewmodels.statecall.StateCallViewModel", () -> new ViewModelFactory(this::stateCallRepository, 22))
            .put("com.torritra.viewmodels.survey.SurveyQuestionsViewModel", () -> new ViewModelFactory(this::surveyQuestions, 23))
            .put("com.torritra.viewmodels.user.UserTimeZoneViewModel", () -> new ViewModelFactory(this::userTimeZoneState, 24))
            .put("com.torritra.viewmodels.usermeeting.UserMeetingViewModel", () -> new ViewModelFactory(this::userMeetings, 25))
            .put("com.torritra.viewmodels.chat.AttendeeViewModel", () -> new AppViewModelFactory(this::attendeeUseCase, 0))
            .put("com.torritra.viewmodels.chat.UsersViewModel", () -> new AppViewModelFactory(this::users, 1))
            .put("com.torritra.viewmodels.exhibitor.ActionPollViewModel", () -> new AppViewModelFactory(this::actionPollUseCase, 2))
            .put("com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel", () -> new AppViewModelFactory(this::boothObserver, 3))
            .put("com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel", () -> new AppViewModelFactory(this::exhibitorRemoveBookmarkUseCase, 4))
            .put("com.torritra.viewmodels.exhibitor.GetPollViewModel", () -> new AppViewModelFactory(this::getPollUseCase, 5))
            .put("com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel", () -> new AppViewModelFactory(this::qnaRepository, 6))
            .put("com.torritra.viewmodels.exhibitor.GroupChatViewModel", () -> new AppViewModelFactory(this::groupChatState, 7))
            .put("com.torritra.viewmodels.feed.FeedPostViewModel", () -> new AppViewModelFactory(this::feedPostRepository, 8))
            .put("com.torritra.viewmodels.image.SignedUrlViewModel", () -> new AppViewModelFactory(this::signedUrlRepository, 9))
            .put("com.torritra.viewmodels.meeting.MeetingsViewModel", () -> new AppViewModelFactory(this::meetingsUseCase, 10))
            .put("com.torritra.viewmodels.notification.NotificationViewModel", () -> new AppViewModelFactory(this::notificationUseCase, 11))
            .put("com.torritra.viewmodels.profile.BookmarksListViewModel", () -> new AppViewModelFactory(this::bookmarksListUseCase, 12))
            .put("com.torritra.viewmodels.profile.BriefcaseNoteViewModel", () -> new AppViewModelFactory(this::briefcaseNoteUseCase, 13))
            .put("com.torritra.viewmodels.qualaRio.QualaRioAnalyticsViewModel", () -> new AppViewModelFactory(this::sponsorAdAnalyticsUseCase, 14))
            .put("com.torritra.viewmodels.user.UserLanguageViewModel", () -> new AppViewModelFactory(this::userLanguageRepository, 15))
            .put("com.torritra.viewmodels.user.UserViewModel", () -> new AppViewModelFactory(this::userModuleRepository, 16))
            .put("com.torritra.viewmodels.userinteraction.UserInteractionViewModel", () -> new AppViewModelFactory(this::userInteractions, 17))
            .put("com.torritra.viewmodels.branotec.BranoTecViewModel", () -> new AppViewModelFactory(this::branoTecUseCase, 18))
            .put("com.torritra.viewmodels.analytics.AnalyticsViewModel", () -> new ScreenViewModelFactory(this::analyticsUseCase, 0))
            .put("com.torritra.viewmodels.chat.ChatMessagesViewModel", () -> new ScreenViewModelFactory(this::chatMessagesUseCase, 1))
            .put("com.torritra.viewmodels.chat.SetReactionViewModel", () -> new ScreenViewModelFactory(this::reactionRepository, 2))
            .put("com.torritra.viewmodels.contest.ContestOptionsViewModel", () -> new ScreenViewModelFactory(this::contestOptionsRepository, 3))
            .put("com.torritra.viewmodels.contest.ContestViewModel", () -> new ScreenViewModelFactory(this::contestRepository, 4))
            .put("com.torritra.viewmodels.contest.CreateContestViewModel", () -> new ScreenViewModelFactory(this::contestItemRepository, 5))
            .put("com.torritra.viewmodels.eventbanner.EventBannerViewModel", () -> new ScreenViewModelFactory(this::eventBannerRepository, 6))
            .put("com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel", () -> new ScreenViewModelFactory(this::deleteQnAQuestionsUseCase, 7))
            .put("com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel", () -> new ScreenViewModelFactory(this::exhibitorDetail2, 8))
            .put("com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel", () -> handle -> new com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel(exhibitorRatingUseCase(), exhibitorUseCase()))
            .put("com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel", () -> new ScreenViewModelFactory(this::exhibitorTeamMemberUseCase, 10))
            .put("com.torritra.viewmodels.feed.FeedViewModel", () -> new ScreenViewModelFactory(this::feedRepository, 11))
            .put("com.torritra.viewmodels.leaderboard.LeaderBoardViewModel", () -> new ScreenViewModelFactory(this::leaderBoardUseCase, 12))
            .put("com.torritra.viewmodels.meeting.MeetingJoinViewModel", () -> new ScreenViewModelFactory(this::meetingJoinUseCase, 13))
            .put("com.torritra.viewmodels.navigation.LiveStatusViewModel", () -> new ScreenViewModelFactory(this::liveStatusUseCase, 14))
            .put("com.torritra.viewmodels.notification.NotificationMarkReadViewModel", () -> new ScreenViewModelFactory(this::userMarkRead, 15))
            .put("com.torritra.viewmodels.people.RecommendationViewModel", () -> new ScreenViewModelFactory(this::recommendationRepository, 16))
            .put("com.torritra.viewmodels.profile.BriefcaseFilesViewModel", () -> new ScreenViewModelFactory(this::briefcaseFilesUseCase, 17))
            .put("com.torritra.viewmodels.session.SessionDetailViewModel", () -> new ScreenViewModelFactory(this::sessionRepository, 18))
            .put("com.torritra.viewmodels.session.SessionViewModel", () -> new ScreenViewModelFactory(this::sessionRepository2, 19))
            .put("com.torritra.viewmodels.speaker.SpeakerViewModel", () -> new ScreenViewModelFactory(this::speakerRepository, 20))
            .put("com.torritra.viewmodels.survey.SurveyViewModel", () -> new ScreenViewModelFactory(this::generalSurveyUseCase, 21))
            .put("com.torritra.viewmodels.user.BlockedUsersViewModel", () -> new ScreenViewModelFactory(this::blockedUsersUseCase, 22))
            .put("com.torritra.viewmodels.chat.DeleteChatViewModel", () -> new SettingsViewModelFactory(this::deleteChatRepository, this::chatRepository, 0))
            .put("com.torritra.viewmodels.user.ProfileSettingViewModel", () -> new SettingsViewModelFactory(this::profileSettingUseCase, this::coverImagesUseCase, 1))
            // The poll vote model has no factory class of its own: it takes its repository directly.
            .put("com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel", () -> handle -> new com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel(submitVotePollRepository()))
            .put("com.torritra.viewmodels.room.RoomViewModel", () -> new RoomViewModelFactory(this::roomUseCase, this::roomValidationRepository, this::roomRepository))
            .build();
  }

  /**
   * No members of the application class are injected, so this override has nothing to do.
   */
  @Override
  public void injectTorritraApplicationClass(TorritraApplicationClass torritraApplicationClass) {
  }

  /**
   * Each call returns a new builder, and each build() on it gives a new ActivityRetainedCImpl with
   * its own lifecycle provider.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Collects the two modules the constructor requires. Both setters reject null at once, and
   * build() rejects a module that was never set.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module fails at the
      // setter rather than at first use.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public TorritraApplicationClass_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming the module class if its setter
      // was never called. Both modules are needed because initialize() and application() read
      // them.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Two build() calls give two independent graphs, each with its own OkHttpClient, database
      // and SocketHolder.
      return new DaggerTorritraApplicationClass_HiltComponents_SingletonC(applicationContextModule, appModule);
    }
  }

  /**
   * Needs no seed value, so build() can be called on it directly.
   */
  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    @Override
    public TorritraApplicationClass_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds one ActivityRetainedLifecycle. Its nested activity components reach the application
   * singletons through the enclosing instance.
   */
  private final class ActivityRetainedCImpl extends TorritraApplicationClass_HiltComponents.ActivityRetainedC {
    /**
     * A raw Provider, hence the cast in getActivityRetainedLifecycle(). DoubleCheck keeps one
     * lifecycle per retained component.
     */
    @SuppressWarnings("rawtypes")
    private final Provider lifecycleProvider;

    private ActivityRetainedCImpl() {
      this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    /**
     * A new activity builder per call. Every activity component made from it shares this retained
     * component's lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Requires the Activity before build(). A null argument fails in activity(), and an unset one
     * fails in build().
     */
    private final class ActivityCBuilder implements ActivityComponentBuilder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public TorritraApplicationClass_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Holds only its Activity. It injects no members into any screen and exists to hand out view
     * model factories and fragment components.
     */
    private final class ActivityCImpl extends TorritraApplicationClass_HiltComponents.ActivityC {
      private final Activity activity;

      private ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * Bundles the activity, the application and a freshly built view model map into one factory.
       * It runs again each time getHiltInternalFactoryFactory() runs, so the map is rebuilt then
       * too.
       */
      private ViewModelProvider.Factory defaultActivityViewModelFactory() {
        return ViewModelFactoryModules.ActivityModule.provideFactory(activity, application(), viewModelFactories());
      }

      /**
       * Arguments: the application, an empty set of view model keys, a ViewModelCBuilder, this
       * activity's default factory and no fragment factory. With no keys listed, the builder path
       * serves no view model, and every view model comes from the default factory and its map.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application(), Collections.<String>emptySet(), new ViewModelCBuilder(), Collections.singleton(defaultActivityViewModelFactory()), Collections.<ViewModelProvider.Factory>emptySet());
      }

      /**
       * A new fragment builder per call, bound to this activity component. Its fragments therefore
       * also see this activity's default factory.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * These activity overrides are all empty because none of these activities takes injected
       * fields. Each override only satisfies the component interface.
       */
      @Override
      public void inject(com.torritra.ui.activity.blocked.users.BlockedUsersActivity blockedUsersActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.BranoTecActivity branoTecActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.forgotpassword.ChangePasswordActivity changePasswordActivity) {
      }

      /**
       * The method names differ across these overrides, such as injectContestNavigationActivity
       * and onMainActivityReady, because each comes from the component interface it overrides. All
       * of the bodies are empty.
       */
      @Override
      public void injectContestNavigationActivity(com.torritra.ui.activity.ContestNavigationActivity contestNavigationActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.event_list.EventListActivity eventListActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.feed.FeedCreateActivity feedCreateActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.feed.FeedDetailActivity feedDetailActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity forgotPasswordActivity) {
      }

      @Override
      public void injectFullVideoActivity(com.torritra.ui.activity.FullVideoActivity fullVideoActivity) {
      }

      @Override
      public void injectActivity(com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity leadearboardPointsRewardActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.login.LoginActivity loginActivity) {
      }

      @Override
      public void onLoginWithCode(com.torritra.ui.activity.login.LoginWithCodeActivity loginWithCodeActivity) {
      }

      @Override
      public void onMainActivityReady(com.torritra.ui.activity.main.MainActivity mainActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.chat.MessageListActivity messageListActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.chat.NewChatActivity newChatActivity) {
      }

      @Override
      public void injectProductVideoActivity(com.torritra.ui.activity.weldetec.ProductVideoActivity productVideoActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.profile.ProfileActivity profileActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.profile.ProfileSectionsActivity profileSectionsActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.forgotpassword.ResetPasswordActivity resetPasswordActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.session.SessionDetailActivity sessionDetailActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.survey.SurveyQuestionActivity surveyQuestionActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.videocall.VideoCallActivity videoCallActivity) {
      }

      @Override
      public void onPasswordSet(com.torritra.ui.activity.login.SetPasswordActivity setPasswordActivity) {
      }

      @Override
      public void injectSignUpActivity(com.torritra.ui.activity.signup.SignUpActivity signUpActivity) {
      }

      @Override
      public void injectSplashScreen(com.torritra.ui.activity.splash.SplashScreenActivity splashScreenActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.ViewAllNavigationActivity viewAllNavigationActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.AboutEventActivity aboutEventActivity) {
      }

      @Override
      public void inject(com.torritra.ui.activity.WebViewActivity webViewActivity) {
      }

      /**
       * The last activity override, empty like the rest: nothing is injected into this screen.
       */
      @Override
      public void injectWeldeTecActivity(com.torritra.ui.activity.weldetec.WeldeTecActivity weldeTecActivity) {
      }

      /**
       * Same shape as the activity builder: fragment() rejects null, and build() rejects an unset
       * fragment.
       */
      private final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public TorritraApplicationClass_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * An inner class of ActivityCImpl, which lets it call the enclosing activity's
       * defaultActivityViewModelFactory().
       */
      private final class FragmentCImpl extends TorritraApplicationClass_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        /**
         * Like the activity version but bound to the fragment. It too receives a new map on each
         * call.
         */
        private ViewModelProvider.Factory defaultFragmentViewModelFactory() {
          return ViewModelFactoryModules.FragmentModule.provideFactory(fragment, application(), viewModelFactories());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Unlike the activity version, both default factory sets are filled: the enclosing
          // activity's factory and this fragment's own. The key set stays empty, as it does for
          // activities.
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application(), Collections.<String>emptySet(), new ViewModelCBuilder(), Collections.singleton(defaultActivityViewModelFactory()), Collections.singleton(defaultFragmentViewModelFactory()));
        }

        /**
         * Empty like the activity overrides: no type listed on this component has injected
         * members.
         */
        @Override
        public void inject(app.weldetec.AddProductFragment addProductFragment) {
        }

        @Override
        public void inject(app.weldetec.AddVideoFragment addVideoFragment) {
        }

        @Override
        public void inject(app.fragments.BlockDialogFragment blockDialogFragment) {
        }

        /**
         * Numbered names such as injectFragmentOne, injectFragmentSix and injectFragmentFive come
         * from the interface. The bodies are empty.
         */
        @Override
        public void injectFragmentOne(app.profile.BookmarksBoothTabFragment bookmarksBoothTabFragment) {
        }

        @Override
        public void injectFragmentSix(app.profile.BookmarksFragment bookmarksFragment) {
        }

        @Override
        public void injectFragmentFive(app.profile.BookmarksTabFragment bookmarksTabFragment) {
        }

        @Override
        public void inject(app.fragments.BottomSheetFragment bottomSheetFragment) {
        }

        @Override
        public void injectBriefcaseFragment(app.profile.BriefcaseFragment briefcaseFragment) {
        }

        @Override
        public void onChatAction(chat.conversation.ChatAction chatAction) {
        }

        @Override
        public void inject(chat.conversation.ChatConversationFragment chatConversationFragment) {
        }

        /**
         * Not every parameter type here is named as a fragment; CommunityPanel, FeedAdapter and
         * InjectableView appear too. Each is still listed on the fragment component and injects
         * nothing.
         */
        @Override
        public void injectView(app.hilt.CommunityPanel communityPanel) {
        }

        @Override
        public void inject(app.contest.ui.ContestAdminFragment contestAdminFragment) {
        }

        @Override
        public void inject(app.fragments.ContestInfoBottomSheet contestInfoBottomSheet) {
        }

        @Override
        public void inject(app.contest.ui.ContestListFragment contestListFragment) {
        }

        @Override
        public void inject(app.contest.ui.ContestListFragment2 contestListFragment2) {
        }

        @Override
        public void inject(app.contest.ui.ContestPagerFragment contestPagerFragment) {
        }

        @Override
        public void onUpdated(app.lounge2.DelegatePeopleFragment delegatePeopleFragment) {
        }

        @Override
        public void injectProfileBottomSheet(app.fragments.DelegateProfileBottomSheet delegateProfileBottomSheet) {
        }

        @Override
        public void onResult(app.fragments.EditCoverImageDialog editCoverImageDialog) {
        }

        @Override
        public void injectEditProfileFragment(app.profile.EditProfileFragment editProfileFragment) {
        }

        @Override
        public void inject(app.weldetec.ExhibitorCtaFragment exhibitorCtaFragment) {
        }

        @Override
        public void injectExhibitorTeamMemberFragment(app.weldetec.ExhibitorTeamMemberFragment exhibitorTeamMemberFragment) {
        }

        @Override
        public void injectFeedAdapter(app.profile.FeedAdapter feedAdapter) {
        }

        @Override
        public void injectFileAndDocumentsFragment(app.profile.FileAndDocumentsFragment fileAndDocumentsFragment) {
        }

        @Override
        public void injectFilterBottomSheet(app.fragments.FilterBottomSheetFragment filterBottomSheetFragment) {
        }

        @Override
        public void registerListener(app.lounge2.FilterFragment filterFragment) {
        }

        /**
         * The parameter is named fragmentInjectable, but the override is matched by its type,
         * RoomParticipantFragment.
         */
        @Override
        public void inject(app.lounge2.RoomParticipantFragment fragmentInjectable) {
        }

        @Override
        public void injectFullScreenImageDialog(app.profile.FullScreenImageDialog fullScreenImageDialog) {
        }

        @Override
        public void injectGeneralSettingsFragment(app.profile.GeneralSettingsFragment generalSettingsFragment) {
        }

        @Override
        public void registerCallback(app.lounge2.GroupChatFragment groupChatFragment) {
        }

        @Override
        public void onResult(app.lounge2.HappeningNowFragment happeningNowFragment) {
        }

        @Override
        public void registerResult(app.lounge2.HappeningNowFragment2 happeningNowFragment2) {
        }

        @Override
        public void inject(app.weldetec.InjectableView injectableView) {
        }

        @Override
        public void injectInterestsFragment(app.profile.InterestsFragment interestsFragment) {
        }

        @Override
        public void injectLanguageTimezoneFragment(app.profile.LanguageTimezoneFragment languageTimezoneFragment) {
        }

        @Override
        public void onSelected(app.fragments.LanguageSheetFragment languageSheetFragment) {
        }

        @Override
        public void onResult(app.lounge2.LeaderboardListFragment leaderboardListFragment) {
        }

        @Override
        public void injectLikesBottomSheet(app.fragments.LikesBottomSheet likesBottomSheet) {
        }

        @Override
        public void onItemSelected(app.fragments.LikesBottomSheetFragment likesBottomSheetFragment) {
        }

        @Override
        public void onEvent(app.lounge2.LiveRoomFragment liveRoomFragment) {
        }

        @Override
        public void injectLookingForFragment(app.profile.LookingForFragment lookingForFragment) {
        }

        @Override
        public void onResult(app.lounge2.LoungeFragment loungeFragment) {
        }

        @Override
        public void injectLoungeJoinDialog(app.fragments.LoungeJoinDialog loungeJoinDialog) {
        }

        @Override
        public void injectFragment(app.hilt.MyScheduleMeetingsFragment myScheduleMeetingsFragment) {
        }

        @Override
        public void injectActivity(app.hilt.MyScheduleSessionFragment myScheduleSessionFragment) {
        }

        @Override
        public void inject(app.fragments.NotesBottomSheetDialog notesBottomSheetDialog) {
        }

        @Override
        public void inject(app.schedule.MyScheduleMeetingBottomSheet myScheduleMeetingBottomSheet) {
        }

        @Override
        public void inject(app.dorterex.DorteRexProfileFragment dorteRexProfileFragment) {
        }

        @Override
        public void inject(app.dorterex.QnAVoteSheetFragment qnAVoteSheetFragment) {
        }

        @Override
        public void inject(app.dorterex.DorteRexBottomSheet dorteRexBottomSheet) {
        }

        @Override
        public void inject(app.dorterex.DorteRexUserMeetDialog dorteRexUserMeetDialog) {
        }

        @Override
        public void inject(app.feed.ui.FeedsFragment feedsFragment) {
        }

        @Override
        public void injectNotesFragment(app.profile.NotesFragment notesFragment) {
        }

        @Override
        public void injectBottomSheet(app.meeting.dialog.NotificationListBottomSheet notificationListBottomSheet) {
        }

        @Override
        public void inject(app.lounge2.ParticipateChatFragment participateChatFragment) {
        }

        @Override
        public void onResult(app.lounge2.PeopleFragment peopleFragment) {
        }

        @Override
        public void injectPeopleProfileBottomSheetFragment(app.fragments.PeopleProfileBottomSheetFragment peopleProfileBottomSheetFragment) {
        }

        @Override
        public void injectPersonalInfoFragment(app.profile.PersonalInfoFragment personalInfoFragment) {
        }

        @Override
        public void onItemPicked(app.fragments.PickedItem pickedItem) {
        }

        @Override
        public void injectFragment(app.lounge2.SessionPollFragment pollFragment) {
        }

        @Override
        public void inject(app.contest.ui.PostContestFragment postContestFragment) {
        }

        @Override
        public void onEventSelected(app.fragments.PostShareSheet postShareSheet) {
        }

        @Override
        public void injectProfileHomeFragment(app.profile.ProfileHomeFragment profileHomeFragment) {
        }

        @Override
        public void onPicked(app.fragments.ProfileItem profileItem) {
        }

        @Override
        public void handle(app.lounge2.QnaFragment qnaFragment) {
        }

        @Override
        public void onLoaded(app.lounge2.QnaFragment2 qnaFragment2) {
        }

        @Override
        public void inject(app.lounge2.ReceptionFragment receptionFragment) {
        }

        @Override
        public void onFilterChanged(app.fragments.ReportOptionsBottomSheet reportOptionsBottomSheet) {
        }

        @Override
        public void onSelected(app.fragments.RoomSheet roomSheet) {
        }

        @Override
        public void onSelected(app.lounge2.RoomsFragment roomsFragment) {
        }

        @Override
        public void onResult(app.fragments.ScanLeadProfileSheet scanLeadProfileSheet) {
        }

        @Override
        public void onFilterChanged(app.fragments.ScheduleMeetingSheet scheduleMeetingSheet) {
        }

        /**
         * The parameter type is BaseFragment3, though the parameter is named
         * sessionAgendaFragment. Go by the type when matching this override.
         */
        @Override
        public void onSelected(app.lounge2.BaseFragment3 sessionAgendaFragment) {
        }

        @Override
        public void inject(app.fragments.SessionDetailBottomSheet sessionDetailBottomSheet) {
        }

        @Override
        public void injectSettingsFragment(app.profile.SettingsFragment settingsFragment) {
        }

        @Override
        public void inject(app.fragments.SingleDeviceAlertSheet singleDeviceAlertSheet) {
        }

        /**
         * Two overrides share the name injectSocialLinksFragment. Java tells them apart by
         * parameter type: app.profile here and app.weldetec below.
         */
        @Override
        public void injectSocialLinksFragment(app.profile.SocialLinksFragment socialLinksFragment) {
        }

        @Override
        public void injectSocialLinksFragment(app.weldetec.SocialLinksFragment socialLinksFragment) {
        }

        @Override
        public void injectTicketInvoicesFragment(app.profile.TicketInvoicesFragment ticketInvoicesFragment) {
        }

        @Override
        public void inject(app.weldetec.WeldeTecAddProductFragment weldeTecAddProductFragment) {
        }

        @Override
        public void inject(app.weldetec.WeldeTecAnalyticsFragment weldeTecAnalyticsFragment) {
        }

        @Override
        public void inject(app.weldetec.WeldeTecEditProfileFragment weldeTecEditProfileFragment) {
        }

        @Override
        public void inject(app.weldetec.WeldeTecEngagementFragment weldeTecEngagementFragment) {
        }

        @Override
        public void inject(app.weldetec.WeldeTecFragment weldeTecFragment) {
        }

        @Override
        public void inject(app.weldetec.WeldeTecInformationFragment weldeTecInformationFragment) {
        }

        @Override
        public void inject(app.weldetec.WeldeTecProductAndServiceFragment weldeTecProductAndServiceFragment) {
        }

        /**
         * The last fragment override, empty like the rest.
         */
        @Override
        public void onDetailReady(app.weldetec.WeldeTecProductVideosFragment weldeTecProductVideosFragment) {
        }

      }
    }
  }

  /**
   * Built fresh for each internal factory factory. It demands a SavedStateHandle before build().
   */
  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull rejects a null handle at once.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public TorritraApplicationClass_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if no handle was set. The handle is checked here but not
      // passed to ViewModelCImpl.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl();
    }
  }

  /**
   * Declares no bindings, so a view model component built from it provides nothing. Every view
   * model is made through the map in viewModelFactories() instead.
   */
  private final class ViewModelCImpl extends TorritraApplicationClass_HiltComponents.ViewModelC {
  }
}

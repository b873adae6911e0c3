/*
 * Declares the app's dependency-injection component hierarchy as nested abstract classes, whose
 * supertypes decide what each component can hand out. Each level reaches the next through a
 * builder entry point: SingletonC exposes the activity-retained builder, ActivityRetainedC exposes
 * the activity builder, and ActivityC exposes the fragment builder. FragmentC lists no builder
 * entry point, so the chain ends there. Callers get a component and cast it to one of the listed
 * interfaces, and a cast to an interface missing from a class's list fails at runtime with
 * ClassCastException. ViewModelC lists only framework types.
 */
package com.torritra.application;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component hierarchy of the app: singleton, activity-retained, activity, fragment and view
 * model. Each abstract class lists the entry points and the injectors that its component answers;
 * DaggerTorritraApplicationClass_HiltComponents_SingletonC implements them.
 */
public final class TorritraApplicationClass_HiltComponents {
    /**
     * The constructor is private so the outer class is never instantiated; it only groups the
     * component types below it.
     */
    private TorritraApplicationClass_HiltComponents() {
    }

    /**
     * The application-wide component. Because it implements
     * TorritraApplicationClass_GeneratedInjector, it can be cast to that interface to fill the
     * application's injected fields. The ActivityRetainedComponentBuilderEntryPoint supertype is
     * how the activity-retained component below is created from it. If either supertype is
     * dropped, the matching cast fails at runtime.
     */
    public abstract static class SingletonC implements TorritraApplicationClass_GeneratedInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
    }

    /**
     * There is one of these per activity, and it survives configuration changes, as
     * ActivityRetainedComponent defines. Its builder entry point creates ActivityC, and its
     * lifecycle entry point gives callers the retained lifecycle.
     */
    public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
    }

    /**
     * There is one of these per activity instance. DefaultViewModelFactories.ActivityEntryPoint
     * supplies the activity's view-model factory, and FragmentComponentBuilderEntryPoint creates
     * FragmentC. Each app interface after GeneratedComponent adds the members that an
     * activity-scoped caller reaches by casting this component. Removing an interface from the
     * list makes that cast fail.
     */
    public abstract static class ActivityC implements dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        app.chat.MessageListInjector,
        app.chat.NewChatInjector,
        app.eventlist.base.EventListInjector,
        app.feed.FeedCreateInjector,
        app.feed.FeedDetailInjector,
        app.injection.ProductVideoActivityInjector,
        app.injection.WeldeTecInjector,
        app.password.ChangePasswordInjector,
        app.password.ForgotPasswordInjector,
        app.password.ResetPasswordInjector,
        app.responses.BlockedUsersComponent,
        app.session2.ActivityInjector,
        app.signup.SignUpInjector,
        app.splash.SplashScreenInjector,
        app.ui.BranoTecInjector,
        app.ui.ContestNavigationActivityInjector,
        app.ui.FullVideoActivityInjector,
        app.ui.ViewAllInjector,
        app.ui.WebViewInjector,
        app.ui.main.MainActivityCallback,
        app.videocall.VideoCallInjector,
        profile.ui.ProfileActivityInjector,
        profile.ui.ProfileSectionsInjector,
        ui.leaderboard.LeaderboardActivityInjector,
        ui.login.callbacks.LoginActivityInjector,
        ui.login.callbacks.LoginWithCodeListener,
        ui.login.callbacks.SetPasswordCallback,
        ui.AboutEventInjector,
        ve.SurveyQuestionInjector {
    }

    /**
     * There is one of these per fragment, with DefaultViewModelFactories.FragmentEntryPoint for
     * fragment view models. Some names repeat across packages, such as EventListener in
     * app.fragments and in app.lounge2. They are distinct types because each is fully qualified,
     * so both can be listed. The order of the list does not change what the component answers.
     */
    public abstract static class FragmentC implements dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        app.contest.ui.ContestFeedInjector,
        app.dorterex.BottomSheetFragmentInjector,
        app.schedule.MyScheduleMeetingBottomSheetInjector,
        app.dorterex.DorteRexBottomSheetInjector,
        app.dorterex.DorteRexUserMeetDialogInjector,
        app.feed.ui.FeedsFragmentInjector,
        app.contest.ui.ContestInjector,
        app.contest.ui.FeedInjector,
        app.contest.ui.HostInjector,
        app.contest.ui.VideoInjector,
        app.fragments.BlockDialogFragmentInjector,
        app.fragments.BottomSheetFragmentInjector,
        app.fragments.ComponentInjector,
        app.fragments.ContestInfoBottomSheetInjector,
        app.fragments.EventListener,
        app.fragments.FilterBottomSheetInjector,
        app.fragments.FilterChangeListener,
        app.fragments.FragmentInjector,
        app.fragments.FragmentInjector2,
        app.fragments.ItemPickCallback,
        app.fragments.LikesBottomSheetInjector,
        app.fragments.LoungeJoinDialogInjector,
        app.fragments.NotesBottomSheetDialogInjector,
        app.fragments.OnSessionFilterListener,
        app.fragments.OnWidgetSelectedListener,
        app.fragments.PeopleProfileBottomSheetFragmentInjector,
        app.fragments.ProfileCallback,
        app.fragments.ProfileCallbackA,
        app.fragments.ResultListener2,
        app.fragments.SelectionListener,
        app.hilt.ActivityInjector,
        app.hilt.FragmentInjector,
        app.hilt.ViewInjector,
        app.lounge2.CallbackRegistrar,
        app.lounge2.EventListener,
        app.lounge2.FragmentInjector,
        app.lounge2.FragmentInjector2,
        app.lounge2.FragmentInjector3,
        app.lounge2.ListenerRegistrar,
        app.lounge2.LoadedListener,
        app.lounge2.ResultCallback2,
        app.lounge2.ResultCallback3,
        app.lounge2.ResultListener,
        app.lounge2.ResultListener2,
        app.lounge2.ResultRegistrar,
        app.lounge2.SelectionCallback,
        app.lounge2.SelectionListener,
        app.lounge2.SessionResultListener,
        app.lounge2.TaggedFragmentInjector,
        app.lounge2.UpdateListener,
        app.meeting.dialog.BottomSheetInjector,
        app.profile.FeedAdapterInjector,
        app.profile.FileAndDocumentsFragmentInjector,
        app.profile.FragmentInjectorA,
        app.profile.FragmentInjectorFive,
        app.profile.FragmentInjectorN,
        app.profile.FragmentInjectorOne,
        app.profile.FragmentInjectorSix,
        app.profile.FragmentInjectorW,
        app.profile.FragmentInjectorY,
        app.profile.FullScreenImageDialogInjector,
        app.profile.GeneralSettingsFragmentInjector,
        app.profile.InterestsFragmentInjector,
        app.profile.LanguageTimezoneFragmentInjector,
        app.profile.LookingForFragmentInjector,
        app.profile.NotesFragmentInjector,
        app.profile.PersonalInfoFragmentInjector,
        app.profile.ProfileHomeFragmentInjector,
        app.profile.SettingsFragmentInjector,
        app.weldetec.ActivityInjector,
        app.weldetec.DetailCallback,
        app.weldetec.ErrorCallback,
        app.weldetec.ExhibitorTeamMemberFragmentInjector,
        app.weldetec.FragmentCallback,
        app.weldetec.FragmentInjector,
        app.weldetec.ListCallback,
        app.weldetec.ListInjector,
        app.weldetec.LoadCallback,
        app.weldetec.PagerInjector,
        app.weldetec.ResultCallback,
        app.weldetec.SocialLinksFragmentInjector,
        app.weldetec.ViewCallback,
        app.weldetec.ViewInjector,
        chat.conversation.ActivityInjector,
        chat.conversation.ChatActionCallback {
    }

    /**
     * Answers only what ViewModelComponent and GeneratedComponent declare; it adds no app-specific
     * entry points or injectors.
     */
    public abstract static class ViewModelC implements dagger.hilt.android.components.ViewModelComponent,
        GeneratedComponent {
    }
}

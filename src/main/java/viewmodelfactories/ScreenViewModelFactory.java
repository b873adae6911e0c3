/*
 * One factory class serves twenty-two view models. Each instance pairs a raw Provider with a
 * modelId fixed at construction. create switches on that id, casts what the provider yields to the
 * chosen constructor's parameter type and builds the view model. Whoever constructs the factory
 * must pair the id with the matching provider; nothing here checks that they agree until the cast
 * runs.
 */
package viewmodelfactories;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.torritra.viewmodels.analytics.AnalyticsViewModel;
import com.torritra.viewmodels.chat.ChatMessagesViewModel;
import com.torritra.viewmodels.chat.SetReactionViewModel;
import com.torritra.viewmodels.contest.ContestOptionsViewModel;
import com.torritra.viewmodels.contest.ContestViewModel;
import com.torritra.viewmodels.contest.CreateContestViewModel;
import com.torritra.viewmodels.eventbanner.EventBannerViewModel;
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.torritra.viewmodels.feed.FeedViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel;
import com.torritra.viewmodels.meeting.MeetingJoinViewModel;
import com.torritra.viewmodels.navigation.LiveStatusViewModel;
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel;
import com.torritra.viewmodels.people.RecommendationViewModel;
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel;
import com.torritra.viewmodels.session.SessionDetailViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.speaker.SpeakerViewModel;
import com.torritra.viewmodels.survey.SurveyViewModel;
import com.torritra.viewmodels.user.BlockedUsersViewModel;

import javax.inject.Provider;

/**
 * Builds one view model chosen by modelId from a single provider, like AppViewModelFactory, for
 * the screens' view models that the other factories do not cover.
 */
public final class ScreenViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    /**
     * The Provider is raw, so get returns Object and each case needs its own cast; a provider of
     * the wrong type compiles and fails only when create runs.
     */
    public final Provider provider;
    /**
     * The id is set once in the constructor, so a given factory instance always builds the same
     * view model type.
     */
    public final int modelId;

    public ScreenViewModelFactory(final Provider provider, final int modelId) {
        this.provider = provider;
        this.modelId = modelId;
    }

    /**
     * Calls provider.get() once for each model built; the provider must yield the type that
     * modelId's model takes.
     */
    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Ids 0 to 8 and 10 to 21 each map to one view model. For example, modelId 19 casts the
        // provider's object to SessionRepository2 and returns a SessionViewModel around it.
        switch (modelId) {
            case 0:
                // The cast happens before the constructor runs, so a provider of the wrong type
                // throws ClassCastException and no view model is built.
                return new AnalyticsViewModel(((app.mapping.AnalyticsUseCase) provider.get()));
            case 1:
                return new ChatMessagesViewModel(((app.mapping.ChatMessagesUseCase) provider.get()));
            case 2:
                return new SetReactionViewModel(((app.mapping.ReactionRepository) provider.get()));
            case 3:
                // Cases 3, 6, 7, 10, 12 and 21, and the default case, take types from the usecases
                // package, and case 17 takes one from profileusecases; the rest take types from
                // app.mapping.
                return new ContestOptionsViewModel(((usecases.ContestOptionsRepository) provider.get()));
            case 4:
                return new ContestViewModel(((app.mapping.ContestRepository) provider.get()));
            case 5:
                return new CreateContestViewModel(((app.mapping.ContestItemRepository) provider.get()));
            case 6:
                return new EventBannerViewModel(((usecases.EventBannerRepository) provider.get()));
            case 7:
                return new DeleteQnAQuestionsViewModel(((usecases.DeleteQnAQuestionsUseCase) provider.get()));
            case 8:
                return new ExhibitorProfileViewModel(((app.mapping.ExhibitorDetail2) provider.get()));
            // 9, ExhibitorRatingViewModel, also takes an ExhibitorUseCase: the component builds it itself.
            case 10:
                return new ExhibitorTeamMemberViewModel(((usecases.ExhibitorTeamMemberUseCase) provider.get()));
            case 11:
                return new FeedViewModel(((app.mapping.FeedRepository) provider.get()));
            case 12:
                return new LeaderBoardViewModel(((usecases.LeaderBoardUseCase) provider.get()));
            case 13:
                return new MeetingJoinViewModel(((app.mapping.MeetingJoinUseCase) provider.get()));
            case 14:
                return new LiveStatusViewModel(((app.mapping.LiveStatusUseCase) provider.get()));
            case 15:
                return new NotificationMarkReadViewModel(((app.mapping.UserMarkRead) provider.get()));
            case 16:
                return new RecommendationViewModel(((app.mapping.RecommendationRepository) provider.get()));
            case 17:
                return new BriefcaseFilesViewModel(((profileusecases.BriefcaseFilesUseCase) provider.get()));
            case 18:
                // Ids 18 and 19 take different repositories: SessionRepository for
                // SessionDetailViewModel and SessionRepository2 for SessionViewModel. Swapping the
                // ids fails at the cast.
                return new SessionDetailViewModel(((app.mapping.SessionRepository) provider.get()));
            case 19:
                return new SessionViewModel(((app.mapping.SessionRepository2) provider.get()));
            case 20:
                return new SpeakerViewModel(((app.mapping.SpeakerRepository) provider.get()));
            case 21:
                return new SurveyViewModel(((usecases.GeneralSurveyUseCase) provider.get()));
            // Any id not listed above lands here.
            default:
                // The default case also covers id 9, ids above 21 and negative ids, so an
                // unmatched id is not rejected. It yields a BlockedUsersViewModel, or a
                // ClassCastException if the provider holds another type.
                return new BlockedUsersViewModel(((usecases.BlockedUsersUseCase) provider.get()));
        }
    }
}

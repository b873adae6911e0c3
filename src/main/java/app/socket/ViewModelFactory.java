/*
 * Builds one of 26 different view models for Hilt's assisted view model factory. The constructor
 * fixes an int type together with a javax.inject.Provider. Each create() call switches on that
 * type, pulls one dependency from the provider, casts it to the type the chosen view model's
 * constructor takes, and returns the new model. Whoever constructs the factory must pair the type
 * and provider correctly, and a mismatch surfaces only when create() runs.
 */
package app.socket;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.torritra.socket.SocketViewModel;
import com.torritra.viewmodels.ChatUsersViewModel;
import com.torritra.viewmodels.chat.SendMessagesViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.exhibitor.CreatePollViewModel;
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel;
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.torritra.viewmodels.weldetec.WeldeTecViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.mysession.MySessionViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.people.PeopleFilterViewModel;
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel;
import com.torritra.viewmodels.profile.FilesActionViewModel;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.viewmodels.session.SessionFilterViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel;



import app.mapping.ChatUsersUseCase;
import app.mapping.QnAVoteListState;
import app.mapping.SendMessagesUseCase;
import usecases.SubmitQnAAnswersUseCase;
import javax.inject.Provider;

// Creates the view model selected by type from the injected provider.
public final class ViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    /**
     * Picks the view model built in create(): 0 gives SocketViewModel, 1 to 24 each give their own
     * model, and any other value gives UserMeetingViewModel.
     */
    public final int type;
    /**
     * Must supply the object that matches type, or the cast in create() throws ClassCastException when
     * the view model is requested.
     */
    public final Provider provider;

    public ViewModelFactory(Provider provider, int type) {
        this.type = type;
        // Every branch stores the provider the same way, so any int is accepted here, including 0,
        // negatives and values past 25. The type only takes effect in create().
        switch (type) {
            case 1:
                // provider is final, so Java requires it to be assigned exactly once on every path
                // through the constructor; each case does that before its return.
                this.provider = provider;
                return;
            case 2:
                this.provider = provider;
                return;
            case 3:
                this.provider = provider;
                return;
            case 4:
                this.provider = provider;
                return;
            case 5:
                this.provider = provider;
                return;
            case 6:
                this.provider = provider;
                return;
            case 7:
                this.provider = provider;
                return;
            case 8:
                this.provider = provider;
                return;
            case 9:
                this.provider = provider;
                return;
            case 10:
                this.provider = provider;
                return;
            case 11:
                this.provider = provider;
                return;
            case 12:
                this.provider = provider;
                return;
            case 13:
                this.provider = provider;
                return;
            case 14:
                this.provider = provider;
                return;
            case 15:
                this.provider = provider;
                return;
            case 16:
                this.provider = provider;
                return;
            case 17:
                this.provider = provider;
                return;
            case 18:
                this.provider = provider;
                return;
            case 19:
                this.provider = provider;
                return;
            case 20:
                this.provider = provider;
                return;
            case 21:
                this.provider = provider;
                return;
            case 22:
                this.provider = provider;
                return;
            case 23:
                this.provider = provider;
                return;
            case 24:
                this.provider = provider;
                return;
            case 25:
                this.provider = provider;
                return;
            // Type 0 and negative numbers have no case here and reach this branch; without a
            // default the final field would stay unassigned on those paths and the class would not
            // compile.
            default:
                this.provider = provider;
                return;
        }
    }

    /**
     * Each call builds a new view model and calls provider.get() again, and the input argument is
     * not read. For example, type 0 needs the provider to return a SocketConnection, and type 13
     * needs a LoungeRepository.
     */
    @Override
    public ViewModel create(SavedStateHandle input) {
        // type is final, so a given factory always takes the same branch; making a different view
        // model needs a new factory with a matching provider.
        switch (this.type) {
            case 0:
                // Type 0 gets its own case here even though the constructor handles it only
                // through its default branch.
                return new SocketViewModel((SocketConnection) this.provider.get());
            case 1:
                // The provider is used as a raw type, so get() returns Object and this cast is the
                // only check that the dependency fits; every case below relies on the same kind of
                // cast.
                return new ChatUsersViewModel((ChatUsersUseCase) this.provider.get());
            case 2:
                return new SendMessagesViewModel((SendMessagesUseCase) this.provider.get());
            case 3:
                // Many dependency types from here on are named by full package rather than
                // imported, so the cast demands exactly that class; a same-named class from
                // another package fails it.
                return new EventListViewModel((usecases.EventListRepository) this.provider.get());
            case 4:
                return new CreatePollViewModel((app.mapping.CreatePollState) this.provider.get());
            case 5:
                return new CreateQnAQuestionsViewModel((app.mapping.QnaRepository2) this.provider.get());
            case 6:
                return new ExhibitorCategoryListViewModel((app.mapping.ExhibitorCategoryRepository) this.provider.get());
            case 7:
                return new ExhibitorListViewModel((app.mapping.ExhibitorList) this.provider.get());
            case 8:
                return new ExhibitorTagListViewModel((app.mapping.ExhibitorTagRepository) this.provider.get());
            case 9:
                return new GetQnAVoteViewModel((QnAVoteListState) this.provider.get());
            case 10:
                return new SubmitQnAAnswersViewModel((SubmitQnAAnswersUseCase) this.provider.get());
            case 11:
                // Type 11 is the only case whose dependency comes from app.repository; the others
                // use app.mapping or one of the use case packages.
                return new WeldeTecViewModel((app.repository.WeldeTecRepository) this.provider.get());
            case 12:
                return new LeaderBoardPointViewModel((app.mapping.LeaderBoardRepository) this.provider.get());
            case 13:
                return new LoungeViewModel((app.mapping.LoungeRepository) this.provider.get());
            case 14:
                return new MeetingInteractionViewModel((app.mapping.MeetingInteractionRepository) this.provider.get());
            case 15:
                return new MySessionViewModel((app.mapping.MySessionState) this.provider.get());
            case 16:
                return new NavigationCallViewModel((app.mapping.NavigateCalls) this.provider.get());
            case 17:
                return new PeopleFilterViewModel((app.mapping.PeopleFilterRepository) this.provider.get());
            case 18:
                // For type 18 the provider must return profileusecases.BriefcaseDownloadState; a
                // provider set up for type 20, which returns a ProfileRepository, throws
                // ClassCastException on this line.
                return new BriefcaseDownloadViewModel((profileusecases.BriefcaseDownloadState) this.provider.get());
            case 19:
                return new FilesActionViewModel((profileusecases.FileActionUseCase) this.provider.get());
            case 20:
                return new ProfileSectionsViewModel((profileusecases.ProfileRepository) this.provider.get());
            case 21:
                return new SessionFilterViewModel((app.mapping.SessionFilterState) this.provider.get());
            case 22:
                return new StateCallViewModel((app.mapping.StateCallRepository) this.provider.get());
            case 23:
                return new SurveyQuestionsViewModel((app.mapping.SurveyQuestions) this.provider.get());
            case 24:
                return new UserTimeZoneViewModel((userusecases.UserTimeZoneState) this.provider.get());
            // Reached for 25 and for every unlisted value, so a wrong type still yields a
            // UserMeetingViewModel if the provider returns a UserMeetings.
            default:
                return new UserMeetingViewModel((app.mapping.UserMeetings) this.provider.get());
        }
    }
}

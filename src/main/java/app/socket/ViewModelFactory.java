package app.socket;

import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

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

import profileusecases.BriefcaseDownloadUseCase;
import profileusecases.FilesActionUseCase;
import profileusecases.ProfileSectionsUseCase;

import timezoneusecases.UserTimeZoneUseCase;

import app.mapping.ChatUsersUseCase;
import usecases.CreatePollUseCase;
import usecases.CreateQnAQuestionsUseCase;
import usecases.EventListUseCase;
import usecases.ExhibitorCategoryListUseCase;
import usecases.ExhibitorCentralUseCase;
import usecases.ExhibitorListUseCase;
import usecases.ExhibitorTagListUseCase;
import usecases.GetQnAVoteUseCase;
import usecases.LeaderBoardPointUseCase;
import usecases.LoungeUseCase;
import usecases.MeetingInteractionUseCase;
import usecases.MySessionUseCase;
import usecases.NavigationCallUseCase;
import usecases.PeopleFilterUseCase;
import app.mapping.SendMessagesUseCase;
import usecases.SessionFilterUseCase;
import usecases.StateCallUseCase;
import usecases.SubmitQnAAnswersUseCase;
import usecases.SurveyQuestionsUseCase;
import usecases.UserMeetingUseCase;

// Creates the view model selected by type from the injected provider.
public final class ViewModelFactory implements t0.b_2 {
    /**
     * Picks the view model built in a(): 0 gives SocketViewModel, 1 to 24 each give their own
     * model, and any other value gives UserMeetingViewModel.
     */
    public final int type;
    /**
     * Must supply the object that matches type, or the cast in a() throws ClassCastException when
     * the view model is requested.
     */
    public final li.a_2 provider;

    public ViewModelFactory(li.a_2 provider, int type) {
        this.type = type;
        // Every branch stores the provider the same way, so any int is accepted here, including 0,
        // negatives and values past 25. The type only takes effect in a().
        switch (type) {
            case 1:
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
            default:
                this.provider = provider;
                return;
        }
    }

    /**
     * Each call builds a new view model and calls provider.get() again, and the input argument is
     * not read. For example, type 0 needs the provider to return a SocketConnection, and type 13
     * needs a LoungeUseCase.
     */
    @Override
    public z_2 a(x_2 input) {
        switch (this.type) {
            case 0:
                return new SocketViewModel((SocketConnection) this.provider.get());
            case 1:
                return new ChatUsersViewModel((ChatUsersUseCase) this.provider.get());
            case 2:
                return new SendMessagesViewModel((SendMessagesUseCase) this.provider.get());
            case 3:
                return new EventListViewModel((EventListUseCase) this.provider.get());
            case 4:
                return new CreatePollViewModel((CreatePollUseCase) this.provider.get());
            case 5:
                return new CreateQnAQuestionsViewModel((CreateQnAQuestionsUseCase) this.provider.get());
            case 6:
                return new ExhibitorCategoryListViewModel((ExhibitorCategoryListUseCase) this.provider.get());
            case 7:
                return new ExhibitorListViewModel((ExhibitorListUseCase) this.provider.get());
            case 8:
                return new ExhibitorTagListViewModel((ExhibitorTagListUseCase) this.provider.get());
            case 9:
                return new GetQnAVoteViewModel((GetQnAVoteUseCase) this.provider.get());
            case 10:
                return new SubmitQnAAnswersViewModel((SubmitQnAAnswersUseCase) this.provider.get());
            case 11:
                return new WeldeTecViewModel((ExhibitorCentralUseCase) this.provider.get());
            case 12:
                return new LeaderBoardPointViewModel((LeaderBoardPointUseCase) this.provider.get());
            case 13:
                return new LoungeViewModel((LoungeUseCase) this.provider.get());
            case 14:
                return new MeetingInteractionViewModel((MeetingInteractionUseCase) this.provider.get());
            case 15:
                return new MySessionViewModel((MySessionUseCase) this.provider.get());
            case 16:
                return new NavigationCallViewModel((NavigationCallUseCase) this.provider.get());
            case 17:
                return new PeopleFilterViewModel((PeopleFilterUseCase) this.provider.get());
            case 18:
                return new BriefcaseDownloadViewModel((BriefcaseDownloadUseCase) this.provider.get());
            case 19:
                return new FilesActionViewModel((FilesActionUseCase) this.provider.get());
            case 20:
                return new ProfileSectionsViewModel((ProfileSectionsUseCase) this.provider.get());
            case 21:
                return new SessionFilterViewModel((SessionFilterUseCase) this.provider.get());
            case 22:
                return new StateCallViewModel((StateCallUseCase) this.provider.get());
            case 23:
                return new SurveyQuestionsViewModel((SurveyQuestionsUseCase) this.provider.get());
            case 24:
                return new UserTimeZoneViewModel((UserTimeZoneUseCase) this.provider.get());
            // Reached for 25 and for every unlisted value, so a wrong type still yields a
            // UserMeetingViewModel if the provider returns a UserMeetingUseCase.
            default:
                return new UserMeetingViewModel((UserMeetingUseCase) this.provider.get());
        }
    }
}

/*
 * Builds one of nineteen ViewModels through Hilt's assisted factory interface. The class is chosen
 * by an integer id fixed at construction, and its single dependency comes from a Provider. Ids 0
 * to 17 each pick their own model. Every other id, including negatives, yields BranoTecViewModel.
 * The SavedStateHandle passed to create is ignored by every branch, so no model receives saved
 * state.
 */
package viewmodelfactories;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.torritra.viewmodels.chat.AttendeeViewModel;
import com.torritra.viewmodels.chat.UsersViewModel;
import com.torritra.viewmodels.exhibitor.ActionPollViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.GetPollViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.image.SignedUrlViewModel;
import com.torritra.viewmodels.meeting.MeetingsViewModel;
import com.torritra.viewmodels.notification.NotificationViewModel;
import com.torritra.viewmodels.profile.BookmarksListViewModel;
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel;
import com.torritra.viewmodels.qualaRio.QualaRioAnalyticsViewModel;
import com.torritra.viewmodels.user.UserLanguageViewModel;
import com.torritra.viewmodels.user.UserViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import com.torritra.viewmodels.branotec.BranoTecViewModel;

import usecases.ExhibitorRemoveBookmarkUseCase;
import app.mapping.AttendeeUseCase;
import app.mapping.FeedPostRepository;
import usecases.GetPollUseCase;
import app.mapping.QnaRepository;
import app.mapping.GroupChatState;
import usecases.SponsorAdAnalyticsUseCase;
import app.mapping.MeetingsUseCase;
import app.mapping.UserInteractions;
import app.mapping.Users;
import app.mapping.NotificationUseCase;
import app.mapping.BranoTecUseCase;
import usecases.ActionPollUseCase;
import javax.inject.Provider;

public final class AppViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    /**
     * Raw Provider whose real element type depends on modelId, so the two must be paired correctly
     * by whoever builds the factory.
     */
    public final Provider provider;
    /**
     * Selects which model create() builds; fixed for the factory's whole life.
     */
    public final int modelId;

    public AppViewModelFactory(final Provider provider, final int modelId) {
        this.modelId = modelId;
        // The switch has only a default branch, so every id stores the provider the same way.
        switch (modelId) {
            default:
                this.provider = provider;
                break;
        }
    }

    /**
     * Calls provider.get() once for each model built. The provider is raw, and each case casts its
     * result to the type its model takes. So modelId must match what the provider
     * really yields; a mismatch throws ClassCastException only here, when the model is built, not
     * at construction.
     */
    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Each call builds a new model instance, so two calls on the same factory never share one.
        switch (modelId) {
            case 0:
                return new AttendeeViewModel((AttendeeUseCase) provider.get());
            case 1:
                return new UsersViewModel(((Users) provider.get()));
            case 2:
                return new ActionPollViewModel(((ActionPollUseCase) provider.get()));
            case 3:
                // Ids 3, 9, 12, 13, 15 and 16 name their dependency types by full package, since
                // those types are not imported.
                return new ExhibitorAddBookMarkViewModel(((usecases.BoothObserver) provider.get()));
            case 4:
                return new ExhibitorRemoveBookMarkViewModel(((ExhibitorRemoveBookmarkUseCase) provider.get()));
            case 5:
                return new GetPollViewModel(((GetPollUseCase) provider.get()));
            case 6:
                return new GetQnAQuestionsViewModel(((QnaRepository) provider.get()));
            case 7:
                return new GroupChatViewModel(((GroupChatState) provider.get()));
            case 8:
                return new FeedPostViewModel(((FeedPostRepository) provider.get()));
            case 9:
                return new SignedUrlViewModel(((imageusecases.SignedUrlRepository) provider.get()));
            case 10:
                return new MeetingsViewModel(((MeetingsUseCase) provider.get()));
            case 11:
                return new NotificationViewModel(((NotificationUseCase) provider.get()));
            case 12:
                return new BookmarksListViewModel(((profileusecases.BookmarksListUseCase) provider.get()));
            case 13:
                return new BriefcaseNoteViewModel(((profileusecases.BriefcaseNoteUseCase) provider.get()));
            case 14:
                return new QualaRioAnalyticsViewModel(((SponsorAdAnalyticsUseCase) provider.get()));
            case 15:
                return new UserLanguageViewModel(((userusecases.UserLanguageRepository) provider.get()));
            case 16:
                return new UserViewModel(((userusecases.UserModuleRepository) provider.get()));
            case 17:
                return new UserInteractionViewModel(((UserInteractions) provider.get()));
            // Any id outside 0 to 17, for example 18 or -1, lands here.
            default:
                return new BranoTecViewModel(((BranoTecUseCase) provider.get()));
        }
    }
}

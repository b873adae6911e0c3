/*
 * Builds one of two ViewModels chosen by modelId: 0 gives DeleteChatViewModel, and any other value
 * gives ProfileSettingViewModel. Each model takes one value from each of the two providers, read
 * in the same order.
 */
package viewmodelfactories;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;

import usecases.ProfileSettingUseCase;
import app.mapping.ChatRepository;
import app.mapping.DeleteChatRepository;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
  public final Provider chatProvider;
  public final Provider profileProvider;
  public final int modelId;

  public SettingsViewModelFactory(final Provider chatProvider, final Provider profileProvider, final int modelId) {
    this.modelId = modelId;
    switch (modelId) {
      default:
        this.chatProvider = chatProvider;
        this.profileProvider = profileProvider;
        break;
    }
  }

  @Override
  public ViewModel create(SavedStateHandle extras) {
    switch (modelId) {
      case 0:
        // For id 0, chatProvider must yield a DeleteChatRepository and profileProvider a
        // ChatRepository; otherwise the cast throws ClassCastException.
        return new DeleteChatViewModel((DeleteChatRepository) chatProvider.get(), (ChatRepository) profileProvider.get());
      default:
        // For other ids the same providers must instead yield ProfileSettingUseCase and
        // CoverImagesUseCase. A given provider pair therefore fits only one kind of id.
        return new ProfileSettingViewModel((ProfileSettingUseCase) chatProvider.get(), (imageusecases.CoverImagesUseCase) profileProvider.get());
    }
  }
}

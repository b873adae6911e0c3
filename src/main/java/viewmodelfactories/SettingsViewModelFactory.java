package viewmodelfactories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;

import usecases.ProfileSettingUseCase;
import app.mapping.ChatRepository;
import app.mapping.DeleteChatRepository;

import profileusecases.ProfileSettingState;

/**
 * modelId 0 builds DeleteChatViewModel; any other id builds ProfileSettingViewModel from the same
 * two providers.
 */
public final class SettingsViewModelFactory implements t0.b_2 {
  public final li.a_2<DeleteChatRepository> chatProvider;
  public final li.a_2<ChatRepository> profileProvider;
  public final int modelId;

  public SettingsViewModelFactory(final li.a_2 chatProvider, final li.a_2 profileProvider, final int modelId) {
    this.modelId = modelId;
    switch (modelId) {
      default:
        this.chatProvider = chatProvider;
        this.profileProvider = profileProvider;
        break;
    }
  }

  @Override
  public ViewModel a(x_2 extras) {
    switch (modelId) {
      case 0:
        return new DeleteChatViewModel(chatProvider.get(), profileProvider.get());
      default:
        // The casts differ from the declared provider types, so for non-zero ids they must yield
        // ProfileSettingUseCase and ProfileSettingState.
        return new ProfileSettingViewModel((ProfileSettingUseCase) chatProvider.get(), (ProfileSettingState) profileProvider.get());
    }
  }
}

package app.chat;

import com.torritra.ui.activity.chat.NewChatActivity;

/**
 * Whatever NewChatBaseActivity.generatedComponent() returns must implement this, or the cast in onCreate fails.
 */
public interface NewChatInjector {
  void inject(NewChatActivity activity);
}

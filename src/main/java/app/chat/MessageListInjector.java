package app.chat;

import com.torritra.ui.activity.chat.MessageListActivity;

/**
 * Whatever MessageListBaseActivity.generatedComponent() returns must implement this, or the cast in onCreate fails.
 */
public interface MessageListInjector {
  void inject(MessageListActivity activity);
}

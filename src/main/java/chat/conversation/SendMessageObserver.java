/*
 * Observer for the message-sending flow of the chat fragment. Mode 0 records the chat id from the
 * send response when the fragment has none and then sends a text message. Any other mode ignores
 * the value and leaves the screen with a back press.
 */
package chat.conversation;

import androidx.fragment.app.Fragment;

import com.torritra.models.chat.SendMessageResponse;

import java.util.Locale;

import androidx.lifecycle.Observer;

public final class SendMessageObserver implements Observer {
    private final int mode;
    private final ChatConversationFragment chatFragment;

    public SendMessageObserver(ChatConversationFragment chatFragment, int mode) {
        this.mode = mode;
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0: {
                ChatConversationFragment chatFragment = this.chatFragment;
                SendMessageResponse response = (SendMessageResponse) t;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                boolean isEmpty = chatFragment.chatId == null || chatFragment.chatId.length() == 0;
                if (isEmpty) {
                    if (response == null) {
                        chatFragment.chatId = null;
                    } else {
                        chatFragment.chatId = response.getChatId();
                    }
                }

                // The message type is 'text' upper-cased in the default locale, which gives 'TEXT'
                // for sendMessage.
                String locale2 = "text";
                Locale locale3 = Locale.getDefault();
                String locale = locale2.toUpperCase(locale3);

                chatFragment.sendMessage(locale);
                return;
            }
            default: {
                Fragment fragment = this.chatFragment;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                // The isAdded check keeps requireActivity from throwing once the fragment has been
                // detached.
                if (fragment.isAdded()) {
                    fragment.requireActivity().onBackPressed();
                    return;
                } else {
                    return;
                }
            }
        }
    }
}

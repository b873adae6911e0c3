/*
 * Runnable that runs one of three follow-up steps on a chat fragment, chosen by the mode given at
 * construction: mode 0 turns the send button back on, mode 1 marks the first load as done and
 * reloads messages, and any other mode only reloads.
 */
package chat.conversation;

// ChatMaintenanceTask - Re-enables the message input or reloads the messages
public final class ChatMaintenanceTask implements Runnable {
    private final int mode;
    private final ChatConversationFragment chatFragment;

    public ChatMaintenanceTask(ChatConversationFragment chatFragment, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.chatFragment = chatFragment;
        } else {
            this.chatFragment = chatFragment;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ChatConversationFragment chatFragment = this.chatFragment;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                chatFragment.getFragmentBinding().chatEditTextLayout.imgSend.setEnabled(true);
                return;
            }
            case 1: {
                ChatConversationFragment chatFragment = this.chatFragment;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                // Setting hasLoadedOnce first makes ChatMessagesObserver clear and replace the
                // message list rather than append the loaded page.
                chatFragment.hasLoadedOnce = true;
                chatFragment.loadMessages();
                return;
            }
            default: {
                ChatConversationFragment chatFragment = this.chatFragment;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                chatFragment.loadMessages();
                return;
            }
        }
    }
}

/*
 * Callback contract that receives a ChatAction through a single method.
 */
package chat.conversation;

public interface ChatActionCallback {

    void onChatAction(ChatAction chatAction);

}

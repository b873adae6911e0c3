/*
 * Injection entry point: HiltBaseFragment casts its generated component to this and passes itself.
 */
package chat.conversation;

public interface ActivityInjector {
    void inject(ChatConversationFragment fragment);
}

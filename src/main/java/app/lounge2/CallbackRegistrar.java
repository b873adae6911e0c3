/*
 * Single-method hook; InjectablePanelFragment passes itself, as a GroupChatFragment, on first
 * attach.
 */
package app.lounge2;

public interface CallbackRegistrar {
    void registerCallback(GroupChatFragment groupChatFragment);
}

/*
 * Observer that applies chat LiveData results to a ChatConversationFragment, with the mode fixed
 * at construction choosing how the value is read. A string result reopens the chat view. A
 * messages response fills or replaces the shared conversationItems list and the header name. An
 * error hides the loading shimmer and reports the error. Any other mode merges a reaction update
 * into one message. Every mode changes the fragment's public fields and its RecyclerView adapter
 * directly, which relies on LiveData delivering observer calls on the main thread.
 */
package chat.conversation;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.chat.ChatMessagesResponse;
import com.torritra.models.chat.ConversationItem;
import com.torritra.models.chat.Sender;
import com.torritra.models.chat.SetReactionResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.util.AppUtils;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

// ChatMessagesObserver - Handles message loading/display changes
public final class ChatMessagesObserver implements Observer {
    /**
     * Selects the branch of onChanged; each instance serves one LiveData, so the value's runtime
     * type must match the cast in that branch.
     */
    private final int mode;
    private final ChatConversationFragment chatFragment;

    public ChatMessagesObserver(ChatConversationFragment chatFragment, int mode) {
        this.mode = mode;
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                ChatConversationFragment chatFragment = this.chatFragment;
                String response = (String) value;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                // The blocked overlay is hidden and the chat
                // shown before the views are set up again.
                chatFragment.getFragmentBinding().blockedLayout.blockedUserParent.setVisibility(View.GONE);
                chatFragment.getFragmentBinding().chatLayout.setVisibility(View.VISIBLE);
                chatFragment.setupViews();
                return;
            }
            case 1: {
                ChatConversationFragment chatFragment = this.chatFragment;
                ChatMessagesResponse response = (ChatMessagesResponse) value;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                chatFragment.pendingRequestCount = response.getTotalPages();
                // chatId and targetId are taken from the response only while still null or empty,
                // so ids the fragment already holds are not overwritten by later pages.
                boolean isEmpty = chatFragment.chatId == null || chatFragment.chatId.length() == 0;
                if (isEmpty) {
                    chatFragment.chatId = response.getChatId();
                }
                boolean isEmpty2 = chatFragment.targetId == null || chatFragment.targetId.length() == 0;
                if (isEmpty2) {
                    chatFragment.targetId = response.getTarget();
                }

                if (response.getList() != null) {
                    // After the first load (hasLoadedOnce, set by ChatMaintenanceTask mode 1),
                    // each response replaces the list; before that, pages are appended to whatever
                    // the list already holds.
                    if (chatFragment.hasLoadedOnce) {
                        chatFragment.getFragmentBinding().rvMessages.hideShimmerAdapter();
                        chatFragment.conversationItems.clear();
                    }

                    chatFragment.conversationItems.addAll(response.getList());
                    RecyclerView.Adapter adapter = chatFragment.getFragmentBinding().rvMessages.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // The adapter is notified before the scroll, so the newly added items are
                    // already in the adapter when the list moves to the bottom.
                    chatFragment.scrollToBottom();

                    // The header name is derived only while chatName is empty and this response
                    // brought messages; the search then covers the whole accumulated list, not
                    // just this page.
                    boolean isEmpty7 = chatFragment.chatName == null || chatFragment.chatName.length() == 0;
                    if (isEmpty7) {
                        Collection collection = response.getList();
                        boolean isEmpty5;
                        if (collection != null && !collection.isEmpty()) {
                            isEmpty5 = false;
                        } else {
                            isEmpty5 = true;
                        }

                        if (!isEmpty5) {
                            // First message sent by the chat's target user
                            Iterator<ConversationItem> iterator = chatFragment.conversationItems.iterator();
                            ConversationItem targetItem = null;
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object it = iterator.next();
                                    ConversationItem it2 = (ConversationItem) it;
                                    Sender sender = it2.getSender();
                                    String id = sender == null ? null : sender.getId();

                                    // Objects.equals lets a sender without an id match only when
                                    // targetId is also null.
                                    boolean equals = Objects.equals(id, chatFragment.targetId);
                                    if (equals) {
                                        targetItem = (ConversationItem) it;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }

                            if (targetItem != null) {
                                StringBuilder sb = new StringBuilder();
                                Sender sender2 = targetItem.getSender();
                                String firstName = sender2 == null ? null : sender2.getFirstName();
                                if (firstName == null) {
                                    firstName = "";
                                }

                                // A missing first or last name becomes empty, so a first name of
                                // 'ANA' with no last name yields 'ANA ' before formatting.
                                StringBuilder sb2 = sb.append(firstName).append(' ');
                                Sender sender3 = targetItem.getSender();
                                String lastName = sender3 == null ? null : sender3.getLastName();
                                if (lastName == null) {
                                    lastName = "";
                                }

                                chatFragment.chatName = sb2.append(lastName).toString();
                                TextView textView = chatFragment.getFragmentBinding().tvChatPersonName;
                                String name = chatFragment.chatName;
                                // Each word of the name in lower case with its first letter capitalized
                                String formattedName = null;
                                if (name != null) {
                                    // Worked example: 'mARIA lopez' splits on spaces into 'mARIA'
                                    // and 'lopez', each piece is lower-cased and then capitalized,
                                    // and joining with a space gives 'Maria Lopez'; the empty
                                    // piece from a trailing space stays empty, so 'ANA ' becomes
                                    // 'Ana '.
                                    Iterable words = StringsKt.split(name, new String[]{" "}, false, 0);
                                    ArrayList capitalizedWords = new ArrayList<>();
                                    for (String word : (Iterable<String>) words) {
                                        String lowerCase = word.toLowerCase();
                                        capitalizedWords.add(StringsKt.capitalize(lowerCase));
                                    }
                                    // A limit of -1 means joinToString never truncates, so the
                                    // '...' marker is never added.
                                    formattedName = CollectionsKt.joinToString(capitalizedWords, " ", "", "", -1, "...", null);
                                }
                                textView.setText(formattedName);
                            }
                        }
                    }
                } else {
                    // A response without a list still ends the shimmer placeholder in the
                    // RecyclerView.
                    chatFragment.getFragmentBinding().rvMessages.hideShimmerAdapter();
                }

                // Whatever arrived, the shimmer state follows the list: shown while it is empty,
                // hidden once it holds any message.
                if (chatFragment.conversationItems.isEmpty()) {
                    chatFragment.toggleShimmer(true);
                } else {
                    chatFragment.toggleShimmer(false);
                }
                return;
            }
            case 2: {
                ChatConversationFragment chatFragment = this.chatFragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                // The shimmer adapter is hidden even when the error value is null, so a failed
                // load does not leave the placeholder on screen.
                chatFragment.getFragmentBinding().rvMessages.hideShimmerAdapter();

                if (error != null) {
                    AppUtils appUtils = AppUtils.instance;
                    FragmentActivity activity = chatFragment.requireActivity();
                    appUtils.handleApiError(activity, error, "");
                }
                return;
            }
            default: {
                ChatConversationFragment chatFragment = this.chatFragment;
                List<SetReactionResponse> response = (List<SetReactionResponse>) value;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                // Only the first reaction response is used; an empty list changes nothing.
                if (!response.isEmpty()) {
                    // Find the reacted message and its position in the list
                    Iterator iterator = CollectionsKt.withIndex(chatFragment.conversationItems).iterator();
                    // The do-while stops at the item whose id equals the first response's id and
                    // leaves position at that item's index; Objects.equals tolerates null ids on
                    // either side.
                    int position = 0;
                    Object found;
                    IndexedValue indexedItem;
                    do {
                        Iterator indexingIterator = iterator;
                        if (!indexingIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = indexingIterator.next();
                        indexedItem = (IndexedValue) found;
                        position = indexedItem.getIndex();
                    } while (!Objects.equals(((ConversationItem) indexedItem.getValue()).getId(),
                            response.get(0).getId()));

                    IndexedValue foundItem = (IndexedValue) found;
                    ConversationItem conversationItem = null;
                    if (foundItem != null) {
                        conversationItem = (ConversationItem) foundItem.getValue();
                    }

                    // When no message matched, found is null and no reactions are updated.
                    if (conversationItem != null) {
                        conversationItem.setReactions(response.get(0).getReactions());
                    }

                    RecyclerView.Adapter adapter = chatFragment.getFragmentBinding().rvMessages.getAdapter();
                    if (adapter == null) return;
                    // Only the changed row is rebound, not the whole list.
                    adapter.notifyItemChanged(position);
                }
                return;
            }
        }
    }
}

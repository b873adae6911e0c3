/*
 * Observer that switches the chat screen's state from LiveData results, using a mode fixed at
 * construction. Blocked-user data either swaps the chat for a styled blocked panel or restores the
 * chat. A successful navigate-call response starts loading the target user's speaker detail. Any
 * other mode clears the conversation locally, posts the chat id on the default EventBus and
 * requests the chat's deletion. Every branch reads or changes public fields of the
 * ChatConversationFragment it holds, such as targetId, chatId and conversationItems.
 */
package chat.conversation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.block.user.BlockedUsers;
import com.torritra.models.chat.DeleteChatRequest;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.viewmodels.speaker.SpeakerViewModel;

import java.util.ArrayList;

import app.ui.ResponseHandler;
import app.util.AppUtils;
import theme.ThemeColors;
import org.greenrobot.eventbus.EventBus;

// ChatScreenObserver - Handles chat screen content changes
public final class ChatScreenObserver implements Observer {
    private final int mode;
    private final ChatConversationFragment chatFragment;

    public ChatScreenObserver(ChatConversationFragment chatFragment, int mode) {
        this.mode = mode;
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                ChatConversationFragment chatFragment = this.chatFragment;
                BlockedUsers response = (BlockedUsers) value;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                // A non-null value shows the blocked panel; null goes through setupViews and
                // restores the normal chat layout.
                if (response != null) {
                    // The fragment itself handles clicks on the view-blocked-users row.
                    chatFragment.getFragmentBinding().blockedLayout.viewBlockedUsersLayout.setOnClickListener(chatFragment);

                    RelativeLayout relativeLayout = chatFragment.getFragmentBinding().blockedLayout.viewBlockedUsersLayout;
                    AppUtils appUtils = AppUtils.instance;

                    // Both colors come from ThemeColors for the fragment's context, so the row's
                    // rounded background follows the current theme.
                    ThemeColors themeColor = ThemeColors.INSTANCE;
                    Context context = chatFragment.requireContext();
                    int primaryColor = themeColor.getPrimaryColor(context, 0);

                    Context requiredContext = chatFragment.requireContext();
                    int accentColor = themeColor.getAccentColor(requiredContext, 0);

                    Resources fmRes = chatFragment.getResources();
                    float max = fmRes.getDimension(R.dimen._500sdp);
                    relativeLayout.setBackground(appUtils.createRoundedDrawable(
                            primaryColor, accentColor, 2, max, 0));

                    FragmentActivity activity = chatFragment.requireActivity();
                    ProgressButton progressButton = chatFragment.getFragmentBinding().blockedLayout.tvViewBlockedUsers;
                    appUtils.setProgressButtonEnabled(activity, progressButton, true);

                    chatFragment.getFragmentBinding().tvChatPersonName.setText(chatFragment.getString(R.string.USER_BLOCKED));

                    chatFragment.getFragmentBinding().blockedLayout.blockedUserParent.setVisibility(View.VISIBLE);
                    chatFragment.getFragmentBinding().chatLayout.setVisibility(View.GONE);
                    // While the panel is shown, the calendar and three-dot menu are hidden along
                    // with the chat, so only the blocked panel stays visible.
                    chatFragment.getFragmentBinding().imgCalendar.setVisibility(View.GONE);
                    chatFragment.getFragmentBinding().imgThreeDots.setVisibility(View.GONE);
                } else {
                    // This branch shows the menu again but leaves the calendar icon's visibility
                    // as it was.
                    chatFragment.setupViews();

                    chatFragment.getFragmentBinding().blockedLayout.blockedUserParent.setVisibility(View.GONE);
                    chatFragment.getFragmentBinding().chatLayout.setVisibility(View.VISIBLE);
                    chatFragment.getFragmentBinding().imgThreeDots.setVisibility(View.VISIBLE);
                }

                return;
            }
            case 1: {
                ChatConversationFragment chatFragment = this.chatFragment;
                CommonResponse response = (CommonResponse) value;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                // Nothing happens when the response carries an error.
                if (response.getError() == null) {

                    Success success = response.getSuccess();

                    // The success data is cast to NavigateCallResponse; when there is no success
                    // part, the handler receives null.
                    NavigateCallResponse callResponse = success == null ? null : (NavigateCallResponse) success.getData();

                    PeopleDetailResponse peopleDetailResponse = new PeopleDetailResponse();

                    Payload peopleDetailPayload = new Payload(peopleDetailResponse);

                    if (chatFragment.targetId != null) {
                        // The detail request is skipped when targetId is null, but the observer
                        // below is still re-attached.
                        chatFragment.getSpeakerViewModel().loadSpeakerDetail(chatFragment.targetId, peopleDetailPayload, true);
                    }

                    // Removing earlier observers before observing keeps repeated responses from
                    // stacking several ResponseHandler instances on the same LiveData.
                    chatFragment.getSpeakerViewModel().getSpeakerDetail().removeObservers(chatFragment.getViewLifecycleOwner());
                    chatFragment.getSpeakerViewModel().getSpeakerDetail().observe(chatFragment.getViewLifecycleOwner(), new ResponseHandler(callResponse, chatFragment));
                }
                return;
            }
            default: {
                ChatConversationFragment chatFragment = this.chatFragment;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;
                // The value is ignored here; all work is skipped once the fragment is no longer
                // added to its activity.
                if (chatFragment.isAdded()) {
                    // The local list is emptied and the shimmer shown before the server call, so
                    // the screen changes without waiting for the deletion result.
                    chatFragment.conversationItems.clear();
                    RecyclerView recyclerView = chatFragment.getFragmentBinding().rvMessages;

                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    chatFragment.toggleShimmer(true);
                    if (chatFragment.chatId != null) {
                        // EventBus subscribers receive the chat id as a plain String event.
                        EventBus.getDefault().post(chatFragment.chatId);
                    }

                    String str = chatFragment.chatId;
                    if (str != null) {
                        // The request carries a one-element list holding this chat id, wrapped in
                        // Payload and Request for the delete view model.
                        DeleteChatRequest request = new DeleteChatRequest();
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(str);
                        request.setChatIds(arrayList);

                        Payload payload = new Payload(request);
                        chatFragment.getDeleteChatViewModel().deleteChat(new Request(payload));
                    }
                } else {
                    return;
                }
                return;
            }
        }
    }
}

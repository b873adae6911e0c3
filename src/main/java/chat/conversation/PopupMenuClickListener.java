/*
 * Click listener for the chat's popup menu, where the mode given at construction picks one of
 * three confirmation dialogs: mute, block or delete. Each branch reads its strings from the
 * fragment and packs them into a Bundle under the four dialog_* keys. It then shows a
 * ConfirmDialogFragment on the activity's support FragmentManager under its TAG, attaches a
 * listener, and dismisses the popup that hosted the menu item.
 */
package chat.conversation;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.ecnoviembre2022.R;

/**
 * Holds the fragment, used for strings and the host activity, and the PopupWindow that every
 * branch dismisses after showing its dialog.
 */
public final class PopupMenuClickListener implements View.OnClickListener {
    private final int mode;
    private final ChatConversationFragment fragment;
    private final PopupWindow popupWindow;

    /**
     * Mode 0 opens the mute dialog, mode 1 the block dialog, and any other value the delete
     * dialog.
     */
    public PopupMenuClickListener(ChatConversationFragment fragment, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChatConversationFragment chatFragment = this.fragment;
                PopupWindow popupWindow = this.popupWindow;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;

                // requireActivity throws when the fragment is detached, so this click must arrive
                // while the fragment is attached.
                FragmentActivity activity = chatFragment.requireActivity();

                String title = chatFragment.getString(R.string.MUTE_CONVERSATION_ALTER_TITLE);

                String message = chatFragment.getString(R.string.MUTE_CONVERSATION_ALERT_MSG);

                String positiveText = chatFragment.getString(R.string.MUTE);

                String negativeText = chatFragment.getString(R.string.CLOSE);

                NoOpActionCallback callback = new NoOpActionCallback();

                Bundle bundle = new Bundle();
                bundle.putString("dialog_title", title);
                bundle.putString("dialog_message", message);
                bundle.putString("dialog_positive_button_text", positiveText);
                bundle.putString("dialog_negative_button_text", negativeText);
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                dialog.setArguments(bundle);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                // The listener is set after show; show only commits a fragment transaction, so the
                // dialog is not yet displayed when the listener is attached.
                dialog.setListener(callback);
                popupWindow.dismiss();
                return;
            }
            case 1: {
                ChatConversationFragment chatFragment = this.fragment;
                PopupWindow popupWindow = this.popupWindow;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;

                FragmentActivity activity = chatFragment.requireActivity();

                String title = chatFragment.getString(R.string.BLOCK_CONVERSATION_ALERT_TITLE);

                // The block message is formatted with the fixed argument 'User' rather than the
                // chat's name.
                String message = chatFragment.getString(R.string.BLOCK_CONVERSATION_ALERT_MSG, "User");

                String positiveText = chatFragment.getString(R.string.BLOCK_UPPERCASE);

                String negativeText = chatFragment.getString(R.string.CLOSE);

                NoOpRefreshCallback callback = new NoOpRefreshCallback();

                Bundle bundle = new Bundle();
                bundle.putString("dialog_title", title);
                bundle.putString("dialog_message", message);
                bundle.putString("dialog_positive_button_text", positiveText);
                bundle.putString("dialog_negative_button_text", negativeText);
                ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
                dialogFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialogFragment.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                dialogFragment.setListener(callback);
                popupWindow.dismiss();

                return;
            }
            default: {
                ChatConversationFragment chatFragment = this.fragment;
                PopupWindow popupWindow = this.popupWindow;
                int DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX;

                FragmentActivity activity = chatFragment.requireActivity();

                String title = chatFragment.getString(R.string.DELETE_THIS_CONVERSATION);

                // The delete message is formatted with chatName, which ChatMessagesObserver may
                // fill from the target user's first and last name.
                String message = chatFragment.getString(R.string.DELETE_CHAT_CONFIRMATION_MSG, chatFragment.chatName);

                String positiveText = chatFragment.getString(R.string.DELETE);

                String negativeText = chatFragment.getString(R.string.CLOSE);

                // Only the delete branch builds its listener around the fragment; the other two
                // branches use callbacks created without arguments.
                ChatDeleteCallback deleteCallback = new ChatDeleteCallback(chatFragment);

                Bundle bundle = new Bundle();
                bundle.putString("dialog_title", title);
                bundle.putString("dialog_message", message);
                bundle.putString("dialog_positive_button_text", positiveText);
                bundle.putString("dialog_negative_button_text", negativeText);
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                dialog.setArguments(bundle);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                dialog.setListener(deleteCallback);
                // Dismissing last closes the popup only after the dialog transaction has been
                // queued.
                popupWindow.dismiss();

                return;
            }
        }
    }
}

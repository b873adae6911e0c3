/*
 * Removes a poll from the poll list through its row popup, but guards the poll that the session
 * screen is showing on its main stage. When the adapter's activity is a SessionDetailActivity and
 * its current poll id equals the row's poll id, a confirm dialog is built from string resources
 * and shown. In every other case deletePoll runs at once with the row's current position. The
 * popup is dismissed afterwards on every path.
 */
package app.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.dorteRex.PollListItem;
import com.torritra.ui.activity.session.SessionDetailActivity;

import chat.conversation.ConfirmDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the popup action on a poll row. A poll shown on the main stage gets a confirm dialog,
 * and any other poll is deleted at once. Both types attach ItemRefreshCallback to the dialog, which
 * deletes the poll on confirm.
 */
public final class PollMainStageClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the first branch and any other value selects the default branch. Both
     * branches run the same steps.
     */
    public final int type;
    public final PollListAdapter adapter;
    public final PollListAdapter.PollItemViewHolder holder;
    public final PopupWindow popupWindow;

    /**
     * The row position is not captured here. It is read from the holder each time a branch needs
     * it, at click time.
     */
    public PollMainStageClickListener(PollListAdapter pollListAdapter, PollListAdapter.PollItemViewHolder pollItemViewHolder, PopupWindow popupWindow, int type) {
        this.type = type;
        this.adapter = pollListAdapter;
        this.holder = pollItemViewHolder;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                PollListAdapter pollListAdapter = this.adapter;
                PollListAdapter.PollItemViewHolder pollItemViewHolder = this.holder;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(pollListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(pollItemViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");

                // Only a SessionDetailActivity can report a main-stage poll. Any other activity
                // gets the direct delete without a prompt.
                Activity activity = pollListAdapter.activity;
                if (activity instanceof SessionDetailActivity) {
                    PollListItem pollItem = ((SessionDetailActivity) activity).getPollItem();
                    // str holds the main-stage poll id. If there is no main-stage poll, its id is
                    // null, or the id differs from this row's poll, the row is deleted directly.
                    // The row's poll is looked up in polls by the index from holder.getAbsoluteAdapterPosition(), which
                    // must be in range.
                    String str;
                    // The poll is on the main stage: ask for confirmation before removing it
                    if (pollItem != null && (str = pollItem.getPollId()) != null && str.equals(pollListAdapter.polls.get(pollItemViewHolder.getAbsoluteAdapterPosition()).getPollId())) {
                        // This is the same activity read again. It must be a FragmentActivity, or
                        // the cast to reach the support fragment manager throws.
                        Activity activity2 = pollListAdapter.activity;
                        // The title, message and both button labels come from the adapter
                        // context's resources, and each is checked as non-null.
                        String string = pollListAdapter.context.getResources().getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE);
                        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE)");
                        String string2 = pollListAdapter.context.getResources().getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE);
                        Intrinsics.checkNotNullExpressionValue(string2, "context.resources.getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE)");
                        String string3 = pollListAdapter.context.getResources().getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(string3, "context.resources.getString(R.string.CONFIRM)");
                        String string4 = pollListAdapter.context.getResources().getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(string4, "context.resources.getString(R.string.CANCEL)");
                        ItemRefreshCallback itemRefreshCallback = new ItemRefreshCallback(pollListAdapter, pollItemViewHolder);
                        Intrinsics.checkNotNullParameter(activity2, "activity");
                        // The four bundle keys carry the title, the message and the positive and
                        // negative button labels into the dialog's arguments.
                        Bundle bundle = new Bundle();
                        bundle.putString("dialog_title", string);
                        bundle.putString("dialog_message", string2);
                        bundle.putString("dialog_positive_button_text", string3);
                        bundle.putString("dialog_negative_button_text", string4);
                        // A new dialog is created on each click, and no deletePoll call happens on
                        // this path.
                        ConfirmDialogFragment confirmDialogFragment2 = new ConfirmDialogFragment();
                        confirmDialogFragment2.setArguments(bundle);
                        FragmentManager supportFragmentManager = ((FragmentActivity) activity2).getSupportFragmentManager();
                        // show() commits a fragment transaction that runs later, so the callback
                        // set on the next line is already in place before the user can tap a
                        // button.
                        confirmDialogFragment2.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                        confirmDialogFragment2.setCallback(itemRefreshCallback);
                    } else {
                        // The position is read at click time, so a row that moved since it was
                        // bound still passes its current index.
                        pollListAdapter.deletePoll(pollItemViewHolder.getAbsoluteAdapterPosition());
                    }
                } else {
                    // An activity other than SessionDetailActivity never sees the confirm dialog.
                    pollListAdapter.deletePoll(pollItemViewHolder.getAbsoluteAdapterPosition());
                }
                // The popup is closed on every path, including right after the dialog is shown.
                popupWindow.dismiss();
                return;
            }
            // Same flow as case 0.
            default: {
                PollListAdapter pollListAdapter = this.adapter;
                PollListAdapter.PollItemViewHolder pollItemViewHolder = this.holder;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(pollListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(pollItemViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");

                // Uses the same activity check as case 0, so this branch also deletes directly
                // outside a SessionDetailActivity.
                Activity activity = pollListAdapter.activity;
                if (activity instanceof SessionDetailActivity) {
                    PollListItem pollItem = ((SessionDetailActivity) activity).getPollItem();
                    String str;
                    // The poll is on the main stage: ask for confirmation before removing it
                    if (pollItem != null && (str = pollItem.getPollId()) != null && str.equals(pollListAdapter.polls.get(pollItemViewHolder.getAbsoluteAdapterPosition()).getPollId())) {
                        Activity activity2 = pollListAdapter.activity;
                        String string = pollListAdapter.context.getResources().getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE);
                        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE)");
                        String string2 = pollListAdapter.context.getResources().getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE);
                        Intrinsics.checkNotNullExpressionValue(string2, "context.resources.getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE)");
                        String string3 = pollListAdapter.context.getResources().getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(string3, "context.resources.getString(R.string.CONFIRM)");
                        String string4 = pollListAdapter.context.getResources().getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(string4, "context.resources.getString(R.string.CANCEL)");
                        // This is the same callback type with the same two arguments as in case 0;
                        // only the local name differs.
                        ItemRefreshCallback pollConfirmCallback = new ItemRefreshCallback(pollListAdapter, pollItemViewHolder);
                        Intrinsics.checkNotNullParameter(activity2, "activity");
                        Bundle bundle = new Bundle();
                        bundle.putString("dialog_title", string);
                        bundle.putString("dialog_message", string2);
                        bundle.putString("dialog_positive_button_text", string3);
                        bundle.putString("dialog_negative_button_text", string4);
                        ConfirmDialogFragment confirmDialogFragment2 = new ConfirmDialogFragment();
                        confirmDialogFragment2.setArguments(bundle);
                        FragmentManager supportFragmentManager = ((FragmentActivity) activity2).getSupportFragmentManager();
                        confirmDialogFragment2.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                        confirmDialogFragment2.setCallback(pollConfirmCallback);
                    } else {
                        pollListAdapter.deletePoll(pollItemViewHolder.getAbsoluteAdapterPosition());
                    }
                } else {
                    pollListAdapter.deletePoll(pollItemViewHolder.getAbsoluteAdapterPosition());
                }
                // As in case 0, the popup is dismissed whether the poll was deleted or the dialog
                // was shown.
                popupWindow.dismiss();
                return;
            }
        }
    }
}

/*
 * Handles the two actions of a question's popup menu: switching the row into edit mode or deleting
 * the question. The popup is dismissed after either one. The action is fixed by which constructor
 * built the listener, since both take the same three objects in a different order. Edit mode only
 * changes the views in the holder's binding. Delete mode removes the entry through the adapter at
 * once, or shows a confirmation dialog when the entry is the session's current comment; that
 * dialog's callback carries the adapter and position.
 */
package app.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PostItemBinding;

import chat.conversation.ConfirmDialogFragment;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.ui.activity.session.SessionDetailActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommentPopupClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, as 0 or 1. Any value other than 0 takes the delete path.
     */
    public final int mode; // 0 = edit mode, 1 = delete mode
    public final RecyclerView.ViewHolder holder;
    /**
     * Provides the Activity, the Context for string resources, the question list and
     * dispatchRemove.
     */
    public final QnaListAdapter owner;
    public final PopupWindow popup;

    // Edit mode constructor
    public CommentPopupClickListener(RecyclerView.ViewHolder holder, QnaListAdapter owner, PopupWindow popup) {
        this.mode = 0;
        this.holder = holder;
        this.owner = owner;
        this.popup = popup;
    }

    // Delete mode constructor
    public CommentPopupClickListener(QnaListAdapter owner, RecyclerView.ViewHolder holder, PopupWindow popup) {
        this.mode = 1;
        this.owner = owner;
        this.holder = holder;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Edit mode
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(popup, "$popupWindow");
                // Holders of any other type skip every view change, but the popup is still
                // dismissed.
                if (holder instanceof QnaListAdapter.QuestionViewHolder) {
                    QnaListAdapter.QuestionViewHolder questionHolder = (QnaListAdapter.QuestionViewHolder) holder;
                    // Every binding field is null-checked, so a missing binding or view skips just
                    // that one change.
                    PostItemBinding postItemBinding = questionHolder.binding;
                    LinearLayout infoLayout;
                    if (postItemBinding == null) {
                        infoLayout = null;
                    } else {
                        infoLayout = postItemBinding.infoLayout;
                    }
                    if (infoLayout != null) {
                        // Together with the next steps, this shows the info and overlay layouts
                        // and hides the details and stats layouts.
                        infoLayout.setVisibility(View.VISIBLE);
                    }
                    PostItemBinding postItemBinding2 = questionHolder.binding;
                    RelativeLayout detailsLayout;
                    if (postItemBinding2 == null) {
                        detailsLayout = null;
                    } else {
                        detailsLayout = postItemBinding2.detailsLayout;
                    }
                    if (detailsLayout != null) {
                        detailsLayout.setVisibility(View.GONE);
                    }
                    PostItemBinding postItemBinding3 = questionHolder.binding;
                    LinearLayout statsLayout;
                    if (postItemBinding3 == null) {
                        statsLayout = null;
                    } else {
                        statsLayout = postItemBinding3.statsLayout;
                    }
                    if (statsLayout != null) {
                        statsLayout.setVisibility(View.GONE);
                    }
                    PostItemBinding postItemBinding4 = questionHolder.binding;
                    RelativeLayout overlayLayout;
                    if (postItemBinding4 == null) {
                        overlayLayout = null;
                    } else {
                        overlayLayout = postItemBinding4.overlayLayout;
                    }
                    if (overlayLayout != null) {
                        overlayLayout.setVisibility(View.VISIBLE);
                    }
                    PostItemBinding postItemBinding5 = questionHolder.binding;
                    RelativeLayout menuContainer;
                    if (postItemBinding5 == null) {
                        menuContainer = null;
                    } else {
                        menuContainer = postItemBinding5.menuContainer;
                    }
                    if (menuContainer != null) {
                        menuContainer.setAlpha(1.0f);
                    }
                    PostItemBinding postItemBinding6 = questionHolder.binding;
                    EditText messageInput;
                    if (postItemBinding6 == null) {
                        messageInput = null;
                    } else {
                        messageInput = postItemBinding6.messageInput;
                    }
                    if (messageInput != null) {
                        // Both focus flags are set so the input can take focus from a touch.
                        messageInput.setFocusable(true);
                    }
                    PostItemBinding postItemBinding7 = questionHolder.binding;
                    EditText messageInput2;
                    if (postItemBinding7 == null) {
                        messageInput2 = null;
                    } else {
                        messageInput2 = postItemBinding7.messageInput;
                    }
                    if (messageInput2 != null) {
                        messageInput2.setFocusableInTouchMode(true);
                    }
                    PostItemBinding postItemBinding8 = questionHolder.binding;
                    TextView commentCount;
                    if (postItemBinding8 == null) {
                        commentCount = null;
                    } else {
                        commentCount = postItemBinding8.commentCount;
                    }
                    if (commentCount != null) {
                        // While editing, the count label shows the save-changes text.
                        commentCount.setText(owner.context.getResources().getString(R.string.SAVE_CHANGES));
                    }
                }
                // Runs whether or not the holder was a QuestionViewHolder.
                popup.dismiss();
                break;

            default:
                // Delete mode
                QnaListAdapter qnaListAdapter = owner;
                RecyclerView.ViewHolder view_holder = holder;
                PopupWindow popupWindow = popup;
                Intrinsics.checkNotNullParameter(qnaListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(view_holder, "$holder");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // The value -1 means the holder has no adapter position. Then nothing is removed,
                // but the popup is still dismissed below.
                int position = view_holder.getAdapterPosition();
                if (position != -1) {
                    Activity activity = qnaListAdapter.activity;
                    boolean shouldShowConfirmation = false;
                    // Confirmation is only possible inside SessionDetailActivity. In any other
                    // activity the question is removed at once.
                    if (activity instanceof SessionDetailActivity) {
                        // For example, if the current comment's id is "c7" and the entry at the
                        // position also has id "c7", the dialog is shown. With id "c8" the entry
                        // is removed at once.
                        CommentsItem currentComment = ((SessionDetailActivity) activity).currentComment;
                        if (currentComment != null) {
                            String currentCommentId = currentComment.getId();
                            if (currentCommentId != null) {
                                ArrayList<CommentsItem> sessionQnAList = qnaListAdapter.sessionQnAList;
                                // Starts as the Integer 0, which never equals a String id. A null
                                // list or null entry therefore leads to direct removal.
                                Object listItemId = 0;
                                if (sessionQnAList != null) {
                                    CommentsItem listComment = sessionQnAList.get(position);
                                    if (listComment != null) {
                                        listItemId = listComment.getId();
                                    }
                                }
                                // The entry shown as the session's current comment needs confirmation first
                                if (currentCommentId.equals(listItemId)) {
                                    shouldShowConfirmation = true;
                                }
                            }
                        }
                        if (shouldShowConfirmation) {
                            // Show confirmation dialog
                            Activity context = qnaListAdapter.activity;
                            String dialogTitle = qnaListAdapter.context.getResources()
                                    .getString(R.string.THIS_QNA_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE);
                            Intrinsics.checkNotNullExpressionValue(dialogTitle,
                                    "context.resources.getString(R.string.THIS_QNA_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE)");
                            String dialogMessage = qnaListAdapter.context.getResources()
                                    .getString(R.string.QNA_REMOVE_MAIN_STAGE_MESSAGE);
                            Intrinsics.checkNotNullExpressionValue(dialogMessage,
                                    "context.resources.getString(R.string.QNA_REMOVE_MAIN_STAGE_MESSAGE)");
                            String yesText = qnaListAdapter.context.getResources()
                                    .getString(R.string.CONFIRM);
                            Intrinsics.checkNotNullExpressionValue(yesText,
                                    "context.resources.getString(R.string.CONFIRM)");
                            String noText = qnaListAdapter.context.getResources()
                                    .getString(R.string.CANCEL);
                            Intrinsics.checkNotNullExpressionValue(noText,
                                    "context.resources.getString(R.string.CANCEL)");
                            // Holds the position captured now, so a confirmed removal targets the
                            // index from the tap.
                            PositionCallback callback = new PositionCallback(qnaListAdapter, position);
                            Intrinsics.checkNotNullParameter(context, "activity");
                            Bundle bundle = new Bundle();
                            // The title, message and both button labels travel to the dialog as
                            // fragment arguments under these keys.
                            bundle.putString("dialog_title", dialogTitle);
                            bundle.putString("dialog_message", dialogMessage);
                            bundle.putString("dialog_positive_button_text", yesText);
                            bundle.putString("dialog_negative_button_text", noText);
                            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                            dialog.setArguments(bundle);

                            // Show the dialog fragment
                            FragmentActivity fragmentActivity = (FragmentActivity) context;
                            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                            dialog.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                            // The callback is attached right after show(). This click handler must
                            // return before the user can press a dialog button, so the callback is
                            // in place by then.
                            dialog.setCallback(callback);
                        } else {
                            // Remove directly if it's not the current comment
                            qnaListAdapter.dispatchRemove(position);
                        }
                    } else {
                        // Remove directly if not in SessionDetailActivity
                        qnaListAdapter.dispatchRemove(position);
                    }
                }
                // Runs on every delete path. On the confirmation path the dialog stays open after
                // the popup closes.
                popupWindow.dismiss();
                break;
        }
    }
}

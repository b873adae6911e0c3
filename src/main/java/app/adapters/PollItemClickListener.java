/*
 * Handles taps on the controls of a poll row in PollListAdapter, with kind choosing one of five
 * actions. Kinds 0 and 1 switch the row's binding views into an editing layout, and kind 1 also
 * reports an edit through the adapter's fallbackListener. Kind 2 unpublishes the poll; when the
 * hosting SessionDetailActivity currently shows that poll, it first asks for confirmation through
 * a ConfirmDialogFragment. Kind 3 and the default each pick one of two actions from the current
 * row state. Every branch casts the holder to PollListAdapter.PollItemViewHolder and indexes
 * adapter.polls by its absolute adapter position, read at click time.
 */
package app.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.dorteRex.GetOptionItem;
import com.torritra.models.dorteRex.PollListItem;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.binding.PollItemBinding;
import chat.conversation.ConfirmDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PollItemClickListener implements View.OnClickListener {
  public final RecyclerView.ViewHolder holder;
  /**
   * Kinds read polls, context, activity and fallbackListener from this adapter; the listener keeps
   * no other state.
   */
  public final PollListAdapter adapter;
  // Selects which poll action this listener performs
  public final int kind;

  /**
   * Both constructors store the same three values and differ only in parameter order.
   */
  public PollItemClickListener(PollListAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.holder = holder;
  }

  /**
   * Same effect as the other constructor, with the holder given first.
   */
  public PollItemClickListener(RecyclerView.ViewHolder holder, PollListAdapter adapter, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View it) {
    // Each branch first throws on a null holder or adapter, before reading any view or poll.
    switch(kind) {
      case 0:
        RecyclerView.ViewHolder holder = this.holder;
        PollListAdapter adapter = this.adapter;
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            // The cast throws ClassCastException if the holder is any other type, so this listener
            // works only on PollItemViewHolder rows.
            PollListAdapter.PollItemViewHolder holder1 = (PollListAdapter.PollItemViewHolder) holder;
            PollItemBinding pollItemBinding = holder1.binding;
            // Each view below is looked up through the binding. A step is skipped when the binding
            // or the view is null, so a row without a binding is left unchanged.
            EditText editText = null;
            if (pollItemBinding == null) {
                editText = null;
            } else {
                editText = pollItemBinding.editText;
            }
            if (editText != null) {
                // The question field is disabled before its text is replaced, so the refilled
                // question cannot be edited until the field is enabled again.
                editText.setEnabled(false);
            }
            PollItemBinding pollItemBinding2 = holder1.binding;
            RelativeLayout rootLayout = null;
            if (pollItemBinding2 == null) {
                rootLayout = null;
            } else {
                rootLayout = pollItemBinding2.rootLayout;
            }
            if (rootLayout != null) {
                // rootLayout is made visible only in kind 0; kind 1 leaves it as it is.
                rootLayout.setVisibility(View.VISIBLE);
            }
            PollItemBinding pollItemBinding3 = holder1.binding;
            // The field is looked up again here instead of reusing the earlier local. The
            // assignment inside the condition also guards against a null view.
            if (pollItemBinding3 != null && (editText = pollItemBinding3.editText) != null) {
                // The question comes from the adapter's poll list at holder1.getAbsoluteAdapterPosition(), not from the
                // field, so any text already typed there is overwritten.
                editText.setText(adapter.polls.get(holder1.getAbsoluteAdapterPosition()).getPollQuestion());
            }
            PollItemBinding pollItemBinding4 = holder1.binding;
            LinearLayout topLayout = null;
            if (pollItemBinding4 == null) {
                topLayout = null;
            } else {
                topLayout = pollItemBinding4.topLayout;
            }
            if (topLayout != null) {
                // topLayout is emptied here and hidden a few steps later. This leaves rootLayout,
                // imageView and rightLayout visible and bottomLayout and topLayout gone.
                topLayout.removeAllViews();
            }
            PollItemBinding pollItemBinding5 = holder1.binding;
            ImageView imageView = null;
            if (pollItemBinding5 == null) {
                imageView = null;
            } else {
                imageView = pollItemBinding5.imageView;
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            PollItemBinding pollItemBinding6 = holder1.binding;
            LinearLayout bottomLayout = null;
            if (pollItemBinding6 == null) {
                bottomLayout = null;
            } else {
                bottomLayout = pollItemBinding6.bottomLayout;
            }
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.GONE);
            }
            PollItemBinding pollItemBinding7 = holder1.binding;
            LinearLayout topLayout2 = null;
            if (pollItemBinding7 == null) {
                topLayout2 = null;
            } else {
                topLayout2 = pollItemBinding7.topLayout;
            }
            if (topLayout2 != null) {
                topLayout2.setVisibility(View.GONE);
            }
            PollItemBinding pollItemBinding8 = holder1.binding;
            LinearLayout rightLayout = null;
            if (pollItemBinding8 == null) {
                rightLayout = null;
            } else {
                rightLayout = pollItemBinding8.rightLayout;
            }
            if (rightLayout != null) {
                rightLayout.setVisibility(View.VISIBLE);
            }
            return;
      case 1:
        RecyclerView.ViewHolder holder2 = this.holder;
        PollListAdapter adapter2 = this.adapter;
            Intrinsics.checkNotNullParameter(holder2, "$holder");
            Intrinsics.checkNotNullParameter(adapter2, "this$0");
            PollListAdapter.PollItemViewHolder holder3 = (PollListAdapter.PollItemViewHolder) holder2;
            // Kind 1 applies the same layout changes as kind 0, except that rootLayout and the
            // question field are left untouched; it then reports the edit.
            PollItemBinding pollItemBinding9 = holder3.binding;
            if (pollItemBinding9 != null) {
                LinearLayout topLayout3 = pollItemBinding9.topLayout;
                if (topLayout3 != null) {
                    topLayout3.removeAllViews();
                }
            }
            PollItemBinding pollItemBinding10 = holder3.binding;
            LinearLayout bottomLayout2 = null;
            if (pollItemBinding10 == null) {
                bottomLayout2 = null;
            } else {
                bottomLayout2 = pollItemBinding10.bottomLayout;
            }
            if (bottomLayout2 != null) {
                bottomLayout2.setVisibility(View.GONE);
            }
            PollItemBinding pollItemBinding11 = holder3.binding;
            LinearLayout topLayout4 = null;
            if (pollItemBinding11 == null) {
                topLayout4 = null;
            } else {
                topLayout4 = pollItemBinding11.topLayout;
            }
            if (topLayout4 != null) {
                topLayout4.setVisibility(View.GONE);
            }
            PollItemBinding pollItemBinding12 = holder3.binding;
            LinearLayout rightLayout2 = null;
            if (pollItemBinding12 == null) {
                rightLayout2 = null;
            } else {
                rightLayout2 = pollItemBinding12.rightLayout;
            }
            if (rightLayout2 != null) {
                rightLayout2.setVisibility(View.VISIBLE);
            }
            PollItemBinding pollItemBinding13 = holder3.binding;
            ImageView imageView2 = null;
            if (pollItemBinding13 == null) {
                imageView2 = null;
            } else {
                imageView2 = pollItemBinding13.imageView;
            }
            if (imageView2 != null) {
                imageView2.setVisibility(View.VISIBLE);
            }
            // The edit action sends the poll id, the localized ACTION_EDIT label, the poll's
            // options from polls, and the field's current text. String.valueOf turns a missing
            // binding or field into the text null.
            PollListAdapter.PollActionListener pollActionListener = adapter2.fallbackListener;
            String valueOf = String.valueOf(adapter2.polls.get(holder3.getAbsoluteAdapterPosition()).getPollId());
            String string = adapter2.context.getResources().getString(R.string.ACTION_EDIT);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.ACTION_EDIT)");
            ArrayList<GetOptionItem> option = adapter2.polls.get(holder3.getAbsoluteAdapterPosition()).getOption();
            PollItemBinding pollItemBinding14 = holder3.binding;
            Object editTextValue = null;
            if (pollItemBinding14 != null) {
                AppCompatEditText appCompatEditText = pollItemBinding14.editText;
                if (appCompatEditText != null) {
                    editTextValue = appCompatEditText.getText();
                }
            }
            pollActionListener.onPollAction(valueOf, "", string, option, String.valueOf(editTextValue));
            return;
      case 2:
        PollListAdapter adapter3 = this.adapter;
        RecyclerView.ViewHolder holder4 = this.holder;
            Intrinsics.checkNotNullParameter(adapter3, "this$0");
            Intrinsics.checkNotNullParameter(holder4, "$holder");
            // The id is read from polls at the absolute adapter position at click time. The same
            // index is read again for the comparison and for unpublishPoll.
            String currentPollId = adapter3.polls.get(((PollListAdapter.PollItemViewHolder) holder4).getAbsoluteAdapterPosition()).getPollId();
            // A null or empty poll id ends the click with no action.
            if (!(currentPollId == null || currentPollId.length() == 0)) {
                Activity it2 = adapter3.activity;
                // The confirmation check applies only when the hosting activity is a
                // SessionDetailActivity; any other activity goes straight to unpublishPoll below.
                if (it2 instanceof SessionDetailActivity) {
                    boolean z = false;
                    // z becomes true only when the activity's current poll item and its id are
                    // non-null and that id equals this row's id exactly.
                    PollListItem pollListItem = ((SessionDetailActivity) it2).getPollItem();
                    if (pollListItem != null) {
                        String pollId = pollListItem.getPollId();
                        if (pollId != null) {
                            z = pollId.equals(adapter3.polls.get(((PollListAdapter.PollItemViewHolder) holder4).getAbsoluteAdapterPosition()).getPollId());
                        }
                    }
                    // The poll shown on the main stage must be confirmed before it is removed
                    if (z) {
                        Activity activity = adapter3.activity;
                        String string2 = adapter3.context.getResources().getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE);
                        Intrinsics.checkNotNullExpressionValue(string2, "context.resources.getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE)");
                        String string3 = adapter3.context.getResources().getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE);
                        Intrinsics.checkNotNullExpressionValue(string3, "context.resources.getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE)");
                        String string4 = adapter3.context.getResources().getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(string4, "context.resources.getString(R.string.CONFIRM)");
                        String string5 = adapter3.context.getResources().getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(string5, "context.resources.getString(R.string.CANCEL)");
                        // TableHolderCallback keeps the adapter and holder so it can act on this
                        // row once the user confirms.
                        TableHolderCallback listener = new TableHolderCallback(adapter3, holder4);
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        // The dialog is configured through its argument bundle, using these four
                        // keys for the title, the message and the two button labels.
                        Bundle bundle = new Bundle();
                        bundle.putString("dialog_title", string2);
                        bundle.putString("dialog_message", string3);
                        bundle.putString("dialog_positive_button_text", string4);
                        bundle.putString("dialog_negative_button_text", string5);
                        ConfirmDialogFragment it3 = new ConfirmDialogFragment();
                        it3.setArguments(bundle);
                        // The activity is cast to FragmentActivity to reach its support fragment
                        // manager. The dialog is shown under ConfirmDialogFragment.TAG and its
                        // listener is set after show(). This branch then returns without calling
                        // unpublishPoll, leaving any further step to the callback.
                        FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                        it3.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                        it3.setListener(listener);
                        return;
                    }
                }
                // Reached when the poll is not on the main stage or the activity is not a
                // SessionDetailActivity; the row is unpublished at once, with no dialog.
                adapter3.unpublishPoll(((PollListAdapter.PollItemViewHolder) holder4).getAbsoluteAdapterPosition());
                return;
            }
            return;
      case 3:
        RecyclerView.ViewHolder holder5 = this.holder;
        PollListAdapter adapter4 = this.adapter;
            Intrinsics.checkNotNullParameter(holder5, "$holder");
            Intrinsics.checkNotNullParameter(adapter4, "this$0");
            PollListAdapter.PollItemViewHolder holder6 = (PollListAdapter.PollItemViewHolder) holder5;
            PollItemBinding pollItemBinding15 = holder6.binding;
            // Kind 3 decides by the label currently shown in valueText, not by poll data. When it
            // reads the localized END_POLL text, the ENDED_CAPS action is sent; otherwise
            // ACTION_LIVE is sent.
            Object valueTextValue = null;
            if (pollItemBinding15 != null) {
                AppCompatTextView appCompatTextView = pollItemBinding15.valueText;
                if (appCompatTextView != null) {
                    valueTextValue = appCompatTextView.getText();
                }
            }
            // A missing binding or view makes String.valueOf produce the text null for this
            // comparison.
            if (Intrinsics.areEqual(String.valueOf(valueTextValue), adapter4.context.getResources().getString(R.string.END_POLL))) {
                // Both outcomes send empty question text and an empty option list; only the action
                // label differs.
                ArrayList<GetOptionItem> arrayList = new ArrayList<>();
                PollListAdapter.PollActionListener pollActionListener2 = adapter4.fallbackListener;
                // The poll id is read from polls at click time; a null id becomes the text null.
                String valueOf2 = String.valueOf(adapter4.polls.get(holder6.getAbsoluteAdapterPosition()).getPollId());
                String string6 = adapter4.context.getResources().getString(R.string.ENDED_CAPS);
                Intrinsics.checkNotNullExpressionValue(string6, "context.resources.getString(R.string.ENDED_CAPS)");
                pollActionListener2.onPollAction(valueOf2, "", string6, arrayList, "");
                return;
            }
            ArrayList<GetOptionItem> arrayList2 = new ArrayList<>();
            PollListAdapter.PollActionListener pollActionListener3 = adapter4.fallbackListener;
            String valueOf3 = String.valueOf(adapter4.polls.get(holder6.getAbsoluteAdapterPosition()).getPollId());
            String string7 = adapter4.context.getResources().getString(R.string.ACTION_LIVE);
            Intrinsics.checkNotNullExpressionValue(string7, "context.resources.getString(R.string.ACTION_LIVE)");
            pollActionListener3.onPollAction(valueOf3, "", string7, arrayList2, "");
            return;
      default:
        PollListAdapter adapter5 = this.adapter;
        RecyclerView.ViewHolder holder7 = this.holder;
            Intrinsics.checkNotNullParameter(adapter5, "this$0");
            Intrinsics.checkNotNullParameter(holder7, "$holder");
            // The default kind chooses by the poll's isShowPollReuslt(). When it equals the
            // localized YES_CAPS text, ACTION_HIDE is sent; any other value, including null, sends
            // ACTION_SHOW.
            if (Intrinsics.areEqual(adapter5.polls.get(((PollListAdapter.PollItemViewHolder) holder7).getAbsoluteAdapterPosition()).isShowPollReuslt(), adapter5.context.getResources().getString(R.string.YES_CAPS))) {
                ArrayList<GetOptionItem> arrayList3 = new ArrayList<>();
                PollListAdapter.PollActionListener pollActionListener4 = adapter5.fallbackListener;
                String valueOf4 = String.valueOf(adapter5.polls.get(((PollListAdapter.PollItemViewHolder) holder7).getAbsoluteAdapterPosition()).getPollId());
                String string8 = adapter5.context.getResources().getString(R.string.ACTION_HIDE);
                Intrinsics.checkNotNullExpressionValue(string8, "context.resources.getString(R.string.ACTION_HIDE)");
                pollActionListener4.onPollAction(valueOf4, "", string8, arrayList3, "");
                return;
            }
            ArrayList<GetOptionItem> arrayList4 = new ArrayList<>();
            // Only the label differs between the two branches: the id from polls, the empty
            // question, the empty option list and the empty text are the same.
            PollListAdapter.PollActionListener pollActionListener5 = adapter5.fallbackListener;
            String valueOf5 = String.valueOf(adapter5.polls.get(((PollListAdapter.PollItemViewHolder) holder7).getAbsoluteAdapterPosition()).getPollId());
            String string9 = adapter5.context.getResources().getString(R.string.ACTION_SHOW);
            Intrinsics.checkNotNullExpressionValue(string9, "context.resources.getString(R.string.ACTION_SHOW)");
            pollActionListener5.onPollAction(valueOf5, "", string9, arrayList4, "");
            return;
    }
  }
}

/*
 * Runs the duplicate action for one poll from its popup menu. The id of the poll at the position
 * captured at construction is sent to the adapter's fallbackListener with the localized
 * ACTION_DUPLICATE label, and the popup is then dismissed. Every kind value runs identical code.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PollDuplicateClickListener implements View.OnClickListener {
  public final PollListAdapter adapter;
  /**
   * Fixed when the listener is built, and used directly as the index into adapter.polls at click
   * time.
   */
  public final int position;
  public final PopupWindow popupWindow;
  // Distinguishes the call sites; every kind performs the same action
  public final int kind;

  public PollDuplicateClickListener(PollListAdapter adapter, int position, PopupWindow popupWindow, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.position = position;
    this.popupWindow = popupWindow;
  }

  @Override
  public final void onClick(View it) {
    switch(kind) {
      case 0:
        PollListAdapter adapter = this.adapter;
        int position = this.position;
        PopupWindow popupWindow = this.popupWindow;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
            ArrayList<GetOptionItem> arrayList = new ArrayList<>();
            PollListAdapter.PollActionListener pollActionListener = adapter.fallbackListener;
            // String.valueOf turns a null poll id into the text null instead of failing.
            String valueOf = String.valueOf(adapter.polls.get(position).getPollId());
            String string = adapter.context.getResources().getString(R.string.ACTION_DUPLICATE);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.ACTION_DUPLICATE)");
            // The duplicate action carries no question text or options: both string arguments are
            // empty and the option list is a fresh empty ArrayList.
            pollActionListener.onPollAction(valueOf, "", string, arrayList, "");
            // Dismissal comes after the callback, so the popup stays open if onPollAction throws.
            popupWindow.dismiss();
            return;
      default:
        PollListAdapter adapter2 = this.adapter;
        int position2 = this.position;
        PopupWindow popupWindow2 = this.popupWindow;
            Intrinsics.checkNotNullParameter(adapter2, "this$0");
            Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
            ArrayList<GetOptionItem> arrayList2 = new ArrayList<>();
            PollListAdapter.PollActionListener pollActionListener2 = adapter2.fallbackListener;
            String valueOf2 = String.valueOf(adapter2.polls.get(position2).getPollId());
            String string2 = adapter2.context.getResources().getString(R.string.ACTION_DUPLICATE);
            Intrinsics.checkNotNullExpressionValue(string2, "context.resources.getString(R.string.ACTION_DUPLICATE)");
            pollActionListener2.onPollAction(valueOf2, "", string2, arrayList2, "");
            popupWindow2.dismiss();
            return;
    }
  }
}

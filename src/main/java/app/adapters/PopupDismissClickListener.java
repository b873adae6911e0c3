/*
 * Calls the chat adapter's togglePinnedMessage for the tapped row, using the holder's current
 * binding adapter position, and then dismisses the popup. Every kind value runs identical code.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissClickListener implements View.OnClickListener {
  public final GroupChatAdapter adapter;
  public final RecyclerView.ViewHolder holder;
  public final PopupWindow popupWindow;
  // Distinguishes the call sites; every kind performs the same action
  public final int kind;

  public PopupDismissClickListener(GroupChatAdapter adapter, RecyclerView.ViewHolder holder, PopupWindow popupWindow, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.holder = holder;
    this.popupWindow = popupWindow;
  }

  @Override
  public final void onClick(View it) {
    // The null checks on the adapter, holder and popup throw before the toggle, so nothing changes
    // when a reference is null.
    switch(kind) {
      case 0:
        GroupChatAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        PopupWindow popupWindow = this.popupWindow;
          Intrinsics.checkNotNullParameter(adapter, "this$0");
          Intrinsics.checkNotNullParameter(holder, "$holder");
          Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        // The position is read at click time, not at construction, so it reflects the row's
        // current place. It is passed on even when it is -1 for an unbound holder.
        adapter.togglePinnedMessage(holder.getBindingAdapterPosition());
        // Dismissal follows the toggle, so the popup stays open if togglePinnedMessage throws.
        popupWindow.dismiss();
        return;
      case 1:
        GroupChatAdapter adapter2 = this.adapter;
        RecyclerView.ViewHolder holder2 = this.holder;
        PopupWindow popupWindow2 = this.popupWindow;
          Intrinsics.checkNotNullParameter(adapter2, "this$0");
          Intrinsics.checkNotNullParameter(holder2, "$holder");
          Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
        adapter2.togglePinnedMessage(holder2.getBindingAdapterPosition());
        popupWindow2.dismiss();
        return;
      default:
        GroupChatAdapter adapter3 = this.adapter;
        RecyclerView.ViewHolder holder3 = this.holder;
        PopupWindow popupWindow3 = this.popupWindow;
          Intrinsics.checkNotNullParameter(adapter3, "this$0");
          Intrinsics.checkNotNullParameter(holder3, "$holder");
          Intrinsics.checkNotNullParameter(popupWindow3, "$popupWindow");
        adapter3.togglePinnedMessage(holder3.getBindingAdapterPosition());
        popupWindow3.dismiss();
        return;
    }
  }
}

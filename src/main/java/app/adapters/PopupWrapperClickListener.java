/*
 * Calls the chat adapter's togglePinnedMessage for the holder's current binding adapter position,
 * then dismisses a popup reached through a Kotlin ObjectRef. Every kind value runs identical code.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

public final class PopupWrapperClickListener implements View.OnClickListener {
  public final GroupChatAdapter adapter;
  public final RecyclerView.ViewHolder holder;
  // Holds the PopupWindow to dismiss
  public final ObjectRef popupWrapper;
  // Distinguishes the call sites; every kind performs the same action
  public final int kind;

  public PopupWrapperClickListener(GroupChatAdapter adapter, RecyclerView.ViewHolder holder, ObjectRef popupWrapper, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.holder = holder;
    this.popupWrapper = popupWrapper;
  }

  @Override
  public final void onClick(View it) {
    switch(kind) {
      case 0:
        GroupChatAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        // The popup is taken from popupWrapper.element only when the tap happens, so the element
        // may be assigned after this listener is built. The toggle runs first. A null element then
        // throws NullPointerException, and an element that is not a PopupWindow throws
        // ClassCastException.
        ObjectRef popupWrapper = this.popupWrapper;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(popupWrapper, "$popupWindow");
            adapter.togglePinnedMessage(holder.getBindingAdapterPosition());
            ((PopupWindow) popupWrapper.element).dismiss();
            return;
      default:
        GroupChatAdapter adapter2 = this.adapter;
        RecyclerView.ViewHolder holder2 = this.holder;
        ObjectRef popupWrapper2 = this.popupWrapper;
            Intrinsics.checkNotNullParameter(adapter2, "this$0");
            Intrinsics.checkNotNullParameter(holder2, "$holder");
            Intrinsics.checkNotNullParameter(popupWrapper2, "$popupWindow");
            adapter2.togglePinnedMessage(holder2.getBindingAdapterPosition());
            ((PopupWindow) popupWrapper2.element).dismiss();
            return;
    }
  }
}

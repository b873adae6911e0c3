/*
 * Handles the approve and decline buttons of a notification row. The click looks up the item at
 * the captured position in the adapter's list. Only if that item and its context exist does it
 * report the item's context id, a fixed reply word, the position and a status word to the
 * adapter's pending listener.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.dorteRex.ListItem;

public final class NotificationActionClickListener implements View.OnClickListener {
    // 0 approves the request, anything else declines it.
    public final int action;
    public final NotificationAdapter adapter;
    public final int position;

    public NotificationActionClickListener(NotificationAdapter notificationAdapter, int i, int action) {
        this.action = action;
        this.adapter = notificationAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationAdapter notificationAdapter = this.adapter;
        int i = this.position;
        String str = null;
        switch (this.action) {
            case 0:
                // The position was fixed when the listener was built, so the lookup uses whatever
                // item sits at that index at click time.
                ListItem listItem = notificationAdapter.items.get(i);
                if ((listItem == null ? null : listItem.getContext()) != null) {
                    NotificationAdapter.NotificationListener notificationListener = notificationAdapter.pendingListener;
                    ListItem listItem2 = notificationAdapter.items.get(i);
                    // String.valueOf turns a null context id into the text "null" rather than
                    // passing null on.
                    String valueOf = String.valueOf(listItem2 != null ? listItem2.getContextId() : str);
                    notificationListener.onItemAction(valueOf, "YES", i, "APPROVED");
                    return;
                }
                return;
            default:
                ListItem listItem3 = notificationAdapter.items.get(i);
                if ((listItem3 == null ? null : listItem3.getContext()) != null) {
                    NotificationAdapter.NotificationListener notificationListener2 = notificationAdapter.pendingListener;
                    ListItem listItem4 = notificationAdapter.items.get(i);
                    String valueOf2 = String.valueOf(listItem4 != null ? listItem4.getContextId() : str);
                    notificationListener2.onItemAction(valueOf2, "NO", i, "DECLINED");
                    return;
                }
                return;
        }
    }
}

/*
 * Routes a tap on an attendee row to one of two callbacks held by the delegates adapter. Action 0
 * passes the attendee's id, and any other action passes the adapter's type with the whole item.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.profile.AttendeeItem;

public final class AttendeeClickListener2 implements View.OnClickListener {
    // Selects which click handler runs.
    public final int action;
    public final DelegatesAdapter delegatesAdapter;
    public final AttendeeItem attendeeItem;

    public AttendeeClickListener2(DelegatesAdapter delegatesAdapter, AttendeeItem attendeeItem, int action) {
        this.action = action;
        this.delegatesAdapter = delegatesAdapter;
        this.attendeeItem = attendeeItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = null;
        switch (this.action) {
            case 0:
                DelegatesAdapter adapter = this.delegatesAdapter;
                AttendeeItem attendeeItem = this.attendeeItem;
                // A null item sends null as the id, since str is never assigned.
                adapter.onDelegateClick.invoke(attendeeItem != null ? attendeeItem.getId() : str);
                return;
            default:
                DelegatesAdapter adapter2 = this.delegatesAdapter;
                AttendeeItem attendeeItem2 = this.attendeeItem;
                // The third argument is the speaker slot of the shared item callback;
                // SpeakerClickListener fills that slot and leaves this one null.
                adapter2.onDelegateItemClick.invoke(adapter2.type, attendeeItem2, null);
                return;
        }
    }
}

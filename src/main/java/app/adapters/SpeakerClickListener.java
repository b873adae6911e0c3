/*
 * Routes a tap on a speaker row to the delegates adapter. Action 0 sends the speaker id to the
 * delegate-click callback, and any other action passes the adapter's type and the speaker to the
 * shared item callback.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.profile.SpeakerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpeakerClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int action;
    public final DelegatesAdapter delegatesAdapter;
    public final SpeakerItem speakerItem;

    public SpeakerClickListener(DelegatesAdapter delegatesAdapter, SpeakerItem speakerItem, int action) {
        this.action = action;
        this.delegatesAdapter = delegatesAdapter;
        this.speakerItem = speakerItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = null;
        switch (this.action) {
            case 0:
                DelegatesAdapter adapter = this.delegatesAdapter;
                SpeakerItem speakerItem = this.speakerItem;
                Function1<String, Unit> callback = adapter.onDelegateClick;
                // A null item or null id sends null; otherwise the id goes through as the same
                // text.
                String speakerId = speakerItem != null ? speakerItem.getSpeakerId() : null;
                if (speakerId != null) {
                    str = speakerId.toString();
                }
                callback.invoke(str);
                return;
            default:
                DelegatesAdapter adapter2 = this.delegatesAdapter;
                SpeakerItem speakerItem2 = this.speakerItem;
                // The attendee slot is left null here; AttendeeClickListener2 fills that slot and
                // leaves this one null instead.
                adapter2.onDelegateItemClick.invoke(adapter2.type, null, speakerItem2);
                return;
        }
    }
}

/*
 * Forwards a tap on a briefcase note to the owning notes adapter. Action 0 calls its note-click
 * callback and any other action calls its note-selected callback, each with the captured note
 * passed through unchanged, null included.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.profile.BriefcaseNote;

public final class BriefcaseNoteClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int action;
    public final NotesAdapter owner;
    public final BriefcaseNote note;

    public BriefcaseNoteClickListener(NotesAdapter owner, BriefcaseNote note, int action) {
        this.action = action;
        this.owner = owner;
        this.note = note;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                NotesAdapter adapter = owner;
                BriefcaseNote note = this.note;
                adapter.onNoteClick.invoke(note);
                return;
            }
            default: {
                NotesAdapter adapter = owner;
                BriefcaseNote note = this.note;
                adapter.onNoteSelected.invoke(note);
                return;
            }
        }
    }
}

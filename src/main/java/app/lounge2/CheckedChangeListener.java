/*
 * Turns a checked-state change into a reload of one of two fragments. The reload passes "YES" or
 * "NO" depending on whether the button is on.
 */
package app.lounge2;

import android.widget.CompoundButton;

import app.profile.FileAndDocumentsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor used fixes kind: 0 for BaseFragment3 and 1 for FileAndDocumentsFragment.
 * onCheckedChanged casts owner to match.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only the two constructors set kind, so it is 0 or 1. The default branch handles 1.
     */
    public final int kind;
    public final Object owner;

    public CheckedChangeListener(BaseFragment3 sessionAgendaFragment) {
        this.kind = 0;
        this.owner = sessionAgendaFragment;
    }

    public CheckedChangeListener(FileAndDocumentsFragment fileAndDocumentsFragment) {
        this.kind = 1;
        this.owner = fileAndDocumentsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                BaseFragment3 sessionAgendaFragment = (BaseFragment3) this.owner;
                int i = BaseFragment3.DEFAULT_INT;
                // Throws before any use if owner is null.
                Intrinsics.checkNotNullParameter(sessionAgendaFragment, "this$0");
                // This branch ignores z and reads toggleArrow's own checked state, so the result
                // follows that button whichever button fired the event.
                if (sessionAgendaFragment.getFragmentLayoutBinding().toggleArrow.isChecked()) {
                    sessionAgendaFragment.loadSessions("", "YES");
                    return;
                } else {
                    sessionAgendaFragment.loadSessions("", "NO");
                    return;
                }
            default:
                FileAndDocumentsFragment fileAndDocumentsFragment = (FileAndDocumentsFragment) this.owner;
                int i2 = FileAndDocumentsFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(fileAndDocumentsFragment, "this$0");
                // page is reset to 0 on both paths before fetchFiles runs, so a switch change
                // never continues from a later page.
                if (z) {
                    fileAndDocumentsFragment.page = 0;
                    fileAndDocumentsFragment.fetchFiles("YES");
                    return;
                } else {
                    fileAndDocumentsFragment.page = 0;
                    fileAndDocumentsFragment.fetchFiles("NO");
                    return;
                }
        }
    }
}

/*
 * Re-enables a participant row's item view when run. Both switch branches do the same thing, so
 * the mode value does not change the effect.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

public final class EnableViewRunnable implements Runnable {
    public final int mode;
    public final ParticipantAdapter.ParticipantViewHolder holder;
    @Override
    public void run() {
    switch (this.mode) {
        case 0: {
            ParticipantAdapter.ParticipantViewHolder pHolder = this.holder;
            Intrinsics.checkNotNullParameter(pHolder, "$holder");
            pHolder.itemView.setEnabled(true);
            return;
        }
        default: {
            ParticipantAdapter.ParticipantViewHolder pHolder = this.holder;
            Intrinsics.checkNotNullParameter(pHolder, "$holder");
            pHolder.itemView.setEnabled(true);
            return;
        }
    }
    }

    /**
     * Nothing is checked here. A null holder fails only when run, at the non-null check.
     */
    public EnableViewRunnable(ParticipantAdapter.ParticipantViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

}

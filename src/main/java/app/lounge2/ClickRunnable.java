/*
 * Runs one of two deferred actions on a RoomsFragment, chosen by the kind fixed at construction.
 */
package app.lounge2;

import kotlin.jvm.internal.Intrinsics;

public final class ClickRunnable implements Runnable {
    public final int kind;
    public final RoomsFragment owner;

    /**
     * Kind 0 re-enables the filter image. Any other value reloads rooms.
     */
    public ClickRunnable(RoomsFragment roomsFragment, int i) {
        this.kind = i;
        this.owner = roomsFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RoomsFragment roomsFragment = this.owner;
                int i = RoomsFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(roomsFragment, "this$0");
                // Both enabled and clickable are set back to true, so the filter image accepts
                // clicks again.
                roomsFragment.getBinding().searchLayout.imgFilter.setEnabled(true);
                roomsFragment.getBinding().searchLayout.imgFilter.setClickable(true);
                return;
            default:
                RoomsFragment roomsFragment2 = this.owner;
                int i2 = RoomsFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(roomsFragment2, "this$0");
                // loadRooms runs when Intrinsics.areEqual is true for cameFrom and HappeningNowFragment's
                // simple name. Otherwise the paged loadRoomsPage runs.
                if (Intrinsics.areEqual(roomsFragment2.cameFrom, HappeningNowFragment.class.getSimpleName())) {
                    roomsFragment2.loadRooms();
                    return;
                } else {
                    roomsFragment2.loadRoomsPage();
                    return;
                }
        }
    }
}

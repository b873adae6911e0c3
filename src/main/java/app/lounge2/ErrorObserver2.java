/*
 * Observes CommonResponse results for one row of a LiveRoomFragment feed. When a result has no
 * error, it asks the feed's RecyclerView adapter to rebind the item at the stored position. The
 * fragment, the position and a type code are fixed at construction. The type-0 branch and the
 * default branch run the same steps, so the type value does not change the outcome.
 */
package app.lounge2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.common.CommonResponse;

import app.binding.FeedBinding;

public final class ErrorObserver2 implements Observer {
    public final int type;
    public final LiveRoomFragment fragment;
    public final int position;

    public ErrorObserver2(LiveRoomFragment liveRoomFragment, int position, int type) {
        super();
        this.type = type;
        this.fragment = liveRoomFragment;
        this.position = position;
    }

    @Override
    public final void onChanged(Object object) {
        RecyclerView.Adapter adapter;
        LiveRoomFragment liveRoomFragment;
        FeedBinding binding;
        RecyclerView recyclerView;
        liveRoomFragment = this.fragment;
        // The cast accepts null, but a null value then throws at getError(). A value of another
        // class throws ClassCastException here.
        CommonResponse commonResponse = (CommonResponse) object;
        // Type 0 and every other type do the same thing: refresh the row on success and read the
        // error message otherwise.
        switch (this.type) {
            default:
                if (commonResponse.getError() == null) {
                    // Each link from binding to recyclerView to adapter is null-checked, so a
                    // missing view or adapter makes the update a no-op instead of a crash.
                    binding = liveRoomFragment.binding;
                    if (binding != null) {
                        recyclerView = binding.recyclerView;
                        if (recyclerView != null) {
                            adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                // The range starts at position with a count of 1 and a null
                                // payload, so the whole row is rebound; position 4 refreshes only
                                // row 4.
                                adapter.notifyItemRangeChanged(this.position, 1, null);
                            }
                        }
                    }
                } else {
                    // On error the message is fetched and dropped, so the row keeps its old
                    // content.
                    commonResponse.getError().getMessage();
                }
                break;
            case 0:
                if (commonResponse.getError() == null) {
                    binding = liveRoomFragment.binding;
                    if (binding != null) {
                        recyclerView = binding.recyclerView;
                        if (recyclerView != null) {
                            adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyItemRangeChanged(this.position, 1, null);
                            }
                        }
                    }
                } else {
                    commonResponse.getError().getMessage();
                }
                break;
        }
    }
}

/*
 * Handles LiveData emissions for a RoomsFragment, with observerId choosing the branch. Id 0 takes
 * a CommonResponse holding one page of rooms. On failure it shows an error and stops. Otherwise it
 * merges the page into the fragment's rooms list, creates or refreshes the adapter, reads the page
 * count on page 1 and moves page forward while more pages remain. Any other id takes an Error and
 * shows it when present; both branches call updateEmptyState.
 */
package app.lounge2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.roomresponse.RoomsItem;
import app.adapters.RoomsAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RoomResponseObserver implements Observer {
    /**
     * 0 selects the room-page branch; any other value selects the error branch.
     */
    public final int observerId;
    public final RoomsFragment fragment;

    @Override
    public final void onChanged(Object response) {
        switch (this.observerId) {
            case 0:
                RoomsFragment roomsFragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) response;
                int firstIndex = RoomsFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(roomsFragment, "this$0");
                // The progress bar is hidden on every outcome.
                roomsFragment.getBinding().progressBar.setVisibility(View.GONE);
                // Counts as failure when an error is set, or when the success or its data is
                // missing.
                if (commonResponse.getError() != null || commonResponse.getSuccess() == null || commonResponse.getSuccess().getData() == null) {
                    System.out.println("Error room1");
                    roomsFragment.resetPending = false;
                    com.torritra.models.error.Error error = commonResponse.getError();
                    // Uses an empty message when the error or its message is null.
                    String message = (error == null || error.getMessage() == null) ? "" : error.getMessage();
                    Intrinsics.checkNotNull(message);
                    AppUtils appUtils = AppUtils.instance;
                    FragmentActivity activity = roomsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    appUtils.showErrorMessage(activity, null, message, true);
                    roomsFragment.resetPending = false;
                    roomsFragment.updateEmptyState();
                    return;
                }
                Success success = commonResponse.getSuccess();
                // Cannot be null here, because the failure check already required both success and
                // its data.
                RoomResponse roomResponse = success == null ? null : (RoomResponse) success.getData();
                Intrinsics.checkNotNull(roomResponse);
                // Page 1 starts over: the previous rooms are dropped before the new ones are
                // added.
                if (roomsFragment.page == 1) {
                    roomsFragment.rooms.clear();
                }
                if (!(roomResponse.getRooms() == null || roomResponse.getRooms().isEmpty())) {
                    String str = "Room List Size = " + roomResponse.getRooms().size() + "   page =" + roomsFragment.page;
                    System.out.println((Object) str);
                    if (roomsFragment.page == 1) {
                        roomsFragment.getBinding().layoutRooms.setVisibility(View.VISIBLE);
                    }
                    roomsFragment.rooms.addAll(roomResponse.getRooms());
                    // Page 1 builds a new RoomsAdapter over the shared rooms list; later pages
                    // only notify the existing adapter, which already holds that same list.
                    if (roomsFragment.page == 1) {
                        ArrayList<RoomsItem> roomList = roomsFragment.rooms;
                        FragmentActivity activity = roomsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                        Context context = roomsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        String simpleName = RoomsFragment.class.getSimpleName();
                        roomsFragment.shimmerLayout = new RoomsAdapter(roomList, activity, context, simpleName);
                        roomsFragment.getBinding().rvRooms.setAdapter(roomsFragment.shimmerLayout);
                    } else {
                        RecyclerView.Adapter adapter = roomsFragment.shimmerLayout;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else if (roomsFragment.page == 1) {
                    roomsFragment.getBinding().layoutRooms.setVisibility(View.GONE);
                    ArrayList<RoomsItem> roomList = roomsFragment.rooms;
                    FragmentActivity activity = roomsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    Context context = roomsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String simpleName = RoomsFragment.class.getSimpleName();
                    roomsFragment.shimmerLayout = new RoomsAdapter(roomList, activity, context, simpleName);
                    roomsFragment.getBinding().rvRooms.setAdapter(roomsFragment.shimmerLayout);
                } else {
                    // An empty later page only notifies; the adapter must already exist from page
                    // 1, or checkNotNull throws.
                    RecyclerView.Adapter adapter = roomsFragment.shimmerLayout;
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                }
                // The page count is read only on page 1; a null or unparsable value leaves
                // loadedCount at 0.
                if (roomsFragment.page == 1) {
                    roomsFragment.loadedCount = 0;
                    try {
                        if (roomResponse.getTotalPages() != null) {
                            String totalPages = roomResponse.getTotalPages();
                            roomsFragment.loadedCount = Integer.parseInt(totalPages);
                        }
                    } catch (Exception unused) {
                    }
                }
                boolean isLastPage = true;
                // Advances only while loadedCount is above 1 and differs from page. Example: with
                // loadedCount 3, page 1 becomes 2 and is not last, while page 3 is last; a count
                // of 0 or 1 always means the last page.
                if (!(roomsFragment.loadedCount == 0 || roomsFragment.loadedCount == 1 || roomsFragment.loadedCount == roomsFragment.page)) {
                    roomsFragment.page++;
                    isLastPage = false;
                }
                roomsFragment.isLastPage = isLastPage;
                roomsFragment.resetPending = false;
                roomsFragment.updateEmptyState();
                return;
            default:
                RoomsFragment owner = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) response;
                int index = RoomsFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.updateEmptyState();
                // Only a non-null error is shown; a null one just leaves the empty-state refresh
                // above.
                if (error != null) {
                    System.out.println("Error Live room");
                    AppUtils appUtils = AppUtils.instance;
                    FragmentActivity activity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    appUtils.showErrorMessage(activity, error, "", false);
                    return;
                }
                return;
        }
    }

    public RoomResponseObserver(RoomsFragment roomsFragment, int i) {
        this.observerId = i;
        this.fragment = roomsFragment;
    }
}

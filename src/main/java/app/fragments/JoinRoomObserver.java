/*
 * Reacts to a join-room validation response for a RoomSheet. On success it opens VideoCallActivity
 * with the room id and room data, adding the returned code when a code was entered, and then
 * dismisses the sheet; on an error it shows the message and dismisses. On every branch the
 * progress button stops loading at the end, unless a null check throws first.
 */
package app.fragments;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.ErrorMessages;
import app.util.AppUtils;
import com.torritra.customview.ProgressButton;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.joinroom.JoinRoomValidationResponse;
import com.torritra.models.roomresponse.RoomsItem;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import java.util.Objects;

public final class JoinRoomObserver implements Observer {
    /**
     * An empty string selects the path that opens the call without a room code.
     */
    public final String code;
    public final RoomSheet fragment;
    public final String roomId;
    public final ProgressButton progressButton;

    public JoinRoomObserver(String code, RoomSheet roomSheet, String roomId, ProgressButton progressButton) {
        this.code = code;
        this.fragment = roomSheet;
        this.roomId = roomId;
        this.progressButton = progressButton;
    }

    @Override
    public final void onChanged(Object obj) {
        String code = this.code;
        RoomSheet roomSheet = this.fragment;
        String roomId = this.roomId;
        ProgressButton progressButton = this.progressButton;
        // A null error is treated as success.
        com.torritra.models.error.Error error = ((CommonResponse) obj).getError();
        JoinRoomValidationResponse validationResponse = null;
        if (error == null) {
            Success success = ((CommonResponse) obj).getSuccess();
            if (success != null) {
                validationResponse = (JoinRoomValidationResponse) success.getData();
            }
            // A missing success or missing data makes requireNonNull throw before any navigation.
            Objects.requireNonNull(validationResponse);
            if (code.length() > 0) {
                String responseCode = validationResponse.getCode();
                // With a code entered but none returned, nothing is launched and the sheet stays
                // open; only the button is reset.
                if (!(responseCode == null || responseCode.length() == 0)) {
                    Intent intent = new Intent(roomSheet.requireContext(), VideoCallActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "ROOMS");
                    intent.putExtra("ROOM_ID", roomId);
                    intent.putExtra("ROOM_CODE", validationResponse.getCode());
                    RoomsItem roomsItem = roomSheet.roomItem;
                    // roomItem must be set on the sheet before this response arrives.
                    Objects.requireNonNull(roomsItem);
                    intent.putExtra("ROOM_DATA", roomsItem);
                    roomSheet.startActivity(intent);
                    // Dismissal follows startActivity, so the sheet closes after the launch is
                    // requested.
                    roomSheet.dismiss();
                }
            } else {
                // Same launch without ROOM_CODE, since no code was entered.
                Intent intent2 = new Intent(roomSheet.requireContext(), VideoCallActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("ROOM_ID", roomId);
                intent2.putExtra("camefrom", "ROOMS");
                RoomsItem roomsItem2 = roomSheet.roomItem;
                Objects.requireNonNull(roomsItem2);
                intent2.putExtra("ROOM_DATA", roomsItem2);
                roomSheet.startActivity(intent2);
                roomSheet.dismiss();
            }
        } else {
            String errorMessage = ErrorMessages.getErrorMessage((CommonResponse) obj);
            AppUtils instance = AppUtils.INSTANCE;
            FragmentActivity requireActivity = roomSheet.requireActivity();
            // The error path dismisses the sheet as well, after showing the message.
            instance.showErrorMessage(requireActivity, null, errorMessage, true);
            roomSheet.dismiss();
        }
        // Reached by every branch that did not throw, including the one that launches nothing.
        roomSheet.setButtonLoading(progressButton, false);
    }
}

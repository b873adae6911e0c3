/*
 * Runnable whose mode selects between two remote-user handlers on the activity. Mode 0 handles a
 * first remote video frame: for anyone not marked as a screen share, it clears the video mute when
 * the stored user is video-muted or unknown. Any other mode handles a join, but only in
 * "MEETING_1_1" rooms. A screen-share entry is routed to onScreenShareAdded unless the video
 * layout tag already names it; every other uid is added and its remote video is set up. The last
 * setupRemoteVideo flag depends on whether the layout carries a non-empty tag.
 */
package app.videocall.events;

import android.widget.RelativeLayout;

import com.torritra.models.RoomUser;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import app.text.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class UserJoinedTask implements Runnable {
    public final int mode;
    public final int uid;
    public final VideoCallActivity activity;

    public UserJoinedTask(int uid, VideoCallActivity activity, int mode) {
        this.mode = mode;
        this.uid = uid;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int uid = this.uid;
                VideoCallActivity activity = this.activity;
                String message = "Agora onFirstRemoteVideoFrame uid = " + uid;
                System.out.println(message);
                Map<Integer, RoomUser> users = activity.roomUsersByUid;
                boolean notScreenShare;
                if (users != null && !users.isEmpty() && activity.roomUsersByUid.get(uid) != null) {
                    RoomUser user = activity.roomUsersByUid.get(uid);
                    String mongoId = user == null ? null : user.userMongoId;
                    if (mongoId != null && mongoId.length() != 0) {
                        String userMongoId = activity.roomUsersByUid.get(uid).userMongoId;
                        notScreenShare = !StringUtils.contains(userMongoId, "_share_screen", false);
                    } else {
                        notScreenShare = true;
                    }
                } else {
                    notScreenShare = true;
                }
                if (notScreenShare) {
                    HashMap<Integer, RoomUser> usersByUid = activity.roomUsersByUid;
                    if (usersByUid != null && usersByUid.get(uid) != null) {
                        RoomUser user = activity.roomUsersByUid.get(uid);
                        // A frame arriving proves video is flowing, so muted is always passed as
                        // false and the call is skipped only when the stored user is already
                        // unmuted.
                        if (user == null || user.isVideoMute) {
                            activity.updateUserMute(uid, false, false, true);
                        }
                    } else {
                        activity.updateUserMute(uid, false, false, true);
                    }
                }
                break;
            }
            default: {
                int uid = this.uid;
                VideoCallActivity activity = this.activity;
                String message = " --- Agora onUserJoined = " + uid;
                System.out.println(message);
                // Any other room type stops after logging.
                if (!Objects.equals(activity.roomType, "MEETING_1_1")) break;
                // uid 0, an unknown uid or a null userMongoId skips the screen-share path and
                // falls through to addUser.
                if (uid != 0 && activity.roomUsersByUid.get(uid) != null) {
                    RoomUser user = activity.roomUsersByUid.get(uid);
                    if (user.userMongoId != null) {
                        String userMongoId = activity.roomUsersByUid.get(uid).userMongoId;
                        if (StringUtils.contains(userMongoId, "_share_screen", false)) {
                            RelativeLayout relativeLayout = activity.videoLayout;
                            // A screen-share entry is never passed to addUser: with no layout or
                            // no tag it just stops at the break below.
                            if (relativeLayout != null && relativeLayout.getTag() != null) {
                                String layoutTag = activity.videoLayout.getTag().toString();
                                String screenShareMongoId = activity.roomUsersByUid.get(uid).userMongoId;
                                // A tag that already contains this share's id means the share is
                                // shown, so nothing is repeated.
                                if (!StringUtils.contains(layoutTag, screenShareMongoId, false)) {
                                    String addedMongoId = activity.roomUsersByUid.get(uid).userMongoId;
                                    activity.onScreenShareAdded(uid, addedMongoId);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
                // Reached for regular users; the empty string and false are fixed arguments here.
                activity.addUser(uid, "", false);
                RelativeLayout relativeLayout = activity.videoLayout;
                // Objects.equals compares the tag object itself with "", so only a tag equal to
                // the string "" counts as blank.
                if (relativeLayout != null && relativeLayout.getTag() != null && !Objects.equals(activity.videoLayout.getTag(), "")) {
                    activity.setupRemoteVideo(uid, false, false);
                    break;
                }
                // The third argument is true when the layout is null, has no tag, or has a tag
                // equal to "".
                activity.setupRemoteVideo(uid, false, true);
                break;
            }
        }
    }
}

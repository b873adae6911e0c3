/*
 * Runnable whose mode picks one of four behaviours around a remote user's audio or video state.
 * Modes 0 and 1 log the raw values and post a follow-up task to the main looper after 700 ms: mode
 * 0 posts the audio handler and mode 1 posts mode 2, the video handler. Each handler derives a
 * muted flag, filters on state and reason, skips entries whose userMongoId contains
 * "_share_screen", and calls activity.updateUserMute only when the stored flag in
 * activity.roomUsersByUid differs or the uid is unknown. The map is read again at each step rather
 * than cached.
 */
package app.videocall.events;

import android.os.Handler;
import android.os.Looper;

import com.torritra.models.RoomUser;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import app.text.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class RemoteStateTask implements Runnable {
    public final int mode;
    public final int uid;
    public final int reason;
    public final int state;
    public final VideoCallActivity activity;

    public RemoteStateTask(int uid, int reason, int state, VideoCallActivity activity, int mode) {
        this.mode = mode;
        // Every branch assigns the same four fields, so mode only steers run(), never
        // construction.
        if (mode != 1) {
            if (mode != 2) {
                this.uid = uid;
                this.reason = reason;
                this.state = state;
                this.activity = activity;
                return;
            }
            this.uid = uid;
            this.reason = reason;
            this.state = state;
            this.activity = activity;
            return;
        }
        this.uid = uid;
        this.reason = reason;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int uid = this.uid;
                int reason = this.reason;
                int state = this.state;
                VideoCallActivity activity = this.activity;
                // The follow-up gets (reason, state, uid) in its uid, reason and state slots and
                // mode 3, which reaches the default branch. Posting through a main-looper Handler
                // means the mute update runs on the main thread 700 ms later, whichever thread
                // this runs on.
                new Handler(Looper.getMainLooper()).postDelayed(new RemoteStateTask(reason, state, uid, activity, 3), 700L);
                String message = "Agora onRemoteAudioStateChanged uid = " + uid + " reason = " + reason + " state = " + state;
                System.out.println(message);
                break;
            }
            case 1: {
                int uid = this.uid;
                int reason = this.reason;
                int state = this.state;
                VideoCallActivity activity = this.activity;
                // Unlike the audio case, the arguments keep their order, so mode 2 reads uid,
                // reason and state directly.
                new Handler(Looper.getMainLooper()).postDelayed(new RemoteStateTask(uid, reason, state, activity, 2), 700L);
                String message = "Agora onRemoteVideoStateChanged uid = " + uid + " reason = " + reason + " state = " + state;
                System.out.println(message);
                break;
            }
            case 2: {
                int uid = this.uid;
                int reason = this.reason;
                int state = this.state;
                VideoCallActivity activity = this.activity;
                String message = "Agora onRemoteVideoStateChanged11 uid = " + uid + " reason = " + reason + " state = " + state;
                System.out.println(message);
                // For example, reason 5 gives muted true whatever the state, while state 2 with
                // reason 0 gives false.
                boolean muted = reason == 7 || reason == 5 || state == 4 || state == 0 || state == 3 || state == 1;
                String stateMessage = "User id = " + uid + " reason = " + reason + " state = " + state + "  === onRemoteVideoStateChanged333";
                System.out.println(stateMessage);
                String mutedMessage = "User id = " + uid + " muted = " + muted + "  === onRemoteVideoStateChanged111";
                System.out.println(mutedMessage);
                // Only states 0, 2, 3, 4 combined with reasons 7, 5, 6, 0, 2 reach the update.
                // State 1, or reason 3 with any state, is only logged. Example: state 2 with
                // reason 2 passes and unmutes; state 0 with reason 5 passes and mutes.
                if ((state == 0 || state == 2 || state == 3 || state == 4)
                        && (reason == 7 || reason == 5 || reason == 6 || reason == 0 || reason == 2)) {
                    Map<Integer, RoomUser> users = activity.roomUsersByUid;
                    boolean notScreenShare;
                    // notScreenShare is false only for a known uid whose non-empty userMongoId
                    // contains "_share_screen". An empty map, an unknown uid or a blank id all
                    // count as a regular user.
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
                        // A known user is updated only when isVideoMute differs from muted, which
                        // avoids redundant calls. An unknown uid is always updated.
                        if (usersByUid != null && usersByUid.get(uid) != null) {
                            RoomUser user = activity.roomUsersByUid.get(uid);
                            if (user == null || user.isVideoMute != muted) {
                                // Video updates pass false, true as the last two flags; the audio
                                // branch below passes true, false.
                                activity.updateUserMute(uid, muted, false, true);
                            }
                        } else {
                            activity.updateUserMute(uid, muted, false, true);
                        }
                    }
                    String sizeMessage = "Size of videoMuteStackBeforeJoin777 uid= " + uid + " value = " + muted;
                    System.out.println(sizeMessage);
                }
                break;
            }
            default: {
                // The audio-state task posts this one with (reason, state, uid) in the uid/reason/state slots.
                int reason = this.uid;
                int state = this.reason;
                int uid = this.state;
                VideoCallActivity activity = this.activity;
                // Audio mute uses a narrower test than video: reason 7 or 5, or state 0. State 2
                // with reason 0 gives false.
                boolean muted = reason == 7 || reason == 5 || state == 0;
                String message = "User id = " + uid + " muted = " + muted + "  === onRemoteAudioStateChanged";
                System.out.println(message);
                // Only states 0 and 2 with reasons 7, 5, 6, 0 change anything here; reason 2
                // counts for video but not for audio.
                if ((state == 0 || state == 2) && (reason == 7 || reason == 5 || reason == 6 || reason == 0)) {
                    String changedMessage = "User id = " + uid + " muted = " + muted + "  === onRemoteAudioStateChanged222";
                    System.out.println(changedMessage);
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
                            // Compares against isAudioMute rather than isVideoMute, so audio and
                            // video mute are tracked separately per user.
                            if (user == null || user.isAudioMute != muted) {
                                activity.updateUserMute(uid, muted, true, false);
                            }
                        } else {
                            activity.updateUserMute(uid, muted, true, false);
                        }
                    }
                }
                break;
            }
        }
    }
}

/*
 * Handles one of three server results delivered to a VideoCallActivity, with an integer fixed at
 * construction choosing the branch. Type 0 closes the activity on success or shows the error. Type
 * 1 reads a lounge people response: it copies table details into the activity, fills its channel
 * user lists, finds the logged-in user to set call fields, and then builds the participant adapter
 * and tabs. Any other type reads a join-room response: it stores room session flags in
 * SessionPrefs, copies call fields, rebuilds the live and pending user lists, adds one tab per
 * enabled feature and refreshes the join buttons. Every branch works by mutating fields of the
 * shared activity, so later activity code sees the values written here.
 */
package app.videocall.events;

import android.view.View;
import app.binding.VideoCallBinding;
import app.adapters.VideoCallAdapter;
import app.util.AppUtils;
import app.util.SessionPrefs;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.torritra.di.Store;
import com.torritra.models.joinroom.LiveUserDataItem;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import com.torritra.ecnoviembre2022.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Observes the responses of the video call screen: leaving (0), loading the lounge table (1)
 * and joining a room (any other type).
 */
public final class RoomResponseObserver implements Observer {
    /**
     * Selects the branch onChanged runs. Only 0 and 1 have their own cases; every other value,
     * negative ones included, runs the join-room branch.
     */
    public final int observerType;
    /**
     * The activity whose fields, lists and views each branch reads and writes. One observer
     * instance serves exactly one activity.
     */
    public final VideoCallActivity activity;

    public RoomResponseObserver(VideoCallActivity activity, int observerType) {
        this.observerType = observerType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch casts obj to CommonResponse, and the success data to LoungePeopleResponse
        // in case 1 and JoinRoomResponse in the default case. An observer registered on a source
        // with a different payload fails with ClassCastException.
        int type = this.observerType;
        switch (type) {
            case 0:
                com.torritra.models.common.CommonResponse commonResponse = (com.torritra.models.common.CommonResponse) obj;
                int defaultShareFlag = VideoCallActivity.DEFAULT_SHARE_FLAG;
                // Fails fast if the observer was built with a null activity, before any field is
                // touched.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A null error means success, and the activity is closed. Otherwise the error
                // message is shown and the activity stays open. This branch does not call
                // hideProgress on either path.
                if (commonResponse.getError() == null) {
                    System.out.println("Something here finish 9");
                    this.activity.finish();
                    return;
                } else {
                    AppUtils.showErrorMessage(this.activity, null, String.valueOf(commonResponse.getError().getMessage()), true);
                    return;
                }
            case 1:
                VideoCallActivity videoCallActivity = this.activity;
                com.torritra.models.common.CommonResponse commonResponse2 = (com.torritra.models.common.CommonResponse) obj;
                int defaultShareFlag2 = VideoCallActivity.DEFAULT_SHARE_FLAG;
                Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                // The lounge view model's disposables are cleared before the result is checked, so
                // this happens on both the error and the success path.
                videoCallActivity.getLoungeViewModel().getDisposables().clear();
                // The result counts as a failure when an error is present, or when success or its
                // data is missing. Each failure shows a message, hides progress and returns before
                // any list, adapter or tab is changed.
                if (commonResponse2.getError() != null || commonResponse2.getSuccess() == null || commonResponse2.getSuccess().getData() == null) {
                    System.out.println("Error room1");
                    // Falls back to "" when either the error or its message is null, so the
                    // checkNotNull that follows cannot fail on this path.
                    String errorMessage = commonResponse2.getError() == null || commonResponse2.getError().getMessage() == null ? "" : commonResponse2.getError().getMessage();
                    Intrinsics.checkNotNull(errorMessage);
                    AppUtils.showErrorMessage(videoCallActivity, null, errorMessage, true);
                    videoCallActivity.hideProgress();
                    return;
                }
                // Assumes the success data is a LoungePeopleResponse; see the cast note at the top
                // of onChanged.
                com.torritra.models.lounge.LoungePeopleResponse loungePeopleResponse = (com.torritra.models.lounge.LoungePeopleResponse) commonResponse2.getSuccess().getData();
                String tableName = loungePeopleResponse.getLoungeTable() == null ? null : loungePeopleResponse.getLoungeTable().getTableName();
                // The table label changes only for a non-empty name, so a missing name keeps
                // whatever text the view already showed.
                if (tableName != null && tableName.length() != 0) {
                    videoCallActivity.getBinding().tvTableName.setText(loungePeopleResponse.getLoungeTable() == null ? null : loungePeopleResponse.getLoungeTable().getTableName());
                }
                // Each of the five blocks below re-reads loungeTable and copies one field from the
                // response, mapping null to "". If loungeTable is null, all five are skipped. Both
                // description and topic are filled from getTopic.
                com.torritra.models.lounge.LoungeTablesItem loungeTablesItem = videoCallActivity.loungeTable;
                if (loungeTablesItem != null) {
                    String newTableName = loungePeopleResponse.getLoungeTable() == null ? null : loungePeopleResponse.getLoungeTable().getTableName();
                    loungeTablesItem.setTableName(newTableName == null ? "" : newTableName);
                }
                com.torritra.models.lounge.LoungeTablesItem loungeTablesItem2 = videoCallActivity.loungeTable;
                if (loungeTablesItem2 != null) {
                    String description = loungePeopleResponse.getLoungeTable() == null ? null : loungePeopleResponse.getLoungeTable().getTopic();
                    loungeTablesItem2.setDescription(description == null ? "" : description);
                }
                com.torritra.models.lounge.LoungeTablesItem loungeTablesItem3 = videoCallActivity.loungeTable;
                if (loungeTablesItem3 != null) {
                    String topic = loungePeopleResponse.getLoungeTable() == null ? null : loungePeopleResponse.getLoungeTable().getTopic();
                    loungeTablesItem3.setTopic(topic == null ? "" : topic);
                }
                com.torritra.models.lounge.LoungeTablesItem loungeTablesItem4 = videoCallActivity.loungeTable;
                if (loungeTablesItem4 != null) {
                    String tableType = loungePeopleResponse.getLoungeTable() == null ? null : loungePeopleResponse.getLoungeTable().getTableType();
                    loungeTablesItem4.setTableType(tableType == null ? "" : tableType);
                }
                com.torritra.models.lounge.LoungeTablesItem loungeTablesItem5 = videoCallActivity.loungeTable;
                if (loungeTablesItem5 != null) {
                    String loungeImage = loungePeopleResponse.getLoungeTable() == null ? null : loungePeopleResponse.getLoungeTable().getLoungeImage();
                    loungeTablesItem5.setLoungeImage(loungeImage == null ? "" : loungeImage);
                }
                // The user lists are filled only when the table carries channel users. addAll
                // appends, so a second delivery adds the same users again. channelUsers2 receives
                // all of channelUsers, including entries appended by earlier deliveries.
                if (loungePeopleResponse.getLoungeTable() != null && loungePeopleResponse.getLoungeTable().getChannelUsers() != null) {
                    videoCallActivity.channelUsers.addAll(loungePeopleResponse.getLoungeTable().getChannelUsers());
                    videoCallActivity.channelUsers2.addAll(videoCallActivity.channelUsers);
                    // Stays null unless the search below finds exactly one entry whose user id
                    // matches the logged-in id.
                    com.torritra.models.lounge.ChannelUsersItem channelUsersItem = null;
                    try {
                        // The logged-in user, only if exactly one channel user matches
                        Iterator<com.torritra.models.lounge.ChannelUsersItem> iterator = videoCallActivity.channelUsers2.iterator();
                        // found records whether one match has been seen. A first match is kept and
                        // the loop continues. A second match falls through to the code that sets
                        // currentUser to null. When the iterator ends, currentUser is kept only if
                        // found is true. Example with logged-in id B: ids [A, B] give B, [B, B]
                        // give null, and [A] gives null.
                        boolean found = false;
                        com.torritra.models.lounge.ChannelUsersItem currentUser = null;
                        while (true) {
                            if (iterator.hasNext()) {
                                com.torritra.models.lounge.ChannelUsersItem candidate = iterator.next();
                                boolean matches;
                                if ((candidate == null ? null : candidate.getUserId()) != null) {
                                    String candidateUserId = candidate.getUserId();
                                    Context applicationContext = videoCallActivity.getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                    // Lazily creates the SessionPrefs singleton with a
                                    // SharedPreferences file named from the app name and
                                    // Store.prefsSuffix. Mode 0 is Context.MODE_PRIVATE. The check
                                    // repeats for every candidate, but creation happens at most
                                    // once while instance stays set.
                                    if (SessionPrefs.instance == null) {
                                        SessionPrefs.instance = new SessionPrefs();
                                        SessionPrefs createdPrefs = SessionPrefs.instance;
                                        if (createdPrefs != null) {
                                            String appName = applicationContext.getString(R.string.app_name);
                                            Store store = Store.INSTANCE;
                                            createdPrefs.preferences = applicationContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                                        }
                                    }
                                    SessionPrefs userPrefs = SessionPrefs.instance;
                                    Intrinsics.checkNotNull(userPrefs);
                                    // Compares case-sensitively, since ignoreCase is false,
                                    // against the stored logged-in id. A missing stored id reads
                                    // as "".
                                    matches = StringsKt.equals(candidateUserId, userPrefs.getString("LoggedInUSerMongoId", ""), false);
                                } else {
                                    matches = false;
                                }
                                if (!matches) {
                                    continue;
                                }
                                if (!found) {
                                    found = true;
                                    currentUser = candidate;
                                    continue;
                                }
                            } else if (found) {
                                break;
                            }
                            currentUser = null;
                            break;
                        }
                        // Throws when no unique match was found. The empty catch turns that into
                        // channelUsersItem staying null, so the code below treats it as "no
                        // current user".
                        Intrinsics.checkNotNull(currentUser);
                        channelUsersItem = currentUser;
                    } catch (Exception ignored) {
                    }
                    // Each non-empty field of the matched user overwrites one activity field.
                    // Fields that are null or empty leave the activity's earlier values in place,
                    // so stale values can survive a response.
                    if (channelUsersItem != null) {
                        if (channelUsersItem.getChannelUserToken() != null && channelUsersItem.getChannelUserToken().length() != 0) {
                            String channelUserToken = channelUsersItem.getChannelUserToken();
                            Intrinsics.checkNotNull(channelUserToken);
                            videoCallActivity.agoraAppId2 = channelUserToken;
                        }
                        if (channelUsersItem.getAgoraJoinId() != null && channelUsersItem.getAgoraJoinId().length() != 0) {
                            String agoraJoinId = channelUsersItem.getAgoraJoinId();
                            Intrinsics.checkNotNull(agoraJoinId);
                            videoCallActivity.agoraJoinId3 = agoraJoinId;
                        }
                        if (channelUsersItem.getLoungeChannelId() != null && channelUsersItem.getLoungeChannelId().length() != 0) {
                            String loungeChannelId = channelUsersItem.getLoungeChannelId();
                            Intrinsics.checkNotNull(loungeChannelId);
                            videoCallActivity.agoraChannelName = loungeChannelId;
                        }
                        if (channelUsersItem.getUserId() != null && channelUsersItem.getUserId().length() != 0) {
                            String userId = channelUsersItem.getUserId();
                            if (userId == null) {
                                userId = "";
                            }
                            videoCallActivity.agoraToken = userId;
                        }
                        // Marks the matched user as already attached in video. This is the same
                        // object held in channelUsers and channelUsers2, since it came from those
                        // lists.
                        channelUsersItem.setUserAttachedInVideo(true);
                        if (channelUsersItem.getChannelUserExhibitorId() != null && channelUsersItem.getChannelUserExhibitorId().length() != 0) {
                            channelUsersItem.getChannelUserExhibitorId();
                        }
                    }
                    // The join id is "" when there is no matched user or the id is empty.
                    // updateRoomUser is still called below in that case.
                    String joinId = channelUsersItem == null ? null : channelUsersItem.getAgoraJoinId();
                    String agoraJoinId2;
                    if (joinId != null && joinId.length() != 0) {
                        if (channelUsersItem == null) {
                            agoraJoinId2 = null;
                        } else {
                            agoraJoinId2 = channelUsersItem.getAgoraJoinId();
                        }
                        Intrinsics.checkNotNull(agoraJoinId2);
                    } else {
                        agoraJoinId2 = "";
                    }
                    // The name is the first name plus a space, then the last name. Example: "Ana"
                    // and "Ruiz" give "Ana Ruiz", "Ana" alone gives "Ana " before StringsKt.trim is
                    // applied, and no names give "".
                    String firstName = channelUsersItem == null ? null : channelUsersItem.getFirstName();
                    String fullName;
                    if (firstName != null && firstName.length() != 0) {
                        fullName = (channelUsersItem == null ? null : channelUsersItem.getFirstName()) + " ";
                    } else {
                        fullName = "";
                    }
                    String lastName = channelUsersItem == null ? null : channelUsersItem.getLastName();
                    if (lastName != null && lastName.length() != 0) {
                        fullName = fullName + ((Object) (channelUsersItem == null ? null : channelUsersItem.getLastName()));
                    }
                    boolean isSelf = (channelUsersItem == null ? null : channelUsersItem.getUserId()) != null && channelUsersItem.getUserId() != null && Intrinsics.areEqual(channelUsersItem.getUserId(), channelUsersItem.getUserId());
                    String thumb;
                    // Both picture URLs default to "". Each is replaced only when the matched user
                    // has ProfilePictures and that URL is non-empty. getThumb and getOrignal are
                    // read separately, so one can be set while the other stays "".
                    String original = "";
                    if ((channelUsersItem == null ? null : channelUsersItem.getProfilePictures()) != null) {
                        com.torritra.models.tagging.ProfilePictures profilePictures = channelUsersItem.getProfilePictures();
                        Intrinsics.checkNotNull(profilePictures);
                        String thumbUrl = profilePictures.getThumb();
                        if (thumbUrl != null && thumbUrl.length() != 0) {
                            com.torritra.models.tagging.ProfilePictures profilePictures2 = channelUsersItem.getProfilePictures();
                            Intrinsics.checkNotNull(profilePictures2);
                            thumb = profilePictures2.getThumb();
                            Intrinsics.checkNotNull(thumb);
                        } else {
                            thumb = "";
                        }
                        com.torritra.models.tagging.ProfilePictures profilePictures3 = channelUsersItem.getProfilePictures();
                        Intrinsics.checkNotNull(profilePictures3);
                        String originalUrl = profilePictures3.getOrignal();
                        if (originalUrl != null && originalUrl.length() != 0) {
                            com.torritra.models.tagging.ProfilePictures profilePictures4 = channelUsersItem.getProfilePictures();
                            Intrinsics.checkNotNull(profilePictures4);
                            original = profilePictures4.getOrignal();
                            Intrinsics.checkNotNull(original);
                        }
                    } else {
                        thumb = "";
                        original = "";
                    }
                    String trimmedName = StringsKt.trim(fullName).toString();
                    // Passes -1 as the first argument and "" as the last. The default branch
                    // passes the raise-hand status in that last slot.
                    videoCallActivity.updateRoomUser(-1, agoraJoinId2, isSelf, trimmedName, thumb, original, "");
                }
                // The call timer starts only when the table has a non-empty expiry string. It is
                // passed the raw string, and parsing is left to startCallTimer.
                if (loungePeopleResponse.getLoungeTable() != null) {
                    String channelExipryMilli = loungePeopleResponse.getLoungeTable().getChannelExipryMilli();
                    if (channelExipryMilli != null && channelExipryMilli.length() != 0) {
                        videoCallActivity.startCallTimer(loungePeopleResponse.getLoungeTable().getChannelExipryMilli());
                    }
                }
                // A new adapter is built on every delivery from the activity's current lists and
                // map. The activity serves as both context and the second argument. It is then
                // attached to the participants RecyclerView before tabs are set up and progress is
                // hidden.
                videoCallActivity.participantAdapter = new VideoCallAdapter(videoCallActivity, videoCallActivity, "LOUNGE", videoCallActivity.channelName3, videoCallActivity.liveUsers, videoCallActivity.channelUsers2, videoCallActivity.channelUsers, videoCallActivity.roomUsersByMongoId);
                videoCallActivity.getBinding().layoutParticipants.rvParticipants.setAdapter(videoCallActivity.participantAdapter);
                videoCallActivity.setupTabs();
                videoCallActivity.hideProgress();
                return;
            default:
                VideoCallActivity videoCallActivity2 = this.activity;
                com.torritra.models.common.CommonResponse commonResponse3 = (com.torritra.models.common.CommonResponse) obj;
                int defaultShareFlag3 = VideoCallActivity.DEFAULT_SHARE_FLAG;
                Intrinsics.checkNotNullParameter(videoCallActivity2, "this$0");
                // The room view model's disposables are cleared, and the room content is made
                // visible before the error check, so the content shows even when an error follows.
                videoCallActivity2.getRoomViewModel().getDisposables().clear();
                ((VideoCallBinding) videoCallActivity2.getBinding()).layoutRoom.layoutRoomContent.setVisibility(View.VISIBLE);
                // On error, the message must be non-null, because checkNotNull throws otherwise.
                // The message is shown, progress is hidden and the method returns before any
                // session flag is written.
                if (commonResponse3.getError() != null) {
                    System.out.println("Error Live room1");
                    String message = commonResponse3.getError().getMessage();
                    Intrinsics.checkNotNull(message);
                    AppUtils.showErrorMessage(videoCallActivity2, null, message, true);
                    videoCallActivity2.hideProgress();
                    return;
                }
                // A success with no data makes checkNotNull throw, so this branch requires that a
                // result without an error carries a JoinRoomResponse.
                com.torritra.models.joinroom.JoinRoomResponse joinRoomResponse = (com.torritra.models.joinroom.JoinRoomResponse) (commonResponse3.getSuccess() == null ? null : commonResponse3.getSuccess().getData());
                Intrinsics.checkNotNull(joinRoomResponse);
                // Records in preferences that the user is in a room and not in the lounge, along
                // with the room id and name. The name is stored as null when the activity has no
                // room.
                SessionPrefs.getInstance(videoCallActivity2.getApplicationContext()).putBoolean("isUserJoinedInLounge", false);
                SessionPrefs.getInstance(videoCallActivity2.getApplicationContext()).putBoolean("isUserJoinedInRoom", true);
                SessionPrefs.getInstance(videoCallActivity2.getApplicationContext()).putString("roomId", videoCallActivity2.roomId);
                SessionPrefs sessionPrefs = SessionPrefs.getInstance(videoCallActivity2.getApplicationContext());
                com.torritra.models.roomresponse.RoomsItem roomsItem = videoCallActivity2.room;
                sessionPrefs.putString("roomNAME", roomsItem == null ? null : roomsItem.getName());
                // The following blocks copy each non-empty response field into one activity field:
                // token to agoraAppId2, channel to agoraChannelName, uid to agoraToken, moderator
                // flag to channelName3, Q&A moderation flag to agoraChannel, AV permission to
                // channelLabel and join id to agoraJoinId3. A field that is empty or absent leaves
                // the earlier value unchanged.
                if (joinRoomResponse.getToken() != null && joinRoomResponse.getToken().length() != 0) {
                    String token = joinRoomResponse.getToken();
                    Intrinsics.checkNotNull(token);
                    videoCallActivity2.agoraAppId2 = token;
                }
                if (joinRoomResponse.getChannel() != null && joinRoomResponse.getChannel().length() != 0) {
                    String channel = joinRoomResponse.getChannel();
                    Intrinsics.checkNotNull(channel);
                    videoCallActivity2.agoraChannelName = channel;
                    // The channel is also persisted as roomChannelId, but only when the response
                    // supplies one.
                    SessionPrefs.getInstance(videoCallActivity2.getApplicationContext()).putString("roomChannelId", videoCallActivity2.agoraChannelName);
                }
                if (joinRoomResponse.getUid() != null && joinRoomResponse.getUid().length() != 0) {
                    String uid = joinRoomResponse.getUid();
                    Intrinsics.checkNotNull(uid);
                    videoCallActivity2.agoraToken = uid;
                }
                if (joinRoomResponse.isModerator() != null && joinRoomResponse.isModerator().length() != 0) {
                    String isModerator = joinRoomResponse.isModerator();
                    Intrinsics.checkNotNull(isModerator);
                    // channelName3 now holds the moderator flag. Later checks compare it
                    // case-sensitively with "YES".
                    videoCallActivity2.channelName3 = isModerator;
                }
                if (joinRoomResponse.isModerateQandA() != null && joinRoomResponse.isModerateQandA().length() != 0) {
                    String isModerateQandA = joinRoomResponse.isModerateQandA();
                    Intrinsics.checkNotNull(isModerateQandA);
                    videoCallActivity2.agoraChannel = isModerateQandA;
                }
                if (joinRoomResponse.getShareAVPermission() != null && joinRoomResponse.getShareAVPermission().length() != 0) {
                    String shareAVPermission = joinRoomResponse.getShareAVPermission();
                    Intrinsics.checkNotNull(shareAVPermission);
                    videoCallActivity2.channelLabel = shareAVPermission;
                }
                if (joinRoomResponse.getAgoraJoinId() != null && joinRoomResponse.getAgoraJoinId().length() != 0) {
                    String agoraJoinId3 = joinRoomResponse.getAgoraJoinId();
                    Intrinsics.checkNotNull(agoraJoinId3);
                    videoCallActivity2.agoraJoinId3 = agoraJoinId3;
                }
                // The whole user block is skipped when the response has no live users. In that
                // case liveUsers and pendingUsers keep their earlier contents. Otherwise both are
                // cleared and rebuilt, while liveUsers2 is appended to.
                if (!(joinRoomResponse.getLiveUserData() == null || joinRoomResponse.getLiveUserData().isEmpty())) {
                    videoCallActivity2.liveUsers.clear();
                    videoCallActivity2.pendingUsers.clear();
                    LiveUserDataItem liveUserDataItem = null;
                    try {
                        // The logged-in user, only if exactly one live user matches
                        Iterator<LiveUserDataItem> liveIterator = joinRoomResponse.getLiveUserData().iterator();
                        // Uses the same unique-match search as the lounge branch, but skips
                        // entries with an empty user id. There is no checkNotNull, so zero or
                        // several matches simply leave the result null.
                        boolean liveFound = false;
                        LiveUserDataItem currentLiveUser = null;
                        while (true) {
                            if (liveIterator.hasNext()) {
                                LiveUserDataItem liveCandidate = liveIterator.next();
                                boolean liveMatches;
                                if (liveCandidate != null && liveCandidate.getUserId() != null && liveCandidate.getUserId().length() != 0) {
                                    String liveCandidateUserId = liveCandidate.getUserId();
                                    Context applicationContext = videoCallActivity2.getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                    if (SessionPrefs.instance == null) {
                                        SessionPrefs.instance = new SessionPrefs();
                                        SessionPrefs createdPrefs = SessionPrefs.instance;
                                        if (createdPrefs != null) {
                                            String appName = applicationContext.getString(R.string.app_name);
                                            Store store = Store.INSTANCE;
                                            createdPrefs.preferences = applicationContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                                        }
                                    }
                                    SessionPrefs userPrefs = SessionPrefs.instance;
                                    Intrinsics.checkNotNull(userPrefs);
                                    liveMatches = StringsKt.equals(liveCandidateUserId, userPrefs.getString("LoggedInUSerMongoId", ""), false);
                                } else {
                                    liveMatches = false;
                                }
                                if (!liveMatches) {
                                    continue;
                                }
                                if (!liveFound) {
                                    currentLiveUser = liveCandidate;
                                    liveFound = true;
                                    continue;
                                }
                            } else if (liveFound) {
                                break;
                            }
                            currentLiveUser = null;
                            break;
                        }
                        liveUserDataItem = currentLiveUser;
                    } catch (Exception ignored) {
                    }
                    videoCallActivity2.liveUsers2.addAll(joinRoomResponse.getLiveUserData());
                    // For a moderator ("YES", case-sensitive) with a matched entry, the entry is
                    // flagged as attached and written back at the index it was found. Example:
                    // found at index 2, it is removed at 2 and re-added at 2, so the list order is
                    // unchanged. indexOf uses equals, so it finds the first equal entry.
                    if (liveUserDataItem != null && Intrinsics.areEqual(videoCallActivity2.channelName3, "YES")) {
                        int indexOf = videoCallActivity2.liveUsers2.indexOf(liveUserDataItem);
                        liveUserDataItem.setUserAttachedInVideo(true);
                        videoCallActivity2.liveUsers2.remove(indexOf);
                        videoCallActivity2.liveUsers2.add(indexOf, liveUserDataItem);
                    }
                    System.out.println((Object) ("Video call before => API  " + videoCallActivity2.liveUsers2.size() + ' '));
                    // liveUsers gets only the entries that have a non-empty avStatus passing
                    // StringsKt.equals against "ACTIVE" and that are not attached in video.
                    ArrayList<LiveUserDataItem> activeUsers = new ArrayList<>();
                    // The avStatus test ignores case, since ignoreCase is true, so "active" also
                    // passes. The attached moderator entry from above is left out of liveUsers.
                    for (Object user : videoCallActivity2.liveUsers2) {
                        LiveUserDataItem liveUser = (LiveUserDataItem) user;
                        if (liveUser != null && liveUser.getAvStatus() != null && liveUser.getAvStatus().length() != 0
                                && StringsKt.equals(liveUser.getAvStatus(), "ACTIVE", true)
                                && !liveUser.isUserAttachedInVideo()) {
                            activeUsers.add(liveUser);
                        }
                    }
                    videoCallActivity2.liveUsers.addAll(activeUsers);
                    // Registers every non-null entry of liveUsers2 with the activity. This
                    // includes entries appended by earlier deliveries and the attached moderator.
                    int size = videoCallActivity2.liveUsers2.size();
                    for (int index = 0; index < size; index++) {
                        LiveUserDataItem roomUser = videoCallActivity2.liveUsers2.get(index);
                        if (roomUser != null) {
                            String roomUserId = roomUser.getUserId();
                            if (SessionPrefs.instance == null) {
                                SessionPrefs.instance = new SessionPrefs();
                                SessionPrefs createdPrefs = SessionPrefs.instance;
                                if (createdPrefs != null) {
                                    String appName = videoCallActivity2.getString(R.string.app_name);
                                    Store store = Store.INSTANCE;
                                    createdPrefs.preferences = videoCallActivity2.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                                }
                            }
                            SessionPrefs loggedInPrefs = SessionPrefs.instance;
                            // Null-safe and case-sensitive. For the logged-in user, the raise-hand
                            // status goes into callToken and avStatus into avStatus, with null
                            // mapped to "". These are later passed to updateJoinButtons.
                            if (Intrinsics.areEqual(roomUserId, loggedInPrefs == null ? null : loggedInPrefs.getString("LoggedInUSerMongoId", ""))) {
                                videoCallActivity2.callToken = roomUser.getRaiseHandStatus() == null ? "" : roomUser.getRaiseHandStatus();
                                videoCallActivity2.avStatus = roomUser.getAvStatus() == null ? "" : roomUser.getAvStatus();
                            }
                            String roomJoinId;
                            if (roomUser.getAgoraJoinId() != null && roomUser.getAgoraJoinId().length() != 0) {
                                roomJoinId = roomUser.getAgoraJoinId();
                                Intrinsics.checkNotNull(roomJoinId);
                            } else {
                                roomJoinId = "";
                            }
                            String raiseHandStatus;
                            if (roomUser.getRaiseHandStatus() != null && roomUser.getRaiseHandStatus().length() != 0) {
                                raiseHandStatus = roomUser.getRaiseHandStatus();
                                Intrinsics.checkNotNull(raiseHandStatus);
                            } else {
                                // A missing or empty raise-hand status is reported as
                                // "NOT_REQUESTED" instead of "".
                                raiseHandStatus = "NOT_REQUESTED";
                            }
                            String roomUserName;
                            if (roomUser.getFirstName() != null && roomUser.getFirstName().length() != 0) {
                                // The name is built as in the lounge branch: first name plus a
                                // space, then the last name, trimmed before use. Example: "Ana"
                                // and "Ruiz" give "Ana Ruiz". A user with no names gets "".
                                roomUserName = roomUser.getFirstName() + " ";
                            } else {
                                roomUserName = "";
                            }
                            String lastName2 = roomUser.getLastName();
                            if (lastName2 != null && lastName2.length() != 0) {
                                roomUserName = roomUserName + ((Object) roomUser.getLastName());
                            }
                            // True only for entries whose user id equals the matched live user's
                            // id. With no matched live user, every entry gets false.
                            boolean isCurrentUser = (liveUserDataItem == null ? null : liveUserDataItem.getUserId()) != null && roomUser.getUserId() != null && Intrinsics.areEqual(liveUserDataItem.getUserId(), roomUser.getUserId());
                            String roomThumb;
                            String roomOriginal;
                            // Each picture URL defaults to "". It is replaced only when
                            // ProfilePictures exists and that particular URL is non-empty.
                            if (roomUser.getProfilePictures() != null) {
                                com.torritra.models.tagging.ProfilePictures profilePictures5 = roomUser.getProfilePictures();
                                Intrinsics.checkNotNull(profilePictures5);
                                if (profilePictures5.getThumb() != null && profilePictures5.getThumb().length() != 0) {
                                    com.torritra.models.tagging.ProfilePictures profilePictures6 = roomUser.getProfilePictures();
                                    Intrinsics.checkNotNull(profilePictures6);
                                    roomThumb = profilePictures6.getThumb();
                                    Intrinsics.checkNotNull(roomThumb);
                                } else {
                                    roomThumb = "";
                                }
                                com.torritra.models.tagging.ProfilePictures profilePictures7 = roomUser.getProfilePictures();
                                Intrinsics.checkNotNull(profilePictures7);
                                if (profilePictures7.getOrignal() != null && profilePictures7.getOrignal().length() != 0) {
                                    com.torritra.models.tagging.ProfilePictures profilePictures8 = roomUser.getProfilePictures();
                                    Intrinsics.checkNotNull(profilePictures8);
                                    roomOriginal = profilePictures8.getOrignal();
                                    Intrinsics.checkNotNull(roomOriginal);
                                } else {
                                    roomOriginal = "";
                                }
                            } else {
                                roomThumb = "";
                                roomOriginal = "";
                            }
                            videoCallActivity2.updateRoomUser(-1, roomJoinId, isCurrentUser, StringsKt.trim(roomUserName).toString(), roomThumb, roomOriginal, raiseHandStatus);
                        }
                    }
                    // Spectators are taken from the response itself, not from liveUsers2. The
                    // userJoinAs test ignores case, and the matches become the new pendingUsers.
                    ArrayList<LiveUserDataItem> spectators = new ArrayList<>();
                    for (Object user : joinRoomResponse.getLiveUserData()) {
                        LiveUserDataItem liveUser = (LiveUserDataItem) user;
                        if (liveUser != null && liveUser.getUserJoinAs() != null && liveUser.getUserJoinAs().length() != 0
                                && StringsKt.equals(liveUser.getUserJoinAs(), "SPECTATOR", true)) {
                            spectators.add(liveUser);
                        }
                    }
                    videoCallActivity2.pendingUsers.addAll(spectators);
                    if (videoCallActivity2.pendingUsers.size() > 0) {
                        ((VideoCallBinding) videoCallActivity2.getBinding()).layoutSpectators.setVisibility(View.GONE);
                    } else {
                        ((VideoCallBinding) videoCallActivity2.getBinding()).layoutSpectators.setVisibility(View.GONE);
                    }
                    // The pending area is hidden unless the user is a moderator ("YES") or the
                    // matched live user's avStatus is exactly "ACTIVE". That check is
                    // case-sensitive, unlike the earlier filter. Example: a non-moderator with
                    // avStatus "active" gets it hidden.
                    if (!Intrinsics.areEqual(videoCallActivity2.channelName3, "YES") && !Intrinsics.areEqual(liveUserDataItem == null ? null : liveUserDataItem.getAvStatus(), "ACTIVE")) {
                        videoCallActivity2.setPendingVisible(false);
                    }
                    // Runs only after liveUsers, liveUsers2 and pendingUsers have all been rebuilt
                    // for this response.
                    videoCallActivity2.updateParticipantList();
                    // The timer uses the matched live user's non-empty expiry string. With no
                    // unique match, no timer is started here.
                    if (liveUserDataItem != null) {
                        String channelExipryMilli2 = liveUserDataItem.getChannelExipryMilli();
                        if (channelExipryMilli2 != null && channelExipryMilli2.length() != 0) {
                            String channelExipryMilli3 = liveUserDataItem.getChannelExipryMilli();
                            Intrinsics.checkNotNull(channelExipryMilli3);
                            videoCallActivity2.startCallTimer(channelExipryMilli3);
                        }
                    }
                }
                // Each feature flag equal to "YES", ignoring case, appends a tab title to
                // roomTabNames and an icon resource id to pendingUids. The two lists therefore
                // stay parallel, index for index. Nothing is cleared first, so repeated deliveries
                // append again.
                if (joinRoomResponse.isChat() != null && StringsKt.equals(joinRoomResponse.isChat(), "YES", true)) {
                    videoCallActivity2.roomTabNames.add(videoCallActivity2.getResources().getString(com.torritra.ecnoviembre2022.R.string.LIVE_CHAT));
                    videoCallActivity2.pendingUids.add(Integer.valueOf(com.torritra.ecnoviembre2022.R.drawable.ic_live_chat));
                }
                if (joinRoomResponse.isPolls() != null && StringsKt.equals(joinRoomResponse.isPolls(), "YES", true)) {
                    videoCallActivity2.roomTabNames.add(videoCallActivity2.getResources().getString(com.torritra.ecnoviembre2022.R.string.POLLS));
                    videoCallActivity2.pendingUids.add(Integer.valueOf(com.torritra.ecnoviembre2022.R.drawable.ic_poll));
                }
                if (joinRoomResponse.isQandA() != null && StringsKt.equals(joinRoomResponse.isQandA(), "YES", true)) {
                    videoCallActivity2.roomTabNames.add(videoCallActivity2.getResources().getString(com.torritra.ecnoviembre2022.R.string.QNA));
                    videoCallActivity2.pendingUids.add(Integer.valueOf(com.torritra.ecnoviembre2022.R.drawable.ic_ask_question));
                }
                if (joinRoomResponse.isParticipant() != null && StringsKt.equals(joinRoomResponse.isParticipant(), "YES", true)) {
                    videoCallActivity2.roomTabNames.add(videoCallActivity2.getResources().getString(com.torritra.ecnoviembre2022.R.string.PEOPLE));
                    videoCallActivity2.pendingUids.add(Integer.valueOf(com.torritra.ecnoviembre2022.R.drawable.ic_participate_lounge));
                }
                if (joinRoomResponse.isRoomInfo() != null && StringsKt.equals(joinRoomResponse.isRoomInfo(), "YES", true)) {
                    videoCallActivity2.roomTabNames.add(videoCallActivity2.getResources().getString(com.torritra.ecnoviembre2022.R.string.INFO));
                    videoCallActivity2.pendingUids.add(Integer.valueOf(com.torritra.ecnoviembre2022.R.drawable.ic_table_info_lounge));
                }
                // With no tabs, a RoomTabsLayoutListener is registered on the tab layout's view
                // tree instead of calling setupTabs directly.
                if (videoCallActivity2.roomTabNames.size() == 0) {
                    videoCallActivity2.getBinding().layoutRoom.layoutTabs.getViewTreeObserver().addOnGlobalLayoutListener(new RoomTabsLayoutListener(videoCallActivity2));
                } else {
                    videoCallActivity2.setupTabs();
                }
                videoCallActivity2.setupLoungeView();
                // Uses the values written above: channelLabel for AV permission, channelName3 for
                // the moderator flag, and avStatus and callToken from the logged-in live user. Any
                // value the response did not supply keeps its earlier content.
                videoCallActivity2.updateJoinButtons(videoCallActivity2.channelLabel, videoCallActivity2.channelName3, videoCallActivity2.avStatus, videoCallActivity2.callToken);
                videoCallActivity2.hideProgress();
                return;
        }
    }
}

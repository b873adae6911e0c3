package com.torritra.models.meeting;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to joining a 1:1 meeting (meeting/join): the video channel tokens of the user, when
 * the token and the meeting slot end, and the slot length. Kept as the latest row of the
 * MeetingJoin table too.
 */
public class MeetingJoinResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("channelUserToken")
    private String channelUserToken;

    @SerializedName("channelUserTokenExpiryMilli")
    private String channelUserTokenExpiryMilli;

    @SerializedName("channelUserScreenShareToken")
    private String channelUserScreenShareToken;

    @SerializedName("timerEndTimeMilli")
    private String timerEndTimeMilli;

    @SerializedName("slotDuration")
    private String slotDuration;

    public String getId() {
        return id;
    }

    public String getChannelUserToken() {
        return channelUserToken;
    }

    public String getChannelUserTokenExpiryMilli() {
        return channelUserTokenExpiryMilli;
    }

    public String getChannelUserScreenShareToken() {
        return channelUserScreenShareToken;
    }

    public String getTimerEndTimeMilli() {
        return timerEndTimeMilli;
    }

    public String getSlotDuration() {
        return slotDuration;
    }
}

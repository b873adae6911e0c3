package app.socket

import com.google.gson.annotations.SerializedName

/** One playback of a live stream, as a stream status event reports it. */
data class PlaybackItem(

	@SerializedName("playbackId")
	var playbackId: String? = null
)

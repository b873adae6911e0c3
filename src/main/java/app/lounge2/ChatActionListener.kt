/*
 * Handles two chat actions through a mode fixed at construction. Mode 0 builds analytics
 * properties from where the chat was opened and from what is being sent, then hides the keyboard
 * and passes the message to fragment.sendChatMessage. Any other mode opens the Giphy picker
 * limited to GIFs, and GiphySelectionListener receives the user's pick. All state is read from and
 * written to the fragment.
 */
package app.lounge2

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsTracker
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.torritra.analytics.AnalyticsEnum
import org.json.JSONObject

/**
 * Handles chat UI actions:
 * - Mode 0: Click send message button
 * - Else: Click GIF button to open Giphy picker
 */
class ChatActionListener(
    val fragment: GroupChatFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val extraInfo = Bundle()
                var sourceType: String? = null
                var resourceIdValue: String? = null
                var channelIdValue: String? = null
                val properties = JSONObject()

                // ROOMS, SESSION and LOUNGE are matched exactly, and any other value, including
                // null, is recorded as a booth. Only ROOMS and LOUNGE set channelIdValue, so it
                // stays null for sessions and booths.
                when (fragment.cameFrom) {
                    "ROOMS" -> {
                        properties.put("source", "room")
                        properties.put("room id", fragment.roomId)
                        properties.put("room name", fragment.roomName)
                        sourceType = "room"
                        resourceIdValue = fragment.roomId
                        channelIdValue = fragment.channelId
                    }

                    "SESSION" -> {
                        properties.put("source", "session")
                        properties.put("session id", fragment.agendaId)
                        properties.put("session name", fragment.sessionName)
                        sourceType = "session"
                        resourceIdValue = fragment.agendaId
                    }

                    "LOUNGE" -> {
                        properties.put("source", "lounge")
                        properties.put("table id", fragment.roomId)
                        properties.put("table name", fragment.roomName)
                        sourceType = "lounge"
                        resourceIdValue = fragment.roomId
                        channelIdValue = fragment.channelId
                    }

                    else -> {
                        properties.put("source", "booth")
                        properties.put("booth id", fragment.boothId)
                        properties.put("booth name", fragment.boothName)
                        sourceType = "booth"
                        // boothId is converted because resourceIdValue is declared as a String.
                        resourceIdValue = fragment.boothId.toString()
                    }
                }

                // The type is "both" when there is text and a GIF with an id, "text" when there is
                // only text, and "gif" when there is only a GIF. With neither, no type key is
                // written. Text is not trimmed here, so input of "  " still counts as text.
                var messageTypeResolved = false
                if (fragment.binding.mentionInput.text.toString() != "") {
                    val media = fragment.binding.gifView.media
                    if (!TextUtils.isEmpty(media?.id)) {
                        properties.put("type", "both")
                        messageTypeResolved = true
                    }
                }

                if (!messageTypeResolved) {
                    if (fragment.binding.mentionInput.text.toString() != "") {
                        properties.put("type", "text")
                    } else {
                        val media = fragment.binding.gifView.media
                        if (!TextUtils.isEmpty(media?.id)) {
                            properties.put("type", "gif")
                        }
                    }
                }

                val mentionList = fragment.binding.mentionInput.getMentionText()
                // The tag flag is "Y" only when the input holds mention entities, and in that case
                // the entities are also attached.
                if (fragment.binding.mentionInput.metaBlocksEntity.isEmpty()) {
                    properties.put("is tag", "N")
                } else {
                    properties.put("is tag", "Y")
                    properties.put("entity tagged", fragment.binding.mentionInput.metaBlocksEntity)
                }

                // extraInfo is passed as an empty bundle, so all event details travel in
                // properties.
                AnalyticsTracker(11).trackEvent(
                    fragment.requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "send chat message",
                    fragment.cameFrom,
                    extraInfo,
                    properties
                )

                // Any view in the window can supply the token, and here the preview view is used
                // to hide the soft keyboard.
                val keyboardManager =
                    fragment.binding.videoPreview.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboardManager.hideSoftInputFromWindow(fragment.binding.videoPreview.windowToken, 0)

                println("Send message Metablocks => $mentionList")
                // The raw, untrimmed input text is sent together with the mention list built
                // earlier from the same input.
                fragment.sendChatMessage(
                    fragment.binding.mentionInput.text.toString(),
                    sourceType,
                    resourceIdValue,
                    "chat",
                    "message",
                    0,
                    0, "", mentionList, channelIdValue
                )
            }

            else -> {
                // The media types are set on the fragment's own giphySettings object, so this
                // change persists on the fragment after the click.
                val contentTypes = ArrayList<GPHContentType>()
                contentTypes.add(GPHContentType.gif)
                fragment.giphySettings.mediaTypeConfig = contentTypes.toTypedArray()

                // copy returns a new settings object with the fragment's current content type and
                // leaves the stored settings as they are.
                val updatedSettings = fragment.giphySettings.copy(
                    selectedContentType = fragment.giphyContentType
                )

                val dialog = GiphyDialogFragment.newInstance(updatedSettings)
                dialog.gifSelectionListener = GiphySelectionListener(fragment)
                dialog.show(fragment.requireActivity().supportFragmentManager, "gifs_dialog")
            }
        }
    }
}

/*
 * One flat Gson model for the socket payloads. It covers chat messages, Q&A questions and answers,
 * polls and their results, reactions, room and stage requests, and lounge or session join events.
 * Each event kind fills only its own keys, and the rest keep their defaults, so readers must
 * null-check any field outside the event they handle. Nested objects map onto the shared model
 * types, while the fields typed Any and the poll result map are left for callers to cast. Only
 * mBlocks starts non-null, as an empty list.
 */
package app.socket

import com.google.gson.annotations.SerializedName
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.session.Meta

/**
 * Every parameter has a default, so Kotlin gives this class a no-argument constructor, which Gson
 * uses. Keys missing from the JSON keep their defaults, but an explicit JSON null is still
 * written, even into mBlocks. Values typed Any come back as Gson's own types: objects as
 * LinkedTreeMap, arrays as ArrayList and numbers as Double, so a vote count of 3 reads as 3.0.
 * Gson's String adapter also takes JSON booleans and numbers as text, giving "true" or "5". Int
 * fields reject a fractional value such as 2.5 and fail the whole parse. As a data class, equality
 * compares all fields, with lists and maps compared by content.
 */
data class ChatMessageData(

	@SerializedName("payload")
	var payload: Payload? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("primaryId")
	val primaryId: String? = null,

	@SerializedName("messageId")
	var messageId: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("messageUserId")
	val messageUserId: String? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("senderName")
	val senderName: String? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("createdAt")
	var createdAt: String? = null,

	@SerializedName("createdAtMillis")
	val createdAtMillis: String? = null,

	@SerializedName("displayName")
	val displayName: Boolean? = null,

	@SerializedName("label")
	val label: String? = null,

	// the message's GIF (GroupChatFragment.addIncomingMessage hands it on as mediaId, mediaProvider)
	@SerializedName("mediaId")
	val thumbUrl: String? = null,

	@SerializedName("mediaProvider")
	val originalUrl: String? = null,

	@SerializedName("mBlocks")
	val mBlocks: ArrayList<MetaBlocksResponse> = ArrayList(),

	@SerializedName("section")
	val section: String? = null,

	@SerializedName("action")
	var action: String? = null,

	@SerializedName("commentId")
	var commentId: String? = null,

	@SerializedName("liked")
	var liked: String? = null,

	/** The asker as a JSON object, which Gson reads as a LinkedTreeMap (QnaFragment2 casts it). */
	@SerializedName("userMap")
	val userMap: Any? = null,

	@SerializedName("localCreatedAt")
	var localCreatedAt: String? = null,

	@SerializedName("commentStatus")
	val commentStatus: Int? = null,

	@SerializedName("commentType")
	val commentType: Boolean? = null,

	@SerializedName("isAnonymous")
	var isAnonymous: String? = null,

	@SerializedName("count")
	var count: Int? = null,

	@SerializedName("comment")
	var comment: String? = null,

	@SerializedName("approved")
	var approved: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("answer")
	var answer: String? = null,

	@SerializedName("likes")
	var likes: Int? = null,

	@SerializedName("questionId")
	var questionId: String? = null,

	@SerializedName("highlighted")
	val highlighted: String? = null,

	@SerializedName("anonymous")
	val anonymous: String? = null,

	@SerializedName("status")
	var status: String? = null,

	/** State of a poll in a POLL socket event; the booth profile highlights its polls tab for "LIVE". */
	@SerializedName("pollState")
	var pollState: String? = null,

	@SerializedName("updatedAt")
	val updatedAt: Boolean? = null,

	@SerializedName("upvotes")
	val upvotes: Int? = null,

	@SerializedName("answeredBy")
	var answeredBy: String? = null,

	@SerializedName("module")
	val module: String? = null,

	@SerializedName("text")
	var text: String? = null,

	@SerializedName("options")
	var options: ArrayList<GetOptionItem>? = null,

	@SerializedName("pollResult")
	var pollResult: com.google.gson.internal.LinkedTreeMap<String, Any>? = null,

	/** Each option's vote count by option id (an object; the poll page reads it as a LinkedTreeMap). */
	@SerializedName("pollResultApi")
	val pollResultApi: Any? = null,

	@SerializedName("sessionPollStatusType")
	var sessionPollStatusType: String? = null,

	@SerializedName("pollStatus")
	var pollStatus: String? = null,

	@SerializedName("showPollResult")
	var showPollResult: String? = null,

	@SerializedName("moduleType")
	var moduleType: String? = null,

	@SerializedName("pollType")
	var pollType: String? = null,

	@SerializedName("createdBy")
	val createdBy: Int? = null,

	@SerializedName("pollId")
	var pollId: String? = null,

	@SerializedName("pollQuestion")
	var pollQuestion: String? = null,

	@SerializedName("moduleId")
	var moduleId: String? = null,

	@SerializedName("event")
	val event: SocketEvent? = null,

	@SerializedName("mediaType")
	var mediaType: String? = null,

	@SerializedName("reactionType")
	var reactionType: Int? = null,

	@SerializedName("meta")
	val meta: Meta? = null,

	@SerializedName("isLive")
	val isLive: Boolean? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("showOnScreen")
	var showOnScreen: Boolean? = null,

	@SerializedName("totalHits")
	var totalHits: Int? = null,

	@SerializedName("userInfo")
	var userInfo: com.torritra.models.lounge.LoungeSeatUser? = null,

	@SerializedName("objectId")
	var objectId: String? = null,

	@SerializedName("interactionId")
	var interactionId: String? = null,

	@SerializedName("interactionType")
	var interactionType: String? = null,

	@SerializedName("interactableId")
	var interactableId: String? = null,

	@SerializedName("interactable")
	var interactable: String? = null,

	@SerializedName("playbacks")
	var playbacks: List<PlaybackItem?>? = null,

	@SerializedName("chatId")
	val chatId: String? = null,

	@SerializedName("timestamp")
	val timestamp: Long? = null,

	@SerializedName("sender")
	val sender: com.torritra.models.chat.Sender? = null,

	/** Room events: the user's role (e.g. "SPECTATOR"), raise-hand request state and stage state. */
	@SerializedName("role")
	val role: String? = null,

	@SerializedName("requestStatus")
	val requestStatus: String? = null,

	@SerializedName("stageStatus")
	val stageStatus: String? = null,

	/** Session chat join events: the attendee's company and bio. */
	@SerializedName("company")
	val company: String? = null,

	@SerializedName("bio")
	val bio: String? = null,

	/** Lounge join events (LoungeChatParticipateFragment): the rest of the joining user's profile. */
	@SerializedName("email")
	val email: String? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("companyName")
	val companyName: String? = null,

	@SerializedName("rank")
	val rank: Int? = null,

	@SerializedName("cityName")
	val cityName: String? = null,

	@SerializedName("countryName")
	val countryName: String? = null,

	@SerializedName("website")
	val website: String? = null,

	@SerializedName("linkedin")
	val linkedin: String? = null,

	@SerializedName("twitter")
	val twitter: String? = null,

	@SerializedName("facebook")
	val facebook: String? = null,

	@SerializedName("tag")
	val tag: String? = null
)

/*
 * Declares the HTTP contract the app uses to reach its backend: each method maps to one endpoint,
 * and Retrofit generates the implementation from the annotations, so no request logic lives here.
 * Every call except one is a POST whose relative path is resolved against the base URL of the
 * Retrofit instance that creates the service. Most calls send their input inside a Request
 * wrapper, which that instance's converter serializes to the body. Every method returns an RxJava
 * Single, so nothing is sent until a caller subscribes, and each new subscription sends its own
 * request. Replies come back as CommonResponse or CommonArrayResponse wrappers, except the two
 * methods that hand back the full HTTP reply.
 */
package app.api

import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.notes.Notes
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSettingsResponse
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import com.torritra.models.dorteRex.SubmitVoteResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit.create must receive this interface on an instance with an RxJava call adapter
 * registered; without one, the Single return types cannot be adapted, and a method fails when it
 * is first used. Method names do not always echo their paths (getVcard posts to bookmark/list, for
 * example), so search by path string when tracing an endpoint.
 */
interface ApiService {


    /**
     * Login, send-code, OTP validation, set-password, check-email, social login and signup all
     * take Request<UserRequest> and return CommonResponse<LoginResponse>. The compiler cannot tell
     * a UserRequest built for one step from one built for another, and the path is the only thing
     * that differs between these seven calls.
     */
    @POST("users/login")
    fun login(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    @POST("users/email/send-code")
    fun sendEmail(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    @POST("users/otp/validate")
    fun otpValidate(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>


    @POST("users/set-password")
    fun setPassword(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>


    @POST("users/check-email")
    fun checkEmailRegistered(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    @POST("users/social-login")
    fun validateUser(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    @POST("users/signup")
    fun signup(
        @Body request: Request<UserRequest>
    ): Single<CommonResponse<LoginResponse>>

    /**
     * Languages and time zones are fetched with the same UserSettingRequest body and differ only
     * in path and reply type.
     */
    @POST("language/list")
    fun getLanguages(
        @Body request: Request<UserSettingRequest>
    ): Single<CommonResponse<Languages>>

    @POST("timezones/list")
    fun getTimeZones(
        @Body request: Request<UserSettingRequest>
    ): Single<CommonResponse<Timezones>>

    /**
     * The ver/1_1 segment is part of the literal route, so editing it targets a different server
     * endpoint. The reply's data is typed Any, so callers get whatever untyped structure the
     * converter produces and must not rely on a model class.
     */
    @POST("users/on-board/ver/1_1")
    fun onBoardUser(
        @Body request: Request<ProfileUpdateRequest>
    ): Single<CommonResponse<Any>>

    /**
     * The event id travels as a URL query while the body goes separately. For example,
     * getIndustries(req, "42") posts to industry?event_id=42. Retrofit URL-encodes the value, and
     * because the parameter is non-null the query is always present; an empty string yields
     * event_id=.
     */
    @POST("industry")
    fun getIndustries(
        @Body request: Request<Any>,
        @Query("event_id") event_id: String
    ): Single<CommonResponse<IndustryListResponse>>

    /**
     * Interests, industries and looking-for lists all decode into IndustryListResponse, so one
     * model and one list handler can serve all three. Only this call and getIndustries add the
     * event_id query.
     */
    @POST("interest")
    fun getInterests(
        @Body request: Request<Any>,
        @Query("event_id") event_id: String
    ): Single<CommonResponse<IndustryListResponse>>

    @POST("users/profile/ver/1_1")
    fun updateProfile(
        @Body request: Request<UserProfileFieldsItem>
    ): Single<CommonResponse<ProfileSettingResponse>>

    /**
     * Takes an untyped Request<Any> body, so whatever the caller wraps is serialized as-is.
     */
    @POST("users/cover-images")
    fun getCoverImages(
        @Body request: Request<Any>
    ): Single<CommonResponse<CoverImages>>

    /**
     * Only requests the signed URL. No method in this interface takes a file or raw body, so any
     * transfer against that URL happens outside this service.
     */
    @POST("get-signed-url")
    fun getSignedUrl(
        @Body request: Request<SignedUrlRequest>
    ): Single<CommonResponse<SignedUrlResponse>>


    /**
     * Unlike getIndustries and getInterests, this list call takes no event_id query.
     */
    @POST("lookingfor")
    fun getLookingForIndustries(
        @Body request: Request<Any>
    ): Single<CommonResponse<IndustryListResponse>>

    /**
     * Both queries are appended in declaration order, so getMainStage("a", "b", req) posts to
     * engagement/attendee/stage/fetch?ent=a&entId=b with the Request as body. Neither query can be
     * left out, since both parameters are non-null.
     */
    @POST("engagement/attendee/stage/fetch")
    fun getMainStage(
        @Query("ent") ent: String,
        @Query("entId") entId: String,
        @Body request: Request<SessionRequest>
    ): Single<CommonResponse<FetchMainStageResponse>>

    @POST("event-banner")
    fun getEventBanner(
        @Body request: Request<EventBannerRequest>
    ): Single<CommonResponse<EventBannerResponse>>

    /**
     * This is the only GET and the only call whose target is supplied at runtime. A full URL
     * string replaces the base URL entirely, while a relative string is resolved against it. No
     * body is sent.
     */
    @GET
    fun getStageUsingUrl(
        @Url url: String
    ): Single<CommonResponse<UserInteractionResponse>>

    /**
     * The common/ prefix serves agenda Q&A, and the qna/ prefix further down serves the stream.
     * Both families take the same QnARequest body, so the path alone selects which store the
     * server reads.
     */
    @POST("common/votes/get")
    fun getAgendaVotes(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<GetQnAVoteListResponse>>

    @POST("common/answer/question")
    fun submitAgendaQNA(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<SubmitQnAAnswerResponse>>

    /**
     * The reply decodes into the feed CommentResponse model rather than a Q&A type, so stream
     * questions are parsed by the same class as feed comments.
     */
    @POST("qna/stream_live_qna")
    fun getStreamQuestions(
        @Body request: Request<QnARequest>
    ): Single<CommonResponse<CommentResponse>>

    /**
     * Event list call; it is independent of any event id query.
     */
    @POST("multipleEvents/list")
    fun getEvents(
        @Body request: Request<EventListRequest>
    ): Single<CommonResponse<EventListResponse>>

    /**
     * Agenda polls use common/ paths and live polls use poll/ paths. The list and action calls in
     * the two groups share PollRequest, GetPollResponse and ActionPollResponse, so the same UI
     * models can render either source.
     */
    @POST("common/list/poll")
    fun getAgendaPolls(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<GetPollResponse>>

    @POST("common/action/poll")
    fun getAgendaPollAction(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<ActionPollResponse>>

    /**
     * createPoll and newLiveagendaPoll return the same CreatePollResponse from different routes.
     * newPoll, by contrast, takes a FeedPostRequest and returns a feed item.
     */
    @POST("common/create/poll")
    fun createPoll(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<CreatePollResponse>>

    @POST("poll/live/list")
    fun getLivePolls(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<GetPollResponse>>

    @POST("poll/action")
    fun pollAction(
        @Body request: Request<PollRequest>
    ): Single<CommonResponse<ActionPollResponse>>


    /**
     * The reply's data is typed as the request class itself, so the server's answer is decoded
     * back into an AnalyticsRequest.
     */
    @POST("analytics/record")
    fun recordAnalyticsData(
        @Body request: Request<AnalyticsRequest>
    ): Single<CommonResponse<AnalyticsRequest>>

    /**
     * ExhibitorListRequest is the body for nearly every exhibitor and bookmark call below, so that
     * one class carries every field these endpoints read. Adding a field therefore changes the
     * JSON sent to all of them.
     */
    @POST("exhibitors/ver/1_1")
    fun getExhibitorsList(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorListResponse>>

    @POST("exhibitors/get-exhibitor-data")
    fun getExhibitorData(): Single<CommonResponse<ExhibitorResponse>>

    /**
     * Sharing details and updating a product both return untyped Any data.
     */
    @POST("exhibitors/share-details")
    fun getShareDetails(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<Any>>

    @POST("exhibitors/update/product")
    fun updateProduct(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<Any>>


    @POST("exhibitors/tag-list")
    fun getExhibitorTag(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorTagListResponse>>

    @POST("exhibitors/category-list")
    fun getExhibitorCategory(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorCategoryListResponse>>


    @POST("exhibitors/team-members")
    fun getExhibitorTeamMembers(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorTeamMemberResponse>>

    @POST("exhibitors/exhibitor-details")
    fun getExhibitorDetail(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorDetailResponse>>

    /**
     * Adding a rating and updating a lead status return the same ExhibitorRatingResponse, so one
     * result handler can serve both.
     */
    @POST("add-rating")
    fun addExhibitorRating(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRatingResponse>>

    @POST("exhibitors/attendee-lead-status-update")
    fun updateLeadStatus(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRatingResponse>>

    @POST("exhibitors/exhibitor-analytics")
    fun getExhibitorAnalytics(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorAnalyticsResponse>>

    @POST("exhibitors/save-exhibitor-info")
    fun saveExhibitorInfo(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<Any>>

    /**
     * Bookmark add and remove sit under bookmark/ rather than exhibitors/, yet still take the
     * exhibitor request body.
     */
    @POST("bookmark/add")
    fun addBookmark(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorBookmarkResponse>>

    @POST("bookmark/remove")
    fun removeBookmark(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>>

    /**
     * Despite its name, this method lists bookmarks at bookmark/list. It is one of the few
     * bookmark calls that uses its own request type.
     */
    @POST("bookmark/list")
    fun getVcard(
        @Body request: Request<BookmarkListRequest>
    ): Single<CommonResponse<BookmarkListResponse>>

    @POST("exhibitors/analytics-download")
    fun sendExhibitorDownloadInfo(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>>

    /**
     * Unlike its exhibitor neighbours, this call sends a dedicated ExhibitorEngagementSaveRequest,
     * and its reply is untyped.
     */
    @POST("exhibitors/exhibitor-engagement")
    fun sendExhibitorEngagementInfo(
        @Body request: Request<ExhibitorEngagementSaveRequest>
    ): Single<CommonResponse<Any>>

    @POST("exhibitors/active-users")
    fun getExhibitorActiveUsers(
        @Body request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>

    /**
     * Room listing is followed by join, validation and live-user refresh, which all take
     * JoinRoomRequest. The remaining room actions use UserInteractionRequest and
     * UserInteractionResponse.
     */
    @POST("rooms")
    fun getRooms(@Body request: Request<RoomRequest>): Single<CommonResponse<RoomResponse>>

    @POST("rooms/join")
    fun joinRoom(@Body request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>

    /**
     * The versioned path includes ver/1_2, while most other versioned routes here use ver/1_1.
     */
    @POST("platformNew/navigate-new/ver/1_2")
    fun navigate(@Body request: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>>

    /**
     * Validation returns its own JoinRoomValidationResponse, not the JoinRoomResponse that
     * joinRoom and refreshRoom return.
     */
    @POST("rooms/join-validation")
    fun validateRoom(@Body request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomValidationResponse>>

    @POST("rooms/organisation")
    fun organiseRoom(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/endRoom")
    fun endRoom(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Posts to rooms/liveUsers but decodes into JoinRoomResponse, the same model as joinRoom, so a
     * refresh can reuse the join result handling.
     */
    @POST("rooms/liveUsers")
    fun refreshRoom(@Body request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>

    @POST("rooms/leave")
    fun exitRoom(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/screenShareJoin")
    fun joinScreenShare(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/screenShareLeave")
    fun leaveScreenShare(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/offAudioVideo")
    fun disableAudioVideo(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * The moderator actions share one body and one reply type with the user's own actions, so the
     * server tells them apart only by path.
     */
    @POST("rooms/offAVByModerator")
    fun disableAvByModerator(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/muteByModerator")
    fun muteByModerator(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/muteAudioApproved")
    fun muteAudioApproved(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/sendAudioVideoRequest")
    fun sendAudioVideoRequest(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/sendRaiseHandRequest")
    fun sendRaiseHandRequest(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/acceptAudioVideoRequest")
    fun acceptAudioVideoRequest(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/acceptRaiseHandRequest")
    fun acceptRaiseHandRequest(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/banUser")
    fun banUser(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/kickOff")
    fun kickOffUser(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * updateCommunityInteraction and updateCommunitySettings post to the same community/update
     * route with different body and reply classes. Retrofit treats them as separate methods, so
     * the serialized body is the only difference the server sees.
     */
    @POST("community/update")
    fun updateCommunityInteraction(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("community/update")
    fun updateCommunitySettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    /**
     * Group chat, room chat and session chat are parallel families with matching shapes. Sends
     * return DataCommonResponse, lists return GroupChatListResponse, and reactions take
     * LiveChatReactionRequest with an untyped reply.
     */
    @POST("group/chat/send")
    fun sendMessage(@Body request: Request<LiveChatRequest>): Single<CommonResponse<DataCommonResponse>>

    @POST("group/chat/list")
    fun listChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatListResponse>>

    @POST("group/chat/reaction")
    fun messageReaction(@Body request: Request<LiveChatReactionRequest>): Single<CommonResponse<Any>>

    /**
     * Pinning exists for group and session chat; the room chat family here has no pin-unpin
     * method.
     */
    @POST("group/chat/pin-unpin")
    fun pinMessage(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatPinUnpinResponse>>

    @POST("group/chat/delete")
    fun deleteMessage(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatDeleteResponse>>

    /**
     * Room chat sends to roomchat/create, while group chat uses group/chat/send. The verbs differ
     * even though the request and reply types match.
     */
    @POST("roomchat/create")
    fun sendRoomMessage(@Body request: Request<LiveChatRequest>): Single<CommonResponse<DataCommonResponse>>

    @POST("roomchat/list")
    fun listRoomChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatListResponse>>

    @POST("roomchat/reaction")
    fun roomMessageReaction(@Body request: Request<LiveChatReactionRequest>): Single<CommonResponse<Any>>

    @POST("roomchat/delete")
    fun deleteRoomMessage(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatDeleteResponse>>

    /**
     * Session chat methods appear in a different order from the group ones, but they hit the same
     * set of operations under session/chat.
     */
    @POST("session/chat/delete")
    fun deleteMessageSession(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatDeleteResponse>>

    @POST("session/chat/pin-unpin")
    fun pinMessageSession(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatPinUnpinResponse>>

    @POST("session/chat/list")
    fun listSessionChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatListResponse>>

    @POST("session/chat/create")
    fun sendMessageSession(@Body request: Request<LiveChatRequest>): Single<CommonResponse<DataCommonResponse>>

    @POST("session/chat/reaction")
    fun messageReactionSession(@Body request: Request<LiveChatReactionRequest>): Single<CommonResponse<Any>>

    /**
     * Register and unregister share the interaction types. The server sees the same body shape and
     * distinguishes the two only by path.
     */
    @POST("sessions/register")
    fun registerSession(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/unregister")
    fun unregisterSession(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Logout sends an untyped Request<Any>, so the caller chooses what goes inside the wrapper.
     */
    @POST("users/logout")
    fun logout(@Body request: Request<Any>): Single<CommonResponse<Any>>


    /**
     * Feed poll votes use FeedRequest and poll/vote. Agenda and Q&A poll votes further down use
     * PollRequest and return SubmitVoteResponse.
     */
    @POST("poll/vote")
    fun pollVote(@Body request: Request<FeedRequest>): Single<CommonResponse<VoteResponse>>

    @POST("lounge/lounges")
    fun getLounges(@Body request: Request<LoungeRequest>): Single<CommonResponse<LoungeResponse>>

    @POST("lounge/join")
    fun joinLounge(@Body request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>>

    /**
     * The bare lounge path returns the people in a lounge, and it takes the same LoungeJoinRequest
     * body as joinLounge.
     */
    @POST("lounge")
    fun getLoungeUsers(@Body request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungePeopleResponse>>

    /**
     * Leaving a lounge and its screen-share calls use the interaction types shared with the room
     * calls.
     */
    @POST("lounge/leave")
    fun exitLounge(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("lounge/screen-share/join")
    fun joinLoungeScreenShare(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("lounge/screen-share/leave")
    fun leaveLoungeScreenShare(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("platformNew/live-status")
    fun firebaseStatusCheck(@Body request: Request<LiveStatusCallRequest>): Single<CommonResponse<LiveStatusCallResponse>>

    /**
     * Session listing. getUpcomingSessions further down reuses the same SessionRequest and
     * SessionResponse on another path.
     */
    @POST("sessions/get-sessions")
    fun getSessionList(@Body request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>

    @POST("sessions/attendees")
    fun getAttendees(@Body request: Request<AttendeeRequest>): Single<CommonResponse<AttendeeResponse>>

    @POST("sessions/my-schedules")
    fun getMySessions(@Body request: Request<MySessionRequest>): Single<CommonResponse<MySessionResponse>>

    @POST("sessions/my-schedule/add")
    fun addToMySessions(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/my-schedule/remove")
    fun removeFromMySessions(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Two join-URL endpoints share identical types; the -meeting route is chosen only by calling
     * getSessionJoinResponse instead.
     */
    @POST("sessions/get-session-join-url")
    fun getSessionLiveUrl(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/get-session-join-url-meeting")
    fun getSessionJoinResponse(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/leave")
    fun leaveSession(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/live-agenda/get")
    fun getLiveAgenda(@Body request: Request<SessionDetailRequest>): Single<CommonResponse<SessionDetailResponse>>

    @POST("sessions/upcoming/list")
    fun getUpcomingSessions(@Body request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>

    @POST("filters/tag/list")
    fun getTags(@Body request: Request<SessionFilterRequest>): Single<CommonResponse<SessionFilterResponse>>

    /**
     * Posts to attendee with the same AttendeeRequest and AttendeeResponse that session attendees
     * use, so one list model serves both.
     */
    @POST("attendee")
    fun getPeopleList(@Body request: Request<AttendeeRequest>): Single<CommonResponse<AttendeeResponse>>

    @POST("attendee/filters")
    fun getPeopleFilterList(@Body request: Request<FilterRequest>): Single<CommonResponse<PeopleFilterResponse>>

    @POST("event/speakers")
    fun getSpeakers(@Body request: Request<SpeakerRequest>): Single<CommonResponse<SpeakerResponse>>

    @POST("event/leaderboard")
    fun getLeaderBoardUsers(@Body request: Request<LeaderBoardRequest>): Single<CommonResponse<LeaderBoardResponse>>

    /**
     * Uses CommonArrayResponse, so the data arrives as a list of points entries rather than a
     * single object.
     */
    @POST("event/leaderboard/points")
    fun getLeaderBoardPoints(@Body request: Request<LeaderBoardPointRequest>): Single<CommonArrayResponse<LeaderBoardPointsResponse>>

    /**
     * The id replaces {id} after URL-encoding, so makeMeeting("7", req) posts to attendee/7/meet.
     * SetMeetingResponse serves as both the body type and the reply type.
     */
    @POST("attendee/{id}/meet")
    fun makeMeeting(@Path("id") id: String, @Body  request: Request<SetMeetingResponse>): Single<CommonResponse<SetMeetingResponse>>

    /**
     * The path segment is sent exactly as written, so changing its spelling changes the route.
     * This call and the next three Path calls send a Payload wrapper instead of Request.
     */
    @POST("attendee/{id}/simmilar")
    fun getSimilarProfiles(@Path("id") id: String, @Body payload: Payload<PeopleDetailResponse>): Single<CommonResponse<SimilarProfile>>

    /**
     * Person details and speaker details both decode into PeopleDetailResponse, which is also the
     * Payload type parameter of the body.
     */
    @POST("attendee/{id}/view/ver/1_1")
    fun getPeopleDetails(@Path("id") id: String, @Body payload: Payload<PeopleDetailResponse>): Single<CommonResponse<PeopleDetailResponse>>

    @POST("event/speakers/{id}/view/ver/1_1")
    fun getSpeakerDetails(@Path("id") id: String, @Body payload: Payload<PeopleDetailResponse>): Single<CommonResponse<PeopleDetailResponse>>

    @POST("attendee/report")
    fun reportAttendee(@Body request: Request<AttendeeReportRequest>): Single<CommonResponse<Any>>

    @POST("users/meetings")
    fun getUserMeetings(@Body request: Request<MeetingRequest>): Single<CommonResponse<MeetingResponse>>

    /**
     * Sends a Payload parameterized by the same UserMeetingResponse class it decodes.
     */
    @POST("users/user-meeting/{id}")
    fun getUserMeeting(@Path("id") id: String, @Body payload: Payload<UserMeetingResponse>): Single<CommonResponse<UserMeetingResponse>>

    /**
     * Reuses SetMeetingResponse as the request, the same class makeMeeting sends.
     */
    @POST("meetings/check-location")
    fun checkMeetingLocation(@Body request: Request<SetMeetingResponse>): Single<CommonResponse<CheckLocationResponse>>

    /**
     * Accepting lives under meetings/ while cancelling lives under attendee/. Both take
     * MeetingInteractionRequest and return ListSchedule.
     */
    @POST("meetings/accept-meet")
    fun acceptMeetings(@Body request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>

    @POST("attendee/cancel-meet")
    fun cancelMeetings(@Body request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>

    @POST("attendee/recommendations")
    fun getRecommendations(@Body request: Request<RecommendationRequest>): Single<CommonResponse<RecommendationResponse>>

    /**
     * Returns untyped data, so callers must inspect the structure the converter yields.
     */
    @POST("tagged_chat/get-entity")
    fun getTaggedEntity(@Body request: Request<HoverRequest>): Single<CommonResponse<Any>>

    @POST("search")
    fun getSuggestedTags(@Body request: Request<TagSuggestionRequest>): Single<CommonResponse<TagSuggestionsResponse>>

    /**
     * Another bodiless POST; Retrofit sends an empty body.
     */
    @POST("settings/tagging-chat")
    fun getTagSettings(): Single<CommonResponse<TagSettingsResponse>>

    @POST("chat/get-users")
    fun InitChat(@Body request: Request<UsersRequest>): Single<CommonResponse<UsersResponse>>

    @POST("chat/getChatMessages")
    fun getChatMessages(@Body request: Request<ChatMessagesRequest>): Single<CommonResponse<ChatMessagesResponse>>

    @POST("chat/send-message")
    fun sendChatMessage(@Body request: Request<SendMessageRequest>): Single<CommonResponse<SendMessageResponse>>

    /**
     * Reactions come back as a CommonArrayResponse list, unlike the single-object replies of the
     * other chat calls.
     */
    @POST("chat/set-reaction")
    fun sendChatReaction(@Body request: Request<SetReactionRequest>): Single<CommonArrayResponse<SetReactionResponse>>

    @POST("chat/getChatUsers")
    fun getRegisteredChatUsers(@Body request: Request<ChatUserRequest>): Single<CommonResponse<ChatUserResponse>>

    /**
     * Deleting a chat and deleting chat data are separate routes with separate request types, and
     * both return untyped data.
     */
    @POST("chat/delete-chat")
    fun deleteChat(@Body request: Request<DeleteChatRequest>): Single<CommonResponse<Any>>



    @POST("chat/delete-chat-data")
    fun deleteChatData(@Body request: Request<DeleteChatDataRequest>): Single<CommonResponse<Any>>



    @POST("notifications/list")
    fun getAppNotifications(@Body request: Request<NotificationRequest>): Single<CommonResponse<NotificationResponse>>



    /**
     * Marks notifications read with an untyped body chosen by the caller.
     */
    @POST("notifications/mark/read")
    fun markReadAppNotifications(@Body request: Request<Any>): Single<CommonResponse<Any>>

    /**
     * Bodiless POST that fetches the invoice. performTicketInvoice then sends a
     * TicketInvoiceResponse back as its request.
     */
    @POST("ticket")
    fun getTicketInvoice(): Single<CommonResponse<TicketInvoiceResponse>>

    /**
     * The reply uses BriefcaseFileDownloadResponse, the same model as shareNotes, so invoice and
     * note downloads share one decoder.
     */
    @POST("ticket/download")
    fun performTicketInvoice(@Body request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>>





    /**
     * Lists briefcase notes; the notes/add and notes/get routes further down use different paths
     * and types.
     */
    @POST("briefcase/notes")
    fun listNotes(@Body request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>>
    @POST("briefcase/notes/download")
    fun shareNotes(@Body request: Request<Any>): Single<CommonResponse<BriefcaseFileDownloadResponse>>



    /**
     * Like recordAnalyticsData, the reply is decoded into the request class that was sent.
     */
    @POST("sponsors/banners/analytics")
    fun recordSponsorBannerAnalytics(
        @Body request: Request<QualaRioAnalyticsRequest>
    ): Single<CommonResponse<QualaRioAnalyticsRequest>>

    /**
     * Common question list and create calls. submitStreamLiveQuestion posts to the qna/ stream
     * route with the same QnARequest but gets an untyped reply.
     */
    @POST("common/list/question")
    fun getQuestions(@Body request: Request<QnARequest>): Single<CommonResponse<GetQnAQuestionsResponse>>

    @POST("common/create/question")
    fun submitQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<CreateQnAQuestionResponse>>

    @POST("qna/create-question")
    fun submitStreamLiveQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<Any>>

    /**
     * Deleting from the common store and deleting from the stream both return
     * DeleteQnAQuestionResponse.
     */
    @POST("common/delete/question")
    fun deleteQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<DeleteQnAQuestionResponse>>

    @POST("qna/stream_qna_control")
    fun getStreamControl(@Body request: Request<QnARequest>): Single<CommonResponse<SubmitQnAAnswerResponse>>

    @POST("qna/votes/get")
    fun getVotes(@Body request: Request<QnARequest>): Single<CommonResponse<GetQnAVoteListResponse>>

    /**
     * Despite the QnA name, this posts a PollRequest to common/vote/poll. It returns the same
     * SubmitVoteResponse as pollAgendaVote.
     */
    @POST("common/vote/poll")
    fun performQnAVote(@Body request: Request<PollRequest>): Single<CommonResponse<SubmitVoteResponse>>

    @POST("poll/agenda/vote")
    fun pollAgendaVote(@Body request: Request<PollRequest>): Single<CommonResponse<SubmitVoteResponse>>

    @POST("qna/delete-question")
    fun deleteStreamQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<DeleteQnAQuestionResponse>>

    /**
     * Update check; the reply decides what the caller does, with no logic here.
     */
    @POST("release/update-info")
    fun checkAppUpdate(@Body request: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>>

    @POST("poll/live-agenda/create")
    fun newLiveagendaPoll(@Body request: Request<PollRequest>): Single<CommonResponse<CreatePollResponse>>

    /**
     * Poll creation through the feed takes FeedPostRequest and returns a FeedsItem, like
     * createFeed and createIntroduction.
     */
    @POST("poll/create")
    fun newPoll(@Body request: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>

    /**
     * Joining and leaving a one-to-one meeting use identical types; only the path differs.
     */
    @POST("meetings/one-to-one/join")
    fun joinOneToOne(@Body request: Request<MeetingJoinRequest>): Single<CommonResponse<MeetingJoinResponse>>

    @POST("meetings/one-to-one/leave")
    fun leaveOneToOne(@Body request: Request<MeetingJoinRequest>): Single<CommonResponse<MeetingJoinResponse>>

    @POST("feed/create")
    fun createFeed(@Body request: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>

    @POST("feed/introduction")
    fun createIntroduction(@Body request: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>

    /**
     * Templates arrive as a CommonArrayResponse list of TemplateVo.
     */
    @POST("feed/templates")
    fun getFeedTemplates(@Body request: Request<FeedPostRequest>): Single<CommonArrayResponse<TemplateVo>>

    @POST("link-preview")
    fun getLinkPreview(@Body request: Request<FeedPostRequest>): Single<CommonResponse<PreviewLinkResponse>>

    @POST("feed/feeds")
    fun getFeedsList(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedResponse>>

    @POST("feed/feed-detail")
    fun getFeedDetail(@Body request: Request<FeedDetailsRequst>): Single<CommonResponse<FeedsItem>>

    /**
     * Deletion decodes into FeedLikeResponse, the same model that likeFeed returns.
     */
    @POST("feed/delete")
    fun deleteFeed(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    /**
     * With the RxJava adapter, a non-2xx status makes this Single fail with an HttpException.
     * reportFeedItemReply posts to the same route but emits the HTTP reply for any status, failing
     * only on transport errors.
     */
    @POST("feed/report")
    fun reportFeedItem(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedItem>>

    /**
     * Adding and deleting a comment both return a single CommentsItem, while the list call returns
     * CommentResponse.
     */
    @POST("feed/comment/add")
    fun addComment(@Body request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>>

    @POST("feed/comment")
    fun getFeedComments(@Body request: Request<FeedRequest>): Single<CommonResponse<CommentResponse>>

    @POST("feed/comment/delete")
    fun deleteFeedComment(@Body request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>>

    @POST("feed/likes")
    fun getLikes(@Body request: Request<FeedRequest>): Single<CommonResponse<LikesResponse>>

    @POST("feed/like")
    fun likeFeed(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    /**
     * The singular interest path returns a list of UserResponseVo, while the plural path that
     * follows returns one InterestsResponse. The two routes differ by a single letter.
     */
    @POST("feed/introduction/interest")
    fun feedInterestList(@Body request: Request<FeedRequest>): Single<CommonArrayResponse<UserResponseVo>>

    @POST("feed/introduction/interests")
    fun introList(@Body request: Request<FeedRequest>): Single<CommonResponse<InterestsResponse>>

    /**
     * Contests list and my-participants share request and reply types.
     */
    @POST("contests/list")
    fun getContestList(@Body request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>>

    @POST("contests/my-participants")
    fun getParticipants(@Body request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>>

    @POST("contests/contest-details")
    fun getContestListDetail(@Body request: Request<ContestRequest>): Single<CommonResponse<ContestDetailResponse>>

    /**
     * Regular winners decode into ResponseContestResponse and quiz winners into
     * QuizContestResponse, the same model that getQuizList returns.
     */
    @POST("contests/winner/list")
    fun getWinners(@Body request: Request<ContestRequest>): Single<CommonResponse<ResponseContestResponse>>

    @POST("contests/quiz-winner/list")
    fun getQuizWinners(@Body request: Request<ContestRequest>): Single<CommonResponse<QuizContestResponse>>

    @POST("contests/quiz/list")
    fun getQuizList(@Body request: Request<ContestRequest>): Single<CommonResponse<QuizContestResponse>>

    @POST("contests/response/list")
    fun getResponseList(@Body request: Request<ContestRequest>): Single<CommonResponse<ResponseContestResponse>>

    @POST("contests/entry/list")
    fun getEntryList(@Body request: Request<ContestRequest>): Single<CommonResponse<EntryContestResponse>>

    @POST("contests/entry/create")
    fun createEntry(@Body request: Request<ContestRequest>): Single<CommonResponse<ResponseContestItem>>

    @POST("contests/submit-quiz")
    fun submitQuiz(@Body request: Request<ContestRequest>): Single<CommonResponse<QuizContestItem>>

    /**
     * createResponse and createContestComment post to the same contests/feed-comment/create route
     * with different body and reply classes, so the serialized body alone tells the server which
     * one was meant.
     */
    @POST("contests/feed-comment/create")
    fun createResponse(@Body request: Request<ResponseContestItem>): Single<CommonResponse<CreateResponseContest>>

    /**
     * Entry likes and comment likes both decode into ContestFeedLikesResponse.
     */
    @POST("contests/entry/like/list")
    fun entryLikeList(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>>

    @POST("contests/feed/like")
    fun contestFeedLike(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    /**
     * Deleting a contest feed takes ContestRequest, while the like and comment calls on contest
     * feeds take FeedRequest.
     */
    @POST("contests/feed/delete")
    fun deleteContestFeed(@Body request: Request<ContestRequest>): Single<CommonResponse<Any>>

    @POST("contests/feed-comment/create")
    fun createContestComment(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>>

    @POST("contests/feed-comment/like")
    fun contestCommentLike(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    @POST("contests/feed-comment/delete")
    fun deleteContestComment(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>>

    @POST("contests/feed-comment/likes/list")
    fun getContestCommentLikes(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>>

    /**
     * Reporting a contest item returns untyped data, unlike the feed report, which returns a
     * FeedItem.
     */
    @POST("contests/report")
    fun reportFeed(@Body request: Request<ContestRequest>): Single<CommonResponse<Any>>

    /**
     * Returns the reason strings directly. A non-2xx status fails the Single, whereas
     * reportOptionsReply exposes the status instead.
     */
    @POST("feed/reportOption")
    fun reportOptions(@Body request: Request<FeedRequest>): Single<CommonArrayResponse<String>>

    /** The same reason list with the HTTP reply around it, for callers that check its status. */
    @POST("feed/reportOption")
    fun reportOptionsReply(@Body request: Request<FeedRequest>): Single<retrofit2.Response<CommonArrayResponse<String>>>

    /** Reports a feed post, with the HTTP reply around the answer. */
    @POST("feed/report")
    fun reportFeedItemReply(@Body request: Request<FeedRequest>): Single<retrofit2.Response<CommonResponse<FeedItem>>>

    //Briefcase
    @POST("briefcase/files")
    fun getBriefcaeFiles(@Body request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>>

    /**
     * File actions use their own request and reply types, separate from the listing call above.
     */
    @POST("briefcase/files/action")
    fun actionBriefcaeFiles(@Body request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>>

    /**
     * addNoteCall and addNoteCallFromInteraction post to the same notes/add route with Notes or
     * UserInteractionRequest bodies, so the JSON shape differs by caller.
     */
    @POST("notes/add")
    fun addNoteCall(@Body request: Request<Notes>): Single<CommonResponse<Notes>>

    @POST("notes/add")
    fun addNoteCallFromInteraction(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Reads notes with the interaction types rather than the Notes model used for adding.
     */
    @POST("notes/get")
    fun getNotes(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Settings reads send Request<Any>, and the updates send WebSettings and get WebSettings back.
     */
    @POST("settings/get-settings-web")
    fun getWebSettings(@Body request: Request<Any>): Single<CommonResponse<WebSettings>>

    @POST("settings/update-settings-web")
    fun updateWebSettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    /**
     * Untyped body and reply; the caller wraps whatever the server expects.
     */
    @POST("settings/delete-my-data")
    fun deleteMyData(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("settings/my-privacy")
    fun getMyPrivacySettings(@Body request: Request<Any>): Single<CommonResponse<WebSettings>>

    @POST("settings/update-my-privacy")
    fun updatePrivacySettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    /**
     * Logging out other devices reuses the UserRequest body from the login calls.
     */
    @POST("users/logout-other-devices")
    fun logoutAllUsers(@Body request: Request<UserRequest>): Single<CommonResponse<Any>>

    /**
     * Schedule download has its own DownloadRequest and DownloadResponse pair, distinct from the
     * briefcase download model.
     */
    @POST("users/schedule/download")
    fun downloadMySession(@Body request: Request<DownloadRequest>): Single<CommonResponse<DownloadResponse>>

    @POST("platformNew/web-state-new")
    fun getWebStateNew(@Body request: Request<StateCallRequest>): Single<CommonResponse<StateCallResponse>>

    @POST("survey/list")
    fun listSurveys(@Body request: Request<GeneralSurveyRequest>): Single<CommonResponse<GeneralSurveyResponse>>

    /**
     * Question details come from survey/details. saveSurvey then posts answers with its own
     * SurveySaveRequest type.
     */
    @POST("survey/details")
    fun getSurveyQuestions(@Body body: Request<SurveyQuestionsRequest>): Single<CommonResponse<SurveyQuestionResponse>>

    @POST("survey/save")
    fun saveSurvey(@Body body: Request<SurveySaveRequest>): Single<CommonResponse<SurveySaveResponse>>
}

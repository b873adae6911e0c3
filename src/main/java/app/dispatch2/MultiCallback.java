/*
 * Bundles several unrelated reactive and UI callbacks into one class whose constructors record a
 * tag plus two captured objects. The Consumer path, accept, is driven by the tag: each branch
 * casts the captured objects to a view model and its parameter, then turns a Loading, success or
 * failure result into LiveData updates, mapping throwables to Error objects. onScrollChange fades
 * a feed header by scroll distance, onResult passes one result to two callbacks, and run caches an
 * event list. Each method assumes the instance was built by the constructor whose types it casts
 * to.
 */
package app.dispatch2;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.torritra.customview.ProgressButton;
import com.torritra.models.chat.ChatMessagesResponse;
import com.torritra.models.chat.ConversationItem;
import com.torritra.models.chat.Sender;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.profile.WebSettings;
import com.torritra.models.roomresponse.RoomRequest;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.session.SessionFilterResponse;
import com.torritra.models.tagging.EntityHoverResponse;
import com.torritra.theme.views.MentionTextView.MentionInfo;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.viewmodels.chat.ChatMessagesViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionFilterViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.binding.ActivityFeedDetailBinding;
import app.callbacks.CallbackResult;
import app.callbacks.Callbacks;
import app.util2.CommonUtils;


import providers.NoopCallback;

import app.text.StringUtils;



import kotlin.jvm.internal.Intrinsics;




import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;



import profileusecases.ProfileRepository.SettingsResult;

import scheduling.SchedulerProvider;

import app.mapping.ChatMessagesUseCase.ChatMessagesResult;
import usecases.EventListRepository;
import app.mapping.GroupChatState.EntityHoverResult;
import usecases.ProfileSettingUseCase.IndustryState;
import app.mapping.RoomUseCase;
import app.mapping.RoomUseCase.RoomResult;
import app.mapping.SessionFilterState;
import app.mapping.SessionFilterState.SessionFilterResult;


import kotlin.jvm.internal.Ref;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.lifecycle.MutableLiveData;

/**
 * One class for many small callbacks; {@code tag} selects which callback an instance stands for.
 */
public final class MultiCallback implements Callbacks.Callback, NestedScrollView.OnScrollChangeListener, Consumer, Action {
    /**
     * Set only by the constructors. accept switches on 8 and 10 to 13 and treats any other tag as
     * 14. The remaining callback methods ignore tag.
     */
    public final int tag;
    /**
     * First captured object: a view model, a request, an app bar height holder or a callback,
     * depending on the constructor that ran; each method casts it to that constructor's type, so a
     * mismatched instance throws ClassCastException.
     */
    public final Object target;
    /**
     * Second captured object, such as a user id, filter or api type, progress button, activity or
     * second callback; cast the same way as target.
     */
    public final Object argument;

    /**
     * Every branch has the same shape: Loading sets the loading flag to TRUE, a success posts
     * data, and a failure builds an Error with the HTTP status as text and the HTTP message for
     * HttpException, or an empty code and the throwable's message for other Exceptions. A
     * throwable that is neither runs no setter, yet the Error is still posted. A result matching
     * no branch posts nothing.
     */
    @Override
    public final void accept(Object p) {
        switch (this.tag) {
            case 8:
                ChatMessagesViewModel p0 = (ChatMessagesViewModel) this.target;
                String p1 = (String) this.argument;
                ChatMessagesResult p2 = (ChatMessagesResult) p;
                // These checks throw if the captured view model, user id or emitted result is
                // null, before any LiveData is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "$loggedInUserId");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(p2, "it");
                if (p2 instanceof ChatMessagesResult.Loading) {
                    p0.getLoading().setValue(Boolean.TRUE);
                } else if (p2 instanceof ChatMessagesResult.Success2) {
                    Iterable iterable;
                    Success<ChatMessagesResponse> success = ((ChatMessagesResult.Success2) p2).response.getSuccess();
                    if (success != null) {
                        ChatMessagesResponse data = success.getData();
                        if (data != null && (iterable = data.getList()) != null) {
                            // Marks a conversation as sent by the current user when its sender id
                            // equals the logged-in id; a missing sender compares as null, which
                            // never equals the non-null id. Messages of type "text" get local type
                            // 1, and other types are left as they are.
                            for (ConversationItem conversationItem : (Iterable<ConversationItem>) iterable) {
                                Sender sender = conversationItem.getSender();
                                conversationItem.setSelfSender(Intrinsics.areEqual(sender == null ? null : sender.getId(), p1));
                                if (Intrinsics.areEqual(conversationItem.getMessageType(), "text")) {
                                    conversationItem.setLocalMessageType(1);
                                }
                            }
                        }
                    }
                    // Reads the success part again and posts its data, or posts null when success
                    // is absent.
                    MutableLiveData mutableLiveData = p0.getChatMessages();
                    Success<ChatMessagesResponse> success2 = ((ChatMessagesResult.Success2) p2).response.getSuccess();
                    mutableLiveData.setValue(success2 == null ? null : success2.getData());
                } else if (p2 instanceof ChatMessagesResult.Failure) {
                    Error error = new Error();
                    Throwable th = ((ChatMessagesResult.Failure) p2).error;
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(
                                ((HttpException) ((ChatMessagesResult.Failure) p2).error).code()));
                        error.setMessage(
                                ((HttpException) ((ChatMessagesResult.Failure) p2).error).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ChatMessagesResult.Failure) p2).error.getMessage());
                    }
                    p0.getError().setValue(error);
                }
                return;
            case 10:
                GroupChatViewModel p02 = (GroupChatViewModel) this.target;
                MentionInfo p12 = (MentionInfo) this.argument;
                EntityHoverResult p22 = (EntityHoverResult) p;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p02, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p12, "$linkItem");
                // Unlike the other branches, the emitted result is not null-checked; a null result
                // fails every instanceof test and posts nothing.
                if (p22 instanceof EntityHoverResult.Failure) {
                    Error error = new Error();
                    Throwable th = ((EntityHoverResult.Failure) p22).error;
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(
                                ((HttpException) ((EntityHoverResult.Failure) p22).error).code()));
                        error.setMessage(
                                ((HttpException) ((EntityHoverResult.Failure) p22).error).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((EntityHoverResult.Failure) p22).error.getMessage());
                    }
                    p02.errorLiveData.setValue(error);
                } else if (p22 instanceof EntityHoverResult.Loading) {
                    p02.isLoading.setValue(Boolean.TRUE);
                } else if (p22 instanceof EntityHoverResult.Success2) {
                    // Pairs the response with the captured mention, so observers know which link
                    // the hover data belongs to.
                    EntityHoverResponse entityHoverResponse =
                            new EntityHoverResponse(p12, ((EntityHoverResult.Success2) p22).response);
                    p02.entityHoverLiveData.setValue(entityHoverResponse);
                }
                return;
            case 11:
                ProfileSectionsViewModel p03 = (ProfileSectionsViewModel) this.target;
                ProgressButton p13 = (ProgressButton) this.argument;
                SettingsResult p23 = (SettingsResult) p;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p03, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p13, "$progressButton");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(p23, "it");
                if (p23 instanceof SettingsResult.Loading) {
                    p03.getLoading().setValue(Boolean.TRUE);
                } else if (p23 instanceof SettingsResult.Success2) {
                    Success<WebSettings> success = ((SettingsResult.Success2) p23).response.getSuccess();
                    WebSettings webSettings = success == null ? null : success.getData();
                    // Attaches the captured button to the settings data so observers of
                    // settingsResponse can reach it; when success or its data is missing this is
                    // skipped and the response is still posted.
                    if (webSettings != null) {
                        webSettings.setProgressButton(p13);
                    }
                    p03.getSettingsResponse().setValue(((SettingsResult.Success2) p23).response);
                } else if (p23 instanceof SettingsResult.Failure) {
                    Error error = new Error();
                    Throwable th = ((SettingsResult.Failure) p23).error;
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(
                                ((HttpException) ((SettingsResult.Failure) p23).error).code()));
                        error.setMessage(
                                ((HttpException) ((SettingsResult.Failure) p23).error).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((SettingsResult.Failure) p23).error.getMessage());
                    }
                    p03.getError().setValue(error);
                }
                return;
            case 12:
                Request<RoomRequest> p04 = (Request) this.target;
                RoomViewModel p14 = (RoomViewModel) this.argument;
                RoomResult p24 = (RoomResult) p;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p04, "$roomRequest");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p14, "this$0");
                // Payload and its data must be non-null or checkNotNull throws before the result
                // is examined. The showLive flag picks between two sets of LiveData: a "YES" match
                // feeds roomResponse and roomError, anything else feeds roomUpdateResponse and
                // joinRoomResultError.
                Payload<RoomRequest> payload = p04.getPayload();
                kotlin.jvm.internal.Intrinsics.checkNotNull(payload);
                RoomRequest data = payload.getData();
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                if (StringUtils.equals(data.getShowLive(), "YES", true)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(p24, "it");
                    if (p24 instanceof RoomResult.Loading) {
                        p14.getLoading().setValue(Boolean.TRUE);
                    } else if (p24 instanceof RoomResult.Success2) {
                        RoomResponse roomResponse = null;
                        // Only a response with no error starts the room id request, and its
                        // success data must then be present or checkNotNull throws. The request is
                        // subscribed on the io scheduler and its outcome is not read here; the
                        // response is posted right after whether or not an error was set.
                        if (((RoomResult.Success2) p24).response.getError() == null) {
                            Success<RoomResponse> success2 =
                                    ((RoomResult.Success2) p24).response.getSuccess();
                            if (success2 != null) {
                                roomResponse = success2.getData();
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNull(roomResponse);
                            RoomUseCase roomUseCase = p14.getRoomUseCase();
                            Objects.requireNonNull(roomUseCase);
                            SessionUtil.subscribe(roomUseCase.getRepository().getRoomId(roomResponse).subscribeOn(SchedulerProvider.io));
                        }
                        p14.getRoomResponse().setValue(((RoomResult.Success2) p24).response);
                    } else if (p24 instanceof RoomResult.SuccessFromDB) {
                        // A cached room is wrapped in a CommonResponse holding a Success, so
                        // observers of roomResponse get the same shape as a network result.
                        CommonResponse<RoomResponse> commonResponse = new CommonResponse<>();
                        Success<RoomResponse> success3 = new Success<>();
                        success3.setData(((RoomResult.SuccessFromDB) p24).response);
                        commonResponse.setSuccess(success3);
                        p14.getRoomResponse().setValue(commonResponse);
                    } else if (p24 instanceof RoomResult.Failure) {
                        Error error = new Error();
                        Throwable th = ((RoomResult.Failure) p24).error;
                        if (th instanceof HttpException) {
                            error.setCode(String.valueOf(((HttpException) ((RoomResult.Failure) p24).error).code()));
                            error.setMessage(((HttpException) ((RoomResult.Failure) p24).error).message());
                        } else if (th instanceof Exception) {
                            error.setCode("");
                            error.setMessage(((RoomResult.Failure) p24).error.getMessage());
                        }
                        p14.getRoomError().setValue(error);
                    }
                } else {
                    // Same handling as the live branch but with no room id request, posting
                    // results to roomUpdateResponse and errors to joinRoomResultError.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(p24, "it");
                    if (p24 instanceof RoomResult.Loading) {
                        p14.getLoading().setValue(Boolean.TRUE);
                    } else if (p24 instanceof RoomResult.Success2) {
                        p14.getRoomUpdateResponse().setValue(((RoomResult.Success2) p24).response);
                    } else if (p24 instanceof RoomResult.SuccessFromDB) {
                        CommonResponse<RoomResponse> commonResponse = new CommonResponse<>();
                        Success<RoomResponse> success3 = new Success<>();
                        success3.setData(((RoomResult.SuccessFromDB) p24).response);
                        commonResponse.setSuccess(success3);
                        p14.getRoomUpdateResponse().setValue(commonResponse);
                    } else if (p24 instanceof RoomResult.Failure) {
                        Error error = new Error();
                        Throwable th = ((RoomResult.Failure) p24).error;
                        if (th instanceof HttpException) {
                            error.setCode(String.valueOf(((HttpException) ((RoomResult.Failure) p24).error).code()));
                            error.setMessage(((HttpException) ((RoomResult.Failure) p24).error).message());
                        } else if (th instanceof Exception) {
                            error.setCode("");
                            error.setMessage(((RoomResult.Failure) p24).error.getMessage());
                        }
                        p14.getJoinRoomResultError().setValue(error);
                    }
                }
                return;
            case 13:
                SessionFilterViewModel p05 = (SessionFilterViewModel) this.target;
                String p15 = (String) this.argument;
                SessionFilterResult p25 = (SessionFilterResult) p;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p05, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p15, "$sessionFilterType");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(p25, "it");
                if (p25 instanceof SessionFilterResult.Loading) {
                    p05.getLoading().setValue(Boolean.TRUE);
                } else if (p25 instanceof SessionFilterResult.Success) {
                    SessionFilterResponse sessionFilterResponse = null;
                    // A response with no error also saves its filter data through the api on the
                    // io scheduler, its completion unread here; missing data makes checkNotNull
                    // throw.
                    if (((SessionFilterResult.Success) p25).getSessionFilterResponse().getError() == null) {
                        Success<SessionFilterResponse> success4 =
                                ((SessionFilterResult.Success) p25).getSessionFilterResponse().getSuccess();
                        if (success4 != null) {
                            sessionFilterResponse = success4.getData();
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(sessionFilterResponse);
                        SessionFilterState sessionFilterState = p05.getSessionFilterUseCase();
                        Objects.requireNonNull(sessionFilterState);
                        SessionUtil.subscribe(sessionFilterState.getApi().saveFilters(sessionFilterResponse).subscribeOn(SchedulerProvider.io));
                    }
                    // Routes by filter type: SPEAKER_FILTER to sessionFilterTags, TRACKS to
                    // sessionFilters, FEED to sessionFilterSpeakers. Each hash case is confirmed
                    // with equals, so any other type, including one with a matching hash, posts
                    // nothing.
                    switch (p15.hashCode()) {
                        case -1880127528:
                            if (p15.equals("SPEAKER_FILTER")) {
                                p05.getSessionFilterTags().setValue(((SessionFilterResult.Success) p25).getSessionFilterResponse());
                            }
                            break;
                        case -1812386680:
                            if (p15.equals("TRACKS")) {
                                p05.getSessionFilters().setValue(((SessionFilterResult.Success) p25).getSessionFilterResponse());
                            }
                            break;
                        case 2153886:
                            if (p15.equals("FEED")) {
                                p05.getSessionFilterSpeakers().setValue(((SessionFilterResult.Success) p25).getSessionFilterResponse());
                            }
                            break;
                    }
                } else if (p25 instanceof SessionFilterResult.SuccessFromDB) {
                    // Cached filters are wrapped like a network success and routed by the same
                    // filter type rules.
                    CommonResponse<SessionFilterResponse> commonResponse = new CommonResponse<>();
                    Success<SessionFilterResponse> success5 = new Success<>();
                    success5.setData(((SessionFilterResult.SuccessFromDB) p25).getSessionFilterResponse());
                    commonResponse.setSuccess(success5);
                    switch (p15.hashCode()) {
                        case -1880127528:
                            if (p15.equals("SPEAKER_FILTER")) {
                                p05.getSessionFilterTags().setValue(commonResponse);
                            }
                            break;
                        case -1812386680:
                            if (p15.equals("TRACKS")) {
                                p05.getSessionFilters().setValue(commonResponse);
                            }
                            break;
                        case 2153886:
                            if (p15.equals("FEED")) {
                                p05.getSessionFilterSpeakers().setValue(commonResponse);
                            }
                            break;
                    }
                } else if (p25 instanceof SessionFilterResult.Failure) {
                    // Any Exception thrown while building or posting the error is caught and
                    // dropped, so the consumer still returns normally.
                    try {
                        Error error = new Error();
                        if (((SessionFilterResult.Failure) p25).getThrowable() instanceof
                                HttpException) {
                            error.setCode(String.valueOf(
                                    ((HttpException) ((SessionFilterResult.Failure) p25).getThrowable()).code()));
                            error.setMessage(
                                    ((HttpException) ((SessionFilterResult.Failure) p25).getThrowable()).message());
                        } else if (((SessionFilterResult.Failure) p25).getThrowable() instanceof Exception) {
                            error.setCode("");
                            error.setMessage(((SessionFilterResult.Failure) p25).getThrowable().getMessage());
                        }
                        // Errors follow the same type routing: SPEAKER_FILTER to filterTagError,
                        // TRACKS to filterError, FEED to filterSpeakerError; an unknown type posts
                        // no error.
                        switch (p15.hashCode()) {
                            case -1880127528:
                                if (p15.equals("SPEAKER_FILTER")) {
                                    p05.getFilterTagError().setValue(error);
                                }
                                break;
                            case -1812386680:
                                if (p15.equals("TRACKS")) {
                                    p05.getFilterError().setValue(error);
                                }
                                break;
                            case 2153886:
                                if (p15.equals("FEED")) {
                                    p05.getFilterSpeakerError().setValue(error);
                                }
                                break;
                        }
                    } catch (Exception ex) {

                    }
                }
                return;
            default:
                // Reached for tag 14 and any tag without its own case, so target must be a
                // ProfileSettingViewModel and argument a String, or the casts throw
                // ClassCastException.
                ProfileSettingViewModel p06 = (ProfileSettingViewModel) this.target;
                String p16 = (String) this.argument;
                IndustryState p26 = (IndustryState) p;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p06, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p16, "$apiType");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(p26, "it");
                if (p26 instanceof IndustryState.Loading) {
                    p06.getLoading().setValue(Boolean.TRUE);
                } else if (p26 instanceof IndustryState.Result) {
                    // INTERESTS_LIST posts to the second industry list, INDUSTRY_LIST to the first
                    // and LOOKING_FOR_LIST to the third; any other api type drops the result.
                    switch (p16.hashCode()) {
                        case -1902203724:
                            if (p16.equals("INTERESTS_LIST")) {
                                p06.getIndustryListSecond().setValue(((IndustryState.Result) p26).response);
                            }
                            break;
                        case -1146181025:
                            if (p16.equals("INDUSTRY_LIST")) {
                                p06.getIndustryListFirst().setValue(((IndustryState.Result) p26).response);
                            }
                            break;
                        case -421770640:
                            if (p16.equals("LOOKING_FOR_LIST")) {
                                p06.getIndustryListThird().setValue(((IndustryState.Result) p26).response);
                            }
                            break;
                    }
                } else if (p26 instanceof IndustryState.Failure) {
                    Error error = new Error();
                    Throwable th = ((IndustryState.Failure) p26).throwable;
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(
                                ((HttpException) ((IndustryState.Failure) p26).throwable).code()));
                        error.setMessage(
                                ((HttpException) ((IndustryState.Failure) p26).throwable).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((IndustryState.Failure) p26).throwable.getMessage());
                    }
                    p06.getError().setValue(error);
                }
                return;
        }
    }


    /**
     * Meant for tag 7 instances. Only the new vertical position is used; horizontal and previous
     * positions are ignored.
     */
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int notifyScrollX, int notifyScrollY, int oldScrollX, int oldScrollY) {
        Ref.IntRef p0 = (Ref.IntRef) this.target;
        FeedDetailActivity p1 = (FeedDetailActivity) this.argument;
        int i = FeedDetailActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "$appBarHeight");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "this$0");
        // Opacity is the vertical scroll divided by the captured app bar height, passed with 1.0
        // to CommonUtils.minFloat; with a 200-pixel bar a 50-pixel scroll gives 0.25 and a
        // 200-pixel scroll gives 1.0.
        float alpha =
                CommonUtils.minFloat(1.0F, (float) notifyScrollY / p0.element);
        // A null binding or header view skips the update without error.
        ActivityFeedDetailBinding binding = p1.binding;
        TextView footerTextTwo = binding == null ? null : binding.headerName;
        if (footerTextTwo != null) {
            footerTextTwo.setAlpha(alpha);
        }
    }
    /**
     * Meant for tag 4 instances: hands the same result to the target callback first and then to
     * the argument callback; if the first throws, the second is not called.
     */
    @Override
    public final void onResult(CallbackResult p0) {
        Callbacks.Callback p1 = (Callbacks.Callback) this.target;
        Callbacks.Callback p2 = (Callbacks.Callback) this.argument;
        Callbacks.Callback<Object> p3 = NoopCallback.INSTANCE;
        p1.onResult(p0);
        p2.onResult(p0);
    }

    /**
     * Meant for tag 9 instances: passes the captured event list to the repository api's
     * cacheEventItems; requireNonNull throws when the view model returns no repository.
     */
    @Override
    public final void run() {
        EventListViewModel p0 = (EventListViewModel) this.target;
        List p1 = (List) this.argument;
        Intrinsics.checkNotNullParameter(p0, "this$0");
        Intrinsics.checkNotNullParameter(p1, "$events");
        EventListRepository eventListUseCase = p0.getEventListUseCase();
        Objects.requireNonNull(eventListUseCase);
        Intrinsics.checkNotNullParameter(p1, "events");
        eventListUseCase.getApi().cacheEventItems(p1);
    }

    /**
     * Tag 4: the two callbacks onResult calls in order.
     */
    public MultiCallback(Callbacks.Callback p0, Callbacks.Callback p1) {
        this.tag = 4;
        this.target = p0;
        this.argument = p1;
    }
    /**
     * Tag 12: the room request whose showLive flag picks the LiveData set, and the room view
     * model.
     */
    public MultiCallback(Request p0, RoomViewModel p1) {
        this.tag = 12;
        this.target = p0;
        this.argument = p1;
    }

    /**
     * Tag 8: chat view model and the logged-in user id used to mark own messages.
     */
    public MultiCallback(ChatMessagesViewModel p0, String p1) {
        this.tag = 8;
        this.target = p0;
        this.argument = p1;
    }

    /**
     * Tag 9: view model whose repository caches the given events when run is called.
     */
    public MultiCallback(EventListViewModel p0, List p1) {
        this.tag = 9;
        this.target = p0;
        this.argument = p1;
    }

    /**
     * Tag 10: group chat view model and the mention paired with hover results.
     */
    public MultiCallback(GroupChatViewModel p0, MentionInfo p1) {
        this.tag = 10;
        this.target = p0;
        this.argument = p1;
    }

    /**
     * Tag 13: filter view model and the filter type that routes results and errors.
     */
    public MultiCallback(SessionFilterViewModel p0, String p1) {
        this.tag = 13;
        this.target = p0;
        this.argument = p1;
    }


    /**
     * Tag 14, handled by accept's default branch: settings view model and the api type that picks
     * the list.
     */
    public MultiCallback(ProfileSettingViewModel p0, String p1) {
        this.tag = 14;
        this.target = p0;
        this.argument = p1;
    }


    /**
     * Tag 11: profile view model and the button attached to loaded settings.
     */
    public MultiCallback(ProfileSectionsViewModel p0, ProgressButton p1) {
        this.tag = 11;
        this.target = p0;
        this.argument = p1;
    }
    /**
     * Tag 7: app bar height holder and the activity whose header fades in onScrollChange.
     */
    public MultiCallback(Ref.IntRef p0, FeedDetailActivity p1) {
        this.tag = 7;
        this.target = p0;
        this.argument = p1;
    }
}

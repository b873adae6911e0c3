/*
 * Turns values delivered to a callback into updates on the one owner the instance was built for.
 * Each constructor pairs an owner (a view model, a fragment or an exhibitor request observer) with
 * a fixed target number. accept(Object) switches on that number, casts the value to the state type
 * that owner's stream emits, and hands it to one private handler; onScrollChange serves only the
 * schedule-fragment owner. Most handlers share one shape: a loading state sets the loading flag, a
 * server response is published (several first save error-free data on the io scheduler without
 * waiting), a stored copy is wrapped into a CommonResponse, and a failure becomes an Error or a
 * true flag. Because most handlers call LiveData.setValue, accept must run on the main thread, and
 * each instance must receive only its owner's state type or a cast throws ClassCastException.
 */
package app.hilt;

import android.view.View;
import requests.ExhibitorRequestObserver;
import app.util.AppUtils;
import app.util2.CommonUtils;
import app.lounge2.PendingAction;
import dorterex.ExhibitorOverviewFragment;
import dorterex.DorteRexFragment;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.analytics.AnalyticsRequest;
import com.torritra.models.chat.SetReactionResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.common.SuccessArray;
import com.torritra.models.error.Error;
import com.torritra.models.event_list.EventListItem;
import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.meeting.MeetingJoinResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.profile.BriefcaseFileResponse;
import com.torritra.models.session.SessionDetailResponse;
import com.torritra.models.dorteRex.CreateQnAQuestionResponse;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;
import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;
import com.torritra.models.dorteRex.SubmitVoteResponse;
import com.torritra.viewmodels.analytics.AnalyticsViewModel;
import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.torritra.viewmodels.chat.SetReactionViewModel;
import com.torritra.viewmodels.contest.CreateContestViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.eventbanner.EventBannerViewModel;
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.meeting.MeetingJoinViewModel;
import com.torritra.viewmodels.navigation.LiveStatusViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel;
import com.torritra.viewmodels.notification.NotificationViewModel;
import com.torritra.models.notification.NotificationResponse;
import app.mapping.NotificationUseCase;
import com.torritra.viewmodels.people.RecommendationViewModel;
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionDetailViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.Objects;

import app.mapping.AnalyticsUseCase;
import app.mapping.ChatRepository;
import app.mapping.ContestItemRepository;
import usecases.DeleteQnAQuestionsUseCase;
import usecases.EventBannerRepository;
import app.mapping.ExhibitorDetail2;
import app.mapping.ExhibitorList;
import usecases.ExhibitorRatingUseCase;
import usecases.ExhibitorTeamMemberUseCase;
import app.mapping.FeedPostRepository;
import usecases.LeaderBoardUseCase;
import app.mapping.LiveStatusUseCase;
import app.mapping.LoungeRepository;
import app.mapping.MeetingInteractionRepository;
import app.mapping.MeetingJoinUseCase;
import app.mapping.NavigateCalls;
import app.mapping.QnaRepository2;
import app.mapping.RecommendationRepository;
import app.mapping.ReactionRepository;
import app.mapping.RoomValidationRepository;
import app.mapping.SessionRepository;
import app.mapping.SubmitVotePollUseCase;
import app.mapping.UserMarkRead;
import profileusecases.BriefcaseFilesUseCase;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared observer: dispatches scroll events and result states to the owner selected by {@link #target}.
 */
public final class ResultObserver implements NestedScrollView.OnScrollChangeListener, Consumer {

    /**
     * Owner the results are delivered to, held as Object. Every handler casts it back to the type
     * its target implies. Target and kind are both final and are set together in one constructor,
     * so an owner whose target has its own case in accept is always cast to its own type.
     */
    public final Object kind;
    /**
     * Fixed at construction. Target 0 is the scroll owner handled by onScrollChange; 1 to 29 are
     * result owners handled by accept.
     */
    public final int target;

    /**
     * The constructors are the only place a target number is paired with an owner type. A new
     * owner needs a new constructor, an unused number and a matching case in accept.
     */
    public ResultObserver(AnalyticsViewModel analyticsViewModel) {
        // Target numbers do not follow declaration order. This first constructor takes 5, the view
        // models run from 5 to 29 with the notification list at 1, and the non-view-model owners
        // take 0, 2, 3 and 4.
        this.target = 5;
        this.kind = analyticsViewModel;
    }

    public ResultObserver(DeleteChatViewModel deleteChatViewModel) {
        // Case 6 publishes only the data inside a deletion's success part, not the whole response.
        this.target = 6;
        this.kind = deleteChatViewModel;
    }

    public ResultObserver(SetReactionViewModel setReactionViewModel) {
        // Case 7 hands this owner the data of a SuccessArray, the only array-shaped success in
        // this class.
        this.target = 7;
        this.kind = setReactionViewModel;
    }

    public ResultObserver(CreateContestViewModel createContestViewModel) {
        // Contest items get no caching and no stored-copy branch; case 8 publishes the response as
        // delivered.
        this.target = 8;
        this.kind = createContestViewModel;
    }

    public ResultObserver(EventListViewModel eventListViewModel) {
        // Case 9 has no handler method: accept writes the delivered item straight into the
        // selected-event LiveData, with no loading or error handling.
        this.target = 9;
        this.kind = eventListViewModel;
    }

    public ResultObserver(EventBannerViewModel eventBannerViewModel) {
        // Banner states arrive at case 10, whose handler defines the cache-then-publish shape that
        // several later owners repeat.
        this.target = 10;
        this.kind = eventBannerViewModel;
    }

    public ResultObserver(CreateQnAQuestionsViewModel createQnAQuestionsViewModel) {
        this.target = 11;
        this.kind = createQnAQuestionsViewModel;
    }

    public ResultObserver(DeleteQnAQuestionsViewModel deleteQnAQuestionsViewModel) {
        // Case 12 reports a deletion failure only as a true flag, posted rather than set.
        this.target = 12;
        this.kind = deleteQnAQuestionsViewModel;
    }

    public ResultObserver(ExhibitorListViewModel exhibitorListViewModel) {
        // The exhibitor list is the only owner here whose failure goes to two channels, a LiveData
        // and an event stream.
        this.target = 13;
        this.kind = exhibitorListViewModel;
    }

    public ResultObserver(ExhibitorProfileViewModel exhibitorProfileViewModel) {
        this.target = 14;
        this.kind = exhibitorProfileViewModel;
    }

    public ResultObserver(ExhibitorRatingViewModel exhibitorRatingViewModel) {
        // Rating states are not interpreted here; case 15 passes each one to the view model's own
        // handleResult.
        this.target = 15;
        this.kind = exhibitorRatingViewModel;
    }

    public ResultObserver(ExhibitorTeamMemberViewModel exhibitorTeamMemberViewModel) {
        this.target = 16;
        this.kind = exhibitorTeamMemberViewModel;
    }

    public ResultObserver(SubmitVotePollViewModel submitVotePollViewModel) {
        // The vote owner is reached through public fields rather than getters, and its failures go
        // to a stream, not a LiveData.
        this.target = 17;
        this.kind = submitVotePollViewModel;
    }

    public ResultObserver(FeedPostViewModel feedPostViewModel) {
        this.target = 18;
        this.kind = feedPostViewModel;
    }

    public ResultObserver(LeaderBoardViewModel leaderBoardViewModel) {
        // Case 19 passes the value uncast, because the leaderboard checks span two nested state
        // types.
        this.target = 19;
        this.kind = leaderBoardViewModel;
    }

    public ResultObserver(LoungeViewModel loungeViewModel) {
        this.target = 20;
        this.kind = loungeViewModel;
    }

    public ResultObserver(MeetingInteractionViewModel meetingInteractionViewModel) {
        this.target = 21;
        this.kind = meetingInteractionViewModel;
    }

    public ResultObserver(MeetingJoinViewModel meetingJoinViewModel) {
        // Meeting join and leaderboard are the two owners whose failure handling reads the HTTP
        // status inside a try.
        this.target = 22;
        this.kind = meetingJoinViewModel;
    }

    public ResultObserver(LiveStatusViewModel liveStatusViewModel) {
        this.target = 23;
        this.kind = liveStatusViewModel;
    }

    public ResultObserver(NavigationCallViewModel navigationCallViewModel) {
        // Navigation calls match only empty, stored-copy and failure variants; any other value has
        // no effect.
        this.target = 24;
        this.kind = navigationCallViewModel;
    }

    public ResultObserver(NotificationViewModel notificationViewModel) {
        // The notification view model takes 1, and its handler is the only one here that sets the
        // loading flag back to false.
        this.target = 1;
        this.kind = notificationViewModel;
    }

    public ResultObserver(NotificationMarkReadViewModel notificationMarkReadViewModel) {
        this.target = 25;
        this.kind = notificationMarkReadViewModel;
    }

    public ResultObserver(RecommendationViewModel recommendationViewModel) {
        // Recommendations are saved through the use case's dao before the response is published.
        this.target = 26;
        this.kind = recommendationViewModel;
    }

    public ResultObserver(BriefcaseFilesViewModel briefcaseFilesViewModel) {
        this.target = 27;
        this.kind = briefcaseFilesViewModel;
    }

    public ResultObserver(RoomViewModel roomViewModel) {
        // Case 28 passes only the value; the room handler reads this owner from kind itself.
        this.target = 28;
        this.kind = roomViewModel;
    }

    public ResultObserver(SessionDetailViewModel sessionDetailViewModel) {
        // Target 29 has no case of its own in accept and reaches the session-detail handler
        // through the default branch.
        this.target = 29;
        this.kind = sessionDetailViewModel;
    }

    public ResultObserver(ExhibitorRequestObserver exhibitorRequestObserver) {
        // Values for this owner are passed on unchanged, so the stream paired with it may emit any
        // type its onResult accepts.
        this.target = 4;
        this.kind = exhibitorRequestObserver;
    }

    /**
     * Target 0 only works with onScrollChange. accept has no case for it, so it would send it to
     * its default branch.
     */
    public ResultObserver(MyScheduleSessionFragment myScheduleSessionFragment) {
        this.target = 0;
        this.kind = myScheduleSessionFragment;
    }

    public ResultObserver(DorteRexFragment dorteRexFragment) {
        // Case 2 casts every delivered value to Boolean, so this owner must be paired with a
        // stream of Booleans; a value of any other type throws ClassCastException.
        this.target = 2;
        this.kind = dorteRexFragment;
    }

    public ResultObserver(ExhibitorOverviewFragment exhibitorOverviewFragment) {
        // Case 3 casts to Boolean as well. Its handler differs from target 2's in checking that
        // the fragment is still added before showing anything.
        this.target = 3;
        this.kind = exhibitorOverviewFragment;
    }

    // Loads the next page once the list has been scrolled down to its end.
    public static final void onMyScheduleScroll(MyScheduleSessionFragment fragment, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The end test compares the scroll offset with the last child's height minus the viewport
        // height. With a 2400 px child in an 800 px view the threshold is 1600, so scrollY 1600
        // passes and 1599 does not. scrollY > oldScrollY limits this to downward moves, and the
        // network and isLoading checks keep a load from starting offline or while one is pending.
        // A view with no children fails the first test, since getChildAt(-1) returns null.
        if (view.getChildAt(view.getChildCount() - 1) != null
                && scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()
                && scrollY > oldScrollY && !fragment.hasMore && CommonUtils.isNetworkAvailable(fragment.requireContext()) && !fragment.isLoading) {
            // Set before the delayed post so that scroll events arriving during the 500 ms wait
            // fail the isLoading test instead of queuing more actions; this class never clears it.
            fragment.isLoading = true;
            // The progress indicator shows for the whole delay.
            fragment.fragmentMyScheduleSessionBinding.loadMoreProgress.setVisibility(View.VISIBLE);
            // The action runs on the main looper 500 ms later and holds a reference to the
            // fragment until then.
            new Handler(Looper.getMainLooper()).postDelayed(new PendingAction(fragment), 500L);
        }
    }

    /**
     * Shows the generic error text as a 3000 ms snackbar anchored on the activity's decor view.
     * requireActivity throws IllegalStateException if the fragment is no longer attached when the
     * value arrives.
     */
    public static final void showDorteRexError(DorteRexFragment dorteRexFragment, Boolean bool) {
        int initialPage = DorteRexFragment.INITIAL_PAGE;
        FragmentActivity activity = dorteRexFragment.requireActivity();
        AppUtils appUtils = AppUtils.INSTANCE;
        String string = dorteRexFragment.getString(R.string.SOMETHING_WENT_WRONG);
        AppUtils.showSnackbar(activity, string, (ViewGroup) dorteRexFragment.requireActivity().getWindow().getDecorView(), 3000);
    }

    public static final void showExhibitorOverviewError(ExhibitorOverviewFragment exhibitorOverviewFragment, Boolean bool) {
        int defaultPage = ExhibitorOverviewFragment.DEFAULT_PAGE;
        FragmentActivity activity = exhibitorOverviewFragment.getActivity();
        // This branch drops the message when the fragment is not added, so a value arriving after
        // detachment does nothing instead of making requireActivity throw as in the DorteRex
        // handler.
        if (exhibitorOverviewFragment.isAdded()) {
            AppUtils appUtils = AppUtils.INSTANCE;
            String string = exhibitorOverviewFragment.getString(R.string.SOMETHING_WENT_WRONG);
            AppUtils.showSnackbar(activity, string, (ViewGroup) exhibitorOverviewFragment.requireActivity().getWindow().getDecorView(), 3000);
        }
    }

    /**
     * The raw value is forwarded; any type check is left to onResult.
     */
    public static final void forwardToExhibitorRequests(ExhibitorRequestObserver exhibitorRequestObserver, Object obj) {
        exhibitorRequestObserver.onResult(obj);
    }

    /**
     * The idle state counts as loading, a success publishes the repository response unchanged, and
     * a failure publishes an Error.
     */
    private final void handleContestItemState(CreateContestViewModel createContestViewModel, ContestItemRepository.ContestItemResult contestItemState) {
        if (contestItemState instanceof ContestItemRepository.ContestItemResult.ContestItemIdle) {
            createContestViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (contestItemState instanceof ContestItemRepository.ContestItemResult.ContestItemSuccess) {
            createContestViewModel.getResponseContestItem().setValue(((ContestItemRepository.ContestItemResult.ContestItemSuccess) contestItemState).getResponse());
            return;
        }
        if (contestItemState instanceof ContestItemRepository.ContestItemResult.ContestItemFailure) {
            Error error = new Error();
            Throwable throwable = ((ContestItemRepository.ContestItemResult.ContestItemFailure) contestItemState).getError();
            // An HTTP failure keeps its status, so a 404 response becomes code "404" with the HTTP
            // status message as text.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((ContestItemRepository.ContestItemResult.ContestItemFailure) contestItemState).getError()).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            createContestViewModel.getError().setValue(error);
        }
    }

    /**
     * The four banner states are checked in order, and each branch returns, so a value updates at
     * most one LiveData.
     */
    private final void handleEventBannerState(EventBannerViewModel eventBannerViewModel, EventBannerRepository.EventBannerState eventBannerState) {
        if (eventBannerState instanceof EventBannerRepository.EventBannerState.Loading) {
            eventBannerViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (eventBannerState instanceof EventBannerRepository.EventBannerState.Success) {
            EventBannerRepository.EventBannerState.Success success = (EventBannerRepository.EventBannerState.Success) eventBannerState;
            // Only an error-free response is saved. Its success part and data must both be
            // present, or requireNonNull throws NullPointerException and nothing is published for
            // this value.
            if (success.response.getError() == null) {
                Success<EventBannerResponse> success2 = success.response.getSuccess();
                EventBannerResponse data = success2 != null ? success2.getData() : null;
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                eventBannerViewModel.getEventBannerUseCase().getRepository().saveBanner(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            // Published right after the save is scheduled, not after it completes. A response that
            // carries an error is still published, just not saved, and save errors are only
            // printed.
            eventBannerViewModel.getEventBannerResponse().setValue(success.response);
            return;
        }
        // The stored copy is wrapped into a CommonResponse with only its success part set, so
        // observers of the banner response read the same shape as a server reply.
        if (eventBannerState instanceof EventBannerRepository.EventBannerState.SuccessFromDb) {
            CommonResponse<EventBannerResponse> commonResponse = new CommonResponse<>();
            Success<EventBannerResponse> success3 = new Success<>();
            success3.setData(((EventBannerRepository.EventBannerState.SuccessFromDb) eventBannerState).response);
            commonResponse.setSuccess(success3);
            eventBannerViewModel.getEventBannerResponse().setValue(commonResponse);
            return;
        }
        if (eventBannerState instanceof EventBannerRepository.EventBannerState.Failure) {
            Error error = new Error();
            Throwable throwable = ((EventBannerRepository.EventBannerState.Failure) eventBannerState).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((EventBannerRepository.EventBannerState.Failure) eventBannerState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            // Banner failures use the same code and message mapping as contest failures and go to
            // the view model's error LiveData.
            eventBannerViewModel.getError().setValue(error);
        }
    }

    /**
     * QnA creation saves through the use case's api object and, on failure, reports no detail at
     * all.
     */
    private final void handleCreateQnaState(CreateQnAQuestionsViewModel createQnAQuestionsViewModel, QnaRepository2.CreateQnaState createQnaState) {
        if (createQnaState instanceof QnaRepository2.CreateQnaState.Loading) {
            createQnAQuestionsViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (createQnaState instanceof QnaRepository2.CreateQnaState.Success) {
            QnaRepository2.CreateQnaState.Success success = (QnaRepository2.CreateQnaState.Success) createQnaState;
            if (success.getCreateQnAQuestionResponse().getError() == null) {
                Success<CreateQnAQuestionResponse> success2 = success.getCreateQnAQuestionResponse().getSuccess();
                CreateQnAQuestionResponse data = success2 != null ? success2.getData() : null;
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                createQnAQuestionsViewModel.getCreateQnAQuestionsUseCase().getApi().saveCreatedQna(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            createQnAQuestionsViewModel.getResponse().setValue(success.getCreateQnAQuestionResponse());
            return;
        }
        if (createQnaState instanceof QnaRepository2.CreateQnaState.SuccessFromDB) {
            CommonResponse<CreateQnAQuestionResponse> commonResponse = new CommonResponse<>();
            Success<CreateQnAQuestionResponse> success3 = new Success<>();
            success3.setData(((QnaRepository2.CreateQnaState.SuccessFromDB) createQnaState).getCreateQnAQuestionResponse());
            commonResponse.setSuccess(success3);
            createQnAQuestionsViewModel.getResponse().setValue(commonResponse);
            return;
        }
        if (createQnaState instanceof QnaRepository2.CreateQnaState.Failure) {
            // postValue, unlike the setValue calls elsewhere, may be called from any thread;
            // observers receive the flag later on the main thread.
            createQnAQuestionsViewModel.getErrorEvent().postValue(Boolean.TRUE);
        }
    }

    /**
     * Deletion has three states and no caching or stored copy. A success publishes the repository
     * response unchanged.
     */
    private final void handleDeleteQnaState(DeleteQnAQuestionsViewModel deleteQnAQuestionsViewModel, DeleteQnAQuestionsUseCase.DeleteQnaState deleteQnaState) {
        if (deleteQnaState instanceof DeleteQnAQuestionsUseCase.DeleteQnaState.Loading) {
            deleteQnAQuestionsViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (deleteQnaState instanceof DeleteQnAQuestionsUseCase.DeleteQnaState.Success) {
            deleteQnAQuestionsViewModel.getResponse().setValue(((DeleteQnAQuestionsUseCase.DeleteQnaState.Success) deleteQnaState).response);
            return;
        }
        if (deleteQnaState instanceof DeleteQnAQuestionsUseCase.DeleteQnaState.Failure) {
            deleteQnAQuestionsViewModel.getError().postValue(Boolean.TRUE);
        }
    }

    /**
     * For this list the empty variant is what switches loading on.
     */
    private final void handleExhibitorListResult(ExhibitorListViewModel exhibitorListViewModel, ExhibitorList.ExhibitorListResult exhibitorListResult) {
        if (exhibitorListResult instanceof ExhibitorList.ExhibitorListResult.ExhibitorListEmpty) {
            exhibitorListViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (exhibitorListResult instanceof ExhibitorList.ExhibitorListResult.Success) {
            ExhibitorList.ExhibitorListResult.Success exhibitorListSuccess = (ExhibitorList.ExhibitorListResult.Success) exhibitorListResult;
            if (exhibitorListSuccess.getExhibitorListResponse().getError() == null) {
                Success<ExhibitorListResponse> success = exhibitorListSuccess.getExhibitorListResponse().getSuccess();
                ExhibitorListResponse data = success != null ? success.getData() : null;
                Objects.requireNonNull(data);
                // Saving goes through the view model's own saveExhibitorList instead of a
                // subscription here, and it is called before the response is published.
                exhibitorListViewModel.saveExhibitorList(data);
            }
            exhibitorListViewModel.getExhibitorList().setValue(exhibitorListSuccess.getExhibitorListResponse());
            return;
        }
        // The stored list is wrapped exactly as the banner copy is, so the list LiveData gets one
        // shape from both sources.
        if (exhibitorListResult instanceof ExhibitorList.ExhibitorListResult.SuccessFromDB) {
            CommonResponse<ExhibitorListResponse> commonResponse = new CommonResponse<>();
            Success<ExhibitorListResponse> success2 = new Success<>();
            success2.setData(((ExhibitorList.ExhibitorListResult.SuccessFromDB) exhibitorListResult).getExhibitorListResponse());
            commonResponse.setSuccess(success2);
            exhibitorListViewModel.getExhibitorList().setValue(commonResponse);
            return;
        }
        if (exhibitorListResult instanceof ExhibitorList.ExhibitorListResult.Failure) {
            Error error = new Error();
            Throwable throwable = ((ExhibitorList.ExhibitorListResult.Failure) exhibitorListResult).getThrowable();
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((ExhibitorList.ExhibitorListResult.Failure) exhibitorListResult).getThrowable()).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            // The same Error object goes out twice: to the error LiveData and, with onNext, to the
            // view model's event stream, so observers of either see the failure.
            exhibitorListViewModel.getError().setValue(error);
            exhibitorListViewModel.getEventStream().onNext(error);
        }
    }

    /**
     * Detail results follow the banner shape. The empty variant means loading, and a failure
     * shrinks to a true flag posted to the error LiveData.
     */
    private final void handleExhibitorDetailResult(ExhibitorProfileViewModel exhibitorProfileViewModel, ExhibitorDetail2.ExhibitorDetailResult exhibitorDetailResult) {
        if (exhibitorDetailResult instanceof ExhibitorDetail2.ExhibitorDetailResult.ExhibitorDetailEmpty) {
            exhibitorProfileViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (exhibitorDetailResult instanceof ExhibitorDetail2.ExhibitorDetailResult.Success) {
            ExhibitorDetail2.ExhibitorDetailResult.Success exhibitorDetailSuccess = (ExhibitorDetail2.ExhibitorDetailResult.Success) exhibitorDetailResult;
            if (exhibitorDetailSuccess.getExhibitorDetailResponse().getError() == null) {
                Success<ExhibitorDetailResponse> success = exhibitorDetailSuccess.getExhibitorDetailResponse().getSuccess();
                ExhibitorDetailResponse data = success != null ? success.getData() : null;
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                exhibitorProfileViewModel.getExhibitorProfileUseCase().getExhibitorDetailApi().cacheDetail(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            exhibitorProfileViewModel.getResponse().setValue(exhibitorDetailSuccess.getExhibitorDetailResponse());
            return;
        }
        if (exhibitorDetailResult instanceof ExhibitorDetail2.ExhibitorDetailResult.SuccessFromDB) {
            CommonResponse<ExhibitorDetailResponse> commonResponse = new CommonResponse<>();
            Success<ExhibitorDetailResponse> success2 = new Success<>();
            success2.setData(((ExhibitorDetail2.ExhibitorDetailResult.SuccessFromDB) exhibitorDetailResult).getExhibitorDetailResponse());
            commonResponse.setSuccess(success2);
            exhibitorProfileViewModel.getResponse().setValue(commonResponse);
            return;
        }
        if (exhibitorDetailResult instanceof ExhibitorDetail2.ExhibitorDetailResult.Failure) {
            exhibitorProfileViewModel.getError().postValue(Boolean.TRUE);
        }
    }

    private final void handleRatingState(ExhibitorRatingViewModel exhibitorRatingViewModel, ExhibitorRatingUseCase.State ratingState) {
        // The rating view model interprets every state itself, so this handler sets no LiveData.
        exhibitorRatingViewModel.handleResult(ratingState);
    }

    /**
     * Same cache-then-publish pattern, over the states the view model emits: a response (from the
     * server, or the stored copy in the same shape) is cached when error-free and published. A
     * failure posts only a true flag, without the throwable.
     */
    private final void handleTeamMemberState(ExhibitorTeamMemberViewModel exhibitorTeamMemberViewModel, ExhibitorTeamMemberUseCase.State teamMemberState) {
        if (teamMemberState instanceof ExhibitorTeamMemberUseCase.State.Loading) {
            exhibitorTeamMemberViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (teamMemberState instanceof ExhibitorTeamMemberUseCase.State.Response) {
            ExhibitorTeamMemberUseCase.State.Response success = (ExhibitorTeamMemberUseCase.State.Response) teamMemberState;
            if (success.response.getError() == null) {
                Success<ExhibitorTeamMemberResponse> success2 = success.response.getSuccess();
                ExhibitorTeamMemberResponse data = success2 != null ? success2.getData() : null;
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                exhibitorTeamMemberViewModel.getExhibitorTeamMemberUseCase().getRepository().cacheMembers(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            // Published whether or not the response carried an error; only the save is skipped for
            // an error response.
            exhibitorTeamMemberViewModel.getResponse().setValue(success.response);
            return;
        }
        if (teamMemberState instanceof ExhibitorTeamMemberUseCase.State.Error) {
            exhibitorTeamMemberViewModel.getError().postValue(Boolean.TRUE);
        }
    }

    /**
     * The vote view model exposes its loading flag, response LiveData, repository and error stream
     * as fields, which are read here directly.
     */
    private final void handleSubmitVoteState(SubmitVotePollViewModel submitVotePollViewModel, SubmitVotePollUseCase.SubmitVoteState submitVoteState) {
        if (submitVoteState instanceof SubmitVotePollUseCase.SubmitVoteState.Loading) {
            submitVotePollViewModel.isLoading.setValue(Boolean.TRUE);
            return;
        }
        if (submitVoteState instanceof SubmitVotePollUseCase.SubmitVoteState.Success) {
            SubmitVotePollUseCase.SubmitVoteState.Success success = (SubmitVotePollUseCase.SubmitVoteState.Success) submitVoteState;
            if (success.response.getError() == null) {
                Success<SubmitVoteResponse> success2 = success.response.getSuccess();
                SubmitVoteResponse data = success2 != null ? success2.getData() : null;
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                submitVotePollViewModel.repository.getApi().saveSubmitVote(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            submitVotePollViewModel.submitVoteResponse.setValue(success.response);
            return;
        }
        // A stored vote result is wrapped into a success-only CommonResponse, the same shape as a
        // server reply.
        if (submitVoteState instanceof SubmitVotePollUseCase.SubmitVoteState.SuccessFromDb) {
            CommonResponse<SubmitVoteResponse> commonResponse = new CommonResponse<>();
            Success<SubmitVoteResponse> success3 = new Success<>();
            success3.setData(((SubmitVotePollUseCase.SubmitVoteState.SuccessFromDb) submitVoteState).response);
            commonResponse.setSuccess(success3);
            submitVotePollViewModel.submitVoteResponse.setValue(commonResponse);
            return;
        }
        if (submitVoteState instanceof SubmitVotePollUseCase.SubmitVoteState.Failure) {
            // A failure is emitted with onNext on errorHandler, a stream, rather than set on a
            // LiveData, and it carries no throwable detail.
            submitVotePollViewModel.errorHandler.onNext(Boolean.TRUE);
        }
    }

    /**
     * A feed-post success is the link-preview response, published without caching; failures use
     * the usual code and message mapping.
     */
    private final void handleFeedPostState(FeedPostViewModel feedPostViewModel, FeedPostRepository.FeedPostState feedPostState) {
        if (feedPostState instanceof FeedPostRepository.FeedPostState.Loading) {
            feedPostViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (feedPostState instanceof FeedPostRepository.FeedPostState.Success) {
            feedPostViewModel.getPreviewLinkResponse().setValue(((FeedPostRepository.FeedPostState.Success) feedPostState).response);
            return;
        }
        if (feedPostState instanceof FeedPostRepository.FeedPostState.Failure) {
            Error error = new Error();
            Throwable throwable = ((FeedPostRepository.FeedPostState.Failure) feedPostState).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((FeedPostRepository.FeedPostState.Failure) feedPostState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(((FeedPostRepository.FeedPostState.Failure) feedPostState).throwable.getMessage());
            }
            feedPostViewModel.getError().setValue(error);
        }
    }

    /**
     * state is typed Object because the loading check uses Result.Loading while the other checks
     * use LeaderBoardResult variants. accept passes the value without a cast.
     */
    private final void handleLeaderBoardState(LeaderBoardViewModel leaderBoardViewModel, Object leaderBoardState) {
        if (leaderBoardState instanceof LeaderBoardUseCase.Result.Loading) {
            leaderBoardViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (leaderBoardState instanceof LeaderBoardUseCase.LeaderBoardResult.Success) {
            LeaderBoardUseCase.LeaderBoardResult.Success success = (LeaderBoardUseCase.LeaderBoardResult.Success) leaderBoardState;
            if (success.response.getError() == null) {
                Success<LeaderBoardResponse> success2 = success.response.getSuccess();
                LeaderBoardResponse data = success2 != null ? success2.getData() : null;
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                leaderBoardViewModel.getUseCase().getRepository().getLeaderBoardRank(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            leaderBoardViewModel.getLeaderBoardResponse().setValue(success.response);
            return;
        }
        // The stored leaderboard is read from the variant's data field and wrapped into a
        // success-only CommonResponse.
        if (leaderBoardState instanceof LeaderBoardUseCase.LeaderBoardResult.SuccessFromDb) {
            CommonResponse<LeaderBoardResponse> commonResponse = new CommonResponse<>();
            Success<LeaderBoardResponse> success3 = new Success<>();
            success3.setData(((LeaderBoardUseCase.LeaderBoardResult.SuccessFromDb) leaderBoardState).data);
            commonResponse.setSuccess(success3);
            leaderBoardViewModel.getLeaderBoardResponse().setValue(commonResponse);
            return;
        }
        // The throwable is cast to HttpException inside the try. If it is another type, or null,
        // the exception is swallowed and an Error with code and message unset is published.
        if (leaderBoardState instanceof LeaderBoardUseCase.LeaderBoardResult.Error) {
            Error error = new Error();
            try {
                error.setCode(String.valueOf(((HttpException) ((LeaderBoardUseCase.LeaderBoardResult.Error) leaderBoardState).throwable).code()));
                error.setMessage(((HttpException) ((LeaderBoardUseCase.LeaderBoardResult.Error) leaderBoardState).throwable).message());
            } catch (Exception unused) {
            }
            leaderBoardViewModel.getError().setValue(error);
        }
    }

    /**
     * Lounge results follow the banner shape, but failures go to a separate getLoungeError
     * LiveData.
     */
    private final void handleLoungeResult(LoungeViewModel loungeViewModel, LoungeRepository.LoungeResult loungeResult) {
        if (loungeResult instanceof LoungeRepository.LoungeResult.Loading) {
            loungeViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (loungeResult instanceof LoungeRepository.LoungeResult.Success) {
            LoungeRepository.LoungeResult.Success success = (LoungeRepository.LoungeResult.Success) loungeResult;
            if (success.response.getError() == null) {
                Success<LoungeResponse> success2 = success.response.getSuccess();
                LoungeResponse data = success2 != null ? success2.getData() : null;
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                loungeViewModel.getLoungeUseCase().getRepository().saveLounge(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            // Published right after the save is scheduled, whether or not the response carried an
            // error.
            loungeViewModel.getLoungeResponse().setValue(success.response);
            return;
        }
        if (loungeResult instanceof LoungeRepository.LoungeResult.SuccessFromDb) {
            CommonResponse<LoungeResponse> commonResponse = new CommonResponse<>();
            Success<LoungeResponse> success3 = new Success<>();
            success3.setData(((LoungeRepository.LoungeResult.SuccessFromDb) loungeResult).response);
            commonResponse.setSuccess(success3);
            loungeViewModel.getLoungeResponse().setValue(commonResponse);
            return;
        }
        if (loungeResult instanceof LoungeRepository.LoungeResult.Error) {
            Error error = new Error();
            Throwable throwable = ((LoungeRepository.LoungeResult.Error) loungeResult).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((LoungeRepository.LoungeResult.Error) loungeResult).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            loungeViewModel.getLoungeError().setValue(error);
        }
    }

    /**
     * A success publishes the check-location response. Failures go to getInteractionError, and
     * nothing is cached.
     */
    private final void handleMeetingInteractionState(MeetingInteractionViewModel meetingInteractionViewModel, MeetingInteractionRepository.MeetingInteractionState meetingInteractionState) {
        if (meetingInteractionState instanceof MeetingInteractionRepository.MeetingInteractionState.Loading) {
            meetingInteractionViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (meetingInteractionState instanceof MeetingInteractionRepository.MeetingInteractionState.Success) {
            meetingInteractionViewModel.getCheckLocationResponse().setValue(((MeetingInteractionRepository.MeetingInteractionState.Success) meetingInteractionState).response);
            return;
        }
        if (meetingInteractionState instanceof MeetingInteractionRepository.MeetingInteractionState.Failure) {
            Error error = new Error();
            Throwable throwable = ((MeetingInteractionRepository.MeetingInteractionState.Failure) meetingInteractionState).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((MeetingInteractionRepository.MeetingInteractionState.Failure) meetingInteractionState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(((MeetingInteractionRepository.MeetingInteractionState.Failure) meetingInteractionState).throwable.getMessage());
            }
            meetingInteractionViewModel.getInteractionError().setValue(error);
        }
    }

    /**
     * Meeting-join results follow the banner shape, saving error-free data through the use case's
     * repository.
     */
    private final void handleMeetingJoinState(MeetingJoinViewModel meetingJoinViewModel, MeetingJoinUseCase.MeetingJoinState meetingJoinState) {
        if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.Loading) {
            meetingJoinViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.Success) {
            MeetingJoinUseCase.MeetingJoinState.Success success = (MeetingJoinUseCase.MeetingJoinState.Success) meetingJoinState;
            if (success.response.getError() == null) {
                Success<MeetingJoinResponse> success2 = success.response.getSuccess();
                MeetingJoinResponse data = success2 != null ? success2.getData() : null;
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                meetingJoinViewModel.getMeetingsJoinUseCase().getRepository().saveJoin(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            meetingJoinViewModel.getJoinResponse().setValue(success.response);
            return;
        }
        if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.SuccessFromDb) {
            CommonResponse<MeetingJoinResponse> commonResponse = new CommonResponse<>();
            Success<MeetingJoinResponse> success3 = new Success<>();
            success3.setData(((MeetingJoinUseCase.MeetingJoinState.SuccessFromDb) meetingJoinState).response);
            commonResponse.setSuccess(success3);
            meetingJoinViewModel.getJoinResponse().setValue(commonResponse);
            return;
        }
        // As in the leaderboard handler, only an HttpException fills in the Error. Any other
        // throwable leaves it empty, and it is still published to getJoinError.
        if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.Failure) {
            Error error = new Error();
            try {
                error.setCode(String.valueOf(((HttpException) ((MeetingJoinUseCase.MeetingJoinState.Failure) meetingJoinState).throwable).code()));
                error.setMessage(((HttpException) ((MeetingJoinUseCase.MeetingJoinState.Failure) meetingJoinState).throwable).message());
            } catch (Exception unused) {
            }
            meetingJoinViewModel.getJoinError().setValue(error);
        }
    }

    /**
     * Delete-chat success publishes only the inner data, or null when the response has no success
     * part. The if/else chain makes the two outcomes exclusive without a return.
     */
    private final void handleDeleteChatState(DeleteChatViewModel deleteChatViewModel, ChatRepository.DeleteChatDataState deleteChatDataState) {
        if (deleteChatDataState instanceof ChatRepository.DeleteChatDataState.Loading) {
            deleteChatViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (deleteChatDataState instanceof ChatRepository.DeleteChatDataState.Success) {
            MutableLiveData<Object> liveData = deleteChatViewModel.getDeleteChatDataResult();
            Success<Object> success = ((ChatRepository.DeleteChatDataState.Success) deleteChatDataState).getDeleteChatDataResponse().getSuccess();
            liveData.setValue(success != null ? success.getData() : null);
        } else if (deleteChatDataState instanceof ChatRepository.DeleteChatDataState.Failure) {
            Error error = new Error();
            Throwable throwable = ((ChatRepository.DeleteChatDataState.Failure) deleteChatDataState).getThrowable();
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((ChatRepository.DeleteChatDataState.Failure) deleteChatDataState).getThrowable()).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            deleteChatViewModel.getError().setValue(error);
        }
    }

    /**
     * Live status has no caching or stored copy. A success publishes the response unchanged, and a
     * failure publishes a mapped Error.
     */
    private final void handleLiveStatusState(LiveStatusViewModel liveStatusViewModel, LiveStatusUseCase.LiveStatusState liveStatusState) {
        if (liveStatusState instanceof LiveStatusUseCase.LiveStatusState.Loading) {
            liveStatusViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (liveStatusState instanceof LiveStatusUseCase.LiveStatusState.Success) {
            liveStatusViewModel.getResponse().setValue(((LiveStatusUseCase.LiveStatusState.Success) liveStatusState).response);
            return;
        }
        if (liveStatusState instanceof LiveStatusUseCase.LiveStatusState.Failure) {
            Error error = new Error();
            Throwable throwable = ((LiveStatusUseCase.LiveStatusState.Failure) liveStatusState).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((LiveStatusUseCase.LiveStatusState.Failure) liveStatusState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(((LiveStatusUseCase.LiveStatusState.Failure) liveStatusState).throwable.getMessage());
            }
            liveStatusViewModel.getError().setValue(error);
        }
    }

    /**
     * Only three variants are matched: empty as loading, the stored copy wrapped as a success
     * response, and failure as a true flag posted to getBuffer. Any other value passes through
     * without effect.
     */
    private final void handleNavigateCallResult(NavigationCallViewModel navigationCallViewModel, NavigateCalls.NavigateCallResult navigateCallResult) {
        if (navigateCallResult instanceof NavigateCalls.NavigateCallResult.NavigateCallEmpty) {
            navigationCallViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (navigateCallResult instanceof NavigateCalls.NavigateCallResult.NavigateCallSuccessFromDb) {
            CommonResponse<NavigateCallResponse> commonResponse = new CommonResponse<>();
            Success<NavigateCallResponse> success = new Success<>();
            success.setData(((NavigateCalls.NavigateCallResult.NavigateCallSuccessFromDb) navigateCallResult).data);
            commonResponse.setSuccess(success);
            navigationCallViewModel.getResponse().setValue(commonResponse);
            return;
        }
        if (navigateCallResult instanceof NavigateCalls.NavigateCallResult.NavigateCallFailure) {
            navigationCallViewModel.getBuffer().postValue(Boolean.TRUE);
        }
    }

    /**
     * Mark-read results publish the success response unchanged and map failures to an Error on
     * getError; nothing is cached.
     */
    private final void handleUserMarkReadResult(NotificationMarkReadViewModel notificationMarkReadViewModel, UserMarkRead.UserMarkReadResult userMarkReadResult) {
        if (userMarkReadResult instanceof UserMarkRead.UserMarkReadResult.UserMarkReadEmpty) {
            notificationMarkReadViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (userMarkReadResult instanceof UserMarkRead.UserMarkReadResult.Success) {
            notificationMarkReadViewModel.getMarkReadResponse().setValue(((UserMarkRead.UserMarkReadResult.Success) userMarkReadResult).getUserMarkReadResponse());
            return;
        }
        if (userMarkReadResult instanceof UserMarkRead.UserMarkReadResult.Failure) {
            Error error = new Error();
            Throwable throwable = ((UserMarkRead.UserMarkReadResult.Failure) userMarkReadResult).getThrowable();
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((UserMarkRead.UserMarkReadResult.Failure) userMarkReadResult).getThrowable()).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(((UserMarkRead.UserMarkReadResult.Failure) userMarkReadResult).getThrowable().getMessage());
            }
            notificationMarkReadViewModel.getError().setValue(error);
        }
    }

    /**
     * Recommendations are saved through the use case's dao, then handled like banners.
     */
    private final void handleRecommendationState(RecommendationViewModel recommendationViewModel, RecommendationRepository.RecommendationState recommendationState) {
        if (recommendationState instanceof RecommendationRepository.RecommendationState.Loading) {
            recommendationViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (recommendationState instanceof RecommendationRepository.RecommendationState.Success) {
            RecommendationRepository.RecommendationState.Success success = (RecommendationRepository.RecommendationState.Success) recommendationState;
            if (success.response.getError() == null) {
                Success<RecommendationResponse> success2 = success.response.getSuccess();
                RecommendationResponse data = success2 != null ? success2.getData() : null;
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                recommendationViewModel.getUseCase().getDao().saveRecommendation(data).subscribeOn(Schedulers.io()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            recommendationViewModel.getResponse().setValue(success.response);
            return;
        }
        if (recommendationState instanceof RecommendationRepository.RecommendationState.SuccessFromDb) {
            CommonResponse<RecommendationResponse> commonResponse = new CommonResponse<>();
            Success<RecommendationResponse> success3 = new Success<>();
            success3.setData(((RecommendationRepository.RecommendationState.SuccessFromDb) recommendationState).response);
            commonResponse.setSuccess(success3);
            recommendationViewModel.getResponse().setValue(commonResponse);
            return;
        }
        // Recommendation failures use the same HTTP and non-HTTP mapping as the banner handler.
        if (recommendationState instanceof RecommendationRepository.RecommendationState.Failure) {
            Error error = new Error();
            Throwable throwable = ((RecommendationRepository.RecommendationState.Failure) recommendationState).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((RecommendationRepository.RecommendationState.Failure) recommendationState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(((RecommendationRepository.RecommendationState.Failure) recommendationState).throwable.getMessage());
            }
            recommendationViewModel.getError().setValue(error);
        }
    }

    /**
     * The notifications from the server or, offline, the stored copy. The stored copy is published
     * as a success response carrying it, so the list reads both the same way.
     */
    private final void handleNotificationResult(NotificationViewModel notificationViewModel, Object state) {
        if (state instanceof NotificationUseCase.State.Loading) {
            notificationViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        // Every non-loading value clears the loading flag first, including a value that matches
        // none of the branches below.
        notificationViewModel.getLoading().setValue(Boolean.FALSE);
        if (state instanceof NotificationUseCase.NotificationResult.Success2) {
            notificationViewModel.getResponse().setValue(((NotificationUseCase.NotificationResult.Success2) state).response);
        } else if (state instanceof NotificationUseCase.NotificationResult.SuccessFromDb) {
            // The stored response fills the data slot of a new Success whose other two arguments
            // are null. That Success becomes the only non-null part of a CommonResponse, matching
            // what a server reply carries.
            Success<NotificationResponse> success = new Success<>(((NotificationUseCase.NotificationResult.SuccessFromDb) state).response, null, null);
            notificationViewModel.getResponse().setValue(new CommonResponse<>(null, success, null));
        } else if (state instanceof NotificationUseCase.Result.Failure) {
            Error error = new Error();
            Throwable throwable = ((NotificationUseCase.Result.Failure) state).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            notificationViewModel.getError().setValue(error);
        }
    }

    /**
     * Briefcase success publishes only the inner data, or null when there is no success part,
     * through a raw MutableLiveData.
     */
    private final void handleBriefcaseFilesState(BriefcaseFilesViewModel briefcaseFilesViewModel, BriefcaseFilesUseCase.BriefcaseFilesState briefcaseFilesState) {
        if (briefcaseFilesState instanceof BriefcaseFilesUseCase.BriefcaseFilesState.Loading) {
            briefcaseFilesViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (briefcaseFilesState instanceof BriefcaseFilesUseCase.BriefcaseFilesState.Success) {
            MutableLiveData liveData = briefcaseFilesViewModel.getResponse();
            Success<BriefcaseFileResponse> success = ((BriefcaseFilesUseCase.BriefcaseFilesState.Success) briefcaseFilesState).response.getSuccess();
            liveData.setValue(success != null ? success.getData() : null);
        } else if (briefcaseFilesState instanceof BriefcaseFilesUseCase.BriefcaseFilesState.Failure) {
            Error error = new Error();
            Throwable throwable = ((BriefcaseFilesUseCase.BriefcaseFilesState.Failure) briefcaseFilesState).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((BriefcaseFilesUseCase.BriefcaseFilesState.Failure) briefcaseFilesState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            briefcaseFilesViewModel.getError().setValue(error);
        }
    }

    /**
     * Analytics success publishes only the AnalyticsRequest data, or null when the response has no
     * success part.
     */
    private final void handleAnalyticsResult(AnalyticsViewModel analyticsViewModel, AnalyticsUseCase.AnalyticsResult analyticsResult) {
        if (analyticsResult instanceof AnalyticsUseCase.AnalyticsResult.Loading) {
            analyticsViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (analyticsResult instanceof AnalyticsUseCase.AnalyticsResult.Success) {
            MutableLiveData liveData = analyticsViewModel.getAnalytics();
            Success<AnalyticsRequest> success = ((AnalyticsUseCase.AnalyticsResult.Success) analyticsResult).response.getSuccess();
            liveData.setValue(success != null ? success.getData() : null);
        } else if (analyticsResult instanceof AnalyticsUseCase.AnalyticsResult.Failure) {
            Error error = new Error();
            Throwable throwable = ((AnalyticsUseCase.AnalyticsResult.Failure) analyticsResult).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((AnalyticsUseCase.AnalyticsResult.Failure) analyticsResult).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            analyticsViewModel.getError().setValue(error);
        }
    }

    /**
     * A reaction success publishes the data of a SuccessArray, or null when there is none;
     * failures become an Error on getError.
     */
    private final void handleSetReactionState(SetReactionViewModel setReactionViewModel, ReactionRepository.SetReactionState setReactionState) {
        if (setReactionState instanceof ReactionRepository.SetReactionState.Loading) {
            setReactionViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (setReactionState instanceof ReactionRepository.SetReactionState.Success) {
            MutableLiveData liveData = setReactionViewModel.getReactions();
            SuccessArray<SetReactionResponse> success = ((ReactionRepository.SetReactionState.Success) setReactionState).getSetReactionResponse().getSuccess();
            liveData.setValue(success != null ? success.getData() : null);
        } else if (setReactionState instanceof ReactionRepository.SetReactionState.Failure) {
            Error error = new Error();
            Throwable throwable = ((ReactionRepository.SetReactionState.Failure) setReactionState).getThrowable();
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((ReactionRepository.SetReactionState.Failure) setReactionState).getThrowable()).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            setReactionViewModel.getError().setValue(error);
        }
    }

    private final void handleRoomState(Object obj) {
        // Reads the owner from kind instead of taking it as a parameter, so it works only for an
        // instance built with a RoomViewModel, which case 28 guarantees. The value's cast throws
        // ClassCastException if the stream emits another type.
        RoomViewModel roomViewModel = (RoomViewModel) this.kind;
        RoomValidationRepository.JoinRoomValidationState joinRoomValidationState = (RoomValidationRepository.JoinRoomValidationState) obj;
        if (joinRoomValidationState instanceof RoomValidationRepository.JoinRoomValidationState.Loading) {
            roomViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        // A successful validation publishes the room response as delivered; room results have no
        // stored-copy branch.
        if (joinRoomValidationState instanceof RoomValidationRepository.JoinRoomValidationState.Success) {
            roomViewModel.getJoinRoomValidationResult().setValue(((RoomValidationRepository.JoinRoomValidationState.Success) joinRoomValidationState).getRoomResponse());
            return;
        }
        if (joinRoomValidationState instanceof RoomValidationRepository.JoinRoomValidationState.Failure) {
            Error error = new Error();
            Throwable throwable = ((RoomValidationRepository.JoinRoomValidationState.Failure) joinRoomValidationState).getThrowable();
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((RoomValidationRepository.JoinRoomValidationState.Failure) joinRoomValidationState).getThrowable()).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(((RoomValidationRepository.JoinRoomValidationState.Failure) joinRoomValidationState).getThrowable().getMessage());
            }
            // Room failures go to getRoomDetailsError, not a generic error LiveData.
            roomViewModel.getRoomDetailsError().setValue(error);
        }
    }

    private final void handleSessionDetailState(Object obj) {
        // Reached through the default branch, so for target 0, the only target without a case, the
        // cast of kind throws ClassCastException before any state is read.
        SessionDetailViewModel sessionDetailViewModel = (SessionDetailViewModel) this.kind;
        SessionRepository.SessionDetailResult sessionDetailResult = (SessionRepository.SessionDetailResult) obj;
        // The idle state counts as loading, as the first state does in the other handlers.
        if (sessionDetailResult instanceof SessionRepository.SessionDetailResult.SessionIdle) {
            sessionDetailViewModel.getLoading().setValue(Boolean.TRUE);
            return;
        }
        if (sessionDetailResult instanceof SessionRepository.SessionDetailResult.SessionSuccess) {
            sessionDetailViewModel.getSessionDetailResult().setValue(((SessionRepository.SessionDetailResult.SessionSuccess) sessionDetailResult).response);
            return;
        }
        if (sessionDetailResult instanceof SessionRepository.SessionDetailResult.SessionCached) {
            CommonResponse<SessionDetailResponse> commonResponse = new CommonResponse<>();
            Success<SessionDetailResponse> success = new Success<>();
            success.setData(null);
            commonResponse.setSuccess(success);
            sessionDetailViewModel.getSessionDetailResult().setValue(commonResponse);
            return;
        }
        // Session failures use the usual mapping and go to getSessionDetailError.
        if (sessionDetailResult instanceof SessionRepository.SessionDetailResult.SessionFailure) {
            Error error = new Error();
            Throwable throwable = ((SessionRepository.SessionDetailResult.SessionFailure) sessionDetailResult).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((SessionRepository.SessionDetailResult.SessionFailure) sessionDetailResult).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(((SessionRepository.SessionDetailResult.SessionFailure) sessionDetailResult).throwable.getMessage());
            }
            sessionDetailViewModel.getSessionDetailError().setValue(error);
        }
    }

    @Override
    public void accept(Object obj) {
        // Each case casts the value to the state type of the owner fixed at construction. A value
        // of another type throws ClassCastException inside the callback.
        switch (this.target) {
            case 1:
                handleNotificationResult((NotificationViewModel) this.kind, obj);
                break;
            case 2:
                showDorteRexError((DorteRexFragment) this.kind, (Boolean) obj);
                break;
            case 3:
                showExhibitorOverviewError((ExhibitorOverviewFragment) this.kind, (Boolean) obj);
                break;
            case 4:
                forwardToExhibitorRequests((ExhibitorRequestObserver) this.kind, obj);
                break;
            case 5:
                handleAnalyticsResult((AnalyticsViewModel) this.kind, (AnalyticsUseCase.AnalyticsResult) obj);
                break;
            case 6:
                handleDeleteChatState((DeleteChatViewModel) this.kind, (ChatRepository.DeleteChatDataState) obj);
                break;
            case 7:
                handleSetReactionState((SetReactionViewModel) this.kind, (ReactionRepository.SetReactionState) obj);
                break;
            case 8:
                handleContestItemState((CreateContestViewModel) this.kind, (ContestItemRepository.ContestItemResult) obj);
                break;
            case 9:
                ((EventListViewModel) this.kind).getSelectedEvent().setValue((EventListItem) obj);
                break;
            case 10:
                handleEventBannerState((EventBannerViewModel) this.kind, (EventBannerRepository.EventBannerState) obj);
                break;
            case 11:
                handleCreateQnaState((CreateQnAQuestionsViewModel) this.kind, (QnaRepository2.CreateQnaState) obj);
                break;
            case 12:
                handleDeleteQnaState((DeleteQnAQuestionsViewModel) this.kind, (DeleteQnAQuestionsUseCase.DeleteQnaState) obj);
                break;
            case 13:
                handleExhibitorListResult((ExhibitorListViewModel) this.kind, (ExhibitorList.ExhibitorListResult) obj);
                break;
            case 14:
                handleExhibitorDetailResult((ExhibitorProfileViewModel) this.kind, (ExhibitorDetail2.ExhibitorDetailResult) obj);
                break;
            case 15:
                handleRatingState((ExhibitorRatingViewModel) this.kind, (ExhibitorRatingUseCase.State) obj);
                break;
            case 16:
                handleTeamMemberState((ExhibitorTeamMemberViewModel) this.kind, (ExhibitorTeamMemberUseCase.State) obj);
                break;
            case 17:
                handleSubmitVoteState((SubmitVotePollViewModel) this.kind, (SubmitVotePollUseCase.SubmitVoteState) obj);
                break;
            case 18:
                handleFeedPostState((FeedPostViewModel) this.kind, (FeedPostRepository.FeedPostState) obj);
                break;
            case 19:
                // No cast here, since the leaderboard handler takes Object.
                handleLeaderBoardState((LeaderBoardViewModel) this.kind, obj);
                break;
            case 20:
                handleLoungeResult((LoungeViewModel) this.kind, (LoungeRepository.LoungeResult) obj);
                break;
            case 21:
                handleMeetingInteractionState((MeetingInteractionViewModel) this.kind, (MeetingInteractionRepository.MeetingInteractionState) obj);
                break;
            case 22:
                handleMeetingJoinState((MeetingJoinViewModel) this.kind, (MeetingJoinUseCase.MeetingJoinState) obj);
                break;
            case 23:
                handleLiveStatusState((LiveStatusViewModel) this.kind, (LiveStatusUseCase.LiveStatusState) obj);
                break;
            case 24:
                handleNavigateCallResult((NavigationCallViewModel) this.kind, (NavigateCalls.NavigateCallResult) obj);
                break;
            case 25:
                handleUserMarkReadResult((NotificationMarkReadViewModel) this.kind, (UserMarkRead.UserMarkReadResult) obj);
                break;
            case 26:
                handleRecommendationState((RecommendationViewModel) this.kind, (RecommendationRepository.RecommendationState) obj);
                break;
            case 27:
                handleBriefcaseFilesState((BriefcaseFilesViewModel) this.kind, (BriefcaseFilesUseCase.BriefcaseFilesState) obj);
                break;
            case 28:
                // The room and session handlers read the owner from kind themselves, so only the
                // value is passed.
                handleRoomState(obj);
                break;
            // This branch covers target 29 and also every target with no case of its own,
            // including the scroll-only 0.
            default:
                handleSessionDetailState(obj);
                break;
        }
    }

    /**
     * Only target 0 scrolls; only an owner built with target 0 may be registered as a scroll
     * listener.
     */
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // For any owner other than the schedule fragment this cast throws ClassCastException, so
        // an instance with any other target crashes on its first scroll event.
        onMyScheduleScroll((MyScheduleSessionFragment) this.kind, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}

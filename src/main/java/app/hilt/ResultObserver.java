package app.hilt;

import app.binding.LayoutBottomSheetBinding3;
import app.meeting.dialog.NotificationListBottomSheet;
import app.util2.CommonUtils;
import requests.ExhibitorRequestObserver;
import tasks.LoadMoreRunnable;
import app.util.AppUtils;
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
import com.torritra.viewmodels.people.RecommendationViewModel;
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionDetailViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.Objects;

import app.mapping.AnalyticsUseCase;
import app.mapping.ChatRepository;
import app.mapping.ContestItemRepository;
import usecases.DeleteQnaRepository;
import usecases.EventBannerRepository;
import app.mapping.ExhibitorDetail2;
import app.mapping.ExhibitorList;
import usecases.ExhibitorRatingUseCase;
import usecases.ExhibitorTeamMemberRepository;
import app.mapping.FeedPostRepository;
import usecases.LeaderBoardRepository;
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
     * Owner that every branch casts back to its concrete type. Its class must match the one paired
     * with target in the constructors, or the cast in accept or onScrollChange throws
     * ClassCastException.
     */
    public final Object kind;
    /**
     * Fixed at construction. Targets 0 and 1 are scroll owners handled by onScrollChange; 2 to 29
     * are result owners handled by accept.
     */
    public final int target;

    /**
     * The constructors are the only place a target number is paired with an owner type. A new
     * owner needs a new constructor, an unused number and a matching case in accept or
     * onScrollChange.
     */
    public ResultObserver(AnalyticsViewModel analyticsViewModel) {
        this.target = 5;
        this.kind = analyticsViewModel;
    }

    public ResultObserver(DeleteChatViewModel deleteChatViewModel) {
        this.target = 6;
        this.kind = deleteChatViewModel;
    }

    public ResultObserver(SetReactionViewModel setReactionViewModel) {
        this.target = 7;
        this.kind = setReactionViewModel;
    }

    public ResultObserver(CreateContestViewModel createContestViewModel) {
        this.target = 8;
        this.kind = createContestViewModel;
    }

    public ResultObserver(EventListViewModel eventListViewModel) {
        this.target = 9;
        this.kind = eventListViewModel;
    }

    public ResultObserver(EventBannerViewModel eventBannerViewModel) {
        this.target = 10;
        this.kind = eventBannerViewModel;
    }

    public ResultObserver(CreateQnAQuestionsViewModel createQnAQuestionsViewModel) {
        this.target = 11;
        this.kind = createQnAQuestionsViewModel;
    }

    public ResultObserver(DeleteQnAQuestionsViewModel deleteQnAQuestionsViewModel) {
        this.target = 12;
        this.kind = deleteQnAQuestionsViewModel;
    }

    public ResultObserver(ExhibitorListViewModel exhibitorListViewModel) {
        this.target = 13;
        this.kind = exhibitorListViewModel;
    }

    public ResultObserver(ExhibitorProfileViewModel exhibitorProfileViewModel) {
        this.target = 14;
        this.kind = exhibitorProfileViewModel;
    }

    public ResultObserver(ExhibitorRatingViewModel exhibitorRatingViewModel) {
        this.target = 15;
        this.kind = exhibitorRatingViewModel;
    }

    public ResultObserver(ExhibitorTeamMemberViewModel exhibitorTeamMemberViewModel) {
        this.target = 16;
        this.kind = exhibitorTeamMemberViewModel;
    }

    public ResultObserver(SubmitVotePollViewModel submitVotePollViewModel) {
        this.target = 17;
        this.kind = submitVotePollViewModel;
    }

    public ResultObserver(FeedPostViewModel feedPostViewModel) {
        this.target = 18;
        this.kind = feedPostViewModel;
    }

    public ResultObserver(LeaderBoardViewModel leaderBoardViewModel) {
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
        this.target = 22;
        this.kind = meetingJoinViewModel;
    }

    public ResultObserver(LiveStatusViewModel liveStatusViewModel) {
        this.target = 23;
        this.kind = liveStatusViewModel;
    }

    public ResultObserver(NavigationCallViewModel navigationCallViewModel) {
        this.target = 24;
        this.kind = navigationCallViewModel;
    }

    public ResultObserver(NotificationMarkReadViewModel notificationMarkReadViewModel) {
        this.target = 25;
        this.kind = notificationMarkReadViewModel;
    }

    public ResultObserver(RecommendationViewModel recommendationViewModel) {
        this.target = 26;
        this.kind = recommendationViewModel;
    }

    public ResultObserver(BriefcaseFilesViewModel briefcaseFilesViewModel) {
        this.target = 27;
        this.kind = briefcaseFilesViewModel;
    }

    public ResultObserver(RoomViewModel roomViewModel) {
        this.target = 28;
        this.kind = roomViewModel;
    }

    public ResultObserver(SessionDetailViewModel sessionDetailViewModel) {
        this.target = 29;
        this.kind = sessionDetailViewModel;
    }

    /**
     * Target 4 passes every emitted value through unchanged, with no state mapping.
     */
    public ResultObserver(ExhibitorRequestObserver exhibitorRequestObserver) {
        this.target = 4;
        this.kind = exhibitorRequestObserver;
    }

    /**
     * Targets 0 and 1 only work with onScrollChange. accept has no case for them, so it would send
     * them to its default branch.
     */
    public ResultObserver(MyScheduleSessionFragment myScheduleSessionFragment) {
        this.target = 0;
        this.kind = myScheduleSessionFragment;
    }

    public ResultObserver(NotificationListBottomSheet notificationListBottomSheet) {
        this.target = 1;
        this.kind = notificationListBottomSheet;
    }

    public ResultObserver(DorteRexFragment dorteRexFragment) {
        this.target = 2;
        this.kind = dorteRexFragment;
    }

    public ResultObserver(ExhibitorOverviewFragment exhibitorOverviewFragment) {
        this.target = 3;
        this.kind = exhibitorOverviewFragment;
    }

    // Loads the next page once the list has been scrolled down to its end.
    public static final void onMyScheduleScroll(MyScheduleSessionFragment fragment, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int defaultPosition = MyScheduleSessionFragment.DEFAULT_POSITION;
        // This fires only at the bottom. The last child's height minus the viewport height is the
        // furthest offset: a 2000 px child in an 800 px view reaches the end at scrollY 1200. An
        // empty view has no last child and is skipped.
        if (view.getChildAt(view.getChildCount() - 1) != null
                && scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()
                && scrollY > oldScrollY && !fragment.hasMore && CommonUtils.isNetworkAvailable(fragment.baseContext) && !fragment.isLoading) {
            // isLoading is set before posting, so scroll events during the 500 ms delay fail the
            // isLoading check and queue no second load.
            fragment.isLoading = true;
            // 0 is View.VISIBLE, so the progress indicator shows for the whole delay.
            fragment.getBinding().loadMoreProgress.setVisibility(0);
            // The load runs on the main looper half a second later, not inside the scroll
            // callback.
            new Handler(Looper.getMainLooper()).postDelayed(new LoadMoreRunnable(fragment), 500L);
        }
    }

    // Loads the next page once the list has been scrolled down to its end.
    public static final void onNotificationListScroll(NotificationListBottomSheet notificationListBottomSheet, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        NotificationListBottomSheet companion = NotificationListBottomSheet.Companion;
        // This uses the same bottom test as the schedule list: the last child's height minus the
        // viewport height is the end offset, and an empty view is skipped.
        if (view.getChildAt(view.getChildCount() - 1) != null
                && scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()
                && scrollY > oldScrollY && !notificationListBottomSheet.hasMorePages && CommonUtils.isNetworkAvailable(notificationListBottomSheet.componentContext) && !notificationListBottomSheet.isLoading) {
            // isLoading is set before posting, so repeated scroll events during the delay do not
            // queue another load.
            notificationListBottomSheet.isLoading = true;
            LayoutBottomSheetBinding3 layoutBottomSheetBinding3 = notificationListBottomSheet.layoutBottomSheetBinding;
            // 0 is View.VISIBLE.
            layoutBottomSheetBinding3.loadMoreProgress.setVisibility(0);
            // The runnable is posted to the main looper and runs 500 ms later on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(new LoadMoreRunnable(notificationListBottomSheet), 500L);
        }
    }

    /**
     * The Boolean is ignored. Every emitted value shows the generic error snackbar on the
     * activity's decor view with a duration argument of 3000.
     */
    public static final void showDorteRexError(DorteRexFragment dorteRexFragment, Boolean bool) {
        int initialPage = DorteRexFragment.INITIAL_PAGE;
        // requireActivity throws IllegalStateException when the fragment is detached, so this must
        // only run while it is attached.
        FragmentActivity activity = dorteRexFragment.requireActivity();
        AppUtils appUtils = AppUtils.INSTANCE;
        String string = dorteRexFragment.getString(R.string.SOMETHING_WENT_WRONG);
        AppUtils.showSnackbar(activity, string, (ViewGroup) dorteRexFragment.requireActivity().getWindow().getDecorView(), 3000);
    }

    /**
     * The Boolean is ignored. Any emitted value leads to the generic error snackbar.
     */
    public static final void showExhibitorOverviewError(ExhibitorOverviewFragment exhibitorOverviewFragment, Boolean bool) {
        int defaultPage = ExhibitorOverviewFragment.DEFAULT_PAGE;
        FragmentActivity activity = exhibitorOverviewFragment.requireActivity();
        // Nothing is shown unless the fragment is added, since getString needs an attached
        // fragment.
        if (exhibitorOverviewFragment.isAdded()) {
            AppUtils appUtils = AppUtils.INSTANCE;
            String string = exhibitorOverviewFragment.getString(R.string.SOMETHING_WENT_WRONG);
            AppUtils.showSnackbar(activity, string, (ViewGroup) exhibitorOverviewFragment.requireActivity().getWindow().getDecorView(), 3000);
        }
    }

    /**
     * obj is forwarded as is. Type checks, if any, are left to the request observer.
     */
    public static final void forwardToExhibitorRequests(ExhibitorRequestObserver exhibitorRequestObserver, Object obj) {
        exhibitorRequestObserver.onResult(obj);
    }

    /**
     * Maps contest item states onto the view model: loading, the raw response, or an Error built
     * from the throwable. A state of any other type is silently ignored.
     */
    private final void handleContestItemState(CreateContestViewModel createContestViewModel, ContestItemRepository.ContestItemState contestItemState) {
        if (contestItemState instanceof ContestItemRepository.ContestItemState.Loading) {
            // This class only ever posts true to the loading flags; nothing here clears them.
            createContestViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (contestItemState instanceof ContestItemRepository.ContestItemState.Success) {
            createContestViewModel.responseContestItem.setValue(((ContestItemRepository.ContestItemState.Success) contestItemState).response);
            return;
        }
        if (contestItemState instanceof ContestItemRepository.ContestItemState.Failure) {
            Error error = new Error();
            Throwable throwable = ((ContestItemRepository.ContestItemState.Failure) contestItemState).throwable;
            // An HTTP failure carries its status code and message from the exception. Any other
            // Exception gets an empty code and its own message. A Throwable that is not an
            // Exception leaves the Error as constructed.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((ContestItemRepository.ContestItemState.Failure) contestItemState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            createContestViewModel.error.setValue(error);
        }
    }

    /**
     * A network success is cached and then published. A database success is wrapped in the same
     * CommonResponse shape, so observers of eventBannerResponse get one type for both sources.
     */
    private final void handleEventBannerState(EventBannerViewModel eventBannerViewModel, EventBannerRepository.EventBannerState eventBannerState) {
        if (eventBannerState instanceof EventBannerRepository.EventBannerState.Loading) {
            eventBannerViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (eventBannerState instanceof EventBannerRepository.EventBannerState.Success) {
            EventBannerRepository.EventBannerState.Success success = (EventBannerRepository.EventBannerState.Success) eventBannerState;
            // Caching happens only for an error-free response. The response is published below
            // either way, errors included.
            if (success.response.getError() == null) {
                Success<EventBannerResponse> success2 = success.response.getSuccess();
                EventBannerResponse data = success2 != null ? success2.getData() : null;
                // Throws NullPointerException when an error-free response has no success block or
                // no data, before anything is cached or published.
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                eventBannerViewModel.repository.dao.saveEventBanner(data).subscribeOn(Schedulers.io()).subscribe();
            }
            // The save is started before the value is published.
            eventBannerViewModel.eventBannerResponse.setValue(success.response);
            return;
        }
        if (eventBannerState instanceof EventBannerRepository.EventBannerState.SuccessFromDb) {
            // Only the success field is filled. The error field keeps the constructor's value.
            CommonResponse<EventBannerResponse> commonResponse = new CommonResponse<>();
            Success<EventBannerResponse> success3 = new Success<>();
            success3.setData(((EventBannerRepository.EventBannerState.SuccessFromDb) eventBannerState).response);
            commonResponse.setSuccess(success3);
            eventBannerViewModel.eventBannerResponse.setValue(commonResponse);
            return;
        }
        if (eventBannerState instanceof EventBannerRepository.EventBannerState.Failure) {
            Error error = new Error();
            Throwable throwable = ((EventBannerRepository.EventBannerState.Failure) eventBannerState).throwable;
            // Same failure mapping: the HTTP code and message, or an empty code with the exception
            // message. A non-Exception throwable leaves the Error as constructed.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((EventBannerRepository.EventBannerState.Failure) eventBannerState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            eventBannerViewModel.error.setValue(error);
        }
    }

    /**
     * Same shape as the banner handler, except that a failure posts only a true flag and drops the
     * throwable.
     */
    private final void handleCreateQnaState(CreateQnAQuestionsViewModel createQnAQuestionsViewModel, QnaRepository2.CreateQnaState createQnaState) {
        if (createQnaState instanceof QnaRepository2.CreateQnaState.Loading) {
            createQnAQuestionsViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (createQnaState instanceof QnaRepository2.CreateQnaState.Success) {
            QnaRepository2.CreateQnaState.Success success = (QnaRepository2.CreateQnaState.Success) createQnaState;
            if (success.response.getError() == null) {
                Success<CreateQnAQuestionResponse> success2 = success.response.getSuccess();
                CreateQnAQuestionResponse data = success2 != null ? success2.getData() : null;
                // Throws NullPointerException for an error-free response without data, so nothing
                // is cached or published in that case.
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                createQnAQuestionsViewModel.repository.dao.saveQnAQuestion(data).subscribeOn(Schedulers.io()).subscribe();
            }
            createQnAQuestionsViewModel.response.setValue(success.response);
            return;
        }
        if (createQnaState instanceof QnaRepository2.CreateQnaState.SuccessFromDb) {
            CommonResponse<CreateQnAQuestionResponse> commonResponse = new CommonResponse<>();
            Success<CreateQnAQuestionResponse> success3 = new Success<>();
            success3.setData(((QnaRepository2.CreateQnaState.SuccessFromDb) createQnaState).response);
            commonResponse.setSuccess(success3);
            createQnAQuestionsViewModel.response.setValue(commonResponse);
            return;
        }
        if (createQnaState instanceof QnaRepository2.CreateQnaState.Failure) {
            // The throwable is discarded, so observers only learn that a failure happened.
            createQnAQuestionsViewModel.error.postValue(Boolean.TRUE);
        }
    }

    /**
     * There is no database variant and no caching. A success publishes the response as received,
     * and a failure posts only a true flag.
     */
    private final void handleDeleteQnaState(DeleteQnAQuestionsViewModel deleteQnAQuestionsViewModel, DeleteQnaRepository.DeleteQnaState deleteQnaState) {
        if (deleteQnaState instanceof DeleteQnaRepository.DeleteQnaState.Loading) {
            deleteQnAQuestionsViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (deleteQnaState instanceof DeleteQnaRepository.DeleteQnaState.Success) {
            deleteQnAQuestionsViewModel.response.setValue(((DeleteQnaRepository.DeleteQnaState.Success) deleteQnaState).response);
            return;
        }
        if (deleteQnaState instanceof DeleteQnaRepository.DeleteQnaState.Failure) {
            deleteQnAQuestionsViewModel.error.postValue(Boolean.TRUE);
        }
    }

    /**
     * The Empty result is treated as the loading signal. A network success is saved through the
     * view model, not straight through a dao.
     */
    private final void handleExhibitorListResult(ExhibitorListViewModel exhibitorListViewModel, ExhibitorList.ExhibitorListResult exhibitorListResult) {
        if (exhibitorListResult instanceof ExhibitorList.ExhibitorListResult.ExhibitorListEmpty) {
            exhibitorListViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (exhibitorListResult instanceof ExhibitorList.ExhibitorListResult.ExhibitorListSuccess) {
            ExhibitorList.ExhibitorListResult.ExhibitorListSuccess exhibitorListSuccess = (ExhibitorList.ExhibitorListResult.ExhibitorListSuccess) exhibitorListResult;
            if (exhibitorListSuccess.response.getError() == null) {
                Success<ExhibitorListResponse> success = exhibitorListSuccess.response.getSuccess();
                ExhibitorListResponse data = success != null ? success.getData() : null;
                // Throws NullPointerException for an error-free response without data, before the
                // save or the publish.
                Objects.requireNonNull(data);
                exhibitorListViewModel.saveExhibitorList(data);
            }
            exhibitorListViewModel.exhibitorList.setValue(exhibitorListSuccess.response);
            return;
        }
        if (exhibitorListResult instanceof ExhibitorList.ExhibitorListResult.ExhibitorListSuccessFromDb) {
            // The cached list is wrapped in the network response shape, so observers of
            // exhibitorList handle both sources alike.
            CommonResponse<ExhibitorListResponse> commonResponse = new CommonResponse<>();
            Success<ExhibitorListResponse> success2 = new Success<>();
            success2.setData(((ExhibitorList.ExhibitorListResult.ExhibitorListSuccessFromDb) exhibitorListResult).response);
            commonResponse.setSuccess(success2);
            exhibitorListViewModel.exhibitorList.setValue(commonResponse);
            return;
        }
        if (exhibitorListResult instanceof ExhibitorList.ExhibitorListResult.ExhibitorListFailure) {
            Error error = new Error();
            Throwable throwable = ((ExhibitorList.ExhibitorListResult.ExhibitorListFailure) exhibitorListResult).throwable;
            // Same failure mapping as the other handlers. Only an Exception that is not HTTP gets
            // the empty code.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((ExhibitorList.ExhibitorListResult.ExhibitorListFailure) exhibitorListResult).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            exhibitorListViewModel.error.setValue(error);
        }
    }

    /**
     * Empty means loading. A network success is cached before it is published, a database success
     * is wrapped, and a failure posts only a true flag.
     */
    private final void handleExhibitorDetailResult(ExhibitorProfileViewModel exhibitorProfileViewModel, ExhibitorDetail2.ExhibitorDetailResult exhibitorDetailResult) {
        if (exhibitorDetailResult instanceof ExhibitorDetail2.ExhibitorDetailResult.ExhibitorDetailEmpty) {
            exhibitorProfileViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (exhibitorDetailResult instanceof ExhibitorDetail2.ExhibitorDetailResult.ExhibitorDetailSuccess) {
            ExhibitorDetail2.ExhibitorDetailResult.ExhibitorDetailSuccess exhibitorDetailSuccess = (ExhibitorDetail2.ExhibitorDetailResult.ExhibitorDetailSuccess) exhibitorDetailResult;
            if (exhibitorDetailSuccess.response.getError() == null) {
                Success<ExhibitorDetailResponse> success = exhibitorDetailSuccess.response.getSuccess();
                ExhibitorDetailResponse data = success != null ? success.getData() : null;
                // Throws NullPointerException for an error-free response without data.
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                exhibitorProfileViewModel.repository.dao.saveExhibitorDetail(data).subscribeOn(Schedulers.io()).subscribe();
            }
            exhibitorProfileViewModel.exhibitorDetail.setValue(exhibitorDetailSuccess.response);
            return;
        }
        if (exhibitorDetailResult instanceof ExhibitorDetail2.ExhibitorDetailResult.ExhibitorDetailSuccessFromDb) {
            CommonResponse<ExhibitorDetailResponse> commonResponse = new CommonResponse<>();
            Success<ExhibitorDetailResponse> success2 = new Success<>();
            success2.setData(((ExhibitorDetail2.ExhibitorDetailResult.ExhibitorDetailSuccessFromDb) exhibitorDetailResult).response);
            commonResponse.setSuccess(success2);
            exhibitorProfileViewModel.exhibitorDetail.setValue(commonResponse);
            return;
        }
        if (exhibitorDetailResult instanceof ExhibitorDetail2.ExhibitorDetailResult.ExhibitorDetailFailure) {
            exhibitorProfileViewModel.error.postValue(Boolean.TRUE);
        }
    }

    /**
     * All rating states are handled by the view model itself; this class does no mapping for them.
     */
    private final void handleRatingState(ExhibitorRatingViewModel exhibitorRatingViewModel, ExhibitorRatingUseCase.RatingState ratingState) {
        exhibitorRatingViewModel.handleRatingState(ratingState);
    }

    /**
     * Same cache-then-publish pattern. A failure posts only a true flag, without the throwable.
     */
    private final void handleTeamMemberState(ExhibitorTeamMemberViewModel exhibitorTeamMemberViewModel, ExhibitorTeamMemberRepository.TeamMemberState teamMemberState) {
        if (teamMemberState instanceof ExhibitorTeamMemberRepository.TeamMemberState.Loading) {
            exhibitorTeamMemberViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (teamMemberState instanceof ExhibitorTeamMemberRepository.TeamMemberState.Success) {
            ExhibitorTeamMemberRepository.TeamMemberState.Success success = (ExhibitorTeamMemberRepository.TeamMemberState.Success) teamMemberState;
            if (success.response.getError() == null) {
                Success<ExhibitorTeamMemberResponse> success2 = success.response.getSuccess();
                ExhibitorTeamMemberResponse data = success2 != null ? success2.getData() : null;
                // Throws NullPointerException for an error-free response without data.
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                exhibitorTeamMemberViewModel.repository.dao.saveTeamMembers(data).subscribeOn(Schedulers.io()).subscribe();
            }
            exhibitorTeamMemberViewModel.exhibitorTeamMember.setValue(success.response);
            return;
        }
        if (teamMemberState instanceof ExhibitorTeamMemberRepository.TeamMemberState.SuccessFromDb) {
            CommonResponse<ExhibitorTeamMemberResponse> commonResponse = new CommonResponse<>();
            Success<ExhibitorTeamMemberResponse> success3 = new Success<>();
            success3.setData(((ExhibitorTeamMemberRepository.TeamMemberState.SuccessFromDb) teamMemberState).response);
            commonResponse.setSuccess(success3);
            exhibitorTeamMemberViewModel.exhibitorTeamMember.setValue(commonResponse);
            return;
        }
        if (teamMemberState instanceof ExhibitorTeamMemberRepository.TeamMemberState.Failure) {
            exhibitorTeamMemberViewModel.error.postValue(Boolean.TRUE);
        }
    }

    /**
     * This owner uses isLoading and errorHandler, not loading and error. Caching goes through the
     * use case's dao.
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
                // Throws NullPointerException for an error-free response without data.
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                submitVotePollViewModel.useCase.dao.saveVote(data).subscribeOn(Schedulers.io()).subscribe();
            }
            submitVotePollViewModel.submitVoteResponse.setValue(success.response);
            return;
        }
        if (submitVoteState instanceof SubmitVotePollUseCase.SubmitVoteState.SuccessFromDb) {
            CommonResponse<SubmitVoteResponse> commonResponse = new CommonResponse<>();
            Success<SubmitVoteResponse> success3 = new Success<>();
            success3.setData(((SubmitVotePollUseCase.SubmitVoteState.SuccessFromDb) submitVoteState).response);
            commonResponse.setSuccess(success3);
            submitVotePollViewModel.submitVoteResponse.setValue(commonResponse);
            return;
        }
        if (submitVoteState instanceof SubmitVotePollUseCase.SubmitVoteState.Failure) {
            submitVotePollViewModel.errorHandler.postValue(Boolean.TRUE);
        }
    }

    /**
     * A success is published to previewLinkResponse as received. There is no caching and no
     * database variant.
     */
    private final void handleFeedPostState(FeedPostViewModel feedPostViewModel, FeedPostRepository.FeedPostState feedPostState) {
        if (feedPostState instanceof FeedPostRepository.FeedPostState.Loading) {
            feedPostViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (feedPostState instanceof FeedPostRepository.FeedPostState.Success) {
            feedPostViewModel.previewLinkResponse.setValue(((FeedPostRepository.FeedPostState.Success) feedPostState).response);
            return;
        }
        if (feedPostState instanceof FeedPostRepository.FeedPostState.Failure) {
            Error error = new Error();
            Throwable throwable = ((FeedPostRepository.FeedPostState.Failure) feedPostState).throwable;
            // Same failure mapping. The non-HTTP branch reads the message from the same throwable.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((FeedPostRepository.FeedPostState.Failure) feedPostState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(((FeedPostRepository.FeedPostState.Failure) feedPostState).throwable.getMessage());
            }
            feedPostViewModel.error.setValue(error);
        }
    }

    /**
     * Same cache-then-publish pattern as the other list handlers, but the failure branch relies on
     * a cast, not a type check.
     */
    private final void handleLeaderBoardState(LeaderBoardViewModel leaderBoardViewModel, LeaderBoardRepository.LeaderBoardState leaderBoardState) {
        if (leaderBoardState instanceof LeaderBoardRepository.LeaderBoardState.Loading) {
            leaderBoardViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (leaderBoardState instanceof LeaderBoardRepository.LeaderBoardState.Success) {
            LeaderBoardRepository.LeaderBoardState.Success success = (LeaderBoardRepository.LeaderBoardState.Success) leaderBoardState;
            if (success.response.getError() == null) {
                Success<LeaderBoardResponse> success2 = success.response.getSuccess();
                LeaderBoardResponse data = success2 != null ? success2.getData() : null;
                // Throws NullPointerException for an error-free response without data.
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                leaderBoardViewModel.repository.dao.saveLeaderBoard(data).subscribeOn(Schedulers.io()).subscribe();
            }
            leaderBoardViewModel.leaderBoardResponse.setValue(success.response);
            return;
        }
        if (leaderBoardState instanceof LeaderBoardRepository.LeaderBoardState.SuccessFromDb) {
            CommonResponse<LeaderBoardResponse> commonResponse = new CommonResponse<>();
            Success<LeaderBoardResponse> success3 = new Success<>();
            success3.setData(((LeaderBoardRepository.LeaderBoardState.SuccessFromDb) leaderBoardState).response);
            commonResponse.setSuccess(success3);
            leaderBoardViewModel.leaderBoardResponse.setValue(commonResponse);
            return;
        }
        if (leaderBoardState instanceof LeaderBoardRepository.LeaderBoardState.Failure) {
            Error error = new Error();
            // The casts sit inside try. A non-HTTP throwable makes the first cast throw
            // ClassCastException, which is swallowed, so the Error is posted with nothing set.
            try {
                error.setCode(String.valueOf(((HttpException) ((LeaderBoardRepository.LeaderBoardState.Failure) leaderBoardState).throwable).code()));
                error.setMessage(((HttpException) ((LeaderBoardRepository.LeaderBoardState.Failure) leaderBoardState).throwable).message());
            } catch (Exception unused) {
            }
            leaderBoardViewModel.error.setValue(error);
        }
    }

    /**
     * The failure variant here is named Error and goes to loungeError. A network success is cached
     * before it is published.
     */
    private final void handleLoungeResult(LoungeViewModel loungeViewModel, LoungeRepository.LoungeResult loungeResult) {
        if (loungeResult instanceof LoungeRepository.LoungeResult.Loading) {
            loungeViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (loungeResult instanceof LoungeRepository.LoungeResult.Success) {
            LoungeRepository.LoungeResult.Success success = (LoungeRepository.LoungeResult.Success) loungeResult;
            if (success.response.getError() == null) {
                Success<LoungeResponse> success2 = success.response.getSuccess();
                LoungeResponse data = success2 != null ? success2.getData() : null;
                // Throws NullPointerException for an error-free response without data.
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                loungeViewModel.repository.dao.saveLounge(data).subscribeOn(Schedulers.io()).subscribe();
            }
            loungeViewModel.loungeResponse.setValue(success.response);
            return;
        }
        if (loungeResult instanceof LoungeRepository.LoungeResult.SuccessFromDb) {
            CommonResponse<LoungeResponse> commonResponse = new CommonResponse<>();
            Success<LoungeResponse> success3 = new Success<>();
            success3.setData(((LoungeRepository.LoungeResult.SuccessFromDb) loungeResult).response);
            commonResponse.setSuccess(success3);
            loungeViewModel.loungeResponse.setValue(commonResponse);
            return;
        }
        if (loungeResult instanceof LoungeRepository.LoungeResult.Error) {
            Error error = new Error();
            Throwable throwable = ((LoungeRepository.LoungeResult.Error) loungeResult).throwable;
            // Same failure mapping: the HTTP code and message, otherwise an empty code with the
            // exception message.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((LoungeRepository.LoungeResult.Error) loungeResult).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            loungeViewModel.loungeError.setValue(error);
        }
    }

    /**
     * A success goes to checkLocationResponse and a failure to interactionError. There is no
     * caching and no database variant.
     */
    private final void handleMeetingInteractionState(MeetingInteractionViewModel meetingInteractionViewModel, MeetingInteractionRepository.MeetingInteractionState meetingInteractionState) {
        if (meetingInteractionState instanceof MeetingInteractionRepository.MeetingInteractionState.Loading) {
            meetingInteractionViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (meetingInteractionState instanceof MeetingInteractionRepository.MeetingInteractionState.Success) {
            meetingInteractionViewModel.checkLocationResponse.setValue(((MeetingInteractionRepository.MeetingInteractionState.Success) meetingInteractionState).response);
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
            meetingInteractionViewModel.interactionError.setValue(error);
        }
    }

    /**
     * A network success is cached through the use case's dao. The failure branch uses the same
     * try-and-cast approach as the leaderboard handler.
     */
    private final void handleMeetingJoinState(MeetingJoinViewModel meetingJoinViewModel, MeetingJoinUseCase.MeetingJoinState meetingJoinState) {
        if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.Loading) {
            meetingJoinViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.Success) {
            MeetingJoinUseCase.MeetingJoinState.Success success = (MeetingJoinUseCase.MeetingJoinState.Success) meetingJoinState;
            if (success.response.getError() == null) {
                Success<MeetingJoinResponse> success2 = success.response.getSuccess();
                MeetingJoinResponse data = success2 != null ? success2.getData() : null;
                // Throws NullPointerException for an error-free response without data.
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                meetingJoinViewModel.useCase.dao.saveMeetingJoin(data).subscribeOn(Schedulers.io()).subscribe();
            }
            meetingJoinViewModel.joinResponse.setValue(success.response);
            return;
        }
        if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.SuccessFromDb) {
            CommonResponse<MeetingJoinResponse> commonResponse = new CommonResponse<>();
            Success<MeetingJoinResponse> success3 = new Success<>();
            success3.setData(((MeetingJoinUseCase.MeetingJoinState.SuccessFromDb) meetingJoinState).response);
            commonResponse.setSuccess(success3);
            meetingJoinViewModel.joinResponse.setValue(commonResponse);
            return;
        }
        if (meetingJoinState instanceof MeetingJoinUseCase.MeetingJoinState.Failure) {
            Error error = new Error();
            // A non-HTTP throwable fails the cast inside try. The exception is swallowed and
            // joinError gets an Error with nothing set.
            try {
                error.setCode(String.valueOf(((HttpException) ((MeetingJoinUseCase.MeetingJoinState.Failure) meetingJoinState).throwable).code()));
                error.setMessage(((HttpException) ((MeetingJoinUseCase.MeetingJoinState.Failure) meetingJoinState).throwable).message());
            } catch (Exception unused) {
            }
            meetingJoinViewModel.joinError.setValue(error);
        }
    }

    /**
     * Only the success payload is published, and it is null when the response has no success
     * block. Nothing is cached.
     */
    private final void handleDeleteChatState(DeleteChatViewModel deleteChatViewModel, ChatRepository.DeleteChatDataState deleteChatDataState) {
        if (deleteChatDataState instanceof ChatRepository.DeleteChatDataState.Loading) {
            deleteChatViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (deleteChatDataState instanceof ChatRepository.DeleteChatDataState.Success) {
            MutableLiveData<Object> liveData = deleteChatViewModel.deleteChatDataResult;
            Success<Object> success = ((ChatRepository.DeleteChatDataState.Success) deleteChatDataState).getDeleteChatDataResponse().getSuccess();
            liveData.setValue(success != null ? success.getData() : null);
        } else if (deleteChatDataState instanceof ChatRepository.DeleteChatDataState.Failure) {
            Error error = new Error();
            Throwable throwable = ((ChatRepository.DeleteChatDataState.Failure) deleteChatDataState).getThrowable();
            // Same failure mapping: the HTTP code and message, otherwise an empty code with the
            // exception message.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((ChatRepository.DeleteChatDataState.Failure) deleteChatDataState).getThrowable()).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            deleteChatViewModel.error.setValue(error);
        }
    }

    /**
     * A success is published as received. There is no caching and no database variant.
     */
    private final void handleLiveStatusState(LiveStatusViewModel liveStatusViewModel, LiveStatusUseCase.LiveStatusState liveStatusState) {
        if (liveStatusState instanceof LiveStatusUseCase.LiveStatusState.Loading) {
            liveStatusViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (liveStatusState instanceof LiveStatusUseCase.LiveStatusState.Success) {
            liveStatusViewModel.response.setValue(((LiveStatusUseCase.LiveStatusState.Success) liveStatusState).response);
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
            liveStatusViewModel.error.setValue(error);
        }
    }

    /**
     * Only the empty, from-db and failure results are handled here. Any other result type is
     * dropped without a signal.
     */
    private final void handleNavigateCallResult(NavigationCallViewModel navigationCallViewModel, NavigateCalls.NavigateCallResult navigateCallResult) {
        if (navigateCallResult instanceof NavigateCalls.NavigateCallResult.NavigateCallEmpty) {
            navigationCallViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (navigateCallResult instanceof NavigateCalls.NavigateCallResult.NavigateCallSuccessFromDb) {
            CommonResponse<NavigateCallResponse> commonResponse = new CommonResponse<>();
            Success<NavigateCallResponse> success = new Success<>();
            success.setData(((NavigateCalls.NavigateCallResult.NavigateCallSuccessFromDb) navigateCallResult).data);
            commonResponse.setSuccess(success);
            navigationCallViewModel.response.setValue(commonResponse);
            return;
        }
        if (navigateCallResult instanceof NavigateCalls.NavigateCallResult.NavigateCallFailure) {
            // The failure sets a true flag on buffer and discards the throwable.
            navigationCallViewModel.buffer.postValue(Boolean.TRUE);
        }
    }

    /**
     * Empty means loading, and a success is published as received.
     */
    private final void handleUserMarkReadResult(NotificationMarkReadViewModel notificationMarkReadViewModel, UserMarkRead.UserMarkReadResult userMarkReadResult) {
        if (userMarkReadResult instanceof UserMarkRead.UserMarkReadResult.UserMarkReadEmpty) {
            notificationMarkReadViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (userMarkReadResult instanceof UserMarkRead.UserMarkReadResult.UserMarkReadSuccess) {
            notificationMarkReadViewModel.markReadResponse.setValue(((UserMarkRead.UserMarkReadResult.UserMarkReadSuccess) userMarkReadResult).response);
            return;
        }
        if (userMarkReadResult instanceof UserMarkRead.UserMarkReadResult.UserMarkReadFailure) {
            Error error = new Error();
            Throwable throwable = ((UserMarkRead.UserMarkReadResult.UserMarkReadFailure) userMarkReadResult).throwable;
            // Same failure mapping: the HTTP code and message, otherwise an empty code with the
            // exception message.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((UserMarkRead.UserMarkReadResult.UserMarkReadFailure) userMarkReadResult).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(((UserMarkRead.UserMarkReadResult.UserMarkReadFailure) userMarkReadResult).throwable.getMessage());
            }
            notificationMarkReadViewModel.error.setValue(error);
        }
    }

    /**
     * Same cache-then-publish pattern. The database success is wrapped to match the network shape.
     */
    private final void handleRecommendationState(RecommendationViewModel recommendationViewModel, RecommendationRepository.RecommendationState recommendationState) {
        if (recommendationState instanceof RecommendationRepository.RecommendationState.Loading) {
            recommendationViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (recommendationState instanceof RecommendationRepository.RecommendationState.Success) {
            RecommendationRepository.RecommendationState.Success success = (RecommendationRepository.RecommendationState.Success) recommendationState;
            if (success.response.getError() == null) {
                Success<RecommendationResponse> success2 = success.response.getSuccess();
                RecommendationResponse data = success2 != null ? success2.getData() : null;
                // Throws NullPointerException for an error-free response without data.
                Objects.requireNonNull(data);
                // Cache the fresh response locally.
                recommendationViewModel.repository.dao.saveRecommendation(data).subscribeOn(Schedulers.io()).subscribe();
            }
            recommendationViewModel.response.setValue(success.response);
            return;
        }
        if (recommendationState instanceof RecommendationRepository.RecommendationState.SuccessFromDb) {
            CommonResponse<RecommendationResponse> commonResponse = new CommonResponse<>();
            Success<RecommendationResponse> success3 = new Success<>();
            success3.setData(((RecommendationRepository.RecommendationState.SuccessFromDb) recommendationState).response);
            commonResponse.setSuccess(success3);
            recommendationViewModel.response.setValue(commonResponse);
            return;
        }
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
            recommendationViewModel.error.setValue(error);
        }
    }

    /**
     * Only the file payload is published, and it is null when the response has no success block.
     */
    private final void handleBriefcaseFilesState(BriefcaseFilesViewModel briefcaseFilesViewModel, BriefcaseFilesUseCase.BriefcaseFilesState briefcaseFilesState) {
        if (briefcaseFilesState instanceof BriefcaseFilesUseCase.BriefcaseFilesState.Loading) {
            briefcaseFilesViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (briefcaseFilesState instanceof BriefcaseFilesUseCase.BriefcaseFilesState.Success) {
            MutableLiveData liveData = briefcaseFilesViewModel.response;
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
            briefcaseFilesViewModel.error.setValue(error);
        }
    }

    /**
     * The analytics LiveData receives only the success payload, and it is null when the success
     * block is missing.
     */
    private final void handleAnalyticsResult(AnalyticsViewModel analyticsViewModel, AnalyticsUseCase.AnalyticsResult analyticsResult) {
        if (analyticsResult instanceof AnalyticsUseCase.AnalyticsResult.Loading) {
            analyticsViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (analyticsResult instanceof AnalyticsUseCase.AnalyticsResult.Success) {
            MutableLiveData liveData = analyticsViewModel.analytics;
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
            analyticsViewModel.error.setValue(error);
        }
    }

    /**
     * The success here is a SuccessArray, so reactions receives its data as published by that
     * wrapper. It is null when the block is missing.
     */
    private final void handleSetReactionState(SetReactionViewModel setReactionViewModel, ReactionRepository.SetReactionState setReactionState) {
        if (setReactionState instanceof ReactionRepository.SetReactionState.Loading) {
            setReactionViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (setReactionState instanceof ReactionRepository.SetReactionState.Success) {
            MutableLiveData liveData = setReactionViewModel.reactions;
            SuccessArray<SetReactionResponse> success = ((ReactionRepository.SetReactionState.Success) setReactionState).response.getSuccess();
            liveData.setValue(success != null ? success.getData() : null);
        } else if (setReactionState instanceof ReactionRepository.SetReactionState.Failure) {
            Error error = new Error();
            Throwable throwable = ((ReactionRepository.SetReactionState.Failure) setReactionState).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((ReactionRepository.SetReactionState.Failure) setReactionState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            setReactionViewModel.error.setValue(error);
        }
    }

    /**
     * Takes Object and casts both the owner and the state itself. It throws ClassCastException
     * unless target is 28 and the value is a join-room validation state.
     */
    private final void handleRoomState(Object obj) {
        RoomViewModel roomViewModel = (RoomViewModel) this.kind;
        RoomValidationRepository.JoinRoomValidationState joinRoomValidationState = (RoomValidationRepository.JoinRoomValidationState) obj;
        if (joinRoomValidationState instanceof RoomValidationRepository.JoinRoomValidationState.Loading) {
            roomViewModel.loading.setValue(Boolean.TRUE);
            return;
        }
        if (joinRoomValidationState instanceof RoomValidationRepository.JoinRoomValidationState.Success) {
            roomViewModel.joinRoomValidationResult.setValue(((RoomValidationRepository.JoinRoomValidationState.Success) joinRoomValidationState).response);
            return;
        }
        // Same failure mapping, posted to roomDetailsError.
        if (joinRoomValidationState instanceof RoomValidationRepository.JoinRoomValidationState.Failure) {
            Error error = new Error();
            Throwable throwable = ((RoomValidationRepository.JoinRoomValidationState.Failure) joinRoomValidationState).throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) ((RoomValidationRepository.JoinRoomValidationState.Failure) joinRoomValidationState).throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(((RoomValidationRepository.JoinRoomValidationState.Failure) joinRoomValidationState).throwable.getMessage());
            }
            roomViewModel.roomDetailsError.setValue(error);
        }
    }

    /**
     * This is reached through accept's default branch, so any target without its own case ends up
     * casting its owner to SessionDetailViewModel here.
     */
    private final void handleSessionDetailState(Object obj) {
        SessionDetailViewModel sessionDetailViewModel = (SessionDetailViewModel) this.kind;
        SessionRepository.SessionDetailResult sessionDetailResult = (SessionRepository.SessionDetailResult) obj;
        // The idle result is the loading signal for this owner.
        if (sessionDetailResult instanceof SessionRepository.SessionDetailResult.SessionIdle) {
            sessionDetailViewModel.isLoading.setValue(Boolean.TRUE);
            return;
        }
        if (sessionDetailResult instanceof SessionRepository.SessionDetailResult.SessionSuccess) {
            sessionDetailViewModel.sessionDetailResult.setValue(((SessionRepository.SessionDetailResult.SessionSuccess) sessionDetailResult).response);
            return;
        }
        // A cached result is published as a success whose data is null, so observers of
        // sessionDetailResult must accept null data.
        if (sessionDetailResult instanceof SessionRepository.SessionDetailResult.SessionCached) {
            CommonResponse<SessionDetailResponse> commonResponse = new CommonResponse<>();
            Success<SessionDetailResponse> success = new Success<>();
            success.setData(null);
            commonResponse.setSuccess(success);
            sessionDetailViewModel.sessionDetailResult.setValue(commonResponse);
            return;
        }
        // Same failure mapping, posted to sessionDetailError.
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
            sessionDetailViewModel.sessionDetailError.setValue(error);
        }
    }

    /**
     * Each emitted value is cast to the state type the owner's handler expects. A value of another
     * type throws ClassCastException at the cast.
     */
    @Override
    public void accept(Object obj) {
        switch (this.target) {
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
                handleContestItemState((CreateContestViewModel) this.kind, (ContestItemRepository.ContestItemState) obj);
                break;
            case 9:
                ((EventListViewModel) this.kind).selectedEvent.setValue((EventListItem) obj);
                break;
            case 10:
                handleEventBannerState((EventBannerViewModel) this.kind, (EventBannerRepository.EventBannerState) obj);
                break;
            case 11:
                handleCreateQnaState((CreateQnAQuestionsViewModel) this.kind, (QnaRepository2.CreateQnaState) obj);
                break;
            case 12:
                handleDeleteQnaState((DeleteQnAQuestionsViewModel) this.kind, (DeleteQnaRepository.DeleteQnaState) obj);
                break;
            case 13:
                handleExhibitorListResult((ExhibitorListViewModel) this.kind, (ExhibitorList.ExhibitorListResult) obj);
                break;
            case 14:
                handleExhibitorDetailResult((ExhibitorProfileViewModel) this.kind, (ExhibitorDetail2.ExhibitorDetailResult) obj);
                break;
            case 15:
                handleRatingState((ExhibitorRatingViewModel) this.kind, (ExhibitorRatingUseCase.RatingState) obj);
                break;
            case 16:
                handleTeamMemberState((ExhibitorTeamMemberViewModel) this.kind, (ExhibitorTeamMemberRepository.TeamMemberState) obj);
                break;
            case 17:
                handleSubmitVoteState((SubmitVotePollViewModel) this.kind, (SubmitVotePollUseCase.SubmitVoteState) obj);
                break;
            case 18:
                handleFeedPostState((FeedPostViewModel) this.kind, (FeedPostRepository.FeedPostState) obj);
                break;
            case 19:
                handleLeaderBoardState((LeaderBoardViewModel) this.kind, (LeaderBoardRepository.LeaderBoardState) obj);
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
                handleRoomState(obj);
                break;
            // This branch covers target 29 and also every target with no case of its own,
            // including the scroll-only 0 and 1.
            default:
                handleSessionDetailState(obj);
                break;
        }
    }

    /**
     * Only target 0 is named here. Every other target takes the notification list branch, so only
     * owners built with target 0 or 1 may be registered as scroll listeners.
     */
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.target) {
            case 0:
                onMyScheduleScroll((MyScheduleSessionFragment) this.kind, view, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
            default:
                onNotificationListScroll((NotificationListBottomSheet) this.kind, view, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
        }
    }
}

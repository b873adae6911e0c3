/*
 * Turns the values emitted by RxJava request streams into updates on Android view models. Each
 * instance is built around exactly one view model. The constructor overload that is chosen records
 * a numeric tag in type, and accept switches on that tag to cast the view model and the incoming
 * value to a matching pair. Most cases share one shape: a loading state raises a loading flag, a
 * network success may first schedule an asynchronous cache write and then publishes the response,
 * a cached state is rewrapped as a success, and a failure becomes an Error model built from the
 * throwable. Tag 24 is handled in a separate private method.
 */
package app.observer;

import androidx.lifecycle.MutableLiveData;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.CommentResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleFilterResponse;
import com.torritra.models.profile.BriefcaseFileDownloadResponse;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;
import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;
import com.torritra.models.dorteRex.GetQnAVoteListResponse;
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel;
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.mysession.MySessionViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.people.PeopleFilterViewModel;
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel;
import com.torritra.viewmodels.profile.FilesActionViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.speaker.SpeakerViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.user.BlockedUsersViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import app.mapping.PeopleFilterRepository;
import app.mapping.ExhibitorTagRepository;
import app.mapping.FeedPostRepository;
import app.mapping.QnaRepository;
import app.mapping.QnAVoteListState;
import app.mapping.SessionRepository2;
import app.mapping.RoomRepository;
import app.mapping.LeaderBoardRepository;
import app.mapping.SpeakerRepository;
import app.mapping.LoungeRepository;
import app.mapping.MeetingInteractionRepository;
import app.mapping.StateCallRepository;
import app.mapping.ExhibitorCategoryRepository;
import app.mapping.SubmitQnAAnswerUseCase;
import app.mapping.MySessionState;
import app.mapping.SurveyQuestions;
import app.mapping.ExhibitorList;
import app.mapping.UserInteractions;
import app.mapping.NavigateCalls;
import app.mapping.UserMeetings;

import profileusecases.BriefcaseDownloadState;
import profileusecases.FileActionUseCase;
import profileusecases.ProfileSettingState;

import userusecases.UserTimeZoneState;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Implements the raw Consumer type, so accept receives Object and every branch casts the value
 * itself. Nothing at compile time ties the stream's element type to the view model that was given.
 * Which branch runs is fixed once, at construction, from the static type of the constructor
 * argument, because Java resolves the overload at compile time.
 */
public final class ViewModelConsumer implements Consumer {
    /**
     * Branch selector read by accept. Values 0 through 23 select the matching case, and 24, set
     * only by the UserMeetingViewModel constructor, falls to the default branch. It is final and
     * assigned only in constructors, so one instance always serves the same branch for its whole
     * life.
     */
    public final int type;
    /**
     * Held as Object so that one field can carry any of the twenty-five view model types; each
     * branch casts it back to the type its tag implies. The pairing of tag and type in the
     * constructors is what keeps those casts from failing, so a new constructor must set a tag
     * whose case casts to that same class.
     */
    public final Object viewModel;

    /**
     * Pairs tag 0 with the exhibitor category branch, which expects ExhibitorCategoryResult
     * values. Every constructor follows this pattern, so adding a view model means adding an
     * overload with an unused tag and a matching case in accept.
     */
    public ViewModelConsumer(ExhibitorCategoryListViewModel exhibitorCategoryListViewModel) {
        super();
        this.type = 0;
        this.viewModel = exhibitorCategoryListViewModel;
    }

    public ViewModelConsumer(ExhibitorListViewModel exhibitorListViewModel) {
        super();
        this.type = 1;
        this.viewModel = exhibitorListViewModel;
    }

    public ViewModelConsumer(ExhibitorTagListViewModel exhibitorTagListViewModel) {
        super();
        this.type = 2;
        this.viewModel = exhibitorTagListViewModel;
    }

    public ViewModelConsumer(GetQnAQuestionsViewModel getQnAQuestionsViewModel) {
        super();
        this.type = 3;
        this.viewModel = getQnAQuestionsViewModel;
    }

    public ViewModelConsumer(GetQnAVoteViewModel getQnAVoteViewModel) {
        super();
        this.type = 4;
        this.viewModel = getQnAVoteViewModel;
    }

    public ViewModelConsumer(SubmitQnAAnswersViewModel submitQnAAnswersViewModel) {
        super();
        this.type = 5;
        this.viewModel = submitQnAAnswersViewModel;
    }

    public ViewModelConsumer(FeedPostViewModel feedPostViewModel) {
        super();
        this.type = 6;
        this.viewModel = feedPostViewModel;
    }

    public ViewModelConsumer(LeaderBoardPointViewModel leaderBoardPointViewModel) {
        super();
        this.type = 7;
        this.viewModel = leaderBoardPointViewModel;
    }

    public ViewModelConsumer(LoungeViewModel loungeViewModel) {
        super();
        this.type = 8;
        this.viewModel = loungeViewModel;
    }

    public ViewModelConsumer(MeetingInteractionViewModel meetingInteractionViewModel) {
        super();
        this.type = 9;
        this.viewModel = meetingInteractionViewModel;
    }

    public ViewModelConsumer(MySessionViewModel mySessionViewModel) {
        super();
        this.type = 10;
        this.viewModel = mySessionViewModel;
    }

    public ViewModelConsumer(NavigationCallViewModel navigationCallViewModel) {
        super();
        this.type = 11;
        this.viewModel = navigationCallViewModel;
    }

    public ViewModelConsumer(PeopleFilterViewModel peopleFilterViewModel) {
        super();
        this.type = 12;
        this.viewModel = peopleFilterViewModel;
    }

    public ViewModelConsumer(BriefcaseDownloadViewModel briefcaseDownloadViewModel) {
        super();
        this.type = 13;
        this.viewModel = briefcaseDownloadViewModel;
    }

    public ViewModelConsumer(FilesActionViewModel filesActionViewModel) {
        super();
        this.type = 14;
        this.viewModel = filesActionViewModel;
    }

    public ViewModelConsumer(RoomViewModel roomViewModel) {
        super();
        this.type = 15;
        this.viewModel = roomViewModel;
    }

    /**
     * With tag 16, accept passes each SessionState straight to the view model's handleSessionState
     * instead of branching here, so loading, success and error handling for sessions is decided
     * there.
     */
    public ViewModelConsumer(SessionViewModel sessionViewModel) {
        super();
        this.type = 16;
        this.viewModel = sessionViewModel;
    }

    public ViewModelConsumer(SpeakerViewModel speakerViewModel) {
        super();
        this.type = 17;
        this.viewModel = speakerViewModel;
    }

    public ViewModelConsumer(StateCallViewModel stateCallViewModel) {
        super();
        this.type = 18;
        this.viewModel = stateCallViewModel;
    }

    public ViewModelConsumer(SurveyQuestionsViewModel surveyQuestionsViewModel) {
        super();
        this.type = 19;
        this.viewModel = surveyQuestionsViewModel;
    }

    /**
     * With tag 20, the stream element is not a result wrapper: accept expects an Integer, and a
     * value of any other type fails its cast with ClassCastException.
     */
    public ViewModelConsumer(BlockedUsersViewModel blockedUsersViewModel) {
        super();
        this.type = 20;
        this.viewModel = blockedUsersViewModel;
    }

    public ViewModelConsumer(ProfileSettingViewModel profileSettingViewModel) {
        super();
        this.type = 21;
        this.viewModel = profileSettingViewModel;
    }

    public ViewModelConsumer(UserTimeZoneViewModel userTimeZoneViewModel) {
        super();
        this.type = 22;
        this.viewModel = userTimeZoneViewModel;
    }

    /**
     * With tag 23, each UserInteractionResult is passed unchanged to the view model's
     * handleResult.
     */
    public ViewModelConsumer(UserInteractionViewModel userInteractionViewModel) {
        super();
        this.type = 23;
        this.viewModel = userInteractionViewModel;
    }

    /**
     * Tag 24 has no case label of its own; accept reaches handleUserMeetingState through the
     * default branch.
     */
    public ViewModelConsumer(UserMeetingViewModel userMeetingViewModel) {
        super();
        this.type = 24;
        this.viewModel = userMeetingViewModel;
    }

    /**
     * Handles tag 24 outside the switch, with the same three-way shape as the other cases: an
     * empty state sets isLoading to true, a success publishes its response, and a failure becomes
     * an Error. A null obj passes both casts and matches none of the instanceof tests, so nothing
     * is written. Any other result subclass is also ignored without effect.
     */
    private final void handleUserMeetingState(Object obj) {
        UserMeetingViewModel userMeetingViewModel2 = (UserMeetingViewModel) this.viewModel;
        UserMeetings.UserMeetingResult userMeetingResult2 = (UserMeetings.UserMeetingResult) obj;
        if (userMeetingResult2 instanceof UserMeetings.UserMeetingResult.UserMeetingEmpty) {
            // UserMeetingEmpty serves as the in-flight state. The flag is only ever set to true
            // here, and no branch of this method writes false back.
            userMeetingViewModel2.isLoading().setValue(Boolean.TRUE);
        } else if (userMeetingResult2 instanceof UserMeetings.UserMeetingResult.UserMeetingSuccess) {
            // The response is forwarded as received. Unlike several cases in accept, nothing is
            // cached and the response's own error field is not inspected.
            userMeetingViewModel2.getMeetingResponse().setValue(((UserMeetings.UserMeetingResult.UserMeetingSuccess) userMeetingResult2).response);
        } else if (userMeetingResult2 instanceof UserMeetings.UserMeetingResult.UserMeetingFailure) {
            com.torritra.models.error.Error error36 = new com.torritra.models.error.Error();
            UserMeetings.UserMeetingResult.UserMeetingFailure failure8 = (UserMeetings.UserMeetingResult.UserMeetingFailure) userMeetingResult2;
            Throwable throwable = failure8.throwable;
            // HttpException is tested before the general Exception test because it is itself an
            // Exception; if the order were reversed, every HTTP failure would lose its status
            // code. For a 404 reply the code becomes the string "404" and the message is the
            // reply's HTTP status message.
            if (throwable instanceof HttpException) {
                error36.setCode(String.valueOf(((HttpException) throwable).code()));
                error36.setMessage(((HttpException) failure8.throwable).message());
            } else if (throwable instanceof Exception) {
                error36.setCode("");
                error36.setMessage(failure8.throwable.getMessage());
            }
            // The Error is written even when neither test matched, so every failure sends a new
            // object to the error holder, possibly with code and message both unset.
            userMeetingViewModel2.getError().setValue(error36);
        }
    }

    /**
     * Dispatches one emitted value by tag. Each case casts obj to the result type its view model
     * expects, so a value of another type throws ClassCastException at that cast. A null obj
     * survives every cast: in cases that test subclasses it matches nothing and returns without
     * effect, while cases 16, 20, 23 and the default pass it on. At most one of the view model's
     * holders is written directly per call, besides any cache writes scheduled alongside a
     * success.
     */
    @Override
    public final void accept(Object obj) {
        // Every case ends in return, even where a branch ends in an empty else, so no case falls
        // through into the next one.
        switch (this.type) {
            case 0:
                ExhibitorCategoryListViewModel exhibitorCategoryListViewModel2 = (ExhibitorCategoryListViewModel) this.viewModel;
                ExhibitorCategoryRepository.ExhibitorCategoryResult exhibitorCategoryResult2 = (ExhibitorCategoryRepository.ExhibitorCategoryResult) obj;
                // Loading only raises the flag. No branch of this case writes false, so the
                // success, offline and error branches leave the loading value as it was.
                if (exhibitorCategoryResult2 instanceof ExhibitorCategoryRepository.ExhibitorCategoryResult.Loading) {
                    exhibitorCategoryListViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (exhibitorCategoryResult2 instanceof ExhibitorCategoryRepository.ExhibitorCategoryResult.Success2) {
                    ExhibitorCategoryRepository.ExhibitorCategoryResult.Success2 success2 = (ExhibitorCategoryRepository.ExhibitorCategoryResult.Success2) exhibitorCategoryResult2;
                    // getError() == null is the only test for a usable payload. A non-null error
                    // skips the cache write entirely, even if a success block is also present.
                    if (success2.response.getError() == null) {
                        Success<ExhibitorCategoryListResponse> success3 = success2.response.getSuccess();
                        ExhibitorCategoryListResponse exhibitorCategoryListResponse = null;
                        if (success3 != null) {
                            exhibitorCategoryListResponse = success3.getData();
                        }
                        // With no error but a missing success block or missing data, the local
                        // stays null and requireNonNull throws NullPointerException. Neither the
                        // cache write nor the response post happens, and the exception propagates
                        // out of accept to the subscription that called it.
                        Objects.requireNonNull(exhibitorCategoryListResponse);
                        ExhibitorCategoryRepository exhibitorCategoryRepository = exhibitorCategoryListViewModel2.getExhibitorCategoryListUseCase();
                        // The list is written through the repository's DAO on an io thread and
                        // observed on the main thread. subscribe() with no arguments discards the
                        // Disposable and supplies no error handler, so an error from the write is
                        // routed to RxJavaPlugins.onError. The response below is posted without
                        // waiting for this write to finish.
                        exhibitorCategoryRepository.getDao().cacheList(exhibitorCategoryListResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // Posted after the cache write is scheduled but without waiting for it, so a
                    // read from the DAO right after this may not yet see the new list.
                    exhibitorCategoryListViewModel2.getResponse().setValue(success2.response);
                    return;
                } else if (exhibitorCategoryResult2 instanceof ExhibitorCategoryRepository.ExhibitorCategoryResult.Offline) {
                    // The offline state carries only cached data, so a fresh CommonResponse is
                    // built with just its success block set. Observers of getResponse then get the
                    // same shape for cached and network data. If the cached data is null, the
                    // wrapper is still posted, holding a success with null data.
                    CommonResponse<ExhibitorCategoryListResponse> commonResponse14 = new CommonResponse<>();
                    Success<ExhibitorCategoryListResponse> success4 = new Success<>();
                    success4.setData(((ExhibitorCategoryRepository.ExhibitorCategoryResult.Offline) exhibitorCategoryResult2).data);
                    commonResponse14.setSuccess(success4);
                    exhibitorCategoryListViewModel2.getResponse().setValue(commonResponse14);
                    return;
                } else if (exhibitorCategoryResult2 instanceof ExhibitorCategoryRepository.ExhibitorCategoryResult.Error) {
                    // Uses the same conversion as handleUserMeetingState: an HTTP failure keeps
                    // its numeric status as text, other exceptions get an empty code and their own
                    // message, and anything else leaves the Error blank.
                    com.torritra.models.error.Error error19 = new com.torritra.models.error.Error();
                    ExhibitorCategoryRepository.ExhibitorCategoryResult.Error failure = (ExhibitorCategoryRepository.ExhibitorCategoryResult.Error) exhibitorCategoryResult2;
                    Throwable throwable1 = failure.throwable;
                    if (throwable1 instanceof HttpException) {
                        error19.setCode(String.valueOf(((HttpException) throwable1).code()));
                        error19.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable1 instanceof Exception) {
                        error19.setCode("");
                        error19.setMessage(failure.throwable.getMessage());
                    }
                    // Failures go to getError, a separate holder from getResponse, so the last
                    // posted response stays in place.
                    exhibitorCategoryListViewModel2.getError().setValue(error19);
                    return;
                } else {
                    return;
                }
            // Tag 1, the exhibitor list, follows the same pattern as tag 0. Its result classes
            // expose their contents through getters, and the cache write is delegated to the view
            // model's saveExhibitorList rather than to a DAO called here.
            case 1:
                ExhibitorListViewModel exhibitorListViewModel2 = (ExhibitorListViewModel) this.viewModel;
                ExhibitorList.ExhibitorListResult exhibitorListResult2 = (ExhibitorList.ExhibitorListResult) obj;
                // ExhibitorListEmpty plays the loading role in this result type.
                if (exhibitorListResult2 instanceof ExhibitorList.ExhibitorListResult.ExhibitorListEmpty) {
                    exhibitorListViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (exhibitorListResult2 instanceof ExhibitorList.ExhibitorListResult.Success) {
                    ExhibitorList.ExhibitorListResult.Success exhibitorListSuccess = (ExhibitorList.ExhibitorListResult.Success) exhibitorListResult2;
                    if (exhibitorListSuccess.getExhibitorListResponse().getError() == null) {
                        Success<ExhibitorListResponse> success5 = exhibitorListSuccess.getExhibitorListResponse().getSuccess();
                        ExhibitorListResponse exhibitorListResponse = null;
                        if (success5 != null) {
                            exhibitorListResponse = success5.getData();
                        }
                        // A missing success or missing data throws here, before
                        // saveExhibitorList and before the post.
                        Objects.requireNonNull(exhibitorListResponse);
                        // Called synchronously and returns before the response is posted below;
                        // any scheduling of the actual write happens inside saveExhibitorList.
                        exhibitorListViewModel2.saveExhibitorList(exhibitorListResponse);
                    }
                    exhibitorListViewModel2.getResponse().setValue(exhibitorListSuccess.getExhibitorListResponse());
                    return;
                } else if (exhibitorListResult2 instanceof ExhibitorList.ExhibitorListResult.SuccessFromDB) {
                    CommonResponse<ExhibitorListResponse> commonResponse15 = new CommonResponse<>();
                    Success<ExhibitorListResponse> success6 = new Success<>();
                    success6.setData(((ExhibitorList.ExhibitorListResult.SuccessFromDB) exhibitorListResult2).getExhibitorListResponse());
                    commonResponse15.setSuccess(success6);
                    exhibitorListViewModel2.getResponse().setValue(commonResponse15);
                    return;
                } else if (exhibitorListResult2 instanceof ExhibitorList.ExhibitorListResult.Failure) {
                    com.torritra.models.error.Error error20 = new com.torritra.models.error.Error();
                    ExhibitorList.ExhibitorListResult.Failure exhibitorListFailure = (ExhibitorList.ExhibitorListResult.Failure) exhibitorListResult2;
                    Throwable throwable2 = exhibitorListFailure.getThrowable();
                    if (throwable2 instanceof HttpException) {
                        error20.setCode(String.valueOf(((HttpException) throwable2).code()));
                        error20.setMessage(((HttpException) exhibitorListFailure.getThrowable()).message());
                    } else if (throwable2 instanceof Exception) {
                        error20.setCode("");
                        error20.setMessage(exhibitorListFailure.getThrowable().getMessage());
                    }
                    exhibitorListViewModel2.getError().setValue(error20);
                    return;
                } else {
                    return;
                }
            // Tag 2, exhibitor tags, follows the cache-then-post flow of tag 0. The write is
            // cacheTags on the DAO reached through getExhibitorCategoryTagListUseCase.
            case 2:
                ExhibitorTagListViewModel exhibitorTagListViewModel2 = (ExhibitorTagListViewModel) this.viewModel;
                ExhibitorTagRepository.ExhibitorTagResult exhibitorTagResult2 = (ExhibitorTagRepository.ExhibitorTagResult) obj;
                if (exhibitorTagResult2 instanceof ExhibitorTagRepository.ExhibitorTagResult.Loading) {
                    exhibitorTagListViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (exhibitorTagResult2 instanceof ExhibitorTagRepository.ExhibitorTagResult.Success2) {
                    ExhibitorTagRepository.ExhibitorTagResult.Success2 success22 = (ExhibitorTagRepository.ExhibitorTagResult.Success2) exhibitorTagResult2;
                    if (success22.response.getError() == null) {
                        Success<ExhibitorTagListResponse> success7 = success22.response.getSuccess();
                        ExhibitorTagListResponse exhibitorTagListResponse = null;
                        if (success7 != null) {
                            exhibitorTagListResponse = success7.getData();
                        }
                        // A missing success block or missing data throws NullPointerException
                        // here, before the tag cache write is scheduled and before the response is
                        // posted.
                        Objects.requireNonNull(exhibitorTagListResponse);
                        ExhibitorTagRepository exhibitorTagRepository = exhibitorTagListViewModel2.getExhibitorCategoryTagListUseCase();
                        // Runs on an io thread with no error handler, so a failed write goes to
                        // RxJavaPlugins.onError rather than to this view model's error holder.
                        exhibitorTagRepository.getDao().cacheTags(exhibitorTagListResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    exhibitorTagListViewModel2.getResponse().setValue(success22.response);
                    return;
                } else if (exhibitorTagResult2 instanceof ExhibitorTagRepository.ExhibitorTagResult.Offline) {
                    CommonResponse<ExhibitorTagListResponse> commonResponse16 = new CommonResponse<>();
                    Success<ExhibitorTagListResponse> success8 = new Success<>();
                    success8.setData(((ExhibitorTagRepository.ExhibitorTagResult.Offline) exhibitorTagResult2).data);
                    commonResponse16.setSuccess(success8);
                    exhibitorTagListViewModel2.getResponse().setValue(commonResponse16);
                    return;
                } else if (exhibitorTagResult2 instanceof ExhibitorTagRepository.ExhibitorTagResult.Error) {
                    // Unlike the Error-model branches, this one discards the throwable and reports
                    // only that a failure happened, as Boolean.TRUE. It also uses postValue where
                    // the neighbouring branches use setValue.
                    exhibitorTagListViewModel2.getError().postValue(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            // Tag 3, Q&A questions. The view model exposes isLoading, commentResponse and
            // errorHandler as fields rather than getters, and a success is published as received
            // with no cache step.
            case 3:
                GetQnAQuestionsViewModel getQnAQuestionsViewModel2 = (GetQnAQuestionsViewModel) this.viewModel;
                QnaRepository.CommentResult commentResult2 = (QnaRepository.CommentResult) obj;
                // CommentIdle is this result type's loading state.
                if (commentResult2 instanceof QnaRepository.CommentResult.CommentIdle) {
                    getQnAQuestionsViewModel2.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (commentResult2 instanceof QnaRepository.CommentResult.CommentSuccess) {
                    getQnAQuestionsViewModel2.commentResponse.setValue(((QnaRepository.CommentResult.CommentSuccess) commentResult2).getResponse());
                    return;
                } else if (commentResult2 instanceof QnaRepository.CommentResult.CommentCached) {
                    CommonResponse<CommentResponse> commonResponse17 = new CommonResponse<>();
                    Success<CommentResponse> success9 = new Success<>();
                    // the cached state carries no data; an empty success is posted
                    success9.setData(null);
                    commonResponse17.setSuccess(success9);
                    // The network success branch above writes to the same commentResponse holder,
                    // so cached and network results reach observers through one path, the cached
                    // one always with null data.
                    getQnAQuestionsViewModel2.commentResponse.setValue(commonResponse17);
                    return;
                } else if (commentResult2 instanceof QnaRepository.CommentResult.CommentFailure) {
                    getQnAQuestionsViewModel2.errorHandler.onNext(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            // Tag 4, Q&A votes. A clean network success is saved through saveQnaVoteList on the
            // use case's api and then posted to voteListResponse. A database result is rewrapped,
            // and a failure pushes true to errorHandler.
            case 4:
                GetQnAVoteViewModel getQnAVoteViewModel2 = (GetQnAVoteViewModel) this.viewModel;
                QnAVoteListState.QnAVoteListResult qnAVoteListResult2 = (QnAVoteListState.QnAVoteListResult) obj;
                if (qnAVoteListResult2 instanceof QnAVoteListState.QnAVoteListResult.Loading) {
                    getQnAVoteViewModel2.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (qnAVoteListResult2 instanceof QnAVoteListState.QnAVoteListResult.Success2) {
                    QnAVoteListState.QnAVoteListResult.Success2 success23 = (QnAVoteListState.QnAVoteListResult.Success2) qnAVoteListResult2;
                    if (success23.response.getError() == null) {
                        Success<GetQnAVoteListResponse> success10 = success23.response.getSuccess();
                        GetQnAVoteListResponse getQnAVoteListResponse = null;
                        if (success10 != null) {
                            getQnAVoteListResponse = success10.getData();
                        }
                        // A null payload with no error throws NullPointerException here, so the
                        // vote list is neither saved nor posted.
                        Objects.requireNonNull(getQnAVoteListResponse);
                        QnAVoteListState qnAVoteListState = getQnAVoteViewModel2.getQnAVoteUseCase;
                        // The save runs on an io thread. The returned Disposable is dropped, and
                        // errors have no handler, so they go to RxJavaPlugins.onError.
                        qnAVoteListState.getApi().saveQnaVoteList(getQnAVoteListResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    getQnAVoteViewModel2.voteListResponse.setValue(success23.response);
                    return;
                } else if (qnAVoteListResult2 instanceof QnAVoteListState.QnAVoteListResult.SuccessFromDB) {
                    CommonResponse<GetQnAVoteListResponse> commonResponse18 = new CommonResponse<>();
                    Success<GetQnAVoteListResponse> success11 = new Success<>();
                    // The SuccessFromDB data is wrapped as a success so it arrives on
                    // voteListResponse in the same form as a network result.
                    success11.setData(((QnAVoteListState.QnAVoteListResult.SuccessFromDB) qnAVoteListResult2).data);
                    commonResponse18.setSuccess(success11);
                    getQnAVoteViewModel2.voteListResponse.setValue(commonResponse18);
                    return;
                } else if (qnAVoteListResult2 instanceof QnAVoteListState.QnAVoteListResult.Failure) {
                    getQnAVoteViewModel2.errorHandler.onNext(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            // Tag 5, answer submission, has no cache or offline state, so there are only three
            // outcomes. The submit response is posted as received, and an Error result only pushes
            // true to errorHandler.
            case 5:
                SubmitQnAAnswersViewModel submitQnAAnswersViewModel2 = (SubmitQnAAnswersViewModel) this.viewModel;
                SubmitQnAAnswerUseCase.SubmitQnAAnswersResult submitQnAAnswersResult2 = (SubmitQnAAnswerUseCase.SubmitQnAAnswersResult) obj;
                if (submitQnAAnswersResult2 instanceof SubmitQnAAnswerUseCase.SubmitQnAAnswersResult.Loading) {
                    submitQnAAnswersViewModel2.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (submitQnAAnswersResult2 instanceof SubmitQnAAnswerUseCase.SubmitQnAAnswersResult.Success2) {
                    submitQnAAnswersViewModel2.submitResponse.setValue(((SubmitQnAAnswerUseCase.SubmitQnAAnswersResult.Success2) submitQnAAnswersResult2).response);
                    return;
                } else if (submitQnAAnswersResult2 instanceof SubmitQnAAnswerUseCase.SubmitQnAAnswersResult.Error) {
                    submitQnAAnswersViewModel2.errorHandler.onNext(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            // Tag 6, feed posts: loading, a success published to the feedPostResponse field as
            // received, and an error converted to an Error model and written through getError.
            case 6:
                FeedPostViewModel feedPostViewModel2 = (FeedPostViewModel) this.viewModel;
                FeedPostRepository.FeedPostResult feedPostResult2 = (FeedPostRepository.FeedPostResult) obj;
                if (feedPostResult2 instanceof FeedPostRepository.FeedPostResult.Loading) {
                    feedPostViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (feedPostResult2 instanceof FeedPostRepository.FeedPostResult.Success2) {
                    feedPostViewModel2.feedPostResponse.setValue(((FeedPostRepository.FeedPostResult.Success2) feedPostResult2).response);
                    return;
                } else if (feedPostResult2 instanceof FeedPostRepository.FeedPostResult.Error) {
                    // Same conversion as the other cases: a 500 reply gives code "500" and its
                    // status message, and a plain exception gives code "" with the exception's own
                    // message.
                    com.torritra.models.error.Error error21 = new com.torritra.models.error.Error();
                    FeedPostRepository.FeedPostResult.Error feedPostError = (FeedPostRepository.FeedPostResult.Error) feedPostResult2;
                    Throwable throwable3 = feedPostError.throwable;
                    if (throwable3 instanceof HttpException) {
                        error21.setCode(String.valueOf(((HttpException) throwable3).code()));
                        error21.setMessage(((HttpException) feedPostError.throwable).message());
                    } else if (throwable3 instanceof Exception) {
                        error21.setCode("");
                        error21.setMessage(feedPostError.throwable.getMessage());
                    }
                    feedPostViewModel2.getError().setValue(error21);
                    return;
                } else {
                    return;
                }
            // Tag 7, leaderboard points. Nothing is cached: the success's
            // getLeaderBoardPointResponse result goes straight to getPointsResponse.
            case 7:
                LeaderBoardPointViewModel leaderBoardPointViewModel2 = (LeaderBoardPointViewModel) this.viewModel;
                LeaderBoardRepository.LeaderBoardState leaderBoardState2 = (LeaderBoardRepository.LeaderBoardState) obj;
                if (leaderBoardState2 instanceof LeaderBoardRepository.LeaderBoardState.Loading) {
                    leaderBoardPointViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (leaderBoardState2 instanceof LeaderBoardRepository.LeaderBoardState.Success) {
                    LeaderBoardRepository.LeaderBoardState.Success success24 = (LeaderBoardRepository.LeaderBoardState.Success) leaderBoardState2;
                    leaderBoardPointViewModel2.getPointsResponse().setValue(success24.getLeaderBoardPointResponse());
                    return;
                } else if (leaderBoardState2 instanceof LeaderBoardRepository.LeaderBoardState.Failure) {
                    com.torritra.models.error.Error error22 = new com.torritra.models.error.Error();
                    // The casts are inside try because the throwable is not type-checked first. A
                    // non-HTTP throwable makes the cast throw ClassCastException, and a null one
                    // makes the field read throw NullPointerException. Both are caught. A non-HTTP
                    // Exception then gets an empty code and its own message; otherwise error22 is
                    // posted with code and message unset.
                    try {
                        error22.setCode(String.valueOf(((HttpException) ((LeaderBoardRepository.LeaderBoardState.Failure) leaderBoardState2).getThrowable()).code()));
                        error22.setMessage(((HttpException) ((LeaderBoardRepository.LeaderBoardState.Failure) leaderBoardState2).getThrowable()).message());
                    } catch (Exception unused) {
                        Throwable leaderBoardThrowable = ((LeaderBoardRepository.LeaderBoardState.Failure) leaderBoardState2).getThrowable();
                        if (leaderBoardThrowable instanceof Exception) {
                            error22.setCode("");
                            error22.setMessage(leaderBoardThrowable.getMessage());
                        }
                    }
                    // Reached whether the try completed or the catch ran, so every Failure
                    // produces exactly one post to getError.
                    leaderBoardPointViewModel2.getError().setValue(error22);
                    return;
                } else {
                    return;
                }
            // Tag 8, lounge join. A Content result is the success and is published to
            // getJoinResponse, and failures go to getJoinError instead of a generic error holder.
            case 8:
                LoungeViewModel loungeViewModel2 = (LoungeViewModel) this.viewModel;
                LoungeRepository.LoungeResult loungeResult2 = (LoungeRepository.LoungeResult) obj;
                if (loungeResult2 instanceof LoungeRepository.LoungeResult.Loading) {
                    loungeViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (loungeResult2 instanceof LoungeRepository.LoungeResult.Content) {
                    loungeViewModel2.getJoinResponse().setValue(((LoungeRepository.LoungeResult.Content) loungeResult2).response);
                    return;
                } else if (loungeResult2 instanceof LoungeRepository.LoungeResult.Error) {
                    // Same conversion as elsewhere; HttpException is tested first so that its
                    // status code is kept.
                    com.torritra.models.error.Error error23 = new com.torritra.models.error.Error();
                    LoungeRepository.LoungeResult.Error loungeError = (LoungeRepository.LoungeResult.Error) loungeResult2;
                    Throwable throwable4 = loungeError.throwable;
                    if (throwable4 instanceof HttpException) {
                        error23.setCode(String.valueOf(((HttpException) throwable4).code()));
                        error23.setMessage(((HttpException) loungeError.throwable).message());
                    } else if (throwable4 instanceof Exception) {
                        error23.setCode("");
                        error23.setMessage(loungeError.throwable.getMessage());
                    }
                    loungeViewModel2.getJoinError().setValue(error23);
                    return;
                } else {
                    return;
                }
            // Tag 9, meeting interactions. Success responses go unchanged to
            // getSetMeetingResponse, and failures go to getInteractionError.
            case 9:
                MeetingInteractionViewModel meetingInteractionViewModel2 = (MeetingInteractionViewModel) this.viewModel;
                MeetingInteractionRepository.MeetingInteractionResult2 meetingInteractionResult2 = (MeetingInteractionRepository.MeetingInteractionResult2) obj;
                if (meetingInteractionResult2 instanceof MeetingInteractionRepository.MeetingInteractionResult2.Loading) {
                    meetingInteractionViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (meetingInteractionResult2 instanceof MeetingInteractionRepository.MeetingInteractionResult2.Success2) {
                    meetingInteractionViewModel2.getSetMeetingResponse().setValue(((MeetingInteractionRepository.MeetingInteractionResult2.Success2) meetingInteractionResult2).response);
                    return;
                } else if (meetingInteractionResult2 instanceof MeetingInteractionRepository.MeetingInteractionResult2.Error) {
                    com.torritra.models.error.Error error24 = new com.torritra.models.error.Error();
                    MeetingInteractionRepository.MeetingInteractionResult2.Error meetingError = (MeetingInteractionRepository.MeetingInteractionResult2.Error) meetingInteractionResult2;
                    Throwable throwable5 = meetingError.throwable;
                    if (throwable5 instanceof HttpException) {
                        error24.setCode(String.valueOf(((HttpException) throwable5).code()));
                        error24.setMessage(((HttpException) meetingError.throwable).message());
                    } else if (throwable5 instanceof Exception) {
                        error24.setCode("");
                        error24.setMessage(meetingError.throwable.getMessage());
                    }
                    meetingInteractionViewModel2.getInteractionError().setValue(error24);
                    return;
                } else {
                    return;
                }
            // Tag 10, the user's sessions. Idle acts as the loading state and SuccessFromDb as the
            // cached state. A clean network success is handed on for storage before being posted.
            case 10:
                MySessionViewModel mySessionViewModel2 = (MySessionViewModel) this.viewModel;
                MySessionState.MySessionResult mySessionResult2 = (MySessionState.MySessionResult) obj;
                if (mySessionResult2 instanceof MySessionState.MySessionResult.Idle) {
                    mySessionViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (mySessionResult2 instanceof MySessionState.MySessionResult.Success2) {
                    MySessionState.MySessionResult.Success2 success25 = (MySessionState.MySessionResult.Success2) mySessionResult2;
                    if (success25.response.getError() == null) {
                        Success<MySessionResponse> success12 = success25.response.getSuccess();
                        MySessionResponse mySessionResponse = null;
                        if (success12 != null) {
                            mySessionResponse = success12.getData();
                        }
                        // A missing success block or missing data throws NullPointerException
                        // here, before anything is handed to the session object or posted.
                        Objects.requireNonNull(mySessionResponse);
                        MySessionState mySessionState = mySessionViewModel2.getMySessionUseCase();
                        // The response is handed to getSessionUserId on the use case's session
                        // object, and the returned stream is subscribed on an io thread. Its
                        // result is discarded, and errors have no handler here, so they reach
                        // RxJavaPlugins.onError.
                        mySessionState.getSession().getSessionUserId(mySessionResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    mySessionViewModel2.getMySessionResponse().setValue(success25.response);
                    return;
                } else if (mySessionResult2 instanceof MySessionState.MySessionResult.SuccessFromDb) {
                    CommonResponse<MySessionResponse> commonResponse19 = new CommonResponse<>();
                    Success<MySessionResponse> success13 = new Success<>();
                    success13.setData(((MySessionState.MySessionResult.SuccessFromDb) mySessionResult2).data);
                    commonResponse19.setSuccess(success13);
                    mySessionViewModel2.getMySessionResponse().setValue(commonResponse19);
                    return;
                } else if (mySessionResult2 instanceof MySessionState.MySessionResult.Failure) {
                    com.torritra.models.error.Error error25 = new com.torritra.models.error.Error();
                    MySessionState.MySessionResult.Failure failure2 = (MySessionState.MySessionResult.Failure) mySessionResult2;
                    Throwable throwable6 = failure2.throwable;
                    if (throwable6 instanceof HttpException) {
                        error25.setCode(String.valueOf(((HttpException) throwable6).code()));
                        error25.setMessage(((HttpException) failure2.throwable).message());
                    } else if (throwable6 instanceof Exception) {
                        error25.setCode("");
                        error25.setMessage(failure2.throwable.getMessage());
                    }
                    // Failures go to getMySessionError. The response holder keeps whatever value
                    // it had before.
                    mySessionViewModel2.getMySessionError().setValue(error25);
                    return;
                } else {
                    return;
                }
            // Tag 11, navigation calls. Along with tag 18, it clears stored data before saving,
            // and it is the only failure branch that passes on the raw throwable instead of
            // building an Error model or a Boolean flag.
            case 11:
                NavigationCallViewModel navigationCallViewModel2 = (NavigationCallViewModel) this.viewModel;
                NavigateCalls.NavigateCallResult navigateCallResult2 = (NavigateCalls.NavigateCallResult) obj;
                if (navigateCallResult2 instanceof NavigateCalls.NavigateCallResult.NavigateCallEmpty) {
                    navigationCallViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (navigateCallResult2 instanceof NavigateCalls.NavigateCallResult.NavigateCallSuccess) {
                    NavigateCalls.NavigateCallResult.NavigateCallSuccess navigateCallSuccess = (NavigateCalls.NavigateCallResult.NavigateCallSuccess) navigateCallResult2;
                    if (navigateCallSuccess.response.getError() == null) {
                        Success<NavigateCallResponse> success14 = navigateCallSuccess.response.getSuccess();
                        NavigateCallResponse navigateCallResponse = null;
                        if (success14 != null) {
                            navigateCallResponse = success14.getData();
                        }
                        Objects.requireNonNull(navigateCallResponse);
                        NavigateCalls navigateCalls = navigationCallViewModel2.getUseCase();
                        // Called before the save is even subscribed, so the clear is issued first.
                        // It takes no scheduler and runs on whatever thread accept runs on, while
                        // the save below runs on an io thread.
                        navigateCalls.getNavigateApi().clearNavigateCalls();
                        navigateCalls.getNavigateApi().saveNavigateCall(navigateCallResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    navigationCallViewModel2.getResponse().setValue(navigateCallSuccess.response);
                    return;
                } else if (navigateCallResult2 instanceof NavigateCalls.NavigateCallResult.NavigateCallSuccessFromDb) {
                    CommonResponse<NavigateCallResponse> commonResponse20 = new CommonResponse<>();
                    Success<NavigateCallResponse> success15 = new Success<>();
                    success15.setData(((NavigateCalls.NavigateCallResult.NavigateCallSuccessFromDb) navigateCallResult2).data);
                    commonResponse20.setSuccess(success15);
                    navigationCallViewModel2.getResponse().setValue(commonResponse20);
                    return;
                } else if (navigateCallResult2 instanceof NavigateCalls.NavigateCallResult.NavigateCallFailure) {
                    // The Throwable itself is published through getFailure, so observers get the
                    // original exception, with any HTTP status inside it, rather than a code and
                    // message pair.
                    navigationCallViewModel2.getFailure().setValue(((NavigateCalls.NavigateCallResult.NavigateCallFailure) navigateCallResult2).throwable);
                    return;
                } else {
                    return;
                }
            // Tag 12, people filters, follows the tag 0 pattern. The cache write is
            // insertPeopleFilter, and the holders are getResponse and getError.
            case 12:
                PeopleFilterViewModel peopleFilterViewModel2 = (PeopleFilterViewModel) this.viewModel;
                PeopleFilterRepository.PeopleFilterResult peopleFilterResult2 = (PeopleFilterRepository.PeopleFilterResult) obj;
                if (peopleFilterResult2 instanceof PeopleFilterRepository.PeopleFilterResult.Loading) {
                    peopleFilterViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (peopleFilterResult2 instanceof PeopleFilterRepository.PeopleFilterResult.Success2) {
                    PeopleFilterRepository.PeopleFilterResult.Success2 success26 = (PeopleFilterRepository.PeopleFilterResult.Success2) peopleFilterResult2;
                    if (success26.response.getError() == null) {
                        Success<PeopleFilterResponse> success16 = success26.response.getSuccess();
                        PeopleFilterResponse peopleFilterResponse = null;
                        if (success16 != null) {
                            peopleFilterResponse = success16.getData();
                        }
                        Objects.requireNonNull(peopleFilterResponse);
                        PeopleFilterRepository peopleFilterRepository = peopleFilterViewModel2.getUseCase();
                        // Inserted on an io thread without waiting for completion or handling
                        // errors. The response is posted right after, whatever the insert's
                        // outcome.
                        peopleFilterRepository.getDao().insertPeopleFilter(peopleFilterResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    peopleFilterViewModel2.getResponse().setValue(success26.response);
                    return;
                } else if (peopleFilterResult2 instanceof PeopleFilterRepository.PeopleFilterResult.Offline) {
                    CommonResponse<PeopleFilterResponse> commonResponse21 = new CommonResponse<>();
                    Success<PeopleFilterResponse> success17 = new Success<>();
                    success17.setData(((PeopleFilterRepository.PeopleFilterResult.Offline) peopleFilterResult2).data);
                    commonResponse21.setSuccess(success17);
                    peopleFilterViewModel2.getResponse().setValue(commonResponse21);
                    return;
                } else if (peopleFilterResult2 instanceof PeopleFilterRepository.PeopleFilterResult.Error) {
                    com.torritra.models.error.Error error26 = new com.torritra.models.error.Error();
                    PeopleFilterRepository.PeopleFilterResult.Error failure3 = (PeopleFilterRepository.PeopleFilterResult.Error) peopleFilterResult2;
                    Throwable throwable7 = failure3.throwable;
                    if (throwable7 instanceof HttpException) {
                        error26.setCode(String.valueOf(((HttpException) throwable7).code()));
                        error26.setMessage(((HttpException) failure3.throwable).message());
                    } else if (throwable7 instanceof Exception) {
                        error26.setCode("");
                        error26.setMessage(failure3.throwable.getMessage());
                    }
                    peopleFilterViewModel2.getError().setValue(error26);
                    return;
                } else {
                    return;
                }
            // Tag 13, briefcase downloads. The success branch unwraps the CommonResponse and
            // publishes only its data, so this holder carries a BriefcaseFileDownloadResponse
            // rather than the wrapper. The response's error field is not inspected, and nothing is
            // cached.
            case 13:
                BriefcaseDownloadViewModel briefcaseDownloadViewModel2 = (BriefcaseDownloadViewModel) this.viewModel;
                BriefcaseDownloadState.BriefcaseDownloadResult briefcaseDownloadResult2 = (BriefcaseDownloadState.BriefcaseDownloadResult) obj;
                if (briefcaseDownloadResult2 instanceof BriefcaseDownloadState.BriefcaseDownloadResult.Loading) {
                    briefcaseDownloadViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (briefcaseDownloadResult2 instanceof BriefcaseDownloadState.BriefcaseDownloadResult.Success2) {
                    // getResponse is typed as MutableLiveData here, and its setValue must be
                    // called on the main thread, so the stream feeding this consumer has to
                    // deliver on that thread.
                    MutableLiveData component2 = briefcaseDownloadViewModel2.getResponse();
                    Success<BriefcaseFileDownloadResponse> success18 = ((BriefcaseDownloadState.BriefcaseDownloadResult.Success2) briefcaseDownloadResult2).response.getSuccess();
                    // A missing success block publishes null rather than throwing. For example, a
                    // response with only an error set yields a null value on getResponse and
                    // nothing on getError.
                    component2.setValue(success18 != null ? success18.getData() : null);
                    return;
                } else if (briefcaseDownloadResult2 instanceof BriefcaseDownloadState.BriefcaseDownloadResult.Error) {
                    com.torritra.models.error.Error error27 = new com.torritra.models.error.Error();
                    BriefcaseDownloadState.BriefcaseDownloadResult.Error briefcaseError = (BriefcaseDownloadState.BriefcaseDownloadResult.Error) briefcaseDownloadResult2;
                    Throwable throwable8 = briefcaseError.throwable;
                    if (throwable8 instanceof HttpException) {
                        error27.setCode(String.valueOf(((HttpException) throwable8).code()));
                        error27.setMessage(((HttpException) briefcaseError.throwable).message());
                    } else if (throwable8 instanceof Exception) {
                        error27.setCode("");
                        error27.setMessage(briefcaseError.throwable.getMessage());
                    }
                    briefcaseDownloadViewModel2.getError().setValue(error27);
                    return;
                } else {
                    return;
                }
            // Tag 14, file actions. The action's response goes to getResponse as received, and
            // failures are converted to an Error for getError.
            case 14:
                FilesActionViewModel filesActionViewModel2 = (FilesActionViewModel) this.viewModel;
                FileActionUseCase.FilesActionResult filesActionResult2 = (FileActionUseCase.FilesActionResult) obj;
                if (filesActionResult2 instanceof FileActionUseCase.FilesActionResult.Loading) {
                    filesActionViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (filesActionResult2 instanceof FileActionUseCase.FilesActionResult.Success2) {
                    filesActionViewModel2.getResponse().setValue(((FileActionUseCase.FilesActionResult.Success2) filesActionResult2).response);
                    return;
                } else if (filesActionResult2 instanceof FileActionUseCase.FilesActionResult.Error) {
                    com.torritra.models.error.Error error28 = new com.torritra.models.error.Error();
                    FileActionUseCase.FilesActionResult.Error filesActionError = (FileActionUseCase.FilesActionResult.Error) filesActionResult2;
                    Throwable throwable9 = filesActionError.throwable;
                    if (throwable9 instanceof HttpException) {
                        error28.setCode(String.valueOf(((HttpException) throwable9).code()));
                        error28.setMessage(((HttpException) filesActionError.throwable).message());
                    } else if (throwable9 instanceof Exception) {
                        error28.setCode("");
                        error28.setMessage(filesActionError.throwable.getMessage());
                    }
                    filesActionViewModel2.getError().setValue(error28);
                    return;
                } else {
                    return;
                }
            // Tag 15, room joins, uses JoinRoomState, whose Success and Failure expose their
            // contents through getters. A clean join response is stored through the view model
            // before it is posted.
            case 15:
                RoomViewModel roomViewModel2 = (RoomViewModel) this.viewModel;
                RoomRepository.JoinRoomState joinRoomState2 = (RoomRepository.JoinRoomState) obj;
                if (joinRoomState2 instanceof RoomRepository.JoinRoomState.Loading) {
                    roomViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (joinRoomState2 instanceof RoomRepository.JoinRoomState.Success) {
                    RoomRepository.JoinRoomState.Success success27 = (RoomRepository.JoinRoomState.Success) joinRoomState2;
                    if (success27.getRoomResponse().getError() == null) {
                        Success<JoinRoomResponse> success19 = success27.getRoomResponse().getSuccess();
                        JoinRoomResponse joinRoomResponse = null;
                        if (success19 != null) {
                            joinRoomResponse = success19.getData();
                        }
                        // A missing success block or missing data throws NullPointerException
                        // before the save, so a join response without data is neither stored nor
                        // posted.
                        Objects.requireNonNull(joinRoomResponse);
                        // A synchronous call that returns before the response is published to
                        // getJoinRoomResponse, so any work it does without deferring is finished
                        // before observers hear of the join.
                        roomViewModel2.saveJoinRoomResponse(joinRoomResponse);
                    }
                    roomViewModel2.getJoinRoomResponse().setValue(success27.getRoomResponse());
                    return;
                } else if (joinRoomState2 instanceof RoomRepository.JoinRoomState.Failure) {
                    com.torritra.models.error.Error error29 = new com.torritra.models.error.Error();
                    RoomRepository.JoinRoomState.Failure joinRoomFailure = (RoomRepository.JoinRoomState.Failure) joinRoomState2;
                    Throwable throwable10 = joinRoomFailure.getThrowable();
                    if (throwable10 instanceof HttpException) {
                        error29.setCode(String.valueOf(((HttpException) throwable10).code()));
                        error29.setMessage(((HttpException) joinRoomFailure.getThrowable()).message());
                    } else if (throwable10 instanceof Exception) {
                        error29.setCode("");
                        error29.setMessage(joinRoomFailure.getThrowable().getMessage());
                    }
                    // Join failures go to getJoinError, which is kept apart from
                    // getJoinRoomResponse.
                    roomViewModel2.getJoinError().setValue(error29);
                    return;
                } else {
                    return;
                }
            // Tag 16 does no branching here. The cast checks only that obj is a SessionState, and
            // handleSessionState decides what to write.
            case 16:
                SessionViewModel sessionViewModel2 = (SessionViewModel) this.viewModel;
                SessionRepository2.SessionState sessionState2 = (SessionRepository2.SessionState) obj;
                sessionViewModel2.handleSessionState(sessionState2);
                return;
            // Tag 17, speakers, follows the tag 0 pattern. The cache write is insertSpeakers, data
            // goes to getSpeakerResponse, and failures go to getSpeakerError.
            case 17:
                SpeakerViewModel speakerViewModel2 = (SpeakerViewModel) this.viewModel;
                SpeakerRepository.SpeakerResult speakerResult2 = (SpeakerRepository.SpeakerResult) obj;
                if (speakerResult2 instanceof SpeakerRepository.SpeakerResult.Loading) {
                    speakerViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (speakerResult2 instanceof SpeakerRepository.SpeakerResult.Success2) {
                    SpeakerRepository.SpeakerResult.Success2 success28 = (SpeakerRepository.SpeakerResult.Success2) speakerResult2;
                    if (success28.response.getError() == null) {
                        Success<SpeakerResponse> success20 = success28.response.getSuccess();
                        SpeakerResponse speakerResponse = null;
                        if (success20 != null) {
                            speakerResponse = success20.getData();
                        }
                        Objects.requireNonNull(speakerResponse);
                        SpeakerRepository speakerRepository = speakerViewModel2.getSpeakerUseCase();
                        // The insert runs on an io thread. Neither its completion nor its failure
                        // affects the speaker response posted below.
                        speakerRepository.getDao().insertSpeakers(speakerResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    speakerViewModel2.getSpeakerResponse().setValue(success28.response);
                    return;
                } else if (speakerResult2 instanceof SpeakerRepository.SpeakerResult.Offline) {
                    CommonResponse<SpeakerResponse> commonResponse22 = new CommonResponse<>();
                    Success<SpeakerResponse> success21 = new Success<>();
                    success21.setData(((SpeakerRepository.SpeakerResult.Offline) speakerResult2).data);
                    commonResponse22.setSuccess(success21);
                    speakerViewModel2.getSpeakerResponse().setValue(commonResponse22);
                    return;
                } else if (speakerResult2 instanceof SpeakerRepository.SpeakerResult.Error) {
                    com.torritra.models.error.Error error30 = new com.torritra.models.error.Error();
                    // Same unchecked casts as the leaderboard case. A non-HTTP Exception gets an
                    // empty code and its own message; any other or null throwable leaves them unset.
                    try {
                        error30.setCode(String.valueOf(((HttpException) ((SpeakerRepository.SpeakerResult.Error) speakerResult2).throwable).code()));
                        error30.setMessage(((HttpException) ((SpeakerRepository.SpeakerResult.Error) speakerResult2).throwable).message());
                    } catch (Exception unused2) {
                        Throwable speakerThrowable = ((SpeakerRepository.SpeakerResult.Error) speakerResult2).throwable;
                        if (speakerThrowable instanceof Exception) {
                            error30.setCode("");
                            error30.setMessage(speakerThrowable.getMessage());
                        }
                    }
                    // Written after either the try or the catch, so each Error result produces
                    // exactly one post to getSpeakerError.
                    speakerViewModel2.getSpeakerError().setValue(error30);
                    return;
                } else {
                    return;
                }
            // Tag 18, state calls. A clean network success replaces the stored state calls by
            // deleting them and then inserting the new response, with both steps on
            // Schedulers.single().
            case 18:
                StateCallViewModel stateCallViewModel2 = (StateCallViewModel) this.viewModel;
                StateCallRepository.StateCallResult stateCallResult2 = (StateCallRepository.StateCallResult) obj;
                if (stateCallResult2 instanceof StateCallRepository.StateCallResult.Loading) {
                    stateCallViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (stateCallResult2 instanceof StateCallRepository.StateCallResult.Success2) {
                    StateCallRepository.StateCallResult.Success2 success29 = (StateCallRepository.StateCallResult.Success2) stateCallResult2;
                    if (success29.response.getError() == null) {
                        // The delete is requested before the payload is checked. If a success with
                        // no error is missing its data, the delete has already been scheduled when
                        // requireNonNull throws below, so the stored calls are cleared and nothing
                        // is inserted in their place.
                        Single<Integer> deleteResult = stateCallViewModel2.getStateCallUseCase().getDao().deleteStateCalls();
                        // Schedulers.single() runs its work on one shared thread in submission
                        // order, so the delete subscribed first runs before the insert subscribed
                        // below. On Schedulers.io() the two could run on different threads, and
                        // the delete could run after the insert.
                        Scheduler scheduler = Schedulers.single();
                        Single observedResult = deleteResult.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                        // emptyConsumer ignores the delete's Integer result, and ON_ERROR_MISSING
                        // sends any delete failure to RxJavaPlugins.onError. This two-argument
                        // subscribe behaves like the no-argument form used for the insert.
                        Consumer onSuccess = Functions.emptyConsumer();
                        Consumer onError = Functions.ON_ERROR_MISSING;
                        observedResult.subscribe(onSuccess, onError);
                        Success<StateCallResponse> success30 = success29.response.getSuccess();
                        StateCallResponse stateCallResponse = null;
                        if (success30 != null) {
                            stateCallResponse = success30.getData();
                        }
                        Objects.requireNonNull(stateCallResponse);
                        StateCallRepository stateCallRepository = stateCallViewModel2.getStateCallUseCase();
                        // Subscribed on the same single scheduler as the delete, which is what
                        // fixes their order. Its result and any error are handled the same way as
                        // the delete's.
                        stateCallRepository.getDao().insertStateCall(stateCallResponse).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // Posted right after both writes are scheduled, without waiting for either to
                    // finish.
                    stateCallViewModel2.getStateCallResponse().setValue(success29.response);
                    return;
                } else if (stateCallResult2 instanceof StateCallRepository.StateCallResult.Offline) {
                    // Cached state calls are rewrapped in a success-only CommonResponse so that
                    // they arrive on getStateCallResponse in the same form as a network success.
                    CommonResponse<StateCallResponse> commonResponse23 = new CommonResponse<>();
                    Success<StateCallResponse> success22 = new Success<>();
                    success22.setData(((StateCallRepository.StateCallResult.Offline) stateCallResult2).data);
                    commonResponse23.setSuccess(success22);
                    stateCallViewModel2.getStateCallResponse().setValue(commonResponse23);
                    return;
                } else if (stateCallResult2 instanceof StateCallRepository.StateCallResult.Error) {
                    com.torritra.models.error.Error error32 = new com.torritra.models.error.Error();
                    StateCallRepository.StateCallResult.Error failure4 = (StateCallRepository.StateCallResult.Error) stateCallResult2;
                    Throwable throwable11 = failure4.throwable;
                    if (throwable11 instanceof HttpException) {
                        error32.setCode(String.valueOf(((HttpException) throwable11).code()));
                        error32.setMessage(((HttpException) failure4.throwable).message());
                    } else if (throwable11 instanceof Exception) {
                        error32.setCode("");
                        error32.setMessage(failure4.throwable.getMessage());
                    }
                    stateCallViewModel2.getError().setValue(error32);
                    return;
                } else {
                    return;
                }
            // Tag 19, survey questions. SurveyQuestionEmpty is the loading state, a success's
            // response goes unchanged to getQuestions, and failures become an Error on getError.
            case 19:
                SurveyQuestionsViewModel surveyQuestionsViewModel2 = (SurveyQuestionsViewModel) this.viewModel;
                SurveyQuestions.SurveyQuestionResult surveyQuestionResult2 = (SurveyQuestions.SurveyQuestionResult) obj;
                if (surveyQuestionResult2 instanceof SurveyQuestions.SurveyQuestionResult.SurveyQuestionEmpty) {
                    surveyQuestionsViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (surveyQuestionResult2 instanceof SurveyQuestions.SurveyQuestionResult.SurveyQuestionSuccess) {
                    surveyQuestionsViewModel2.getQuestions().setValue(((SurveyQuestions.SurveyQuestionResult.SurveyQuestionSuccess) surveyQuestionResult2).response);
                    return;
                } else if (surveyQuestionResult2 instanceof SurveyQuestions.SurveyQuestionResult.SurveyQuestionFailure) {
                    com.torritra.models.error.Error error33 = new com.torritra.models.error.Error();
                    SurveyQuestions.SurveyQuestionResult.SurveyQuestionFailure failure5 = (SurveyQuestions.SurveyQuestionResult.SurveyQuestionFailure) surveyQuestionResult2;
                    Throwable throwable12 = failure5.throwable;
                    if (throwable12 instanceof HttpException) {
                        error33.setCode(String.valueOf(((HttpException) throwable12).code()));
                        error33.setMessage(((HttpException) failure5.throwable).message());
                    } else if (throwable12 instanceof Exception) {
                        error33.setCode("");
                        error33.setMessage(failure5.throwable.getMessage());
                    }
                    surveyQuestionsViewModel2.getError().setValue(error33);
                    return;
                } else {
                    return;
                }
            case 20:
                BlockedUsersViewModel blockedUsersViewModel2 = (BlockedUsersViewModel) this.viewModel;
                // This case receives a plain Integer, not a result wrapper: the count of blocked
                // users, published as totalUsers. A null obj is passed on as null.
                Integer num = (Integer) obj;
                // The ternary's branches are null and long, so its result is a boxed Long: an
                // Integer 7 becomes Long 7, and a null stays null without ever being unboxed.
                blockedUsersViewModel2.getTotalUsers().setValue(num == null ? null : num.longValue());
                return;
            // Tag 21, profile settings. A success's response is published as the cover images with
            // no caching, and failures become an Error on getError.
            case 21:
                ProfileSettingViewModel profileSettingViewModel2 = (ProfileSettingViewModel) this.viewModel;
                ProfileSettingState.ProfileSettingResult profileSettingResult2 = (ProfileSettingState.ProfileSettingResult) obj;
                if (profileSettingResult2 instanceof ProfileSettingState.ProfileSettingResult.Loading) {
                    profileSettingViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (profileSettingResult2 instanceof ProfileSettingState.ProfileSettingResult.Success2) {
                    profileSettingViewModel2.getCoverImages().setValue(((ProfileSettingState.ProfileSettingResult.Success2) profileSettingResult2).response);
                    return;
                } else if (profileSettingResult2 instanceof ProfileSettingState.ProfileSettingResult.Error) {
                    com.torritra.models.error.Error error34 = new com.torritra.models.error.Error();
                    ProfileSettingState.ProfileSettingResult.Error failure6 = (ProfileSettingState.ProfileSettingResult.Error) profileSettingResult2;
                    Throwable throwable13 = failure6.throwable;
                    if (throwable13 instanceof HttpException) {
                        error34.setCode(String.valueOf(((HttpException) throwable13).code()));
                        error34.setMessage(((HttpException) failure6.throwable).message());
                    } else if (throwable13 instanceof Exception) {
                        error34.setCode("");
                        error34.setMessage(failure6.throwable.getMessage());
                    }
                    profileSettingViewModel2.getError().setValue(error34);
                    return;
                } else {
                    return;
                }
            // Tag 22, time zones. The success's response goes to getTimezones, and failures are
            // converted the same way as in the other cases.
            case 22:
                UserTimeZoneViewModel userTimeZoneViewModel2 = (UserTimeZoneViewModel) this.viewModel;
                UserTimeZoneState.UserTimeZoneResult userTimeZoneResult2 = (UserTimeZoneState.UserTimeZoneResult) obj;
                if (userTimeZoneResult2 instanceof UserTimeZoneState.UserTimeZoneResult.Loading) {
                    userTimeZoneViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (userTimeZoneResult2 instanceof UserTimeZoneState.UserTimeZoneResult.Success2) {
                    userTimeZoneViewModel2.getTimezones().setValue(((UserTimeZoneState.UserTimeZoneResult.Success2) userTimeZoneResult2).response);
                    return;
                } else if (userTimeZoneResult2 instanceof UserTimeZoneState.UserTimeZoneResult.Error) {
                    com.torritra.models.error.Error error35 = new com.torritra.models.error.Error();
                    UserTimeZoneState.UserTimeZoneResult.Error failure7 = (UserTimeZoneState.UserTimeZoneResult.Error) userTimeZoneResult2;
                    Throwable throwable14 = failure7.throwable;
                    if (throwable14 instanceof HttpException) {
                        error35.setCode(String.valueOf(((HttpException) throwable14).code()));
                        error35.setMessage(((HttpException) failure7.throwable).message());
                    } else if (throwable14 instanceof Exception) {
                        error35.setCode("");
                        error35.setMessage(failure7.throwable.getMessage());
                    }
                    userTimeZoneViewModel2.getError().setValue(error35);
                    return;
                } else {
                    return;
                }
            // Tag 23 passes the cast result to handleResult, so all branching for user
            // interactions happens in the view model; a null obj is passed on as null.
            case 23:
                UserInteractionViewModel userInteractionViewModel2 = (UserInteractionViewModel) this.viewModel;
                UserInteractions.UserInteractionResult userInteractionResult2 = (UserInteractions.UserInteractionResult) obj;
                userInteractionViewModel2.handleResult(userInteractionResult2);
                return;
            // Only tag 24 reaches this branch, because no constructor assigns a value above 24.
            // The user meeting handling is kept in its own method rather than inline.
            default:
                handleUserMeetingState(obj);
                return;
        }
    }
}

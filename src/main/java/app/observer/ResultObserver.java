/*
 * One Consumer class routes six different request streams into their view models' LiveData. Each
 * constructor stores a type number from 0 to 5 together with its view model. accept switches on
 * that number, casts the view model back and then matches the emitted state by class. Failures go
 * through postError, and each case either unwraps a success with dataOf or publishes it whole.
 * LiveData values are set directly, so states must arrive on the main thread.
 */
package app.observer;

import androidx.lifecycle.MutableLiveData;

import app.mapping.FeedPostRepository;
import app.mapping.MeetingsUseCase;
import app.mapping.UserInteractions;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.image.SignedUrlViewModel;
import com.torritra.viewmodels.meeting.MeetingsViewModel;
import com.torritra.viewmodels.profile.BookmarksListViewModel;
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;

import imageusecases.SignedUrlRepository;

import io.reactivex.functions.Consumer;

import profileusecases.BookmarksListUseCase;
import profileusecases.BriefcaseNoteUseCase;

/**
 * Routes the states of one view model's request into that view model's LiveData. The constructor
 * that is called fixes type and viewModel; accept casts both back on type alone.
 */
public final class ResultObserver implements Consumer<Object> {
    /**
     * Set by the constructor: 0 briefcase note, 1 feed post, 2 user interaction, 3 bookmarks list,
     * 4 signed URL, 5 meetings. accept reads nothing else to pick a branch.
     */
    public final int type;
    /**
     * Held as Object so one field can hold all six view model types; only accept casts it, using
     * type.
     */
    public final Object viewModel;

    public ResultObserver(BriefcaseNoteViewModel briefcaseNoteViewModel) {
        this.type = 0;
        this.viewModel = briefcaseNoteViewModel;
    }

    public ResultObserver(FeedPostViewModel feedPostViewModel) {
        this.type = 1;
        this.viewModel = feedPostViewModel;
    }

    public ResultObserver(UserInteractionViewModel userInteractionViewModel) {
        this.type = 2;
        this.viewModel = userInteractionViewModel;
    }

    public ResultObserver(BookmarksListViewModel bookmarksListViewModel) {
        this.type = 3;
        this.viewModel = bookmarksListViewModel;
    }

    public ResultObserver(SignedUrlViewModel signedUrlViewModel) {
        this.type = 4;
        this.viewModel = signedUrlViewModel;
    }

    public ResultObserver(MeetingsViewModel meetingsViewModel) {
        this.type = 5;
        this.viewModel = meetingsViewModel;
    }

    /**
     * An HTTP failure carries its status code and message; any other exception an empty code and
     * its own message; a throwable that is not an Exception leaves the Error as constructed.
     */
    private static void postError(MutableLiveData<Error> target, Throwable throwable) {
        Error error = new Error();
        if (throwable instanceof HttpException) {
            error.setCode(String.valueOf(((HttpException) throwable).code()));
            error.setMessage(((HttpException) throwable).message());
        } else if (throwable instanceof Exception) {
            error.setCode("");
            error.setMessage(throwable.getMessage());
        }
        // The Error is published in every case, including a throwable that is not an Exception, so
        // the observer still learns of the failure.
        target.setValue(error);
    }

    /** The data of a success block, or null when the response has none. */
    private static <T> T dataOf(CommonResponse<T> response) {
        Success<T> success = response.getSuccess();
        return success != null ? success.getData() : null;
    }

    @Override
    public void accept(Object obj) {
        // Each case casts viewModel to the type its constructor stored. A state class from another
        // case's stream matches none of that case's branches and is ignored.
        switch (this.type) {
            case 0: {
                BriefcaseNoteViewModel model = (BriefcaseNoteViewModel) this.viewModel;
                if (obj instanceof BriefcaseNoteUseCase.Result.Loading) {
                    model.getLoading().setValue(Boolean.TRUE);
                } else if (obj instanceof BriefcaseNoteUseCase.Result.Success) {
                    // Only the data inside the success block is published; a response without a
                    // success block publishes null.
                    model.getResponse().setValue(dataOf(((BriefcaseNoteUseCase.Result.Success) obj).response));
                } else if (obj instanceof BriefcaseNoteUseCase.Result.Failure) {
                    postError(model.getError(), ((BriefcaseNoteUseCase.Result.Failure) obj).throwable);
                }
                return;
            }
            case 1: {
                FeedPostViewModel model = (FeedPostViewModel) this.viewModel;
                // In this stream TemplatesResult.Loaded is the state that raises the loading flag.
                // The templates arrive as Result.Success and failures as FeedPostResult2.Error.
                if (obj instanceof FeedPostRepository.TemplatesResult.Loaded) {
                    model.getLoading().setValue(Boolean.TRUE);
                } else if (obj instanceof FeedPostRepository.Result.Success) {
                    model.templatesResponse.setValue(((FeedPostRepository.Result.Success) obj).response);
                } else if (obj instanceof FeedPostRepository.FeedPostResult2.Error) {
                    postError(model.getError(), ((FeedPostRepository.FeedPostResult2.Error) obj).throwable);
                }
                return;
            }
            case 2:
                ((UserInteractionViewModel) this.viewModel).handleResult((UserInteractions.UserInteractionResult) obj);
                return;
            case 3: {
                BookmarksListViewModel model = (BookmarksListViewModel) this.viewModel;
                if (obj instanceof BookmarksListUseCase.BookmarksListResult.Loading) {
                    model.getLoading().setValue(Boolean.TRUE);
                } else if (obj instanceof BookmarksListUseCase.BookmarksListResult.Success) {
                    // As with briefcase notes, only the success data is published, or null when
                    // the block is absent.
                    model.getResponse().setValue(dataOf(((BookmarksListUseCase.BookmarksListResult.Success) obj).response));
                } else if (obj instanceof BookmarksListUseCase.BookmarksListResult.Failure) {
                    postError(model.getError(), ((BookmarksListUseCase.BookmarksListResult.Failure) obj).throwable);
                }
                return;
            }
            case 4: {
                SignedUrlViewModel model = (SignedUrlViewModel) this.viewModel;
                if (obj instanceof SignedUrlRepository.Result.Loading) {
                    model.getLoading().setValue(Boolean.TRUE);
                } else if (obj instanceof SignedUrlRepository.Result.Success) {
                    // The signed-URL response is published whole, without unwrapping its success
                    // block.
                    model.getSignedUrlResponse().setValue(((SignedUrlRepository.Result.Success) obj).response);
                } else if (obj instanceof SignedUrlRepository.Result.Error) {
                    postError(model.getError(), ((SignedUrlRepository.Result.Error) obj).throwable);
                }
                return;
            }
            // Type 5 lands here, and so would any number the constructors never set. Meetings
            // arrive either as a fresh Success or as stored data in Success2.
            default: {
                MeetingsViewModel model = (MeetingsViewModel) this.viewModel;
                if (obj instanceof MeetingsUseCase.MeetingsResult.Loading) {
                    model.getLoading().setValue(Boolean.TRUE);
                } else if (obj instanceof MeetingsUseCase.MeetingsResult.Success) {
                    model.getMeetingsResponse().setValue(((MeetingsUseCase.MeetingsResult.Success) obj).response);
                } else if (obj instanceof MeetingsUseCase.MeetingsResult.Success2) {
                    // The stored meetings are published in the same CommonResponse shape.
                    CommonResponse<MeetingResponse> response = new CommonResponse<>();
                    // Stored meetings M become a CommonResponse whose success.data is M, with
                    // nothing else set, so observers of getMeetingsResponse read both success
                    // cases the same way.
                    Success<MeetingResponse> success = new Success<>();
                    success.setData(((MeetingsUseCase.MeetingsResult.Success2) obj).response);
                    response.setSuccess(success);
                    model.getMeetingsResponse().setValue(response);
                } else if (obj instanceof MeetingsUseCase.MeetingsResult.Failure) {
                    // Meeting failures go to getMeetingsError rather than getError, unlike the
                    // other cases.
                    postError(model.getMeetingsError(), ((MeetingsUseCase.MeetingsResult.Failure) obj).throwable);
                }
                return;
            }
        }
    }
}

/*
 * Turns one RxJava item or error into a typed result wrapper, with the wrapper chosen by the int
 * fixed when the instance is built. A caller hands one of the shared static instances, or a new
 * one, to an operator as a Function. apply() casts the incoming Object to the type its selector
 * expects, rejects null through the Kotlin null check, and returns a new wrapper built from that
 * input. For selectors 0 to 30, even ones take a response model and odd ones take a Throwable; any
 * other value falls into the Throwable branch. An instance holds nothing but its final selector,
 * and apply() only reads it.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.dorteRex.GetPollResponse;
import com.torritra.models.dorteRex.GetQnAVoteListResponse;
import io.reactivex.functions.Function;
import usecases.LeaderBoardUseCase;

/**
 * Implements the raw Function type, so apply() takes and returns Object and the compiler checks
 * none of the casts; a mismatch between selector and input shows up only at run time.
 */
public final class ApiResponseMapper implements Function {
    /**
     * One shared instance for each selector from 0 to 29, named after its number. A new instance
     * with the same selector maps identically, since apply() reads nothing but the selector.
     */
    public static final ApiResponseMapper mapperZero = new ApiResponseMapper(0);
    public static final ApiResponseMapper mapperOne = new ApiResponseMapper(1);
    public static final ApiResponseMapper mapperTwo = new ApiResponseMapper(2);
    public static final ApiResponseMapper mapperThree = new ApiResponseMapper(3);
    public static final ApiResponseMapper mapperFour = new ApiResponseMapper(4);
    public static final ApiResponseMapper mapperFive = new ApiResponseMapper(5);
    public static final ApiResponseMapper mapperSix = new ApiResponseMapper(6);
    public static final ApiResponseMapper mapperSeven = new ApiResponseMapper(7);
    public static final ApiResponseMapper mapperEight = new ApiResponseMapper(8);
    public static final ApiResponseMapper mapperNine = new ApiResponseMapper(9);
    public static final ApiResponseMapper mapperTen = new ApiResponseMapper(10);
    public static final ApiResponseMapper mapperEleven = new ApiResponseMapper(11);
    public static final ApiResponseMapper mapperTwelve = new ApiResponseMapper(12);
    public static final ApiResponseMapper mapperThirteen = new ApiResponseMapper(13);
    public static final ApiResponseMapper mapperFourteen = new ApiResponseMapper(14);
    public static final ApiResponseMapper mapperFifteen = new ApiResponseMapper(15);
    public static final ApiResponseMapper mapperSixteen = new ApiResponseMapper(16);
    public static final ApiResponseMapper mapperSeventeen = new ApiResponseMapper(17);
    public static final ApiResponseMapper mapperEighteen = new ApiResponseMapper(18);
    public static final ApiResponseMapper mapperNineteen = new ApiResponseMapper(19);
    public static final ApiResponseMapper mapperTwenty = new ApiResponseMapper(20);
    public static final ApiResponseMapper mapperTwentyOne = new ApiResponseMapper(21);
    public static final ApiResponseMapper mapperTwentyTwo = new ApiResponseMapper(22);
    public static final ApiResponseMapper mapperTwentyThree = new ApiResponseMapper(23);
    public static final ApiResponseMapper mapperTwentyFour = new ApiResponseMapper(24);
    public static final ApiResponseMapper mapperTwentyFive = new ApiResponseMapper(25);
    public static final ApiResponseMapper mapperTwentySix = new ApiResponseMapper(26);
    public static final ApiResponseMapper mapperTwentySeven = new ApiResponseMapper(27);
    public static final ApiResponseMapper mapperTwentyEight = new ApiResponseMapper(28);
    public static final ApiResponseMapper mapperTwentyNine = new ApiResponseMapper(29);
    /**
     * The network leaderboard reply, wrapped as LeaderBoardResult.Success. Its selector is 30.
     */
    public static final ApiResponseMapper mapper19 = new ApiResponseMapper(30);
    // Picks which mapping apply() performs.
    public final int selector;

    /**
     * No range check: any int is accepted, and a value with no case of its own, such as -1 or 31,
     * reaches the default branch and then needs a Throwable input.
     */
    public ApiResponseMapper(int selector) {
        this.selector = selector;
    }

    /**
     * Each branch casts, then null-checks, then wraps. The cast runs before the check, so a null
     * input passes the cast and is stopped by Intrinsics.checkNotNullParameter, which throws. An
     * input of the wrong class, such as a CommonResponse given to selector 1, throws
     * ClassCastException before the check is reached.
     */
    @Override
    public final Object apply(Object o) {
        // The success and failure variants of one result type are often split between this class
        // and ResultResponseMapper, one selector apart. For example,
        // FeedRepository.FeedResult.Success2 is built here by 6 while its Error comes from
        // ResultResponseMapper 5, and JoinRoomState.Success is 18 here against Failure at
        // ResultResponseMapper 17. When changing either side, check the other class.
        switch (selector) {
            // An even selector and the odd one after it need not share a result type: 0 builds an
            // ExhibitorDetail success while 1 builds a BaseSessionFragment error.
            case 0: {
                CommonResponse commonResponse = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(commonResponse, "it");
                return new ExhibitorDetail2.ExhibitorDetailResult.Success(commonResponse);
            }
            case 1: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new BaseSessionFragment.SessionResult.Error(it);
            }
            case 2: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new HideTimeoutRunnable.HideResult.Success2(response);
            }
            case 3: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ExhibitorTagRepository.ExhibitorTagResult.Error(it);
            }
            case 4: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedPostRepository.FeedPostResult.Success2(response);
            }
            case 5: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedPostRepository.FeedPostResult2.Error(it);
            }
            case 6: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedRepository.FeedResult.Success2(response);
            }
            case 7: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedRepository.FeedResult2.Error(it);
            }
            case 8: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedRepository.FeedResult3.Success2(response);
            }
            case 9: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedRepository.FeedResult4.Error(it);
            }
            // Casts to CommonArrayResponse, not to CommonResponse like selectors 2, 4, 6 and 8, so
            // it needs a matching input of that class or the cast fails.
            case 10: {
                CommonArrayResponse response = (CommonArrayResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedRepository.FeedResult5.Success2(response);
            }
            case 11: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedRepository.FeedResult6.Error(it);
            }
            // Casts to GetPollResponse rather than CommonResponse; a CommonResponse given here
            // fails the cast. Selectors 14, 20, 22 and 28 likewise expect their own response
            // models.
            case 12: {
                GetPollResponse response = (GetPollResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ChatStateObserver.PollResult.SuccessFromDb(response);
            }
            case 13: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QnaRepository.CommentResult.CommentFailure(it);
            }
            case 14: {
                GetQnAVoteListResponse response = (GetQnAVoteListResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new QnAVoteListState.QnAVoteListResult.SuccessFromDB(response);
            }
            case 15: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new GroupChatState.EntityHoverResult.Failure(it);
            }
            case 16: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new GroupChatState.GroupChatReactionResult.Success2(response);
            }
            case 17: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new GroupChatState.GroupChatPinUnpinResult.Failure(it);
            }
            case 18: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new RoomRepository.JoinRoomState.Success(response);
            }
            case 19: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new RoomValidationRepository.JoinRoomValidationState.Failure(it);
            }
            // Takes a LeaderBoardResponse and yields SuccessFromDb, whereas selector 30 yields
            // Success of the same LeaderBoardResult from a CommonResponse. ResultResponseMapper 19
            // supplies the matching Error, so the three variants come from two classes.
            case 20: {
                LeaderBoardResponse response = (LeaderBoardResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new LeaderBoardUseCase.LeaderBoardResult.SuccessFromDb(response);
            }
            case 21: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LiveStatusUseCase.LiveStatusResult.Error(it);
            }
            case 22: {
                LoungePeopleResponse response = (LoungePeopleResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new LoungeRepository.LoungeResult.LoungePeopleSuccess(response);
            }
            // Builds the same LoungeRepository.LoungeResult.Error as ResultResponseMapper 21, so
            // either instance turns a Throwable into that wrapper.
            case 23: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LoungeRepository.LoungeResult.Error(it);
            }
            case 24: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new MeetingInteractionRepository.MeetingInteractionResult2.Success2(response);
            }
            case 25: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingJoinUseCase.MeetingJoinResult.Error(it);
            }
            case 26: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new MeetingsUseCase.MeetingsResult.Success(response);
            }
            case 27: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MySessionState.MySessionResult.Failure(it);
            }
            // Same wrapper as ResponseMapper selector 0, NavigateCallSuccessFromDb from a
            // NavigateCallResponse; the failure side is built by ResponseMapper 1 and
            // ResultResponseMapper 27.
            case 28: {
                NavigateCallResponse response = (NavigateCallResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new NavigateCalls.NavigateCallResult.NavigateCallSuccessFromDb(response);
            }
            case 30: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new LeaderBoardUseCase.LeaderBoardResult.Success(response);
            }
            // Runs for selector 29 and any value outside 0 to 28 and 30. The input must be a
            // Throwable.
            default: {
                // Any Throwable subclass passes this cast unchanged, so the wrapper receives
                // whatever error reached the stream.
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserMarkRead.UserMarkReadResult.Failure(it);
            }
        }
    }
}

/*
 * Converts an RxJava value or error into one of many feature result wrappers, with the branch
 * fixed by the selector an instance is built with. apply() casts the Object to the type that
 * branch expects, rejects null through the Kotlin null check, and returns a new wrapper. Even
 * selectors from 0 to 30 take a response model and odd ones a Throwable; 29 and out-of-range
 * values take the Throwable default. Many odd branches here supply the error variant whose success
 * variant ApiResponseMapper builds at the next selector up, so the two classes together cover both
 * outcomes of those result types.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.leaderboard.LeaderBoardPointsResponse;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.notification.NotificationResponse;
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;
import com.torritra.models.dorteRex.GetQnAQuestionsResponse;
import io.reactivex.functions.Function;
import usecases.LeaderBoardUseCase;

/**
 * Raw Function, so apply() is typed Object to Object, and agreement between selector and input is
 * checked only by the casts at run time.
 */
public final class ResultResponseMapper implements Function {
    /**
     * One shared instance for each selector 0 to 30. mapperTwentyNine has no case and maps through
     * the default, while mapperThirty has a case of its own.
     */
    public static final ResultResponseMapper mapperZero = new ResultResponseMapper(0);
    public static final ResultResponseMapper mapperOne = new ResultResponseMapper(1);
    public static final ResultResponseMapper mapperTwo = new ResultResponseMapper(2);
    public static final ResultResponseMapper mapperThree = new ResultResponseMapper(3);
    public static final ResultResponseMapper mapperFour = new ResultResponseMapper(4);
    public static final ResultResponseMapper mapperFive = new ResultResponseMapper(5);
    public static final ResultResponseMapper mapperSix = new ResultResponseMapper(6);
    public static final ResultResponseMapper mapperSeven = new ResultResponseMapper(7);
    public static final ResultResponseMapper mapperEight = new ResultResponseMapper(8);
    public static final ResultResponseMapper mapperNine = new ResultResponseMapper(9);
    public static final ResultResponseMapper mapperTen = new ResultResponseMapper(10);
    public static final ResultResponseMapper mapperEleven = new ResultResponseMapper(11);
    public static final ResultResponseMapper mapperTwelve = new ResultResponseMapper(12);
    public static final ResultResponseMapper mapperThirteen = new ResultResponseMapper(13);
    public static final ResultResponseMapper mapperFourteen = new ResultResponseMapper(14);
    public static final ResultResponseMapper mapperFifteen = new ResultResponseMapper(15);
    public static final ResultResponseMapper mapperSixteen = new ResultResponseMapper(16);
    public static final ResultResponseMapper mapperSeventeen = new ResultResponseMapper(17);
    public static final ResultResponseMapper mapperEighteen = new ResultResponseMapper(18);
    public static final ResultResponseMapper mapperNineteen = new ResultResponseMapper(19);
    public static final ResultResponseMapper mapperTwenty = new ResultResponseMapper(20);
    public static final ResultResponseMapper mapperTwentyOne = new ResultResponseMapper(21);
    public static final ResultResponseMapper mapperTwentyTwo = new ResultResponseMapper(22);
    public static final ResultResponseMapper mapperTwentyThree = new ResultResponseMapper(23);
    public static final ResultResponseMapper mapperTwentyFour = new ResultResponseMapper(24);
    public static final ResultResponseMapper mapperTwentyFive = new ResultResponseMapper(25);
    public static final ResultResponseMapper mapperTwentySix = new ResultResponseMapper(26);
    public static final ResultResponseMapper mapperTwentySeven = new ResultResponseMapper(27);
    public static final ResultResponseMapper mapperTwentyEight = new ResultResponseMapper(28);
    public static final ResultResponseMapper mapperTwentyNine = new ResultResponseMapper(29);
    public static final ResultResponseMapper mapperThirty = new ResultResponseMapper(30);
    // Picks which mapping apply() performs.
    public final int selector;

    /**
     * The selector is not range-checked: for example, new ResultResponseMapper(31) behaves like
     * mapperTwentyNine.
     */
    public ResultResponseMapper(int selector) {
        this.selector = selector;
    }

    /**
     * Cast before check: null survives the cast and Intrinsics.checkNotNullParameter throws for
     * it, whereas a wrong class fails on the cast. For example, a CommonResponse given to
     * mapperOne throws ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        switch (selector) {
            // Builds Success2 of BaseSessionFragment.SessionResult. The Error of the same type
            // comes from ApiResponseMapper 1, one selector up, while this class's selector 1
            // builds a HideResult error instead.
            case 0: {
                CommonResponse commonResponse = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(commonResponse, "it");
                return new BaseSessionFragment.SessionResult.Success2(commonResponse);
            }
            case 1: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new HideTimeoutRunnable.HideResult.Error(it);
            }
            // Casts to ExhibitorTeamMemberResponse rather than CommonResponse. The other branches
            // here that use a feature-specific model are 12, 18, 20 and 28.
            case 2: {
                ExhibitorTeamMemberResponse response = (ExhibitorTeamMemberResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new BaseFragment.TeamResult.SuccessFromDb(response);
            }
            case 3: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedPostRepository.FeedPostResult.Error(it);
            }
            case 4: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedRepository.FeedResult7.Success2(response);
            }
            case 5: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedRepository.FeedResult.Error(it);
            }
            case 6: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedRepository.FeedResult8.Success2(response);
            }
            case 7: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedRepository.FeedResult3.Error(it);
            }
            // FeedRepository branches 4 to 10 pair success and error of different FeedResult
            // types: 8 is FeedResult6.Success2 while 9 is FeedResult5.Error. FeedResult6's Error
            // comes from ApiResponseMapper 11, and FeedResult5's Success2 from ApiResponseMapper
            // 10.
            case 8: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedRepository.FeedResult6.Success2(response);
            }
            case 9: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedRepository.FeedResult5.Error(it);
            }
            case 10: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedRepository.FeedResult9.Success2(response);
            }
            case 11: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ChatStateObserver.PollResult.Error(it);
            }
            case 12: {
                GetQnAQuestionsResponse response = (GetQnAQuestionsResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new QnaRepository.QnaQuestionsResult.QnaQuestionsCached(response);
            }
            case 13: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QnAVoteListState.QnAVoteListResult.Failure(it);
            }
            case 14: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new GroupChatState.TagSuggestionsResult.Success2(response);
            }
            case 15: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new GroupChatState.GroupChatReactionResult.Failure(it);
            }
            case 16: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new GroupChatState.GroupChatDeleteResult.Success2(response);
            }
            case 17: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new RoomRepository.JoinRoomState.Failure(it);
            }
            // Takes a LeaderBoardPointsResponse into LeaderBoardRepository.LeaderBoardState. That
            // is a different type from LeaderBoardUseCase.LeaderBoardResult, whose Error is built
            // at 19 and whose success variants come from ApiResponseMapper 20 and 30.
            case 18: {
                LeaderBoardPointsResponse response = (LeaderBoardPointsResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new LeaderBoardRepository.LeaderBoardState.SuccessFromDB(response);
            }
            case 19: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LeaderBoardUseCase.LeaderBoardResult.Error(it);
            }
            // Builds LoungeSuccessFromDb from a LoungeResponse. Selector 21 builds
            // LoungeResult.Error, the same wrapper as ApiResponseMapper 23, whose own success side
            // is LoungePeopleSuccess rather than this variant.
            case 20: {
                LoungeResponse response = (LoungeResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new LoungeRepository.LoungeResult.LoungeSuccessFromDb(response);
            }
            case 21: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LoungeRepository.LoungeResult.Error(it);
            }
            case 22: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new MeetingInteractionRepository.MeetingInteractionResult.Success2(response);
            }
            case 23: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingInteractionRepository.MeetingInteractionResult2.Error(it);
            }
            case 24: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new MeetingJoinUseCase.MeetingJoinResult.Success2(response);
            }
            case 25: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingsUseCase.MeetingsResult.Error(it);
            }
            // 26 builds NavigateCalls.TagSettingsResult, while 27 builds
            // NavigateCallResult.NavigateCallFailure, the same failure as ResponseMapper 1. The
            // success side of 27 is NavigateCallSuccessFromDb, in ApiResponseMapper 28 and
            // ResponseMapper 0.
            case 26: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new NavigateCalls.TagSettingsResult.TagSettingsSuccess(response);
            }
            case 27: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new NavigateCalls.NavigateCallResult.NavigateCallFailure(it);
            }
            // Takes a NotificationResponse into NotificationResult.SuccessFromDb; ResponseMapper 2
            // builds Success2 of the same NotificationResult from a CommonResponse instead.
            case 28: {
                NotificationResponse response = (NotificationResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new NotificationUseCase.NotificationResult.SuccessFromDb(response);
            }
            // The only selector above 28 with a case of its own. It takes a CommonResponse and
            // builds usecases.ExhibitorUseCase.Result.Success, a different type from
            // ExhibitorRepository's wrappers in ResponseMapper.
            case 30: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new usecases.ExhibitorUseCase.Result.Success(response);
            }
            // Runs for selector 29 and any value outside 0 to 28 and 30, and it needs a Throwable. It
            // builds the same wrapper type as ResponseMapper case 3.
            default: {
                // Any Throwable subclass passes this cast unchanged, so the wrapper receives
                // whatever error reached the stream.
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new PeopleFilterRepository.PeopleFilterResult.Error(it);
            }
        }
    }
}

/*
 * Maps an RxJava item or error to a feature result wrapper chosen by the selector given at
 * construction, and also acts as an Action whose run() does nothing. apply() casts the input to
 * what its selector expects, null-checks it with the Kotlin intrinsic, and returns a new wrapper.
 * Selectors 0 to 26 alternate between a response model on even numbers and a Throwable on odd
 * ones. Every other value, 27 to 29 included, lands in the Throwable default. Instances carry only
 * the final selector, so the static ones can be passed to any number of streams.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.session.SessionResponse;
import profileusecases.BriefcaseFilesUseCase;
import profileusecases.ProfileRepository;
import profileusecases.ProfileSettingState;
import channelusecases.ChannelUseCase;
import exhibitorusecases.ExhibitorRepository;
import io.reactivex.functions.Function;
import io.reactivex.functions.Action;

/**
 * Both interfaces are raw RxJava types, so one instance can go to an operator that takes a
 * Function through apply() and to one that takes an Action through run(). The two methods share
 * nothing, and run() acts the same for every selector.
 */
public final class ResponseMapper implements Function, Action {
    /**
     * Shared instances for selectors 0 to 28. mapperTwentySeven and mapperTwentyEight have no case
     * of their own and both reach the default branch, so each expects a Throwable even though 28
     * is even.
     */
    public static final ResponseMapper mapperZero = new ResponseMapper(0);
    public static final ResponseMapper mapperOne = new ResponseMapper(1);
    public static final ResponseMapper mapperTwo = new ResponseMapper(2);
    public static final ResponseMapper mapperThree = new ResponseMapper(3);
    public static final ResponseMapper mapperFour = new ResponseMapper(4);
    public static final ResponseMapper mapperFive = new ResponseMapper(5);
    public static final ResponseMapper mapperSix = new ResponseMapper(6);
    public static final ResponseMapper mapperSeven = new ResponseMapper(7);
    public static final ResponseMapper mapperEight = new ResponseMapper(8);
    public static final ResponseMapper mapperNine = new ResponseMapper(9);
    public static final ResponseMapper mapperTen = new ResponseMapper(10);
    public static final ResponseMapper mapperEleven = new ResponseMapper(11);
    public static final ResponseMapper mapperTwelve = new ResponseMapper(12);
    public static final ResponseMapper mapperThirteen = new ResponseMapper(13);
    public static final ResponseMapper mapperFourteen = new ResponseMapper(14);
    public static final ResponseMapper mapperFifteen = new ResponseMapper(15);
    public static final ResponseMapper mapperSixteen = new ResponseMapper(16);
    public static final ResponseMapper mapperSeventeen = new ResponseMapper(17);
    public static final ResponseMapper mapperEighteen = new ResponseMapper(18);
    public static final ResponseMapper mapperNineteen = new ResponseMapper(19);
    public static final ResponseMapper mapperTwenty = new ResponseMapper(20);
    public static final ResponseMapper mapperTwentyOne = new ResponseMapper(21);
    public static final ResponseMapper mapperTwentyTwo = new ResponseMapper(22);
    public static final ResponseMapper mapperTwentyThree = new ResponseMapper(23);
    public static final ResponseMapper mapperTwentyFour = new ResponseMapper(24);
    public static final ResponseMapper mapperTwentyFive = new ResponseMapper(25);
    public static final ResponseMapper mapperTwentySix = new ResponseMapper(26);
    public static final ResponseMapper mapperTwentySeven = new ResponseMapper(27);
    public static final ResponseMapper mapperTwentyEight = new ResponseMapper(28);
    /**
     * Used only as an Action, to end a completed local write; run() ignores the selector.
     */
    public static final ResponseMapper COMPLETE_ACTION = new ResponseMapper(29);
    // Picks which mapping apply() performs.
    public final int selector;

    /**
     * Accepts any int without checking; a selector above 26 or below 0 maps through the default
     * branch.
     */
    public ResponseMapper(int selector) {
        this.selector = selector;
    }

    /**
     * Casting comes before the null check, so a null input gets through the cast and is rejected
     * by Intrinsics.checkNotNullParameter, while an input of the wrong class throws
     * ClassCastException first. For example, a Throwable passed to mapperZero fails the cast to
     * NavigateCallResponse.
     */
    @Override
    public Object apply(Object o) {
        switch (selector) {
            // Selectors 0 and 1 are a matched pair, both NavigateCalls.NavigateCallResult. The
            // same success variant is also built by ApiResponseMapper 28, and the same failure by
            // ResultResponseMapper 27.
            case 0: {
                NavigateCallResponse navigateCallResponse = (NavigateCallResponse) o;
                Intrinsics.checkNotNullParameter(navigateCallResponse, "it");
                return new NavigateCalls.NavigateCallResult.NavigateCallSuccessFromDb(navigateCallResponse);
            }
            case 1: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new NavigateCalls.NavigateCallResult.NavigateCallFailure(it);
            }
            case 2: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new NotificationUseCase.NotificationResult.Success2(response);
            }
            case 3: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new PeopleFilterRepository.PeopleFilterResult.Error(it);
            }
            case 4: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ContextResourcesHelper.ContextResult.Success2(response);
            }
            case 5: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new RecommendationRepository.RecommendationState.Failure(it);
            }
            case 6: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SendMessagesUseCase.SendMessagesResult.Success2(response);
            }
            case 7: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SessionFilterState.SessionFilterResult.Failure(it);
            }
            // Apart from 0, the only branch that casts to a specific response model,
            // SessionResponse, rather than CommonResponse; selector 9 builds the Failure of the
            // same SessionRepository2.SessionState.
            case 8: {
                SessionResponse response = (SessionResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SessionRepository2.SessionState.SuccessFromDb(response);
            }
            case 9: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SessionRepository2.SessionState.Failure(it);
            }
            case 10: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SpeakerRepository.SpeakerDetailResult.Success2(response);
            }
            // 10 builds SpeakerDetailResult while 11 builds SpeakerResult, two different result
            // types, so adjacent selectors are not a guaranteed success and failure pair.
            case 11: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SpeakerRepository.SpeakerResult.Error(it);
            }
            case 12: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new MeetingClickHandler.MeetingClickResult.Success2(response);
            }
            case 13: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new StateCallRepository.StateCallResult.Error(it);
            }
            case 14: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SubmitVotePollUseCase.SubmitVotePollResult.Success2(response);
            }
            case 15: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SurveyQuestions.SurveyQuestionResult.SurveyQuestionFailure(it);
            }
            case 16: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new UserMeetings.UserMeetingResult.UserMeetingSuccess(response);
            }
            case 17: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ChannelUseCase.ChannelResult.Error.Failure(it);
            }
            case 18: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new BriefcaseFilesUseCase.BriefcaseFilesResult.Success2(response);
            }
            case 19: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ProfileSettingState.ProfileSettingResult.Error(it);
            }
            // Selectors 20 and 22 build the identical ProfileRepository.ProfileResult.Success2
            // from a CommonResponse. 21 gives that type's Error, while 23 gives
            // ProfileRepoResult.Error, a different type.
            case 20: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ProfileRepository.ProfileResult.Success2(response);
            }
            case 21: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ProfileRepository.ProfileResult.Error(it);
            }
            case 22: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ProfileRepository.ProfileResult.Success2(response);
            }
            case 23: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ProfileRepository.ProfileRepoResult.Error(it);
            }
            // Selectors 24 and 26 likewise both build
            // ExhibitorRepository.ExhibitorResult.Success2. 25 gives ExhibitorResult.Error, and
            // the default gives ExhibitorStateResult.Error, which is a separate type.
            case 24: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ExhibitorRepository.ExhibitorResult.Success2(response);
            }
            case 25: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ExhibitorRepository.ExhibitorResult.Error(it);
            }
            case 26: {
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ExhibitorRepository.ExhibitorResult.Success2(response);
            }
            // Reached by 27, 28, by selector 29 of COMPLETE_ACTION if it is ever used through
            // apply(), and by any out-of-range value. The input must be a Throwable, and any
            // Throwable subtype passes the cast.
            default: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ExhibitorRepository.ExhibitorStateResult.Error(it);
            }
        }
    }

    /**
     * Returning normally means the operator holding this Action sees no error; the same holds for
     * every instance, whatever its selector.
     */
    @Override
    public void run() {
        // Nothing to do when used as an action.
    }

}

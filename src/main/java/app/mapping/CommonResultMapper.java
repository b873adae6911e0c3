/*
 * Turns one value from a reactive stream into a result-state object. Each shared instance is bound
 * to one integer that fixes which conversion apply performs. Even indices from 0 to 28 cast the
 * input to a response model and wrap it in a Success, Success2, Content or similarly named state.
 * Odd indices, and any index outside 0 to 28, cast it to a Throwable and wrap it in a Failure or
 * Error state. The instances hold nothing but their final index, so one instance can be reused by
 * many streams. The survey list case uses a separately typed constructor reference instead of an
 * index.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.meeting.MeetingJoinResponse;
import io.reactivex.functions.Function;

// Maps an API response or error to its result state; the index picks which mapping applies.
public final class CommonResultMapper implements Function {
   /**
    * VARIANT_n always carries index n. Even-numbered variants expect a response object and
    * odd-numbered ones expect a Throwable, so each variant must be attached where its input type
    * actually arrives.
    */
   public static final CommonResultMapper VARIANT_0 = new CommonResultMapper(0);
   /**
    * Example: VARIANT_1.apply(someCommonResponse) throws ClassCastException at the cast to
    * Throwable, before any state is built.
    */
   public static final CommonResultMapper VARIANT_1 = new CommonResultMapper(1);
   /**
    * VARIANT_2 is the one variant whose case casts to CommonArrayResponse rather than
    * CommonResponse.
    */
   public static final CommonResultMapper VARIANT_2 = new CommonResultMapper(2);
   public static final CommonResultMapper VARIANT_3 = new CommonResultMapper(3);
   public static final CommonResultMapper VARIANT_4 = new CommonResultMapper(4);
   public static final CommonResultMapper VARIANT_5 = new CommonResultMapper(5);
   public static final CommonResultMapper VARIANT_6 = new CommonResultMapper(6);
   public static final CommonResultMapper VARIANT_7 = new CommonResultMapper(7);
   public static final CommonResultMapper VARIANT_8 = new CommonResultMapper(8);
   public static final CommonResultMapper VARIANT_9 = new CommonResultMapper(9);
   public static final CommonResultMapper VARIANT_10 = new CommonResultMapper(10);
   public static final CommonResultMapper VARIANT_11 = new CommonResultMapper(11);
   public static final CommonResultMapper VARIANT_12 = new CommonResultMapper(12);
   public static final CommonResultMapper VARIANT_13 = new CommonResultMapper(13);
   public static final CommonResultMapper VARIANT_14 = new CommonResultMapper(14);
   public static final CommonResultMapper VARIANT_15 = new CommonResultMapper(15);
   public static final CommonResultMapper VARIANT_16 = new CommonResultMapper(16);
   public static final CommonResultMapper VARIANT_17 = new CommonResultMapper(17);
   public static final CommonResultMapper VARIANT_18 = new CommonResultMapper(18);
   public static final CommonResultMapper VARIANT_19 = new CommonResultMapper(19);
   public static final CommonResultMapper VARIANT_20 = new CommonResultMapper(20);
   public static final CommonResultMapper VARIANT_21 = new CommonResultMapper(21);
   public static final CommonResultMapper VARIANT_22 = new CommonResultMapper(22);
   public static final CommonResultMapper VARIANT_23 = new CommonResultMapper(23);
   public static final CommonResultMapper VARIANT_24 = new CommonResultMapper(24);
   public static final CommonResultMapper VARIANT_25 = new CommonResultMapper(25);
   public static final CommonResultMapper VARIANT_26 = new CommonResultMapper(26);
   public static final CommonResultMapper VARIANT_27 = new CommonResultMapper(27);
   public static final CommonResultMapper VARIANT_28 = new CommonResultMapper(28);
   /**
    * Index 29 has no case of its own, so this is the only predefined instance that reaches the
    * default branch. Its output is ContextResourcesHelper.State.Failure.
    */
   public static final CommonResultMapper VARIANT_29 = new CommonResultMapper(29);
   /** A general survey list response, as SurveyUseCase.Result.Success. */
   public static final Function<CommonResponse<com.torritra.models.survey.GeneralSurveyResponse>, usecases.SurveyUseCase.Result> SURVEY_LIST =
         usecases.SurveyUseCase.Result.Success::new;
   /**
    * The index is set once and never changed, so the branch apply takes is fixed for the life of
    * the instance. Any int is accepted, and every value other than 0 to 28 selects the default
    * branch.
    */
   public final int index;

   /**
    * The constructor is public, so callers can build extra instances. An index with no case does
    * not fail here; it later behaves exactly like the default branch and treats its input as a
    * Throwable.
    */
   public CommonResultMapper(int index) {
      this.index = index;
   }

   /**
    * Because this implements the raw Function interface, input and output are plain Object. The
    * compiler cannot check that a variant receives the type its case casts to, unlike the
    * generically typed SURVEY_LIST.
    */
   @Override
   public final Object apply(Object input) {
      // Every case runs cast, then null check, then construction. A non-null value of the wrong
      // type fails at the cast with ClassCastException, while a null passes the cast and is then
      // rejected by checkNotNullParameter, which reports it under the name it.
      switch(this.index) {
      case 0: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         // Example: VARIANT_0.apply(response) returns a new ExhibitorTagResult.Success2 holding
         // that same response. apply itself reads no field of the response.
         return new ExhibitorTagRepository.ExhibitorTagResult.Success2(response);
      }
      case 1: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         // Error cases never rethrow: the Throwable becomes an ordinary value returned from apply,
         // so downstream code receives a state rather than an error signal.
         return new BaseFragment.Result.Failure(error);
      }
      case 2: {
         // This is the only case in this class that expects CommonArrayResponse; a plain
         // CommonResponse here throws ClassCastException.
         CommonArrayResponse response = (CommonArrayResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new FeedPostRepository.Result.Success(response);
      }
      case 3: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         // Cases 3 to 8 all build FeedRepository types, but each targets a different nested state,
         // so neighbouring indices are not interchangeable.
         return new FeedRepository.FeedState.Failure(error);
      }
      case 4: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new FeedRepository.FeedUpdate.Success(response);
      }
      case 5: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new FeedRepository.FeedDelete.Failure(error);
      }
      case 6: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new FeedRepository.FeedList.Success(response);
      }
      case 7: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new FeedRepository.FeedFetch.Failure(error);
      }
      case 8: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new FeedRepository.FeedAction.Success(response);
      }
      case 9: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new AttendeeNoteAdapter.Result.Failure(error);
      }
      case 10: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new QnaRepository.CommentResult.CommentSuccess(response);
      }
      case 11: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new QnaRepository.QnaQuestionsResult.QnaQuestionsFailure(error);
      }
      // Cases 12 to 14 all build GroupChatState types with different nested results, so swapping
      // variants changes the state type the consumer receives.
      case 12: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new GroupChatState.EntityHoverResult.Success2(response);
      }
      case 13: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new GroupChatState.GroupChatSendResult.Failure(error);
      }
      case 14: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new GroupChatState.GroupChatPinUnpinResult.Success2(response);
      }
      case 15: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new RoomRepository.JoinRoomState.Failure(error);
      }
      case 16: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new RoomValidationRepository.JoinRoomValidationState.Success(response);
      }
      case 17: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new LeaderBoardRepository.LeaderBoardState.Failure(error);
      }
      case 18: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new LiveStatusUseCase.Result.Success(response);
      }
      case 19: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         // Cases 19 and 20 are the Error and Content halves of LoungeResult. Using VARIANT_20 on
         // responses and VARIANT_19 on errors makes a stream emit only LoungeResult values.
         return new LoungeRepository.LoungeResult.Error(error);
      }
      case 20: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new LoungeRepository.LoungeResult.Content(response);
      }
      case 21: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new MeetingInteractionRepository.MeetingInteractionResult.Failure(error);
      }
      case 22: {
         // Besides case 2, this is the only case that expects something other than CommonResponse.
         // Passing a CommonResponse here throws ClassCastException.
         MeetingJoinResponse response = (MeetingJoinResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new MeetingJoinUseCase.Result.Success(response);
      }
      case 23: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new MeetingsUseCase.Result.Failure(error);
      }
      case 24: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new MySessionState.MySessionResult.Success2(response);
      }
      case 25: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new NavigateCalls.NavigateCallResult.NavigateCallFailure(error);
      }
      case 26: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new UserMarkRead.UserMarkReadResult.Success(response);
      }
      case 27: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new NotificationUseCase.Result.Failure(error);
      }
      // Case 28 and the default both build ContextResourcesHelper types, but Result.Success and
      // State.Failure are different nested types.
      case 28: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new ContextResourcesHelper.Result.Success(response);
      }
      // This branch is reached by index 29 and by every index outside 0 to 28, including negative
      // ones. It always casts the input to Throwable.
      default: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new ContextResourcesHelper.State.Failure(error);
      }
      }
   }
}

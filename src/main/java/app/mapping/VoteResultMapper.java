/*
 * Maps each value of a stream to a result-state object, using an integer bound at construction to
 * pick one conversion inside apply. Even indices 0 to 22 cast the input to a response model and
 * wrap it in a Success-style state. Odd indices, plus any index outside 0 to 22, cast it to a
 * Throwable and wrap it in a Failure or Error state. Only case 10 takes a model other than
 * CommonResponse: the vote submission response. Instances hold just their final index, so the
 * predefined constants can be shared across streams.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.dorteRex.SubmitVoteResponse;
import profileusecases.BriefcaseDownloadState;
import profileusecases.BriefcaseNoteUseCase;
import profileusecases.ProfileRepository;
import userusecases.UserLanguageState;
import io.reactivex.functions.Function;

// Maps an API response or error to its result state; the index picks which mapping applies.
public final class VoteResultMapper implements Function {
   /**
    * VARIANT_n always holds index n. The even ones take a response and the odd ones take a
    * Throwable.
    */
   public static final VoteResultMapper VARIANT_0 = new VoteResultMapper(0);
   public static final VoteResultMapper VARIANT_1 = new VoteResultMapper(1);
   public static final VoteResultMapper VARIANT_2 = new VoteResultMapper(2);
   public static final VoteResultMapper VARIANT_3 = new VoteResultMapper(3);
   public static final VoteResultMapper VARIANT_4 = new VoteResultMapper(4);
   public static final VoteResultMapper VARIANT_5 = new VoteResultMapper(5);
   public static final VoteResultMapper VARIANT_6 = new VoteResultMapper(6);
   public static final VoteResultMapper VARIANT_7 = new VoteResultMapper(7);
   public static final VoteResultMapper VARIANT_8 = new VoteResultMapper(8);
   public static final VoteResultMapper VARIANT_9 = new VoteResultMapper(9);
   public static final VoteResultMapper VARIANT_10 = new VoteResultMapper(10);
   public static final VoteResultMapper VARIANT_11 = new VoteResultMapper(11);
   public static final VoteResultMapper VARIANT_12 = new VoteResultMapper(12);
   public static final VoteResultMapper VARIANT_13 = new VoteResultMapper(13);
   public static final VoteResultMapper VARIANT_14 = new VoteResultMapper(14);
   public static final VoteResultMapper VARIANT_15 = new VoteResultMapper(15);
   public static final VoteResultMapper VARIANT_16 = new VoteResultMapper(16);
   public static final VoteResultMapper VARIANT_17 = new VoteResultMapper(17);
   public static final VoteResultMapper VARIANT_18 = new VoteResultMapper(18);
   public static final VoteResultMapper VARIANT_19 = new VoteResultMapper(19);
   public static final VoteResultMapper VARIANT_20 = new VoteResultMapper(20);
   public static final VoteResultMapper VARIANT_21 = new VoteResultMapper(21);
   public static final VoteResultMapper VARIANT_22 = new VoteResultMapper(22);
   /**
    * Index 23 has no case of its own, so VARIANT_23 uses the default branch.
    */
   public static final VoteResultMapper VARIANT_23 = new VoteResultMapper(23);
   /**
    * The index is fixed at construction and alone decides the branch in apply. Any value other
    * than 0 to 22 selects the default branch.
    */
   public final int index;

   /**
    * No range check is made here; an out-of-range index is accepted and later mapped by the
    * default branch.
    */
   public VoteResultMapper(int index) {
      this.index = index;
   }

   /**
    * Raw Function, so the contract between index and input type is checked only at runtime: a
    * response given to an odd variant, or a Throwable given to an even one, throws
    * ClassCastException.
    */
   @Override
   public final Object apply(Object input) {
      // Each branch casts before it null-checks, so a null input passes the cast and is then
      // rejected by checkNotNullParameter under the name it.
      switch(this.index) {
      case 0: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new ContextResourcesHelper.Status.Success(response);
      }
      case 1: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new RecommendationRepository.RecommendationState.Failure(error);
      }
      case 2: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new RoomUseCase.RoomResult.Success(response);
      }
      case 3: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new SessionRepository.SessionDetailResult.SessionFailure(error);
      }
      case 4: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         // Cases 4 and 5 form the success and failure halves of SessionRepository2.SessionState.
         // With VARIANT_4 on responses and VARIANT_5 on errors, a stream emits only SessionState
         // values.
         return new SessionRepository2.SessionState.SuccessFetchMainStage(response);
      }
      case 5: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new SessionRepository2.SessionState.Failure(error);
      }
      // Cases 6 to 8 all build SpeakerRepository types, but ViewStateBase, SpeakerResult and
      // SpeakerState are separate nested types.
      case 6: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new SpeakerRepository.ViewStateBase.Success(response);
      }
      case 7: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new SpeakerRepository.SpeakerResult.Error(error);
      }
      case 8: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new SpeakerRepository.SpeakerState.Success(response);
      }
      case 9: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new StateCallRepository.StateCallResult.Error(error);
      }
      case 10: {
         // This is the only case here that expects SubmitVoteResponse instead of CommonResponse.
         // Example: VARIANT_10.apply(voteResponse) returns SubmitVotePollUseCase.Result.Success
         // wrapping it.
         SubmitVoteResponse response = (SubmitVoteResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new SubmitVotePollUseCase.Result.Success(response);
      }
      case 11: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new SurveyQuestions.SurveySaveResult.SurveySaveFailure(error);
      }
      case 12: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new UserInteractions.UserInteractionResult.UserInteractionSuccess(response);
      }
      case 13: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new Users.UsersResult.Failure(error);
      }
      case 14: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         // Success2 is the nested type built here, so consumers must handle that exact type for
         // this index.
         return new BriefcaseDownloadState.BriefcaseDownloadResult.Success2(response);
      }
      case 15: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new BriefcaseNoteUseCase.Result.Failure(error);
      }
      case 16: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new ProfileRepository.ProfileUpdate.Success(response);
      }
      case 17: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new ProfileRepository.ProfileResult.Failure(error);
      }
      // Cases 17 and 18 pair up on ProfileResult, while 16 and 19 target ProfileUpdate and
      // ProfileState. Each index must therefore match the state type its consumer expects.
      case 18: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new ProfileRepository.ProfileResult.Success(response);
      }
      case 19: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new ProfileRepository.ProfileState.Failure(error);
      }
      case 20: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new UserLanguageState.UserLanguageUpdate.Success(response);
      }
      case 21: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new UserLanguageState.UserLanguageResult.Failure(error);
      }
      // Cases 20 and 22 build the same UserLanguageUpdate.Success type, and the default builds its
      // UserLanguageUpdate.Failure counterpart.
      case 22: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new UserLanguageState.UserLanguageUpdate.Success(response);
      }
      // This branch is reached by index 23 and by any index outside 0 to 22, including negative
      // ones. It always casts the input to Throwable.
      default: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new UserLanguageState.UserLanguageUpdate.Failure(error);
      }
      }
   }
}

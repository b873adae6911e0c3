/*
 * Converts a stream value into a result-state object, with each shared instance bound to one
 * integer that fixes which conversion apply performs. Even indices 0 to 24 cast the input to a
 * response model and wrap it. Odd indices, together with any index outside 0 to 24, cast it to a
 * Throwable and wrap it in a Failure or Error state. Four even cases expect model types other than
 * CommonResponse and produce Offline or SuccessFromDb states instead of a Success. Instances carry
 * only their final index, so they can be shared across streams.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.people.PeopleFilterResponse;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.statecall.StateCallResponse;
import profileusecases.BookmarksListUseCase;
import profileusecases.BriefcaseNoteUseCase;
import profileusecases.FileActionUseCase;
import profileusecases.ProfileRepository;
import userusecases.UserLanguageRepository;
import userusecases.UserTimeZoneState;
import userusecases.UserLanguageState;
import io.reactivex.functions.Function;

// Maps an API response or error to its result state; the index picks which mapping applies.
public final class ServiceResultMapper implements Function {
   /**
    * VARIANT_n always carries index n. Even variants take a response and odd variants take a
    * Throwable.
    */
   public static final ServiceResultMapper VARIANT_0 = new ServiceResultMapper(0);
   public static final ServiceResultMapper VARIANT_1 = new ServiceResultMapper(1);
   public static final ServiceResultMapper VARIANT_2 = new ServiceResultMapper(2);
   public static final ServiceResultMapper VARIANT_3 = new ServiceResultMapper(3);
   public static final ServiceResultMapper VARIANT_4 = new ServiceResultMapper(4);
   public static final ServiceResultMapper VARIANT_5 = new ServiceResultMapper(5);
   public static final ServiceResultMapper VARIANT_6 = new ServiceResultMapper(6);
   public static final ServiceResultMapper VARIANT_7 = new ServiceResultMapper(7);
   public static final ServiceResultMapper VARIANT_8 = new ServiceResultMapper(8);
   public static final ServiceResultMapper VARIANT_9 = new ServiceResultMapper(9);
   public static final ServiceResultMapper VARIANT_10 = new ServiceResultMapper(10);
   public static final ServiceResultMapper VARIANT_11 = new ServiceResultMapper(11);
   public static final ServiceResultMapper VARIANT_12 = new ServiceResultMapper(12);
   public static final ServiceResultMapper VARIANT_13 = new ServiceResultMapper(13);
   public static final ServiceResultMapper VARIANT_14 = new ServiceResultMapper(14);
   public static final ServiceResultMapper VARIANT_15 = new ServiceResultMapper(15);
   public static final ServiceResultMapper VARIANT_16 = new ServiceResultMapper(16);
   public static final ServiceResultMapper VARIANT_17 = new ServiceResultMapper(17);
   public static final ServiceResultMapper VARIANT_18 = new ServiceResultMapper(18);
   public static final ServiceResultMapper VARIANT_19 = new ServiceResultMapper(19);
   public static final ServiceResultMapper VARIANT_20 = new ServiceResultMapper(20);
   public static final ServiceResultMapper VARIANT_21 = new ServiceResultMapper(21);
   public static final ServiceResultMapper VARIANT_22 = new ServiceResultMapper(22);
   public static final ServiceResultMapper VARIANT_23 = new ServiceResultMapper(23);
   public static final ServiceResultMapper VARIANT_24 = new ServiceResultMapper(24);
   /**
    * Index 25 has no case, so VARIANT_25 is the only predefined instance that uses the default
    * branch.
    */
   public static final ServiceResultMapper VARIANT_25 = new ServiceResultMapper(25);
   /**
    * The index is final and set once, so it fixes the branch for the life of the instance. Values
    * with no case fall into the default branch rather than failing.
    */
   public final int index;

   /**
    * Extra instances can be built with any index. One built with an index a VARIANT field already
    * uses behaves identically to that field.
    */
   public ServiceResultMapper(int index) {
      this.index = index;
   }

   /**
    * Raw Function: nothing at compile time ties the index to the input type, so a mismatch shows
    * up only at runtime, as ClassCastException from the cast.
    */
   @Override
   public final Object apply(Object input) {
      // Every case runs cast, then null check, then construction. A null slips through the cast
      // and is rejected by checkNotNullParameter, while a non-null value of the wrong type fails
      // at the cast itself.
      switch(this.index) {
      case 0: {
         // This case expects PeopleFilterResponse, not CommonResponse, and wraps it in the Offline
         // state.
         PeopleFilterResponse response = (PeopleFilterResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new PeopleFilterRepository.PeopleFilterResult.Offline(response);
      }
      case 1: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new ContextResourcesHelper.Result.Failure(error);
      }
      case 2: {
         // This case expects RecommendationResponse and yields SuccessFromDb; a CommonResponse
         // here would throw ClassCastException.
         RecommendationResponse response = (RecommendationResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new RecommendationRepository.RecommendationState.SuccessFromDb(response);
      }
      case 3: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new RoomUseCase.RoomResult.Failure(error);
      }
      case 4: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         // Cases 4 and 6 both accept CommonResponse but build states of unrelated session types,
         // so choosing the index decides which consumer understands the result.
         return new SessionRepository.SessionDetailResult.SessionSuccess(response);
      }
      case 5: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new SessionFilterState.SessionFilterResult.Failure(error);
      }
      case 6: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new SessionRepository2.SessionState.Success2(response);
      }
      case 7: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new ReactionRepository.SetReactionState.Failure(error);
      }
      case 8: {
         // Like case 0, this wraps a dedicated model type, SpeakerResponse, in an Offline state.
         SpeakerResponse response = (SpeakerResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new SpeakerRepository.SpeakerResult.Offline(response);
      }
      case 9: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         // This is the only case in this class whose result is the top-level FailureState rather
         // than a type nested in a repository, use case or state holder.
         return new FailureState(error);
      }
      case 10: {
         // The third Offline case; it takes StateCallResponse.
         StateCallResponse response = (StateCallResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new StateCallRepository.StateCallResult.Offline(response);
      }
      case 11: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new SubmitQnAAnswerUseCase.SubmitQnAAnswersResult.Error(error);
      }
      case 12: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new SurveyQuestions.SurveySaveResult.SurveySaveSuccess(response);
      }
      case 13: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new UserInteractions.UserInteractionResult.UserInteractionFailure(error);
      }
      case 14: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new Users.UsersResult.Success(response);
      }
      case 15: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new BookmarksListUseCase.Result.Failure(error);
      }
      case 16: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new BriefcaseNoteUseCase.Result.Success(response);
      }
      case 17: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new FileActionUseCase.FilesActionResult.Error(error);
      }
      // Cases 18 to 20 all target ProfileRepository, but with three different nested types, so
      // neighbouring indices are not interchangeable.
      case 18: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new ProfileRepository.ProfileResult.Success(response);
      }
      case 19: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new ProfileRepository.ProfileUpdate.Failure(error);
      }
      case 20: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new ProfileRepository.ProfileState.Success(response);
      }
      case 21: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new UserTimeZoneState.UserTimeZoneResult.Error(error);
      }
      case 22: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new UserLanguageState.UserLanguageResult.Success(response);
      }
      case 23: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new UserLanguageState.UserLanguageUpdate.Failure(error);
      }
      // Cases 23 and 24 are the Failure and Success halves of UserLanguageUpdate. VARIANT_24 on
      // responses together with VARIANT_23 on errors yields only UserLanguageUpdate values.
      case 24: {
         CommonResponse response = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new UserLanguageState.UserLanguageUpdate.Success(response);
      }
      // This branch is reached by index 25 and by every index outside 0 to 24. Example: new
      // ServiceResultMapper(99).apply(error) returns UserLanguageRepository.Result.Failure.
      default: {
         Throwable error = (Throwable)input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new UserLanguageRepository.Result.Failure(error);
      }
      }
   }
}

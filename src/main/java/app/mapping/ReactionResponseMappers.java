package app.mapping;

import com.torritra.models.common.CommonResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import usecases.LeaderBoardUseCase;

// Maps an API response or error to its result state; the kind picks which mapping applies.
public final class ReactionResponseMappers implements Function {
   /**
    * One shared instance per mapping, each built with its own kind. The mapper keeps no state
    * beyond its final kind, so these instances can be reused for every call.
    */
   public static final ReactionResponseMappers mapper = new ReactionResponseMappers(0);
   public static final ReactionResponseMappers REACTION_ERROR = new ReactionResponseMappers(1);
   public static final ReactionResponseMappers onMarkReadError = new ReactionResponseMappers(2);
   public static final ReactionResponseMappers mapper10 = new ReactionResponseMappers(3);
   public static final ReactionResponseMappers mapper23 = new ReactionResponseMappers(4);
   public static final ReactionResponseMappers mapperTwentySix = new ReactionResponseMappers(5);
   public static final ReactionResponseMappers SET_MEETING = new ReactionResponseMappers(6);
   public static final ReactionResponseMappers mapperTwentyNine = new ReactionResponseMappers(7);

   public final int kind;

   public ReactionResponseMappers(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object input) {
      // Kinds 0, 3, 6 and the default take a response, the others a Throwable; the kind and the
      // upstream value type must be kept in step.
      switch (this.kind) {
      case 0: {
         CommonResponse response = (CommonResponse) input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new FeedPostRepository.FeedPostResult.Success2(response);
      }
      case 1: {
         Throwable error = (Throwable) input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new GroupChatState.GroupChatReactionResult.Failure(error);
      }
      case 2: {
         Throwable error = (Throwable) input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new UserMarkRead.UserMarkReadResult.Failure(error);
      }
      case 3: {
         CommonResponse response = (CommonResponse) input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new FeedRepository.InterestsResult.Success(response);
      }
      case 4: {
         Throwable error = (Throwable) input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new LeaderBoardUseCase.LeaderBoardResult.Error(error);
      }
      case 5: {
         Throwable error = (Throwable) input;
         Intrinsics.checkNotNullParameter(error, "it");
         return new NavigateCalls.TagSettingsResult.Failure(error);
      }
      case 6: {
         CommonResponse response = (CommonResponse) input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new MeetingInteractionRepository.MeetingInteractionState.Success(response);
      }
      default: {
         CommonResponse response = (CommonResponse) input;
         Intrinsics.checkNotNullParameter(response, "it");
         return new PeopleFilterRepository.PeopleFilterResult.Success2(response);
      }
      }
   }
}

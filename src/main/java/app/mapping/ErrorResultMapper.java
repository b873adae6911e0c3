package app.mapping;

import kotlin.jvm.internal.Intrinsics;

import profileusecases.BriefcaseDownloadState;
import profileusecases.BriefcaseNoteUseCase;
import io.reactivex.functions.Function;

// Maps a failed profile request's Throwable to its failure state; the index picks which mapping applies.
public final class ErrorResultMapper implements Function {
   /** VARIANT_0: a briefcase download (ProfileSectionsActivity); VARIANT_1: the notes page (NotesFragment). */
   public static final ErrorResultMapper VARIANT_0 = new ErrorResultMapper(0);
   public static final ErrorResultMapper VARIANT_1 = new ErrorResultMapper(1);

   public final int index;

   public ErrorResultMapper(int index) {
      this.index = index;
   }

   @Override
   public final Object apply(Object input) {
      Throwable error = (Throwable) input;
      Intrinsics.checkNotNullParameter(error, "it");
      switch (this.index) {
      case 0:
         return new BriefcaseDownloadState.BriefcaseDownloadResult.Error(error);
      default:
         return new BriefcaseNoteUseCase.Result.Failure(error);
      }
   }
}

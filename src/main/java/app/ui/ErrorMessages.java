/*
 * Returns the response error's message; Intrinsics.checkNotNull throws when the message is null.
 */
package app.ui;

import com.torritra.models.common.CommonResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessages {
   public static String getErrorMessage(CommonResponse response) {
      String message = response.getError().getMessage();
      Intrinsics.checkNotNull(message);
      return message;
   }
}

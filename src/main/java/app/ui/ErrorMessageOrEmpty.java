/*
 * Returns the response error's message, or the text "null" when it has none.
 */
package app.ui;

import com.torritra.models.common.CommonResponse;

public final class ErrorMessageOrEmpty {
   public static String getErrorMessageOrEmpty(CommonResponse response) {
      return String.valueOf(response.getError().getMessage());
   }
}

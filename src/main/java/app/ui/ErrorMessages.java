package app.ui;

import com.torritra.models.common.CommonResponse;

import u8.e_2;

public final class ErrorMessages {
   public static String getErrorMessage(CommonResponse response) {
      // Throws NullPointerException when the response carries no error object.
      String message = response.getError().getMessage();
      e_2.c(message);
      return message;
   }
}

/*
 * Hands the activity and error to AppUtils.handleApiError with the response error's message as
 * text, or "null" when the message is null.
 */
package app.ui;

import com.torritra.models.common.CommonResponse;

import app.util.AppUtils;
import androidx.fragment.app.FragmentActivity;

public final class ErrorDialogs {
   public static void showErrorDialog(CommonResponse response, AppUtils appUtils, FragmentActivity activity, com.torritra.models.error.Error error) {
      appUtils.handleApiError(activity, error, String.valueOf(response.getError().getMessage()));
   }
}

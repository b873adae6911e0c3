package app.ui;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import u8.e_2;

public final class SuccessData {
   public static Object getSuccessData(CommonResponse response) {
      Success success = response.getSuccess();
      e_2.c(success);
      // A response whose getSuccess is null cannot reach getData without a NullPointerException.
      return success.getData();
   }
}

/*
 * Returns the response's success data; Intrinsics.checkNotNull throws when success is null, but
 * null data passes through.
 */
package app.ui;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessData {
   public static Object getSuccessData(CommonResponse response) {
      Success success = response.getSuccess();
      Intrinsics.checkNotNull(success);
      return success.getData();
   }
}

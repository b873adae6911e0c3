package app.ui;

import com.torritra.utils.CircularImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CircularImageBuilder {
   public static StringBuilder createStringBuilder(CircularImageView view, String expression) {
      // Every call returns a new empty builder, and view only goes to Intrinsics.checkNotNullExpressionValue.
      Intrinsics.checkNotNullExpressionValue(view, expression);
      return new StringBuilder();
   }
}

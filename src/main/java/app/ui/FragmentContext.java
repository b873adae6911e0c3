/*
 * Returns the feed fragment's context from requireContext, checked by
 * Intrinsics.checkNotNullExpressionValue under the given expression text.
 */
package app.ui;

import android.content.Context;

import app.feed.ui.FeedsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContext {
   public static Context getFragmentContext(FeedsFragment fragment, String expression, String unused) {
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, expression);
      return context;
   }
}

package app.ui;

import android.content.Context;

import app.feed.ui.FeedsFragment;

import u8.e_2;

public final class FragmentContext {
   public static Context getFragmentContext(FeedsFragment fragment, String expression, String unused) {
      // requireContext throws IllegalStateException when the fragment is not attached to a
      // context.
      Context context = fragment.requireContext();
      e_2.f(context, expression);
      return context;
   }
}

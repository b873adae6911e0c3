package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerAdapterCounter {
   public static int getAdapterItemCount(ShimmerRecyclerView view) {
      RecyclerView.Adapter adapter = view.getAdapter();
      // The adapter goes to Intrinsics.checkNotNull before its count is read through getItemCount.
      Intrinsics.checkNotNull(adapter);
      return adapter.getItemCount();
   }
}

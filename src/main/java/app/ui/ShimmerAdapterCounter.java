package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import u8.e_2;

public final class ShimmerAdapterCounter {
   public static int getAdapterItemCount(ShimmerRecyclerView view) {
      RecyclerView.Adapter adapter = view.getAdapter();
      // The adapter goes to e_2.c before its count is read through e.
      e_2.c(adapter);
      return adapter.e();
   }
}

// Stand-in for cooltechworks' ShimmerRecyclerView (not served by any registry here): a RecyclerView that shows plain copies of a demo layout while loading.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private RecyclerView.Adapter actualAdapter;
    private int demoLayoutReference;
    private int demoChildCount = 10;

    public ShimmerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /** The layout each placeholder row inflates while the list loads. */
    public void setDemoLayoutReference(int layoutReference) {
        demoLayoutReference = layoutReference;
    }

    /** How many placeholder rows are shown while the list loads. */
    public void setDemoChildCount(int count) {
        demoChildCount = count;
    }

    /** Shows the placeholder rows in place of the list's own adapter. */
    public void showShimmerAdapter() {
        super.setAdapter(new DemoAdapter(demoLayoutReference, demoLayoutReference == 0 ? 0 : demoChildCount));
    }

    /** Puts the list's own adapter back in place of the placeholder rows. */
    public void hideShimmerAdapter() {
        super.setAdapter(actualAdapter);
    }

    /** Starts the loading placeholder (the same as showShimmerAdapter). */
    public void startShimmer() {
        showShimmerAdapter();
    }

    /** Stops the loading placeholder (the same as hideShimmerAdapter). */
    public void stopShimmer() {
        hideShimmerAdapter();
    }

    /** The list's own adapter is kept and shown, ending any placeholder rows. */
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    private static final class DemoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layout;
        private final int count;

        DemoAdapter(int layout, int count) {
            this.layout = layout;
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}

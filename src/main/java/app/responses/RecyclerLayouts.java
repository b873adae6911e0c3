/*
 * Attaches a linear layout manager to a RecyclerView.
 */
package app.responses;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayouts {
    /**
     * spanCount is passed as LinearLayoutManager's orientation, so it must be HORIZONTAL (0) or
     * VERTICAL (1).
     */
    public static void applyLinearLayout(final int spanCount, final boolean reverseLayout,final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), spanCount, reverseLayout));
    }
}

package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding type of {@code fragment_session_history}: holds the views its users read.
 */
public abstract class SessionHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public SessionHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}

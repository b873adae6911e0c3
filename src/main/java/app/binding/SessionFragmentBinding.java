/*
 * Abstract holder for a RecyclerView and a NestedScrollView, passed once by a subclass constructor
 * and kept in final fields that callers read directly.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding type of {@code session_fragment_layout}: holds the views its users read.
 */
public abstract class SessionFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * recyclerView comes first; the two types differ, so a swapped call would not compile.
     */
    public SessionFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, androidx.core.widget.NestedScrollView nestedScrollView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
    }
}

/*
 * Holds the filter screen's views as final fields. A concrete subclass finds them in the inflated
 * hierarchy and passes them to the constructor, which only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding type of {@code filter_fragment_layout}: holds the views its users read.
 */
public abstract class FilterFragmentBinding extends ViewDataBinding {
    public final View progressBar;

    public final RecyclerView recyclerView;

    public final View emptyLayout;

    public final EditText searchEditText;

    public final View clearButton;

    public final EmptyScreenBinding2 emptyScreen;

    public final View searchIcon;

    /**
     * Assigns each argument to its field exactly as received. emptyScreen is the included layout's
     * own binding, not a plain view.
     */
    public FilterFragmentBinding(Object bindingComponent, View root, int localFieldCount, View progressBar, RecyclerView recyclerView, View emptyLayout, EditText searchEditText, View clearButton, EmptyScreenBinding2 emptyScreen, View searchIcon) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.searchEditText = searchEditText;
        this.clearButton = clearButton;
        this.emptyScreen = emptyScreen;
        this.searchIcon = searchIcon;
    }
}

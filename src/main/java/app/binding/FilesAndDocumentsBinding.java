package app.binding;

import android.view.View;
import android.widget.CompoundButton;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding type of {@code fragment_files_and_documents}: holds the views its users read.
 */
public abstract class FilesAndDocumentsBinding extends ViewDataBinding {
    public final ShimmerRecyclerView rvFilesType;

    public final CompoundButton filterHiddenFile;

    public final SwipeRefreshLayout swipeRefresh;

    /** Shown instead of the list when no file is left. */
    public final View layoutEmpty;

    /** The empty-state views inside layoutEmpty (layout_empty_screen). */
    public final EmptyScreenBinding2 emptyScreen;

    public FilesAndDocumentsBinding(Object bindingComponent, View root, int localFieldCount, ShimmerRecyclerView rvFilesType, CompoundButton filterHiddenFile, SwipeRefreshLayout swipeRefresh, View layoutEmpty, EmptyScreenBinding2 emptyScreen) {
        super(bindingComponent, root, localFieldCount);
        this.rvFilesType = rvFilesType;
        this.filterHiddenFile = filterHiddenFile;
        this.swipeRefresh = swipeRefresh;
        this.layoutEmpty = layoutEmpty;
        this.emptyScreen = emptyScreen;
    }

    /** The file list, as the files observer names it. */
    public ShimmerRecyclerView getRvFiles() {
        return rvFilesType;
    }

    /** The show-hidden-files switch (filterHiddenFile), as the action observer names it. */
    public CompoundButton getSwitchDefault() {
        return filterHiddenFile;
    }
}

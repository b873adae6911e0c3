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

    public FilesAndDocumentsBinding(Object bindingComponent, View root, int localFieldCount, ShimmerRecyclerView rvFilesType, CompoundButton filterHiddenFile, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.rvFilesType = rvFilesType;
        this.filterHiddenFile = filterHiddenFile;
        this.swipeRefresh = swipeRefresh;
    }
}

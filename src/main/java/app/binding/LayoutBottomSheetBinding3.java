/*
 * Holds typed references to the views of one inflated bottom-sheet layout, so callers reach the
 * list, its loading, placeholder and empty states and the header controls without looking views
 * up. A concrete subclass finds the views, builds the two nested bindings and passes everything to
 * the constructor, which stores each value in its same-named final field.
 */
package app.binding;

import android.view.View;
import com.torritra.theme.views.MentionTextView;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding type of {@code fragment_notification_list_bottom_sheet}: holds the views its users read.
 */
public abstract class LayoutBottomSheetBinding3 extends ViewDataBinding {
    public final View loadMoreProgress;

    public final View progressView;

    /**
     * Typed as the shimmer library's RecyclerView subclass, so callers can use its shimmer calls
     * without a cast.
     */
    public final ShimmerRecyclerView recyclerView;

    public final View contentLayout;

    public final View placeholderLayout;

    public final View placeholderMessage;

    public final View emptyLayout;

    /**
     * A nested binding object rather than a view; the subclass builds it around the view found for
     * this id, and incPagination is built the same way.
     */
    public final EmptyStateBinding emptyStateBinding;

    public final View relNotch;

    public final IncPaginationBinding incPagination;

    public final NestedScrollView nestedScrollView;

    public final View txtBehaviorTitle;

    public final View rlMainTop;

    public final ImageView imgClose;

    public final View tvEmptyState;

    public final View txtMarkAsRead;

    public final MentionTextView descriptionText;
    /** The notification list's close button and its read-all title; only that layout has them. */
    public View frmCancel;
    public View txtReadTitle;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and the other arguments are stored in
     * declaration order. frmCancel and txtReadTitle have no parameter, so a new instance leaves
     * them null.
     */
    public LayoutBottomSheetBinding3(Object bindingComponent, View root, int localFieldCount, View loadMoreProgress, View progressView, ShimmerRecyclerView recyclerView, View contentLayout, View placeholderLayout, View placeholderMessage, View emptyLayout, EmptyStateBinding emptyStateBinding, View relNotch, IncPaginationBinding incPagination, NestedScrollView nestedScrollView, View txtBehaviorTitle, View rlMainTop, ImageView imgClose, View tvEmptyState, View txtMarkAsRead, MentionTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.loadMoreProgress = loadMoreProgress;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.placeholderLayout = placeholderLayout;
        this.placeholderMessage = placeholderMessage;
        this.emptyLayout = emptyLayout;
        this.emptyStateBinding = emptyStateBinding;
        this.relNotch = relNotch;
        this.incPagination = incPagination;
        this.nestedScrollView = nestedScrollView;
        this.txtBehaviorTitle = txtBehaviorTitle;
        this.rlMainTop = rlMainTop;
        this.imgClose = imgClose;
        this.tvEmptyState = tvEmptyState;
        this.txtMarkAsRead = txtMarkAsRead;
        this.descriptionText = descriptionText;
    }
}

package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding type of {@code layout_empty_screen}: holds the views its users read.
 */
public abstract class EmptyScreenBinding2 extends EmptyScreenBinding {
    public final ImageView ivEmpty;

    public final TextView tvEmptyTitle;

    public final TextView tvEmptyDescription;

    public final ImageView emptyImage;

    public final TextView emptyMessage;

    public final TextView emptyDescription;

    public final ImageView imgEmptyState;

    public final TextView emptyTitle;

    public final ImageView imgEmpty;

    public EmptyScreenBinding2(Object bindingComponent, View root, int localFieldCount, TextView messageText, ImageView imageView, View emptyLayout, ImageView ivEmpty, TextView tvEmptyTitle, TextView tvEmptyDescription, ImageView emptyImage, TextView emptyMessage, TextView emptyDescription, ImageView imgEmptyState, TextView emptyTitle, ImageView imgEmpty) {
        super(bindingComponent, root, localFieldCount, messageText, imageView, emptyLayout);
        this.ivEmpty = ivEmpty;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvEmptyDescription = tvEmptyDescription;
        this.emptyImage = emptyImage;
        this.emptyMessage = emptyMessage;
        this.emptyDescription = emptyDescription;
        this.imgEmptyState = imgEmptyState;
        this.emptyTitle = emptyTitle;
        this.imgEmpty = imgEmpty;
    }

    /** The title and description of the empty state, under the names most screens use. */
    public TextView getTvTitle() {
        return tvEmptyTitle;
    }

    public TextView getTvDescription() {
        return tvEmptyDescription;
    }

    /** The empty state's message line, which is its title. */
    public TextView getTvMessage() {
        return tvEmptyTitle;
    }
}

/*
 * Holds the views of the virtual booth view-more sheet as ten final fields, each set once from the
 * matching constructor argument.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_virtual_booth_view_more}: holds the views its users read.
 */
public abstract class ViewMoreBinding extends ViewDataBinding {
    public final View llBookmark;

    public final View llViewProfile;

    public final View llMessages;

    public final View relNotch;

    public final View magicBg;

    public final android.widget.TextView txtName;

    public final android.widget.ImageView imageView;

    /**
     * An ImageView despite its name, as are imageView and imgFavourites.
     */
    public final android.widget.ImageView imageTextView;

    public final android.widget.ImageView imgFavourites;

    public final View teamMembersLayout;

    /**
     * The three ImageView arguments in a row, imageView, imageTextView and imgFavourites, can be
     * swapped without a compile error, so callers must keep this order.
     */
    public ViewMoreBinding(Object bindingComponent, View root, int localFieldCount, View llBookmark, View llViewProfile, View llMessages,
                           View relNotch, View magicBg, android.widget.TextView txtName, android.widget.ImageView imageView,
                           android.widget.ImageView imageTextView, android.widget.ImageView imgFavourites, View teamMembersLayout) {
        super(bindingComponent, root, localFieldCount);
        this.llBookmark = llBookmark;
        this.llViewProfile = llViewProfile;
        this.llMessages = llMessages;
        this.relNotch = relNotch;
        this.magicBg = magicBg;
        this.txtName = txtName;
        this.imageView = imageView;
        this.imageTextView = imageTextView;
        this.imgFavourites = imgFavourites;
        this.teamMembersLayout = teamMembersLayout;
    }
}

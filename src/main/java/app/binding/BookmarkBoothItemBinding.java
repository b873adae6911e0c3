/*
 * Holds the views of a bookmarked-booth item (icon, category, name, card container and banner) as
 * final fields. It also offers static factories that create the binding, either by inflating the
 * layout or by binding a view that is already inflated. Each inflate overload ends in the
 * four-argument inflate and each bind overload in the two-argument bind. When the caller gives no
 * component, the overloads fill in the default one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code item_bookmark_booth}: holds the views its users read.
 */
public abstract class BookmarkBoothItemBinding extends ViewDataBinding {
    public final ImageView bookmarkIcon;

    public final TextView categoryText;

    public final TextView nameText;

    public final View cardContainer;

    public final ImageView imgBanner;

    /**
     * Only stores the views it is given, so the caller must pass them in parameter order.
     */
    public BookmarkBoothItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView bookmarkIcon, TextView categoryText, TextView nameText, View cardContainer, ImageView imgBanner) {
        super(bindingComponent, root, localFieldCount);
        this.bookmarkIcon = bookmarkIcon;
        this.categoryText = categoryText;
        this.nameText = nameText;
        this.cardContainer = cardContainer;
        this.imgBanner = imgBanner;
    }

    public static BookmarkBoothItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes the component registered with DataBindingUtil, so this form gives the same binding
        // as passing that component yourself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code item_bookmark_booth} through DataBinderMapperImpl, which builds ItemBookmarkBoothBinding for it. */
    public static BookmarkBoothItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BookmarkBoothItemBinding>inflateInternal(inflater, R.layout.item_bookmark_booth, root, attachToRoot, component);
    }

    public static BookmarkBoothItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and the caller
        // must add it to a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BookmarkBoothItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BookmarkBoothItemBinding bind(View view, Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast to this base type.
        return (BookmarkBoothItemBinding) bind(component, view, R.layout.item_bookmark_booth);
    }
}

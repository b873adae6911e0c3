/*
 * Holds nine views of a list item layout as public final fields assigned once in the constructor:
 * a card, an image, a divider, a shaped image, a container, a RecyclerView and three themed text
 * labels. The ViewDataBinding base receives the component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListContentBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    /**
     * Typed as plain View, so a view of any kind can fill this slot.
     */
    public final View divider;
    public final PorterShapeImageView shapeImage;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final CustomThemeTextView textPrimary;
    public final CustomThemeTextView textSecondary;
    public final CustomThemeTextView textTertiary;

    /**
     * Thirteen views come in by position. A subclass must pass each one in the place the parameter
     * list expects, because views of the same type, such as the three text labels, can be swapped
     * without a compile error.
     */
    public ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeCardView cardMain , CardView cardView , ImageView imageView , View divider , PorterShapeImageView shapeImage , LinearLayout linearLayout , LinearLayout linearSecondary , CustomThemeLinearLayout linearOuter , RecyclerView recyclerView , TextView textActions , CustomThemeTextView textPrimary , CustomThemeTextView textSecondary , CustomThemeTextView textTertiary ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.divider = divider;
        this.shapeImage = shapeImage;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
    }
}

/*
 * Abstract data-binding holder that keeps a themed card view and an image view in public final
 * fields, set once by the constructor after ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeCardView;

public abstract class CardViewBinding extends ViewDataBinding {

    public final CustomThemeCardView cardView;
    public final ImageView imageView;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Subclasses must pass in views that are already found, because the fields are final and
     * cannot be set again.
     */
    public CardViewBinding(Object object, View rootView, int index, CustomThemeCardView cardView, ImageView imageView, LinearLayout imageCard) {
        super(object, rootView, index);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}

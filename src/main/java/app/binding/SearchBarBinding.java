/*
 * Declares the view fields of a search bar layout for a subclass to fill: a themed edit text, two
 * plain and two themed images, three linear layouts, a nested SimpleRowBinding and a count text.
 * The constructor only stores its arguments, and nothing is bound to data here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final CustomThemeEditText searchEditText;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final CustomThemeImageView leftImage;
    public final CustomThemeImageView rightImage;
    public final LinearLayout searchContainer;
    public final LinearLayout filterContainer;
    public final SimpleRowBinding headerInclude;
    public final LinearLayout resultContainer;
    public final CustomThemeTextView countText;

    /**
     * Arguments are positional, and the ImageView pairs and the LinearLayouts share types, so a
     * wrong order still compiles but binds the wrong views.
     */
    public SearchBarBinding(Object obj,
                               View view,
                               int i,
                               CustomThemeEditText customThemeEditText,
                               ImageView imageView,
                               ImageView imageView2,
                               CustomThemeImageView customThemeImageView,
                               CustomThemeImageView customThemeImageView2,
                               LinearLayout linearLayout,
                               CustomThemeLinearLayout customThemeLinearLayout,
                               LinearLayout linearLayout2,
                               SimpleRowBinding simpleRowBinding,
                               LinearLayout linearLayout3,
                               CustomThemeTextView customThemeTextView) {
        super(obj, view, i);
        this.searchEditText = customThemeEditText;
        this.searchIcon = imageView;
        this.clearIcon = imageView2;
        this.leftImage = customThemeImageView;
        this.rightImage = customThemeImageView2;
        this.searchContainer = linearLayout;
        // filterContainer takes the second plain LinearLayout argument, the one after the
        // CustomThemeLinearLayout, not the one just before it.
        this.filterContainer = linearLayout2;
        // headerInclude is a nested binding object, not a view; its views are reached through its
        // own fields.
        this.headerInclude = simpleRowBinding;
        this.resultContainer = linearLayout3;
        this.countText = customThemeTextView;
    }
}

/*
 * Abstract binding base holding a RecyclerView, an image view, a themed linear layout and a plain
 * linear layout in final fields. The constructor sets them after ViewDataBinding gets the binding
 * component, root and observed-field count. Adapters and data are left to the code that reads
 * these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class RecyclerListBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;

    public final ImageView imageView;

    public final CustomThemeLinearLayout themeLayout;

    public final LinearLayout linearLayout;


    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView,
                                  ImageView imageView, CustomThemeLinearLayout themeLayout, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.themeLayout = themeLayout;
        this.linearLayout = linearLayout;

    }


}

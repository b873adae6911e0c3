/*
 * Abstract data-binding base for a layout with an app bar and a list. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding, then keeps four of the
 * passed views as public final fields so code using the binding can fill or style them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;

    public final CustomThemeImageView imageView;

    public final RecyclerView recyclerView;

    public final CustomThemeTextView titleText;

    /**
     * Arguments are matched by position only. Two of them share the CustomThemeImageView type, so
     * swapping them in a subclass still compiles but stores the wrong view in imageView.
     */
    public AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeAppBarLayout appbar,
            CustomThemeImageView drawer, FrameLayout frameContainer, CustomThemeImageView imageView,
            CustomThemeLinearLayout layout, LinearLayout linCollapsing, RecyclerView recyclerView, Toolbar toolbar,
            CustomThemeTextView toolbarHeader, CustomThemeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}

/*
 * Abstract data binding base for a list row layout. Its constructor passes the binding component,
 * root view and local field count to ViewDataBinding and exposes the given LinearLayout as a
 * public final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListItemBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imgEventLogo, LinearLayout linearLayout, CustomThemeTextView txtEventName,
                              CustomThemeTextView txtEventDateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }

}

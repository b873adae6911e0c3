/*
 * Holds a FrameLayout container and a themed text label, for subclasses that find these views and
 * pass them to this constructor in that order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

abstract public class TextCellBinding extends ViewDataBinding  {

    public final FrameLayout frameContainer;
    public final CustomThemeTextView labelText;
    public TextCellBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layout, CustomThemeTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = layout;
        this.labelText = textView;
    }

    public static final int NO_ID_UNUSED = 0;
}

/*
 * Abstract binding base for a search bar screen. It keeps top and bottom relative layouts, a body
 * layout, an image button, a themed edit text, a themed linear layout and two themed text views in
 * final fields. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores the views a subclass passes in positional order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    public final RelativeLayout relativeTop;

    public final LinearLayout linearBody;

    public final ImageButton imageButton;

    /**
     * Callers read the entered text from this field; this class attaches no watcher or listener to
     * it.
     */
    public final CustomThemeEditText editText;

    public final CustomThemeLinearLayout themeLinear;

    public final RelativeLayout relativeBottom;

    public final CustomThemeTextView textFirst;

    public final CustomThemeTextView textSecond;

    /**
     * Four RelativeLayout parameters appear in the list, so arguments must follow the exact order
     * for relativeTop and relativeBottom to get the intended views.
     */
    public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                RelativeLayout relativeTop, LinearLayout linearBody,
                                NestedScrollView scrollView, ImageButton imageButton,
                                CustomThemeEditText editText, RelativeLayout relativePin,
                                RelativeLayout relativeLayout, CustomThemeLinearLayout themeLinear,
                                LinearLayout linearLayoutCompat, RelativeLayout relativeBottom,
                                CustomThemeTextView textFirst, CustomThemeTextView textSecond,
                                CustomThemeTextView textSave) {
        super(_bindingComponent, _root, _localFieldCount);

        this.relativeTop = relativeTop;
        this.linearBody = linearBody;
        this.imageButton = imageButton;
        this.editText = editText;
        this.themeLinear = themeLinear;
        this.relativeBottom = relativeBottom;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}

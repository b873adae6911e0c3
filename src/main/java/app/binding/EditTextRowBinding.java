/*
 * Keeps four views of an edit-text row as public final fields, assigned once in the constructor:
 * an editable field, an icon, its container and a text view.
 */
package app.binding;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class EditTextRowBinding extends ViewDataBinding {

    public final CustomThemeEditText editText;
    public final CustomThemeImageView imageView;
    public final CustomThemeRelativeLayout rootLayout;

    public final TextView contentLayout;

    /**
     * Views are stored exactly as passed, with no null check. The binding arguments go unchanged
     * to the ViewDataBinding base.
     */
    public EditTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeEditText editText , CustomThemeImageView imageView , CustomThemeRelativeLayout rootLayout , TextView contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }
}

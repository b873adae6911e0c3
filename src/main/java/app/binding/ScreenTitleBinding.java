/*
 * Abstract data-binding base that keeps one final themed title text view, passed in by a subclass
 * after it maps the layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

abstract public class ScreenTitleBinding extends ViewDataBinding {


    public final CustomThemeTextView titleText;


    public ScreenTitleBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
    }


}

/*
 * Abstract holder for a row made of a divider, an icon, a RelativeLayout container and a label,
 * with two inflate helpers for R.layout.phone_code_text_view. Both helpers pass a null component
 * to inflateInternal and cast its result to PhoneCodeBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class PhoneCodeBinding extends ViewDataBinding {

    public PhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeDividerLine divider,
            CustomThemeImageView imgProfilePhotos, RelativeLayout relPhotos, CustomThemeTextView txtPhoto) {
        // The final fields declared below the constructor are still each assigned exactly once
        // here, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = imgProfilePhotos;
        this.container = relPhotos;
        this.labelText = txtPhoto;
    }
    public final CustomThemeDividerLine divider;

    public final CustomThemeImageView icon;

    public final RelativeLayout container;

    public final CustomThemeTextView labelText;


    public static PhoneCodeBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent bindingUtilValue = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the caller gets an unattached view.
        return (PhoneCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.phone_code_text_view, null, false
                , null);
    }

    public static PhoneCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, becomes the inflated view's
        // parent.
        return (PhoneCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.phone_code_text_view, root, attachToRoot, null);
    }

}

/*
 * Abstract data-binding base that passes the binding component, root and local field count to
 * ViewDataBinding and keeps two image views and two text views as public final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ThemeImageTextBinding extends ViewDataBinding {
    /**
     * It gets its value in the static block, so it is not a compile-time constant and is read at
     * run time.
     */
    public static final int NONE;

    public final CustomThemeImageView imgIcon;

    public final CustomThemePorterShapeImageView imgMain;

    public final CustomThemeTextView tvKey;

    public final CustomThemeTextView tvValue;

    static {
        NONE = 0;
    }

    public ThemeImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomThemeImageView imgIcon, CustomThemePorterShapeImageView imgMain, CustomThemeRelativeLayout layoutMain,
            CustomThemeTextView tvKey, CustomThemeTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgMain = imgMain;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }
}

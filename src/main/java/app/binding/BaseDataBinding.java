package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeRadioButton;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of OptionItemBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final CustomThemeRadioButton rBtnOption;

    public final CustomThemeTextView tvOptionValue;

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeRadioButton rBtnOption, CustomThemeTextView tvOptionValue) {
        super(bindingComponent, root, localFieldCount);
        this.rBtnOption = rBtnOption;
        this.tvOptionValue = tvOptionValue;
    }
}

package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Base binding of RateImageBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class BaseRateImageBinding extends ViewDataBinding {
    public final CustomThemeImageView imgRate;

    public BaseRateImageBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView imgRate) {
        super(bindingComponent, root, localFieldCount);
        this.imgRate = imgRate;
    }
}

package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding of a group of views inside a parent layout, bound by EventFeedsFragLayoutHeaderLayoutBindingImpl over that group's view.
 */
public abstract class EventFeedsFragLayoutHeaderLayoutBinding extends ViewDataBinding {
    public final CustomThemeTextView tvHeaderTitle;

    public EventFeedsFragLayoutHeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTextView tvHeaderTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvHeaderTitle = tvHeaderTitle;
    }
}

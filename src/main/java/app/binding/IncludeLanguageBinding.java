package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by IncludeLanguageBindingImpl over that group's view.
 */
public abstract class IncludeLanguageBinding extends ViewDataBinding {
    public final View layoutLanguage;

    public final TextView txtLanguage;

    public IncludeLanguageBinding(Object bindingComponent, View root, int localFieldCount, View layoutLanguage, TextView txtLanguage) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLanguage = layoutLanguage;
        this.txtLanguage = txtLanguage;
    }
}

package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_signup_header}: holds the views its users read.
 */
public abstract class FooterBinding extends ViewDataBinding {
    public final TextView signInText;

    public FooterBinding(Object bindingComponent, View root, int localFieldCount, TextView signInText) {
        super(bindingComponent, root, localFieldCount);
        this.signInText = signInText;
    }
}

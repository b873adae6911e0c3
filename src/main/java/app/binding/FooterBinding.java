package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_signup_header}: holds the views its users read.
 */
public abstract class FooterBinding extends ViewDataBinding {
    public final TextView signInText;

    public final ImageView imgLogo;

    public final TextView txtEventName;

    /** The line under the event name; the log-in screens read it as txtDetail, set-password as signInText. */
    public final TextView txtDetail;

    public FooterBinding(Object bindingComponent, View root, int localFieldCount, TextView signInText, ImageView imgLogo, TextView txtEventName) {
        super(bindingComponent, root, localFieldCount);
        this.signInText = signInText;
        this.imgLogo = imgLogo;
        this.txtEventName = txtEventName;
        this.txtDetail = signInText;
    }
}

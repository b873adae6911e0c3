package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;

/**
 * Binding type whose users read the views below.
 */
public abstract class LayoutLoginWithCodeBinding extends ViewDataBinding {
    public final RelPoweredByBinding relPoweredBy;

    public final ImageView iconImage;

    public final ProgressButton txtVerify;

    public final TextView hintText;

    public final EditText edtOtp;

    public final View contentFrame;

    public final View messageText;

    public final InputBinding inputBinding;

    public final TextView statusText;

    public LayoutLoginWithCodeBinding(Object bindingComponent, View root, int localFieldCount, RelPoweredByBinding relPoweredBy, ImageView iconImage, ProgressButton txtVerify, TextView hintText, EditText edtOtp, View contentFrame, View messageText, InputBinding inputBinding, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.relPoweredBy = relPoweredBy;
        this.iconImage = iconImage;
        this.txtVerify = txtVerify;
        this.hintText = hintText;
        this.edtOtp = edtOtp;
        this.contentFrame = contentFrame;
        this.messageText = messageText;
        this.inputBinding = inputBinding;
        this.statusText = statusText;
    }
}

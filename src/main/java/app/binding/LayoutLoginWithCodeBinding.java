/*
 * Holds the views of one layout as public final fields, filled once by a subclass constructor. The
 * subclass passes each view or nested binding in a fixed argument order. Four of the fields are
 * second names for objects already passed in, so a read through either name reaches the same
 * object.
 */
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

    public final FooterBinding relHeader;

    /** The names the state-call branch reads for views above: the language include, the code field, the resend link and its countdown. */
    public final InputBinding relLanguage;

    public final EditText edtCode;

    public final TextView txtResendCode;

    public final TextView tvTime;

    /**
     * The argument order must match the slot order the subclass maps. localFieldCount goes
     * straight to ViewDataBinding, which uses it to size its table of observed fields.
     */
    public LayoutLoginWithCodeBinding(Object bindingComponent, View root, int localFieldCount, RelPoweredByBinding relPoweredBy, ImageView iconImage, ProgressButton txtVerify, TextView hintText, EditText edtOtp, View contentFrame, View messageText, InputBinding inputBinding, TextView statusText, FooterBinding relHeader) {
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
        this.relHeader = relHeader;
        // These four lines share references rather than copying views. relLanguage and
        // inputBinding, edtCode and edtOtp, txtResendCode and hintText, and tvTime and statusText
        // each name one object, so text or visibility set through one name shows through the
        // other.
        this.relLanguage = inputBinding;
        this.edtCode = edtOtp;
        this.txtResendCode = hintText;
        this.tvTime = statusText;
    }
}

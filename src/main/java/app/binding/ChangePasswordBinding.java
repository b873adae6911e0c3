/*
 * Keeps the change-password form views as final fields. These are the old, new and confirm
 * password inputs, each with its own error TextView, plus a submit ProgressButton, a back control
 * and a create-password prompt. The constructor only stores them; nothing here reads or checks the
 * input.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;

/**
 * Binding type of {@code layout_change_password}: holds the views its users read.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    /**
     * A ProgressButton, not a TextView, despite the txt prefix.
     */
    public final ProgressButton txtChangePassword;

    public final com.torritra.theme.views.CustomThemeEditText etOldPassword;

    public final com.torritra.theme.views.CustomThemeEditText edtNewPassword;

    public final com.torritra.theme.views.CustomThemeEditText edtConfirmNewPassword;

    public final View ivBack;

    public final TextView txtCreatePasswordFirst;

    public final TextView textErrorNewPassword;

    public final TextView textErrorNewConfirmPassword;

    public final TextView textErrorOldPassword;

    /**
     * The error views arrive as new, confirm, old, unlike the inputs' old, new, confirm order.
     * Swapping two parameters of the same type compiles but ties a field to the wrong view.
     */
    public ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, ProgressButton txtChangePassword, com.torritra.theme.views.CustomThemeEditText etOldPassword, com.torritra.theme.views.CustomThemeEditText edtNewPassword, com.torritra.theme.views.CustomThemeEditText edtConfirmNewPassword, View ivBack, TextView txtCreatePasswordFirst, TextView textErrorNewPassword, TextView textErrorNewConfirmPassword, TextView textErrorOldPassword) {
        super(bindingComponent, root, localFieldCount);
        this.txtChangePassword = txtChangePassword;
        this.etOldPassword = etOldPassword;
        this.edtNewPassword = edtNewPassword;
        this.edtConfirmNewPassword = edtConfirmNewPassword;
        this.ivBack = ivBack;
        this.txtCreatePasswordFirst = txtCreatePasswordFirst;
        this.textErrorNewPassword = textErrorNewPassword;
        this.textErrorNewConfirmPassword = textErrorNewConfirmPassword;
        this.textErrorOldPassword = textErrorOldPassword;
    }
}

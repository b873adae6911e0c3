/*
 * Keeps four views as final fields, each set once by the constructor in the order the subclass
 * passes them: a completion icon, a close image, a message and a title. It holds no binding logic
 * of its own.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of CompletionDialogBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    public final CustomThemeImageView completeIcon;

    public final CustomThemeImageView imgClose;

    public final CustomThemeTextView message;

    public final CustomThemeTextView title;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; each view argument is stored as given.
     */
    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView completeIcon, CustomThemeImageView imgClose, CustomThemeTextView message, CustomThemeTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.completeIcon = completeIcon;
        this.imgClose = imgClose;
        this.message = message;
        this.title = title;
    }
}

package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_language_selection_option}: holds the views its users read.
 */
public abstract class InputBinding extends ViewDataBinding {
    public final View languageSelector;

    public final TextView languageText;

    /** The same language label, under the name the log-in screens' state-call branch reads. */
    public final TextView txtLanguage;

    public InputBinding(Object bindingComponent, View root, int localFieldCount, View languageSelector, TextView languageText) {
        super(bindingComponent, root, localFieldCount);
        this.languageSelector = languageSelector;
        this.languageText = languageText;
        this.txtLanguage = languageText;
    }
}

package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the top bar group of {@code activity_exhibitor_central}, bound by ExhibitorTopBarBindingImpl over that
 * group's view. tvTitle shows the title of the exhibitor-central page on screen.
 */
public abstract class ExhibitorTopBarBinding extends ViewDataBinding {
    public final TextView tvTitle;

    public ExhibitorTopBarBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
}

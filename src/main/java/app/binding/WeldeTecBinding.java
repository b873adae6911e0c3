package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code activity_exhibitor_central}: holds the views its users read.
 */
public abstract class WeldeTecBinding extends ViewDataBinding {
    public final SimpleRowBinding2 row;

    /** The top bar whose title names the exhibitor-central page shown. */
    public final ExhibitorTopBarBinding topBar;

    public WeldeTecBinding(Object bindingComponent, View root, int localFieldCount, SimpleRowBinding2 row, ExhibitorTopBarBinding topBar) {
        super(bindingComponent, root, localFieldCount);
        this.row = row;
        this.topBar = topBar;
    }
}

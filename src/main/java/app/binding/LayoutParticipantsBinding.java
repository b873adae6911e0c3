package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a group of views inside a parent layout, bound by LayoutParticipantsBindingImpl over that group's view.
 */
public abstract class LayoutParticipantsBinding extends ViewDataBinding {
    public final RecyclerView rvParticipants;

    public LayoutParticipantsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvParticipants) {
        super(bindingComponent, root, localFieldCount);
        this.rvParticipants = rvParticipants;
    }
}

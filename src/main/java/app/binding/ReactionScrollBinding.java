package app.binding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_reaction_emoji_scrollview}: holds the views its users read.
 */
public abstract class ReactionScrollBinding extends ViewDataBinding {
    public final ViewGroup reactionContainer;

    public ReactionScrollBinding(Object bindingComponent, View root, int localFieldCount, ViewGroup reactionContainer) {
        super(bindingComponent, root, localFieldCount);
        this.reactionContainer = reactionContainer;
    }
}

package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class ContestVideoBinding extends ViewDataBinding {
    public final ImageTextItemBinding feedNameContainer;

    public final ImageTextItemBinding feedLinkNameContainer;

    public final ImageTextItemBinding nameContainer;

    public ContestVideoBinding(Object bindingComponent, View root, int localFieldCount, ImageTextItemBinding feedNameContainer, ImageTextItemBinding feedLinkNameContainer, ImageTextItemBinding nameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.feedNameContainer = feedNameContainer;
        this.feedLinkNameContainer = feedLinkNameContainer;
        this.nameContainer = nameContainer;
    }
}

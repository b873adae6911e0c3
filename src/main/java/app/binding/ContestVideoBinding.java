package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class ContestVideoBinding extends ViewDataBinding {
    public final ParticipantsLandingItemBinding feedNameContainer;

    public final ParticipantsLandingItemBinding feedLinkNameContainer;

    public final ParticipantsLandingItemBinding nameContainer;

    public ContestVideoBinding(Object bindingComponent, View root, int localFieldCount, ParticipantsLandingItemBinding feedNameContainer, ParticipantsLandingItemBinding feedLinkNameContainer, ParticipantsLandingItemBinding nameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.feedNameContainer = feedNameContainer;
        this.feedLinkNameContainer = feedLinkNameContainer;
        this.nameContainer = nameContainer;
    }
}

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

    public final View exhibitorId;

    public final View listType;

    public final View activity;

    public final View notifyPollChanged;

    public ContestVideoBinding(Object bindingComponent, View root, int localFieldCount, ParticipantsLandingItemBinding feedNameContainer, ParticipantsLandingItemBinding feedLinkNameContainer, ParticipantsLandingItemBinding nameContainer, View exhibitorId, View listType, View activity, View notifyPollChanged) {
        super(bindingComponent, root, localFieldCount);
        this.feedNameContainer = feedNameContainer;
        this.feedLinkNameContainer = feedLinkNameContainer;
        this.nameContainer = nameContainer;
        this.exhibitorId = exhibitorId;
        this.listType = listType;
        this.activity = activity;
        this.notifyPollChanged = notifyPollChanged;
    }
}

/*
 * Abstract holder for a profile header group: seven views plus two nested bindings, one for a like
 * bar and one for a user row, so callers reach those rows' own fields through them. All references
 * are final and set once by the constructor; the class adds no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding of a group of views inside a parent layout, bound by ActivityFeedDetailProfileHeaderBindingImpl over that group's view.
 */
public abstract class ActivityFeedDetailProfileHeaderBinding extends ViewDataBinding {
    public final ImageTextRowBinding likeBar;

    public final TextView descriptionTitle;

    public final MentionTextView description;

    public final DiscussionUserRowBinding userRow;

    public final TextView interestedText;

    public final View container;

    public final TextView interestButton;

    public final View profileImage;

    public final View coverLayout;

    /**
     * Stores every argument unchanged in the field of the same name; a subclass must build the two
     * nested bindings before calling it.
     */
    public ActivityFeedDetailProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageTextRowBinding likeBar, TextView descriptionTitle, MentionTextView description, DiscussionUserRowBinding userRow, TextView interestedText, View container, TextView interestButton, View profileImage, View coverLayout) {
        super(bindingComponent, root, localFieldCount);
        this.likeBar = likeBar;
        this.descriptionTitle = descriptionTitle;
        this.description = description;
        this.userRow = userRow;
        this.interestedText = interestedText;
        this.container = container;
        this.interestButton = interestButton;
        this.profileImage = profileImage;
        this.coverLayout = coverLayout;
    }
}

package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by LinkUserRowBindingImpl over that group's view.
 */
public abstract class LinkUserRowBinding extends ViewDataBinding {
    public final View avatarImage;

    public final TextView timeText;

    public final TextView nameText;

    public final View photo;

    public LinkUserRowBinding(Object bindingComponent, View root, int localFieldCount, View avatarImage, TextView timeText, TextView nameText, View photo) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.nameText = nameText;
        this.photo = photo;
    }
}

package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by MediaUserRowBindingImpl over that group's view.
 */
public abstract class MediaUserRowBinding extends ViewDataBinding {
    public final View avatarImage;

    public final TextView nameText;

    public final TextView timeText;

    public final View photo;

    public MediaUserRowBinding(Object bindingComponent, View root, int localFieldCount, View avatarImage, TextView nameText, TextView timeText, View photo) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.photo = photo;
    }
}

package app.binding;

import android.view.View;
import com.torritra.theme.views.CustomThemeTextView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by InteractiveHeaderLayoutBindingImpl over that group's view.
 */
public abstract class InteractiveHeaderLayoutBinding extends ViewDataBinding {
    public final View profilePicture;

    public final TextView pollCount;

    public final CustomThemeTextView hostName;

    public InteractiveHeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount, View profilePicture, TextView pollCount, CustomThemeTextView hostName) {
        super(bindingComponent, root, localFieldCount);
        this.profilePicture = profilePicture;
        this.pollCount = pollCount;
        this.hostName = hostName;
    }
}

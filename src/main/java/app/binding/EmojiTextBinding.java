package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of EmojiItemBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class EmojiTextBinding extends ViewDataBinding {
    public final TextView tvEmoji;

    public EmojiTextBinding(Object bindingComponent, View root, int localFieldCount, TextView tvEmoji) {
        super(bindingComponent, root, localFieldCount);
        this.tvEmoji = tvEmoji;
    }
}

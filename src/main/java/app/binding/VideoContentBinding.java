package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_video_screen_bottomsheet_content}: holds the views its users read.
 */
public abstract class VideoContentBinding extends ViewDataBinding {
    public VideoContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

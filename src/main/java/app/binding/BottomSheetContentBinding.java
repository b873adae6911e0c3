package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_video_screen_content_main}: holds the views its users read.
 */
public abstract class BottomSheetContentBinding extends ViewDataBinding {
    public BottomSheetContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

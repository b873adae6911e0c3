package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding type of {@code layout_video_screen_bottomsheet_content}: holds the views its users read.
 */
public abstract class VideoContentBinding extends ViewDataBinding {
    public final RecyclerView rvParticipants;

    public VideoContentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvParticipants) {
        super(bindingComponent, root, localFieldCount);
        this.rvParticipants = rvParticipants;
    }
}

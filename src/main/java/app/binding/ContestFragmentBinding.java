package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class ContestFragmentBinding extends ViewDataBinding {
    public final View playerView;

    public final View thumbnail;

    public final View playButton;

    public final View scrollView;

    public ContestFragmentBinding(Object bindingComponent, View root, int localFieldCount, View playerView, View thumbnail, View playButton, View scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.playButton = playButton;
        this.scrollView = scrollView;
    }
}

package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by InteractiveLayoutBindingImpl over that group's view.
 */
public abstract class InteractiveLayoutBinding extends ViewDataBinding {
    public final View closeButton;

    public final View mainStagePollLayout;

    public final View mainStageChatLayout;

    public final View mainStageQnaLayout;

    public final View hostControlsLayout;

    public InteractiveLayoutBinding(Object bindingComponent, View root, int localFieldCount, View closeButton, View mainStagePollLayout, View mainStageChatLayout, View mainStageQnaLayout, View hostControlsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.mainStagePollLayout = mainStagePollLayout;
        this.mainStageChatLayout = mainStageChatLayout;
        this.mainStageQnaLayout = mainStageQnaLayout;
        this.hostControlsLayout = hostControlsLayout;
    }
}

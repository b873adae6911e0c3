package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by StageOverlayBindingImpl over that group's view.
 */
public abstract class StageOverlayBinding extends ViewDataBinding {
    public final View engagementInfo;

    public final QnaCardBinding qnaCard;

    public StageOverlayBinding(Object bindingComponent, View root, int localFieldCount, View engagementInfo, QnaCardBinding qnaCard) {
        super(bindingComponent, root, localFieldCount);
        this.engagementInfo = engagementInfo;
        this.qnaCard = qnaCard;
    }
}

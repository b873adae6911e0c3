package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code quiz_contest_finish}: holds the views its users read.
 */
public abstract class QuizFinishBinding extends ViewDataBinding {
    public final View resultLayout;

    public final View pointsText;

    public QuizFinishBinding(Object bindingComponent, View root, int localFieldCount, View resultLayout, View pointsText) {
        super(bindingComponent, root, localFieldCount);
        this.resultLayout = resultLayout;
        this.pointsText = pointsText;
    }
}

/*
 * Holds thirteen views of a group as final fields, each assigned once from the constructor
 * argument of the same name; localFieldCount goes to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by InteractiveLayoutBindingImpl over that group's view.
 */
public abstract class InteractiveLayoutBinding extends ViewDataBinding {
    public final View closeButton;

    public final View mainStagePollLayout;

    public final View mainStageChatLayout;

    /**
     * This field and mainStageQnALayout differ only in the case of one letter. They are separate
     * fields, each set from its own argument.
     */
    public final View mainStageQnaLayout;

    public final View hostControlsLayout;

    public final View mainStageQnALayout;

    public final View qnaMainLayout;

    public final View noQnaLayout;

    public final View qnaPlaceholderLayout;

    /**
     * Only txtUpvoteLabel and txtUpvoteCount are typed TextView; the rest are plain View, so
     * callers must cast to use anything beyond View methods.
     */
    public final TextView txtUpvoteLabel;

    public final TextView txtUpvoteCount;

    public final View upvoteLayout;

    public final View openQnaButton;

    /**
     * Subclasses pass views by position, so reordering parameters of the same type would silently
     * assign views to the wrong fields.
     */
    public InteractiveLayoutBinding(Object bindingComponent, View root, int localFieldCount, View closeButton, View mainStagePollLayout, View mainStageChatLayout, View mainStageQnaLayout, View hostControlsLayout, View mainStageQnALayout, View qnaMainLayout, View noQnaLayout, View qnaPlaceholderLayout, TextView txtUpvoteLabel, TextView txtUpvoteCount, View upvoteLayout, View openQnaButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.mainStagePollLayout = mainStagePollLayout;
        this.mainStageChatLayout = mainStageChatLayout;
        this.mainStageQnaLayout = mainStageQnaLayout;
        this.hostControlsLayout = hostControlsLayout;
        this.mainStageQnALayout = mainStageQnALayout;
        this.qnaMainLayout = qnaMainLayout;
        this.noQnaLayout = noQnaLayout;
        this.qnaPlaceholderLayout = qnaPlaceholderLayout;
        this.txtUpvoteLabel = txtUpvoteLabel;
        this.txtUpvoteCount = txtUpvoteCount;
        this.upvoteLayout = upvoteLayout;
        this.openQnaButton = openQnaButton;
    }
}

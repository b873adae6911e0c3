/*
 * Holds six views as public final fields that a subclass constructor sets once: two
 * constraint-layout containers, two theme image views and two theme text views.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of CommentActionsBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class CommentBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clDeleteCommentParent;

    public final ConstraintLayout clReportContainer;

    public final CustomThemeImageView ivDelete;

    public final CustomThemeImageView ivReport;

    public final CustomThemeTextView tvDelete;

    public final CustomThemeTextView tvReport;

    /**
     * Order matters: the two ConstraintLayouts, then the two image views, then the two text views.
     * Neighbours of the same type can be swapped by mistake without a compile error.
     */
    public CommentBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clDeleteCommentParent, ConstraintLayout clReportContainer, CustomThemeImageView ivDelete, CustomThemeImageView ivReport, CustomThemeTextView tvDelete, CustomThemeTextView tvReport) {
        super(bindingComponent, root, localFieldCount);
        this.clDeleteCommentParent = clDeleteCommentParent;
        this.clReportContainer = clReportContainer;
        this.ivDelete = ivDelete;
        this.ivReport = ivReport;
        this.tvDelete = tvDelete;
        this.tvReport = tvReport;
    }
}

/*
 * Binds a stage layout of three panels, for poll, chat and Q&A, each a linear layout wrapping a
 * card and a frame. It also holds a showing-on-stage text, a cancel button, a vote count and an
 * upvote control, and has no data variables. The public constructor maps sixteen ids to slots,
 * passes the views to the superclass in that class's own order, tags the root with itself and
 * marks itself dirty. After that only dirtyFlags changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class StageBinding extends AbstractStageBinding {

    /**
     * The ids fill slots 1 to 16 in the order put here; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.txtShowingOnStage, 1);

        viewIds.put(R.id.cancelIpBtn, 2);

        viewIds.put(R.id.mainStagePollLayout, 3);

        viewIds.put(R.id.pollMainLayout, 4);

        viewIds.put(R.id.pollFrame, 5);

        viewIds.put(R.id.mainStageChatLayout, 6);

        viewIds.put(R.id.chatMainLayout, 7);

        viewIds.put(R.id.chatMainframe, 8);

        viewIds.put(R.id.mainStageQnALayout, 9);

        viewIds.put(R.id.qnaMainLayout, 10);

        viewIds.put(R.id.qnaframe, 11);

        viewIds.put(R.id.linVotes, 12);

        viewIds.put(R.id.txtVotes, 13);

        viewIds.put(R.id.upvoteLayout, 14);

        viewIds.put(R.id.imgUpArrow, 15);

        viewIds.put(R.id.upvoteAction, 16);

    }

    public long dirtyFlags = -1;

    public StageBinding(final DataBindingComponent bindingComponent, View root) {
        // 17 slots: the sixteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    // bindings holds the views mapped from root; index 0 is the root view
    private StageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Each argument is cast from the slot its id maps to. For example, imgUpArrow maps to 15,
        // so bindings[15] becomes the fourth argument as a CustomThemeImageView, while cancelIpBtn
        // maps to 2 and comes first. Changing a slot number in the table without changing it here
        // either hands the superclass the wrong view or fails the cast.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[2], (CustomThemeCardView) bindings[7], (CustomThemeFrameLayout) bindings[8], (CustomThemeImageView) bindings[15], (RelativeLayout) bindings[12], (CustomThemeLinearLayout) bindings[6], (CustomThemeLinearLayout) bindings[3], (CustomThemeLinearLayout) bindings[9], (CustomThemeFrameLayout) bindings[5], (CustomThemeCardView) bindings[4], (CustomThemeCardView) bindings[10], (CustomThemeFrameLayout) bindings[11], (CustomThemeTextView) bindings[1], (CustomThemeTextView) bindings[13], (CustomThemeTextView) bindings[16], (CustomThemeLinearLayout) bindings[14]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stays nonzero until executeBindings resets it to 0.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

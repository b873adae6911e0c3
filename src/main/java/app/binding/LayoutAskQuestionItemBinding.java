/*
 * Builds a question-and-answer row as a PostItemBinding. It finds 18 views by id and passes each
 * to the matching parent constructor parameter, with null for every parameter this layout has no
 * view for. Nothing is bound through variables, and the binding only tracks whether its first
 * scheduled rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_ask_question_item}: the Q&A row QnaListAdapter
 * inflates as a PostItemBinding. Slot 0 is the root; slots 1 to 18 are the row views the adapter reads,
 * the other PostItemBinding views are not in this layout (null).
 */
public class LayoutAskQuestionItemBinding extends PostItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are listed here, not the order of the parent
        // constructor; see editAnswerLayout, slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageInput, 1);
        sViewsWithIds.put(R.id.replyContainer, 2);
        sViewsWithIds.put(R.id.shareContainer, 3);
        sViewsWithIds.put(R.id.commentContainer, 4);
        sViewsWithIds.put(R.id.userIcon, 5);
        sViewsWithIds.put(R.id.userAvatar, 6);
        sViewsWithIds.put(R.id.mediaIcon, 7);
        sViewsWithIds.put(R.id.overlayLayout, 8);
        sViewsWithIds.put(R.id.nameLabel, 9);
        sViewsWithIds.put(R.id.timeLabel, 10);
        sViewsWithIds.put(R.id.bodyText, 11);
        sViewsWithIds.put(R.id.likeCount, 12);
        sViewsWithIds.put(R.id.moreLabel, 13);
        sViewsWithIds.put(R.id.answerLayout, 14);
        sViewsWithIds.put(R.id.actionsLayout, 15);
        sViewsWithIds.put(R.id.editAnswerLayout, 16);
        sViewsWithIds.put(R.id.approveLayout, 17);
        sViewsWithIds.put(R.id.rejectLayout, 18);
    }

    private long mDirtyFlags = -1;

    public LayoutAskQuestionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 19 covers the root at index 0 and the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutAskQuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: bindings[17] (approveLayout) and bindings[18] (rejectLayout)
        // are passed before bindings[16] (editAnswerLayout), which goes last after two nulls.
        // Adding a view therefore means placing its slot at the parameter's position, not at its
        // slot number. Each cast throws ClassCastException if the layout's view with that id has
        // another type.
        super(bindingComponent, root, 0,
                (CustomThemeEditText) bindings[1],
                (CustomThemeRelativeLayout) bindings[2],
                (CustomThemeRelativeLayout) bindings[3],
                null,
                null,
                (CustomThemeRelativeLayout) bindings[4],
                null,
                (CustomThemeImageView) bindings[5],
                (CircularImageView) bindings[6],
                (CustomThemeImageView) bindings[7],
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (RelativeLayout) bindings[8],
                (CustomThemeTextView) bindings[9],
                (CustomThemeTextView) bindings[10],
                null,
                null,
                null,
                (MentionTextView) bindings[11],
                (CustomThemeTextView) bindings[12],
                null,
                null,
                (CustomThemeTextView) bindings[13],
                null,
                (android.widget.LinearLayout) bindings[14],
                null,
                (android.widget.LinearLayout) bindings[15],
                (android.widget.RelativeLayout) bindings[17],
                (android.widget.RelativeLayout) bindings[18],
                null,
                null,
                (android.widget.RelativeLayout) bindings[16]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since no variable or observable field adds flags of its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value; it cannot fail, so callers get true even
        // for ids this binding has no use for.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written here, so any content on these views comes
            // from code outside this binding.
            mDirtyFlags = 0;
        }
    }
}

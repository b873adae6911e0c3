/*
 * Binds a group of thirteen named views, mapping each id to a slot from 1 to 13 and passing slot i
 * as the i-th view argument of the superclass. No variables or observed fields are kept, and a
 * rebind only clears the one dirty bit. The binding does no work beyond locating the views once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 13
 * follow the constructor order of InteractiveLayoutBinding.
 */
public class InteractiveLayoutBindingImpl extends InteractiveLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the index the constructor reads: closeButton at 1 becomes the first view
        // argument, openQnaButton at 13 the last.
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.mainStagePollLayout, 2);
        sViewsWithIds.put(R.id.mainStageChatLayout, 3);
        sViewsWithIds.put(R.id.mainStageQnaLayout, 4);
        sViewsWithIds.put(R.id.hostControlsLayout, 5);
        // mainStageQnaLayout (4) and mainStageQnALayout (6) are distinct ids, each mapped to its
        // own slot.
        sViewsWithIds.put(R.id.mainStageQnALayout, 6);
        sViewsWithIds.put(R.id.qnaMainLayout, 7);
        sViewsWithIds.put(R.id.noQnaLayout, 8);
        sViewsWithIds.put(R.id.qnaPlaceholderLayout, 9);
        sViewsWithIds.put(R.id.txtUpvoteLabel, 10);
        sViewsWithIds.put(R.id.txtUpvoteCount, 11);
        sViewsWithIds.put(R.id.upvoteLayout, 12);
        sViewsWithIds.put(R.id.openQnaButton, 13);
    }

    private long mDirtyFlags = -1;

    public InteractiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 14 is the root plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private InteractiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 10 and 11 are cast to TextView, matching txtUpvoteLabel and txtUpvoteCount;
        // every other slot is passed as a plain View.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (View) bindings[8],
                (View) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (View) bindings[12],
                (View) bindings[13]);
        // Records this binding on the root so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

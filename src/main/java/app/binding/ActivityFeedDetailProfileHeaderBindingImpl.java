/*
 * Concrete binding for the profile header group: it scans the group's view into 10 slots, wraps
 * slots 1 and 4 in new bindings of their own, and passes everything to the abstract parent's
 * constructor. There are no variables or expressions, so the only state is a dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 9
 * follow the constructor order of ActivityFeedDetailProfileHeaderBinding.
 */
public class ActivityFeedDetailProfileHeaderBindingImpl extends ActivityFeedDetailProfileHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags here, so mapBindings creates no child bindings; the two nested ones are
        // built by hand in the constructor.
        sIncludes = null;
        // Slot numbers match the parent constructor's view order: likeBar is 1 and coverLayout is
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.likeBar, 1);
        sViewsWithIds.put(R.id.descriptionTitle, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.userRow, 4);
        sViewsWithIds.put(R.id.interestedText, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.interestButton, 7);
        sViewsWithIds.put(R.id.profileImage, 8);
        sViewsWithIds.put(R.id.coverLayout, 9);
    }

    /**
     * -1 marks the binding pending until invalidateAll first runs; each access holds the instance
     * lock.
     */
    private long mDirtyFlags = -1;

    public ActivityFeedDetailProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root in 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFeedDetailProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nested bindings are created inline because the super call must be the first statement of
        // the constructor.
        super(bindingComponent, root, 0,
                new ImageTextRowBindingImpl(bindingComponent, (View) bindings[1]),
                (TextView) bindings[2],
                (MentionTextView) bindings[3],
                new DiscussionUserRowBindingImpl(bindingComponent, (View) bindings[4]),
                (TextView) bindings[5],
                (View) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8],
                (View) bindings[9]);
        // Lets the binding be found from the root view.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there is nothing to bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

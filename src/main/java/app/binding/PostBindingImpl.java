/*
 * Maps eleven ids in a post group to slots and passes them to PostBinding, where three slots
 * become nested bindings rather than views. The text fields, layouts, progress bar and footer are
 * cast directly. The actions, media and reactions views each get their own binding built over
 * them. Like the other bindings here, it binds no variables and keeps one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 11
 * follow the constructor order of PostBinding.
 */
public class PostBindingImpl extends PostBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentText, 1);
        sViewsWithIds.put(R.id.captionText, 2);
        sViewsWithIds.put(R.id.bodyLayout, 3);
        sViewsWithIds.put(R.id.layout, 4);
        // Slots 5 to 7 hold sub-layout roots. The private constructor wraps each one in a nested
        // binding instead of casting it.
        sViewsWithIds.put(R.id.actionsLayout, 5);
        sViewsWithIds.put(R.id.mediaLayout, 6);
        sViewsWithIds.put(R.id.reactionsLayout, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.footerLayout, 9);
        sViewsWithIds.put(R.id.timeText, 10);
        sViewsWithIds.put(R.id.nameText, 11);
    }

    private long mDirtyFlags = -1;

    public PostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 12: slot 0 and eleven ids. The nested bindings' views come from the same array as
        // the plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested bindings are created inside this super call and passed straight to
        // PostBinding; this class keeps no other reference to them.
        super(bindingComponent, root, 0,
                (MentionTextView) bindings[1],
                (MentionTextView) bindings[2],
                (CustomThemeLinearLayout) bindings[3],
                (CustomThemeLinearLayout) bindings[4],
                new FeedCommentBindingImpl(bindingComponent, (View) bindings[5]),
                new ImageTextRowBindingImpl(bindingComponent, (View) bindings[6]),
                new UserRowBinding2Impl(bindingComponent, (View) bindings[7]),
                (ProgressBar) bindings[8],
                (RelativeLayout) bindings[9],
                (CustomThemeTextView) bindings[10],
                (CustomThemeTextView) bindings[11]);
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
        // Reports every variable as accepted. Nothing is stored or forwarded to the nested
        // bindings.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears only this binding's flag and does not run the nested bindings' pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a feed item that embeds three included layouts: name title, like count and comment. It
 * also has views for time text, feed image, video image and play icon. mapBindings fills a 10-slot
 * array: root at 0, the includes' parent at 1, include bindings at 2 to 4 and id-mapped views at 5
 * to 9. invalidateAll, hasPendingBindings and executeBindings each work on this binding's flag
 * first. They then reach the includes in the same order: nameTitle, likeCountLayout, feedComment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class FeedItemBinding extends FeedBaseBinding {

    /**
     * Sized 10 to match the bindings array. setIncludes puts feed_name_title at slot 2,
     * feed_like_count_layout at 3 and feed_comment at 4, all inside the view at slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

    @Nullable
    public static final SparseIntArray viewsById;

    /**
     * Starts at -1L until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[]{"feed_name_title", "feed_like_count_layout", "feed_comment"}, new int[]{2, 3, 4},
                new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});
        // Maps view ids to slots 5 to 9. For example, R.id.ivFeedImage goes to 8.
        viewsById = new SparseIntArray();
        viewsById.put(R.id.feedTime, 5);
        viewsById.put(R.id.rlVideoContainer, 6);
        viewsById.put(R.id.ivVideoImage, 7);
        viewsById.put(R.id.ivFeedImage, 8);
        viewsById.put(R.id.ivPlay, 9);
    }

    public FeedItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsById));
    }
    private FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 3, and the next bit, 1 << 3 = 0x8, is the one invalidateAll() sets.
        super(bindingComponent, root, 3
            , (ImageTextRowBinding) bindings[3], (UserRowBinding2) bindings[2]
            , (com.torritra.theme.views.MentionTextView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (FeedCommentBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Each include is registered as contained in this binding when its slot is non-null.
        if (this.likeCountLayout != null) {
            setContainedBinding(this.likeCountLayout);
        }
        if (this.nameTitle != null) {
            setContainedBinding(this.nameTitle);
        }
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]).setTag(null);
        if (this.feedComment != null) {
            setContainedBinding(this.feedComment);
        }
        // Clears the root's tag now that mapBindings has placed the views.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // Called last, after every field and include is assigned, because invalidateAll() calls into all three
        // includes.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated before this binding requests its own rebind.
        nameTitle.invalidateAll();
        likeCountLayout.invalidateAll();
        feedComment.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include that has pending work. Later includes are not checked.
        if (nameTitle.hasPendingBindings()) {
            return true;
        }
        if (likeCountLayout.hasPendingBindings()) {
            return true;
        }
        if (feedComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock before running the includes.
            mDirtyFlags = 0x0L;
        }
        // executeBindingsOn runs each include's pending bindings within this pass.
        executeBindingsOn(nameTitle);
        executeBindingsOn(likeCountLayout);
        executeBindingsOn(feedComment);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever requests a rebind.
        return false;
    }
}

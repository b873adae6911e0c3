/*
 * Binds a feed item layout made of a root RelativeLayout, a themed content LinearLayout and three
 * included layouts, and passes the views and nested bindings it finds to FeedItemBaseBinding.
 * mapBindings fills ten slots: the root at 0, the content layout at 1, the included bindings at 2
 * to 4 and the id-mapped views at 5 to 9. The constructor links the nested bindings to this one,
 * then invalidateAll() marks this binding and each nested binding dirty. executeBindings() and
 * hasPendingBindings() handle this binding's own flag first, then walk the same three nested
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;

public class FeedItemBinding2 extends FeedItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 has every bit set; the call to invalidateAll() at the end of the constructor replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel: feed_name_title fills slot 2, feed_like_count_layout slot
        // 3 and feed_comment slot 4. The leading 1 is the slot of the view that contains them.
        sIncludes.setIncludes(1, new String[]{"feed_name_title", "feed_like_count_layout", "feed_comment"}, new int[]{2, 3, 4}, new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedTime, 5);
        sViewsWithIds.put(R.id.llLinkDetailContainer, 6);
        sViewsWithIds.put(R.id.ivLinkThumb, 7);
        sViewsWithIds.put(R.id.tvLinkTitle, 8);
        sViewsWithIds.put(R.id.tvLinkDescription, 9);
    }

    public FeedItemBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings found by mapBindings, indexed as in sIncludes and sViewsWithIds.
    private FeedItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 3, (FeedCommentBinding) bindings[4], (FeedLikeCountLayoutBinding) bindings[3],
                (UserRowBinding2) bindings[2], (MentionTextView) bindings[5], (RoundishImageView) bindings[7],
                (CustomThemeLinearLayout) bindings[6], (RelativeLayout) bindings[0], (CustomThemeTextView) bindings[9],
                (CustomThemeTextView) bindings[8]);
        // Registers each nested binding as contained by this one, so its rebind requests are
        // routed through this binding.
        if (feedComment != null) {
            setContainedBinding(feedComment);
        }
        if (feedLikeCount != null) {
            setContainedBinding(feedLikeCount);
        }
        if (feedNameTitle != null) {
            setContainedBinding(feedNameTitle);
        }
        ((CustomThemeLinearLayout)bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        // Invalidates the nested bindings as well, so a full rebind of this item also refreshes
        // the name title, like count and comment layouts.
        feedNameTitle.invalidateAll();
        feedLikeCount.invalidateAll();
        feedComment.invalidateAll();
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each nested layout within this same pass, in the order name
        // title, like count, comment.
        executeBindingsOn(this.feedNameTitle);
        executeBindingsOn(this.feedLikeCount);
        executeBindingsOn(this.feedComment);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever any nested binding still has some, even when this
        // binding's own flag is clear.
        if (feedNameTitle.hasPendingBindings()) {
            return true;
        }
        if (feedLikeCount.hasPendingBindings()) {
            return true;
        }
        if (feedComment.hasPendingBindings()) {
            return true;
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
}

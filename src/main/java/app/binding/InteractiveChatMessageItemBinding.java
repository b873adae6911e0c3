/*
 * Builds a chat message row binding that owns one nested binding for the reaction strip and keeps
 * it in step with itself. mapBindings fills a 16-slot array: views with ids go to slots 1–7 and
 * 9–15, and the included layout's binding goes to slot 8. The constructor hands all of them to the
 * superclass in slot order. Each of invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings handles this binding's single dirty bit or owner and then forwards to the nested
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code interactive_chat_message_item}. Slot 0 is the root; slots 1 to 15
 * follow the constructor order of GifPostBinding (includes sit directly under the root).
 */
public class InteractiveChatMessageItemBinding extends GifPostBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Index 0 says the include sits directly under the root. Slot 8 receives the binding
        // created for layout_reaction_emoji_scrollview, which is why no view id below maps to 8.
        sIncludes.setIncludes(0,
                new String[] {"layout_reaction_emoji_scrollview"},
                new int[] {8},
                new int[] {R.layout.layout_reaction_emoji_scrollview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gifGiphyView, 1);
        sViewsWithIds.put(R.id.ivComplimentsGifPost, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.llThreeIconLike, 4);
        sViewsWithIds.put(R.id.rlGifMainPost, 5);
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.gifImageProgressBar, 7);
        // Numbering jumps from 7 to 9 because slot 8 belongs to the include set up above.
        sViewsWithIds.put(R.id.rlComplimentGifCommentLike, 9);
        sViewsWithIds.put(R.id.rvBadge, 10);
        sViewsWithIds.put(R.id.txtPostedText, 11);
        sViewsWithIds.put(R.id.txtTime, 12);
        sViewsWithIds.put(R.id.txtLikesCount, 13);
        sViewsWithIds.put(R.id.txtCommentCount, 14);
        sViewsWithIds.put(R.id.txtShareCount, 15);
    }

    private long mDirtyFlags = -1;

    public InteractiveChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 16 covers the root at 0 and slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private InteractiveChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (GPHMediaView) bindings[1],
                (CustomThemeImageView) bindings[2],
                (CircularImageView) bindings[3],
                (CustomThemeLinearLayout) bindings[4],
                (CustomThemeRelativeLayout) bindings[5],
                (CustomThemeTextView) bindings[6],
                (ProgressBar) bindings[7],
                (ReactionScrollBinding) bindings[8],
                (RelativeLayout) bindings[9],
                (RoundedView) bindings[10],
                (MentionTextView) bindings[11],
                (CustomThemeTextView) bindings[12],
                (CustomThemeTextView) bindings[13],
                (CustomThemeTextView) bindings[14],
                (CustomThemeTextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Registers the nested binding as contained by this one, so its rebind requests go through
        // this parent. includedLayoutReaction must already hold slot 8 from the super call.
        setContainedBinding(this.includedLayoutReaction);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the nested binding dirty too, so a full invalidation refreshes the reaction strip
        // as well as this row.
        includedLayoutReaction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flag is clear.
        if (includedLayoutReaction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding follows the same lifecycle as the row.
        includedLayoutReaction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass; this binding itself has no
        // expressions to set.
        executeBindingsOn(includedLayoutReaction);
    }
}

/*
 * Fits a row layout onto the field set of CommentItemBinding. mapBindings finds eight views by id,
 * and the constructor passes each to the superclass twice: once cast to its specific type, and
 * once more under a second group of plain View or text parameters. The static inflate method
 * inflates the layout with the default binding component. No data is bound, and executeBindings
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code item_chat_messages_list}, the row of the
 * conversation list (ChatUsersAdapter), which reads it as a CommentItemBinding.
 */
public class ItemChatMessagesListBinding extends CommentItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.countView, 2);
        sViewsWithIds.put(R.id.authorView, 3);
        sViewsWithIds.put(R.id.dateView, 4);
        sViewsWithIds.put(R.id.textLayout, 5);
        sViewsWithIds.put(R.id.bodyView, 6);
        sViewsWithIds.put(R.id.avatarImage, 7);
        // Slot numbers decide where each view lands in the constructor. For example, avatarImage
        // is slot 7: it is cast to CustomThemeImageView for the first view argument and passed
        // again as a View in the last group.
        sViewsWithIds.put(R.id.separatorView, 8);
    }

    private long mDirtyFlags = -1;

    public ItemChatMessagesListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root plus eight id views. The size must be one more than the highest
        // slot number, or mapBindings has no index for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /** Each view goes to its CommentItemBinding field and to the name ChatUsersAdapter reads it by. */
    private ItemChatMessagesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six null arguments leave those superclass fields empty for this layout, so code that
        // reads them through this binding gets null. If the layout's view at a slot is not of the
        // type stated in its cast, construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[7], (LinearLayout) bindings[5], (CircularImageView) bindings[1],
                (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[4], (CustomThemeTextView) bindings[6], (View) bindings[8],
                null, null, null, null, null, null,
                (View) bindings[5], (CustomThemeTextView) bindings[6], (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[4],
                (View) bindings[7], (View) bindings[1], (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemChatMessagesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout params, following the usual LayoutInflater rule.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_messages_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the chat input layout to its views and its one included layout. The static tables tell
 * mapBindings where each view lands in a twelve-slot array. The private constructor casts those
 * slots to the types SearchBarBinding expects and attaches the item_chat_reply_tag include as a
 * contained child binding. No variables or observable fields are bound, so invalidateAll,
 * executeBindings and hasPendingBindings only manage one dirty bit and forward to headerInclude.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ChatInputBinding extends SearchBarBinding {

    /**
     * Included-layout table sized for 12 slots: the item_chat_reply_tag include sits inside the
     * view at slot 1, and its binding is stored at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. For example, R.id.edtSendMessage maps
     * to 8, and the constructor casts that slot to CustomThemeEditText.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the invalidateAll call at the end of the constructor narrows the
     * flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"item_chat_reply_tag"},
                new int[] {2},
                new int[] {R.layout.item_chat_reply_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAttachment, 3);
        sViewsWithIds.put(R.id.linEditText, 4);
        sViewsWithIds.put(R.id.linReplyTag, 5);
        sViewsWithIds.put(R.id.imgReplyCancel, 6);
        sViewsWithIds.put(R.id.linEditTextComment, 7);
        sViewsWithIds.put(R.id.edtSendMessage, 8);
        sViewsWithIds.put(R.id.tvChatCount, 9);
        sViewsWithIds.put(R.id.launchGiphyBtn, 10);
        sViewsWithIds.put(R.id.imgSend, 11);
    }

    public ChatInputBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an Object[12] filled according to both tables,
        // so 12 must cover the highest slot (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is why invalidateAll uses 0x2 (1 << 1) as its all-dirty bit.
        // Arguments follow the superclass's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (CustomThemeEditText) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (CustomThemeImageView) bindings[11]
                , (CustomThemeImageView) bindings[10]
                , (LinearLayout) bindings[4]
                , (CustomThemeLinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (SimpleRowBinding) bindings[2]
                , (LinearLayout) bindings[0]
                , (CustomThemeTextView) bindings[9]
        );
        ((LinearLayout) bindings[1]).setTag(null);
        // attach the included binding to this one
        if (this.headerInclude != null) {
            // Makes the include a child of this binding.
            setContainedBinding(this.headerInclude);
        }
        this.resultContainer.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the reply-tag include dirty too, so both rebind on the next pass.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the include runs. An invalidateAll that
            // arrives after this point therefore stays recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when mDirtyFlags is 0.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change never requests a rebind.
        return false;
    }
}

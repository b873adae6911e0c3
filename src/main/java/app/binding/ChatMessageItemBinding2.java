package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code chat_message_item}. Slot 0 is the root; slots 1 to 16
 * follow the constructor order of ChatMessageItemBinding.
 */
public class ChatMessageItemBinding2 extends ChatMessageItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomRightCornerRadius, 1);
        sViewsWithIds.put(R.id.bottomLeftCornerRadius, 2);
        sViewsWithIds.put(R.id.topLeftCornerRadius, 3);
        sViewsWithIds.put(R.id.topRightCornerRadius, 4);
        sViewsWithIds.put(R.id.chatContainer, 5);
        sViewsWithIds.put(R.id.txtRepliedMessage, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.gifView, 8);
        sViewsWithIds.put(R.id.msgTime, 9);
        sViewsWithIds.put(R.id.txtRepliedUserName, 10);
        sViewsWithIds.put(R.id.rounded, 11);
        sViewsWithIds.put(R.id.messageInfoParent, 12);
        sViewsWithIds.put(R.id.reactionEmojiScrollview, 13);
        sViewsWithIds.put(R.id.imgOptions, 14);
        sViewsWithIds.put(R.id.ivUserProfilePicture, 15);
        sViewsWithIds.put(R.id.linRepliedMessage, 16);
    }

    private long mDirtyFlags = -1;

    public ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (TextView) bindings[6],
                (View) bindings[7],
                (View) bindings[8],
                (View) bindings[9],
                new TxtRepliedUserNameBindingImpl(bindingComponent, (View) bindings[10]),
                (View) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (View) bindings[14],
                (View) bindings[15],
                (View) bindings[16]);
        ((View) bindings[0]).setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the chat message row binding from an inflated view and keeps its included reaction-strip
 * binding in step with it. The static tables give mapBindings a 13-slot layout: the root at 0,
 * eleven views with ids at 1 to 11 and the included layout at 12. The constructor casts these into
 * the base fields and registers the nested binding as contained. Each rebind step here
 * (invalidate, pending check, execute) handles its own flag and then forwards to the nested
 * binding, so the row counts as pending while either part is.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;

/**
 * Binding that DataBinderMapperImpl builds for {@code chat_message_item}. Slot 0 is the root; slots 1
 * to 11 are the views with ids and slot 12 the included reactions strip.
 */
public class ChatMessageItemBinding2 extends ChatMessageItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots cover the root, the eleven ids and the single include.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 0 puts the include directly under the root; mapBindings stores its binding, built
        // from layout_reaction_emoji_scrollview, in slot 12.
        sIncludes.setIncludes(0,
                new String[] {"layout_reaction_emoji_scrollview"},
                new int[] {12},
                new int[] {R.layout.layout_reaction_emoji_scrollview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatContainer, 1);
        sViewsWithIds.put(R.id.txtRepliedMessage, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.gifView, 4);
        sViewsWithIds.put(R.id.msgTime, 5);
        sViewsWithIds.put(R.id.txtRepliedUserName, 6);
        sViewsWithIds.put(R.id.rounded, 7);
        sViewsWithIds.put(R.id.messageInfoParent, 8);
        sViewsWithIds.put(R.id.imgOptions, 9);
        sViewsWithIds.put(R.id.ivUserProfilePicture, 10);
        sViewsWithIds.put(R.id.linRepliedMessage, 11);
    }

    private long mDirtyFlags = -1;

    public ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is passed ninth, between slots 8 and 9, because the base constructor takes the
        // reaction binding in that position; the other slots follow in order.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (MentionTextView) bindings[2],
                (ProgressBar) bindings[3],
                (GPHMediaView) bindings[4],
                (CustomThemeTextView) bindings[5],
                (CustomThemeTextView) bindings[6],
                (RoundedView) bindings[7],
                (CustomThemeLinearLayout) bindings[8],
                (ReactionScrollBinding) bindings[12],
                (CustomThemeImageView) bindings[9],
                (ImageView) bindings[10],
                (CustomThemeLinearLayout) bindings[11]);
        // Registers the nested binding as a child of this one; it must follow super, which is
        // where the field gets set. The next line clears the root tag that mapBindings read.
        setContainedBinding(this.reactionEmojiScrollview);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full rebind also refreshes the reaction strip.
        reactionEmojiScrollview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flag clear, the answer depends on the nested binding alone.
        return reactionEmojiScrollview.hasPendingBindings();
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
        // Runs the child's pending bindings now, inside this binding's pass, instead of waiting
        // for the child's own scheduled rebind.
        executeBindingsOn(reactionEmojiScrollview);
    }
}

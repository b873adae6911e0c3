/*
 * Wraps an inflated chat message layout. The public constructor builds the slot array with
 * mapBindings, hands the typed views to the base class, and registers both included bindings as
 * children. invalidateAll, hasPendingBindings and executeBindings each act on this binding's own
 * dirtyFlags under its lock, and then on replyTagRow and includedReplyTag, so refreshing the
 * message also refreshes the reply tag row and the reaction strip. Nothing is bound: setVariable
 * returns true for any id, and onFieldChange ignores every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.utils.CircularImageView;

public class ChatMessageBinding extends ChatMessageBaseBinding {

    /**
     * Sized 12 to match the slot array: 0 is the root, 1 and 2 host includes, 3 and 4 hold the
     * included bindings, and 5 to 11 are the ids in viewIds.
     */
    public static final ViewDataBinding.IncludedLayouts includeState = new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 hosts layout_reaction_emoji_scrollview, whose binding goes to slot 4; slot 2
        // hosts item_chat_reply_tag, whose binding goes to slot 3.
        includeState.setIncludes(1, new String[] {"layout_reaction_emoji_scrollview"},
                new int[] {4}, new int[] {R.layout.layout_reaction_emoji_scrollview});
        includeState.setIncludes(2, new String[] {"item_chat_reply_tag"},
                new int[] {3}, new int[] {R.layout.item_chat_reply_tag});
        // Each entry tells mapBindings which slot gets the view with that id; for example, tvDate
        // lands in bindings[5].
        viewIds.put(R.id.tvDate, 5);
        viewIds.put(R.id.linMessageContainer, 6);
        viewIds.put(R.id.profilePic, 7);
        viewIds.put(R.id.text_container, 8);
        viewIds.put(R.id.linReplyTag, 9);
        viewIds.put(R.id.imgMessage, 10);
        viewIds.put(R.id.tvPostTime, 11);
    }
    public final ReactionScrollBinding includedReplyTag;
    public long dirtyFlags = -1;


    public ChatMessageBinding( DataBindingComponent bindingComponent, View root) {
        // The count 12 must be the highest slot used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includeState, viewIds));
    }

    private ChatMessageBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (RoundishImageView) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (CircularImageView) bindings[7]
                , (RelativeLayout) bindings[0]
                , (SimpleRowBinding) bindings[3]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[5]
                , (AppCompatTextView) bindings[11]);
        ((LinearLayout) bindings[1]).setTag(null);
        this.includedReplyTag = (ReactionScrollBinding) bindings[4];
        // Registers this binding as the container of the included layout
        if (this.includedReplyTag != null) {
            setContainedBinding(this.includedReplyTag);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding replyTag = this.replyTagRow;
        if (replyTag != null) {
            setContainedBinding(replyTag);
        }
        // Tagging the root with this binding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding dirty; requestRebind below schedules the
                // executeBindings pass that clears it.
                dirtyFlags = 0x2L;
        }
        replyTagRow.invalidateAll();
        includedReplyTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, but it is checked only when this binding's own
        // flag is clear.
        if (replyTagRow.hasPendingBindings()) {
            return true;
        }
        if (includedReplyTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The children are run after the own flag is cleared, so one rebind of the message reaches
        // both included layouts.
        executeBindingsOn(replyTagRow);
        executeBindingsOn(includedReplyTag);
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

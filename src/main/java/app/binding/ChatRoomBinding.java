/*
 * Binds a chat-room screen built on a bottom-sheet tab layout. Two static tables tell mapBindings
 * where 18 views with ids and two included layouts go in a 23-slot array, and the private
 * constructor passes 22 of those slots to BottomSheetTabsBinding. The included bindings, reached
 * here as actionsBinding and messageBinding, are registered as contained and then follow this
 * binding through every invalidate, pending check and execute. A public dirtyFlags word tracks
 * this binding's own state; nothing is observed, so executing only clears it and forwards to the
 * two children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public class ChatRoomBinding extends BottomSheetTabsBinding  {

    public static final IncludedLayouts _sIncludes;
    public static final SparseIntArray _sViewsWithIds;
    static {
        // 23 slots: the root at 0, two include hosts at 1 and 2, the included bindings at 3 and 4,
        // and ids from 5 to 22.
        _sIncludes = new IncludedLayouts(23);
        // The view in slot 1 hosts layout_pinned_chat, whose binding lands in slot 4.
        _sIncludes.setIncludes(1, 
            new String[] {"layout_pinned_chat"},
            new int[] {4},
            new int[] {R.layout.layout_pinned_chat});
        // The view in slot 2 hosts layout_header_common_ui, whose binding lands in slot 3. Slot 2
        // itself is not passed to the superclass, only untagged below.
        _sIncludes.setIncludes(2, 
            new String[] {"layout_header_common_ui"},
            new int[] {3},
            new int[] {R.layout.layout_header_common_ui});
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.linMain, 5);
        _sViewsWithIds.put(R.id.linMainNotch, 6);
        _sViewsWithIds.put(R.id.relNotch, 7);
        _sViewsWithIds.put(R.id.notchView, 8);
        _sViewsWithIds.put(R.id.tabBottomLine, 9);
        _sViewsWithIds.put(R.id.appBarLayout, 10);
        _sViewsWithIds.put(R.id.tabLoungeRoom, 11);
        _sViewsWithIds.put(R.id.viewPager, 12);
        _sViewsWithIds.put(R.id.frame_spectator, 13);
        _sViewsWithIds.put(R.id.linearPostCommentMain, 14);
        _sViewsWithIds.put(R.id.linReply, 15);
        _sViewsWithIds.put(R.id.txtUserName, 16);
        _sViewsWithIds.put(R.id.imgCloseReply, 17);
        _sViewsWithIds.put(R.id.txtComma, 18);
        _sViewsWithIds.put(R.id.txtDuplicateMessage, 19);
        _sViewsWithIds.put(R.id.linearPostComment, 20);
        _sViewsWithIds.put(R.id.etAskQue, 21);
        _sViewsWithIds.put(R.id.btnPost, 22);
    }

    public ChatRoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, _sIncludes, _sViewsWithIds));
    }
    private ChatRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions follow the superclass constructor, not slot order, so each cast must
        // match the field it feeds.
        super(bindingComponent, root, 2
            , (CustomThemeAppBarLayout) bindings[10]
            , (CustomThemeLinearLayout) bindings[0]
            , (ImageView) bindings[22]
            , (KeyboardEditText) bindings[21]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[17]
            , (ActionsBinding) bindings[3]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[14]
            , (View) bindings[8]
            , (AppBarLayoutBinding) bindings[4]
            , (RelativeLayout) bindings[7]
            , (CustomThemeDividerLine) bindings[9]
            , (CustomThemeTabLayout) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (BottomSheetViewPager) bindings[12]
            );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Registered only when the included binding exists, so the child is treated as part of
        // this binding for rebinds.
        if (this.actionsBinding != null) {
            setContainedBinding(this.actionsBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        if (this.messageBinding != null) {
            setContainedBinding(this.messageBinding);
        }
        // Stores this binding on the root under R.id.dataBinding, where the library looks when
        // mapping the view back to its binding.
        root.setTag(R.id.dataBinding, this);
        // Runs after the dirtyFlags initializer, which Java applies once super returns, so the
        // flag ends at 4 rather than -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (value 4) is set here; any non-zero value counts as pending.
                this.dirtyFlags = 0b100L;
        }
        actionsBinding.invalidateAll();
        messageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only once this binding's own flag is clear, and the method returns
        // on the first one that is pending.
        if (actionsBinding.hasPendingBindings()) {
            return true;
        }
        if (messageBinding.hasPendingBindings()) {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Executes the children within this pass, actionsBinding first and then messageBinding.
        executeBindingsOn(actionsBinding);
        executeBindingsOn(messageBinding);
    }

    /**
     * Starts with every bit set. Because it is public, outside code can read or reset it without
     * the lock these methods take.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds popup_menu_layout by mapping 21 ids to fixed slots, then passing the views to
 * FilePopupMenuBinding cast as text, image or plain views. Edit, duplicate and remove each appear
 * as a text, a layout and an icon. Further slots cover the option, download and remove buttons
 * with their dividers, plus the slot and reaction views. Construction clears the root's tag,
 * records this binding on the root and marks one dirty bit. No data is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code popup_menu_layout}. Slot 0 is the root; slots 1 to 21
 * follow the constructor order of FilePopupMenuBinding.
 */
public class PopupMenuLayoutBinding extends FilePopupMenuBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot n is passed as the nth view argument. In the remove trio, the icon (8) therefore
        // comes before the layout (9), both here and in the constructor.
        sViewsWithIds.put(R.id.txtEdit, 1);
        sViewsWithIds.put(R.id.layoutEdit, 2);
        sViewsWithIds.put(R.id.imgEdit, 3);
        sViewsWithIds.put(R.id.txtDuplicate, 4);
        sViewsWithIds.put(R.id.layoutDuplicate, 5);
        sViewsWithIds.put(R.id.imgDuplicate, 6);
        sViewsWithIds.put(R.id.txtRemove, 7);
        sViewsWithIds.put(R.id.imgRemove, 8);
        sViewsWithIds.put(R.id.layoutRemove, 9);
        sViewsWithIds.put(R.id.optionText, 10);
        sViewsWithIds.put(R.id.optionLayout, 11);
        sViewsWithIds.put(R.id.tvOption, 12);
        sViewsWithIds.put(R.id.layoutOption, 13);
        sViewsWithIds.put(R.id.downloadText, 14);
        sViewsWithIds.put(R.id.downloadButton, 15);
        sViewsWithIds.put(R.id.downloadDivider, 16);
        sViewsWithIds.put(R.id.removeText, 17);
        sViewsWithIds.put(R.id.removeDivider, 18);
        sViewsWithIds.put(R.id.removeButton, 19);
        sViewsWithIds.put(R.id.slotView, 20);
        sViewsWithIds.put(R.id.reactionView, 21);
    }

    private long mDirtyFlags = -1;

    public PopupMenuLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: slot 0 plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PopupMenuLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (View) bindings[9],
                (TextView) bindings[10],
                (View) bindings[11],
                (TextView) bindings[12],
                (View) bindings[13],
                (TextView) bindings[14],
                (View) bindings[15],
                (View) bindings[16],
                (TextView) bindings[17],
                (View) bindings[18],
                (View) bindings[19],
                (View) bindings[20],
                (View) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // The root's plain tag, already read by mapBindings, was cleared just above. setRootTag
        // then records this binding on the root, so DataBindingUtil.getBinding can return it.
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
        // Any variable id is reported as set. Nothing is stored, and executeBindings reads
        // nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; the menu's texts and icons stay as inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

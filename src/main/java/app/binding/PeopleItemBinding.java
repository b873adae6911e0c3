/*
 * Binds a list row layout that has no includes and no variables, passing nine mapped views to
 * ShapeImageItemBinding and tagging the root with this binding. Its rebind cycle only sets and
 * clears one dirty bit, because executeBindings has no view values to write. The public
 * constructor must run first through mapBindings, which fills the slot array the private
 * constructor reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class PeopleItemBinding extends ShapeImageItemBinding  {

    /**
     * Ids map to slots 1 to 8, and the root takes slot 0, so the array has nine entries.
     */
    public static final SparseIntArray _sViewsWithIds;
    static {
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.relPeopleMain, 1);
        _sViewsWithIds.put(R.id.constraintLayout, 2);
        _sViewsWithIds.put(R.id.imgProfileBg, 3);
        _sViewsWithIds.put(R.id.imgProfile, 4);
        _sViewsWithIds.put(R.id.frBookMark, 5);
        _sViewsWithIds.put(R.id.ivBookmark, 6);
        _sViewsWithIds.put(R.id.txtName, 7);
        _sViewsWithIds.put(R.id.txtDesc, 8);
    }

    public PeopleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The null means no include table, and 9 is the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, _sViewsWithIds));
    }
    private PeopleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The root at slot 0 is passed to the superclass as well as
        // the eight id-mapped views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (CustomThemeFrameLayout) bindings[5]
            , (PorterShapeImageView) bindings[4]
            , (View) bindings[3]
            , (CustomThemeImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (CustomThemeTextView) bindings[8]
            , (CustomThemeTextView) bindings[7]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets a lookup on the view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With zero local fields, the full-rebind flag sits at bit 0.
                this.dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, because there are no bound expressions or children to
            // run.
            dirtyFlags = 0L;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0b1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held here, so every id gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so no change asks for a rebind.
        return false;
    }
}

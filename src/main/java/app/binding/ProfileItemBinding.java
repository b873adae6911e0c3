/*
 * Binds a row layout with no includes or variables, passing seven id-mapped views to
 * LikesRowItemBinding and tagging the root with this binding. Its rebind methods only set, test
 * and clear a single dirty bit. mapBindings in the public constructor fills the eight-slot array
 * the private constructor reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class ProfileItemBinding extends LikesRowItemBinding  {

    /**
     * Ids take slots 1 to 7, and the root is slot 0, so eight slots are needed.
     */
    public static final SparseIntArray _sViewsWithIds;
    static {
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.profilePic, 1);
        _sViewsWithIds.put(R.id.tvUserName, 2);
        _sViewsWithIds.put(R.id.tvDesignation, 3);
        _sViewsWithIds.put(R.id.llActionContainer, 4);
        _sViewsWithIds.put(R.id.ivChat, 5);
        _sViewsWithIds.put(R.id.ivBookmark, 6);
        _sViewsWithIds.put(R.id.ivNotes, 7);
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        // The null means there are no includes, and 8 is the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, _sViewsWithIds));
    }
    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The root at slot 0 is not passed to the superclass, but its
        // mapping tag is still cleared below.
        super(bindingComponent, root, 0
            , (CustomThemeImageView) bindings[6]
            , (CustomThemeImageView) bindings[5]
            , (CustomThemeImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (CircularImageView) bindings[1]
            , (CustomThemeTextView) bindings[3]
            , (CustomThemeTextView) bindings[2]
            );
        ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets a lookup on the view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With zero local fields, the full-rebind flag is bit 0.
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
            // Only the flags are cleared, because there is nothing to write to the views.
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

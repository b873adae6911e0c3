/*
 * Builds the cover-image item binding from a 26-slot array. mapBindings places each listed view at
 * its slot, and the constructor casts slots 1 to 17 and 19 to 25 into CoverImageItemBinding's
 * fields. The nested list-binding argument is passed as null. With no variables, the dirty-flag
 * methods only record whether a bind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.RoundishImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_cover_image_item}. Slot 0 is the root; slots 1 to 25
 * follow the constructor order of CoverImageItemBinding (includes sit directly under the root).
 */
public class LayoutCoverImageItemBinding extends CoverImageItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // layout_edit_cover_image is not included here: it includes layout_cover_image_item
        // itself, so the two would inflate each other endlessly. Slot 18 (this_) stays null.
        sIncludes = null;
        // Each id names the slot the constructor reads. For example, R.id.deleteButton at 24
        // becomes an ImageView and R.id.imgCover at 23 a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roundImage, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.detailsLayout, 4);
        sViewsWithIds.put(R.id.actionLayout, 5);
        sViewsWithIds.put(R.id.footerLayout, 6);
        sViewsWithIds.put(R.id.extraLayout, 7);
        sViewsWithIds.put(R.id.bodyLayout, 8);
        sViewsWithIds.put(R.id.rootLayout, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.subtitleText, 11);
        sViewsWithIds.put(R.id.detailOne, 12);
        sViewsWithIds.put(R.id.detailTwo, 13);
        sViewsWithIds.put(R.id.detailThree, 14);
        sViewsWithIds.put(R.id.detailFour, 15);
        sViewsWithIds.put(R.id.detailFive, 16);
        sViewsWithIds.put(R.id.detailSix, 17);
        // Numbering jumps from 17 to 19, matching the null argument passed at position 18 in the
        // constructor.
        sViewsWithIds.put(R.id.layoutAddCover, 19);
        sViewsWithIds.put(R.id.layoutCoverImage, 20);
        sViewsWithIds.put(R.id.viewSelected, 21);
        sViewsWithIds.put(R.id.frameCoverItem, 22);
        sViewsWithIds.put(R.id.imgCover, 23);
        sViewsWithIds.put(R.id.deleteButton, 24);
        sViewsWithIds.put(R.id.deleteContainer, 25);
    }

    private long mDirtyFlags = -1;

    public LayoutCoverImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 26 covers slots 0 to 25, including 18. A smaller count would put deleteContainer's index
        // 25 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private LayoutCoverImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in argument order, so a view of another class at, say, R.id.roundImage fails
        // on the first cast. An id absent from the hierarchy passes null instead.
        super(bindingComponent, root, 0,
                (RoundishImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (CustomThemeLinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (CustomThemeLinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (CustomThemeLinearLayout) bindings[8],
                (RelativeLayout) bindings[9],
                (CustomThemeTextView) bindings[10],
                (CustomThemeTextView) bindings[11],
                (CustomThemeTextView) bindings[12],
                (CustomThemeTextView) bindings[13],
                (CustomThemeTextView) bindings[14],
                (CustomThemeTextView) bindings[15],
                (CustomThemeTextView) bindings[16],
                (CustomThemeTextView) bindings[17],
                (ScrollableListBinding) null,
                (View) bindings[19],
                (View) bindings[20],
                (View) bindings[21],
                (View) bindings[22],
                (View) bindings[23],
                (ImageView) bindings[24],
                (View) bindings[25]);
        ((View) bindings[0]).setTag(null);
        // After the root tag is cleared, setRootTag records this binding on the root.
        setRootTag(root);
        // Marks the flag as pending and schedules the first pass.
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
        // Reads the flag under the same lock the writers use.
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
        // No observable fields are registered (the count passed to the parent is 0), so nothing
        // here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

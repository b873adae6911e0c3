/*
 * Binds a sort-options layout of 28 views to SortOptionsBindingBase. Slot 0 is cast as the root
 * LinearLayout, and slots 1 to 27 come from VIEW_IDS through mapBindings. The private constructor
 * passes these slots in the base class's parameter order, clears the tag on rootLayout, stores the
 * binding on the view and invalidates it. Variables and field changes are ignored, so
 * executeBindings only clears mDirtyFlags. hasPendingBindings reports true only between
 * invalidateAll and the next executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SortOptionsBinding extends SortOptionsBindingBase {

    /**
     * Maps one ID to each of slots 1 to 27, and slot 0 is the root, which is not looked up by ID.
     * For example, R.id.cancelBtn maps to 4, and os[4] is passed as the ImageButton argument.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relNotch
                , 1);
        VIEW_IDS.put(R.id.linMain
                , 2);
        VIEW_IDS.put(R.id.profileLayout
                , 3);
        VIEW_IDS.put(R.id.cancelBtn
                , 4);
        VIEW_IDS.put(R.id.txtTitle
                , 5);
        VIEW_IDS.put(R.id.txtClear
                , 6);
        VIEW_IDS.put(R.id.bottomSheetNestedScroll
                , 7);
        VIEW_IDS.put(R.id.linMainSort
                , 8);
        VIEW_IDS.put(R.id.linOtherSort
                , 9);
        VIEW_IDS.put(R.id.txtRecent
                , 10);
        VIEW_IDS.put(R.id.txtMostUpvote
                , 11);
        VIEW_IDS.put(R.id.linRoomSort
                , 12);
        VIEW_IDS.put(R.id.linRecommended
                , 13);
        VIEW_IDS.put(R.id.txtRecommended
                , 14);
        VIEW_IDS.put(R.id.imgRecommendedSelected
                , 15);
        VIEW_IDS.put(R.id.linCategories
                , 16);
        VIEW_IDS.put(R.id.txtCategories
                , 17);
        VIEW_IDS.put(R.id.imgCategoriesSelected
                , 18);
        VIEW_IDS.put(R.id.linRecentlyAdded
                , 19);
        VIEW_IDS.put(R.id.txtRecentlyAdded
                , 20);
        VIEW_IDS.put(R.id.imgRecentlyAdded
                , 21);
        VIEW_IDS.put(R.id.linName
                , 22);
        VIEW_IDS.put(R.id.txtName
                , 23);
        VIEW_IDS.put(R.id.imgNameSelected
                , 24);
        VIEW_IDS.put(R.id.linDate
                , 25);
        VIEW_IDS.put(R.id.txtDate
                , 26);
        VIEW_IDS.put(R.id.imgDateSelected
                , 27);
    }

    /**
     * A nonzero value means a rebind is pending. It is -1 while constructing, 0x1 after
     * invalidateAll and 0 after executeBindings, and every access is inside synchronized(this).
     */
    public long mDirtyFlags;

    private static Object[] views(DataBindingComponent bindingComponent, View view) {

        // 28 is one more than the top slot, 27, so every VIEW_IDS value fits. There are no
        // included layouts, hence null.
        return mapBindings(bindingComponent, view, 28, null, VIEW_IDS);
    }
    /**
     * The array is computed in the this(...) argument, since nothing may run before a chained
     * constructor call.
     */
    public SortOptionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, views(bindingComponent, view));
    }
    // Views are mapped once and every super argument is taken from that array
    private SortOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Arguments are positional and follow the SortOptionsBindingBase parameter order, not slot
        // order. Each cast must fit the view type at that slot, or inflation throws
        // ClassCastException. Passing 0 to super is why invalidateAll() sets 0x1.
        super(bindingComponent, view, 0, (LinearLayout) os[0], (NestedScrollView) os[7], (ImageButton) os[4], (CustomThemeImageView) os[18], (CustomThemeImageView) os[27], (CustomThemeImageView) os[24], (CustomThemeImageView) os[21], (CustomThemeImageView) os[15], (LinearLayout) os[16], (LinearLayout) os[25], (RelativeLayout) os[2], (CustomThemeLinearLayout) os[8], (LinearLayout) os[22], (LinearLayout) os[9], (LinearLayout) os[19], (LinearLayout) os[13], (LinearLayout) os[12], (LinearLayout) os[3], (RelativeLayout) os[1], (CustomThemeTextView) os[17], (CustomThemeTextView) os[6], (CustomThemeTextView) os[26], (CustomThemeTextView) os[11], (CustomThemeTextView) os[23], (CustomThemeTextView) os[10], (CustomThemeTextView) os[20], (CustomThemeTextView) os[14], (CustomThemeTextView) os[5]);
        this.mDirtyFlags = -1L;
        // rootLayout is a SortOptionsBindingBase field. Its tag is cleared after mapBindings has
        // already read the layout's tags.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, so the binding starts dirty and requests its first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * Only clears the flags. No view is updated, since no variable is bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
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
}

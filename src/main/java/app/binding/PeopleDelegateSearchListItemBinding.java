/*
 * Locates twenty views of a profile card list item and hands them to the base class in one
 * constructor call. mapBindings walks the item view into 21 slots, with slot 0 the root and each
 * listed id in its own slot. The constructor casts each slot to the type the base expects, clears
 * the root's tag, tags the root with this binding and marks it dirty. Rebinding clears the flag
 * and writes to no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code people_delegate_search_list_item}. Slot 0 is the root; slots 1 to 20
 * follow the constructor order of ProfileCardBinding3.
 */
public class PeopleDelegateSearchListItemBinding extends ProfileCardBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry puts the view with that id into the numbered slot; for example,
        // R.id.tvProfileName goes into slot 11, which is passed as the eleventh view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.firstFrame, 3);
        sViewsWithIds.put(R.id.secondFrame, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.cardImage, 6);
        sViewsWithIds.put(R.id.bottomImage, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.firstLayout, 9);
        sViewsWithIds.put(R.id.secondLayout, 10);
        sViewsWithIds.put(R.id.tvProfileName, 11);
        sViewsWithIds.put(R.id.tvMonthYear, 12);
        sViewsWithIds.put(R.id.subtitleView, 13);
        sViewsWithIds.put(R.id.topFrame, 14);
        sViewsWithIds.put(R.id.badgeImage, 15);
        sViewsWithIds.put(R.id.titleView, 16);
        sViewsWithIds.put(R.id.leftImage, 17);
        sViewsWithIds.put(R.id.avatarImage, 18);
        sViewsWithIds.put(R.id.bottomFrame, 19);
        sViewsWithIds.put(R.id.rightImage, 20);
    }

    private long mDirtyFlags = -1;

    public PeopleDelegateSearchListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 21 slots cover index 0 and the twenty mapped ids, 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PeopleDelegateSearchListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The types in the casts must match the widgets in the layout; the three
        // CustomThemeTextView casts, at slots 11, 12 and 16, throw if those views are plain
        // TextViews.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (CustomThemeCardView) bindings[2],
                (CustomThemeFrameLayout) bindings[3],
                (CustomThemeFrameLayout) bindings[4],
                (PorterShapeImageView) bindings[5],
                (CustomThemeImageView) bindings[6],
                (CustomThemeImageView) bindings[7],
                (ImageView) bindings[8],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[10],
                (CustomThemeTextView) bindings[11],
                (CustomThemeTextView) bindings[12],
                (TextView) bindings[13],
                (View) bindings[14],
                (View) bindings[15],
                (CustomThemeTextView) bindings[16],
                (ImageView) bindings[17],
                (View) bindings[18],
                (View) bindings[19],
                (View) bindings[20]);
        ((View) bindings[0]).setTag(null);
        // Lets binding lookups on the item view return this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, which only resets it.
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
        // Every id is reported as handled, while the value goes unused.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 was given to the base, so there are no observed fields to report on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

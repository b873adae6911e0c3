/*
 * Builds the user-options sheet binding. mapBindings fills 19 slots, and the constructor casts 17
 * of them into UserOptionsSheetBinding's fields and wraps slot 10 in a
 * BlockedUserLayoutBindingImpl, so the blocked-user block is reached through its own binding. No
 * variables are bound, so rebinds only clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_delegate_profile}. Slot 0 is the root; slots 1 to 18
 * follow the constructor order of UserOptionsSheetBinding.
 */
public class LayoutDelegateProfileBinding extends UserOptionsSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's argument order. For example,
        // R.id.blockedUserLayout at 10 is the view handed to the nested binding, and
        // R.id.bottomSheetNestedScroll at 18 is the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBookmark, 1);
        sViewsWithIds.put(R.id.tvProfileName, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.layoutBookmark, 4);
        sViewsWithIds.put(R.id.tvChat, 5);
        sViewsWithIds.put(R.id.tvScheduleMeeting, 6);
        sViewsWithIds.put(R.id.tvCompanyDesignation, 7);
        sViewsWithIds.put(R.id.tvAboutPeople, 8);
        sViewsWithIds.put(R.id.clMeetingSection, 9);
        sViewsWithIds.put(R.id.blockedUserLayout, 10);
        sViewsWithIds.put(R.id.ivReportOption, 11);
        sViewsWithIds.put(R.id.tvBlockedMessage, 12);
        sViewsWithIds.put(R.id.userBlockedText, 13);
        sViewsWithIds.put(R.id.tvNoData, 14);
        sViewsWithIds.put(R.id.recommendedSection, 15);
        sViewsWithIds.put(R.id.recommendedDivider, 16);
        sViewsWithIds.put(R.id.recommendedList, 17);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 18);
    }

    private long mDirtyFlags = -1;

    public LayoutDelegateProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the root slot plus 18 ids. Adding an id means raising this count and inserting its
        // argument at the matching position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutDelegateProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If no view carries R.id.blockedUserLayout, slot 10 stays null and the nested binding
        // receives that null.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (View) bindings[9],
                new BlockedUserLayoutBindingImpl(bindingComponent, (View) bindings[10]),
                (ImageView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (View) bindings[15],
                (View) bindings[16],
                (RecyclerView) bindings[17],
                (NestedScrollView) bindings[18]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, whose tag was just cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks a pending bind for hasPendingBindings to report.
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
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag; nothing on screen changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

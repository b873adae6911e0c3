/*
 * Binds activity_search and passes all 62 non-root slots, in slot order, to the EventListBinding
 * constructor. Slot 53 is not looked up by id: it is the search_layout_with_back include, which
 * mapBindings inflates into a SearchLayoutWithBackBinding, and that child is the only binding
 * registered as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own dirty flag and then searchLayoutWithBack, so the
 * child is refreshed along with the parent. Slots 2, 3 and 27 are wrapped in new binding objects,
 * but those objects are not registered or driven here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_search}. Slot 0 is the root; slots 1 to 62
 * follow the constructor order of EventListBinding (includes sit directly under the root).
 */
public class ActivitySearchBinding extends EventListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized 63 to match the bindings array. The entry at index 0 says the
        // root view hosts one include, search_layout_with_back, whose binding goes into slot 53.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(0,
                new String[] {"search_layout_with_back"},
                new int[] {53},
                new int[] {R.layout.search_layout_with_back});
        // Id-to-slot table for slots 1 to 62; 53 is absent because the include entry above fills
        // it, so the slots jump from 52 to 54. Adding a view means giving it an unused slot,
        // raising the size in both the IncludedLayouts constructor and the mapBindings call, and
        // inserting the matching cast at that position in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerFirst, 1);
        sViewsWithIds.put(R.id.eventListShimmer, 2);
        sViewsWithIds.put(R.id.eventListInclude, 3);
        sViewsWithIds.put(R.id.llOne, 4);
        sViewsWithIds.put(R.id.llTwo, 5);
        sViewsWithIds.put(R.id.llThree, 6);
        sViewsWithIds.put(R.id.llFour, 7);
        sViewsWithIds.put(R.id.llFive, 8);
        sViewsWithIds.put(R.id.llSix, 9);
        sViewsWithIds.put(R.id.llSeven, 10);
        sViewsWithIds.put(R.id.llEight, 11);
        sViewsWithIds.put(R.id.llNine, 12);
        sViewsWithIds.put(R.id.rvEventList, 13);
        sViewsWithIds.put(R.id.nsvBackground, 14);
        sViewsWithIds.put(R.id.shimmerSecond, 15);
        sViewsWithIds.put(R.id.rbFirst, 16);
        sViewsWithIds.put(R.id.rbSecond, 17);
        sViewsWithIds.put(R.id.rgTabs, 18);
        sViewsWithIds.put(R.id.rgSecond, 19);
        sViewsWithIds.put(R.id.hsvTabs, 20);
        sViewsWithIds.put(R.id.rbThird, 21);
        sViewsWithIds.put(R.id.rlBackground, 22);
        sViewsWithIds.put(R.id.rlHeader, 23);
        sViewsWithIds.put(R.id.rlContainer, 24);
        sViewsWithIds.put(R.id.shimmerThird, 25);
        sViewsWithIds.put(R.id.appBarLayout, 26);
        sViewsWithIds.put(R.id.eventListSection, 27);
        sViewsWithIds.put(R.id.shimmerFourth, 28);
        sViewsWithIds.put(R.id.swipeToRefresh, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.tvOne, 31);
        sViewsWithIds.put(R.id.tvTwo, 32);
        sViewsWithIds.put(R.id.tvThree, 33);
        sViewsWithIds.put(R.id.tvFour, 34);
        sViewsWithIds.put(R.id.tvFive, 35);
        sViewsWithIds.put(R.id.tvSix, 36);
        sViewsWithIds.put(R.id.tvSeven, 37);
        sViewsWithIds.put(R.id.tvEight, 38);
        sViewsWithIds.put(R.id.txtViewAllDelegate, 39);
        sViewsWithIds.put(R.id.txtViewAllSpeakers, 40);
        sViewsWithIds.put(R.id.rvSecond, 41);
        sViewsWithIds.put(R.id.rvThird, 42);
        sViewsWithIds.put(R.id.llFirst, 43);
        sViewsWithIds.put(R.id.llFifth, 44);
        sViewsWithIds.put(R.id.llFourth, 45);
        sViewsWithIds.put(R.id.llSecond, 46);
        sViewsWithIds.put(R.id.llThird, 47);
        sViewsWithIds.put(R.id.llSeventh, 48);
        sViewsWithIds.put(R.id.llSixth, 49);
        sViewsWithIds.put(R.id.rvSecondList, 50);
        sViewsWithIds.put(R.id.rvFirstList, 51);
        sViewsWithIds.put(R.id.nsvContent, 52);
        sViewsWithIds.put(R.id.srlRefresh, 54);
        sViewsWithIds.put(R.id.llSelection, 55);
        sViewsWithIds.put(R.id.rgFirst, 56);
        sViewsWithIds.put(R.id.shimmerSessions, 57);
        sViewsWithIds.put(R.id.shimmerRooms, 58);
        sViewsWithIds.put(R.id.shimmerSecondary, 59);
        sViewsWithIds.put(R.id.tvSpeakerTitle, 60);
        sViewsWithIds.put(R.id.tvDelegateTitle, 61);
        sViewsWithIds.put(R.id.shimmerList, 62);
    }

    /**
     * Nonzero while this binding has a rebind pending; the included child keeps its own flag,
     * which hasPendingBindings checks separately.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // 63 is the array length: slot 0 for the root plus slots 1 to 62.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow EventListBinding's constructor order exactly. Each cast assumes
        // the view found for that slot has that type, so a layout change that swaps a widget type
        // fails here with a ClassCastException. Slots 2, 3 and 27 are passed as freshly built
        // BindingImpl wrappers over the found views rather than as raw views.
        super(bindingComponent, root, 0,
                (ShimmerRecyclerView) bindings[1],
                new EventListShimmerBindingImpl(bindingComponent, (View) bindings[2]),
                new EventListIncludeBindingImpl(bindingComponent, (View) bindings[3]),
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (RecyclerView) bindings[13],
                (NestedScrollView) bindings[14],
                (ShimmerRecyclerView) bindings[15],
                (RadioButton) bindings[16],
                (RadioButton) bindings[17],
                (RadioGroup) bindings[18],
                (RadioGroup) bindings[19],
                (HorizontalScrollView) bindings[20],
                (RadioButton) bindings[21],
                (RelativeLayout) bindings[22],
                (CustomThemeRelativeLayout) bindings[23],
                (RelativeLayout) bindings[24],
                (ShimmerRecyclerView) bindings[25],
                (AppBarLayout) bindings[26],
                new EventListSectionBindingImpl(bindingComponent, (View) bindings[27]),
                (ShimmerRecyclerView) bindings[28],
                (SwipeRefreshLayout) bindings[29],
                (Toolbar) bindings[30],
                (CustomThemeTextView) bindings[31],
                (CustomThemeTextView) bindings[32],
                (CustomThemeTextView) bindings[33],
                (CustomThemeTextView) bindings[34],
                (CustomThemeTextView) bindings[35],
                (CustomThemeTextView) bindings[36],
                (CustomThemeTextView) bindings[37],
                (CustomThemeTextView) bindings[38],
                (CustomThemeTextView) bindings[39],
                (CustomThemeTextView) bindings[40],
                (RecyclerView) bindings[41],
                (RecyclerView) bindings[42],
                (View) bindings[43],
                (View) bindings[44],
                (View) bindings[45],
                (View) bindings[46],
                (View) bindings[47],
                (View) bindings[48],
                (View) bindings[49],
                (RecyclerView) bindings[50],
                (RecyclerView) bindings[51],
                (NestedScrollView) bindings[52],
                (SearchLayoutWithBackBinding) bindings[53],
                (SwipeRefreshLayout) bindings[54],
                (View) bindings[55],
                (RadioGroup) bindings[56],
                (ShimmerRecyclerView) bindings[57],
                (ShimmerRecyclerView) bindings[58],
                (ShimmerRecyclerView) bindings[59],
                (TextView) bindings[60],
                (TextView) bindings[61],
                (View) bindings[62]);
        ((View) bindings[0]).setTag(null);
        // The include is registered as contained before invalidateAll runs, so that the rebind
        // request the child makes is routed through this binding instead of being scheduled on its
        // own.
        setContainedBinding(this.searchLayoutWithBack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so one requestRebind on this binding covers both.
        searchLayoutWithBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either this binding or the include still has work, so
        // executePendingBindings is not skipped while only the child is dirty.
        if (searchLayoutWithBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; no code here reads a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets any LiveData the include observes follow the same lifecycle
        // as this screen.
        searchLayoutWithBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flag, this binding runs the include's pending bindings, so when
        // this returns neither flag is set unless the child was invalidated again meanwhile.
        executeBindingsOn(searchLayoutWithBack);
    }
}

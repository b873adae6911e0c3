/*
 * Builds the concrete binding for {@code leaderboard_frag_layout}. One mapBindings pass fills 43
 * slots from the id table and the include table. The private constructor then casts each slot to
 * the parent's field type, wraps slot 8 in its own binding, and registers the included binding
 * from slot 9 as a child. Each later call (invalidateAll, hasPendingBindings, setLifecycleOwner,
 * executeBindings) handles this binding's own flag and then forwards to that child. No view data
 * is set at this level.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code leaderboard_frag_layout}. Slot 0 is the root; slots 1 to 42
 * follow the constructor order of LeaderboardFragBinding (includes sit directly under the root).
 */
public class LeaderboardFragLayoutBinding extends LeaderboardFragBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size of 43 must equal the slot count given to mapBindings below, because includes
        // and ids share one slot numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Index 0 is the root, so the layout included directly under it gets its own binding,
        // stored in slot 9 instead of a View. This is why slot 9 is absent from sViewsWithIds.
        sIncludes.setIncludes(0,
                new String[] {"layout_sponsor_ad_viewpager"},
                new int[] {9},
                new int[] {R.layout.layout_sponsor_ad_viewpager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaderBoardRecyclerView, 1);
        sViewsWithIds.put(R.id.frmGift, 2);
        sViewsWithIds.put(R.id.linPoints, 3);
        sViewsWithIds.put(R.id.constraintLayoutFirstMain, 4);
        sViewsWithIds.put(R.id.constraintLayoutSecondMain, 5);
        sViewsWithIds.put(R.id.constraintLayoutThirdMain, 6);
        sViewsWithIds.put(R.id.linFourthUser, 7);
        // Slot 8 holds only the plain group view. The constructor wraps it in
        // LeaderboardFragTabNameLeaderboardTextBindingImpl, whose own mapBindings finds tvTabName
        // inside it.
        sViewsWithIds.put(R.id.tabNameLeaderboardText, 8);
        sViewsWithIds.put(R.id.swipeLayout, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.xpPlaceholder, 12);
        sViewsWithIds.put(R.id.xpLayout, 13);
        sViewsWithIds.put(R.id.levelsPlaceHolder, 14);
        sViewsWithIds.put(R.id.levelsLayout, 15);
        sViewsWithIds.put(R.id.linPointsPlaceHolder, 16);
        sViewsWithIds.put(R.id.linRewards, 17);
        sViewsWithIds.put(R.id.linFirstUser, 18);
        sViewsWithIds.put(R.id.linSecondUser, 19);
        sViewsWithIds.put(R.id.linRewardsIcon, 20);
        sViewsWithIds.put(R.id.imgFirstUser, 21);
        sViewsWithIds.put(R.id.tvFirstName, 22);
        sViewsWithIds.put(R.id.tvFirstPartInfo, 23);
        sViewsWithIds.put(R.id.tvFirstPointsEarned, 24);
        sViewsWithIds.put(R.id.imgSecondUser, 25);
        sViewsWithIds.put(R.id.tvSecondName, 26);
        sViewsWithIds.put(R.id.tvSecondPartInfo, 27);
        sViewsWithIds.put(R.id.tvSecondPointsEarned, 28);
        sViewsWithIds.put(R.id.imgThirdUser, 29);
        sViewsWithIds.put(R.id.tvThirdNameName, 30);
        sViewsWithIds.put(R.id.tvThirdPartInfo, 31);
        sViewsWithIds.put(R.id.tvThirdPointsEarned, 32);
        sViewsWithIds.put(R.id.loadMoreProgress, 33);
        sViewsWithIds.put(R.id.imgFourthUser, 34);
        sViewsWithIds.put(R.id.tvMyPosition, 35);
        sViewsWithIds.put(R.id.tvMyName, 36);
        sViewsWithIds.put(R.id.tvMyPartInfo, 37);
        sViewsWithIds.put(R.id.tvMyPointsEarned, 38);
        sViewsWithIds.put(R.id.shimmer, 39);
        sViewsWithIds.put(R.id.linMainContainer, 40);
        sViewsWithIds.put(R.id.topCardContainer, 41);
        sViewsWithIds.put(R.id.confettiView, 42);
    }

    private long mDirtyFlags = -1;

    public LeaderboardFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // There are 43 slots: the root at 0 plus slots 1 to 42. confettiView at 42 uses the last
        // index that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private LeaderboardFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. Slot 9 comes out of mapBindings as a binding object and is cast
        // as one, while slot 8 becomes a new binding here, built with the same component.
        super(bindingComponent, root, 0,
                (ShimmerRecyclerView) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                new LeaderboardFragTabNameLeaderboardTextBindingImpl(bindingComponent, (View) bindings[8]),
                (LoadingStateBinding) bindings[9],
                (SwipeRefreshLayout) bindings[10],
                (androidx.core.widget.NestedScrollView) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (View) bindings[14],
                (View) bindings[15],
                (View) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (View) bindings[19],
                (View) bindings[20],
                (com.torritra.utils.CircularImageView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (com.torritra.utils.CircularImageView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (com.torritra.utils.CircularImageView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (View) bindings[33],
                (com.torritra.utils.CircularImageView) bindings[34],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[38],
                (View) bindings[39],
                (View) bindings[40],
                (View) bindings[41],
                (nl.dionsegijn.konfetti.KonfettiView) bindings[42]);
        ((View) bindings[0]).setTag(null);
        // This must run after super has stored qualaRioBanner. It links the child to this parent,
        // so the child's rebind requests go through this binding.
        setContainedBinding(this.qualaRioBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too means one invalidateAll marks the whole tree pending.
        qualaRioBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either flag is set. For example, mDirtyFlags may be 0 while the child
        // is still dirty, and the result is then true.
        if (qualaRioBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding use the same lifecycle as its parent.
        qualaRioBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's flag is cleared first, and then the child's pending bindings run through
        // the base class helper.
        executeBindingsOn(qualaRioBanner);
    }
}

/*
 * Binds the reception screen layout. Two static tables map 40 id'd views and two included layouts
 * into a 44-slot array. The private constructor casts each slot to the type SessionListBinding
 * expects, then attaches titleInclude and qualaRioInclude as contained child bindings. No
 * variables or observable fields are bound, so invalidateAll, executeBindings and
 * hasPendingBindings manage one local dirty bit and forward to both includes. invalidateAll relies
 * on the includes already being set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ReceptionFragmentBinding extends SessionListBinding {

    /**
     * Both includes sit inside the view at slot 1: event_details_header goes to slot 2 and
     * layout_sponsor_ad_viewpager to slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 4 through 43. For example, R.id.pgrsBar maps to 43, which the constructor
     * casts to ProgressBar.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the invalidateAll() call that ends the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1,
                new String[] {"event_details_header", "layout_sponsor_ad_viewpager"},
                new int[] {2, 3},
                new int[] {R.layout.event_details_header, R.layout.layout_sponsor_ad_viewpager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 4);
        sViewsWithIds.put(R.id.nestedScrollReception, 5);
        sViewsWithIds.put(R.id.viewpagerReceptionBanner, 6);
        sViewsWithIds.put(R.id.linLiveSession, 7);
        sViewsWithIds.put(R.id.txtLiveSessionTitle, 8);
        sViewsWithIds.put(R.id.txtViewAllLiveSessions, 9);
        sViewsWithIds.put(R.id.rvLiveSessions, 10);
        sViewsWithIds.put(R.id.linFeaturedSession, 11);
        sViewsWithIds.put(R.id.txtFeatureSessionTitle, 12);
        sViewsWithIds.put(R.id.txtFeatureSession, 13);
        sViewsWithIds.put(R.id.txtViewAllFeaturedSession, 14);
        sViewsWithIds.put(R.id.rvFeaturedSessions, 15);
        sViewsWithIds.put(R.id.linRooms, 16);
        sViewsWithIds.put(R.id.txtFeatureRoomTitle, 17);
        sViewsWithIds.put(R.id.txtFeatureRoom, 18);
        sViewsWithIds.put(R.id.txtRoomsViewAll, 19);
        sViewsWithIds.put(R.id.rvReceptionRooms, 20);
        sViewsWithIds.put(R.id.linMyMeetings, 21);
        sViewsWithIds.put(R.id.txtMyMeetingsTitle, 22);
        sViewsWithIds.put(R.id.txtMyMeetingsViewAll, 23);
        sViewsWithIds.put(R.id.rvReceptionMyMeetings, 24);
        sViewsWithIds.put(R.id.linSpeakers, 25);
        sViewsWithIds.put(R.id.txtFeatureSpeakerTitle, 26);
        sViewsWithIds.put(R.id.txtFeatureSpeakers, 27);
        sViewsWithIds.put(R.id.txtSpeakersViewAll, 28);
        sViewsWithIds.put(R.id.rvReceptionSpeaker, 29);
        sViewsWithIds.put(R.id.linExhibitors, 30);
        sViewsWithIds.put(R.id.linLeaderBoard, 31);
        sViewsWithIds.put(R.id.txtLeaderBoardTitle, 32);
        sViewsWithIds.put(R.id.txtLeaderboardViewAll, 33);
        sViewsWithIds.put(R.id.cardReception, 34);
        sViewsWithIds.put(R.id.rvReceptionLeaderboard, 35);
        sViewsWithIds.put(R.id.linBranoTec, 36);
        sViewsWithIds.put(R.id.txtWelcomeTitle, 37);
        sViewsWithIds.put(R.id.txtWelcomeDescription, 38);
        sViewsWithIds.put(R.id.cvBranoTec, 39);
        sViewsWithIds.put(R.id.ivBranoTecImage, 40);
        sViewsWithIds.put(R.id.llPlay, 41);
        sViewsWithIds.put(R.id.bottomViewSpace, 42);
        sViewsWithIds.put(R.id.pgrsBar, 43);
    }

    public ReceptionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The array length of 44 is the highest slot (43) plus one; adding an id means raising
        // this and the IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ReceptionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 as the local field count is what makes 0x4 the first free bit, so changing it
        // means changing invalidateAll too. Arguments follow the superclass's parameter order, not
        // slot order; for example, bindings[42] comes first.
        super(bindingComponent, root, 2
                , (View) bindings[42]
                , (CustomThemeCardView) bindings[34]
                , (CustomThemeCardView) bindings[39]
                , (ProfileCardBinding5) bindings[2]
                , (PorterShapeImageView) bindings[40]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[36]
                , (CustomThemeImageView) bindings[41]
                , (NestedScrollView) bindings[5]
                , (ProgressBar) bindings[43]
                , (CustomThemeRelativeLayout) bindings[0]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[35]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[29]
                , (LoadingStateBinding) bindings[3]
                , (SwipeRefreshLayout) bindings[4]
                , (CustomThemeTextView) bindings[18]
                , (CustomThemeTextView) bindings[17]
                , (CustomThemeTextView) bindings[13]
                , (CustomThemeTextView) bindings[12]
                , (CustomThemeTextView) bindings[26]
                , (CustomThemeTextView) bindings[27]
                , (CustomThemeTextView) bindings[32]
                , (CustomThemeTextView) bindings[33]
                , (CustomThemeTextView) bindings[8]
                , (CustomThemeTextView) bindings[22]
                , (CustomThemeTextView) bindings[23]
                , (CustomThemeTextView) bindings[19]
                , (CustomThemeTextView) bindings[28]
                , (CustomThemeTextView) bindings[14]
                , (CustomThemeTextView) bindings[9]
                , (CustomThemeTextView) bindings[38]
                , (CustomThemeTextView) bindings[37]
                , (ViewPager2) bindings[6]
        );
        // attach the included bindings to this one
        if (this.titleInclude != null) {
            // Makes this include a child of this binding.
            setContainedBinding(this.titleInclude);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        // Clears the tag on contentLayout after it has been mapped, as is done for the slot 1
        // layout just above.
        this.contentLayout.setTag(null);
        // The second include gets the same child registration as the first.
        if (this.qualaRioInclude != null) {
            setContainedBinding(this.qualaRioInclude);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Called last, once fields and includes are set, because invalidateAll() calls into both includes.
        invalidateAll();
    }

    /**
     * Marks everything dirty with 0x4, the bit just above the two local field bits (1 << 2), then
     * calls invalidateAll() on each include before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        qualaRioInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so an invalidateAll made after this
            // point stays recorded.
            mDirtyFlags = 0;
        }
        // The includes rebind in order, titleInclude then qualaRioInclude. This binding sets no
        // view values itself.
        executeBindingsOn(titleInclude);
        executeBindingsOn(qualaRioInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local flag is read under the lock, while the includes are queried outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any dirty include makes the screen count as pending. For example, mDirtyFlags 0 with
        // qualaRioInclude dirty still returns true.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (qualaRioInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field triggers a rebind.
        return false;
    }
}

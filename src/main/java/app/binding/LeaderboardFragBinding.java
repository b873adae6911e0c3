/*
 * Declares the typed view references of {@code leaderboard_frag_layout} as public final fields
 * that callers read directly. The subclass LeaderboardFragLayoutBinding finds the views and passes
 * them to the constructor, which only stores them and forwards the root and field count to
 * ViewDataBinding. No method here touches the views, so all behaviour lies in callers and in the
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding type of {@code leaderboard_frag_layout}: holds the views its users read.
 */
public abstract class LeaderboardFragBinding extends ViewDataBinding {
    /**
     * Kept as ShimmerRecyclerView rather than View, so callers can use its list methods without a
     * cast.
     */
    public final ShimmerRecyclerView leaderBoardRecyclerView;

    public final View frmGift;

    public final View linPoints;

    public final View constraintLayoutFirstMain;

    public final View constraintLayoutSecondMain;

    public final View constraintLayoutThirdMain;

    public final View linFourthUser;

    /**
     * This is a nested binding, not a view. The subclass builds it around the view in slot 8, and
     * callers reach its contents through it, for example tabNameLeaderboardText.tvTabName.
     */
    public final LeaderboardFragTabNameLeaderboardTextBinding tabNameLeaderboardText;

    /**
     * This is the binding of an included layout. LeaderboardFragLayoutBinding registers it as a
     * contained binding, so invalidation, pending checks, the lifecycle owner and execution reach
     * it through the parent.
     */
    public final LoadingStateBinding qualaRioBanner;

    /**
     * Typed as SwipeRefreshLayout so callers can use its refresh API directly.
     */
    public final SwipeRefreshLayout swipeLayout;

    public final androidx.core.widget.NestedScrollView nestedScrollView;

    public final View xpPlaceholder;

    public final View xpLayout;

    public final View levelsPlaceHolder;

    public final View levelsLayout;

    public final View linPointsPlaceHolder;

    public final View linRewards;

    public final View linFirstUser;

    public final View linSecondUser;

    public final View linRewardsIcon;

    /**
     * The four CircularImageView fields use the com.torritra.utils class. Each matching view in
     * the layout must be that class, or the subclass cast fails.
     */
    public final com.torritra.utils.CircularImageView imgFirstUser;

    public final TextView tvFirstName;

    public final TextView tvFirstPartInfo;

    public final TextView tvFirstPointsEarned;

    public final com.torritra.utils.CircularImageView imgSecondUser;

    public final TextView tvSecondName;

    public final TextView tvSecondPartInfo;

    public final TextView tvSecondPointsEarned;

    public final com.torritra.utils.CircularImageView imgThirdUser;

    public final TextView tvThirdNameName;

    public final TextView tvThirdPartInfo;

    public final TextView tvThirdPointsEarned;

    public final View loadMoreProgress;

    public final com.torritra.utils.CircularImageView imgFourthUser;

    public final TextView tvMyPosition;

    public final TextView tvMyName;

    public final TextView tvMyPartInfo;

    public final TextView tvMyPointsEarned;

    public final View shimmer;

    public final View linMainContainer;

    public final View topCardContainer;

    /**
     * Kept as KonfettiView from the nl.dionsegijn.konfetti library, so callers can use its API
     * without a cast.
     */
    public final nl.dionsegijn.konfetti.KonfettiView confettiView;

    /**
     * Parameter order is the contract with LeaderboardFragLayoutBinding, whose slots 1 to 42
     * arrive here in this order. Adding or moving a parameter means renumbering the ids in that
     * class. No argument is checked, so a view mapBindings did not find arrives as null and is
     * stored as null.
     */
    public LeaderboardFragBinding(Object bindingComponent, View root, int localFieldCount, ShimmerRecyclerView leaderBoardRecyclerView, View frmGift, View linPoints, View constraintLayoutFirstMain, View constraintLayoutSecondMain, View constraintLayoutThirdMain, View linFourthUser, LeaderboardFragTabNameLeaderboardTextBinding tabNameLeaderboardText, LoadingStateBinding qualaRioBanner, SwipeRefreshLayout swipeLayout, androidx.core.widget.NestedScrollView nestedScrollView, View xpPlaceholder, View xpLayout, View levelsPlaceHolder, View levelsLayout, View linPointsPlaceHolder, View linRewards, View linFirstUser, View linSecondUser, View linRewardsIcon, com.torritra.utils.CircularImageView imgFirstUser, TextView tvFirstName, TextView tvFirstPartInfo, TextView tvFirstPointsEarned, com.torritra.utils.CircularImageView imgSecondUser, TextView tvSecondName, TextView tvSecondPartInfo, TextView tvSecondPointsEarned, com.torritra.utils.CircularImageView imgThirdUser, TextView tvThirdNameName, TextView tvThirdPartInfo, TextView tvThirdPointsEarned, View loadMoreProgress, com.torritra.utils.CircularImageView imgFourthUser, TextView tvMyPosition, TextView tvMyName, TextView tvMyPartInfo, TextView tvMyPointsEarned, View shimmer, View linMainContainer, View topCardContainer, nl.dionsegijn.konfetti.KonfettiView confettiView) {
        // localFieldCount is the number of observable fields the base class tracks, and the
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.leaderBoardRecyclerView = leaderBoardRecyclerView;
        this.frmGift = frmGift;
        this.linPoints = linPoints;
        this.constraintLayoutFirstMain = constraintLayoutFirstMain;
        this.constraintLayoutSecondMain = constraintLayoutSecondMain;
        this.constraintLayoutThirdMain = constraintLayoutThirdMain;
        this.linFourthUser = linFourthUser;
        this.tabNameLeaderboardText = tabNameLeaderboardText;
        this.qualaRioBanner = qualaRioBanner;
        this.swipeLayout = swipeLayout;
        this.nestedScrollView = nestedScrollView;
        this.xpPlaceholder = xpPlaceholder;
        this.xpLayout = xpLayout;
        this.levelsPlaceHolder = levelsPlaceHolder;
        this.levelsLayout = levelsLayout;
        this.linPointsPlaceHolder = linPointsPlaceHolder;
        this.linRewards = linRewards;
        this.linFirstUser = linFirstUser;
        this.linSecondUser = linSecondUser;
        this.linRewardsIcon = linRewardsIcon;
        this.imgFirstUser = imgFirstUser;
        this.tvFirstName = tvFirstName;
        this.tvFirstPartInfo = tvFirstPartInfo;
        this.tvFirstPointsEarned = tvFirstPointsEarned;
        this.imgSecondUser = imgSecondUser;
        this.tvSecondName = tvSecondName;
        this.tvSecondPartInfo = tvSecondPartInfo;
        this.tvSecondPointsEarned = tvSecondPointsEarned;
        this.imgThirdUser = imgThirdUser;
        this.tvThirdNameName = tvThirdNameName;
        this.tvThirdPartInfo = tvThirdPartInfo;
        this.tvThirdPointsEarned = tvThirdPointsEarned;
        this.loadMoreProgress = loadMoreProgress;
        this.imgFourthUser = imgFourthUser;
        this.tvMyPosition = tvMyPosition;
        this.tvMyName = tvMyName;
        this.tvMyPartInfo = tvMyPartInfo;
        this.tvMyPointsEarned = tvMyPointsEarned;
        this.shimmer = shimmer;
        this.linMainContainer = linMainContainer;
        this.topCardContainer = topCardContainer;
        this.confettiView = confettiView;
    }
}

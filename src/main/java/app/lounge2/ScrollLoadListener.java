/*
 * Scroll listener and RxJava Consumer bound to a LiveRoomFragment; the constructor's int argument
 * is ignored. On a downward scroll past a threshold, it sets the fragment's isLoading flag, shows
 * the loader layout and posts a LoadMoreRunnable to the main looper 500 ms later. The Consumer
 * side only calls requireActivity, which throws when the fragment is detached.
 */
package app.lounge2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.binding.FeedBinding;
import app.dispatch2.ScrollViewUtil;
import app.util2.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 * Shows the loader and schedules loading the next page when the scroll view nears its bottom.
 */
public final class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener, Consumer {
    public final LiveRoomFragment fragment;

    public ScrollLoadListener(LiveRoomFragment liveRoomFragment, int i) {
        super();
        this.fragment = liveRoomFragment;
    }

    @Override
    public void accept(Object object) {
        Fragment roomFragment = this.fragment;
        roomFragment.requireActivity();
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        LiveRoomFragment viewModel;
        viewModel = this.fragment;
        // A load needs all of these: the scroll moves down (new scrollY i2 above old i4), scrollY
        // reaches the ScrollViewUtil value minus the view's measured height, the last page is not
        // loaded, the network is up and no load is running.
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null
                && i2 >= (ScrollViewUtil.childHeightFromEnd(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight()) &&
                i2 > i4 &&
                !viewModel.isLastPage &&
                CommonUtils.isNetworkConnected(viewModel.requireContext()) &&
                !viewModel.isLoading) {
            // isLoading is set before the delay, so scroll events during the 500 ms cannot
            // schedule a second load.
            viewModel.isLoading = true;
            FeedBinding feedBinding = viewModel.binding;
            RelativeLayout relativeLayout;
            // A null binding only skips showing the loader; the load is still scheduled.
            if (feedBinding == null) {
                relativeLayout = null;
            } else {
                relativeLayout = feedBinding.loaderLayout;
            }
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new LoadMoreRunnable(viewModel), 500L);
        }
    }
}

package app.search;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.torritra.ui.activity.search.SearchActivity;

import app.util2.CommonUtils;

import app.lounge2.PeopleFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 serves searches opened from PeopleFragment and also requires scrollY above 0. Any other
 * mode drops the origin check and tests the network through the application context.
 */
public final class SearchScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int mode;
    public final SearchActivity activity;

    public SearchScrollListener(SearchActivity searchActivity, int mode) {
        this.mode = mode;
        this.activity = searchActivity;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.mode) {
            case 0:
                SearchActivity searchActivity = this.activity;
                int DEFAULT_INT = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                // Scrolled down to the bottom: load the next page of people results
                if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0 && Intrinsics.areEqual(searchActivity.cameFrom, PeopleFragment.class.getSimpleName()) && !searchActivity.isLastPage && CommonUtils.isNetworkConnected(searchActivity) && !searchActivity.isLoading) {
                    // This is set before the delayed post, so further scroll events skip the
                    // request until an observer resets isLoading to false. Example of the
                    // bottom test: a 2000 px child in an 800 px view is at the bottom from scrollY
                    // 1200.
                    searchActivity.isLoading = true;
                    searchActivity.getBinding().loadMoreProgress.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new LayoutInflaterHelper(searchActivity, 0), 500);
                }
                return;
            default:
                SearchActivity searchActivity2 = this.activity;
                int DEFAULT_INT2 = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity2, "this$0");
                // Scrolled down to the bottom: load the next page of results
                if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY && !searchActivity2.isLastPage && CommonUtils.isNetworkConnected(searchActivity2.getApplicationContext()) && !searchActivity2.isLoading) {
                    // isLastPage true means the last page was already received, so no
                    // request is posted.
                    searchActivity2.isLoading = true;
                    searchActivity2.getBinding().loadMoreProgress.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new LayoutInflaterHelper(searchActivity2, 1), 500);
                }
                return;
        }
    }
}

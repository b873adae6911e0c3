/*
 * Drives paging for a QnaFragment's nested scroll view and also acts as an RxJava consumer that
 * shows the generic error snackbar. Scrolling down to the bottom requests the next page after a
 * 500 ms delay, and scrolling back to the very top asks the fragment for the previous page. The
 * paging state lives on the fragment and is read and written here: layoutManager, pageOffset,
 * loadedCount, isLoading, isFirstPage, isJumpingToComment and currentPage.
 */
package app.lounge2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ScrollViewUtil;
import app.util.AppUtils;

import com.torritra.ecnoviembre2022.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScrollListener implements Consumer, NestedScrollView.OnScrollChangeListener {
    public final QnaFragment owner;

    /**
     * The kind argument is accepted but not stored, so every instance behaves the same way.
     */
    public HomeScrollListener(QnaFragment owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        QnaFragment fragment = this.owner;
        Boolean value = (Boolean) obj;
        int page = QnaFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        AppUtils appUtils = AppUtils.instance;
        Intrinsics.checkNotNullExpressionValue(activity, "it1");
        String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        AppUtils.showSnackbar(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        QnaFragment fragment = this.owner;
        int page = QnaFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");
        // hasMore ends up true after every scroll event, whatever its earlier value.
        if (!fragment.hasMore) {
            fragment.hasMore = true;
        }
        View childAt = v.getChildAt(v.getChildCount() - 1);
        // Scrolled down to the bottom of the content: load the next page
        if (childAt != null && scrollY >= ScrollViewUtil.childHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
            // A non-positive scrollY or a missing layout manager stops here, before any paging
            // field is touched.
            if (scrollY <= 0 || fragment.layoutManager == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
            int visiblePosition = 0;
            fragment.pageOffset = layoutManager == null ? 0 : layoutManager.getChildCount();
            RecyclerView.LayoutManager layoutManager2 = fragment.layoutManager;
            fragment.loadedCount = layoutManager2 == null ? 0 : layoutManager2.getItemCount();
            LinearLayoutManager linearLayoutManager = fragment.layoutManager;
            if (linearLayoutManager != null) {
                visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            }
            if (!fragment.isLoading) {
                int offset = fragment.pageOffset;
                // The next page is requested when the first visible position plus the visible
                // child count reaches the item count. For example, with 10 items and 4 children, a
                // first visible position of 6 gives 6 + 4 = 10 and loads, while 5 gives 9 and does
                // not. isFirstPage must also be true.
                if (visiblePosition + offset >= fragment.loadedCount && !fragment.isLoading && fragment.isFirstPage) {
                    // isLoading is set before the task is posted and is not cleared in this class,
                    // so later bottom scrolls request nothing until other code resets it.
                    fragment.isLoading = true;
                    fragment.isJumpingToComment = false;
                    fragment.currentPage++;
                    new Handler(Looper.getMainLooper()).postDelayed(new SessionStartTask(fragment, 1), 500);
                    return;
                }
                return;
            }
            return;
        }
        // Arriving at scrollY 0 while moving upward requests the previous page. As with the bottom
        // case, a last child must exist.
        if (childAt != null && scrollY == 0 && oldScrollY > scrollY) {
            fragment.loadPreviousPage();
        }
    }
}

/*
 * Drives paging for a QnaFragment2's nested scroll view and also serves as an RxJava consumer that
 * shows the generic error snackbar. Reaching the bottom while scrolling down shows the
 * loading-more spinner and posts a next-page load 500 ms later. Reaching the top while scrolling
 * up logs the scroll state and calls the fragment's previousPage(). The paging state lives on the
 * fragment and is read or written here: layoutManager, savedPosition, lastPosition, isPaginating,
 * firstLoad, resetPage and currentPage.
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

public final class SessionScrollListener implements Consumer, NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final QnaFragment2 owner;

    public SessionScrollListener(QnaFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
// Both kinds run the same snackbar steps. The Boolean value is cast but not read, and neither
// branch checks isAdded() before calling requireActivity(), which throws IllegalStateException
// once the fragment has detached.
switch (kind) {
case 0: {
        QnaFragment2 fragment = this.owner;
        Boolean value = (Boolean) obj;
        int index = QnaFragment2.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        AppUtils appUtils = AppUtils.instance;
        Intrinsics.checkNotNullExpressionValue(activity, "it1");
        String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        // The snackbar sits on the activity's decor view, covering the whole window, with 3000 as
        // its duration argument.
        AppUtils.showSnackbar(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
        return;
        }
default: {
        QnaFragment2 fragment = this.owner;
        Boolean value = (Boolean) obj;
        int index = QnaFragment2.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        AppUtils appUtils = AppUtils.instance;
        Intrinsics.checkNotNullExpressionValue(activity, "it1");
        String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        AppUtils.showSnackbar(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
        return;
        }
}
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        QnaFragment2 fragment = this.owner;
        int index = QnaFragment2.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");
        // isExpanded ends up true after every scroll event, whatever its earlier value.
        if (!fragment.isExpanded) {
            fragment.isExpanded = true;
        }
        View childAt = v.getChildAt(v.getChildCount() - 1);
        // Scrolled down to the bottom of the content: load the next page
        if (childAt != null && scrollY >= ScrollViewUtil.childHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
            if (scrollY <= 0) {
                return;
            }
            // Writes a debug line to standard output on each scroll that reaches the bottom.
            System.out.println("Scrolling when simple logic");
            RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
            // Without a layout manager, no paging field is updated and no page is requested.
            if (layoutManager != null) {
                // savedPosition takes the number of item views currently attached, and
                // lastPosition takes the adapter's total item count.
                fragment.savedPosition = layoutManager.getChildCount();
                RecyclerView.LayoutManager layoutManager2 = fragment.layoutManager;
                int visiblePosition = 0;
                fragment.lastPosition = layoutManager2 == null ? 0 : layoutManager2.getItemCount();
                LinearLayoutManager manager = fragment.layoutManager;
                if (manager != null) {
                    visiblePosition = manager.findFirstVisibleItemPosition();
                }
                if (!fragment.isPaginating) {
                    int position = fragment.savedPosition;
                    // The next page is due when the first visible position plus the attached child
                    // count reaches the total. For example, with 20 items and 5 children, a first
                    // visible position of 15 gives 20 and pages, while 14 gives 19 and waits.
                    if (visiblePosition + position >= fragment.lastPosition && !fragment.isPaginating) {
                        // firstLoad must also be true. When it is false, reaching the bottom
                        // requests nothing.
                        if (fragment.firstLoad) {
                            // isPaginating is set before the delayed task is posted and is not
                            // cleared in this class, so later bottom scrolls do nothing until
                            // other code resets it.
                            fragment.isPaginating = true;
                            fragment.resetPage = false;
                            fragment.currentPage++;
                            // The loading-more spinner shows at once, before
                            // the 500 ms delay ends.
                            fragment.getBinding().loadingRelative.setVisibility(View.VISIBLE);
                            new Handler(Looper.getMainLooper()).postDelayed(new RoomListLoadTask(fragment, 1), 500);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // The top case needs scrollY to be exactly 0 with a larger previous offset, so it fires on
        // the scroll that lands at the top, not on later events while resting there.
        if (childAt != null && scrollY == 0 && oldScrollY > scrollY) {
            StringBuilder sb = new StringBuilder();
            sb.append("Scrolling when up scroll scrollY = ");
            sb.append(scrollY);
            sb.append(" oldScrollY = ");
            sb.append(oldScrollY);
            sb.append(" currentPage = ");
            sb.append(fragment.pageIndex);
            System.out.println((Object) sb.toString());
            StringBuilder positions = new StringBuilder();
            positions.append("Scrolling Positions = ");
            LinearLayoutManager firstManager = fragment.layoutManager;
            // Each layout manager lookup is null-checked, so a missing manager prints "null"
            // instead of throwing.
            positions.append(firstManager == null ? null : Integer.valueOf(firstManager.findLastVisibleItemPosition()));
            positions.append("  + -> ");
            LinearLayoutManager secondManager = fragment.layoutManager;
            positions.append(secondManager == null ? null : Integer.valueOf(secondManager.findLastCompletelyVisibleItemPosition()));
            positions.append(' ');
            System.out.println((Object) positions.toString());
            // previousPage() is called after the logging, on every upward arrival at the top.
            fragment.previousPage();
        }
    }
}

/*
 * Returns a child's measured height counted from the end, where offset 1 gives the last child.
 */
package app.dispatch2;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewUtil {
    public static int childHeightFromEnd(NestedScrollView nestedScrollView, int offsetFromEnd) {
        return nestedScrollView.getChildAt(nestedScrollView.getChildCount() - offsetFromEnd).getMeasuredHeight();
    }
}

/*
 * Sizes a bottom margin to a child's content: when run, it measures childView with no size limits,
 * writes the measured height into parentLayout's bottom margin and asks contentFrame for a new
 * layout pass.
 */
package app.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

class BottomMarginUpdater(
        private val parentLayout: CoordinatorLayout?,
        private val childView: View,
        private val contentFrame: FrameLayout,
        private val step: Int
    ) : Runnable {
        override fun run() {
            when (step) {
                // Step 0 and every other value run the same measure-and-set steps, so the result
                // does not depend on step.
                0 -> {
                    // parentLayout must be non-null and carry margin layout params when this runs,
                    // or the !! or the cast throws.
                    val bannerLayoutParams =
                        parentLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                    childView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // UNSPECIFIED specs let the child report its natural height: a child that
                    // wraps to 120 px gives a 120 px bottom margin.
                    bannerLayoutParams.bottomMargin = childView.measuredHeight
                    contentFrame.requestLayout()
                }

                else -> {
                    val bannerLayoutParams2 =
                        parentLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                    childView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    bannerLayoutParams2.bottomMargin = childView.measuredHeight
                    contentFrame.requestLayout()
                }
            }


        }
    }

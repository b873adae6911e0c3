package base

import androidx.recyclerview.widget.RecyclerView
import com.torritra.ui.activity.survey.GeneralSurveyActivity

/**
 * Asks GeneralSurveyActivity for the next page when the list is scrolled down to its last row and
 * more pages remain (currentPage below the page count of the last answer).
 */
class ScrollListener(val owner: GeneralSurveyActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = owner.layoutManager ?: return
        if (dy <= 0) return
        owner.visibleItemCount = layoutManager.childCount
        owner.totalItemCount = layoutManager.itemCount
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        if (!owner.isRefreshing && owner.currentPage + 1 < owner.pageIndex &&
            owner.visibleItemCount + firstVisible >= owner.totalItemCount
        ) {
            owner.currentPage++
            owner.loadSurveys()
        }
    }
}

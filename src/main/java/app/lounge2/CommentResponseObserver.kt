/*
 * Applies the result of a comment request to QnaFragment2, with the mode fixed at construction
 * choosing how onChanged reads each value. Modes 0 and 1 treat the value as the outcome of an
 * action: on success they reset the input area and toast any success message, and on error they
 * show a three-second snackbar. Every other mode treats it as one page of comments. That page is
 * merged into fragment.comments, and the paging fields shared with the fragment (currentPage,
 * pageIndex, pageCount, resetPage, loadingDone) are updated. When a SessionDetailActivity hosts
 * the fragment, earlier pages are requested and the list is scrolled to that activity's
 * currentComment.
 */
package app.lounge2

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.session.SessionDetailActivity

class CommentResponseObserver(val fragment: QnaFragment2, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // The value must be a non-null CommonResponse in every mode; anything else makes
                // this cast throw.
                val response = t as CommonResponse<*>
                if (response.error == null) {
                    fragment.binding.linkText.visibility = View.VISIBLE
                    fragment.binding.edtAskQuestion.text?.clear()
                    fragment.binding.footerLayout.visibility = View.GONE
                    fragment.binding.checkBox.isChecked = false

                    // The toast appears only for a non-null, non-empty success message; a success
                    // without one still resets the input area.
                    if (response.success?.message != null && response.success?.message!!.isNotEmpty()) {
                        Toast.makeText(fragment.requireActivity(), response.success?.message!!, Toast.LENGTH_SHORT)
                            .show()
                    }

                    fragment.binding.edtAskQuestion.text?.clear()
                    fragment.binding.footerLayout.visibility = View.GONE
                    fragment.binding.checkBox.isChecked = false
                } else {
                    // This path requires both error and its message to be non-null; the snackbar
                    // is attached to the window's decor view for 3000 ms.
                    AppUtils.showSnackbar(
                        fragment.requireActivity(),
                        response.error!!.message!!,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            1 -> {
                val response = t as CommonResponse<*>
                // Mode 1 acts only while the fragment is attached, so a result that arrives after
                // detach is dropped rather than reaching requireActivity.
                if (fragment.isAdded) {
                    if (response.error == null) {
                        fragment.clearInputField()
                        if (response.success?.message != null && response.success?.message!!.isNotEmpty()) {
                            Toast.makeText(fragment.requireActivity(), response.success?.message!!, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        AppUtils.showSnackbar(
                            fragment.requireActivity(),
                            response.error!!.message!!,
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }

            else -> {
                val response = t as CommonResponse<*>
                if (fragment.isAdded) {
                    // These run before the error check, so a failed page also clears the paging
                    // flag and hides the loading indicator.
                    fragment.isPaginating = false
                    fragment.binding.loadingRelative.visibility = View.GONE

                    if (response.error == null) {
                        val data = response.success?.data as CommentResponse?

                        if (data != null) {
                            if (fragment.currentPage == 0) {
                                // The page count is taken only from the first page; a missing or
                                // non-numeric totalPages gives 0.
                                fragment.pageCount = data.totalPages?.toIntOrNull() ?: 0
                            }
                            // A null comments list makes this cast throw, so a successful page
                            // must carry a list, even an empty one.
                            val tempList = data.comments as ArrayList<CommentsItem>

                            fragment.showKeyboardHint = data.isAnonymous ?: false
                            if (fragment.currentPage == 0) {
                                // With resetPage false, page 0 replaces the list; with resetPage
                                // true, the existing items are kept and this page is put in front.
                                // For example, [c21..c30] plus a page [c11..c20] gives [c11..c30].
                                if (!fragment.resetPage) {
                                    fragment.comments.clear()
                                }

                                if (fragment.resetPage) {
                                    fragment.comments.addAll(0, data.comments as ArrayList<CommentsItem>)
                                } else {
                                    fragment.comments.addAll(data.comments as ArrayList<CommentsItem>)
                                }

                                // Page 0 rebuilds the adapter from fragment.comments instead of
                                // appending to it.
                                fragment.toggleEmptyState(fragment.comments.isEmpty())
                                fragment.setupAdapter(null)
                            } else {
                                // Later pages are handed to the existing adapter together with the
                                // resetPage flag; if there is no adapter yet, this step is
                                // skipped.
                                fragment.adapter?.addItems(
                                    fragment.listItems,
                                    tempList,
                                    QuestionAnswerListenerOne(fragment),
                                    fragment.resetPage
                                )

                                if (fragment.requireActivity() is SessionDetailActivity) {
                                    val activity = fragment.requireActivity() as SessionDetailActivity
                                    // loadingDone is set only by the backward fill below. The
                                    // response to that previousPage call clears it and scrolls to
                                    // the target comment, so the scroll happens once.
                                    if (fragment.loadingDone) {
                                        fragment.loadingDone = false
                                        // Scroll to the single comment the activity points at
                                        val index = fragment.comments.filter {
                                            it.id.equals(activity.currentComment?.id)
                                        }.singleOrNull()
                                        if (index != null) {
                                            fragment.scrollToPosition(fragment.comments.indexOf(index), activity)
                                        }
                                    } else {
                                        // Without a layout manager, the position falls back to the
                                        // size of the received page, or 0 if there is none.
                                        val position = fragment.layoutManager?.findLastVisibleItemPosition() ?: (data.comments?.size ?: 0)
                                        fragment.scrollToPosition(position, activity)
                                    }
                                }
                            }

                            if (fragment.requireActivity() is SessionDetailActivity) {
                                val activity = fragment.requireActivity() as SessionDetailActivity
                                if (activity.currentComment != null) {
                                    // isDataLoaded is cleared at once, so this resync runs only
                                    // once for each load the activity flags.
                                    if (fragment.resetPage && activity.isDataLoaded) {
                                        activity.isDataLoaded = false
                                        // pageIndex and currentPage follow the server's
                                        // current_page and keep their values when it is absent.
                                        fragment.pageIndex = data.current_page ?: fragment.pageIndex
                                        fragment.currentPage = data.current_page ?: fragment.currentPage

                                        // With pageLimit 10, a page of 4 comments, pageIndex 2,
                                        // pageCount 5 and a list of 4, every condition holds, so
                                        // the previous page is requested to fill the screen.
                                        if (data.comments!!.size < fragment.pageLimit && fragment.resetPage
                                            && fragment.pageIndex < fragment.pageCount
                                            && fragment.comments.size < fragment.pageLimit
                                        ) {
                                            fragment.loadingDone = true
                                            fragment.previousPage()
                                        } else {
                                            // Otherwise resetPage stays on only while an earlier
                                            // page remains, that is, pageIndex above 0.
                                            fragment.resetPage = fragment.pageIndex > 0
                                        }

                                        // singleOrNull yields null when no comment matches or more
                                        // than one matches, and in both cases the scroll is
                                        // skipped.
                                        val index = fragment.comments.filter {
                                            it.id.equals(activity.currentComment?.id)
                                        }.singleOrNull()
                                        if (index != null) {
                                            fragment.scrollToPosition(fragment.comments.indexOf(index), activity)
                                        }
                                    }
                                }
                            }
                        }

                        // The list view is only made visible here, never hidden, so an empty page
                        // leaves its visibility unchanged.
                        if (fragment.comments.size > 0) {
                            fragment.binding.recyclerView.visibility = View.VISIBLE
                        }
                        // Reaching the last page ends firstLoad; a pageCount of 0 ends it on the
                        // first response.
                        if (fragment.currentPage >= fragment.pageCount) {
                            fragment.firstLoad = false
                        }
                    } else {
                        // Unlike modes 0 and 1, a missing error message falls back to an empty
                        // string.
                        AppUtils.showSnackbar(
                            fragment.requireActivity(),
                            response.error?.message ?: "",
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }
        }
    }
}

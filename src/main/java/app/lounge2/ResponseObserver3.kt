/*
 * Kotlin Observer that applies paged API results to a Q&A fragment, choosing its behaviour from
 * the kind given at construction. Kind 0 merges a page of comments into sessionComments and,
 * inside SessionDetailActivity, drives jumping and scrolling to the activity's current comment.
 * Kind 1 replaces sessionComments with the received page. Any other kind loads the question list
 * into boothQuestions. Every kind clears isLoading before it checks for an error. Page 0 sets
 * totalPages and builds the list adapter from scratch, while later pages go to the existing
 * adapter's addItems. isFirstPage is cleared once currentPage reaches totalPages. Errors are shown
 * in a snackbar on the activity's decor view.
 */
package app.lounge2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapters.QnaListAdapter
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.ListItem
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity

class ResponseObserver3(private val fragment: QnaFragment, private val kind: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                val fragment = fragment
                val response = t as CommonResponse<*>
                // isLoading is cleared before the error check, so both success and failure allow
                // the fragment to request another page.
                fragment.isLoading = false
                fragment.isLoading = false
                if (response.error == null) {
                    // If the data is null, the merge below is skipped, but the header and
                    // isFirstPage checks after it still run; data of another type throws.
                    val commentResponse = response.success?.data as CommentResponse?
                    if (commentResponse != null) {
                        // Only the first page sets totalPages. If totalPages is missing it becomes
                        // 0, and the check further down then clears isFirstPage straight away.
                        if (fragment.currentPage == 0) {
                            fragment.totalPages = commentResponse.totalPages?.toIntOrNull() ?: 0
                        }
                        // The cast is to a non-null list, so the response must carry a comments
                        // list; commentsList is used only when a later page is passed to addItems.
                        val commentsList = commentResponse.comments as ArrayList<CommentsItem>
                        // This check sees the list before this page is merged,
                        // and the same check after the merge repeats it.
                        if (fragment.sessionComments.size > 0) {
                            fragment.binding.layoutHeader.visibility = View.VISIBLE
                        }
                        if (fragment.currentPage == 0) {
                            // In jump mode, page 0 keeps the comments already held and puts the
                            // new page in front of them at index 0; otherwise the list is emptied
                            // and refilled.
                            if (!fragment.isJumpingToComment) {
                                fragment.sessionComments.clear()
                            }
                            if (fragment.isJumpingToComment) {
                                fragment.sessionComments.addAll(0, commentResponse.comments as ArrayList<CommentsItem>)
                            } else {
                                fragment.sessionComments.addAll(commentResponse.comments as ArrayList<CommentsItem>)
                            }
                            if (fragment.sessionComments.isEmpty()) {
                                fragment.showEmptyState(true)
                            } else {
                                fragment.showEmptyState(false)
                            }
                            // The adapter is rebuilt only for page 0; later pages reach it through
                            // addItems below, so setupAdapter must run on page 0 before addItems
                            // can have an adapter.
                            fragment.setupAdapter()
                        } else {
                            val qnaListAdapter = fragment.adapter
                            // Only the newly received page is passed, together with the current
                            // questions; if no adapter exists yet, the safe call skips the update.
                            qnaListAdapter?.addItems(fragment.boothQuestions, commentsList, QuestionAnswerListener(fragment), fragment.isJumpingToComment)
                            if (fragment.requireActivity() is SessionDetailActivity) {
                                // isRefreshing is set below when a previous page is requested, so
                                // the response to that request uses up the flag and scrolls to the
                                // activity's current comment.
                                if (fragment.isRefreshing) {
                                    fragment.isRefreshing = false
                                    val currentComment = (fragment.requireActivity() as SessionDetailActivity).currentComment
                                    // Only a single matching comment is scrolled to
                                    val match = fragment.sessionComments.singleOrNull { commentsItem -> commentsItem.id.equals(currentComment?.id, ignoreCase = false) }
                                    if (match != null) {
                                        fragment.scrollToComment(fragment.sessionComments.indexOf(match), fragment.requireActivity() as SessionDetailActivity)
                                    }
                                } else {
                                    val linearLayoutManager = fragment.layoutManager
                                    // Without a layout manager, the position falls back to the
                                    // page size; for example, with 12 comments on the page it
                                    // scrolls to position 12.
                                    fragment.scrollToComment(linearLayoutManager?.findLastVisibleItemPosition() ?: (commentResponse.comments?.size ?: 0), fragment.requireActivity() as SessionDetailActivity)
                                }
                            }
                        }
                        if (fragment.requireActivity() is SessionDetailActivity) {
                            val currentComment2 = (fragment.requireActivity() as SessionDetailActivity).currentComment
                            // Setting isDataLoaded to false at once makes this jump block run once
                            // for each time the activity marks its data loaded.
                            if (currentComment2 != null && fragment.isJumpingToComment && (fragment.requireActivity() as SessionDetailActivity).isDataLoaded) {
                                (fragment.requireActivity() as SessionDetailActivity).isDataLoaded = false
                                // When the response has current_page, it overrides both pageIndex
                                // and currentPage; without it, both keep their values.
                                fragment.pageIndex = commentResponse.current_page ?: fragment.pageIndex
                                fragment.currentPage = commentResponse.current_page ?: fragment.currentPage
                                // Earlier pages keep loading while this page and the whole list
                                // are both short of pageLimit and pages remain. For example, with
                                // pageLimit 20, 5 comments, pageIndex 1 and totalPages 3, the
                                // previous page is requested.
                                if (commentResponse.comments!!.size < fragment.pageLimit && fragment.isJumpingToComment && fragment.pageIndex < fragment.totalPages && fragment.sessionComments.size < fragment.pageLimit) {
                                    fragment.isRefreshing = true
                                    fragment.loadPreviousPage()
                                } else {
                                    // When no further page is requested, jump mode stays on only
                                    // while pageIndex is above 0; for example, pageIndex 0 ends
                                    // it.
                                    fragment.isJumpingToComment = fragment.pageIndex > 0
                                }
                                val currentComment3 = (fragment.requireActivity() as SessionDetailActivity).currentComment
                                val match2 = fragment.sessionComments.singleOrNull { commentsItem2 -> commentsItem2.id.equals(currentComment3?.id, ignoreCase = false) }
                                if (match2 != null) {
                                    fragment.scrollToComment(fragment.sessionComments.indexOf(match2), fragment.requireActivity() as SessionDetailActivity)
                                }
                            }
                        }
                    }
                    if (fragment.sessionComments.size > 0) {
                        fragment.binding.layoutHeader.visibility = View.VISIBLE
                    }
                    // With totalPages 0, this always holds, so isFirstPage is cleared after the
                    // first response.
                    if (fragment.currentPage >= fragment.totalPages) {
                        fragment.isFirstPage = false
                    }
                } else {
                    // A missing error message falls back to an empty string, so the snackbar still
                    // appears.
                    val message = response.error?.message ?: ""
                    AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }
            1 -> {
                val fragment = fragment
                val response = t as CommonResponse<*>
                // Kind 1 clears isLoading once, before its error check, so both outcomes unblock
                // further requests.
                fragment.isLoading = false
                if (response.error == null) {
                    val commentResponse = response.success?.data as CommentResponse?
                    if (commentResponse != null) {
                        if (fragment.currentPage == 0) {
                            fragment.sessionComments.clear()
                            fragment.totalPages = commentResponse.totalPages?.toIntOrNull() ?: 0
                        }
                        // sessionComments is replaced by the page's own list, so after this step
                        // it holds only the latest page, whatever the clear above did.
                        fragment.sessionComments = commentResponse.comments as ArrayList<CommentsItem>
                        if (fragment.sessionComments.size > 0) {
                            fragment.binding.layoutHeader.visibility = View.VISIBLE
                        }
                        if (fragment.currentPage == 0) {
                            if (fragment.sessionComments.isEmpty()) {
                                fragment.showEmptyState(true)
                            } else {
                                fragment.showEmptyState(false)
                            }
                            fragment.setupAdapter()
                        } else {
                            val qnaListAdapter = fragment.adapter
                            // Later pages pass that replaced list, which is only this page, and
                            // never use jump mode.
                            qnaListAdapter?.addItems(fragment.boothQuestions, fragment.sessionComments, QuestionAnswerListener2(fragment), false)
                        }
                    }
                    if (fragment.currentPage >= fragment.totalPages) {
                        fragment.isFirstPage = false
                    }
                } else {
                    val message = response.error?.message ?: ""
                    AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }
            else -> {
                val fragment = fragment
                val response = t as CommonResponse<*>
                fragment.isLoading = false
                if (response.error == null) {
                    // MainActivity is told that questions loaded on every successful response,
                    // before the data is checked for null.
                    if (fragment.requireActivity() is MainActivity) {
                        (fragment.requireActivity() as MainActivity).onQnaQuestionsLoaded()
                    }
                    val questionsResponse = response.success?.data as GetQnAQuestionsResponse?
                    if (questionsResponse != null) {
                        if (fragment.currentPage == 0) {
                            fragment.totalPages = questionsResponse.totalPages?.toIntOrNull() ?: 0
                        }
                        // boothQuestions is replaced by this page's list rather than extended, so
                        // it holds only the latest page.
                        fragment.boothQuestions = questionsResponse.list as ArrayList<ListItem>
                        if (fragment.boothQuestions.size > 0) {
                            fragment.binding.layoutHeader.visibility = View.VISIBLE
                        }
                        if (fragment.currentPage == 0) {
                            if (fragment.boothQuestions.isEmpty()) {
                                fragment.showEmptyState(true)
                            } else {
                                fragment.showEmptyState(false)
                            }
                            // Unlike the comment kinds, page 0 here builds a new QnaListAdapter
                            // directly from boothQuestions and attaches it to rvQuestions.
                            fragment.adapter = QnaListAdapter(fragment.questionStatus, fragment.roomChannelId, true, fragment.boothQuestions, fragment.requireActivity(), fragment.requireContext(), fragment.exhibitorId, fragment.isHost, AnswerCallbackAdapter(fragment), fragment.cameFrom)
                            fragment.binding.rvQuestions.setAdapter(fragment.adapter)
                        } else {
                            val qnaListAdapter = fragment.adapter
                            // Later pages go to the existing adapter together with the current
                            // sessionComments, using AnswerDelegateListener as the callback.
                            qnaListAdapter?.addItems(fragment.boothQuestions, fragment.sessionComments, AnswerDelegateListener(fragment), false)
                        }
                    }
                    // This is the same end-of-paging rule as the other kinds: isFirstPage is
                    // cleared once currentPage reaches totalPages.
                    if (fragment.currentPage >= fragment.totalPages) {
                        fragment.isFirstPage = false
                    }
                } else {
                    val message = response.error?.message ?: ""
                    AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }
        }
    }
}

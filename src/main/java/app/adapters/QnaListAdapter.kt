package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilePopupMenuBinding
import app.binding.PostItemBinding
import app.callbacks.PermissionCallback
import app.feed.ItemClickListener2
import app.ui.ClickHandler
import app.util.AppUtils
import app.util4.formatRelativeTime
import chat.conversation.ConfirmDialogFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.feeds.CommentsItem
import theme.ThemeColors

/**
 * The questions of a session, room or booth Q&A. A "SESSION_TYPE" list shows the session's
 * comments (sessionQnAList); any other list type shows the room or booth questions. Every row
 * action (answer, approve 1, reject 2, upvote, delete) goes to callback as
 * onItemAction(action, status, questionId, answer, position). Approve and reject carry the status
 * "APPROVE" or "REJECT"; a delete is action 1 with an empty status.
 */
class QnaListAdapter(
    /** The question status tab the list shows; decides which answer controls a row offers. */
    @JvmField var viewMode: Int,
    @JvmField var roomChannelId: String,
    @JvmField var isExhibitorView: Boolean,
    @JvmField var questions: ArrayList<ListItem>,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField var exhibitorId: String,
    /** Hosts and moderators answer, approve and reject questions. */
    @JvmField var isHost: Boolean?,
    @JvmField var callback: QnaActionListener?,
    @JvmField var listType: String,
    @JvmField var sessionQnAList: ArrayList<CommentsItem> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface QnaActionListener {
        fun onItemAction(action: Int, status: String, questionId: String, answer: String, position: Int)
    }

    class QuestionViewHolder(@JvmField val binding: PostItemBinding?, view: View) :
        RecyclerView.ViewHolder(view)

    private val isSessionList: Boolean
        get() = listType == "SESSION_TYPE"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: PostItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_ask_question_item, parent, false
        )
        return QuestionViewHolder(binding, binding.root)
    }

    override fun getItemCount(): Int = if (isSessionList) sessionQnAList.size else questions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val questionHolder = holder as QuestionViewHolder
        val binding = questionHolder.binding ?: return
        if (isSessionList) {
            bindComment(binding, questionHolder, position)
        } else {
            bindQuestion(binding, questionHolder, position)
        }
    }

    /** A session comment: asker, text, upvotes and the host's answer. */
    private fun bindComment(binding: PostItemBinding, holder: QuestionViewHolder, position: Int) {
        val item = sessionQnAList[position]
        // Anonymous askers come with the first name "Anonymous".
        binding.nameLabel.text = "${item.user?.firstName ?: ""} ${item.user?.lastName ?: ""}".trim()
        AppUtils.loadImage(context, binding.userAvatar, null, item.user?.profilePictures?.thumb)
        binding.timeLabel.text = timeLabel(item.localCreatedAt)
        binding.bodyText.text = item.comment ?: ""
        bindLikes(binding, item.likes, item.isLiked)
        bindAnswer(binding, item.answer)

        binding.userAvatar.setOnClickListener(AttendeeClickListener(sessionQnAList, position, this, binding.userAvatar, 0))
        binding.mediaIcon.setOnClickListener(LikeClickListener(sessionQnAList, holder, this, position, binding.mediaIcon))
        binding.userIcon.setOnClickListener(LikeClickListener(sessionQnAList, position, this, binding.userIcon, holder))
        // the vote sheet debounces the count it is tapped on
        binding.likeCount.setOnClickListener(ItemClickListener2(sessionQnAList, position, this, binding.likeCount))
        binding.commentContainer.setOnClickListener(FeedItemClickListener(sessionQnAList, position, this, 3))
        binding.replyContainer.setOnClickListener(HolderClickListener(sessionQnAList, position, this, holder, 0))
        binding.shareContainer.setOnClickListener(HolderClickListener(sessionQnAList, position, this, holder, 1))
        // a host's answer typed on the row (after the menu's Edit) is sent from the overlay, as on booth rows
        binding.overlayLayout.setOnClickListener(ActionClickListener(sessionQnAList, holder, binding.messageInput, binding.overlayLayout, this))
        binding.approveLayout.setOnClickListener { moderate(1, item.id) }
        binding.rejectLayout.setOnClickListener { moderate(2, item.id) }
    }

    /** A room or booth question: the same row, with the room/booth handlers. */
    private fun bindQuestion(binding: PostItemBinding, holder: QuestionViewHolder, position: Int) {
        val item = questions[position]
        val firstName = item.user?.firstName ?: ""
        binding.nameLabel.text = "$firstName ${item.user?.lastName ?: ""}".trim()
        binding.timeLabel.text = timeLabel(item.localCreatedAt)
        binding.bodyText.text = item.comment ?: item.text ?: ""
        bindLikes(binding, item.likes, item.isLiked)
        bindAnswer(binding, item.answer)

        binding.userAvatar.setOnClickListener(QnaItemClickListener2(questions, position, holder, this, 0))
        binding.userIcon.setOnClickListener(QnaItemClickListener2(questions, position, holder, this, 1))
        binding.overlayLayout.setOnClickListener(QnaItemClickListener2(questions, position, holder, this, 2))
        binding.mediaIcon.setOnClickListener(ClickHandler(questions, holder, this))
        // the vote sheet debounces the label it is tapped on (moreLabel); the other kind redraws the answer views
        binding.moreLabel.setOnClickListener(QnaItemClickListener(questions, position, this, listType, holder))
        binding.replyContainer.setOnClickListener(QnaItemClickListener(questions, position, holder, this, listType))
        binding.commentContainer.setOnClickListener(FeedItemClickListener(questions, position, this, 2))
        binding.shareContainer.setOnClickListener(FeedItemClickListener(questions, position, this, 0))
        binding.approveLayout.setOnClickListener { moderate(1, item.id) }
        binding.rejectLayout.setOnClickListener { moderate(2, item.id) }
    }

    /**
     * A host accepts (action 1) or rejects (action 2) the question on the moderation page. The
     * status names the step, so an approval is not taken for a delete (action 1, no status).
     */
    private fun moderate(action: Int, questionId: String?) {
        val position = if (isSessionList) sessionQnAList.indexOfFirst { it.id == questionId } else questions.indexOfFirst { it.id == questionId }
        val status = if (action == 1) "APPROVE" else "REJECT"
        if (position >= 0) callback?.onItemAction(action, status, questionId ?: "", "", position)
    }

    /** When a question was asked, as the feed's comments show it ("Few sec ago", "2 hours ago"...). */
    private fun timeLabel(createdAt: String?): String =
        createdAt?.toLongOrNull()?.let { formatRelativeTime(context, it) } ?: ""

    private fun bindLikes(binding: PostItemBinding, likes: Int?, isLiked: String?) {
        binding.likeCount.text = (likes ?: 0).toString()
        val colorName = if (isLiked == "YES") R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR
        binding.mediaIcon.setColorFilter(ThemeColors.getColor(context, context.getString(colorName)))
    }

    private fun bindAnswer(binding: PostItemBinding, answer: String?) {
        val answered = !answer.isNullOrEmpty()
        binding.answerLayout.visibility = if (answered) View.VISIBLE else View.GONE
        binding.messageInput.setText(answer ?: "")
        binding.messageInput.isFocusable = false
        binding.overlayLayout.visibility = View.GONE
        // Only a host in the exhibitor view moderates; the others see the question alone.
        val moderates = isHost == true && isExhibitorView
        binding.actionsLayout.visibility = if (moderates && !answered) View.VISIBLE else View.GONE
        // the pending tab accepts or rejects, the accepted tab rejects, the rejected tab accepts
        binding.approveLayout?.visibility = if (viewMode == 1 || viewMode == 3) View.VISIBLE else View.GONE
        binding.rejectLayout?.visibility = if (viewMode == 1 || viewMode == 2) View.VISIBLE else View.GONE
        binding.editAnswerLayout.visibility = if (moderates && answered) View.VISIBLE else View.GONE
        binding.userIcon.visibility = if (isHost == true) View.VISIBLE else View.GONE
    }

    /** Appends a page (or puts it in front when prepend is set) and takes the new callback. */
    fun addItems(
        newQuestions: ArrayList<ListItem>,
        newComments: ArrayList<CommentsItem>,
        listener: QnaActionListener,
        prepend: Boolean
    ) {
        callback = listener
        if (prepend) {
            if (newQuestions !== questions) questions.addAll(0, newQuestions)
            if (newComments !== sessionQnAList) sessionQnAList.addAll(0, newComments)
        } else {
            if (newQuestions !== questions) questions.addAll(newQuestions)
            if (newComments !== sessionQnAList) sessionQnAList.addAll(newComments)
        }
        notifyDataSetChanged()
    }

    /** Rebinds the row after its like state changed. */
    fun updateLike(position: Int) {
        notifyItemChanged(position)
    }

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    /** Asks before deleting a question; on yes the callback deletes it (action 1, empty status). */
    fun confirmRemove(position: Int, questionId: String) {
        val bundle = android.os.Bundle()
        bundle.putString("dialog_title", context.resources.getString(R.string.DELETE))
        bundle.putString("dialog_message", context.resources.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE))
        bundle.putString("dialog_positive_button_text", context.resources.getString(R.string.CONFIRM))
        bundle.putString("dialog_negative_button_text", context.resources.getString(R.string.CANCEL))
        val dialog = ConfirmDialogFragment()
        dialog.arguments = bundle
        dialog.show((activity as FragmentActivity).supportFragmentManager, ConfirmDialogFragment.TAG)
        dialog.callback = object : PermissionCallback {
            override fun onPositiveClick() {
                callback?.onItemAction(1, "", questionId, "", position)
            }

            override fun onNegativeClick() {
            }
        }
    }

    /** Deletes the session comment at position through the callback. */
    fun dispatchRemove(position: Int) {
        if (position < 0 || position >= sessionQnAList.size) return
        callback?.onItemAction(1, "", sessionQnAList[position].id ?: "", "", position)
    }

    /**
     * The row menu: the asker edits or deletes a question; in the exhibitor view only delete is
     * offered.
     */
    fun showPopupMenu(exhibitorView: Boolean, anchor: View, position: Int, holder: RecyclerView.ViewHolder) {
        val menu = FilePopupMenuBinding.inflate(activity.layoutInflater)
        val popup = PopupWindow(
            menu.root, context.resources.getDimensionPixelSize(R.dimen._150sdp), LinearLayout.LayoutParams.WRAP_CONTENT, true
        )
        popup.showAsDropDown(anchor)
        if (!exhibitorView) {
            menu.txtEdit.text = context.resources.getString(R.string.EDIT)
            menu.layoutEdit.visibility = View.VISIBLE
            menu.imgEdit.visibility = View.VISIBLE
            menu.imgEdit.setImageDrawable(activity.getDrawable(R.drawable.ic_edit))
            menu.layoutEdit.setOnClickListener(CommentPopupClickListener(holder, this, popup))
        } else {
            menu.layoutEdit.visibility = View.GONE
        }
        menu.txtRemove.text = context.resources.getString(R.string.REMOVE)
        menu.imgRemove.visibility = View.VISIBLE
        menu.imgRemove.setImageDrawable(activity.getDrawable(R.drawable.ic_delete_product))
        menu.layoutRemove.setOnClickListener(CommentPopupClickListener(this, holder, popup))
    }
}

package adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatConversationTextBinding
import app.util.SessionPrefs
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.ConversationItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The messages of a one-to-one conversation, newest first (the list is drawn reversed, so index 0
 * sits at the bottom). The list is the fragment's own, which notifies after each change.
 */
class ChatAdapter(
    val context: Context,
    var conversationItems: ArrayList<ConversationItem>,
    /** Long press on a message: opens the reaction picker for it. */
    val onMessageLongClick: (ConversationItem) -> Boolean,
    /** Binding the oldest loaded message: asks for the next page. */
    val onLoadMore: (ConversationItem) -> Unit,
    /** Tap on the other person's name: opens their profile. */
    val onProfileClick: (Int) -> Unit
) : RecyclerView.Adapter<ChatAdapter.MessageViewHolder>() {

    inner class MessageViewHolder(val binding: ItemChatConversationTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = conversationItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding: ItemChatConversationTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_chat_conversation_text, parent, false
        )
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = conversationItems[position]
        val binding = holder.binding
        // Items loaded from the server carry selfSender; items added locally or from the socket
        // do not, so the sender id is compared with the logged-in user as well.
        val loggedInUserId = SessionPrefs.get(context)?.getString("LoggedInUSerMongoId", "")
        val isSelf = item.selfSender == true || (item.sender?.id != null && item.sender?.id == loggedInUserId)

        (binding.root as LinearLayout).gravity = if (isSelf) Gravity.END else Gravity.START
        if (isSelf) {
            binding.tvSenderName.visibility = View.GONE
        } else {
            binding.tvSenderName.visibility = View.VISIBLE
            binding.tvSenderName.text = listOfNotNull(item.sender?.firstName, item.sender?.lastName).joinToString(" ")
            binding.tvSenderName.setOnClickListener { onProfileClick(holder.absoluteAdapterPosition) }
        }

        binding.tvMessage.text = item.message ?: ""
        binding.tvMessage.visibility = if (item.message.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A GIF is shown only for a Giphy media id.
        val mediaId = item.mediaId
        if (!mediaId.isNullOrEmpty() && item.mediaProvider.equals(context.getString(R.string.GIPHY), true)) {
            binding.gifView.visibility = View.VISIBLE
            binding.gifView.setMediaWithId(mediaId)
        } else {
            binding.gifView.visibility = View.GONE
        }

        val time = item.date ?: item.createdAt?.let { Date(it) }
        binding.tvTime.text = if (time != null) SimpleDateFormat("hh:mm a", Locale.getDefault()).format(time) else ""

        holder.itemView.setOnLongClickListener { onMessageLongClick(item) }

        // The last index holds the oldest message loaded so far.
        if (position == conversationItems.size - 1) {
            onLoadMore(item)
        }
    }
}

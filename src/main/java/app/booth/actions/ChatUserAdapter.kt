/*
 * Binds each vote-list entry to a contact row showing a capitalised full name and an initials
 * avatar, with the designation line hidden; a tap on the row is handled by DispatchClickListener,
 * which receives this adapter and the holder.
 */
package app.booth.actions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatContactBinding
import app.exhibitor.engage.DispatchClickListener
import app.util.AppUtils
import com.torritra.models.dorteRex.QNAVoteListItem

/**
 * The people who voted for a Q&A question. Later pages are appended to users by the caller; a tap
 * on a row opens a new chat with that person.
 */
class ChatUserAdapter(
    @JvmField var users: ArrayList<QNAVoteListItem>,
    @JvmField val activity: Activity,
    @JvmField val context: Context
) : RecyclerView.Adapter<ChatUserAdapter.ChatUserViewHolder>() {

    class ChatUserViewHolder(val binding: ItemChatContactBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * users is a var, so the count always follows whatever list the field currently holds.
     */
    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserViewHolder {
        return ChatUserViewHolder(ItemChatContactBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ChatUserViewHolder, position: Int) {
        val user = users[position]
        holder.binding.nameView.text = AppUtils.capitalizeWords("${user.firstName} ${user.lastName}")
        // Hidden on every bind, because a recycled row could otherwise keep a designation made
        // visible elsewhere.
        holder.binding.designationView.visibility = View.GONE
        // No picture URL is passed; only the placeholder built from the first name's initials is
        // supplied.
        AppUtils.loadProfileImage(context, holder.binding.profilePic, null, "", AppUtils.getInitialsPlaceholderUrl(user.firstName))
        holder.itemView.setOnClickListener(DispatchClickListener(this, holder))
    }
}

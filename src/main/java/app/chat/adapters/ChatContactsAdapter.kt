/*
 * Binds a list of chat users to RecyclerView rows showing a name, a designation line and a profile
 * picture. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it from the list
 * entry at that position. Row taps and picture taps go to the caller's callbacks as positions.
 * Binding the last index also fires onLastItemShown.
 */
package app.chat.adapters

import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.UserList
import app.binding.ItemChatContactBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ChatContactsAdapter(
    var context: Context,
    var chatContactList: List<UserList>,
    val onItemClick: (position: Int) -> Unit,
    val onLastItemShown: (position: Int) -> Unit,
    val onItemLongClick: (position: Int) -> Unit,

    ) : RecyclerView.Adapter<ChatContactsAdapter.ChatContactViewHolder>() {
    override fun getItemCount(): Int {
        return chatContactList.size
    }

    override fun onBindViewHolder(holder: ChatContactViewHolder, position: Int) {
        // Since getItemCount returns the list size, an empty list gets no rows to bind.
        if (chatContactList.isNotEmpty()) {

            val item = chatContactList[position]
            holder.binding.nameView.text = AppUtils.capitalizeWords(
                "${item.user?.firstName} ${item.user?.lastName}"
            )
            holder.binding.designationView.visibility = View.GONE
            var designation = item.user?.designation?:""
            var org = item.user?.organisationName?:""
            // With designation "Lead" and org "Sales" the line reads "Lead", the AT string, then
            // "Sales"; with only an org it is the org alone; with neither it is hidden.
            if (org.isNotEmpty() && designation.isNotEmpty())
                designation =  designation+' '+ context.getString(R.string.AT)+ ' ' + org
            else if(org.isNotEmpty() && designation.isEmpty()){
                designation = org
            }
            if(!designation.isNullOrEmpty()){
                holder.binding.designationView.visibility= View.VISIBLE
            }else{
                holder.binding.designationView.visibility= View.GONE
            }
            holder.binding.designationView.text=designation

            holder.binding.root.setOnClickListener {
                onItemClick.invoke(position)
            }
            // Passes an empty URL when there is no thumbnail, otherwise the CDN base plus profile/
            // plus the thumb; the initials URL comes last.
            AppUtils.loadProfileImage(context, holder.binding.profilePic, null,
                if (item.user?.profilePictures?.thumb.isNullOrEmpty())
                    ""
                else
                    "${Store.cdnBaseUrl}profile/${item.user?.profilePictures?.thumb}"
                ,AppUtils.getInitialsPlaceholderUrl(item.user?.firstName))

            // Picture taps report through onItemLongClick, not a long press.
            holder.binding.profilePic.setOnClickListener {
                onItemLongClick.invoke(position)
            }
        }
        // Fires on every bind of the final row.
        if (position == chatContactList.size - 1) {
            onLastItemShown(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatContactViewHolder {
        val binding: ItemChatContactBinding = ItemChatContactBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ChatContactViewHolder(binding)
    }


    inner class ChatContactViewHolder(val binding: ItemChatContactBinding) :
        RecyclerView.ViewHolder(binding.root)
}

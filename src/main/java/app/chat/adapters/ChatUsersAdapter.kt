package app.chat.adapters

import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import app.binding.CommentItemBinding
import app.binding.ItemChatMessagesListBinding
import com.torritra.di.Store
import com.torritra.models.chat.UserChat
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar

class ChatUsersAdapter(
    var context: Context,
    var chatUsersList: List<UserChat>,
    val onUnreadCheck: (position: Int) -> Boolean,
    val onItemClick: (position: Int) -> Unit,
    val onLastItemShown: (position: Int) -> Unit,
    val onItemLongClick: (position: Int) -> Unit,

    ) : RecyclerView.Adapter<ChatUsersAdapter.ChatUserViewHolder>() {
    override fun getItemCount(): Int {
        return chatUsersList.size
    }

    override fun onBindViewHolder(holder: ChatUserViewHolder, position: Int) {
        if (chatUsersList.isNotEmpty()) {
            val chatUser = chatUsersList[position]
            // Create the shared preferences holder on first use
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.let {
                    it.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                        0
                    )
                }
            }
            val userMongoId = SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")


            val lastSender = chatUser.lastSender ?: ""
            val unread = chatUser.unRead
            unread?.let {
                if (it != 0) {
                    holder.binding.textLayout.background =
                        AppUtils.createRoundedDrawable(
                            ThemeColors.getColor(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            ),
                            ContextCompat.getColor(context, R.color.color_20_black), 0,
                            context.resources.getDimension(R.dimen._500sdp), 1
                        )
                    holder.binding.textLayout.visibility = View.VISIBLE
                    holder.binding.bodyView.text = AppUtils.formatUnreadCount(it)
                } else {
                    holder.binding.textLayout.visibility = View.GONE
                }
            } ?: run {
                holder.binding.textLayout.visibility = View.GONE
            }

            holder.binding.authorView.text =
                if (lastSender == userMongoId) {
                    if (chatUser.message.isNullOrEmpty()) {
                        context.getString(
                            R.string.YOU_LAST_MESSAGE,
                            "[${context.resources.getString(R.string.GIF)}]"
                        )
                    } else {
                        context.getString(
                            R.string.YOU_LAST_MESSAGE,
                            chatUser.message.toString()
                        )
                    }
                } else {
                    if (chatUser.message.isNullOrEmpty()) {
                        "[${context.resources.getString(R.string.GIF)}]"
                    } else {
                        chatUser.message
                    }
                }

            holder.binding.countView.text = AppUtils.capitalizeWords(
                "${chatUser.target?.firstName} ${chatUser.target?.lastName}"
            )
            val lastMessageAt = (chatUser.lastMessageAt ?: 0).toLong()
            if (lastMessageAt > 0) {
                val date = DateHelper.getDateFromMillis(
                    context,
                    lastMessageAt,
                    true
                )
                val milliseconds = date.time
                val timeNow = DateHelper.getDateFromMillis(
                    context, Calendar.getInstance().timeInMillis, true
                ).time
                val timeDiff = (timeNow - milliseconds) / 1000
                val date2 = when {

                    timeDiff < 60 -> {
                        //seconds in min
                        context.getString(R.string.FEW_SEC_AGO)
                    }

                    timeDiff < 120 -> {
                        //seconds in 2 min
                        context.getString(R.string.A_MIN_AGO)
                    }

                    timeDiff < 3600 -> {
                        //seconds in hr
                        context.getString(
                            R.string.MINS_AGO,
                            (timeDiff / 60).toString()
                        )
                    }

                    timeDiff < 7200 -> {
                        //seconds in 2 hr
                        context.getString(R.string.HOUR_AGO, "1")
                    }

                    timeDiff < 86400 -> {
                        //seconds in day
                        context.getString(
                            R.string.HOURS_AGO,
                            (timeDiff / 3600).toString()
                        )
                    }

                    timeDiff < 172800 -> {
                        //seconds in 2 day
                        context.getString(R.string.YESTERDAY)
                    }

                    timeDiff < 2592000 -> {
                        //seconds in month
                        context.getString(
                            R.string.NUM_DAYS_AGO,
                            (timeDiff / 86400).toString()
                        )
                    }

                    timeDiff < 5184000 -> {
                        //seconds in 2 month
                        context.getString(R.string.A_MONTH_AGO)
                    }

                    timeDiff < 31104000 -> {
                        //seconds in year
                        context.getString(
                            R.string.NUM_MONTHS_AGO,
                            (timeDiff / 2592000).toString()
                        )
                    }

                    timeDiff < 62208000 -> {
                        //seconds in 2 year
                        context.getString(R.string.A_YEAR_AGO)
                    }

                    else -> {
                        context.getString(
                            R.string.NUM_YEARS_AGO,
                            (timeDiff / 31104000).toString()
                        )
                    }
                }

                holder.binding.dateView.text = date2


            } else {
                holder.binding.dateView.text = ""

            }

            holder.binding.avatarImage.setOnClickListener {
                onItemClick.invoke(position)
            }

            holder.binding.root.setOnClickListener {
                onUnreadCheck.invoke(position)
            }

            holder.binding.profilePic.setOnClickListener {
                onItemLongClick.invoke(position)
            }

            val thumb = if (chatUsersList[position].target?.profilePictures?.thumb != null &&
                !chatUsersList[position].target?.profilePictures?.thumb.isNullOrEmpty()
            )
                Store.cdnBaseUrl + "profile/" +
                        chatUsersList[position].target?.profilePictures?.thumb
            else
                ""

            AppUtils.loadProfileImage(
                context,
                holder.binding.profilePic,
                null,
                thumb, AppUtils.getInitialsPlaceholderUrl(chatUsersList[position].target?.firstName ?: "")
            )


            AppUtils.setViewBackgroundColor(
                holder.binding.separatorView,
                ContextCompat.getColor(
                    context, R.color.color_transparent
                )
            )
        }
        if (position == chatUsersList.size - 1) {
            onLastItemShown(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserViewHolder {
        val binding: CommentItemBinding = ItemChatMessagesListBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ChatUserViewHolder(binding)
    }


    inner class ChatUserViewHolder(val binding: CommentItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}

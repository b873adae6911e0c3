/*
 * Shows blocked users as rows in a RecyclerView, one inflated row binding per item, and reports an
 * unblock tap back to the caller. The caller fills or replaces the users list, and both the item
 * count and each bind read from it by position. Each bind writes the full name, a title built from
 * designation and organization, and a profile picture from Store.cdnBaseUrl plus "profile/" and
 * the user's profileURL, with an initials placeholder. It also gives the unblock text a rounded,
 * theme-coloured background.
 */
package com.torritra.ui.adapters

import app.util.AppUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import theme.ThemeColors
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.block.user.BlockedUsers
import app.binding.ItemBlockedUserBinding

class BlockedUsersAdapter(
    var context: Context,
    val onItemAction: (item: BlockedUsers, position: Int, type: ActionType) -> Unit
) :
    RecyclerView.Adapter<BlockedUsersAdapter.BlockedUserViewHolder>() {

    /**
     * Nullable; a null list yields zero items rather than an error.
     */
    var users: MutableList<BlockedUsers>? = mutableListOf()

    override fun onBindViewHolder(holder: BlockedUserViewHolder, position: Int) {

        holder.binding.apply {
            descriptionText.text =
                "${users?.get(position)?.firstName} ${users?.get(position)?.lastName}"


            // Title rules: designation Engineer and organization Lab give "Engineer", the AT
            // string, then "Lab". Only one present shows just that one. Neither clears the text,
            // so a recycled row drops its old title.
            if (users?.get(position)?.designation?.isNotEmpty() == true && users?.get(position)?.organization?.isNotEmpty() == true) {
                titleText.text =
                    "${users?.get(position)?.designation} ${context.resources.getString(R.string.AT)} ${users?.get(position)?.organization}"
            } else if (users?.get(position)?.designation?.isNotEmpty() == true) {
                titleText.text = users?.get(position)?.designation
            } else if (users?.get(position)?.organization?.isNotEmpty() == true) {
                titleText.text = users?.get(position)?.organization
            } else {
                titleText.text = ""
            }

            AppUtils.loadImage(
                context,
                ivUserPic,
                null,
                "${Store.cdnBaseUrl}profile/${users?.get(position)?.profileURL}",
                AppUtils.getInitialsPlaceholderUrl("${users?.get(position)?.firstName}")
            )

            subtitleText.apply {
                background = AppUtils.createRoundedDrawable(
                    ThemeColors.getDefaultColor(this@BlockedUsersAdapter.context),
                    ThemeColors.getAccentColor(this@BlockedUsersAdapter.context, 0),
                    2,
                    this@BlockedUsersAdapter.context.resources.getDimension(R.dimen._500sdp),
                    0
                )
            }

            subtitleText.setOnClickListener {
                // Hands the item and position bound here to the caller's callback with UNBLOCK;
                // the adapter itself does not remove the row.
                onItemAction(users!![position], position, ActionType.UNBLOCK)
            }
        }
    }

    override fun getItemCount(): Int = users?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUserViewHolder {
        val binding = ItemBlockedUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return BlockedUserViewHolder(binding)
    }

    class BlockedUserViewHolder(val binding: ItemBlockedUserBinding) :
        RecyclerView.ViewHolder(binding.root)

    enum class ActionType {
        UNBLOCK,
        UPDATE_UI
    }
}

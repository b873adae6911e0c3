/*
 * Click handler for a participant row's button, where actionType picks the behavior. A value of 1
 * answers a raised hand with YES, any value other than 0 or 1 answers NO, and 0 opens a popup menu
 * anchored to the row's more button. The popup works out whether to open above or below the button
 * from the button's window position. It then relabels the single action according to the adapter's
 * list source and passes the click to ItemClickListener2. Every branch does nothing when userId is
 * null or empty.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ParticipantItemBinding
import app.feed.ItemClickListener2
import com.torritra.ecnoviembre2022.R
import com.torritra.models.joinroom.LiveUserDataItem

/**
 * One instance is bound per row, and the item, holder and option type are fixed when it is
 * constructed.
 */
internal class ParticipantMenuClickListener(
    liveUserData: LiveUserDataItem,
    adapter: ParticipantAdapter,
    holder: ParticipantAdapter.ParticipantViewHolder,
    optionType: Int
) : View.OnClickListener {
    private val liveUserData: LiveUserDataItem
    private val holder: ParticipantAdapter.ParticipantViewHolder
    private val adapter: ParticipantAdapter
    private val actionType: Int
    override fun onClick(v: View) {
        when (actionType) {
            // The position is read at click time, so it follows any move the row made after this
            // listener was attached.
            1 -> if (!liveUserData.userId.isNullOrEmpty()) {
                adapter.sendRaiseHandResponse(
                    liveUserData.userId!!,
                    "YES",
                    holder.absoluteAdapterPosition
                )
            }
            0 -> if (!liveUserData.userId.isNullOrEmpty()) {
                // holder.layoutParticipateListItemBinding must be set here or !! throws.
                val binding: ParticipantItemBinding = holder.layoutParticipateListItemBinding!!
                val threeDotsView = binding.btnMore
                val attendeeId = liveUserData.userId!!
                val position = holder.absoluteAdapterPosition
                // The menu is focusable and touchable outside with a transparent background, so a
                // tap outside the popup dismisses it.
                val popupWindow = PopupWindow(adapter.context)
                val popupSetting =
                    LayoutInflater.from(adapter.context).inflate(R.layout.participant_pop_up_layout, null)
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.isOutsideTouchable = true
                popupWindow.setWidth(ConstraintLayout.LayoutParams.WRAP_CONTENT)
                popupWindow.setHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT)
                popupWindow.setContentView(popupSetting)
                val location = IntArray(2)
                // getLocationInWindow fills location with x at index 0 and y at index 1, relative
                // to the window and not the screen.
                threeDotsView.getLocationInWindow(location)

                // Get the x, y location and store it in the location[] array
                // location[0] = x, location[1] = y.
                val yLocation = location[1]
                println("Position Y:$yLocation")

                // Offset subtracted from the 3 dots view height
                val threeDotsHeight = 20

                // Screen height threshold for opening the menu upwards
                val displayMetrics = adapter.context.resources.displayMetrics
                val isTablet = adapter.context.resources.getBoolean(R.bool.isTablet)
                // This is the threshold for opening the menu upward. For example, a phone with
                // heightPixels 1800 gets 1800 * 2.2 / 3 = 1320, and a tablet with the same height
                // gets 1440.
                val screenHeight = if (isTablet) {
                    (displayMetrics.heightPixels * 2.4 / 3).toInt()
                } else {
                    (displayMetrics.heightPixels * 2.2 / 3).toInt()
                }
                println("Height:" + screenHeight)
                // For example, a more button 60 px tall gives ty = 40 and a downward y offset of
                // 40 / 2 - 25 = -5.
                val ty = threeDotsView.height - threeDotsHeight

                // Get menu View Height
                val menuHeight = popupWindow.contentView.measuredHeight
                println("Menu:$menuHeight")
                if (!popupWindow.isShowing) {
                    // When the bottom edge of the button falls below the threshold, the menu opens
                    // upward through a fixed negative y offset, which differs for tablets and
                    // phones.
                    if (yLocation + threeDotsView.height > screenHeight) {
                        // Open Menu Bottom to Top
                        if (isTablet) {
                            popupWindow.showAsDropDown(threeDotsView, 0, -115)
                        } else {
                            popupWindow.showAsDropDown(threeDotsView, 0, -150)
                        }
                        println("Open Top")
                    } else {
                        popupWindow.showAsDropDown(threeDotsView, 0, ty / 2 - 25)
                        println("Open Bottom")
                    }
                }

                // Change dim amount
                val container: View
                // The popup's root window view is found through the content view's parents, which
                // exist only once the popup has been shown. On API levels above 22 it sits two
                // levels up, and below that one level up.
                container = if (Build.VERSION.SDK_INT > 22) {
                    popupWindow.contentView.parent.parent as View
                } else {
                    popupWindow.contentView.parent as View
                }
                val wm = adapter.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p = container.layoutParams as LayoutParams
                // FLAG_DIM_BEHIND is set with a dim amount of 0, so the content behind the popup
                // is not darkened.
                p.flags = p.flags or LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.0f
                wm.updateViewLayout(container, p)

                val clRemoveFromThisRoom =
                    popupWindow.contentView.findViewById<ConstraintLayout>(R.id.clRemoveFromThisRoomParent)
                val clRemoveFromThisRoomText =
                    popupWindow.contentView.findViewById<TextView>(R.id.tvRemoveFromThisRoom)
                // The label depends on cameFrom and, for Spectators, on isSelectionEnabled. Any
                // other cameFrom value keeps the text from the layout.
                if (adapter.cameFrom == "Participants") {
                    clRemoveFromThisRoomText.text = adapter.context.resources.getString(R.string.REMOVE_FROM_THIS_ROOM)
                } else if (adapter.cameFrom == "Spectators") {
                    if (!adapter.isSelectionEnabled) {
                        clRemoveFromThisRoomText.text = adapter.context.resources.getString(R.string.BAN_FROM_THIS_ROOM)
                    } else {
                        clRemoveFromThisRoomText.text = adapter.context.resources.getString(R.string.UNBAN_FROM_THIS_ROOM)
                    }
                }
                clRemoveFromThisRoomText.movementMethod = ScrollingMovementMethod()
                // The attendee id and position were captured when the menu opened, so the removal
                // acts on that row even if it moves later.
                clRemoveFromThisRoomText.setOnClickListener(
                    ItemClickListener2(
                        popupWindow,
                        adapter,
                        attendeeId,
                        position
                    )
                )
            }
            else -> if (!liveUserData.userId.isNullOrEmpty()) {
                // Any actionType other than 0 or 1 lands here and declines the raised hand.
                adapter.sendRaiseHandResponse(liveUserData.userId!!, "NO", holder.absoluteAdapterPosition)
            }
        }
    }

    init {
        this.liveUserData = liveUserData
        this.adapter = adapter
        this.holder = holder
        actionType = optionType
    }
}

/*
 * Handles taps in the group chat screen through a mode fixed at construction. Mode 0 opens a
 * profile bottom sheet for the fragment's pinned user, and any other mode removes the chosen GIF.
 * Both paths read and write the fragment's binding views directly, and mode 0 also needs the
 * fragment to be attached to an activity.
 */
package app.lounge2

import app.adapters.NoOpListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.fragments.DelegateProfileBottomSheet

/**
 * Handles click actions in the group chat screen:
 * - Mode 0: Open DelegateProfileBottomSheet for the attendee
 * - Else: Clear the selected GIF
 */
class ActionClickListener(
    val fragment: GroupChatFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Open profile bottom sheet for the attendee
                val bundle = Bundle().apply {
                    putString("AttendeeId", fragment.pinnedUserId)
                }
                // A null pinnedUserId is passed on as an empty string.
                val delegateBottomSheet =
                    DelegateProfileBottomSheet.newInstance(
                        0, GroupChatFragment::class.java.simpleName, "", fragment.pinnedUserId ?: ""
                    )
                delegateBottomSheet.listener = NoOpListener()
                delegateBottomSheet.show(
                    fragment.requireActivity().supportFragmentManager,
                    DelegateProfileBottomSheet.TAG
                )
                // The avatar is disabled for 500 ms so a quick second tap cannot open another
                // sheet on top of this one.
                fragment.binding.avatarImage.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    fragment.binding.avatarImage.isEnabled = true
                }, 500)
            }
            else -> {
                // Clear the selected GIF
                fragment.binding.gifView.setMedia(null)
                fragment.binding.mediaContainer.visibility = View.GONE
                // The preview stays visible only if the text still has non-blank content, so input
                // of "  " hides it.
                if (fragment.binding.mentionInput.text?.toString()?.trim()?.isNotEmpty() == true) {
                    fragment.binding.videoPreview.visibility = View.VISIBLE
                } else {
                    fragment.binding.videoPreview.visibility = View.GONE
                }
            }
        }
    }
}

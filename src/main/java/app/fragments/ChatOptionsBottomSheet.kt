package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.EmojiItemBinding
import app.binding.ReactionSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.EmojiModel
import listeners.ReactionCallback
import listeners.ReactionClickListener

/**
 * The options of a chat message (group chat and direct messages): the four reactions in a row, a
 * tap closes the sheet and hands the reaction to viewModel (EmojiClickListener); below them the
 * message's actions its opener offers (pin or unpin, delete), handed to actionListener.
 */
class ChatOptionsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        @JvmField
        val TAG: String = ChatOptionsBottomSheet::class.java.simpleName

        /**
         * cameFrom: the adapter the message is in; name: whose message it is; position: the
         * message's row; reactionName: the reaction it already carries, if any.
         */
        @JvmStatic
        fun newInstance(cameFrom: String, name: String, position: Int, reactionName: String): ChatOptionsBottomSheet {
            val sheet = ChatOptionsBottomSheet()
            val bundle = Bundle()
            bundle.putString("CAME_FROM", cameFrom)
            bundle.putString("NAME", name)
            bundle.putInt("POSITION", position)
            bundle.putString("REACTION_NAME", reactionName)
            sheet.arguments = bundle
            sheet.position = position
            return sheet
        }
    }

    lateinit var binding: ReactionSheetBinding

    /** Told which reaction was picked. */
    @JvmField
    var viewModel: ReactionCallback? = null

    /** Row of the message the reaction is for. */
    @JvmField
    var position: Int = 0

    /** The message actions offered: PIN or UNPIN, DELETE (GroupChatAdapter.offerActions). */
    @JvmField
    var actions: List<String> = emptyList()

    /** Told which action was picked. */
    @JvmField
    var actionListener: ((String) -> Unit)? = null

    /** Hands a picked reaction to listener, as reaction id and row. */
    fun setEmojiClickListener(listener: ReactionClickListener) {
        viewModel = ReactionCallback { reactionType, position -> listener.onReactionClicked(reactionType, position) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_chat_options_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        position = arguments?.getInt("POSITION", position) ?: position
        binding.txtTitle.text = arguments?.getString("NAME") ?: ""
        binding.cancelBtn.setOnClickListener { dismiss() }
        val pin = actions.firstOrNull { it == "PIN" || it == "UNPIN" }
        binding.linPin.visibility = if (pin != null) View.VISIBLE else View.GONE
        binding.txtPin.text = getString(if (pin == "UNPIN") R.string.UNPIN else R.string.PIN)
        binding.linPin.setOnClickListener { act(pin ?: "PIN") }
        binding.linReplyTo.visibility = View.GONE
        binding.linCopyText.visibility = View.GONE
        binding.linDelete.visibility = if ("DELETE" in actions) View.VISIBLE else View.GONE
        binding.linDelete.setOnClickListener { act("DELETE") }
        val emojis = arrayListOf(
            EmojiModel(getString(R.string.THUMBS), 1),
            EmojiModel(getString(R.string.HEART), 2),
            EmojiModel(getString(R.string.SMILE), 3),
            EmojiModel(getString(R.string.CLAPS), 4)
        )
        val container = binding.layoutReactionEmoji.reactionContainer
        container.removeAllViews()
        for (emoji in emojis) {
            val item: EmojiItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_emoji, container, false)
            item.tvEmoji.text = emoji.iconString
            item.root.setOnClickListener(EmojiClickListener(this, emoji, 0))
            container.addView(item.root)
        }
    }

    private fun act(action: String) {
        dismiss()
        actionListener?.invoke(action)
    }
}

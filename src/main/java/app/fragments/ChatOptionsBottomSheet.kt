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
 * The reaction picker of a chat message (group chat and direct messages): the four reactions in a
 * row; a tap closes the sheet and hands the reaction to viewModel (EmojiClickListener).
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
        // Only the reactions are offered here; the message actions belong to other sheets.
        binding.linPin.visibility = View.GONE
        binding.linReplyTo.visibility = View.GONE
        binding.linCopyText.visibility = View.GONE
        binding.linDelete.visibility = View.GONE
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
}

package conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.FragmentMessagesListOptionsBottomSheetBinding
import app.listeners.LanguageSelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.ecnoviembre2022.R

/**
 * Options sheet of one conversation in the message list (MessageListActivity): view the other
 * person's profile, mark the chat as unread or delete it. The chosen option's key ("Profile",
 * "MarkAsUnread" or "Delete") goes to itemClickListener and the sheet closes.
 */
class BaseFragment5 : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = BaseFragment5::class.java.simpleName
    }

    var itemClickListener: LanguageSelectionListener? = null

    lateinit var binding: FragmentMessagesListOptionsBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_list_options_bottom_sheet, container, false)
        binding.tvOptionProfile.setOnClickListener { select("Profile") }
        binding.tvOptionMarkAsUnread.setOnClickListener { select("MarkAsUnread") }
        binding.tvOptionDelete.setOnClickListener { select("Delete") }
        return binding.root
    }

    private fun select(option: String) {
        itemClickListener?.onSelected(option)
        dismiss()
    }
}

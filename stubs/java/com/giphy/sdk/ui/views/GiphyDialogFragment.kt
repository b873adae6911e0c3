// Stand-in for Giphy UI's GiphyDialogFragment (the Giphy UI SDK is not served): a plain dialog where the user names a GIF by its id; it searches no network.
package com.giphy.sdk.ui.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onDismissed(selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
    }

    var gifSelectionListener: GifSelectionListener? = null

    private var settings = GPHSettings()
    private var picked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        input.hint = "GIF id"
        input.isSingleLine = true
        return AlertDialog.Builder(requireContext())
            .setTitle("GIF")
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val term = input.text.toString().trim()
                if (term.isNotEmpty()) {
                    gifSelectionListener?.didSearchTerm(term)
                    picked = true
                    // Unlike the Giphy picker, which passes on a Media found by its search, this
                    // stub builds the Media from the typed text alone, and that same text is also
                    // passed as the search term.
                    gifSelectionListener?.onGifSelected(Media(term), term, settings.selectedContentType)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!picked) gifSelectionListener?.onDismissed(settings.selectedContentType)
    }

    companion object {
        fun newInstance(settings: GPHSettings? = null): GiphyDialogFragment {
            val fragment = GiphyDialogFragment()
            if (settings != null) fragment.settings = settings
            return fragment
        }
    }
}

package app.fragments

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cover.AppEnvironmentConfig
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R

/**
 * The share sheet of a feed post (FeedDetailActivity's share icon): the post's address goes out
 * through WhatsApp, Twitter or the system share chooser. The caller sets the fields before show().
 */
class PostShareSheet : HiltPostShareSheet(TAG) {

    companion object {
        @JvmField
        val TAG: String = PostShareSheet::class.java.simpleName
    }

    /** Told of a finished action on the post at position, with the server's message. */
    fun interface LikeListener {
        fun onLikeUpdated(position: Int, message: String)
    }

    @JvmField var showHeader: Boolean = true
    @JvmField var title: String = ""
    @JvmField var postId: String = ""
    @JvmField var isAnonymous: Boolean = false
    @JvmField var position: Int = 0
    @JvmField var activity: Activity? = null
    var likeListener: LikeListener? = null

    private var loadingDialog: Dialog? = null

    /** The progress dialog shown while a request for this post runs. */
    fun getLoadingDialog(): Dialog {
        val dialog = loadingDialog ?: Dialog(requireActivity()).also {
            it.setContentView(R.layout.layout_dialog_loading)
            it.setCancelable(false)
            loadingDialog = it
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.post_share_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = view.findViewById<TextView>(R.id.tvShareTitle)
        header.visibility = if (showHeader) View.VISIBLE else View.GONE
        if (title.isNotEmpty()) {
            header.text = title
        }
        view.findViewById<View>(R.id.tvShareWhatsApp).setOnClickListener { share("com.whatsapp") }
        view.findViewById<View>(R.id.tvShareTwitter).setOnClickListener { share("com.twitter.android") }
        view.findViewById<View>(R.id.tvShareMore).setOnClickListener { share(null) }
        view.findViewById<View>(R.id.tvShareCancel).setOnClickListener { dismiss() }
    }

    /** The text sent: the post's address on the event's server, with the app's name. */
    private fun shareText(): String {
        val link = Store.apiBaseUrl + "feed/" + postId
        return getString(R.string.SHARE_POST_TEXT, AppEnvironmentConfig.getAppName(), link)
    }

    /**
     * Sends the text to the given app; without a package, or when that app is not installed, the
     * system chooser lets the user pick one.
     */
    private fun share(packageName: String?) {
        val host = activity ?: requireActivity()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, shareText())
        if (packageName != null) {
            intent.setPackage(packageName)
            try {
                host.startActivity(intent)
                dismiss()
                return
            } catch (e: ActivityNotFoundException) {
                intent.setPackage(null)
            }
        }
        host.startActivity(Intent.createChooser(intent, getString(R.string.SHARE_W_FRIENDS)))
        dismiss()
    }
}

/*
 * Lists a person's attached files, each with a name, a type label, a format icon and a more
 * button. The more button gets a BoothRequestObserver built from this adapter, the position and
 * the holder. showOptionsMenu builds a new popup each time it is called, offering a download and a
 * briefcase toggle for the file at that position. The toggle flips the file's isInBrifcase flag in
 * place and then reports the change to actionListener, which may be null, in which case only the
 * flag changes.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.binding.FileItemBinding
import app.binding.FilePopupMenuBinding
import app.cover.AppEnvironmentConfig
import app.feed.BoothRequestObserver
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.FileFormatEnum
import com.torritra.models.FileAttachment

/**
 * The files attached to a person's profile. Each row's more button opens a menu to download the
 * file or to add it to / remove it from the briefcase; briefcase changes go to actionListener.
 */
class FileAttachmentAdapter(
    val context: Context,
    val files: ArrayList<FileAttachment>,
    val activity: Activity,
    val exhibitorId: String,
    val actionListener: FileActionListener?
) : RecyclerView.Adapter<FileAttachmentAdapter.FileViewHolder>() {

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        // Inflated without a parent, so the row's root layout params are not set from the
        // RecyclerView.
        val binding: FileItemBinding = FileItemBinding.inflate(LayoutInflater.from(parent.context))
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val file = files[position]
        // The binding is held in a nullable field; if it is null, the row is left unbound.
        val binding = holder.rowItemFileAttachmentBinding ?: return
        // The real file name is preferred for display, falling back to the stored file name.
        binding.fileName.text = file.realFilename ?: file.filename
        // Without a format the extension after the last dot of the file name is used.
        val format = if (file.format.isNullOrEmpty()) {
            // For example, "report.final.pdf" gives "pdf". A name with no dot gives "" because of
            // the missing-delimiter default, and a null real name also gives "".
            file.realFilename?.substringAfterLast(".", "") ?: ""
        } else file.format
        // For example, format "pdf" shows "PDF" followed by the localized FILE text; an empty
        // format leaves only a leading space before that text.
        binding.fileType.text = "${format.uppercase()} ${context.resources.getString(R.string.FILE)}"
        setIconForFormat(binding.fileIcon, format)
        binding.imgMore.visibility = View.VISIBLE
        binding.imgMore.setOnClickListener(BoothRequestObserver(this, position, holder))
    }

    /**
     * The format is compared case-insensitively with the enum names. XLS and XLSX, DOC and DOCX,
     * and PPT and PPTX each share one icon. A format matching none of them sets no image.
     */
    private fun setIconForFormat(fileIcon: ImageView, format: String) {
        when {
            format.equals(FileFormatEnum.PDF.toString(), true) -> fileIcon.setImageResource(R.drawable.ic_pdf)
            format.equals(FileFormatEnum.XLS.toString(), true) || format.equals(FileFormatEnum.XLSX.toString(), true) ->
                fileIcon.setImageResource(R.drawable.ic_xls)
            format.equals(FileFormatEnum.DOC.toString(), true) || format.equals(FileFormatEnum.DOCX.toString(), true) ->
                fileIcon.setImageResource(R.drawable.ic_doc)
            format.equals(FileFormatEnum.PPT.toString(), true) || format.equals(FileFormatEnum.PPTX.toString(), true) ->
                fileIcon.setImageResource(R.drawable.ic_ppt)
        }
    }

    /**
     * The row menu: download, and remove from the briefcase when isInBriefcase is "YES",
     * otherwise add to it.
     */
    fun showOptionsMenu(view: View, position: Int, isInBriefcase: String) {
        val popUpViewBinding = FilePopupMenuBinding.inflate(activity.layoutInflater)
        // A focusable popup sized to its content; a new one is created each time the menu opens.
        val popupWindow = PopupWindow(
            popUpViewBinding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT, true
        )
        // Anchored below the tapped more button.
        popupWindow.showAsDropDown(view)
        // The file is taken once, when the menu opens, and both buttons act on that same item.
        val file = files[position]
        popUpViewBinding.downloadText.text = context.resources.getString(R.string.DOWNLOAD)
        popUpViewBinding.downloadButton.visibility = View.VISIBLE
        popUpViewBinding.downloadDivider.visibility = View.VISIBLE
        popUpViewBinding.downloadButton.setOnClickListener {
            // With no stored file name, the download tap only closes the popup.
            if (!file.filename.isNullOrEmpty()) {
                var url = Store.cdnBaseUrl + "brochure/" + AppEnvironmentConfig.appId + "/" + file.filename
                // The PDF test looks only at file.format, not at the extension fallback used when
                // binding, so a PDF without a format opens the direct CDN URL.
                if (FileFormatEnum.PDF.toString().equals(file.format, true)) {
                    // The CDN URL is embedded as a parameter of an online document viewer page,
                    // which is what gets opened.
                    url = "https://drive.google.com/viewerng/viewer?embedded=true&url=$url"
                }
                AppUtils.instance.openWebsite(context, url)
            }
            popupWindow.dismiss()
        }
        // Only the exact text "YES" counts as being in the briefcase.
        val inBriefcase = isInBriefcase == "YES"
        popUpViewBinding.removeText.text = context.resources.getString(
            if (inBriefcase) R.string.REMOVE_FROM_BRIEFCASE else R.string.ADD_TO_BRIEFCASE
        )
        popUpViewBinding.removeDivider.visibility = View.VISIBLE
        popUpViewBinding.removeButton.setOnClickListener {
            // The flag is flipped on the item before the listener is told, so reopening the menu
            // shows the new state. Removal sets "" rather than null.
            file.isInBrifcase = if (inBriefcase) "" else "YES"
            // Missing stored or display names are sent as "", and the position is passed so the
            // host can update that row.
            actionListener?.onFileAction(
                if (inBriefcase) "REMOVE" else "ADD",
                file.filename ?: "",
                file.realFilename ?: "",
                position
            )
            popupWindow.dismiss()
        }
    }

    /**
     * The binding lives in a var, which onBindViewHolder reads and returns early on if it is null.
     */
    inner class FileViewHolder(binding: FileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var rowItemFileAttachmentBinding: FileItemBinding? = binding
    }

    /** Told of a briefcase change on a file: the action ("ADD" or "REMOVE"), the stored file name,
     * the shown name and the row. */
    interface FileActionListener {
        /**
         * action is "ADD" or "REMOVE"; fileName is the stored name used in CDN paths, and
         * fileDisPlayName is the name the row shows.
         */
        fun onFileAction(action: String, fileName: String, fileDisPlayName: String, position: Int)
    }
}

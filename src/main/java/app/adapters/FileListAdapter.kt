/*
 * Binds a list of files to a RecyclerView in one of three row layouts picked by the screenFrom
 * string, and opens a download popup for a chosen file. Profile and files-and-documents rows read
 * from files, while session rows read from detailItems. getItemCount also uses detailItems for any
 * other screen name. Each bind sets the name, type label and icon, and wires row and option-button
 * taps to external click listeners built with the adapter, the holder and a numeric code that
 * differs per screen and target. showDownloadPopup builds a two-entry popup whose second entry
 * either removes a file from the briefcase or adds it, depending on isBriefCase, and logs a
 * download analytics event first in the add case.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.FileItemBinding
import app.binding.FilePopupMenuBinding
import compat.ColorResolver
import app.feed.BoothRequestObserver as ItemClickListener
import theme.ThemeColors
import app.ui.BaseBindingActivity
import app.util.AppUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.FileFormatEnum
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.dorteRex.ProductFilesModel
import org.json.JSONObject

/**
 * screenFrom picks both the row source and the row content; only the three screen names tested in
 * onBindViewHolder bind content.
 */
class FileListAdapter(
    @JvmField val files: ArrayList<ProductFilesModel>,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    val screenFrom: String,
    @JvmField var detailItems: List<MultipleFileItemDetail?>?,
    @JvmField val onOptionClick: (file: ProductFilesModel, view: View) -> Unit,
    var actionListener: FileActionListener?,
    var exhibitorId: String,
) :
    RecyclerView.Adapter<FileListAdapter.FileViewHolder>() {

    /**
     * Copied once from actionListener when the adapter is built; assigning actionListener later
     * does not change this field.
     */
    var secondaryActionListener = actionListener
    override fun getItemCount(): Int {
        // Profile and files-and-documents screens count files; every other screen, including the
        // session screen, counts detailItems, which must then be non-null or this throws.
        return if (screenFrom == "ViewProfileScreen" || screenFrom == "FILES_AND_DOCUMENTS_SCREEN") files.size else detailItems!!.size
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        when {
            // Profile rows: the option button goes to ItemClickListener with the bound position,
            // while the row itself uses FilePreviewClickListener with code 0.
            screenFrom == "ViewProfileScreen" -> {
                with(holder.binding!!) {
                    optionButton.visibility = View.VISIBLE
                    optionButton.setOnClickListener(ItemClickListener(this@FileListAdapter, holder,position))
                    fileName.text = files[holder.adapterPosition].real_filename
                    // An icon is first chosen from the stored filename; setIconForFormat below
                    // replaces it only for the document formats it knows, so other formats keep
                    // this icon.
                    fileIcon.setImageResource(AppUtils.getFileIconRes(files[holder.adapterPosition].filename ?: ""))
                    // With a format such as "pdf", the label becomes "PDF" followed by the
                    // localized FILE string.
                    if (files[holder.adapterPosition].format.isNullOrEmpty().not()){
                        fileType.text = "${files[holder.adapterPosition].format?.uppercase()} ${context.resources.getString(
                                R.string.FILE)}"
                        setIconForFormat(fileIcon, files[holder.adapterPosition].format.toString())
                    }else{
                        // Extension taken from the last dot of the real file name
                        val format = files[holder.adapterPosition].real_filename?.substringAfterLast(".", "")?.replace(".","")
                        // For "q3.report.pdf" the derived format is "pdf"; a name without a dot
                        // yields an empty format, leaving only the FILE word and the
                        // filename-based icon.
                        fileType.text = "${format?.uppercase()} ${context.resources.getString(
                            R.string.FILE)}"
                        setIconForFormat(fileIcon, format.toString())
                    }
                    holder.itemView.setOnClickListener(FilePreviewClickListener(this@FileListAdapter, holder, 0))
                }

            }
            // Session rows read detailItems, not files; the option button gets code 1 and the row
            // code 2, both on FilePreviewClickListener.
            screenFrom == "SessionDetailActivity" -> {
                with(holder.binding!!) {
                    optionButton.visibility = View.VISIBLE
                    fileName.text = detailItems!![holder.adapterPosition]!!.realFilename
                    if (detailItems!![holder.adapterPosition]?.format.isNullOrEmpty().not()) {
                        fileType.text = "${detailItems!![holder.adapterPosition]?.format?.uppercase()} ${
                            context.resources.getString(
                                R.string.FILE
                            )
                        }"
                    } else {
                        // Cleared explicitly so a recycled row does not keep a previous type
                        // label.
                        fileType.text = ""
                    }
                    optionButton.setOnClickListener(
                        FilePreviewClickListener(
                            this@FileListAdapter,
                            holder,
                            1
                        )
                    )
                    holder.itemView.setOnClickListener(
                        FilePreviewClickListener(
                            this@FileListAdapter,
                            holder,
                            2
                        )
                    )
                    fileIcon.setImageResource(AppUtils.getFileIconRes(detailItems!![holder.adapterPosition]?.filename ?: ""))
                    // A null format becomes the string "null", which matches no known format, so
                    // the filename-based icon set just above stays.
                    setIconForFormat(
                        fileIcon,
                        detailItems!![holder.adapterPosition]?.format.toString()
                    )
                }
            }
            screenFrom == "FILES_AND_DOCUMENTS_SCREEN" -> {
                // Hidden files are drawn at half opacity; the else branch restores full opacity
                // because recycled rows keep the alpha of the file they showed before.
                if (files.size > holder.adapterPosition && "YES" == files[holder.adapterPosition].isHidden) {
                    holder.itemView.alpha = 0.5f
                } else {
                    holder.itemView.alpha = 1f
                }
                holder.binding?.optionButton?.visibility = View.VISIBLE
                // The option button gets code 3 and the row code 4; no other branch uses these
                // codes.
                holder.binding?.optionButton?.setOnClickListener(FilePreviewClickListener(this@FileListAdapter, holder,3))
                holder.binding?.fileName?.text = files[holder.adapterPosition].real_filename
                val fileIconRes = AppUtils.getFileIconRes(
                    files[holder.adapterPosition].filename ?: ""
                )
                holder.binding?.fileIcon?.setImageResource(fileIconRes)
                // This screen labels rows with typeName instead of the uppercased format used by
                // the other screens.
                if (files[holder.adapterPosition].typeName.isNullOrEmpty().not()) {
                    holder.binding?.fileType?.text = files[holder.adapterPosition].typeName
                } else {
                    holder.binding?.fileType?.text = ""
                }
                holder.itemView.setOnClickListener(FilePreviewClickListener(this@FileListAdapter,holder,4))
                val file = files[holder.adapterPosition]
                setIconForFormat(holder.binding!!.fileIcon, file.format.toString())
            }
            else -> {
                // Any other screen only shows the option button; name, type and icon keep whatever
                // the layout or a recycled row holds, and no click handlers are set.
                holder.binding!!.optionButton.visibility = View.VISIBLE
            }
        }

        ColorResolver.resolve(context, R.color.color_e0e0e0)

        // activity must be a BaseBindingActivity, otherwise this cast throws on every bind.
        val isMultiSkinSupported = (activity as BaseBindingActivity<*>).isMultiskinSupported()
        if (isMultiSkinSupported) {
            ThemeColors.getPrimaryFontColor(context, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every screen shares this one row layout; only the bound content and listeners differ.
        val binding: FileItemBinding = FileItemBinding.inflate(inflater)
        return FileViewHolder(binding)
    }

    inner class FileViewHolder(viewDataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        /**
         * Always assigned in the constructor; the cast throws if a binding of another layout is
         * passed.
         */
        var binding: FileItemBinding? = (viewDataBinding as FileItemBinding)
    }

    /**
     * Matches format against FileFormatEnum constants ignoring case, so "Pdf" or "PDF" both give
     * ic_pdf and "DocX" gives ic_doc; anything else, such as "png" or "", leaves the current icon
     * untouched.
     */
    fun setIconForFormat(fileIcon: ImageView, format: String) {
        if (format.equals(FileFormatEnum.PDF.toString(), true))
            fileIcon.setImageResource(R.drawable.ic_pdf)
        else if (format.equals(FileFormatEnum.XLS.toString(), true) || format.equals(
                FileFormatEnum.XLSX.toString(),
                true
            )
        )
            fileIcon.setImageResource(R.drawable.ic_xls)
        else if (format.equals(FileFormatEnum.DOC.toString(), true) || format.equals(
                FileFormatEnum.DOCX.toString(),
                true
            )
        )
            fileIcon.setImageResource(R.drawable.ic_doc)
        else if (format.equals(FileFormatEnum.PPT.toString(), true) || format.equals(
                FileFormatEnum.PPTX.toString(),
                true
            )
        )
            fileIcon.setImageResource(R.drawable.ic_ppt)
    }

    @SuppressLint("RestrictedApi")
    public fun showDownloadPopup(view: ImageView, position: Int, isBriefCase: String) {
        // Already in the briefcase: no analytics event is sent, and the second entry carries the
        // remove-from-briefcase text.
        if (isBriefCase == "YES"){
            val popUpViewBinding =
                FilePopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow = PopupWindow(
                popUpViewBinding.root,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true
            )
            popupWindow.showAsDropDown(view)
            popUpViewBinding.downloadText.setText(context.resources.getString(R.string.DOWNLOAD))
            popUpViewBinding.downloadButton.visibility = View.VISIBLE
            popUpViewBinding.downloadDivider.visibility = View.VISIBLE
            popUpViewBinding.downloadButton.setOnClickListener(PopupActionClickListener(this, position, popupWindow, 0))

            popUpViewBinding.removeText.setText(context.resources.getString(R.string.REMOVE_FROM_BRIEFCASE))
            popUpViewBinding.removeDivider.visibility = View.VISIBLE
            popUpViewBinding.removeButton.setOnClickListener(PopupActionClickListener(this, position, popupWindow, 1))
        }else{
            // The download event is sent when the popup opens, before any entry is tapped; its
            // source is booth, session or briefcase by screen, the Bundle stays empty, and any
            // other screenFrom sends nothing.
            if(screenFrom.equals("ViewProfileScreen")){
                val properties = Bundle()
                val source = JSONObject()
                source.put("source", "booth")


                AnalyticsTracker(11).trackEvent(
                    activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "download",
                    "ViewProfileScreen",
                    properties,
                    source
                )
            }
            else if(screenFrom.equals("SessionDetailActivity")) {
                val properties = Bundle()
                val source = JSONObject()
                source.put("source", "session")


                AnalyticsTracker(11).trackEvent(
                    activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "download",
                    "SessionDetailActivity",
                    properties,
                    source
                )
            }else if (screenFrom.equals("FILES_AND_DOCUMENTS_SCREEN")){
                val properties = Bundle()
                val source = JSONObject()
                source.put("source", "briefcase")


                AnalyticsTracker(11).trackEvent(
                    activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "download",
                    "FILES_AND_DOCUMENTS_SCREEN",
                    properties,
                    source
                )
            }
            // The same popup layout is reused here; its remove row is relabelled with the
            // add-to-briefcase text and wired to code 3.
            val popUpViewBinding =
                FilePopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow = PopupWindow(
                popUpViewBinding.root,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true
            )
            popupWindow.showAsDropDown(view)
        popUpViewBinding.downloadText.setText(context.resources.getString(R.string.DOWNLOAD))
        popUpViewBinding.downloadButton.visibility = View.VISIBLE
        popUpViewBinding.downloadDivider.visibility = View.VISIBLE
        popUpViewBinding.downloadButton.setOnClickListener(PopupActionClickListener(this, position, popupWindow, 2))

        popUpViewBinding.removeText.setText(context.resources.getString(R.string.ADD_TO_BRIEFCASE))
        popUpViewBinding.removeDivider.visibility = View.VISIBLE
        popUpViewBinding.removeButton.setOnClickListener(PopupActionClickListener(this, position, popupWindow, 3))
        }
    }

    /**
     * Nothing in this class calls onFileAction; the listener is only held in actionListener and
     * secondaryActionListener.
     */
    interface FileActionListener {
        fun onFileAction(actionType: String, actionName: String, hidden: String, position: Int)
    }
}

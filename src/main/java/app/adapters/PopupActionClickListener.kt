package app.adapters

import android.view.View
import android.widget.PopupWindow
import app.cover.AppEnvironmentConfig
import app.util.AppUtils
import com.torritra.di.Store

/**
 * The actions of a file row's popup (FileListAdapter.showDownloadPopup) on files[position]: modes 0
 * and 2 open the file, 1 takes it out of the briefcase and 3 adds it, through the adapter's
 * secondaryActionListener. Screens whose rows are detailItems act through BrochureActionListener.
 */
class PopupActionClickListener(
    private val adapter: FileListAdapter,
    private val position: Int,
    private val popupWindow: PopupWindow,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (adapter.screenFrom != "ViewProfileScreen" && adapter.screenFrom != "FILES_AND_DOCUMENTS_SCREEN") {
            return BrochureActionListener(adapter, position, popupWindow, mode).onClick(view)
        }
        val file = adapter.files[position]
        if (mode == 0 || mode == 2) {
            if (!file.filename.isNullOrEmpty()) {
                AppUtils.openWebsite(adapter.context, Store.cdnBaseUrl + "brochure/" + AppEnvironmentConfig.appId + "/" + file.filename)
            }
        } else {
            file.briefcaseType = if (mode == 1) "" else "YES"
            adapter.secondaryActionListener?.onFileAction(if (mode == 1) "REMOVE" else "ADD", file.filename ?: "", file.real_filename ?: "", position)
        }
        popupWindow.dismiss()
    }
}

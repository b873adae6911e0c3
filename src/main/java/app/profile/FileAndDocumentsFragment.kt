/*
 * Shows the user's briefcase files in a paged list, each with a popup offering three actions.
 * Scrolling down near the end of the list raises page and calls fetchFiles. fetchFiles shows a
 * shimmer placeholder and, after half a second, asks BriefcaseFilesViewModel for that page of ten.
 * Popup taps go through ProductActionListener; performFileAction sends an action to
 * FilesActionViewModel. Results and errors from both view models reach observer and listener
 * classes that receive this fragment, all registered in onViewCreated.
 */
package app.profile

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import app.binding.FilesAndDocumentsBinding
import app.adapters.FileListAdapter
import app.contest.ui.ResponseObserver
import app.weldetec.ResponseObserver as ExhibitorResponseObserver
import app.lounge2.CheckedChangeListener
import app.lounge2.RefreshListener
import chat.conversation.ResponseObserver as ConversationResponseObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList

class FileAndDocumentsFragment : FileAndDocumentsFragmentBase() {

    /**
     * Loads file pages; its response and error LiveData are observed in onViewCreated.
     */
    val filesViewModel by viewModels<BriefcaseFilesViewModel>()
    /**
     * Runs the actions built by performFileAction; its response is observed in onViewCreated.
     */
    val actionViewModel by viewModels<FilesActionViewModel>()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FilesAndDocumentsBinding
    /**
     * Set true by the scroll listener just before it requests a page; while true, scrolling
     * requests no further page.
     */
    var isLoading = false
    /**
     * Passed to FileListAdapter in onViewCreated; assigning a new list to this field later would
     * not change the list the adapter was given.
     */
    var files = ArrayList<ProductFilesModel>()
    /**
     * These three are refreshed on each downward scroll and feed the near-end check.
     */
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    @JvmField
    var page = DEFAULT_PAGE
    /**
     * Starts true; once false, scrolling stops requesting pages.
     */
    var hasMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and without attaching, so the root view gets no layout params
        // from container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.fragment_files_and_documents,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Vertical and not reversed, so the near-end check below counts from the top.
        binding.rvFilesType.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The first lambda receives the tapped file and its view and builds a fresh popup each
        // time; the second listener ignores file actions.
        binding.rvFilesType.adapter = FileListAdapter(
            files,
            requireActivity(),
            requireContext(),
            "FILES_AND_DOCUMENTS_SCREEN",
            emptyList(),
            { productFile, anchorView ->
                PopupWindow(mContext).apply {
                    val popupView = LayoutInflater.from(mContext)
                        .inflate(R.layout.files_and_document_popup_layout, null)
                    // Focusable and outside-touchable with a transparent background, so a touch
                    // outside the popup dismisses it.
                    isFocusable = true
                    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    isOutsideTouchable = true
                    setBackgroundDrawable(ColorDrawable(0))
                    contentView = popupView

                    // If anchorView is null the array stays zero, so anchorViewY is 0.
                    val location = IntArray(2)
                    anchorView?.getLocationInWindow(location)
                    val anchorViewY = location[1]

                    val metrics = requireContext().resources.displayMetrics
                    val wallpaperIsTablet = requireContext().resources.getBoolean(R.bool.isTablet)
                    // Threshold is 80% of screen height on tablets and about 73% on phones; for
                    // example, a 2000 px phone screen gives 1466.
                    val measuredHeight =
                        (if (wallpaperIsTablet) metrics.heightPixels * 2.4 / 3 else metrics.heightPixels * 2.2 / 3).toInt()
                    // The popup was created just above, so this check passes on every tap.
                    if (!this.isShowing) {
                        // Open the popup above the anchor when it sits low on the screen
                        val popMenuCondition = (anchorViewY + (anchorView?.height ?: 0))
                        // Example on that 2000 px phone: an anchor at y 1400 with height 100
                        // reaches 1500, which is above 1466, so the offset is -150.
                        if (popMenuCondition > measuredHeight) {
                            if (wallpaperIsTablet)
                                showAsDropDown(anchorView, 0, -115)
                            else
                                showAsDropDown(anchorView, 0, -150)
                        } else {
                            // With a 100 px anchor the offset is 100 / 2 - 25 = 25; with no anchor
                            // it is -20 / 2 - 25 = -35.
                            showAsDropDown(anchorView, 0, (anchorView?.height ?: -20) / 2 - 25)
                        }

                    }

                    // This must run after showAsDropDown, because contentView has no parent until
                    // the popup is shown and the cast would fail. Above API 22 the code walks two
                    // parents, otherwise one, to reach the view whose params are
                    // WindowManager.LayoutParams.
                    val parent =
                        if (android.os.Build.VERSION.SDK_INT > 22) contentView.parent.parent as View
                        else contentView.parent as View

                    // Update the popup window's own layout params (dim flag with no dimming)
                    val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val layoutParams = parent.layoutParams as WindowManager.LayoutParams
                    layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    layoutParams.dimAmount = 0.0f
                    // Applies the changed flags to the window that is already showing.
                    wm.updateViewLayout(parent, layoutParams)
                    val delete = contentView.findViewById<TextView>(R.id.tvDelete)
                    val bdownload = contentView.findViewById<TextView>(R.id.tvDownload)
                    val shareButton = contentView.findViewById<TextView>(R.id.tvHideFiles)
                    // Lets long labels scroll inside their bounds instead of being cut off.
                    delete.movementMethod = ScrollingMovementMethod()
                    bdownload.movementMethod = ScrollingMovementMethod()
                    shareButton.movementMethod = ScrollingMovementMethod()
                    // isHidden "YES" gives the SHOW_FILE label with an open eye; any other value,
                    // null included, gives HIDE_FILE with a closed eye.
                    shareButton.text =
                        if (productFile.isHidden == "YES") getString(R.string.SHOW_FILE) else getString(R.string.HIDE_FILE)
                    shareButton.setCompoundDrawablesWithIntrinsicBounds(
                        if (productFile.isHidden == "YES") R.drawable.ic_eye_open else R.drawable.ic_eye_closed,
                        0,
                        0,
                        0
                    )


                    // Each listener gets this popup and the file. The delete one uses a
                    // constructor with the fragment before the file, while the other two pass
                    // codes 1 and 2 to tell their actions apart.
                    delete.setOnClickListener(ProductActionListener(this, this@FileAndDocumentsFragment, productFile))
                    bdownload.setOnClickListener(ProductActionListener(this, productFile, this@FileAndDocumentsFragment, 1))
                    shareButton.setOnClickListener(
                        ProductActionListener(
                            this,
                            productFile,
                            this@FileAndDocumentsFragment,
                            2
                        )
                    )


                }
            },
            object : FileListAdapter.FileActionListener {
                override fun onFileAction(fileName: String, realFileName: String, briefcaseType: String, productId: Int) {

                }
            },
            "",
        )
        binding.rvFilesType.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so scrolling up never loads a page.
                if (dy > 0) {
                    // The !! calls rely on the layout manager set at the start of onViewCreated.
                    visibleItemCount = binding.rvFilesType.layoutManager?.childCount!!
                    totalItemCount = binding.rvFilesType.layoutManager?.itemCount!!
                    firstVisibleItem =
                        (binding.rvFilesType.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Load the next page when the list nears its end
                    if (!isLoading) {
                        // Example: first visible 6, 3 visible, 10 total gives 9 >= 8, so the next
                        // page is requested.
                        if ((firstVisibleItem + visibleItemCount >= totalItemCount - 2) && hasMore) {
                            if (!isLoading) {
                                isLoading = true
                                // page is raised before fetching, so the request carries the new
                                // page; the hidden-files switch picks "YES" or "NO".
                                page++
                                fetchFiles(if (binding.filterHiddenFile.isChecked) "YES" else "NO")
                            }
                        }
                    }
                }
            }
        })
        // The switch listener and refresh listener receive this fragment.
        binding.filterHiddenFile.setOnCheckedChangeListener(CheckedChangeListener(this))
        actionViewModel.response.observe(viewLifecycleOwner, ResponseObserver(this))

        // The shimmer layout is set before the first fetchFiles, which shows the shimmer.
        binding.rvFilesType.setDemoLayoutReference(R.layout.layout_files_broucher_item_shimmer)
        // The first load excludes hidden files and uses the current page, 0 on a fresh fragment.
        fetchFiles("NO")
        // The fetch above is delayed, so these observers are registered before it is sent.
        filesViewModel.response.observe(viewLifecycleOwner, ExhibitorResponseObserver(this))
        filesViewModel.error.observe(viewLifecycleOwner, ConversationResponseObserver(this))
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * hiddenType becomes showHidden on the request; the page size is fixed at 10.
     */
    fun fetchFiles(hiddenType: String) {
        binding.rvFilesType.isVisible = true
        binding.rvFilesType.showShimmerAdapter()
        val request = BriefcaseFileRequest()
        request.limit = 10
        request.page = page
        request.showHidden = hiddenType
        // Waits 500 ms on the main thread before sending, with the shimmer showing meanwhile.
        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            filesViewModel.fetch(
                Request(Payload(request))
            )
        }

    }

    /**
     * Builds the action request from the file's names, briefcase type, type id and type, plus
     * actionType, for example "REMOVE" from FileRemoveCallback.
     */
    fun performFileAction(model: ProductFilesModel, actionType: String) {
        actionViewModel.performFileAction(
            Request(
                Payload(
                    BriefcaseActionRequest(
                        model.filename,
                        model.real_filename,
                        model.briefcaseType,
                        model.typeId,
                        actionType,
                        model.type
                    )
                )
            )
        )
    }

    companion object {
        /**
         * Index of the first page, where paging starts.
         */
        const val DEFAULT_PAGE = 0
    }

}

/*
 * Lists an exhibitor's members in a bottom sheet. newInstance packs the member list, navigation
 * response, exhibitor id, name and category into the fragment arguments. onCreateDialog reads them
 * back by the same keys before building a sheet that peeks at two thirds of the screen height.
 * When the list has items, the recycler gets an AttendeeAdapter whose bookmark and empty callbacks
 * receive this dialog; otherwise the recycler is hidden. A sheet callback shrinks the notch as the
 * sheet opens, removes the dim only while fully expanded and dismisses the dialog when the sheet
 * is hidden.
 */
package app.dorterex

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.RecyclerLayoutBinding
import app.booth.actions.AttendeeAdapter
import app.model.MessageEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

class DorteRexUserMeetDialog : DorteRexDialogFragment(TAG) {

    /**
     * Filled from the arguments in onCreateDialog; without arguments both stay null.
     */
    var navigationResponse: NavigateCallResponse? = null
    var exhibitorId: Int? = null

    lateinit var bottomSheet: BottomSheetDialog

    lateinit var binding: RecyclerLayoutBinding

    var exhibitorMembersArrayList = ArrayList<MembersItem>()

    /**
     * Empty until onCreateDialog reads them; a null name or category passed to newInstance is read
     * back as the default, because getString with a default also returns it for stored nulls.
     */
    var exhibitorName = ""
    var exhibitorCategory = ""
    var exhibitorLogo = ""

    /** User id of the member whose bookmark was last toggled (set by ExhibitorBookmarkListener). */
    var placeholderText = ""

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels<ExhibitorAddBookMarkViewModel>()
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()

    /**
     * Cleared in onPause; clear disposes the held subscriptions but lets the container take new
     * ones.
     */
    val myCompositeDisposable = CompositeDisposable()

    companion object {
        val TAG = DorteRexUserMeetDialog::class.java.simpleName

        fun newInstance(
            exhibitorMemberItemList: ArrayList<MembersItem>,
            navigateCallResponse: NavigateCallResponse?,
            exhibitorId: Int,
            exhibitorName: String?,
            exhibitorCategory: String?
        ): DorteRexUserMeetDialog {

            // Keys must match the ones read in onCreateDialog exactly, including the space in the
            // category key.
            val args = Bundle().apply {
                putSerializable("exhibitorMemberList", exhibitorMemberItemList)
                putSerializable("navigationResponse", navigateCallResponse)
                putInt("EXHIBITOR_ID", exhibitorId)
                putString("ExhibitorName", exhibitorName)
                putString("EXHIBITOR CATEGORY", exhibitorCategory)
            }

            return DorteRexUserMeetDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_user_meet,
            null,
            false
        )

        bottomSheet.setContentView(binding.root)

        // Without arguments every field keeps its initial value, so the member list stays empty
        // and the recycler is hidden.
        arguments?.let {
            exhibitorMembersArrayList =
                it.getSerializable("exhibitorMemberList") as ArrayList<MembersItem>
            navigationResponse = it.getSerializable("navigationResponse") as NavigateCallResponse?
            exhibitorId = it.getInt("EXHIBITOR_ID")
            exhibitorName = it.getString("ExhibitorName", "")
            exhibitorCategory = it.getString("EXHIBITOR CATEGORY", "")
        }

        // Fail early when the dialog is not attached
        requireActivity()
        requireContext()

        // The content's parent is the sheet container holding the behavior, so this lookup must
        // follow setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)

        val margin = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParamsNotch = binding.relNotch.layoutParams
        layoutParamsNotch.height = margin
        // Assigning the params back makes the new notch height take effect.
        binding.relNotch.layoutParams = layoutParamsNotch

        // Two thirds of the screen: 2000 px gives 2000 - 666 = 1334 px, with integer division
        // dropping the remainder.
        val height =
            Resources.getSystem().displayMetrics.heightPixels - (Resources.getSystem().displayMetrics.heightPixels / 3)
        bottomSheetBehavior.setPeekHeight(height)
        // The minimum height follows the peek height, so the content fills the collapsed sheet.
        binding.root.setMinimumHeight(bottomSheetBehavior.getPeekHeight())

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // Negative offsets, between collapsed and hidden, are skipped, so the notch
                // shrinks only while the sheet moves toward expanded.
                if (slideOffset in 0.0..1.0) {
                    // With a 10 px margin, slideOffset 0.4 gives 0.6 and a 6 px notch; at full
                    // expansion the notch is 0 px.
                    val bottomSheetOffset = 1 - slideOffset
                    binding.relNotch.layoutParams?.height =
                        (margin * bottomSheetOffset).toInt()
                    val layoutParams = binding.relNotch.layoutParams
                    binding.relNotch.layoutParams = layoutParams
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // The dim is removed only in the expanded state and restored on every other state,
                // including dragging and settling.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    )
                }

                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)


        // An empty list hides the recycler and attaches no adapter.
        if (exhibitorMembersArrayList.size > 0) {
            binding.membersRecyclerView
                .visibility = View.VISIBLE

            val activity = requireActivity()
            // A null exhibitorId gives a null adapter, which leaves the recycler empty.
            val adapter = exhibitorId?.let {

                    AttendeeAdapter(
                        exhibitorMembersArrayList,
                        activity,
                        requireActivity(),
                        ExhibitorBookmarkListener(this),
                        EmptyCallback(this),
                        navigationResponse,
                        it,
                        exhibitorName,
                        exhibitorCategory

                    )

            }
            binding.membersRecyclerView
                .adapter = adapter
        } else {
            binding.membersRecyclerView
                .visibility = View.GONE
        }

        return bottomSheet
    }

    override fun onPause() {
        myCompositeDisposable.clear()
        super.onPause()
    }

    /**
     * Paired with unregister in onStop, so events are received only while the dialog is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

    }
}

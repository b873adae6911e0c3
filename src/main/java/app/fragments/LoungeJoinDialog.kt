/*
 * Shows a bottom-sheet dialog that describes one lounge table and lets the current user take a
 * seat at it or leave it. onCreateDialog reads the table, source tag and origin from the arguments
 * built by newInstance, inflates the layout, and sets the sheet's peek height and state. It then
 * fills the labels from the table's user count and capacity and turns the submit button on or off.
 * It switches the button to the leave action when the logged-in user is already seated, and sets
 * up the participant grid. The listener must be assigned before the dialog is created. isLandscape
 * and screenHeight are shared with the configuration-change handler, which redoes the peek height,
 * the grid columns and the dimming.
 */
package app.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.customview.ProgressButton
import com.torritra.ecnoviembre2022.R
import com.torritra.models.lounge.ChannelUsersItem
import kotlin.jvm.internal.Ref
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.viewmodels.lounge.LoungeViewModel
import app.adapters.ParticipantImageAdapter
import app.ui.ClickHandler
import app.util.AppUtils
import app.util.SessionPrefs
import app.binding.ListScreenBinding

class LoungeJoinDialog : HiltBaseFragmentB(TAG) {

    companion object {
        val TAG: String = LoungeJoinDialog::class.java.simpleName

        /**
         * Stores the arguments under the same keys that onCreateDialog reads back; the table is
         * stored as a Serializable, so it must be non-null or serializable.
         */
        fun newInstance(table: LoungeTablesItem?,tagEntitySource:String?, cameFrom:String) =
            LoungeJoinDialog().also {
                it.arguments = Bundle().apply {
                    putString("camefrom",cameFrom)
                    putString("tagEntitySource",tagEntitySource)
                    putSerializable("lounge_table_item",table)
                }
            }
    }

    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: ListScreenBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    val viewModel: LoungeViewModel by viewModels()
    var loungeTable: LoungeTablesItem? = null
    var listener: ChannelUserListener? = null
    private val participantImageList: ArrayList<ChannelUsersItem?> = arrayListOf()
    var tagEntitySource = ""
    var cameFrom = ""
    private var screenHeight: Int = 0
    private var isLandscape: Boolean = false
    lateinit var layoutManager: GridLayoutManager

    /**
     * Receives the join or leave choice; onCreateDialog hands the instance stored in listener to
     * the submit button's click handler.
     */
    interface ChannelUserListener {
        fun onChannelUserJoin(from: String, selectedChannelUser: ChannelUsersItem?)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // listener must already be set by the caller; if it is null, the !! throws while the
        // dialog is being built.
        val channelUserListener = listener!!
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_lounge_join,
            null,
            false
        )

        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        arguments?.let {
            loungeTable = it.getSerializable("lounge_table_item") as LoungeTablesItem?
            cameFrom = it.getString("camefrom", "")
            tagEntitySource = it.getString("tagEntitySource", "")
        }

        // The behavior is attached to the parent that setContentView wraps around the root, so
        // this must come after setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        val bottomSheetHeightInitial: Int =
            resources.getDimension(R.dimen._10dp).toInt()

        layoutBottomSheetBinding.relNotch.updateLayoutParams {
            height = bottomSheetHeightInitial
        }

        // Height in pixels of the display, taken from the notch view's resources; together with
        // maxHeight it fixes the collapsed height.
        screenHeight = with(layoutBottomSheetBinding.relNotch) { resources.displayMetrics.heightPixels }


        // With a 2400 px display, maxHeight is 800 and the peek height is 2400 - 800 = 1600 px, so
        // about two thirds of the screen shows when collapsed.
        val maxHeight =
            (Resources.getSystem().displayMetrics.heightPixels / 3)

        val peekHeightToTablesList = screenHeight - maxHeight
        bottomSheetBehavior.peekHeight = peekHeightToTablesList

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets fall below 0 while the sheet moves between collapsed and hidden; they
                // are ignored, so the notch only shrinks between collapsed and expanded. With a
                // notch of 30 px and an offset of 0.5, the height becomes 15 px, and it reaches 0
                // when fully expanded.
                if (slideOffset.toDouble() in 0.0..1.0) {
                    layoutBottomSheetBinding.relNotch.updateLayoutParams {
                        height = ((1 - slideOffset) * bottomSheetHeightInitial).toInt()
                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // The dim stays on in every state except expanded in landscape;
                // onConfigurationChanged repeats this same rule.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    if (isLandscape) {
                        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                } else {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                // Dragging the sheet fully away also dismisses the fragment, so it does not stay
                // attached without a visible sheet.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })

        if (loungeTable != null) {
            // A null channelUsers list is not equal to 0, so it skips this branch and falls
            // through to the count comparisons below with a size of 0.
            if (loungeTable?.channelUsers?.size == 0) {
                layoutBottomSheetBinding.footerLabel.text =
                    "${loungeTable?.tableName} | ${
                        AppUtils.formatCount(
                            loungeTable?.capacity?.toIntOrNull() ?: 0
                        )
                    } " + context?.resources?.getString(R.string.SPOTS)
                layoutBottomSheetBinding.subtitleLabel.text =
                    " " + context?.resources?.getString(R.string.NO_ONE_JOINED_YET)
                layoutBottomSheetBinding.titleLabel.text =
                    context?.resources?.getString(
                        R.string.NUMBER_SPOT_AVAILABLE,
                        AppUtils.formatCount(loungeTable?.capacity?.toIntOrNull() ?: 0)
                    )
                setSubmitLoading(true)
            } else {
                // With capacity "6" and 2 users, spots is 4 and the title reads the formatted 4,
                // then the plural spot word, then the available word. If there are more users than
                // capacity, neither branch matches, so the labels and the button are left as they
                // are.
                if ((loungeTable?.channelUsers?.size ?: 0) < (loungeTable?.capacity?.toInt() ?: 0)) {
                    val spots = (loungeTable?.capacity?.toInt() ?: 0) - (loungeTable?.channelUsers?.size ?: 0)
                    layoutBottomSheetBinding.footerLabel.text =
                        "${loungeTable?.tableName} | ${
                            AppUtils.formatCount(
                                loungeTable?.capacity?.toIntOrNull() ?: 0
                            )
                        } " + context?.resources?.getString(R.string.SPOTS)
                    // A single user is named by first name; any other count is shown as a
                    // formatted number.
                    if (loungeTable?.channelUsers?.size == 1) {
                        layoutBottomSheetBinding.subtitleLabel.text =
                            context?.resources?.getString(
                                R.string.NAME_JOINED,
                                loungeTable?.channelUsers?.get(0)?.firstName
                            )
                    } else {
                        layoutBottomSheetBinding.subtitleLabel.text =
                            context?.resources?.getString(
                                R.string.COUNT_PEOPLE_JOINED,
                                AppUtils.formatCount(loungeTable?.channelUsers?.size ?: 0)
                            )
                    }

                    // The singular string is used only when exactly one spot is left.
                    val s = if (spots > 1) {
                        R.string.SPOTS
                    } else {
                        R.string.SPOT
                    }
                    layoutBottomSheetBinding.titleLabel.text =
                        AppUtils.formatCount(spots) + " " + context?.resources?.getString(s) + " " + context?.resources?.getString(
                            R.string.AVAILABLE
                        )
                    setSubmitLoading(true)
                } else if (loungeTable?.channelUsers?.size == loungeTable?.capacity?.toInt()
                ) {
                    layoutBottomSheetBinding.footerLabel.text =
                        "${loungeTable?.tableName} | ${
                            AppUtils.formatCount(
                                loungeTable?.capacity?.toIntOrNull() ?: 0
                            )
                        } " + context?.resources?.getString(R.string.SPOTS)
                    layoutBottomSheetBinding.subtitleLabel.text =
                        " " + context?.resources?.getString(R.string.LOUNGE_FULL)
                    layoutBottomSheetBinding.titleLabel.text = " " + context?.resources?.getString(R.string.NO_SPOT_AVAILABLE)
                    setSubmitLoading(false)
                }
            }
        }

        layoutBottomSheetBinding.backButton.setOnClickListener { dismiss() }
        // The tag starts as the grab-a-seat string. It becomes the leave-table string only if the
        // loop below finds the logged-in user.
        layoutBottomSheetBinding.txtSubmit.tag = requireActivity().resources.getString(R.string.GRAB_A_SEAT)

        var selectedChannelUser: ChannelUsersItem? = null

        // The size check above guarantees the list is non-null, so the !! on indices cannot throw
        // here.
        if ((loungeTable?.channelUsers?.size ?: 0) > 0) {
            val prefs = SessionPrefs.getInstance(
                requireActivity()
            )
            for (user in loungeTable?.channelUsers?.indices!!) {
                // The stored logged-in id defaults to "" when it is absent. Only the first
                // matching user is taken, because of the break.
                if (loungeTable?.channelUsers?.get(user)?.userId == prefs?.getString(
                        "LoggedInUSerMongoId",
                        ""
                    )
                ) {
                    layoutBottomSheetBinding.txtSubmit.text =
                        requireActivity().resources.getString(R.string.LEAVE_TABLE)
                    layoutBottomSheetBinding.txtSubmit.tag =
                        requireActivity().resources.getString(R.string.LEAVE_TABLE)
                    selectedChannelUser = loungeTable?.channelUsers?.get(user)
                    // This turns the button back on even if the table is full, so a seated user
                    // can always leave.
                    setSubmitLoading(true)
                    break
                }
            }
        }

        // The selected user is passed inside an ObjectRef holder that is created once here. It is
        // null when the logged-in user is not seated.
        layoutBottomSheetBinding.txtSubmit.setOnClickListener(
            ClickHandler(
                this,
                channelUserListener,
                Ref.ObjectRef<ChannelUsersItem?>().apply { element = selectedChannelUser }
            ),
        )

        val orientation = this@LoungeJoinDialog.resources.configuration.orientation
        // isLandscape is only ever set to true here. In portrait it keeps its default of false.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        // This must run after isLandscape is set and after the binding is inflated, because it
        // reads the flag and writes to listView.
        updateLayoutManager()

        layoutBottomSheetBinding.listView.adapter =
            ParticipantImageAdapter(
                TAG,
                loungeTable?.channelUsers ?: arrayListOf(),
                requireContext(),
                requireActivity()
            )

        return bottomSheet
    }

    /**
     * Picks the grid column count from device type and orientation: a tablet gets 10 columns in
     * landscape and 6 in portrait, and a phone gets 8 in landscape and 4 in portrait. The four
     * branches cover every case, so layoutManager is always assigned before it is used.
     */
    private fun updateLayoutManager() {
        if (AppUtils.isTablet(requireContext()) && isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 10)
        } else if (AppUtils.isTablet(requireContext()) && !isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 6)
        } else if (!AppUtils.isTablet(requireContext()) && isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 8)
        } else if (!AppUtils.isTablet(requireContext()) && !isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 4)
        }
        layoutBottomSheetBinding.listView.layoutManager = layoutManager
    }

    /**
     * Turns the submit button on or off through AppUtils, without changing its loading indicator.
     */
    private fun setSubmitLoading(enable: Boolean) {
        AppUtils.setProgressButtonEnabled(
            requireContext(),
            layoutBottomSheetBinding.txtSubmit,
            enable
        )
    }

    /**
     * While loading, the button is disabled both directly and through AppUtils. When loading ends,
     * both are turned back on.
     */
    fun setButtonLoading(button: ProgressButton, isLoading: Boolean) {
        button.isEnabled = !isLoading
        button.isLoading = isLoading
        if (isLoading) {
            AppUtils.setProgressButtonEnabled(
                requireContext(),
                button,
                false
            )
        } else {
            AppUtils.setProgressButtonEnabled(
                requireContext(),
                button,
                true
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // bottomSheet is lateinit, so dismissing before onCreateDialog has run would throw here.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The height is read again from the system display metrics so that it matches the new
        // orientation.
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // A sixth of the height is used here, not the third used at creation. On a 2400 px display
        // the peek height becomes 2400 - 400 = 2000 px.
        val maxHeight =
            (Resources.getSystem().displayMetrics.heightPixels / 6)
        val peekHeightToTablesList = screenHeight - maxHeight
        bottomSheetBehavior.peekHeight = peekHeightToTablesList

        updateLayoutManager()
        // Reapplies the expanded-landscape dimming rule from onStateChanged, because a rotation
        // does not trigger a state change.
        if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state) {
            if (isLandscape) {
                bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        } else {
            bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        super.onConfigurationChanged(newConfig)
    }

}

/*
 * Shows the details of one room in a bottom sheet and starts the request to join it. The caller
 * either hands over the room object or only its id. With only an id, the sheet takes the rooms
 * list from RoomViewModel and picks the room whose id matches. The join button sends roomId and,
 * for coded rooms, the typed code through an Rx chain that starts with a Loading state. It then
 * re-registers JoinRoomObserver and ResponseHandler for this tap's code and button.
 */
package app.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ModeratorListAdapter
import app.binding.LayoutRoomJoinBinding
import app.hilt.ResultObserver
import app.mapping.ApiResponseMapper
import app.mapping.CommonResultMapper
import app.mapping.RoomValidationRepository
import app.ui.ResponseHandler
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.customview.ProgressButton
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel
import io.reactivex.rxkotlin.addTo
import scheduling.SchedulerProvider

/**
 * The room sheet opened from a room card, a tagged room or a "view all" link: the room's name,
 * description and moderators, a code field for coded rooms and the join button. Joining first
 * validates the room (POST rooms/join-validation); JoinRoomObserver then opens VideoCallActivity
 * with the room, and ResponseHandler shows a failed validation.
 *
 * When only the room id is known, the room is looked up among the stored rooms.
 */
class RoomSheet : HiltDialogFragment(TAG) {

    /**
     * Inflated in onCreateDialog; bindRoom and joinRoom read it after that.
     */
    lateinit var binding: LayoutRoomJoinBinding

    /**
     * Set directly by newInstance and not saved in the arguments, so it is null after the fragment
     * is recreated; onCreateDialog then looks the room up by roomId.
     */
    @JvmField
    var roomItem: RoomsItem? = null
    /**
     * Comes from the arguments and is used both to find a stored room and as the id in the join
     * request.
     */
    var roomId: String = ""
    var source: String = ""

    /**
     * Created on first use and scoped to this sheet, so its LiveData and disposables live as long
     * as the fragment.
     */
    private val roomViewModel: RoomViewModel by lazy {
        ViewModelProvider(this).get(RoomViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = arguments?.getString(ARG_ROOM_ID) ?: ""
        source = arguments?.getString(ARG_SOURCE) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_room_join, null, false)
        bottomSheet.setContentView(binding.root)
        binding.backButton.setOnClickListener { dismiss() }
        binding.txtSubmit.setText(R.string.JOIN_VIRTUALLY)
        binding.txtSubmit.setOnClickListener { joinRoom(binding.txtSubmit) }
        // A handed-over room is bound at once; otherwise the views stay empty until loadStoredRoom
        // finds a match.
        if (roomItem != null) {
            bindRoom()
        } else {
            loadStoredRoom()
        }
        return bottomSheet
    }

    /** Name, description, moderators and, for a coded room, the code field. */
    private fun bindRoom() {
        // Returns without binding anything when there is no room.
        val room = roomItem ?: return
        binding.titleLabel.text = room.name ?: ""
        binding.subtitleLabel.text = room.description ?: ""
        // A null or empty description hides the subtitle row instead of leaving a blank line.
        binding.subtitleLabel.visibility = if (room.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        val moderators = room.moderatorData ?: emptyList()
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = ModeratorListAdapter(requireContext(), moderators, RoomSheet::class.java.simpleName)
        // Only the exact value "YES" shows the code field; null or any other value hides it.
        binding.codeInput.visibility = if (room.isCoded == "YES") View.VISIBLE else View.GONE
    }

    /** The room of a tagged or linked id, taken from the rooms the rooms list stored. */
    private fun loadStoredRoom() {
        roomViewModel.loadRoom(false, Request(Payload(RoomRequest())))
        // The observer runs on every emission. Example: roomId "42" picks the first stored room
        // with id "42". With no match the sheet stays unbound.
        roomViewModel.roomResponse.observe(this, Observer { response: CommonResponse<RoomResponse> ->
            val room = response.success?.data?.rooms?.firstOrNull { it?.id == roomId }
            // The roomItem == null check binds the room only once, even if the LiveData emits
            // again.
            if (room != null && roomItem == null) {
                roomItem = room
                bindRoom()
            }
        })
    }

    private fun joinRoom(button: ProgressButton) {
        // Taps before a room is known do nothing.
        val room = roomItem ?: return
        // A non-coded room always sends an empty code, even if text was typed.
        val code = if (room.isCoded == "YES") binding.codeInput.text?.toString()?.trim() ?: "" else ""
        // The button stays in its loading, disabled state until an observer calls setButtonLoading
        // again.
        setButtonLoading(button, true)
        val request = JoinRoomRequest(roomId = roomId, code = code)
        // Loading is emitted first, then the mapped response. onErrorReturn turns a failure into a
        // value, so the stream ends normally. The subscription joins the view model's disposables.
        roomViewModel.joinRoomValidationUseCase.api.validateJoinRoom(Request(Payload(request)))
            .toObservable()
            .map(CommonResultMapper.VARIANT_16)
            .onErrorReturn(ApiResponseMapper.mapperNineteen)
            .startWith(RoomValidationRepository.JoinRoomValidationState.Loading)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.main())
            .subscribe(ResultObserver(roomViewModel))
            .addTo(roomViewModel.disposables)
        // Removing and re-adding the observers leaves one of each per tap, each holding the
        // current code and button.
        roomViewModel.joinRoomValidationResult.removeObservers(this)
        roomViewModel.joinRoomValidationResult.observe(this, JoinRoomObserver(code, this, roomId, button))
        roomViewModel.roomDetailsError.removeObservers(this)
        roomViewModel.roomDetailsError.observe(this, ResponseHandler(this, button))
    }

    /**
     * Public so the join observers can end the loading state; the enabled flag is always the
     * inverse of isLoading.
     */
    fun setButtonLoading(button: ProgressButton, isLoading: Boolean) {
        button.isLoading = isLoading
        AppUtils.setProgressButtonEnabled(requireContext(), button, !isLoading)
    }

    companion object {
        val TAG: String = RoomSheet::class.java.simpleName

        private const val ARG_ROOM_ID = "ROOM_ID"
        private const val ARG_SOURCE = "TAG_ENTITY_SOURCE"

        /**
         * Example: newInstance(null, "42") puts only the id and source in the arguments, so the
         * sheet binds the room through loadStoredRoom.
         */
        fun newInstance(roomItem: RoomsItem?, roomId: String, source: String = ""): RoomSheet {
            val sheet = RoomSheet()
            val args = Bundle()
            args.putString(ARG_ROOM_ID, roomId)
            args.putString(ARG_SOURCE, source)
            sheet.arguments = args
            sheet.roomItem = roomItem
            return sheet
        }
    }
}

/*
 * Manages a start time field and an end time field, filling them from dates passed in the
 * arguments and from time picks that arrive over EventBus. onCreateView reads millisecond strings
 * from the arguments, and onViewCreated formats them into the fields and reads the start and end
 * limits from MainActivity's stateCallResponse3. Tapping the start field opens a
 * TimeSelectionBottomSheet with the field's current parts and those limits. ReminderTime events
 * posted on the default EventBus reach onMessageEvent only while the fragment is registered, which
 * is between onStart and onStop.
 */
package app.lounge2

import android.os.Bundle
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.TwoEditTextBinding
import app.fragments.TimeSelectionBottomSheet
import app.model.ReminderTime
import app.util.AppUtils
import app.util.DateHelper
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.listeners.SharedClickListener

class DateTimeSelectionFragment : Fragment() {
    lateinit var binding: TwoEditTextBinding
    /**
     * Millisecond timestamps as strings; onViewCreated reads index 0 as the start and index 1 as
     * the end.
     */
    private val selectedDates: ArrayList<String?> = ArrayList()
    /**
     * These are limits in milliseconds, kept as "0" unless the activity's event settings give a
     * non-empty value; the start field's listener parses them with toLong, so they must hold
     * numeric text.
     */
    var startTime = "0"
    var endTime = "0"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_time_date_selection_fragment,
                null,
                false
            )
        // Clearing before adding keeps the list from doubling if the view is created again for the
        // same instance; a missing key adds nothing.
        arguments?.let {
            selectedDates.clear()
            selectedDates.addAll(it.getStringArrayList(ARG_SELECTED_DATES) ?: mutableListOf())
        }


        return binding!!.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dateSelectedFromCalendar: ReminderTime) {
        // The fields are joined as "<hour> <minute>:<second> <amPm>", so the split on space and
        // colon in the start field's listener gives back four parts in that order.
        val dateToPutInTheTextView = "" + dateSelectedFromCalendar
            .hour + " " + dateSelectedFromCalendar.minute + ":" +
                dateSelectedFromCalendar.second + " " + dateSelectedFromCalendar.amPm
        // The cameFor tag picks the field: "end date" fills the end field, "start date" fills the
        // start field, and any other tag is ignored.
        if (dateSelectedFromCalendar
                .cameFor == "end date"
        ) {
            binding!!.edtEndTime.setText(dateToPutInTheTextView)
            // Background code 3 is applied wherever a field receives a value, while onViewCreated
            // first sets code 1 on both fields.
            AppUtils.applyViewBackground(requireContext(), binding!!.edtEndTime, 3)
        } else if (dateSelectedFromCalendar
                .cameFor == "start date"
        ) {
            binding!!.edtStartTime.setText(dateToPutInTheTextView)
            AppUtils.applyViewBackground(requireContext(), binding!!.edtStartTime, 3)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means time picks posted while the fragment
        // is stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dateTimeSelectionFragment = this
        // Each level of the activity state is checked before it is read, so the limits stay "0"
        // when the state or its event settings are missing or a value is empty.
        if ((requireActivity() as MainActivity).stateCallResponse3 != null) {
            if ((requireActivity() as MainActivity).stateCallResponse3!!.eventSettings != null) {
                if (!(requireActivity() as com.torritra.ui.activity.main.MainActivity).stateCallResponse3!!.eventSettings!!.startTimeMilli.isNullOrEmpty()
                ) {
                    startTime =
                        (requireActivity() as com.torritra.ui.activity.main.MainActivity).stateCallResponse3!!.eventSettings!!.startTimeMilli!!
                }
                if (!(requireActivity() as com.torritra.ui.activity.main.MainActivity).stateCallResponse3!!.eventSettings!!.endTimeMilli.isNullOrEmpty()
                ) {
                    endTime =
                        (requireActivity() as com.torritra.ui.activity.main.MainActivity).stateCallResponse3!!.eventSettings!!.endTimeMilli!!
                }
            }
        }
        // Get the device orientation
        val orientation = resources.configuration.orientation
        AppUtils.applyViewBackground(requireContext(), binding!!.edtStartTime, 1)
        AppUtils.applyViewBackground(requireContext(), binding!!.edtEndTime, 1)
        // Fields are filled only for the indexes that exist: one date fills the start field, and
        // two or more fill both; each entry must parse as a Long.
        if (selectedDates.isNotEmpty()) {
            if (selectedDates.size > 0) {
                binding!!.edtStartTime.setText(
                    DateHelper.formatDateMillis(
                        selectedDates[0]!!.toLong(), DateHelper.getDateTimePattern(requireContext()),
                        requireContext()
                    )
                )
                AppUtils.applyViewBackground(
                    requireContext(),
                    binding!!.edtStartTime,
                    3
                )
            }
            if (selectedDates.size > 1) {
                binding!!.edtEndTime.setText(
                    DateHelper.formatDateMillis(
                        selectedDates[1]!!.toLong(), DateHelper.getDateTimePattern(requireContext()),
                        requireContext()
                    )
                )
                AppUtils.applyViewBackground(
                    requireContext(),
                    binding!!.edtEndTime,
                    3
                )
            }
        }

        // Opens the time picker for the start field, as the end field's listener does for the end.
        binding!!.edtStartTime.setOnClickListener {
            // Text has the form "<date> <hh>:<mm> <am/pm>"; an empty field passes empty values.
            val parts = binding!!.edtStartTime.text.toString().split(" ", ":").takeIf { it.size >= 4 } ?: listOf("", "", "", "")
            // The "start date" tag is what onMessageEvent matches to put the returned time back
            // into this field.
            TimeSelectionBottomSheet.newInstance(
                DateTimeSelectionFragment::class.simpleName.toString(), "start date",
                parts[0], parts[1], parts[2], parts[3], startTime.toLong(), endTime.toLong()
            ).show(childFragmentManager, TimeSelectionBottomSheet.TAG)
        }
        binding!!.edtEndTime.setOnClickListener(
                SharedClickListener(
                    dateTimeSelectionFragment))
    }

    companion object {
        private const val ARG_SELECTED_DATES = "selected_dates"
        const val DEFAULT_INDEX = 0
    }
}

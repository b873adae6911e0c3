/*
 * Bottom sheet for an exhibitor's engagement settings: live chat, Q&A, Q&A moderation, live polls
 * and anonymous Q&A. Each switch or checkbox click stores its state as 1 or 0 in a field. It then
 * sends all five fields, with the stored PartnerId, through the view model's repository API
 * service. The reply or a mapped error goes to WeldeTecConsumer, and the view model's LiveData is
 * watched by the engagement observers. When the sheet turns visible it loads analytics and
 * attaches its view-scoped observers once per created view.
 */
package app.weldetec

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.SettingsSwitchBinding
import app.contest.ui.ResponseObserver
import app.repository.WeldeTecRepository
import app.util.SessionPrefs
import app.util2.CommonUtils
import app.viewmodel.WeldeTecConsumer
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.ThemeColors

class WeldeTecEngagementFragment : InjectedSupportSheet(), View.OnClickListener {

    lateinit var contextToPass: Context
    lateinit var hostActivity: Activity
    lateinit var binding: SettingsSwitchBinding

    /**
     * These guard setupObservers so that repeated visibility changes do not stack duplicate
     * observers on the same view lifecycle; onCreateView resets them because each new view has a
     * new viewLifecycleOwner.
     */
    private var observingEngagement = false
    private var observingStatus = false
    private val viewModel by viewModels<WeldeTecViewModel>()

    var exhibitorResponse = ExhibitorResponse()

    /**
     * Each flag is 1 for on and 0 for off, and all start at 0; every save sends all five, so one
     * click also resends the four unchanged values.
     */
    var liveChat = 0
    var qna = 0
    var qnaModeration = 0
    var livePolls = 0
    var qnaAnonymous = 0

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onClick(v: View?) {
        // Only the five controls wired in onCreateView call this, and any other id falls through
        // with no effect. The state is read after the click has toggled the view; for example,
        // turning switchFirst on sets liveChat to 1 and saves.
        when (v!!.id) {
            R.id.checkboxAllowAnonymous -> {
                qnaAnonymous = if (binding.checkBoxFirst.isChecked) 1 else 0
                saveEngagementSettings()
            }
            R.id.checkboxModerateTheQnA -> {
                qnaModeration = if (binding.checkBoxSecond.isChecked) 1 else 0
                saveEngagementSettings()
            }
            R.id.switchLiveChat -> {
                liveChat = if (binding.switchFirst.isChecked) 1 else 0
                saveEngagementSettings()
            }
            R.id.switchLivePoll -> {
                livePolls = if (binding.switchSecond.isChecked) 1 else 0
                saveEngagementSettings()
            }
            R.id.switchQnA -> {
                // Besides the flag, the Q&A switch shows or hides both rightRow and leftRow.
                if (binding.switchThird.isChecked) {
                    qna = 1
                    binding.rightRow.isVisible = true
                    binding.leftRow.isVisible = true
                } else {
                    qna = 0
                    binding.rightRow.isVisible = false
                    binding.leftRow.isVisible = false
                }
                saveEngagementSettings()
            }
        }
    }

    private fun saveEngagementSettings() {

        // removeObservers(this) drops only the observers tied to the fragment as owner, so each
        // LiveData keeps exactly one EngagementSaveObserver across repeated clicks. The
        // EngagementStatusObserver attached under viewLifecycleOwner is left in place. The second
        // argument, 0 or 1, tells the observer which of the two sources it is watching.
        viewModel.removeResponse.removeObservers(this)
        viewModel.errorLiveData.removeObservers(this)
        viewModel.removeResponse.observe(this, EngagementSaveObserver(this, 0))
        viewModel.errorLiveData.observe(this, EngagementSaveObserver(this, 1))
        val exhibitorEngagementSaveRequest = ExhibitorEngagementSaveRequest()

        val context = contextToPass
        // Lazily create the shared preferences holder for this app and event type
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.eventType,
                0
            )
        }

        // Falls back to exhibitor id 0 when no PartnerId is stored.
        exhibitorEngagementSaveRequest.exhibitorId =
            SessionPrefs.instance?.getValue("PartnerId", 0) ?: 0

        exhibitorEngagementSaveRequest.liveChat = liveChat
        exhibitorEngagementSaveRequest.qna = qna
        exhibitorEngagementSaveRequest.qnaModeration = qnaModeration
        exhibitorEngagementSaveRequest.livePolls = livePolls
        exhibitorEngagementSaveRequest.qnaAnonymous = qnaAnonymous


        val payload = Payload(exhibitorEngagementSaveRequest)
        val request = Request(payload)
        val model = viewModel
        val repository = model.repository
        // onErrorReturn turns a failure into a normal item, so the stream does not end in an
        // error. The request runs on the io scheduler and its result is delivered on the main
        // thread. The subscription joins the view model's disposables so the view model can
        // dispose of it.
        model.disposables.add(
            repository.apiService.sendExhibitorEngagementInfo(request)
                .toObservable()
                // The response goes on as it is; WeldeTecConsumer tells it from a failure.
                .map<Any> { it }
                .onErrorReturn(WeldeTecRepository.Mappers.ErrorMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeldeTecConsumer(model, 0))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the sheet's own container adds the returned
        // root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_engagement,
            null,
            false
        )
        hostActivity = requireActivity()
        contextToPass = requireContext()
        observingEngagement = false
        observingStatus = false
        binding.switchFirst.setOnClickListener(this)
        binding.switchThird.setOnClickListener(this)
        binding.checkBoxSecond.setOnClickListener(this)
        binding.checkBoxFirst.setOnClickListener(this)
        binding.switchSecond.setOnClickListener(this)

        // Rounded rectangle with a 2-pixel accent stroke, filled with the accent color fetched
        // with an extra argument of 30.
        binding.rootLayout.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = contextToPass.resources.getDimension(com.torritra.ecnoviembre2022.R.dimen._10sdp)
            setStroke(2, ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)))
            setColor(ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR), 30))
        }
        return binding.root
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Only a change to visible starts the coroutine, and it runs in the fragment's
        // lifecycleScope.
        if (menuVisible) lifecycleScope.launch(Dispatchers.Main) {
            setupObservers()
        }
    }

    private suspend fun setupObservers() {
        // After the 200 ms wait the view may be gone, and viewLifecycleOwner throws when there is
        // no view, so the method returns early instead.
        delay(200)
        if (view == null) return
        // Analytics reload on every visibility change, with the current connectivity state passed
        // along, even when the observers are already attached.
        viewModel.loadAnalytics(CommonUtils.isNetworkConnected(requireContext()))

        if (!observingEngagement) {
            observingEngagement = true
            viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        }

        if (!observingStatus) {
            observingStatus = true
            // errorLiveData now has a second, view-scoped observer next to the fragment-scoped one
            // that saveEngagementSettings adds.
            viewModel.errorLiveData.observe(viewLifecycleOwner, EngagementStatusObserver(this))
        }
    }
}

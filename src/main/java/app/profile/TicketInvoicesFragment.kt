/*
 * Loads and shows ticket and invoice data for the profile. In onViewCreated it starts a
 * ticket-invoice fetch on ProfileSectionsViewModel and a state call for the configured event id on
 * StateCallViewModel. It observes their results, errors and file downloads with observers that
 * receive this fragment. The observers are tied to the view lifecycle, so they stop when the view
 * is destroyed and are registered again if the view is recreated.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.FragmentTicketAndInvoicesBinding
import app.cover.AppEnvironmentConfig
import app.fragments.BindingInflater
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.statecall.StateCallRequest
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.listeners.SharedClickListener

class TicketInvoicesFragment : HiltFragmentBaseA() {
    lateinit var binding: FragmentTicketAndInvoicesBinding
    @JvmField var ticketInvoiceResponse: TicketInvoiceResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflateBinding<FragmentTicketAndInvoicesBinding>(
            requireContext(),
            R.layout.fragment_ticket_and_invoices,
            null,
            false
        )
        return binding.root
    }

    /**
     * Scoped to this fragment through viewModels, so it is created on first access and survives
     * recreation of the fragment's view.
     */
    val profileViewModel by viewModels<ProfileSectionsViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.thumbnailImage.setOnClickListener(SharedClickListener(this))
        profileViewModel.getTicketInvoice()
        // Both responses use FragmentResponseObserver. Only the second argument differs: 0 here and 1
        // for the state call below.
        profileViewModel.ticketInvoice.observe(viewLifecycleOwner, FragmentResponseObserver(this, 0))
        profileViewModel.error.observe(viewLifecycleOwner, app.contest.ui.ResponseObserver(this))
        profileViewModel.fileDownload.observe(viewLifecycleOwner, app.weldetec.ResponseObserver(this))

        // Throws if the fragment is not attached to a context
        requireContext()
        // The request carries a fresh, empty Payload; the state call is identified only by the
        // event id taken from AppEnvironmentConfig.
        var request = Request<StateCallRequest>()
        request.payload = Payload()
        stateCallViewModel.loadStateCall(false,
            AppEnvironmentConfig.instance.eventId,
            request
        )
        stateCallViewModel.stateCallResponse.observe(viewLifecycleOwner, FragmentResponseObserver(this, 1))
    }

    @JvmField var pendingQuery = ""
    @JvmField var lastQuery = ""
    /**
     * Declared after onViewCreated, but as a delegated property it is only created on first access
     * there.
     */
    val stateCallViewModel by viewModels<StateCallViewModel>()

    companion object {
        const val INITIAL_TAB = 0
    }
}

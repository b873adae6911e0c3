package profileactions

import actions.toError
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecases.ProfileRepository

/**
 * Hands the loaded ticket invoice to ticketInvoice, which the tickets and invoices screen
 * observes; a failure goes to error.
 */
class TicketInvoiceAction(
    private val viewModel: ProfileSectionsViewModel
) : Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is ProfileRepository.ProfileState.Success -> {
                viewModel.loading.value = false
                viewModel.ticketInvoice.value = result.response.success?.data
            }
            is ProfileRepository.ProfileState.Failure -> {
                viewModel.loading.value = false
                viewModel.error.value = toError(result.throwable)
            }
        }
    }
}

/*
 * Reacts to one of two LiveData streams of a PeopleFragment, chosen by kind. With kind 0 it takes
 * an attendee response, saves its filter fields on the fragment, takes the first field's id and
 * asks the people filter view model for that filter's list; it then attaches a kind 1 observer to
 * that view model's response. Kind 1, like any non-zero kind, stores the returned category tags on
 * the fragment. Each branch first clears its view model's loading flag.
 */
package app.lounge2

import androidx.lifecycle.Observer
import app.ui.ObserverSwitch
import app.util2.isNetworkConnected
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse

/**
 * Observer for [PeopleFragment]: kind 0 handles the attendee filter fields and requests
 * the people filter list, any other kind stores the received filter list.
 */
class FilterObserver(private val owner: PeopleFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (kind) {
        0 -> {
            val owner = owner
            val it = v as AttendeeResponse?

            with(owner) {
            attendeeViewModel.loading.value = false
            // Nothing is fetched when the response is null or has no filter fields, so index 0
            // below always exists.
            if (it != null && !it.filterFields.isNullOrEmpty()) {
                val fields = it.filterFields
                if (!fields.isNullOrEmpty()) {
                    filterFields = fields as ArrayList
                }
                filterId = filterFields[0].id
                val getSearch = FilterRequest().apply {
                    language = 0
                    sort = 1
                    input = ""
                    // Inside apply the bare name means the request's own field, so the fragment's
                    // value is named through owner.
                    filterId = owner.filterId
                    sidebarId = memberId
                }
                val getRequestBody =
                    Request(Payload(getSearch))
                peopleFilterViewModel.fetchPeople(requireContext().isNetworkConnected(), getRequestBody)
                peopleFilterViewModel.response.removeObservers(owner)
                peopleFilterViewModel.response.observe(viewLifecycleOwner, FilterObserver(owner, 1))
                peopleFilterViewModel.error.observe(viewLifecycleOwner, ObserverSwitch.errorObserver)
            }
            }
        }
        else -> {
            val owner = owner
            val it = v as CommonResponse<*>

            with(owner) {
            peopleFilterViewModel.loading.value = false
            if ((it.success?.data as PeopleFilterResponse?)?.listFilter !=
                null
            ) {
                owner.attendeeCategoryTags =
                    (it.success?.data as PeopleFilterResponse?)?.listFilter as ArrayList<String>
            }
            }
        }
    }
    }
}

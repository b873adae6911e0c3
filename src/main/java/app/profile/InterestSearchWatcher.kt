package app.profile

import android.text.Editable
import android.text.TextWatcher
import app.adapters.IndustryAdapter

class InterestSearchWatcher(val owner: InterestsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The cast throws unless the list already has an IndustryAdapter. Each edit re-filters
        // using the full current text.
        val adapter: IndustryAdapter = owner.getBinding().rvInterests.adapter as IndustryAdapter
        adapter?.filter?.filter(s.toString())
    }
}

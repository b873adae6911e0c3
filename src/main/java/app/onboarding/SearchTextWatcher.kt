package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * The interest search box of onboarding: each change filters the interests list by the whole text.
 */
class SearchTextWatcher(private val activity: OnBoardingActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.adapter.filter.filter(s.toString())
    }
}

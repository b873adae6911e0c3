package app.ui

import androidx.lifecycle.Observer
import app.profile.LanguageTimezoneFragment
import app.profile.ProfileHomeFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.profile.ProfileSectionsActivity

/**
 * The web settings the profile screens saved (ProfileSectionsViewModel.sectionSettings). The
 * constructor picks the screen: the sections activity confirms the change, the profile home
 * refreshes its header, the language and time zone screen ends its save button's loading state.
 */
class SectionSettingsObserver private constructor(
    private val kind: Int,
    private val owner: Any
) : Observer<WebSettings?> {

    constructor(activity: ProfileSectionsActivity) : this(0, activity)

    constructor(fragment: ProfileHomeFragment) : this(1, fragment)

    constructor(fragment: LanguageTimezoneFragment) : this(2, fragment)

    override fun onChanged(value: WebSettings?) {
        when (kind) {
            0 -> {
                val activity = owner as ProfileSectionsActivity
                activity.showToast(activity.getString(R.string.UPDATED_SUCCESSFULY_MSG), 3000, false)
            }
            1 -> (owner as ProfileHomeFragment).updateProfileHeader()
            else -> {
                val fragment = owner as LanguageTimezoneFragment
                fragment.setButtonLoading(fragment.getBinding().progressButton, false)
            }
        }
    }
}

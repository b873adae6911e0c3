/*
 * A ProfileListener whose onChange ignores every position and enabled value it receives.
 */
package app.util

import app.fragments.PeopleProfileBottomSheetFragment

class SwitchListenerAdapter : PeopleProfileBottomSheetFragment.ProfileListener {
    override fun onChange(position: Int, enabled: Boolean) {
    }
}

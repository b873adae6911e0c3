/*
 * Profile listener whose change callback ignores both arguments and does nothing.
 */
package app.profile

import app.fragments.PeopleProfileBottomSheetFragment

class NoopSwitchListener : PeopleProfileBottomSheetFragment.ProfileListener {
    override fun onChange(remoteIndex: Int, localIndex: Boolean) {
        // no operation executed
    }
}

/*
 * Turns a member row's checkbox change into adding or removing a bookmark on the owner, after
 * recording the action id and setting moduleEnabled.
 */
package app.lounge2

import app.adapters.MembersAdapter

class DialogResultListener(val owner: DelegatePeopleFragment) : MembersAdapter.OnItemActionListener {
    override fun onAction(isChecked: Boolean, actionId: String, position: Int) {
        owner.moduleEnabled = true
        owner.moduleId = actionId
        if (!isChecked) {
            owner.removeBookmark(position, false)
        } else {
            owner.addBookmark(position, false)
        }
    }
}

package app.lounge2

import app.adapters.MembersAdapter

class DialogResultListener(val owner: DelegatePeopleFragment) : MembersAdapter.OnItemActionListener {
    override fun onAction(isChecked: Boolean, actionId: String?, position: Int) {
        // The pending flag and action id are set on the owner before either handler runs, and both
        // handlers receive the owner. fromPopUp false marks the list as the source.
        owner.hasPendingAction = true
        owner.selectedActionId = actionId
        if (!isChecked) {
            DelegatePeopleFragment.handleItemUnchecked(owner, position, fromPopUp = false)
        } else {
            DelegatePeopleFragment.handleItemChecked(owner, position, fromPopUp = false)
        }
    }
}

/*
 * A MembersAdapter item-action listener that ignores every action it receives.
 */
package app.fragments

import app.adapters.MembersAdapter

class EmptyCallback : MembersAdapter.OnItemActionListener {
    override fun onAction(isAdd: Boolean, id: String, position: Int) {
        // Do nothing
    }
}

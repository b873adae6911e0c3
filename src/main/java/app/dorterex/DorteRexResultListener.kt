/*
 * Forwards a member item's bookmark action to the profile fragment: it marks a bookmark as pending
 * and stores the banner first, then calls removeBookmark when the flag is true and addBookmark
 * when it is false.
 */
package app.dorterex

import app.adapters.MembersAdapter

class DorteRexResultListener(private val fragment: DorteRexProfileFragment) : MembersAdapter.OnItemActionListener {
    override fun onAction(it: Boolean, banner: String, adapterPosition: Int) {
        this.fragment.bookmarkPending = true
        this.fragment.bannerUrl = banner
        if (it) {
            this.fragment.removeBookmark()
        } else {
            this.fragment.addBookmark()
        }
    }
}

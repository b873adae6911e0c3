/*
 * Profile action listener whose state-change callback ignores every state and animation flag.
 */
package com.torritra.ui.activity.feed

import app.fragments.DelegateProfileBottomSheet

class NoOpCallback : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(state: Int, animate: Boolean) {}
}

/*
 * Profile action listener whose onStateChanged ignores every state and data-size flag passed in.
 */
package com.torritra.ui.activity.session

import app.fragments.DelegateProfileBottomSheet

class NoOpVisibilityListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(state: Int, isShortData: Boolean) {}
}

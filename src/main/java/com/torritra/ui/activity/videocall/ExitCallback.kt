/*
 * Closes the video call activity when the user confirms a permission dialog; declining leaves
 * everything unchanged.
 */
package com.torritra.ui.activity.videocall

import app.callbacks.PermissionCallback

class ExitCallback(private val activity: VideoCallActivity) : PermissionCallback {
    override fun onNegativeClick() {
    }

    override fun onPositiveClick() {
        println("Something here finish 12")
        activity.finish()
    }
}

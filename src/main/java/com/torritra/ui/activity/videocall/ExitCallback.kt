package com.torritra.ui.activity.videocall

import qc.PermissionCallback

class ExitCallback(private val activity: VideoCallActivity) : PermissionCallback {
    override fun onCancel() {
    }

    /**
     * Confirming closes the activity without logging any exit event.
     */
    override fun onConfirm() {
        println("Something here finish 12")
        activity.finish()
    }
}

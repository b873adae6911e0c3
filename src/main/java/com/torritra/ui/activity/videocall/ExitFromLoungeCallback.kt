/*
 * Handles a dialog's buttons when leaving a lounge from the video call. Confirming logs an exit
 * event with the lounge id, table name and call duration, all read from the activity at click
 * time, then closes it. Cancelling does nothing.
 */
package com.torritra.ui.activity.videocall

import android.os.Bundle
import app.json.JsonPair
import app.analytics.AnalyticsTrackers
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import app.callbacks.PermissionCallback

class ExitFromLoungeCallback(private val activity: VideoCallActivity) : PermissionCallback {

    override fun onNegativeClick() {
    }

    override fun onPositiveClick() {
        println("Something here finish 12")

        // Sent empty; the event's details travel in the JSON object instead.
        val logParams = Bundle()
        val jsonObject = JsonPair.of("source", "lounge")
        jsonObject.put("table id", activity.loungeId)
        jsonObject.put("table name", activity.loungeTable?.tableName)

        // Adds the duration and hands back the analytics logger
        AnalyticsTrackers.withProperty(jsonObject, "duration", activity.callDuration, 11).logEvent(
            activity,
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "exit from",
            "VideoCallActivity",
            logParams,
            jsonObject
        )

        activity.finish()
    }
}

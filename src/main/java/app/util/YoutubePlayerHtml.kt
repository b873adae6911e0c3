/*
 * Builds the HTML page for an embedded YouTube player. It reads the Youtube.html asset line by
 * line, then replaces every "%@" in it with a JSON object of player options for the given video
 * id. If the asset cannot be read, the error is logged and an empty string is returned.
 */
package app.util

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.regex.Pattern

object YoutubePlayerHtml {

    fun buildPlayerHtml(
        context: Context,
        videoId: String,
    ): String {
        // The event names here must match JavaScript function names defined in the asset page.
        // videoId is inserted into the JSON as given.
        val sb = "{\"videoId\": \"" + videoId + "\"," +
                "\"width\": \"100%\"," +
                "\"height\": \"100%\"," +
                "\"events\": {" +
                "\"onReady\": \"onReady\"," +
                "\"onStateChange\": \"onStateChange\"," +
                "\"onPlaybackQualityChange\": \"onPlaybackQualityChange\"," +
                "\"onError\":\"onPlayerError\"" +
                "}," +
                "\"playerVars\": {" +
                "\"cc_load_policy\": 1," +
                "\"iv_load_policy\": 3," +
                "\"controls\": 0," +
                "\"playsinline\": 1," +
                "\"autohide\": 1," +
                "\"showinfo\": 0," +
                "\"rel\": 0," +
                "\"modestbranding\":1," +
                "\"start\":0" +
                "  }}"

        var html = ""
        var reader: BufferedReader? = null

        try {
            val buf = StringBuilder()
            val asset = context.assets.open(ASSET_FILENAME)
            reader = BufferedReader(InputStreamReader(asset))
            var str: String?
            var isFirst = true
            // readLine returns null at end of stream, which ends the loop. Each line comes back
            // without its line terminator.
            while ((reader.readLine().also { str = it }) != null) {
                // Newlines are restored only between lines, so the result has no trailing newline.
                if (isFirst) isFirst = false else buf.append('\n')
                buf.append(str)
            }
            html = buf.toString()
        } catch (e: IOException) {
            Log.e(TAG, "Error opening asset $ASSET_FILENAME")
        } finally {
            // The reader is closed even after a read error. A failure while closing is only
            // logged.
            reader?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    Log.e(TAG, "Error closing asset $ASSET_FILENAME")
                }
            }
        }

        // With an empty html after a read failure, there is nothing to replace, so the result is
        // an empty string.
        return Pattern.compile("%@").matcher(html).replaceAll(sb)
    }

    private const val TAG = "Responsive"

    private const val ASSET_FILENAME = "Youtube.html"
}

package listeners

/**
 * Told which link of a text made clickable by AppUtils.setClickableHtml was tapped; clickedText is
 * the link's url.
 */
fun interface ClickableTextListener {
    fun onComplete(clickedText: String)
}

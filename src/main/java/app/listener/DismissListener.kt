package app.listener

/** Told when a meeting sheet is dismissed. */
interface DismissListener {
    fun onDismiss()
}
